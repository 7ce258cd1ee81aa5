/*
 * Shows a form for editing one record picked in nonganmain, then posts the edited row back to the
 * query service. _loadrecord downloads the record list, and _jobdone fills the form from the row
 * whose FID equals nonganmain._vvfid. The farm and goods pickers share one pop-up list, and its
 * tag tells _dlista_itemclick which fields to fill. _btnup_click checks that no text field is
 * empty before _savebill posts the row. Android callbacks on the activity class hand control to
 * processBA, which raises the lowercase-named static subs. Those subs reach the views through
 * mostCurrent, and every HTTP reply returns through _jobdone keyed by job name.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class nonganmodify extends Activity implements B4AActivity{
	/**
	 * The live instance. The static subs read every view through it. onCreate and onResume set it
	 * and onPause clears it, so a sub that runs after a pause sees null here.
	 */
	public static nonganmodify mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate. onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process. It is passed as the FirstTime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and kept when the activity is
	 * recreated. The static subs raise events and start jobs through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object, built in afterFirstLayout. It stays null while creation waits
     * for layout, and onResume uses that to skip its resume message.
     */
    BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu shows no menu.
	 */
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * These two constants decide the window flags that onCreate sets before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Set to True by _globals and after a save answered "OK", and set to False on any failed
    	 * save or failed job.
    	 */
    	public static boolean _isup = false;
	/**
	 * Copy of nonganmain._vvfid taken when the list arrives and again in _savebill. It is the FID
	 * used to locate the row being edited.
	 */
	public static String _vfid = "";
    /**
     * Cached results of subExists for the key handlers. Null means the lookup has not been done
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sclview = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnupbit = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
public dj.dralalia.dataset _nongandataset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fcorpname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fmanager = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faddress = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fphone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fgoodsname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fmzcll = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fmzpzs = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fxzscs = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fyfzs = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fclsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fdate = null;
/**
 * One list view serves both pickers. Its tag, "fcorpname" or "fgoodsname", is set when it is shown
 * or filled, and _dlista_itemclick branches on it.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlista = null;
public dj.dralalia.personaldialogs _md = null;
public dj.dralalia.clswheel _wd = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
/**
 * Holds the downloaded record list. _savebill edits the located row of this same dataset and posts
 * it.
 */
public dj.dralalia.dataset _datatable = null;
/**
 * Farm rows loaded by the "LoadMyFarms" job. _dlista_itemclick copies fields from the chosen row
 * into the form.
 */
public dj.dralalia.dataset _fcorpnamedata = null;
/**
 * Goods rows loaded by the "LoadGoodsListurl" job, used only to fill the pop-up list.
 */
