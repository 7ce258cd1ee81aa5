/*
 * Builds a query-filter screen on the B4A runtime: a date range picked from a preset spinner or
 * two wheel pickers, a chained sheng → shi → xian address choice, and two levels of goods type.
 * All of the address and goods pickers share one drop-down ListView, and its tag records which
 * field a click belongs to. The Android lifecycle methods create one process-wide BA, then a
 * per-activity BA after the first layout pass, and forward events by name to the static _-prefixed
 * subs. Choices are kept in static fields so _activity_create can restore them when the activity
 * is created again. Address and type lists come from HTTP jobs answered in _jobdone. On confirm,
 * _btnselect_click stores the filters and, when _who is "PRICE", queues LoadRecord on priceselect
 * before finishing.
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

import java.lang.ref.WeakReference;

public class selectprice extends Activity implements B4AActivity{
	/**
	 * Instance now in front. It is set in onCreate and onResume and cleared in onPause. The posted
	 * runnables compare against it so that late callbacks for an older instance do nothing. The
	 * static subs reach every view through it, so they assume it is non-null while they run.
	 */
	public static selectprice mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and run the create events. Each
	 * onCreate resets it so the new instance goes through that step again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It starts true and is set false right
	 * after that event, so only the first creation in a process loads the shared bitmaps.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and kept across instances; every event for the static
	 * subs is raised through it.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout and null before that; onResume relies on the null to tell a first
	 * create apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and shows
     * no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * only one copy stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-level bitmap that _activity_create loads from assets on first creation only. It is
     * reused as the background of the spinner and the picker fields on every later creation.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;
        /**
         * Process-level bitmap loaded once from assets and used as the background of both date
         * fields.
         */
        public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _db = null;
/**
 * Last confirmed range as yyyy-MM-dd text. While it is empty, _activity_create fills both values
 * from _dc; otherwise it writes them back into the date fields.
 */
public static String _begindate = "";
public static String _enddate = "";
/**
 * The *code fields hold the value of the chosen list row and the matching name fields hold the
 * shown text. Clearing a higher level of the sheng → shi → xian chain also clears the levels below
 * it.
 */
public static String _shicode = "";
public static String _xiancode = "";
public static String _xiangcode = "";
public static String _shengcode = "";
/**
 * For goods, the pairing is the other way round: _dlist_itemclick puts the row value into _goods
 * or _goods2 and the shown name into _goodscode or _goodscode2. _loadtype2 sends _goods as the
 * parent type.
 */
public static String _goodscode = "";
public static String _goodscode2 = "";
public static String _sheng = "";
public static String _shi = "";
public static String _xian = "";
public static String _xiang = "";
public static String _goods = "";
public static String _goods2 = "";
/**
 * Compared as text. _activity_create refreshes the date fields for a fixed set of values, and
 * _btnselect_click acts only on "PRICE".
 */
public static String _who = "";
/**
 * While true, the next focus gain of the begin-date field skips the wheel dialog and resets the
 * flag to false, so only one gain is suppressed.
 */
public static boolean _avoidap = false;
public static String _atype = "";
public Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dj.dralalia.dateclass _dc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtshi = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtxian = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsheng = null;
/**
 * Single drop-down list shared by every picker. The tag string ("sheng", "shi", "xian", "goods" or
 * "goods2") tells _dlist_itemclick which field and dataset a click updates.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Each dataset holds the rows of one list level. Its _tablename is set before it is stored or
 * loaded, and _moveto plus _getfield read the name of the clicked row.
 */
