/*
 * Shows a table of slaughter-inspection statistics loaded from a remote query service, inside an
 * Android activity driven by the anywheresoftware.b4a runtime. Android lifecycle callbacks are
 * passed to a process-wide BA object, which raises named events such as activity_create,
 * activity_keypress and jobdone that the static underscore-prefixed methods handle. onCreate
 * installs an empty layout, and WaitForLayout polls until it has a size; afterFirstLayout then
 * builds the per-activity BA, runs the globals and raises activity_create. _activity_create resets
 * the shared filter in selectwhilethis, builds the table and a hidden detail list, and starts an
 * HTTP job whose reply _jobdone loads into both a dataset and the table. The static handlers reach
 * the views only through mostCurrent, which is set while an instance is active and cleared on
 * pause.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class tzreport extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler and posted
	 * runnable reads views through it, so it is null while no instance is active.
	 */
	public static tzreport mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout once the root layout has a
	 * width. This makes afterFirstLayout run at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to activity_create
	 * as the first-time flag and decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that two copies of this screen are not both alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime object, created by the first onCreate and reused by later instances.
     * Every hook, event and job callback in this class goes through it.
     */
    public static BA processBA;
    /**
     * Per-instance runtime object. It stays null until afterFirstLayout builds it, and onResume
     * uses that to tell a first resume from a later one.
     */
    BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached result of subExists for the key handlers; null means the lookup has not been
     * done yet for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	/**
	 * Holds the FID of the record last opened in the detail list. Both _globals and
	 * _process_globals reset it to empty.
	 */
	public static String _jlid = "";
	/**
	 * Only reset here and in _globals; the query URLs read the dates held in selectwhilethis
	 * instead.
	 */
	public static String _begindate = "";
	public static String _enddate = "";

	public HorizontalScrollViewWrapper _hsv = null;
/**
 * Table of ten columns whose _selectedrow is -1 when no row is picked. Its rows must stay in the
 * same order as _recdata, because _btndetail_click uses the table row index to position the
 * dataset.
 */
public dj.dralalia.table _svtable = null;
/**
 * Dataset keyed by FID that holds the full reply rows, so the detail list can read fields by name.
 */
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Overlay list that shows one record's fields over the table. It starts hidden; the back key, an
 * item tap or another detail request hides it again.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Computes the begin and end date strings for a named period; _activity_create copies them into
 * the shared filter.
 */