public dj.dralalia.dataset _goodsdata = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Of these module references, this class only reads through _init (query address, relation id, URL
 * encoding, date text, cancelling jobs) and _nonganmain (the chosen record id).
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The BA runtime is set up before any window work. On a repeat creation, the old paused
		// instance is finished so that only one copy stays alive.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// Only the first creation in the process builds processBA. Later instances reuse it,
			// so process-level state survives recreation.
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.nonganmodify");
            // After this call, processBA can find subs such as _activity_create by the lowercase
            // names used in the raiseEvent and subExists calls below.
            processBA.loadHtSubs(this.getClass());
	        // The screen density is stored once for BALayout, which scales view sizes by it.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (nonganmodify).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has run activity_create and clears
        // this flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView. That is why the
		// title and fullscreen settings come before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops any stale activity runtime reference. afterFirstLayout stores a fresh weak
        // reference once the new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout run started below does the first-layout work for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout runnable is posted with a 5 ms delay only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	    /**
	     * Polls the main thread every 5 ms until the root layout has a measured width. It then
	     * pins the layout params to that measured size and calls afterFirstLayout once.
	     * Percent-based sizes in _activity_create depend on the layout already being measured.
	     */
	    static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if a later run already finished the work, or if the activity paused and
			// mostCurrent became null in the meantime.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is re-posted
			// instead of sizing views against zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params as fixed pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: build activityBA, wrap the activity, run shell-mode events, set up
	 * process globals and then globals, raise activity_create, and only then raise activity_resume
	 * if this is still the current instance.
	 */
	private void afterFirstLayout() {
		// A newer instance may have replaced this one during the layout wait. In that case this
		// older one does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.nonganmodify");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view-id counter before LoadLayout creates views for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.nonganmodify", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals creates the wrapper objects that activity_create initializes, so globals must
        // be set up before activity_create is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (nonganmodify) Create, isFirst = " + isFirst + " **");
		// isFirst is passed as activity_create's FirstTime argument and is cleared immediately
		// afterwards, so later creations in the process get false.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace the activity. The resume event is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nonganmodify) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection under an API-level check, and any
				// failure is only logged.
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
		// With no items ever added, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are placed in the action bar through reflection.
				        // Any exception is only logged.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Selecting the item with this fixed id raises activity_actionbarhomeclick and consumes the
    // selection. Any other item goes to the default handling.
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
       // The focus event is raised only when a matching sub exists, so no event is sent otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name of one menu item. Clicking the item raises that name plus
	 * "_click", with the item's title passed to the event.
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
     * Returns the class object that other modules and jobs use to address this activity, for
     * example as the target of HTTP job callbacks.
     */
    public static Class<?> getObject() {
		return nonganmodify.class;
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. For example, BACK with
		 * the pop-up list hidden makes _activity_keypress return false, and this method then calls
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (nonganmodify) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here is what lets WaitForLayout and ResumeMessage detect that this
        // instance paused.
        mostCurrent = null;
        // Only an instance that pauses without finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is never finished again later.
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
     * Holds the activity only weakly. When it runs, it drops the resume if another instance became
     * current or the activity paused in the meantime.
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
		    BA.LogInfo("** Activity (nonganmodify) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, and the hook then receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
    /**
     * Raises "globals", which runs _globals and creates fresh view wrappers and datasets for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
	String permissions[], int[] grantResults) {
// Raises one activity_permissionresult event per permission. A grant result of 0 is sent as true
// and any other value as false; for example, results {0, -1} give (p0, true) and (p1, false).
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
 * Runs the process globals of the package's main class by reflection. Any failure is rethrown as a
 * RuntimeException, which stops creation instead of continuing half set up.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Builds the screen. It loads the frame layout and title, puts a 60dip button bar in _pnbar, adds
 * a scroll view 50dip from the top and 120dip shorter than the screen, loads the form into it,
 * styles the fields, prepares the pop-up list, and finally starts the record download.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _ni = 0;
BA.IterableList _lst = null;
ConcreteViewWrapper _vw = null;
EditTextWrapper _setext = null;
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("农安养殖信息修改"));
mostCurrent._eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
mostCurrent._pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
mostCurrent._spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
// _datatable is initialized here. _jobdone initializes it again only when it is still
// uninitialized.
mostCurrent._datatable._initialize(processBA,"MY_HARMLESSMONTHAPPLY",new String[]{"FID"});
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"hsv");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._hsv.getPanel().LoadLayout("barnonganaddbottom",mostCurrent.activityBA);
// The scroll height is 100%y minus 120dip. For example, on a 1280 px screen at density 2 it is
// 1280 - 240 = 1040 px.
mostCurrent._sclview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sclview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
mostCurrent._sclview.getPanel().LoadLayout("nonganmodify",mostCurrent.activityBA);
// Sets the inner panel height to the bottom of _fdate plus 20dip, which is how far the form can
// scroll.
mostCurrent._sclview.getPanel().setHeight(mostCurrent._fdate.getTop()+mostCurrent._fdate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_vw = new ConcreteViewWrapper();
// The recursive list covers the views loaded into the button bar and the scroll panel as well as
// the frame layout.
_lst = mostCurrent._activity.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_lst.getSize()-1);
// The limit is size minus 1, so an empty view list makes the loop run zero times.
for (_ni = (int) (0) ; (step > 0 && _ni <= limit) || (step < 0 && _ni >= limit); _ni = ((int)(0 + _ni + step))) {
_vw.setObject((android.view.View)(_lst.Get(_ni)));
if (_vw.getObjectOrNull() instanceof android.widget.EditText) { 
_setext = new anywheresoftware.b4a.objects.EditTextWrapper();
_setext.setObject((android.widget.EditText)(_vw.getObject()));
// Every EditText starts with the normal background _eb. _edtevent_focuschanged later switches
// between _pb and _eb.
_setext.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._eb.getObject()));
// every field except address, farm name and manager gets the compact size
if ((_setext.getTag().equals((Object)("faddress"))==false) && (_setext.getTag().equals((Object)("fcorpname"))==false) && (_setext.getTag().equals((Object)("fmanager"))==false)) { 
// A compact field is 45%x wide and 40dip tall, with its text left-aligned and vertically centred.
// For example, on a 720 px wide screen the width is 324 px.
_setext.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
_setext.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_setext.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
// These layout settings sit inside the EditText branch, so they are applied again for each
// EditText. At 720 px width and density 2, _fcorpname is 432 px wide, _fmanager starts 20 px to
// its right and is 216 px wide, and _faddress is about 669 px wide.
mostCurrent._faddress.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA));
mostCurrent._fcorpname.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._fmanager.setLeft((int) (mostCurrent._fcorpname.getLeft()+mostCurrent._fcorpname.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._fmanager.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 }
}
};
// These two pickers get the _spnb background. This runs after the loop, so for _fgoodsname it
// replaces the _eb background set there.
mostCurrent._fcorpname.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._spnb.getObject()));
mostCurrent._fgoodsname.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._spnb.getObject()));
mostCurrent._nongandataset._initialize(processBA,"MY_HARMLESSMONTHAPPLY",new String[]{"FID"});
mostCurrent._wd._initialize(mostCurrent.activityBA,nonganmodify.getObject(),mostCurrent._activity.getObject(),"日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Sets the global DateTime format to yyyy-MM-dd, which affects later DateTime formatting and
// parsing in this process.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,nonganmodify.getObject());
// Keyboard height changes raise ime1_heightchanged, which resizes the scroll view so fields stay
// reachable.
mostCurrent._ime1.Initialize("ime1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// The pop-up list starts hidden. It covers the area below the 50dip title, 100dip shorter than the
// screen, and the pickers show and fill it.
mostCurrent._dlista.Initialize(mostCurrent.activityBA,"Dlista");
mostCurrent._dlista.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlista.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlista.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlista.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlista.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlista.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlista.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._btnupbit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit.png");
mostCurrent._btnup.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btnupbit.getObject()));
// The download starts last, because its reply in _jobdone writes into the fields created above.
_loadrecord();
return "";
}
/**
 * BACK first closes an open pop-up list and consumes the key. With the list hidden, it cancels two
 * named jobs through _init, removes all views and returns false, so the caller finishes the
 * activity. Other keys also return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlista.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlista.setVisible(anywheresoftware.b4a.keywords.Common.False);
return true;
}
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
/**
 * activity_pause and activity_resume do nothing extra here. Pending work is handled in
 * _activity_keypress and _jobdone.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Queues LoadRecord on nonganmain so its list refreshes, then removes the views and closes this
 * form.
 */
public static String  _btnback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(nonganmain.getObject()),"LoadRecord");
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears every EditText, reusing one wrapper because setObject rebinds it to each view in turn.
 */
public static String  _btnnull_click() throws Exception{
EditTextWrapper _setext = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
BA.IterableList _lst = null;
int _ni = 0;
_setext = new anywheresoftware.b4a.objects.EditTextWrapper();
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_lst = mostCurrent._activity.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_lst.getSize()-1);
for (_ni = (int) (0) ; (step > 0 && _ni <= limit) || (step < 0 && _ni >= limit); _ni = ((int)(0 + _ni + step))) {
_vw.setObject((android.view.View)(_lst.Get(_ni)));
if (_vw.getObjectOrNull() instanceof android.widget.EditText) { 
_setext.setObject((android.widget.EditText)(_vw.getObject()));
_setext.setText(BA.ObjectToCharSequence(""));
 };
 }
};
// _fcorpname is a Button, so the EditText loop skips it. It is reset to the placeholder text that
// _btnup_click treats as "no farm chosen".
mostCurrent._fcorpname.setText(BA.ObjectToCharSequence("养殖场名称"));
return "";
}
public static String  _btnreturn_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Validation runs in this order. The farm placeholder is checked first. Then EditTexts are checked
 * in view-tree order, and the first empty one shows its hint in an error message and takes focus.
 * Only when all are filled does _savebill run.
 */