public dj.dralalia.dataset _shengdata = null;
public dj.dralalia.dataset _shidata = null;
public dj.dralalia.dataset _xiandata = null;
public dj.dralalia.dataset _xiangdata = null;
public dj.dralalia.dataset _typedata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spngoods = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtgoods = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtgoods2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclear = null;
/**
 * Of these module references, the shown subs use only _init: for the service address, the relation
 * id, URL encoding and cancelling jobs.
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
    
@Override
	 public void onCreate(Bundle savedInstanceState) {
        // The process BA is created only when none exists yet. The display density is handed to
        // BALayout once, so dip sizes scale for this device.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.selectprice");

			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// A paused older instance that is still alive is finished, so the new one is the only
			// copy.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (selectprice).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is set, so this must stay ahead of
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // The shared activity BA is dropped here so no code uses the old activity's BA until
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the create events for this instance and not for an
		// earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The helper is given wl. When it returns true the layout check is posted here after 5 ms;
        // otherwise the helper holds wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
	 * measured size and runs afterFirstLayout exactly once per onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second posting after the work is done returns at once, so activity_create is not
			// raised twice.
			if (afterFirstLayout)
				return;
			// The activity may already have paused before layout finished; in that case nothing is
			// created.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params so the root keeps
			// that size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If another instance became current while layout was pending, this one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.selectprice");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at zero for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is sent SHELL, the first time only, and CREATE before the
        // normal events, and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.selectprice", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals come first, then _globals creates the view wrappers that
        // activity_create configures.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (selectprice) Create, isFirst = " + isFirst + " **");
        // activity_create gets isFirst, which is then cleared so later creations skip the one-time
        // bitmap loading.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or hand over to another. The resume step runs
		// only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (selectprice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called through reflection. It makes
        // onCreateOptionsMenu run again with any items added during create.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override 
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; a failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each collected item becomes one menu entry with its title, its optional icon and a
		// listener for its event name.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar, through
                    // reflection on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so the raised "name_click" matches the sub
			// name.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is the one routed to activity_actionbarhomeclick; every other item goes to the
    // default handling.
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
    // Returns true after the hook so the menu is always shown.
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
       // The event is raised only when the sub exists, so there is no lookup failure when it is
       // absent.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "eventName_click" with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * This class is handed to jobs, wheels and dialogs as the module whose subs they call back,
     * for example _jobdone for the HTTP jobs.
     */
    public static Class<?> getObject() {
		return selectprice.class;
	}
	/**
	 * Whether the key subs exist is looked up on the first key event only and then cached; null
	 * means not checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is handled in a posted runnable and reported as consumed
			// at once. Whether the activity then finishes depends on what the sub returns.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled inline. If the sub does not consume the key, it falls
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either posted through run or called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
        
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for back finishes the
			// activity. For example, with the drop-down shown, _activity_keypress returns True and
			// the screen stays; with it hidden, it returns False and finish() runs.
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
		// Same pattern as onKeyDown: a hook first, then activity_keyup, where a null or true
		// result consumes the key.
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
		// The new intent is stored so later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout there is no wrapper to pause, and a pause of an instance that is
        // no longer current is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (selectprice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause receives isFinishing as UserClosed. Afterwards the activity is marked
        // paused and mostCurrent is cleared.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is kept in previousOne, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so the next onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When activityBA exists this is a real resume, so activity_resume is raised through a
        // posted message. On the first resume, afterFirstLayout raises it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted by onResume and raises activity_resume later on the handler. It holds its activity
      * only weakly and skips the event if another instance, or none, is current by then.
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
            BA.LogInfo("** Activity (selectprice) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passed to the process BA first, then the hook receives the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates fresh view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Each permission is raised as its own activity_permissionresult event. A grant result of 0
    // (PackageManager.PERMISSION_GRANTED) is sent as true and anything else as false.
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
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure is
 * rethrown unchecked, so creation stops if that call fails.
 */