public dj.dralalia.dateclass _dc = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Nothing in this class assigns these references; the handlers use the modules' static members,
 * such as selectwhilethis._shi and init._canelall, directly.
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
public dj.dralalia.addfile _addfile = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and loads its hook subs. Later
        // creations reuse it and instead finish a paused, unfinished previous instance other than
        // this one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.tzreport");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (tzreport).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout or ResumeMessage marks it active,
        // so events raised before the first layout see it as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = no title bar
        getWindow().requestFeature(1);
        // Drops the link to an older instance's activity BA; afterFirstLayout links the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so that WaitForLayout runs afterFirstLayout once for this new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout wait is handed to the starter helper; when that call returns true it is also
        // scheduled here, starting after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current while the layout wait was pending; a stale
        // instance then skips all setup.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.tzreport");
            // Held weakly so the process-wide object does not keep this activity alive after it is
            // destroyed.
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering for the views this instance creates.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.tzreport", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: process globals first, then the globals event, which creates the view
            // wrappers, then activity_create, which uses them. Raising activity_create earlier
            // would leave _dc and _svtable null.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (tzreport) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the first create, so later instances in the same process get false as
            // the first-time flag.
            isFirst = false;
            // Checked again because activity_create handlers run in between and another instance
            // may have become current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (tzreport) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Called through reflection on API 11 and above so the options menu is
                        // rebuilt after activity_create has added its items.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use; onCreateOptionsMenu turns its items into real menu
        // entries.
        if (menuItems == null) {
            menuItems = new java.util.ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists; errors are logged and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu takes precedence over the stored items. With no hook and no
        // items the method returns false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            result = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // The value 1 is SHOW_AS_ACTION_IF_ROOM, so an item marked addToBar
                            // appears on the action bar when it fits.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with BA.cul so it matches the lowercased sub names;
                // a tap raises eventname_click.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only the home button is routed here; stored items are handled by their own click
        // listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Always true so the menu is displayed whatever the hook did.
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
        // The event is raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class reference used as the event target for the table, dialogs and HTTP jobs, so their
     * callbacks reach the static handlers of this class.
     */
    public static Class<?> getObject() {
        return tzreport.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true, so a hook that handles the key swallows it.
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // The back key is handled after the current event on newer platforms
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // For other keys, or older platforms, the handler runs now. For example, back with
                // _dlist visible makes _activity_keypress return true, so the key is consumed and
                // the activity stays open.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            // Reached when the hook declined and either no keypress handler exists or it did not
            // consume the key.
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean eventResult = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                // A null event result counts as consumed, just like true; only an explicit false
                // falls through to super.
                if (eventResult == null || eventResult) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current instance, once its _activity exists, raises pause; a stale instance
        // pausing does nothing here.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (tzreport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Cleared so static handlers and a pending ResumeMessage see that no instance is
            // active.
            mostCurrent = null;
            // Only an instance paused without finishing is recorded, so that a fresh onCreate can
            // finish it later.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so onCreate no longer tries to finish this destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself; later resumes post ResumeMessage so the event arrives after this
        // callback returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA for dispatch; the hook receives only the two codes, not the
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and recreates the view wrappers for this
        // instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission. A grant result of 0 is PERMISSION_GRANTED, so the
        // second argument is true for granted. The loop assumes grantResults is at least as long
        // as permissions.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up the main class of the application package and calls its
            // initializeProcessGlobals through reflection. Any failure is rethrown unchecked, so
            // it aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Clears the region part of the shared filter, so the first query on opening covers every area.
selectwhilethis._shi = "";
selectwhilethis._xian = "";
selectwhilethis._xiang = "";
selectwhilethis._shicode = "";
selectwhilethis._xiancode = "";
selectwhilethis._xiangcode = "";
// Sets the date format for the whole process before _dc builds its date strings.
DateTime.setDateFormat("yyyy-MM-dd");
// Initializes _dc with the current-month period at the present time. Its begin and end dates then
// become the shared filter dates that both query methods send.
mostCurrent._dc._initialize(processBA,"本月",DateTime.getNow());
selectwhilethis._begindate = mostCurrent._dc._begindate;
selectwhilethis._enddate = mostCurrent._dc._enddate;
selectwhilethis._goods = "全部";
selectwhilethis._who = "TZJY";
// Loads the main layout before the following lines use _lbltitle and _pnbar.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("屠宰检疫统计"));
// The scroll view is as wide as the activity; it is placed in the 50 dip bar at the top and holds
// the filter bar layout.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,tzreport.getObject(),"svTable",(int) (10));
// The table sits below the 50 dip bar and is the activity height minus 100 dip tall, leaving 50
// dip at the bottom. For example, at density 2 on an 800 px tall activity it starts at 100 px and
// is 600 px tall.
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Ten headers, matching the ten widths below and the ten field names that _jobdone loads, in the
// same order.
mostCurrent._svtable._setheader(new String[]{"名称","动物名称","屠宰场数","检疫数量","检出病害数","持A证动物数","回收A证数","持B证动物数","回收B证数","标识回收证明数"});
// The first column is 120 dip and the other nine are 80 dip each, so the row is 120 + 9 × 80 = 840
// dip wide.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The detail list starts hidden and covers the same area as the table when shown.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,tzreport.getObject());
// Starts the request for all goods; the reply arrives asynchronously in _jobdone.
_loadrecord2();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// On back, a visible detail list is hidden and the key consumed. Otherwise the named jobs are
// cancelled, the views are removed, and false is returned, so HandleKeyDelayed finishes the
// activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return true;
 }else {
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
 };
// Other keys return false, which makes onKeyDown pass them to the platform.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A _selectedrow of -1 means no row is picked, so only a toast is shown.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.Clear();
// Moves the dataset cursor to the table's selected row index; this relies on both being loaded
// from the same reply in the same order.
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    名称："+BA.ObjectToString(mostCurrent._recdata._getfield("FAddressName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物名称："+BA.ObjectToString(mostCurrent._recdata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    屠宰场数："+BA.ObjectToString(mostCurrent._recdata._getfield("FTZCS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检疫数："+BA.ObjectToString(mostCurrent._recdata._getfield("FTZJYS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检出病害数："+BA.ObjectToString(mostCurrent._recdata._getfield("FJCBHDW"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    持A证动物数："+BA.ObjectToString(mostCurrent._recdata._getfield("FZMA"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    回收A证数："+BA.ObjectToString(mostCurrent._recdata._getfield("FZMAHS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    持B证动物数："+BA.ObjectToString(mostCurrent._recdata._getfield("FZMB"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    回收B证数："+BA.ObjectToString(mostCurrent._recdata._getfield("FZMBHS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    标识回收证明数："+BA.ObjectToString(mostCurrent._recdata._getfield("FCQBSHS"))));
// Shown and brought to the front so it covers the table until dismissed.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
// Same teardown as the back key, but the activity is finished directly instead of relying on the
// key path.
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect1_click() throws Exception{
// Opens the selection screen, which works on the same selectwhilethis filter fields that the
// queries read.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(selectwhilethis.getObject()));
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// Any tap hides the list and sends it behind the table.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _globals() throws Exception{
// Recreates every wrapper on each activity create, so views from an earlier instance are never
// reused.
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
_begindate = "";
_enddate = "";
mostCurrent._dc = new dj.dralalia.dateclass();
_jlid = "";
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// The progress dialog is hidden first, so it closes on both success and failure.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Only the job named loadRecordListurl has a branch; any other finished job is just released.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl")) {
case 0: {
// The dataset is initialized once with FID as key, then emptied on every reply so a reload
// replaces the old rows instead of adding to them.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The upper-case names choose which reply fields become columns and in which order, matching the
// ten headers.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FADDRESSNAME","FGOODSNAME","FTZCS","FTZJYS","FJCBHDW","FZMA","FZMAHS","FZMB","FZMBHS","FCQBSHS"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// Released on success and on network failure; the catch block releases it as well.
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling the reply shows a network error, cancels the named jobs
			// and closes the screen.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_job._release();
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loadrecord() throws Exception{
httpjob _job2 = null;
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._begindate);
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._enddate);
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._shi);
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._xian);
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._xiang);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// Builds the query from the shared filter. The relation id and the region and goods values are
// URL-encoded as UTF-8, and the report and function class names are fixed.
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+selectwhilethis._begindate+"&FEndDate="+init._strutils.EncodeUrl(selectwhilethis._enddate,"UTF8")+"&FShi="+init._strutils.EncodeUrl(selectwhilethis._shi,"UTF8")+"&FXian="+init._strutils.EncodeUrl(selectwhilethis._xian,"UTF8")+"&FXiang="+init._strutils.EncodeUrl(selectwhilethis._xiang,"UTF8")+"&FGoodsName="+init._strutils.EncodeUrl(selectwhilethis._goods,"UTF8")+"&FReportClass=TDJ_TZJYTotalReport&FFuncClass=TZReport";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job2 = new httpjob();
// The job name is the one _jobdone switches on, and the target class routes its completion to
// _jobdone here.
_job2._initialize(processBA,"loadRecordListurl",tzreport.getObject());
_job2._download(_url);
return "";
}
public static String  _loadrecord2() throws Exception{
httpjob _job2 = null;
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._begindate);
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._enddate);
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._shi);
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._xian);
anywheresoftware.b4a.keywords.Common.Log(selectwhilethis._xiang);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// Same query as loadrecord, but always for all goods
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+selectwhilethis._begindate+"&FEndDate="+init._strutils.EncodeUrl(selectwhilethis._enddate,"UTF8")+"&FShi="+init._strutils.EncodeUrl(selectwhilethis._shi,"UTF8")+"&FXian="+init._strutils.EncodeUrl(selectwhilethis._xian,"UTF8")+"&FXiang="+init._strutils.EncodeUrl(selectwhilethis._xiang,"UTF8")+"&FGoodsName="+init._strutils.EncodeUrl("全部","UTF8")+"&FReportClass=TDJ_TZJYTotalReport&FFuncClass=TZReport";
anywheresoftware.b4a.keywords.Common.Log(_url);
// Uses the same job name as _loadrecord, so both replies take the same branch in _jobdone.
_job2 = new httpjob();
_job2._initialize(processBA,"loadRecordListurl",tzreport.getObject());
_job2._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
public static String  _returnselectvalue(String _value) throws Exception{
// Maps "1" to yes, "0" to no and "-1" to not chosen; any other value gives an empty string, for
// example "2" returns "", and a null value throws.
return _value.equals("1")?"是":_value.equals("0")?"否":_value.equals("-1")?"未选":"";
}

    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so a pending message does not keep a closed activity alive.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // The event is raised only if the same instance is still current when the message
            // runs; a pause or a newer instance in between drops it.
            if (tzreport.mostCurrent != null && tzreport.mostCurrent == activity.get()) {
                tzreport.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (tzreport) Resume **");
                tzreport.processBA.raiseEvent(tzreport.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code stored for the posted run; runDirectly receives it as an argument instead.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean eventResult = (Boolean) tzreport.processBA.raiseEvent2(tzreport.this._activity, false,
                    "activity_keypress", false, keyCode);
            // An explicit false means the handler did not consume the key. For back this finishes
            // the activity, while other keys stay unhandled. A null or true result counts as
            // handled.
            if (eventResult != null && !eventResult) {
                if (keyCode == 4) {
                    tzreport.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Raised from the UI thread with the item title as sender and the lowercased name plus
            // _click as event.
            tzreport.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops once setup has run or no instance is current. Until the layout has a width, it
            // retries every 5 ms.
            if (!tzreport.afterFirstLayout && tzreport.mostCurrent != null) {
                if (tzreport.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the layout parameters to the measured size before setup, so the sizes
                    // that _activity_create reads stay fixed.
                    tzreport.mostCurrent.layout.getLayoutParams().height = tzreport.mostCurrent.layout.getHeight();
                    tzreport.mostCurrent.layout.getLayoutParams().width = tzreport.mostCurrent.layout.getWidth();
                    tzreport.afterFirstLayout = true;
                    tzreport.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