public static String  _btnup_click() throws Exception{
EditTextWrapper _setext = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
BA.IterableList _lst = null;
int _ni = 0;
// An exact match with the placeholder means no farm was picked. The message is shown and nothing
// is checked or posted.
if (mostCurrent._fcorpname.getText().equals("养殖场名称")) { 
mostCurrent._md._show("错误","请您选择养殖场",anywheresoftware.b4a.keywords.Common.False);
 }else {
_setext = new anywheresoftware.b4a.objects.EditTextWrapper();
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_lst = mostCurrent._activity.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_lst.getSize()-1);
for (_ni = (int) (0) ; (step > 0 && _ni <= limit) || (step < 0 && _ni >= limit); _ni = ((int)(0 + _ni + step))) {
_vw.setObject((android.view.View)(_lst.Get(_ni)));
if (_vw.getObjectOrNull() instanceof android.widget.EditText) { 
_setext.setObject((android.widget.EditText)(_vw.getObject()));
// stop at the first empty field and point the user to it
if ((_setext.getText()).equals("")) { 
// The message uses the field's hint as its label, so each hint text in the layout doubles as the
// field name in the error.
mostCurrent._md._show("错误",_setext.getHint()+"不可为空",anywheresoftware.b4a.keywords.Common.False);
_setext.RequestFocus();
return "";
 };
 };
 }
};
_savebill();
 };