public static void initializeProcessGlobals() {
    
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The two bitmaps are process-level, so they are loaded from assets only on the first creation in
// the process.
if (_firsttime) { 
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png");
 };
mostCurrent._btnclear.Initialize(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._btnclear));
// The title bar layout is loaded first because the following lines set the title and hide the bar
// panel that it provides.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("输入查询条件"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// refresh button in the title bar
mostCurrent._btnhavedup.Initialize(mostCurrent.activityBA,"btnHavedUp");
mostCurrent._btnhavedup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnhavedup.setTextSize((float) (14));
mostCurrent._btnhavedup.setText(BA.ObjectToCharSequence("刷新"));
// The button is placed right-aligned in the title panel: left is 97%x minus 65dip, top 7dip, size
// 65×36dip. For example, on a 1080 px wide screen at density 3, left is 1047 − 195 = 852 px.
mostCurrent._pntitle.AddView(mostCurrent._btnhavedup.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
// The background is sampled at the button's own size, so AddView has to run first for getWidth and
// getHeight to be meaningful.
mostCurrent._btnhavedup.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"havedup.png",mostCurrent._btnhavedup.getWidth(),mostCurrent._btnhavedup.getHeight()).getObject());
// _dc is initialized here, before its _begindate and _enddate are read below.
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The date text format is set globally to yyyy-MM-dd; _btnselect_click sets it again before
// parsing the fields.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The scroll view fills the screen below the 50dip title: width 100%x, height 100%y minus 50dip.
mostCurrent._activity.AddView(mostCurrent._sv.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The form layout goes inside the scroll panel, and the panel height is then set from the clear
// button's position.
mostCurrent._sv.getPanel().LoadLayout("selecttimeandaddressprice",mostCurrent.activityBA);
// Panel height ends 50dip below the clear button, so the whole form, including that button, can be
// scrolled into view.
mostCurrent._sv.getPanel().setHeight(mostCurrent._btnclear.getTop()+mostCurrent._btnclear.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The preset names are added in this order; index 2 is "本周", which is selected just below.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
mostCurrent._edtselectbegind.SetBackgroundImageNew(_db.getObject());
mostCurrent._edtselectendd.SetBackgroundImageNew(_db.getObject());
mostCurrent._spnselectdate.SetBackgroundImageNew(_spnb2.getObject());
mostCurrent._edtshi.SetBackgroundImageNew(_spnb2.getObject());
mostCurrent._edtxian.SetBackgroundImageNew(_spnb2.getObject());
mostCurrent._edtsheng.SetBackgroundImageNew(_spnb2.getObject());
mostCurrent._edtgoods.SetBackgroundImageNew(_spnb2.getObject());
mostCurrent._edtgoods2.SetBackgroundImageNew(_spnb2.getObject());
// The default preset is selected, then both date fields are filled from _dc's current range.
mostCurrent._spnselectdate.setSelectedIndex((int) (2));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
// drop-down list shared by the address and goods pickers
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The drop-down covers the same area as the scroll view and starts hidden; the picker subs show it
// and bring it to the front.
mostCurrent._activity.AddView(mostCurrent._dlist.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Each dataset is initialized with its own name before any list is loaded into it.
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
mostCurrent._typedata._initialize(processBA,"TypeData",new String[]{""});
// Both wheels get identical settings and differ only in the date field that the show subs attach
// them to.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// For these callers the preset and the date fields are set again to _dc's range.
if ((_who).equals("DWA") || (_who).equals("DWB") || (_who).equals("CPA") || (_who).equals("CPB") || (_who).equals("CPSB") || (_who).equals("DWSB") || (_who).equals("PRICE")) { 
mostCurrent._spnselectdate.setSelectedIndex((int) (2));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
 };
// restore the previously chosen date range, if any
if ((_begindate).equals("")) { 
// On the first visit, _dc's range becomes the saved range. On later visits the saved range
// overwrites the defaults written above.
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
 }else {
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(_begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(_enddate));
 };
// The three address names are restored only when a sheng name was saved.
if ((_sheng).equals("") == false) { 
mostCurrent._edtsheng.setText(BA.ObjectToCharSequence(_sheng));
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(_shi));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(_xian));
 };
// A goods name is cleared when its paired field is empty, so that a half-set pair is not carried
// into the next query.
if ((_goodscode).equals("")) { 
_goods = "";
 };
if ((_goodscode2).equals("")) { 
_goods2 = "";
 };
// The type list is always requested. The shi and xian lists are requested again only for levels
// whose codes were saved, and their results arrive later in _jobdone.
_loadtype();
if ((_shengcode).equals("") == false) { 
_loadshi();
 };
if ((_shicode).equals("") == false) { 
_loadxian();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first hides an open drop-down and consumes the key. Otherwise it cancels the two named jobs
// through _init, removes every view and returns False, so HandleKeyDelayed finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// back first closes an open drop-down list
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Resets every address and goods field and its stored name and code. The date range is left
 * unchanged.
 */
public static String  _btnclear_click() throws Exception{
mostCurrent._edtsheng.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsheng.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtgoods.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtgoods2.setText(BA.ObjectToCharSequence(""));
_sheng = "";
_shi = "";
_xian = "";
_xiang = "";
_shengcode = "";
_goods = "";
_goods2 = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
_goodscode = "";
_goodscode2 = "";
return "";
}
public static String  _btnhavedup_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
// delete the cached address lists so they are downloaded again
try { 
_files = new anywheresoftware.b4a.objects.collections.List();
// Lists the files in the external Address folder and deletes each one. The loop runs from index 0
// to size−1, so an empty folder deletes nothing.
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Address");
{
final int step3 = 1;
final int limit3 = (int) (_files.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Address",BA.ObjectToString(_files.Get(_i)));
 }
};
 } 
       catch (Exception e13) {
			// A listing or delete failure is recorded as the last exception and not rethrown, so
			// the address fields below are still cleared.
			processBA.setLastException(e13); };
// Only the address fields and their codes are reset. The goods choices and the dates stay as they
// are.
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsheng.setText(BA.ObjectToCharSequence(""));
_sheng = "";
_shi = "";
_xian = "";
_xiang = "";
_shengcode = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
return "";
}
public static String  _btnreturn_click() throws Exception{
// Cancels the two named jobs through _init, removes the views and finishes. _btnselect_click also
// ends through this sub.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect_click() throws Exception{
// The format is set before parsing so both fields are read as yyyy-MM-dd. Text that does not parse
// makes DateParse throw out of this sub.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// A begin day later than the end day shows an error and keeps the screen open; an equal begin and
// end pass.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The current field texts become the saved filters that a later _activity_create restores.
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_shi = mostCurrent._edtshi.getText();
_xian = mostCurrent._edtxian.getText();
_sheng = mostCurrent._edtsheng.getText();
// switchObjectToInt returns 0 only when _who equals "PRICE". Any other value matches no case and
// nothing is queued.
switch (BA.switchObjectToInt(_who,"PRICE")) {
case 0: {
// LoadRecord on priceselect is queued with CallSubDelayed rather than called at once, then this
// activity closes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,"priceselect","LoadRecord");
 break; }
}
;
_btnreturn_click();
 };
return "";
}
public static String  _btnselectno_click() throws Exception{
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// The drop-down tag chooses the case: sheng 0, shi 1, xian 2, goods 3, goods2 4. For example, a
// tag of "shi" reaches case 1.
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),(Object)("sheng"),(Object)("shi"),(Object)("xian"),(Object)("goods"),(Object)("goods2"))) {
case 0: {
// Moving the dataset cursor to the clicked row lets _getfield read that row's FNAME for the field
// text, while the row value becomes the code.
mostCurrent._shengdata._moveto(_position);
_shengcode = BA.ObjectToString(_value);
mostCurrent._edtsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FNAME")));
_sheng = mostCurrent._edtsheng.getText();
// A new sheng invalidates the shi and xian choices, so their codes, names and texts are cleared
// before the shi list is loaded.
_xiancode = "";
_shicode = "";
_xian = "";
_shi = "";
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
// The old shi rows are removed before loading, so the rows of the previous sheng are not kept.
mostCurrent._shidata._empty();
_loadshidata();
 break; }
case 1: {
mostCurrent._shidata._moveto(_position);
_shicode = BA.ObjectToString(_value);
// A new shi clears the xian choice and reloads the xian list for this shi code.
_xiancode = "";
_xian = "";
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FNAME")));
_shi = mostCurrent._edtshi.getText();
mostCurrent._xiandata._empty();
_loadxiandata();
 break; }
case 2: {
mostCurrent._xiandata._moveto(_position);
_xiancode = BA.ObjectToString(_value);
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FNAME")));
_xian = mostCurrent._edtxian.getText();
 break; }
case 3: {
// "-1" is the value of the "all types" entry
if ((_value).equals((Object)("-1"))== false) { 
mostCurrent._typedata._moveto(_position);
// The row value goes into _goods and the shown name into _goodscode. The second-level field text
// is cleared because its list depends on the first-level type.
_goods = BA.ObjectToString(_value);
mostCurrent._edtgoods.setText(BA.ObjectToCharSequence(mostCurrent._typedata._getfield("FNAME")));
_goodscode = mostCurrent._edtgoods.getText();
mostCurrent._edtgoods2.setText(BA.ObjectToCharSequence(""));
 }else {
_goods = "";
_goodscode = "";
mostCurrent._edtgoods.setText(BA.ObjectToCharSequence("全部类型"));
 };
 break; }
case 4: {
// Same handling as the first level, for the second-level type; "-1" resets it to the all-types
// text.
if ((_value).equals((Object)("-1"))== false) { 
mostCurrent._typedata._moveto(_position);
_goods2 = BA.ObjectToString(_value);
mostCurrent._edtgoods2.setText(BA.ObjectToCharSequence(mostCurrent._typedata._getfield("FNAME")));
_goodscode2 = mostCurrent._edtgoods2.getText();
 }else {
_goods2 = "";
_goodscode2 = "";
mostCurrent._edtgoods2.setText(BA.ObjectToCharSequence("全部类型"));
 };
 break; }
}
;
// After any pick the drop-down is hidden and sent behind the form.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * The type list is opened by a click or by a focus gain.
 */
