/*
 * Provides the screen for composing and publishing an information notice, made of a title, a date,
 * body text, recipient departments and an optional attached document. On the first creation in the
 * process the lifecycle code builds one process-wide BA, and each instance gets its own BA once
 * its first layout pass is done. It then raises activity_create, which builds the views and
 * prepares a header dataset and a recipient dataset that share the id JLID. Recipients enter
 * through adddept. Pressing OK either uploads the chosen file as job "PostFile" and calls save
 * when JobDone reports success, or asks via md.Show2 to publish without a file. save posts both
 * datasets as job "SaveBill", and a success in JobDone clears the form.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem; all B4A event subs
 * below are static and reach the live instance's views through mostCurrent.
 */
public class addinformation extends Activity implements B4AActivity{
	/**
	 * Points at the instance in front: onCreate and onResume set it and onPause clears it. Static
	 * handlers read every view through it, and callbacks such as WaitForLayout and ResumeMessage
	 * return early when it is null or points at another instance.
	 */
	public static addinformation mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout first sees a measured root; once true, later
	 * polls return at once, so afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first Create event in this process; it is passed to activity_create as
	 * FirstTime, so the process-wide bitmaps eb and pb are loaded once and reused by later
	 * instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view installed by onCreate; WaitForLayout copies its measured size into its layout
	 * params before the rest of the setup runs.
	 */
	BALayout layout;
	/**
	 * Process-level BA, created by the first onCreate in the process and reused by every later
	 * instance; lifecycle events, hooks and job results all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It is null until then, and onResume uses that to
	 * tell a first start from a return to the screen.
	 */
	BA activityBA;
    /**
     * Wrapper used as the sender for key, pause and resume events; it is null before the first
     * layout, and onPause returns early in that case.
     */
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created on the first add; onCreateOptionsMenu turns each entry
     * into a platform menu item, and a null list means no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so one instance of this screen stays alive. onDestroy clears it, and being weak it does
     * not keep a paused activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Normal background for the title and date fields. Process_Globals allocates the wrapper,
     * activity_create loads it from assets only when FirstTime, and focus handlers switch back to
     * it when a field loses focus.
     */
    public static CanvasWrapper.BitmapWrapper _eb = null;
    /**
     * Focused background for the title and date fields, loaded with eb on the first creation and
     * set when a field gains focus.
     */
    public static CanvasWrapper.BitmapWrapper _pb = null;
    /**
     * save sets this to "A" before posting, and JobDone resets the form after a "SaveBill" success
     * only when it finds that tag; Globals resets it to empty for each new instance.
     */
    public static String _uidtag = "";
    /**
     * One id per publish, shared by the header row, every recipient row and the uploaded file
     * name.
     */
    public static String _jlid = "";
    /**
     * True when a new publish may start; false from save until a SaveBill job succeeds or a job fails.
     */
    public static boolean _isup = false;
    /**
     * Server path of the uploaded attachment, "/DocFile/" plus the date folder plus JLID and
     * extension, set by postfile and written by save into FUPLOADPATH; btnOk and postfile empty it
     * first, so a publish without a file sends an empty path.
     */
    public static String _uppath = "";
    /**
     * Caches whether an activity_keypress sub exists; null means not looked up yet, and onKeyDown
     * fills it on the first key press.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache for activity_keyup, filled on the first onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Header dataset for table "dj_docsend" keyed on FID. save appends one row per publish
     * attempt, and JobDone empties it after a success or a failed job, so a retry does not send
     * two rows.
     */
    public dataset _addrecdata = null;
/**
 * Recipient rows for "DJ_DocSendShowItem", one per chosen department, rebuilt as a whole by
 * adddept; save refuses to post while it has no rows.
 */
public dataset _addrecitemdata = null;
/**
 * Poster used by save to send both datasets; save initializes it on first use, and its result
 * reaches JobDone under the name "SaveBill".
 */
public jsonpostdata _p1 = null;
/**
 * Cancel button: the first press closes an open recipient list, and a press with the list hidden
 * clears the form and closes the screen.
 */
public ButtonWrapper _btncanel = null;
/**
 * OK button, moved by activity_create to 80%x minus 35dip after the bar layout is loaded.
 */
public ButtonWrapper _btnok = null;
/**
 * Body text field; save rejects an empty body and one longer than 4000 characters.
 */
public EditTextWrapper _edtmemo1 = null;
/**
 * Date field, set to today by activity_create; it is picked through whlDated and not typed, and
 * save rejects it when empty.
 */
public EditTextWrapper _edtnoticedate = null;
public EditTextWrapper _edtnoticetitle = null;
public ButtonWrapper _btnreturn = null;
/**
 * Bar title, set to the screen caption in activity_create.
 */
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public PanelWrapper _pntitle = null;
/**
 * Wheel date picker bound to edtNoticeDate by showNoticeDateDialog; set up in activity_create with
 * the prompt text and this module as callback target.
 */
public clswheel _whldated = null;
/**
 * Dialog helper for every message on this screen; Show2 is used for the yes/no question about
 * publishing without an attachment.
 */
public personaldialogs _md = null;
/**
 * Container created in code rather than by the layout file; it holds the form between the 50dip
 * top and bottom bands.
 */
public PanelWrapper _pnback = null;
public dataset _orgdeptdata = null;
/**
 * List of chosen department names, filled by adddept; lblDept shows it, and an item tap, Cancel or
 * Back hides it again.
 */
public ListViewWrapper _dlist = null;

/**
 * File chooser; its FilePath and ChosenName name the attachment for postfile and for the
 * FNoticeFileName column.
 */
public InputDialog.FileDialog _fd = null;
/**
 * Its caption carries the attachment state: "添加附件" means no file and "已添加" means a file was
 * chosen. btnOk, btnAddFile, save and JobDone compare against these exact strings, so any caption
 * change must be made in all of them.
 */
public ButtonWrapper _btnaddfile = null;
/**
 * The fields from here to the end of the list refer to the app's other modules; among them the
 * shown methods use only init and deptlist1.
 */
public dateutils _dateutils = null;
public main _main = null;
/**
 * Gives the current date, new ids, user, department and relation values, the upload service
 * address, and the cancelling of the named jobs.
 */
public init _init = null;
public animalcpadetail _animalcpadetail = null;
public queryanimaldwb _queryanimaldwb = null;
public animalquery _animalquery = null;
public printcpb_add _printcpb_add = null;
public printcpa_add _printcpa_add = null;
public printcpb _printcpb = null;
public printcpa _printcpa = null;
public addfarmsdeclare _addfarmsdeclare = null;
public queryanimaldwa _queryanimaldwa = null;
public printdwb _printdwb = null;
public updateapp _updateapp = null;
public printdwa _printdwa = null;
public printdwa_add _printdwa_add = null;
public printdwb_add _printdwb_add = null;
public animaldeclare2 _animaldeclare2 = null;
public productdeclare _productdeclare = null;
public queryanimalcpb _queryanimalcpb = null;
public queryanimalcpa _queryanimalcpa = null;
public animaldeclarelist_dwb _animaldeclarelist_dwb = null;
public whhquery _whhquery = null;
public whhclqktjb _whhclqktjb = null;
public querywsanimaldwa _querywsanimaldwa = null;
public querywsanimalcpa _querywsanimalcpa = null;
public httputils2service _httputils2service = null;
public selectwhilethis _selectwhilethis = null;
public pushmessage _pushmessage = null;
public addfarmsharmless _addfarmsharmless = null;
public myharmlessquery _myharmlessquery = null;
public myharmless _myharmless = null;
public checkrecord _checkrecord = null;
public farmsdeclare _farmsdeclare = null;
public quarantinequery _quarantinequery = null;
public madedharmlessrecord _madedharmlessrecord = null;
public zfba_addnew _zfba_addnew = null;
public animaldeclare_print _animaldeclare_print = null;
public checkversionservice _checkversionservice = null;
public downloadservice _downloadservice = null;
public imagedownloader _imagedownloader = null;
public makelogintime _makelogintime = null;
public runcameraless5 _runcameraless5 = null;
public runcameramore5 _runcameramore5 = null;
public statemanager _statemanager = null;
public quarantinerecord _quarantinerecord = null;
public dwbselecthc _dwbselecthc = null;
public checkquery _checkquery = null;
public changeimsi _changeimsi = null;
public yzcheckquery _yzcheckquery = null;
public quarantinereport _quarantinereport = null;
public slaughterquarantine _slaughterquarantine = null;
public checkreport2 _checkreport2 = null;
public checkreport4 _checkreport4 = null;
public myharmlessquery_local _myharmlessquery_local = null;
public zfba_report _zfba_report = null;
public showgettoken _showgettoken = null;
public selectwhilethis2 _selectwhilethis2 = null;
public myfarms _myfarms = null;
public farmsharmlessrecord _farmsharmlessrecord = null;
public informationrecord _informationrecord = null;
public noticerecord _noticerecord = null;
public openfile _openfile = null;
public selectwhilethisws _selectwhilethisws = null;
public consult _consult = null;
public searchanswer _searchanswer = null;
public readczinformation _readczinformation = null;
public addsupplyproduct _addsupplyproduct = null;
public addnotice _addnotice = null;
public myrecord _myrecord = null;
public clrecord _clrecord = null;
public wsanimalcpadetail _wsanimalcpadetail = null;
public wsanimaldwadetail _wsanimaldwadetail = null;
public supplyproduct _supplyproduct = null;
public animaldeclarelist_dwa _animaldeclarelist_dwa = null;
public animalcpbdetail _animalcpbdetail = null;
public browseupbillfarmsharmless _browseupbillfarmsharmless = null;
public displayimage _displayimage = null;
public supplyproductanswer _supplyproductanswer = null;
public fwyd_bitmap _fwyd_bitmap = null;
public videoplay _videoplay = null;
public videocapture _videocapture = null;
public animaldwadetail _animaldwadetail = null;
public lastloginrecord _lastloginrecord = null;
public sqlhelper _sqlhelper = null;
public myharmless_local _myharmless_local = null;
public slcheckrecord _slcheckrecord = null;
public glcheckrecord _glcheckrecord = null;
public slcheckquery _slcheckquery = null;
public glcheckquery _glcheckquery = null;
public yzcinforegister _yzcinforegister = null;
public yzc_yzqkmonthlist _yzc_yzqkmonthlist = null;
public yzc_yzqkmonthreport _yzc_yzqkmonthreport = null;
public runcamera3 _runcamera3 = null;
public zmcontentreport _zmcontentreport = null;
public fwyd_list _fwyd_list = null;
public zlcheckrecord _zlcheckrecord = null;
public xianselectharmless _xianselectharmless = null;
public na_piginfoinput _na_piginfoinput = null;
public cpdeclarequery _cpdeclarequery = null;
public dwdeclarequery _dwdeclarequery = null;
public yzcheckrecord _yzcheckrecord = null;
public tzcheckrecord _tzcheckrecord = null;
public jycheckrecord _jycheckrecord = null;
public na_piginfobrowse _na_piginfobrowse = null;
public addnoticeup _addnoticeup = null;
public productdeclareprint _productdeclareprint = null;
public nonganadd _nonganadd = null;
public slaughterquarantinequery _slaughterquarantinequery = null;
public zmreport _zmreport = null;
public selectprice _selectprice = null;
public priceselect _priceselect = null;
public tzcheckquery _tzcheckquery = null;
public zlcheckquery _zlcheckquery = null;
public jycheckquery _jycheckquery = null;
public nonganmain _nonganmain = null;
public nonganmodify _nonganmodify = null;
public nonganshenhe _nonganshenhe = null;
public yzc_yzqkmonthlistaudit _yzc_yzqkmonthlistaudit = null;
public yzc_yzqkmonthreport_na _yzc_yzqkmonthreport_na = null;
public eggquarantinequery _eggquarantinequery = null;
public goodsprice_everyday _goodsprice_everyday = null;
public xianselectreturnharmless _xianselectreturnharmless = null;
public inputquarantinequery _inputquarantinequery = null;
public productquarantinequery _productquarantinequery = null;
public answerdetail _answerdetail = null;
public consult_answerdetailitem _consult_answerdetailitem = null;
public checkphone_bak _checkphone_bak = null;
public seedquarantinequery _seedquarantinequery = null;
public queryanimalwhere _queryanimalwhere = null;
public selectdeptlist _selectdeptlist = null;
public workback _workback = null;
public checkup _checkup = null;
public answerback _answerback = null;
public fwyd_video _fwyd_video = null;
public mainmenu2 _mainmenu2 = null;
public mysource _mysource = null;
public printanimal _printanimal = null;
public changepassword _changepassword = null;
public animalposition2 _animalposition2 = null;
public queryanimalwherelist _queryanimalwherelist = null;
public animaldwbdetail _animaldwbdetail = null;
public animaldetail _animaldetail = null;
/**
 * Department picker opened by btnAddDept_Click with Who set to "info".
 */
public deptlist1 _deptlist1 = null;
public checkitemquery _checkitemquery = null;
public checkreport _checkreport = null;
public seedquarantine _seedquarantine = null;
public eggquarantine _eggquarantine = null;
public inputquarantine _inputquarantine = null;
public productquarantine _productquarantine = null;
public slaughterharmless _slaughterharmless = null;
public approvaldeclare _approvaldeclare = null;
public flfgweb _flfgweb = null;
public checkphone _checkphone = null;
public slaughterharmlessquery _slaughterharmlessquery = null;
public noticeuprecord _noticeuprecord = null;
public deptlist2 _deptlist2 = null;
public fwyd_menu _fwyd_menu = null;
public fwyd_web _fwyd_web = null;
public fwyd_text _fwyd_text = null;
public fwyd_list2 _fwyd_list2 = null;
public checkreport3 _checkreport3 = null;
public pushmessageset _pushmessageset = null;
public tzreport _tzreport = null;
public addfile _addfile = null;