return "";
}
public static String  _dlista_itemclick(int _position,Object _value) throws Exception{
// The list tag set by the picker decides the branch. Farm picking fills four fields and goods
// picking fills one, and both then empty and hide the list.
if (mostCurrent._dlista.getTag().equals((Object)("fcorpname"))) { 
// Moves to the clicked position and then locates the row whose FID equals the item value, before
// any fields are read.
mostCurrent._fcorpnamedata._moveto(_position);
mostCurrent._fcorpnamedata._locate(new String[]{"FID"},(Object[])(new String[]{BA.ObjectToString(_value)}));
mostCurrent._fcorpname.setText(BA.ObjectToCharSequence(mostCurrent._fcorpnamedata._getfield("Fname")));
mostCurrent._fmanager.setText(BA.ObjectToCharSequence(mostCurrent._fcorpnamedata._getfield("fmanager")));
// The address joins five location fields with no separator. For example, the values A, B, C, D and
// E give "ABCDE".
mostCurrent._faddress.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fshi"))+BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fxian"))+BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fxiang"))+BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fchun"))+BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fshe"))));
mostCurrent._fphone.setText(BA.ObjectToCharSequence(mostCurrent._fcorpnamedata._getfield("fphone")));
mostCurrent._dlista.Clear();
mostCurrent._dlista.SendToBack();
mostCurrent._dlista.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlista.getTag().equals((Object)("fgoodsname"))) { 
// Goods rows list FNAME as both the shown text and the value, so the clicked value is the name
// itself.
mostCurrent._fgoodsname.setText(BA.ObjectToCharSequence(_value));
mostCurrent._dlista.Clear();
mostCurrent._dlista.SendToBack();
mostCurrent._dlista.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sender is the tapped EditText. fdate opens _wd._show with the current date text, and fgoodsname
 * opens the pop-up list and starts the goods download.
 */
public static String  _edtevent_click() throws Exception{
EditTextWrapper _setext = null;
_setext = new anywheresoftware.b4a.objects.EditTextWrapper();
_setext.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_setext.getTag().equals((Object)("fdate"))) { 
mostCurrent._wd._show(mostCurrent._fdate.getObject(),mostCurrent._fdate.getText());
 };
if (_setext.getTag().equals((Object)("fgoodsname"))) { 
mostCurrent._dlista.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlista.BringToFront();
mostCurrent._dlista.setTag((Object)("fgoodsname"));
_loadcb();
 };
return "";
}
/**
 * On gaining focus, the field switches to the _pb background and opens the same pickers as a tap.
 * On losing focus, it goes back to _eb.
 */