public static String  _edtgoods_click() throws Exception{
_loadtypedata();
return "";
}
public static String  _edtgoods_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_loadtypedata();};
return "";
}
public static String  _edtgoods2_click() throws Exception{
// The second-level list opens only after a first-level type has text; otherwise a prompt is shown.
if (mostCurrent._edtgoods.getText().equals("")) { 
mostCurrent._md._show("提示","请选择产品小类",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadtypedata2();
 };
return "";
}
public static String  _edtgoods2_focuschanged(boolean _hasfocus) throws Exception{
// On focus gain the second-level list also requires first-level text before _loadtypedata2 runs.
if (_hasfocus) { 
if (mostCurrent._edtgoods.getText().equals("")) { 
mostCurrent._md._show("提示","请选择产品大类",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadtypedata2();
 };
 };
return "";
}
public static String  _edtselectbegind_click() throws Exception{
// Both a click and a focus gain open the begin-date wheel.
_showbegindialog();
return "";
}
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// A pending _avoidap swallows this one focus gain and resets the flag, so the wheel does not open.
if (_avoidap==anywheresoftware.b4a.keywords.Common.False) { 
_showbegindialog();
 }else {
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _edtselectendd_click() throws Exception{
// Both a click and a focus gain open the end-date wheel; there is no suppress flag for this field.
_showenddialog();
return "";
}
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();};
return "";
}
public static String  _edtsheng_click() throws Exception{
// The tag is set before loading, so an item click on the list that appears updates the sheng
// level.
mostCurrent._dlist.setTag((Object)("sheng"));
_loadshengdata();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
public static String  _edtsheng_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._dlist.setTag((Object)("sheng"));
_loadshengdata();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _edtshi_click() throws Exception{
// Needs a sheng first. The list is filled from the rows already in _shidata; no new request is
// made here.
if (mostCurrent._edtsheng.getText().equals("")) { 
mostCurrent._md._show("提示","请先选择省",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("shi"));
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _edtshi_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// Same check and fill as the click handler, run when the field gains focus.
if (mostCurrent._edtsheng.getText().equals("")) { 
mostCurrent._md._show("提示","请先选择省",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("shi"));
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
return "";
}
public static String  _edtxian_click() throws Exception{
// Needs a shi first and fills the list from the rows already in _xiandata.
if (mostCurrent._edtshi.getText().equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xian"));
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _edtxian_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// Same check and fill as the click handler, run when the field gains focus.
if (mostCurrent._edtshi.getText().equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xian"));
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on every creation through the "globals" event, so each instance starts with fresh wrappers
// instead of views left from a previous instance.
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The scroll view is initialized here with the height of the area under the 50dip title, before
// _activity_create adds it.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._edtshi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtxian = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsheng = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._shengdata = new dj.dralalia.dataset();
mostCurrent._shidata = new dj.dralalia.dataset();
mostCurrent._xiandata = new dj.dralalia.dataset();
mostCurrent._xiangdata = new dj.dralalia.dataset();
mostCurrent._typedata = new dj.dralalia.dataset();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spngoods = new anywheresoftware.b4a.objects.SpinnerWrapper();
_atype = "";
mostCurrent._edtsheng = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtgoods = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtgoods2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnclear = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
// Each finished HTTP job arrives here. The job name selects how its response fills a dataset and
// the drop-down.
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// A job name not in this list matches no case; the job is still released and the progress dialog
// hidden below.
switch (BA.switchObjectToInt(_job._jobname,"loadShengListurl","loadShiListurl","loadXianListurl","loadTypeListurl","loadtypeurl2")) {
case 0: {
mostCurrent._shengdata._empty();
// The sheng response is stored under "sheng-0" and the list is shown at once, because
// _loadshengdata only starts a download when nothing is stored under that name.
mostCurrent._shengdata._tablename = "sheng-0";
mostCurrent._shengdata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._shengdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setTag((Object)("sheng"));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 break; }
case 1: {
mostCurrent._shidata._empty();
// The shi rows are stored under "shi-" plus _shicode and put into the list with the shi tag,
// without changing its visibility.
mostCurrent._shidata._tablename = "shi-"+_shicode;
mostCurrent._shidata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setTag((Object)("shi"));
 break; }
case 2: {
mostCurrent._xiandata._empty();
// The xian rows are stored under "xian-" plus _shicode and put into the list without changing its
// tag or visibility.
mostCurrent._xiandata._tablename = "xian-"+_shicode;
mostCurrent._xiandata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
 break; }
case 3: {
mostCurrent._typedata._empty();
// Type rows come from _getstring3 and use the FName and FCode columns. A "-1" all-types row is
// added after them.
mostCurrent._typedata._loadfromkbmmwjson(_job._getstring3());
anywheresoftware.b4a.keywords.Common.Log(_job._getstring3());
mostCurrent._typedata._filllistview(mostCurrent._dlist,"FName","FCode");
mostCurrent._dlist.AddSingleLine2(BA.ObjectToCharSequence("全部类型"),(Object)("-1"));
mostCurrent._dlist.setTag((Object)("goods"));
 break; }
case 4: {
mostCurrent._typedata._empty();
mostCurrent._typedata._loadfromkbmmwjson(_job._getstring3());
anywheresoftware.b4a.keywords.Common.Log(_job._getstring3());
mostCurrent._typedata._filllistview(mostCurrent._dlist,"FName","FCode");
mostCurrent._dlist.AddSingleLine2(BA.ObjectToCharSequence("全部类型"),(Object)("-1"));
mostCurrent._dlist.setTag((Object)("goods2"));
 break; }
}
;
 }else {
// A failed request shows a retry prompt and logs the job's error message.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
// The job is released and the progress dialog hidden for both success and failure.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e23) {
			// Any exception while handling the response releases the job, shows a toast, cancels
			// the two named jobs and closes the activity.
			processBA.setLastException(e23);
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loadsheng() throws Exception{
dj.dralalia.httpjob _job = null;
String _us = "";
_job = new dj.dralalia.httpjob();
_us = "";
// The top-level address request uses "0" as fparenttreecode; the shi and xian requests pass
// _shengcode and _shicode instead.
_us = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job._initialize(processBA,"loadShengListurl",getObject());
// The progress dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_us);
return "";
}
public static String  _loadshengdata() throws Exception{
// The name is set first because _loadfromfile reads the stored list by it. Stored rows are shown
// directly; if none are found, the list is downloaded.
mostCurrent._shengdata._tablename = "sheng-0";
// use the cached list if present, else download it
if (mostCurrent._shengdata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadsheng();
 }else {
mostCurrent._shengdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _loadshi() throws Exception{
dj.dralalia.httpjob _job = null;
String _us = "";
_job = new dj.dralalia.httpjob();
_us = "";
// Same request as _loadsheng, with the chosen sheng code as the parent, answered under
// "loadShiListurl".
_us = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_shengcode,"UTF8");
_job._initialize(processBA,"loadShiListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_us);
return "";
}
public static String  _loadshidata() throws Exception{
// The stored shi list is looked up by "shi-" plus _shengcode. If none is found, it is downloaded;
// if found, the list is shown with the shi tag.
mostCurrent._shidata._tablename = "shi-"+_shengcode;
if (mostCurrent._shidata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadshi();
 }else {
mostCurrent._dlist.setTag((Object)("shi"));
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _loadtype() throws Exception{
dj.dralalia.httpjob _jobb = null;
String _us = "";
// The progress dialog is shown before the request; _jobdone hides it when the response or an error
// arrives.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_jobb = new dj.dralalia.httpjob();
_us = "";
// Query URL built from the service address, the URL-encoded relation id from _init and fixed
// report and function class parameters.
_us = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TDJ_GoodsTypeReport&FFuncClass=Selectprice";
anywheresoftware.b4a.keywords.Common.Log(_us);
_jobb._initialize(processBA,"loadTypeListurl",getObject());
_jobb._download(_us);
return "";
}
public static String  _loadtype2() throws Exception{
dj.dralalia.httpjob _jobb = null;
String _us = "";
_jobb = new dj.dralalia.httpjob();
_us = "";
// Like _loadtype, but it asks for the child types of the first-level type stored in _goods, and
// answers under "loadtypeurl2".
_us = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TDJ_GoodsChildTypeReport&FGoodsType="+_goods+"&FFuncClass=Selectprice";
_jobb._initialize(processBA,"loadtypeurl2",getObject());
anywheresoftware.b4a.keywords.Common.Log(_us);
_jobb._download(_us);
return "";
}
/**
 * The download is asynchronous. The list shown right away comes from the rows _typedata holds now,
 * and _jobdone refills it when the response arrives.
 */
public static String  _loadtypedata() throws Exception{
mostCurrent._typedata._tablename = "type";
_loadtype();
mostCurrent._typedata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.AddSingleLine2(BA.ObjectToCharSequence("全部类型"),(Object)("-1"));
mostCurrent._dlist.setTag((Object)("goods"));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
public static String  _loadtypedata2() throws Exception{
// Starts the second-level download and shows the list from the rows _typedata holds now; _jobdone
// replaces them with the child types.
_loadtype2();
mostCurrent._dlist.setTag((Object)("goods2"));
mostCurrent._typedata._filllistview(mostCurrent._dlist,"FName","FCode");
mostCurrent._dlist.BringToFront();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _loadxian() throws Exception{
dj.dralalia.httpjob _job = null;
String _us = "";
_job = new dj.dralalia.httpjob();
_us = "";
// Requests the xian list with the chosen shi code as the parent, answered under "loadXianListurl".
_us = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_shicode,"UTF8");
_job._initialize(processBA,"loadXianListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_us);
return "";
}
public static String  _loadxiandata() throws Exception{
// The list is shown whether or not stored rows were found. When a download is needed, _jobdone
// fills the rows later.
mostCurrent._xiandata._tablename = "xian-"+_shicode;
if (mostCurrent._xiandata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadxian();
 };
mostCurrent._dlist.setTag((Object)("xian"));
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
/**
 * Resets every process-level field to empty and creates the two bitmap wrappers that
 * _activity_create loads on the first creation.
 */
public static String  _process_globals() throws Exception{
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_db = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_begindate = "";
_enddate = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
_shengcode = "";
_goodscode = "";
_goodscode2 = "";
_sheng = "";
_shi = "";
_xian = "";
_xiang = "";
_goods = "";
_goods2 = "";
_who = "";
return "";
}
public static String  _showbegindialog() throws Exception{
// The begin wheel is shown on the begin field, starting from the field's current text.
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
// The end wheel is shown on the end field, starting from the field's current text.
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
return "";
}
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
// The chosen preset text is passed to _dc._setdatename, then both date fields are overwritten with
// _dc's begin and end strings.
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