    /**
     * Sets up process state, then installs an empty root and hands the rest of the setup to
     * WaitForLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first creation in this process; loading the subs and the
		// device scale happens then and is kept for later instances.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.addinformation");
			processBA.loadHtSubs(this.getClass());
	        // Display density used for every dip conversion, such as the 50dip and 100dip offsets
	        // in activity_create.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// previousOne is only set by onPause for an instance that was not finishing; finishing
			// it here leaves one live instance.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (addinformation).");
				previous.finish();
			}
		}
        // Events stay paused until afterFirstLayout or ResumeMessage resume them, so nothing
        // reaches subs whose views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // A window feature must be requested before content is set, so this call has to come
        // before setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the previous instance's activity BA until afterFirstLayout stores this one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout runs the full setup for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll starts 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root has a real width, then fixes its size and runs
	 * afterFirstLayout once; it stops when setup already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // A width of 0 means the root is not measured yet, and percent sizes such as 100%x
            // would come out as 0.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params so later layout passes keep the root
			// at this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs both globals setups, raises Create and then Resume;
	 * returns at once if another instance became current while the poll was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.addinformation");
		
        // Held weakly so the process BA does not keep this activity alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.addinformation", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, through main, then this activity's Globals, which creates
        // fresh view wrappers and datasets; activity_create depends on those wrappers existing.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addinformation) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as FirstTime: true on the first creation in the process, false for a
        // later one such as a re-creation after rotation.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another screen or finish this one; if this instance is no
		// longer current, Resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addinformation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later so menu items
        // added during activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Appends in call order with no check for duplicates; the list is created on first use.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists, lets
	 * a hook take over, and returns false to show no menu when no items were added.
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
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so that "<name>_click" matches the
			// lowercase sub names.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    /**
     * Only the item id matched here is raised as activity_actionbarhomeclick; any other item goes
     * to the platform.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
/**
 * Always returns true so the menu is shown; a hook may change the menu first.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards to the runtime hook; no B4A event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
/**
 * Only forwards to the runtime hook; no B4A event is raised.
 */
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when its sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as sender, queued from the UI thread.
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
     * Class token passed as the callback target to md, whlDated, httpjob and p1, so their results
     * come back to this module's subs such as JobDone.
     */
    public static Class<?> getObject() {
		return addinformation.class;
	}
	/**
	 * A hook gets the key first. With a keypress sub present, Back on API 18 and later is consumed
	 * at once and handled by a posted HandleKeyDelayed, while other keys run the sub straight away
	 * and reach the platform only when it returns false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Deferring Back lets Activity_KeyPress run after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// runDirectly returns true when the sub consumed the key or when Back finished the
				// activity.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * The result is read like a key press: a null result, from a sub that returned nothing, counts
	 * as consumed.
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
	/**
	 * Stores the new intent so later getIntent calls see it instead of the one that created the
	 * activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped before the first layout and for an instance that is no longer current. Otherwise it
     * dismisses an open message box, raises activity_pause with UserClosed equal to isFinishing,
     * clears mostCurrent, and records a non-finishing instance for the next onCreate.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (addinformation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is recorded; a finishing one will not come
        // back.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Clears previousOne so a later onCreate has no instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again; the resume event itself is delivered later through
     * ResumeMessage.
     */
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
     * Holds the activity weakly and drops the resume when another instance became current, or this
     * one paused again, before the handler ran.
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
            BA.LogInfo("** Activity (addinformation) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA handles the result first, for anything waiting on it, and the hook then gets only
	 * the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    
    
    /**
     * Raises "globals", which runs _globals below.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with a granted flag; a grant result of 0
     * is the platform's granted value, so for two permissions the event fires twice.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs main's process globals through reflection by package name; any failure becomes a
 * RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      
    }

/**
 * Order matters here. Bitmaps eb and pb are process globals and are loaded only on the first
 * creation in the process; later creations reuse them. edtMemo1's background is sampled to the
 * view's width and height, which are only real once pnBack.LoadLayout has placed it, so that call
 * must stay after the layout load. pnBack is placed 50dip below the top with a height of 100%y
 * minus 100dip, leaving 50dip at the top and bottom; on a 640dip-tall screen that is 540dip. btnOk
 * sits at 80%x minus 35dip, which is 253dip on a 360dip-wide screen. isUp starts true here because
 * Globals has just reset it to false. DateTime.DateFormat is process-wide, and postfile depends on
 * this value when building its date folder. JLID is generated here and again after each successful
 * publish, and is used as FID and as the upload file name for that publish.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="If FirstTime Then";
if (_firsttime) { 
 //BA.debugLine="eb.Initialize(File.DirAssets,\"edit_customer_n.png\")";
addinformation._eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
 //BA.debugLine="pb.Initialize(File.DirAssets,\"edit_customer_p.png\")";
addinformation._pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
 };
 //BA.debugLine="Activity.LoadLayout(\"MainLayoutFile\")";
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
 //BA.debugLine="lbltitle.Text=\"发布消息\"";
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("发布消息"));
 //BA.debugLine="pnBar.LoadLayout(\"BarCLDJzeng\")";
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
 //BA.debugLine="btnOk.Left=80%x-35dip";
mostCurrent._btnok.setLeft((int) (Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-Common.DipToCurrent((int) (35))));
 //BA.debugLine="btnCanel.Left=20%x";
mostCurrent._btncanel.setLeft(Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 //BA.debugLine="pnBack.Initialize(Me.Activity,\"pnBack\")";
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
 //BA.debugLine="Activity.AddView(pnBack,0,50dip,100%x,100%y-100di";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
 //BA.debugLine="pnBack.LoadLayout(\"NoticeAddRecordLayout\")";
mostCurrent._pnback.LoadLayout("NoticeAddRecordLayout",mostCurrent.activityBA);
 //BA.debugLine="edtMemo1.SetBackgroundImageNew(LoadBitmapSample(";
mostCurrent._edtmemo1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png",mostCurrent._edtmemo1.getWidth(),mostCurrent._edtmemo1.getHeight()).getObject());
 //BA.debugLine="edtNoticeDate.SetBackgroundImageNew(eb)";
mostCurrent._edtnoticedate.SetBackgroundImageNew(addinformation._eb.getObject());
 //BA.debugLine="edtNoticeTitle.SetBackgroundImageNew(eb)";
mostCurrent._edtnoticetitle.SetBackgroundImageNew(addinformation._eb.getObject());
 //BA.debugLine="edtNoticeTitle.Hint=\"信息标题\"";
mostCurrent._edtnoticetitle.setHint("信息标题");
 //BA.debugLine="edtMemo1.Hint=\"信息内容\"";
mostCurrent._edtmemo1.setHint("信息内容");
 //BA.debugLine="dlist.SingleLineLayout.Label.TextSize=16";
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
 //BA.debugLine="dlist.SingleLineLayout.Label.TextColor=Colors.Bl";
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="dlist.ScrollingBackgroundColor=Colors.White";
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="isUp=True";
_isup = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="md.Initialize(Me.Activity,Activity,Me)";
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,addinformation.getObject());
 //BA.debugLine="DateTime.DateFormat=\"yyyy-MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 //BA.debugLine="edtNoticeDate.Text=init.GetCurrentDate(\"\",\"Date\")";
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
 //BA.debugLine="addRecData.Initialize(\"dj_docsend\",Array As Strin";
mostCurrent._addrecdata._initialize(processBA,"dj_docsend",new String[]{"FID"});
 //BA.debugLine="addRecitemData.Initialize(\"DJ_DocSendShowItem\",A";
mostCurrent._addrecitemdata._initialize(processBA,"DJ_DocSendShowItem",new String[]{"FID"});
 //BA.debugLine="whlDated.Initialize(Me.Activity,Me,Activity,\"请选择日期";
mostCurrent._whldated._initialize(mostCurrent.activityBA,addinformation.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="JLID=init.NewGuid";
mostCurrent._jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Nothing is saved here; a re-created instance runs Globals and activity_create again, which empty
 * the form, set isUp to true and take a new JLID.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Nothing to refresh on resume; field contents stay as the user left them.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Back first closes the recipient list if it is open, and consumes the key. Otherwise the views
 * are removed for Back and the named jobs are cancelled. Returning false lets
 * HandleKeyDelayed finish the activity for Back, or pass other keys on to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLine="If KeyCode=KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLine="If dlist.Visible=True Then";
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="dlist.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Return True";
return true;
 };
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="init.Canelall(\"loadterminalinfo\",\"checkjob\")";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
 //BA.debugLine="Return False";
return false;
}
/**
 * Rebuilds the recipient rows from a department dataset: it empties the rows and the list, then
 * for each record appends one row carrying FID equal to JLID and FISSelectOwner "1". FDEPTNAME,
 * FDEPTCODE, FDEPTRELATIONID and FROWID are copied under the names FOrgName, FOrgCode,
 * FOrgRelationID and FRowID, and each name is added to dlist. An empty dataset leaves both empty,
 * so save then refuses.
 */
public static String  _adddept(dataset _depts) throws Exception{
 //BA.debugLine="Sub adddept(depts As DataSet)";
 //BA.debugLine="addRecitemData.Empty";
mostCurrent._addrecitemdata._empty();
 //BA.debugLine="dlist.Clear";
mostCurrent._dlist.Clear();
 //BA.debugLine="For i = 0 To depts.RecordCount-1";
{
// The bounds run from 0 to RecordCount minus 1 with step 1; 3 records give i = 0, 1, 2, and 0
// records give a limit of -1, so the loop body never runs.
final int step5 = 1;
final int limit5 = (int) (_depts._recordcount()-1);
for (int i = (int) (0) ;(step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5) ;i += step5) {
 //BA.debugLine="depts.MoveTo(i)";
_depts._moveto(i);
 //BA.debugLine="addRecitemData.Append";
mostCurrent._addrecitemdata._append();
 //BA.debugLine="addRecitemData.putField(\"FID\",JLID)";
mostCurrent._addrecitemdata._putfield("FID",_jlid);
 //BA.debugLine="addRecitemData.putField(\"FISSelectOwner\",\"1\")";
mostCurrent._addrecitemdata._putfield("FISSelectOwner","1");
 //BA.debugLine="addRecitemData.putField(\"FISSelectChild\",depts.g";
mostCurrent._addrecitemdata._putfield("FISSelectChild",_depts._getfield("FISSelectChild"));
 //BA.debugLine="addRecitemData.putField(\"FRowID\",depts.getField(";
mostCurrent._addrecitemdata._putfield("FRowID",_depts._getfield("FROWID"));
 //BA.debugLine="addRecitemData.putField(\"FOrgName\",depts.getFiel";
mostCurrent._addrecitemdata._putfield("FOrgName",_depts._getfield("FDEPTNAME"));
 //BA.debugLine="addRecitemData.putField(\"FOrgCode\",depts.getFiel";
mostCurrent._addrecitemdata._putfield("FOrgCode",_depts._getfield("FDEPTCODE"));
 //BA.debugLine="addRecitemData.putField(\"FOrgRelationID\",depts.g";
mostCurrent._addrecitemdata._putfield("FOrgRelationID",_depts._getfield("FDEPTRELATIONID"));
 //BA.debugLine="addRecitemData.putField(\"FKIND\",depts.getField(";
mostCurrent._addrecitemdata._putfield("FKIND",_depts._getfield("FKIND"));
 //BA.debugLine="dlist.AddSingleLine(depts.getField(\"FDEPTNAME\"))";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(_depts._getfield("FDEPTNAME")));
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Writes Who = "info" on deptlist1 and then opens that screen, so the value is already set when it
 * starts.
 */
public static String  _btnadddept_click() throws Exception{
 //BA.debugLine="Sub btnAddDept_Click";
 //BA.debugLine="deptlist1.Who=\"info\"";
mostCurrent._deptlist1._who /*String*/  = "info";
 //BA.debugLine="StartActivity(deptlist1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._deptlist1.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Allows one attachment per publish. Once the caption reads "已添加", further taps only show a toast
 * naming the file. Otherwise the chooser opens at the external storage root, and only a positive
 * answer flips the caption that btnOk and save check. Cancelling leaves the default caption, which
 * means no attachment.
 */
public static String  _btnaddfile_click() throws Exception{
 //BA.debugLine="Sub btnAddFile_Click";
 //BA.debugLine="If btnAddFile.Text.Equals(\"已添加\") Then";
if (mostCurrent._btnaddfile.getText().equals("已添加")) { 
 //BA.debugLine="ToastMessageShow(\"已经添加了文件：\"&fd.ChosenName,Fa";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经添加了文件："+mostCurrent._fd.getChosenName()),anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="fd.FilePath=File.DirRootExternal";
mostCurrent._fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
 //BA.debugLine="If fd.Show(\"选择文档\",\"选择\",\"取消\",\"\",Me.Activity,Null)";
// -1 is the positive dialog response
if (mostCurrent._fd.Show("选择文档","选择","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==-1) { 
 //BA.debugLine="btnAddFile.Text=\"已添加\"";
mostCurrent._btnaddfile.setText(BA.ObjectToCharSequence("已添加"));
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Works in two stages: with the recipient list open it only closes the list; otherwise it clears
 * the three fields, cancels the named jobs, removes all views and finishes the screen.
 */
public static String  _btncanel_click() throws Exception{
 //BA.debugLine="Sub btnCanel_Click";
 //BA.debugLine="If dlist.Visible=True Then";
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="dlist.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="edtNoticeTitle.Text=\"\"";
mostCurrent._edtnoticetitle.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="edtNoticeDate.Text=\"\"";
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="edtMemo1.Text=\"\"";
mostCurrent._edtmemo1.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="init.Canelall(\"loadterminalinfo\",\"checkjob\")";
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
 * Publishing is a two-step chain when a file is attached. postfile uploads it as job "PostFile",
 * and JobDone calls save only when that upload succeeds, so FUPLOADPATH is written once the upload
 * path is known. isUp is false from the moment save starts posting until a "SaveBill" job
 * succeeds or a job fails. While it is false, every press is refused with a message, so a second bill is not
 * posted over the first. When btnAddFile still shows its default caption, no file was chosen, so
 * uppath is emptied and the user is asked to confirm publishing without an attachment.
 */
public static String  _btnok_click() throws Exception{
 //BA.debugLine="Sub btnOk_Click";
 //BA.debugLine="If isUp=False Then";
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="md.Show(\"错误啦\",\"上次发布没有完成！\",False)";
mostCurrent._md._show("错误啦","上次发布没有完成！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="If btnAddFile.Text.Equals(\"添加附件\") Then";
if (mostCurrent._btnaddfile.getText().equals("添加附件")) { 
 //BA.debugLine="uppath=\"\"";
_uppath = "";
 //BA.debugLine="md.Show2(\"提示\",\"该记录没有添加附件，是否发布？\",\"Save\")";
mostCurrent._md._show2("提示","该记录没有添加附件，是否发布？","Save");
 }else {
 //BA.debugLine="postfile";
_postfile();
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Leaves at once: it cancels the named jobs and finishes without looking at the recipient list or
 * the form.
 */
public static String  _btnreturn_click() throws Exception{
 //BA.debugLine="Sub btnReturn_Click";
 //BA.debugLine="init.Canelall(\"loadterminalinfo\",\"checkjob\")";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Any tap only hides the list and sends it behind the form; the recipient rows are not changed.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="Sub dlist_ItemClick (Position As Int, Value As Objec";
 //BA.debugLine="dlist.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="dlist.SendToBack";
mostCurrent._dlist.SendToBack();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Switches the body background between two asset images on focus; these are loaded at full size,
 * unlike the sampled image set at create.
 */
public static String  _edtmemo1_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Sub edtMemo1_FocusChanged (HasFocus As Boolean)";
 //BA.debugLine="If HasFocus=True Then";
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="edtMemo1.SetBackgroundImageNew(LoadBitmap(File.Di";
mostCurrent._edtmemo1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png").getObject());
 }else {
 //BA.debugLine="edtMemo1.SetBackgroundImageNew(LoadBitmap(File.Di";
mostCurrent._edtmemo1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png").getObject());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * A tap on a date field that already has focus fires no focus event, so the click opens the wheel
 * too.
 */
public static String  _edtnoticedate_click() throws Exception{
 //BA.debugLine="Sub edtNoticeDate_Click";
 //BA.debugLine="shownoticedatedialog";
_shownoticedatedialog();
 //BA.debugLine="End Sub";
return "";
}
/**
 * On gaining focus it hides the soft keyboard, since the date is picked from the wheel and not
 * typed, opens the wheel and shows pb; on losing focus it goes back to eb.
 */
public static String  _edtnoticedate_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Sub edtNoticeDate_FocusChanged (HasFocus As Boolean";
 //BA.debugLine="If HasFocus=True Then";
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="Dim Phone As Phone";
Phone _phone = new Phone();
 //BA.debugLine="Phone.HideKeyboard(Activity)";
_phone.HideKeyboard(mostCurrent._activity);
 //BA.debugLine="shownoticedatedialog";
_shownoticedatedialog();
 //BA.debugLine="edtNoticeDate.SetBackgroundImageNew(pb)";
mostCurrent._edtnoticedate.SetBackgroundImageNew(addinformation._pb.getObject());
 }else {
 //BA.debugLine="edtNoticeDate.SetBackgroundImageNew(eb)";
mostCurrent._edtnoticedate.SetBackgroundImageNew(addinformation._eb.getObject());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows pb while the title field has focus and eb otherwise.
 */
public static String  _edtnoticetitle_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Sub edtNoticeTitle_FocusChanged (HasFocus As Boolea";
 //BA.debugLine="If HasFocus=True Then";
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="edtNoticeTitle.SetBackgroundImageNew(pb)";
mostCurrent._edtnoticetitle.SetBackgroundImageNew(addinformation._pb.getObject());
 }else {
 //BA.debugLine="edtNoticeTitle.SetBackgroundImageNew(eb)";
mostCurrent._edtnoticetitle.SetBackgroundImageNew(addinformation._eb.getObject());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs for each new instance before activity_create and gives it fresh view wrappers, datasets and
 * dialogs. It empties uidTag, JLID and uppath and sets isUp to false, which activity_create then
 * changes to true.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
mostCurrent._addrecdata = new dataset();
mostCurrent._addrecitemdata = new dataset();
mostCurrent._p1 = new jsonpostdata();
 //BA.debugLine="Private btnCanel As Button";
mostCurrent._btncanel = new ButtonWrapper();
 //BA.debugLine="Private btnOk As Button";
mostCurrent._btnok = new ButtonWrapper();
 //BA.debugLine="Private edtMemo1 As EditText";
mostCurrent._edtmemo1 = new EditTextWrapper();
 //BA.debugLine="Private edtNoticeDate As EditText";
mostCurrent._edtnoticedate = new EditTextWrapper();
 //BA.debugLine="Private edtNoticeTitle As EditText";
mostCurrent._edtnoticetitle = new EditTextWrapper();
 //BA.debugLine="Dim uidTag As String";
mostCurrent._uidtag = "";
 //BA.debugLine="Private btnReturn As Button";
mostCurrent._btnreturn = new ButtonWrapper();
 //BA.debugLine="Private lbltitle As Label";
mostCurrent._lbltitle = new LabelWrapper();
 //BA.debugLine="Private pnBar As Panel";
mostCurrent._pnbar = new PanelWrapper();
 //BA.debugLine="Private pnTitle As Panel";
mostCurrent._pntitle = new PanelWrapper();
 //BA.debugLine="Private whlDated As clsWheel";
mostCurrent._whldated = new clswheel();
 //BA.debugLine="Private md As personalDialogs";
mostCurrent._md = new personaldialogs();
 //BA.debugLine="Dim pnBack As Panel";
mostCurrent._pnback = new PanelWrapper();
 //BA.debugLine="Dim orgDeptData As DataSet";
mostCurrent._orgdeptdata = new dataset();
 //BA.debugLine="Private dlist As ListView";
mostCurrent._dlist = new ListViewWrapper();
 //BA.debugLine="Private JLID As String";
mostCurrent._jlid = "";
 //BA.debugLine="Private fd As FileDialog";
mostCurrent._fd = new InputDialog.FileDialog();
 //BA.debugLine="Private btnAddFile As Button";
mostCurrent._btnaddfile = new ButtonWrapper();
 //BA.debugLine="Private isUp As Boolean";
_isup = false;
 //BA.debugLine="Private uppath As String";
_uppath = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles both asynchronous jobs started here: "SaveBill" from p1.postData in save, and "PostFile"
 * from postfile. Other job names fall through without action. Only uidTag "A", which save sets,
 * resets the form, empties both datasets, takes a new JLID and sets isUp back to true, so another
 * publish may start. A "PostFile" success calls save, which validates the form again and may
 * still refuse. A failed job shows the network message, empties addRecData and sets isUp back to
 * true. Any exception
 * inside releases the job, cancels the named jobs and closes the activity.
 */
public static String  _jobdone(httpjob _job) throws Exception{
 //BA.debugLine="Sub JobDone(job As HttpJob)";
 //BA.debugLine="Try";
try { //BA.debugLine="ProgressDialogHide";
// The progress dialog is hidden first for every result, whether it was shown by postfile or by
// save.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="Log(job.JobName)";
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
 //BA.debugLine="If job.Success=True Then";
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="Select job.JobName";
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","PostFile")) {
// Result of save's post of both datasets.
case 0: {
 //BA.debugLine="Select uidTag";
switch (BA.switchObjectToInt(mostCurrent._uidtag,"A")) {
// Only the tag "A", the one save sets, leads to the reset; any other tag does nothing.
case 0: {
 //BA.debugLine="md.Show(\"提示\",\"消息已发布！\",True)";
mostCurrent._md._show("提示","消息已发布！",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="addRecData.Empty";
mostCurrent._addrecdata._empty();
 //BA.debugLine="addRecitemData.Empty";
mostCurrent._addrecitemdata._empty();
 //BA.debugLine="edtNoticeTitle.Text=\"\"";
mostCurrent._edtnoticetitle.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="edtNoticeDate.Text=\"\"";
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="edtMemo1.Text=\"\"";
mostCurrent._edtmemo1.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="btnAddFile.Text=\"添加附件\"";
mostCurrent._btnaddfile.setText(BA.ObjectToCharSequence("添加附件"));
 //BA.debugLine="dlist.Clear";
mostCurrent._dlist.Clear();
 //BA.debugLine="isUp=True";
_isup = anywheresoftware.b4a.keywords.Common.True;
// A fresh id for the next publish, so its header row, recipient rows and file name do not reuse
// the published one; recipients must be chosen again because their rows were just emptied.
mostCurrent._jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
 break; }
}
;
 // Ends the SaveBill case.
 break; }
// The upload succeeded, and uppath was already set by postfile when the upload started, so save
// can write it into FUPLOADPATH.
case 1: {
 //BA.debugLine="save";
_save();
 // If save then refuses, for example on an empty title, isUp stays true and the next OK press
 // uploads the file again under the same JLID name.
 break; }
}
// Ends the job-name switch.
;
 }else {
 //BA.debugLine="md.Show(\"出错啦\",\"网络不通，无法访问网络信息\",Fa";
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
// Emptying the header lets a retry append one fresh row; the recipient rows are kept, so a retry
// does not need departments chosen again.
mostCurrent._addrecdata._empty();
// Opens publishing again after the failure; a failed PostFile also lands here.
_isup = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLine="job.Release";
_job._release();
 } 
       catch (Exception e) {
			// Records the exception, then releases the job, shows a toast, cancels the named jobs
			// and closes the screen, so the form contents are lost.
			processBA.setLastException(e); //BA.debugLine="ToastMessageShow(\"无法连接网络，请重试！\",False)";
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="init.Canelall(\"loadterminalinfo\",\"checkjob\")";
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
 * Shows the recipient list above the form; an item tap, Cancel or Back hides it again.
 */
public static String  _lbldept_click() throws Exception{
 //BA.debugLine="Sub lblDept_Click";
 //BA.debugLine="dlist.Visible=True";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="dlist.BringToFront";
mostCurrent._dlist.BringToFront();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Checks that the chosen file exists, that its name contains a dot and that the name is at most 32
 * UTF-16 characters. It then copies the file to the external root as JLID plus extension and posts
 * it as "PostFile" with SysTag DocFile, UploadDate and FileName. The date comes from the
 * "yyyy-MM-dd" format set in activity_create with its dashes removed, so the folder reads
 * yyyyMMdd. For "plan.v2.docx", lastIndexOf picks ".docx". uppath is emptied before the checks, so
 * a rejected file leaves no old path behind.
 */
public static String  _postfile() throws Exception{
 //BA.debugLine="Sub postfile";
 //BA.debugLine="If File.Exists(fd.FilePath,fd.ChosenName)=False Th";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName())==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="md.Show(\"提示\",\"未找到选择的文档！\",False)";
mostCurrent._md._show("提示","未找到选择的文档！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="uppath=\"\"";
_uppath = "";
 //BA.debugLine="If fd.ChosenName.Contains(\".\")=False Then";
if (mostCurrent._fd.getChosenName().contains(".")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="md.Show(\"提示\",\"无法识别文件格式！\",False)";
mostCurrent._md._show("提示","无法识别文件格式！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="If fd.ChosenName.Length>32 Then";
if (mostCurrent._fd.getChosenName().length()>32) { 
 //BA.debugLine="md.Show(\"提示\",\"文件名称不超过32个汉字，请编辑";
mostCurrent._md._show("提示","文件名称不超过32个汉字，请编辑重新添加！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="Dim ext As String=fd.ChosenName.SubString(fd.Cho";
String _ext = mostCurrent._fd.getChosenName().substring(mostCurrent._fd.getChosenName().lastIndexOf("."));
 //BA.debugLine="Log(ext)";
anywheresoftware.b4a.keywords.Common.Log(_ext);
 //BA.debugLine="File.Copy(fd.FilePath,fd.ChosenName,File.DirRoo";
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName(),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),mostCurrent._jlid+_ext);
 //BA.debugLine="Dim job As httpjob";
httpjob _job = new httpjob();
 //BA.debugLine="job.Initialize(\"PostFile\",Me)";
_job._initialize(processBA,"PostFile",addinformation.getObject());
 //BA.debugLine="ProgressDialogShow(Me.Activity,\"正在上传文档...\")";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在上传文档..."));
 //BA.debugLine="Dim dt As String=DateTime.Date(DateTime.Now).Re";
String _dt = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).replace("-","");
 //BA.debugLine="Dim uploadAddr As String=init.GetUploadServiceA";
String _uploadaddr = mostCurrent._init._getuploadserviceaddress(mostCurrent.activityBA);
 //BA.debugLine="uploadAddr=uploadAddr&\"/POSTFILE?SysTag=DocFil";
_uploadaddr = _uploadaddr+"/POSTFILE?SysTag=DocFile&UploadDate="+_dt+"&FileName="+mostCurrent._jlid+_ext;
 //BA.debugLine="job.PostFile(uploadAddr,File.DirRootExternal,JL";
_job._postfile(_uploadaddr,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),mostCurrent._jlid+_ext);
 //BA.debugLine="uppath=\"/DocFile/\"&dt&\"/\"&JLID&ext";
_uppath = "/DocFile/"+_dt+"/"+mostCurrent._jlid+_ext;
 };
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Allocates the two bitmap wrappers once per process; their images are loaded only in
 * activity_create when FirstTime is true.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Dim eb,pb As Bitmap";
addinformation._eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// pb is the focused counterpart of eb.
addinformation._pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Checks, in this order, the date, the recipients, the title, an empty body and a body over 4000
 * characters. The first failure shows a message and returns with isUp unchanged. When all pass, it
 * sets isUp false and uidTag "A" and appends one header row: FID is JLID, FBillCode "102", FState
 * "10", FInfoType "信息", the form values, and department, user and relation from init.
 * FNoticeFileName is written only with an attachment and FUPLOADPATH always. Both datasets are
 * then posted together as "SaveBill".
 */
public static String  _save() throws Exception{
 //BA.debugLine="Sub save";
 //BA.debugLine="If edtNoticeDate.Text.Equals(\"\") Then";
if (mostCurrent._edtnoticedate.getText().equals("")) { 
 //BA.debugLine="md.Show(\"错误啦\",\"请选择通知日期！\",False)";
mostCurrent._md._show("错误啦","请选择通知日期！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="If addRecitemData.RecordCount=0 Then";
if (mostCurrent._addrecitemdata._recordcount()==0) { 
 //BA.debugLine="md.Show(\"错误啦\",\"请选择通知单位！\",False)";
mostCurrent._md._show("错误啦","请选择通知单位！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="If edtNoticeTitle.Text.Equals(\"\") Then";
if (mostCurrent._edtnoticetitle.getText().equals("")) { 
 //BA.debugLine="md.Show(\"错误啦\",\"请输入信息标题！\",False)";
mostCurrent._md._show("错误啦","请输入信息标题！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="If edtMemo1.Text.Equals(\"\") Then";
if (mostCurrent._edtmemo1.getText().equals("")) { 
 //BA.debugLine="md.Show(\"错误啦\",\"请输入消息内容！\",False)";
mostCurrent._md._show("错误啦","请输入消息内容！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="If edtMemo1.Text.Length>4000 Then";
if (mostCurrent._edtmemo1.getText().length()>4000) { 
 //BA.debugLine="md.Show(\"错误啦\",\"消息内容不能超过五千字！\",Fa";
mostCurrent._md._show("错误啦","消息内容不能超过五千字！",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="isUp=False";
_isup = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="uidTag=\"A\"";
mostCurrent._uidtag = "A";
 //BA.debugLine="addRecData.Append";
mostCurrent._addrecdata._append();
 //BA.debugLine="addRecData.putField(\"FID\",JLID)";
mostCurrent._addrecdata._putfield("FID",_jlid);
 //BA.debugLine="addRecData.putField(\"FSN\",\"\")";
mostCurrent._addrecdata._putfield("FSN","");
 //BA.debugLine="addRecData.putField(\"FPeriodCode\",\"\")";
mostCurrent._addrecdata._putfield("FPeriodCode","");
 //BA.debugLine="addRecData.putField(\"FCorpCode\",\"\")";
mostCurrent._addrecdata._putfield("FCorpCode","");
 //BA.debugLine="addRecData.putField(\"FCorpName\",\"\")";
mostCurrent._addrecdata._putfield("FCorpName","");
 //BA.debugLine="addRecData.putField(\"FPerson1\",\"\")";
mostCurrent._addrecdata._putfield("FPerson1","");
 //BA.debugLine="addRecData.putField(\"FPerson2\",\"\")";
mostCurrent._addrecdata._putfield("FPerson2","");
 //BA.debugLine="addRecData.putField(\"FPerson3\",\"\")";
mostCurrent._addrecdata._putfield("FPerson3","");
 //BA.debugLine="addRecData.putField(\"FDate\",edtNoticeDate.Text)";
mostCurrent._addrecdata._putfield("FDate",mostCurrent._edtnoticedate.getText());
 //BA.debugLine="addRecData.putField(\"FDeptName\",init.GetDeptName";
mostCurrent._addrecdata._putfield("FDeptName",mostCurrent._init._getdeptname(mostCurrent.activityBA));
 //BA.debugLine="addRecData.putField(\"FNoticeTitle\",edtNoticeTitl";
mostCurrent._addrecdata._putfield("FNoticeTitle",mostCurrent._edtnoticetitle.getText());
 //BA.debugLine="addRecData.putField(\"FNoticeContent\",edtMemo1.Tex";
mostCurrent._addrecdata._putfield("FNoticeContent",mostCurrent._edtmemo1.getText());
 //BA.debugLine="addRecData.putField(\"FNoticePerson\",init.GetUserNa";
mostCurrent._addrecdata._putfield("FNoticePerson",mostCurrent._init._getusername(mostCurrent.activityBA));
 //BA.debugLine="addRecData.putField(\"FBillCode\",\"102\")";
mostCurrent._addrecdata._putfield("FBillCode","102");
 //BA.debugLine="addRecData.putField(\"FState\",\"10\")";
mostCurrent._addrecdata._putfield("FState","10");
 //BA.debugLine="addRecData.putField(\"FRelationID\",init.getRelatio";
mostCurrent._addrecdata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
 //BA.debugLine="addRecData.putField(\"FInfoType\",\"信息\")";
mostCurrent._addrecdata._putfield("FInfoType","信息");
 //BA.debugLine="If btnAddFile.Text.Equals(\"已添加\") Then";
if (mostCurrent._btnaddfile.getText().equals("已添加")) { 
 //BA.debugLine="addRecData.putField(\"FNoticeFileName\",fd.ChosenN";
mostCurrent._addrecdata._putfield("FNoticeFileName",mostCurrent._fd.getChosenName());
 };
 //BA.debugLine="addRecData.putField(\"FUPLOADPATH\",uppath)";
mostCurrent._addrecdata._putfield("FUPLOADPATH",_uppath);
 //BA.debugLine="If p1.IsInitialized=False Then p1.Initialize";
if (mostCurrent._p1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// p1 is initialized on the first save of this instance and reused for retries.
mostCurrent._p1._initialize(processBA);};
 //BA.debugLine="p1.postData(Array As DataSet(addRecData,add";
mostCurrent._p1._postdata(new dataset[]{mostCurrent._addrecdata,mostCurrent._addrecitemdata},addinformation.getObject(),"SaveBill");
 //BA.debugLine="ProgressDialogShow(Me.Activity,\"正在发布消息,请稍候..";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在发布消息,请稍候..."));
 };
 };
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Passes the current text so the wheel opens at the shown date; the picked value is written back
 * into edtNoticeDate.
 */
public static String  _shownoticedatedialog() throws Exception{
 //BA.debugLine="Sub showNoticeDateDialog";
 //BA.debugLine="whlDated.Show(edtNoticeDate,edtNoticeDate.Text)";
mostCurrent._whldated._show(mostCurrent._edtnoticedate.getObject(),mostCurrent._edtnoticedate.getText());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs Activity_KeyPress for a key. A true or null result consumes the key, false for Back
 * finishes the activity, and false for any other key returns false so the platform handles it.
 */
private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code stored for the posted run, which gets no arguments.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// _activity is the sender, and the result is the Boolean that the sub returned.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// For Back, Activity_KeyPress has already removed the views and cancelled the
				// jobs, so finishing here closes the screen.
				finish();
				return true;
			}
			return false;
		}
		
	}
}