public static String  _edtevent_focuschanged(boolean _hasfocus) throws Exception{
EditTextWrapper _setext = null;
_setext = new anywheresoftware.b4a.objects.EditTextWrapper();
_setext.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_hasfocus) { 
_setext.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._pb.getObject()));
if (_setext.getTag().equals((Object)("fdate"))) { 
mostCurrent._wd._show(mostCurrent._fdate.getObject(),mostCurrent._fdate.getText());
 };
if (_setext.getTag().equals((Object)("fgoodsname"))) { 
mostCurrent._dlista.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlista.BringToFront();
mostCurrent._dlista.setTag((Object)("fgoodsname"));
_loadcb();
 };
 }else {
_setext.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._eb.getObject()));
 };
return "";
}
/**
 * The farm field is a Button, so its clicks use this separate handler. It shows the pop-up list,
 * tags it "fcorpname" and downloads the farm list.
 */
public static String  _edtevent1_click() throws Exception{
ButtonWrapper _setext = null;
_setext = new anywheresoftware.b4a.objects.ButtonWrapper();
_setext.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_setext.getTag().equals((Object)("fcorpname"))) { 
mostCurrent._dlista.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlista.BringToFront();
mostCurrent._dlista.setTag((Object)("fcorpname"));
_loadmyfarms();
 };
return "";
}
/**
 * Raised through initializeGlobals before activity_create. It gives each new instance fresh
 * wrappers and datasets, and resets _isup to True and _vfid to empty.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sclview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnupbit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._nongandataset = new dj.dralalia.dataset();
mostCurrent._fcorpname = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fmanager = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faddress = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fgoodsname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fmzcll = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fmzpzs = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fxzscs = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fyfzs = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fclsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fdate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._dlista = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._wd = new dj.dralalia.clswheel();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
_vfid = "";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._datatable = new dj.dralalia.dataset();
mostCurrent._fcorpnamedata = new dj.dralalia.dataset();
mostCurrent._goodsdata = new dj.dralalia.dataset();
return "";
}
/**
 * When the new height is larger, the scroll view gets 100%y minus 100dip. Otherwise it gets the
 * new height minus 90dip; for example, 800 px at density 2 gives 800 - 180 = 620 px.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._sclview.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._sclview.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._sclview.getHeight()));
return "";
}
/**
 * Every download reply comes back here and is routed by job name: the record list, the goods list,
 * the farm list, or the save reply. On a job failure it reports an error. On an exception it
 * records it, releases the job, shows a network error and closes the form.
 */
public static String  _jobdone(httpjob _job) throws Exception{
int _i = 0;
BA.IterableList _lst = null;
ConcreteViewWrapper _vw = null;
EditTextWrapper _setext = null;
String _vdate = "";
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_job._success));
if (_job._success) { 
// The four job names map to cases 0 to 3. Any other successful job matches no case and is only
// released.
switch (BA.switchObjectToInt(_job._jobname,"loadRecorDlistanonganurl","LoadGoodsListurl","LoadMyFarms","savebill")) {
case 0: {
// If the list dataset is still uninitialized, it is set up before loading. It is always emptied
// first so rows from an earlier load never stay behind.
if (mostCurrent._datatable.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._datatable._initialize(processBA,"datatable",new String[]{"FID"});};
mostCurrent._datatable._empty();
mostCurrent._datatable._loadfromkbmmwjson(_job._getstring3());
// The id is read again from nonganmain for each reply, so the form follows the record chosen
// there.
_vfid = mostCurrent._nonganmain._vvfid;
// The form is filled only when the downloaded list holds a row whose FID equals the id chosen in
// nonganmain. The progress dialog is hidden whether or not that row is found.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._datatable._locate(new String[]{"FID"},(Object[])(new String[]{_vfid}))) { 
mostCurrent._fcorpname.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fcorpname")));
mostCurrent._fmanager.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fmanager")));
mostCurrent._faddress.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("faddress")));
mostCurrent._fphone.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fphone")));
mostCurrent._fgoodsname.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fgoodsname")));
mostCurrent._fmzcll.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fmzcll")));
mostCurrent._fmzpzs.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fmzpzs")));
mostCurrent._fxzscs.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fxzscs")));
mostCurrent._fyfzs.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fyfzs")));
mostCurrent._fclsl.setText(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fclsl")));
// The stored date goes through _init._getcurrentdate with "Date" before it is shown.
_vdate = BA.ObjectToString(mostCurrent._datatable._getfield("fdate"));
mostCurrent._fdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_vdate,"Date")));
 };
 break; }
case 1: {
if (mostCurrent._goodsdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._goodsdata._initialize(processBA,"goodsdata",new String[]{"FID"});};
mostCurrent._goodsdata._empty();
// The list shows FNAME for both text and value, and the tag makes a later click fill _fgoodsname.
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
mostCurrent._goodsdata._filllistview(mostCurrent._dlista,"FNAME","FNAME");
mostCurrent._dlista.setTag((Object)("fgoodsname"));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 2: {
if (mostCurrent._fcorpnamedata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fcorpnamedata._initialize(processBA,"fcorpnamedata",new String[]{"FID"});};
mostCurrent._fcorpnamedata._empty();
mostCurrent._fcorpnamedata._loadfromkbmmwjson(_job._getstring3());
// Farm rows show FNAME with fcode as the second field. The tag routes a later click to the farm
// branch of _dlista_itemclick.
mostCurrent._fcorpnamedata._filllistview(mostCurrent._dlista,"FNAME","fcode");
mostCurrent._dlista.setTag((Object)("fcorpname"));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
// The save counts as done only when the reply text is exactly "OK". Any other text goes to the
// else branch, which shows the job's error message.
if (_job._getstring().equals("OK")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;
// The edited row is merged into the dataset and the dataset is then emptied, before the form is
// cleared.
mostCurrent._datatable._merge();
mostCurrent._datatable._empty();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_vw = new ConcreteViewWrapper();
_lst = mostCurrent._activity.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_vw.setObject((android.view.View)(_lst.Get(_i)));
if (_vw.getObjectOrNull() instanceof android.widget.EditText) { 
_setext = new anywheresoftware.b4a.objects.EditTextWrapper();
_setext.setObject((android.widget.EditText)(_vw.getObject()));
_setext.setText(BA.ObjectToCharSequence(""));
 };
 }
};
mostCurrent._md._show("成功","修改成功",anywheresoftware.b4a.keywords.Common.False);
// Queues a reload on nonganmain so the edited record shows there, then closes this form.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(nonganmain.getObject()),"LoadRecord");
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 }else {
_isup = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("错误",_job._errormessage,anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
// Every path through this method releases the job: after the switch, in the failure branch and in
// the catch block.
_job._release();
 }else {
_isup = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("错误","提交失败",anywheresoftware.b4a.keywords.Common.False);
_job._release();
 };
 } 
       catch (Exception e) {
			// The exception is stored on processBA before the error dialog is shown and the form
			// is closed.
			processBA.setLastException(e);
_job._release();
mostCurrent._md._show("错误","无法连接网络",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Downloads the goods list for the current relation id, URL-encoded as UTF8. The job name
 * "LoadGoodsListurl" routes the reply to case 1 of _jobdone, which hides the progress dialog shown
 * here.
 */
public static String  _loadcb() throws Exception{
httpjob _job = null;
String _url2 = "";
_job = new httpjob();
_url2 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=01";
_job._initialize(processBA,"LoadGoodsListurl",nonganmodify.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("产品名称处理中..."));
_job._download(_url2);
return "";
}
/**
 * Downloads the farm list. The job name "LoadMyFarms" matches case 2 of _jobdone, which fills the
 * pop-up list and hides this progress dialog.
 */
public static String  _loadmyfarms() throws Exception{
String _loadurl = "";
httpjob _myfarmsjob = null;
_loadurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMyFarms";
anywheresoftware.b4a.keywords.Common.Log(_loadurl);
_myfarmsjob = new httpjob();
_myfarmsjob._initialize(processBA,"LoadMyFarms",nonganmodify.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中数据量大请等待..."));
_myfarmsjob._download(_loadurl);
return "";
}
/**
 * Shows progress, then downloads the record list for this relation id with a fixed state, bill
 * code and report class. The job name matches case 0, which fills the form.
 */
public static String  _loadrecord() throws Exception{
String _loadurl = "";
httpjob _job3 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("拼命加载中..."));
_loadurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FState=0&FBillCode=971&FReportClass=TYZC_YZQKMonthList";
anywheresoftware.b4a.keywords.Common.Log(_loadurl);
_job3 = new httpjob();
_job3._initialize(processBA,"loadRecorDlistanonganurl",nonganmodify.getObject());
_job3._download(_loadurl);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Needs a record id from nonganmain. It locates that row in _datatable, which _loadrecord filled,
 * then overwrites its fields with the form values plus fixed bill code, state and relation id, and
 * posts the dataset. An empty id only shows an error.
 */
public static String  _savebill() throws Exception{
jsonpostdata _postdata = null;
if (mostCurrent._nonganmain._vvfid.equals("")) { 
mostCurrent._md._show("错误","请选择一条记录再编辑！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_vfid = mostCurrent._nonganmain._vvfid;
if (mostCurrent._datatable._locate(new String[]{"FID"},(Object[])(new String[]{_vfid}))) { 
mostCurrent._datatable._edit();
mostCurrent._datatable._putfield("FID",_vfid);
mostCurrent._datatable._putfield("FBILLCODE","971");
mostCurrent._datatable._putfield("FCORPNAME",mostCurrent._fcorpname.getText());
mostCurrent._datatable._putfield("FMANAGER",mostCurrent._fmanager.getText());
mostCurrent._datatable._putfield("FADDRESS",mostCurrent._faddress.getText());
mostCurrent._datatable._putfield("FPHONE",mostCurrent._fphone.getText());
mostCurrent._datatable._putfield("FGOODSNAME",mostCurrent._fgoodsname.getText());
mostCurrent._datatable._putfield("FMZCLL",mostCurrent._fmzcll.getText());
mostCurrent._datatable._putfield("FMZPZS",mostCurrent._fmzpzs.getText());
mostCurrent._datatable._putfield("FXZSCS",mostCurrent._fxzscs.getText());
mostCurrent._datatable._putfield("FCLSL",mostCurrent._fclsl.getText());
mostCurrent._datatable._putfield("FYFZS",mostCurrent._fyfzs.getText());
mostCurrent._datatable._putfield("FDATE",mostCurrent._fdate.getText());
mostCurrent._datatable._putfield("FSTATE","0");
mostCurrent._datatable._putfield("FRELATIONID","0001");
_postdata = new jsonpostdata();
_postdata._initialize(processBA);
// The name "savebill" matches case 3 of _jobdone, which handles the reply and hides the progress
// dialog shown on the next line.
_postdata._postdata(new dataset[]{mostCurrent._datatable},nonganmodify.getObject(),"savebill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
};
 };
return "";
}
}
