/*
 * Shows a drill-down list of organisation units from a query service and hands the chosen unit
 * back to the selectwhilethis2 screen. The Android lifecycle methods wait for the first layout,
 * then build the per-activity BA context and raise activity_create, which loads the root level.
 * _loadview reads a cached level from the DeptName folder, or starts an HTTP job (_loadrecord for
 * the root, _loadrecord2 for a child level). _jobdone fills the shared dataset and calls
 * _creatlist to draw rows. Taps on a row push {code: title} onto the _sxl trail and go one level
 * down. Back and return pop the trail, and the select button fires AfterSelect and finishes.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class selectdeptlist extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the UI. It is set in onCreate and onResume and cleared in
	 * onPause, and every static B4A sub reaches views and per-activity fields through it.
	 */
	public static selectdeptlist mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width, so afterFirstLayout runs at most
	 * once per onCreate.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, created by the first onCreate and reused by later instances so
	 * process globals and cached bitmaps survive activity re-creation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance paused without finishing; the next onCreate finishes it so only
     * one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists("activity_keypress"), looked up on the first key press
     * instead of on every one.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-level bitmaps (_ab, _sb, _db, _letterr) are created in _process_globals and loaded from
 * assets only on the first activity_create, because later instances reuse them.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ab = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _db = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _letterr = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public dj.dralalia.dataset _targetdata = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdxjt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
/**
 * Code of the level being shown: "-1" means the root list, and any other value is the FTreeID of
 * the parent whose children are listed.
 */
public static String _nextcode = "";
public static String _anum = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclear = null;
/**
 * Navigation trail: each entry is a one-pair Map from a level code to its title, starting with
 * "-1" mapped to the root title. _returntitle reads it and _returnupcode truncates it.
 */
public anywheresoftware.b4a.objects.collections.List _sxl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
/**
 * Search type marker: _showselecttype sets it to -1 and _globals resets it to 0.
 */
public static int _stype = 0;
/**
 * True while the list holds search results rather than a tree level. Search results are not
 * cached, and _po_click ignores taps on them.
 */
public static boolean _isselect = false;
public flm.b4a.betterdialogs.BetterDialogs _bd = null;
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
public dj.dralalia.selectwhilethis2 _selectwhilethis2 = null;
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
public dj.dralalia.selectwhilethis _selectwhilethis = null;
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
        // The first instance builds processBA and loads its sub table. A later one instead
        // finishes any earlier paused instance still referenced by previousOne.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.selectdeptlist");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (selectdeptlist).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the stale per-activity context so shared code does not reach a previous
        // instance's BA before the new one exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // WaitForLayout is posted only when the helper returns true, and it then polls until the
        // layout has a size.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over while the layout was pending; only the current one
        // builds its context.
        if (this != mostCurrent) {
            return;
        }
        // The activity-level BA wraps this layout and links back to processBA, and a weak
        // reference to it is shared so it can be collected with the activity.
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.selectdeptlist");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before LoadLayout calls in activity_create assign new ids.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.selectdeptlist", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this activity's _globals, which recreate the view
        // wrappers that activity_create fills by loading layouts.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (selectdeptlist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can move to another activity; resume is raised only if this instance is
        // still current.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (selectdeptlist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection to rebuild the
        // menu from items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, using reflection so older APIs without ActionBar still load.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Returning false when no items were added tells Android not to show a menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Constant 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
                        // flagged addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased because the B4A sub lookup uses lower-case names, for
            // example "Refresh" becomes "refresh_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event; other items are handled by their click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return selectdeptlist.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order: hook first, then the activity_keypress sub if present, then default Android
        // handling.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On newer systems the back key event is raised after the key handling returns
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // For other keys, or older APIs, the sub runs synchronously; a true or null result
            // consumes the key.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as consumed, the same as true.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is ignored for an instance that never finished its first layout or is no longer
        // current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed so none outlives the paused window.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (selectdeptlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs do nothing for
        // this instance.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the weak handle so a later onCreate has no instance to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout has run; before that, afterFirstLayout raises
        // resume itself.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first so pending B4A result callbacks run before the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // Each permission becomes its own activity_permissionresult event, with true when its
            // grant result is 0 (PackageManager.PERMISSION_GRANTED).
            Object[] args = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals of the whole app are set up through the main module's static
                // method, found by reflection from the package name; any failure is rethrown
                // unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Bitmaps are process globals, so they are decoded from assets only when the process first creates
// this activity.
if (_firsttime) { 
_ab.Initialize(File.getDirAssets(),"mainmenu/66.png");
_sb.Initialize(File.getDirAssets(),"havedup.png");
_letterr.Initialize(File.getDirAssets(),"letter_right.png");
_db.Initialize(File.getDirAssets(),"default.png");
 };
mainmenu2._isrun = false;
// Loading "zcd" binds the title panel, title label and return button used below.
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("选择单位"));
mostCurrent._pnbar.Initialize(mostCurrent.activityBA,"pnBar");
// Bottom bar: full width, 50dip high, with top at 100%y minus 50dip, so on an 800px-high screen at
// density 1 it sits at y 750.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnbar.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnbar.LoadLayout("bar_phone",mostCurrent.activityBA);
// Gives the trail its root entry before anything reads it.
_initclickrecord();
// The dataset is keyed by FID, while rows are looked up by FTreeID through _locate.
mostCurrent._targetdata._initialize(processBA,"TargetData",new String[]{"FID"});
// Scroll view height is 100%y minus 100dip, leaving room for the title panel above and the 50dip
// bar below; it starts right under the title panel.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (mostCurrent._pntitle.getTop()+mostCurrent._pntitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,selectdeptlist.getObject());
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// The search bar is added after the list so it overlays the top of the screen while hidden by
// default.
_initselectui();
_initclickrecord();
// Always starts at the root level, whether loaded from cache or from the server.
mostCurrent._nextcode = "-1";
_loadview(mostCurrent._nextcode);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back with the search bar open closes it and reloads the current level, replacing the search
// results.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_loadview(mostCurrent._nextcode);
return _hideselectbar();
 }else if(mostCurrent._lbltitle.getText().equals("选择单位")) { 
 }else {
// At deeper levels back pops the trail and shows the parent level, consuming the key.
_loadview(_returnupcode());
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnclear_click() throws Exception{
mostCurrent._edtselect.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _btnreturn_click() throws Exception{
// The root title marks the top level, so return closes the screen there and goes one level up
// elsewhere.
if (mostCurrent._lbltitle.getText().equals("选择单位")) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 }else {
_loadview(_returnupcode());
 };
return "";
}
public static String  _btnselect_click() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
// Blank or whitespace-only input shows a prompt instead of sending a search.
if (mostCurrent._edtselect.getText().trim().equals("")) { 
mostCurrent._md._show("提示","请输入查询内容！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadrecordwithtj();
 };
return "";
}
/**
 * Click handler for the per-row select buttons created in _creatlist with event prefix "btnXZ".
 */
public static String  _btnxz_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
String _frelationid = "";
String _fdeptname = "";
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The button tag holds the row's FTreeID, which positions the dataset on that record so its fields
// can be read.
if (mostCurrent._targetdata._locate(new String[]{"FTreeID"},(Object[])(new String[]{BA.ObjectToString(_bt.getTag())}))) { 
_frelationid = BA.ObjectToString(mostCurrent._targetdata._getfield("FRelationID"));
_fdeptname = BA.ObjectToString(mostCurrent._targetdata._getfield("FNAME"));
// Passes the unit's relation id and name to selectwhilethis2's AfterSelect after this event
// finishes, then closes this screen. If no record matches, nothing happens.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._selectwhilethis2.getObject()),"AfterSelect",(Object)(_frelationid),(Object)(_fdeptname));
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Rebuilds the scroll view from the dataset: one 60dip row per record whose FKIND is ".Org", with
 * a select button on each.
 */
public static String  _creatlist() throws Exception{
int _i = 0;
// Number of rows placed so far; only ".Org" records get a row
int _row = 0;
int _top = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
// Old rows are removed first; with zero records the loop limit is -1, so the list stays empty.
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._targetdata._first();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_returntitle()));
// Back at the root the trail is reset so stale deeper entries cannot resolve titles.
if ((mostCurrent._nextcode).equals("-1")) { 
_initclickrecord();
 };
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._targetdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._targetdata._moveto(_i);
if ((mostCurrent._targetdata._getfield("FKIND")).equals(".Org")) { 
_top = 0;
// Rows stack by placed-row count, not record index: the third ".Org" row sits at 2 × 60dip =
// 120dip even if other records came between.
_top = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))*_row);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Event prefix "PO" routes taps on the row to _po_click.
_pnl.Initialize(mostCurrent.activityBA,"PO");
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sv.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Loading TreeZCD2 into this row binds _lblcdx, _pnlcdx and _pnlcdxjt to the row's views, so the
// lines below style the row just added.
_pnl.LoadLayout("TreeZCD2",mostCurrent.activityBA);
mostCurrent._lblcdx.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
// The label is narrowed by 50dip so its text does not run under the select button.
mostCurrent._lblcdx.setWidth((int) (mostCurrent._lblcdx.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_bt.Initialize(mostCurrent.activityBA,"btnXZ");
_bt.setText(BA.ObjectToCharSequence("选择"));
// Both the button and the panel carry the FTreeID tag that _btnxz_click and _po_click use to find
// the record again.
_bt.setTag((Object)(mostCurrent._targetdata._getfield("FTreeID")));
_bt.setTextSize((float) (12));
_bt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
// Button placement: x is 100%x minus 75dip, 60dip wide, 58dip high at y 1dip, so a 360px-wide
// screen at density 1 puts it at x 285.
_pnl.AddView((android.view.View)(_bt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
_bt.SetBackgroundImageNew((android.graphics.Bitmap)(_db.getObject()));
_pnl.setTag((Object)(mostCurrent._targetdata._getfield("FTreeID")));
// The inner panel grows to the bottom of the last row so the scroll view can reach it.
mostCurrent._sv.getPanel().setHeight((int) (_pnl.getTop()+_pnl.getHeight()));
mostCurrent._pnlcdxjt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcdx.SetBackgroundImageNew((android.graphics.Bitmap)(_ab.getObject()));
_row = _row + 1;
 };
 }
};
return "";
}
/**
 * Recreates this activity's wrappers on every create, so values from a previous instance are not
 * reused.
 */
public static String  _globals() throws Exception{
mostCurrent._b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._targetdata = new dj.dralalia.dataset();
// Temporary height; activity_create initializes the scroll view again with the real screen-based
// height.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nextcode = "";
mostCurrent._lblcdx = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlcdx = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcdxjt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._anum = "";
mostCurrent._pnselect = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtselect = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnclear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sxl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
_stype = (int) (0);
_isselect = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bd = new flm.b4a.betterdialogs.BetterDialogs();
return "";
}
/**
 * Returns True so _activity_keypress can return its result directly as a consumed back key.
 */
public static boolean  _hideselectbar() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
_isselect = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Resets the trail to a single root entry, creating the list on first use.
 */
public static String  _initclickrecord() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
if (mostCurrent._sxl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sxl.Initialize();
 }else {
mostCurrent._sxl.Clear();
 };
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// The root key "-1" matches the code _loadview uses for the top level.
_mp.Put((Object)("-1"),(Object)("选择单位"));
mostCurrent._sxl.Add(_mp.getObject());
return "";
}
/**
 * Search bar: full width, 50dip high at the top, hidden until _showselecttype shows it.
 */
public static String  _initselectui() throws Exception{
mostCurrent._pnselect.Initialize(mostCurrent.activityBA,"pnSelect");
mostCurrent._pnselect.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnselect.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnselect.LoadLayout("letter_select_input",mostCurrent.activityBA);
mostCurrent._edtselect.SetBackgroundImageNew((android.graphics.Bitmap)(_letterr.getObject()));
return "";
}
/**
 * Handles HTTP results; all three request subs use the job name "LoadRecordListurl", so one case
 * covers root, child and search loads.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"LoadRecordListurl")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The table name follows the level code before the load, so the dataset belongs to the level that
// was requested.
mostCurrent._targetdata._tablename = mostCurrent._nextcode;
mostCurrent._targetdata._empty();
// Search results stay in memory only; tree levels are also written under DeptName so _loadview can
// reuse them.
if (_isselect==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._targetdata._loadfromkbmmwjson(_job._getstring3());
 }else {
mostCurrent._targetdata._loadfromkbmmwjsontofile(_job._getstring3(),"DeptName");
 };
// An empty result shows a notice, and _creatlist still runs so the list clears.
if (mostCurrent._targetdata._recordcount()==0) { 
mostCurrent._md._show("提示","系统中没有下级单位了。",anywheresoftware.b4a.keywords.Common.False);
 };
_creatlist();
 break;
}
default: {
 break;
}
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on both the success and failure paths.
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling the result closes the screen after canceling the named
			// jobs, and shows a short network error toast.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _label1_click() throws Exception{
_refreshrecord();
return "";
}
public static String  _label2_click() throws Exception{
_showselecttype();
return "";
}
/**
 * Requests the root list (TOrgDept) for the user's relation id and clears search mode, so the
 * result is cached.
 */
public static String  _loadrecord() throws Exception{
String _myurl = "";
dj.dralalia.httpjob _job = null;
_isselect = anywheresoftware.b4a.keywords.Common.False;
// Query parameters are URL-encoded as UTF-8 so characters outside ASCII survive in the URL.
_myurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TOrgDept&FFuncClass=SelectDeptList";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadRecordListurl",selectdeptlist.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
anywheresoftware.b4a.keywords.Common.Log(_myurl);
_job._download(_myurl);
return "";
}
/**
 * Requests the children of _nextcode (TFullOrgShow, FGoodsType=Org) by sending the level code as
 * FParentID.
 */
public static String  _loadrecord2() throws Exception{
String _myurl = "";
dj.dralalia.httpjob _job = null;
_isselect = anywheresoftware.b4a.keywords.Common.False;
_myurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FParentID="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._nextcode,"UTF8")+"&FGoodsType=Org&FReportClass=TFullOrgShow&FFuncClass=SelectDeptList";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadRecordListurl",selectdeptlist.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
anywheresoftware.b4a.keywords.Common.Log(_myurl);
_job._download(_myurl);
return "";
}
/**
 * Searches units by name (TSearchOrgShow), using the search box text as FClientCorpName. It sets
 * search mode so the result is not cached and rows cannot be drilled into.
 */
public static String  _loadrecordwithtj() throws Exception{
String _myurl = "";
dj.dralalia.httpjob _job = null;
_isselect = anywheresoftware.b4a.keywords.Common.True;
_myurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FClientCorpName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edtselect.getText(),"UTF8")+"&FReportClass=TSearchOrgShow&FFuncClass=SelectDeptList";
anywheresoftware.b4a.keywords.Common.Log(_myurl);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadRecordListurl",selectdeptlist.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_myurl);
return "";
}
/**
 * Every level change passes through here: the code becomes current, and the list is drawn from the
 * DeptName cache or fetched when no cached copy loads.
 */
public static String  _loadview(String _currentcode) throws Exception{
mostCurrent._nextcode = _currentcode;
mostCurrent._targetdata._tablename = mostCurrent._nextcode;
// Use the cached list if present, otherwise fetch it from the server
if (mostCurrent._targetdata._loadfromfile("DeptName")==anywheresoftware.b4a.keywords.Common.False) { 
// Only the root code "-1" uses the root query; any other code is treated as a parent id.
if ((mostCurrent._nextcode).equals("-1")) { 
_loadrecord();
 }else {
_loadrecord2();
 };
 }else {
_creatlist();
 };
return "";
}
public static String  _pnselect_click() throws Exception{
return "";
}
/**
 * Drill-down handler for rows; it ignores taps while search results are shown.
 */
public static String  _po_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
if (_isselect==anywheresoftware.b4a.keywords.Common.False) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._targetdata._locate(new String[]{"FTreeID"},(Object[])(new String[]{BA.ObjectToString(_p.getTag())}))) { 
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// The pair {FTreeID: FNAME} is pushed before loading, so _returntitle and _returnupcode can find
// this level by its code.
_mp.Put((Object)(mostCurrent._targetdata._getfield("FTreeID")),(Object)(mostCurrent._lbltitle.getText()));
mostCurrent._sxl.Add(_mp.getObject());
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeID")));
 };
 };
return "";
}
/**
 * Runs once per process; _activity_create loads the bitmaps from assets on its first run.
 */
public static String  _process_globals() throws Exception{
_ab = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_db = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_letterr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _ref_click() throws Exception{
_refreshrecord();
return "";
}
public static String  _refreshrecord() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
// Lists every cached level file in the DeptName folder under the default external directory.
_list1 = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/"+"DeptName");
// Drop the cached department lists so they are fetched again
{
final int step3 = 1;
final int limit3 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/"+"DeptName",BA.ObjectToString(_list1.Get(_i)));
 }
};
// After the cache is emptied the trail is reset and the root is loaded again, so it comes from the
// server.
_initclickrecord();
mostCurrent._nextcode = "-1";
_loadview(mostCurrent._nextcode);
return "";
}
/**
 * Title for the current level: the root title for "-1", otherwise the value of the first trail
 * entry whose key is _nextcode, or an empty string if none matches.
 */
public static String  _returntitle() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
if ((mostCurrent._nextcode).equals("-1")) { 
return "选择单位";
 }else {
_mp = new anywheresoftware.b4a.objects.collections.Map();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._sxl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._sxl.Get(_i)));
if ((mostCurrent._nextcode).equals(BA.ObjectToString(_mp.GetKeyAt((int) (0))))) { 
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._sxl.Get(_i)));
return BA.ObjectToString(_mp.GetValueAt((int) (0)));
 };
 }
};
return "";
 }
}
/**
 * Trace: with trail [-1, A, B] and current code B, the match is at index 2, that entry is removed
 * leaving [-1, A], and "A" is returned. An empty string is returned when no entry matches.
 */
public static String  _returnupcode() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
int _j = 0;
// Cut the navigation trail at the current level and return the parent's code
_mp = new anywheresoftware.b4a.objects.collections.Map();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._sxl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._sxl.Get(_i)));
if ((mostCurrent._nextcode).equals(BA.ObjectToString(_mp.GetKeyAt((int) (0))))) { 
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._sxl.getSize()-1);
_j = _i ;
for (;_j <= limit8 ;_j = _j + step8 ) {
mostCurrent._sxl.RemoveAt(_j);
 }
};
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._sxl.Get((int) (_i-1))));
return BA.ObjectToString(_mp.GetKeyAt((int) (0)));
 };
 }
};
return "";
}
public static String  _search_click() throws Exception{
_showselecttype();
return "";
}
/**
 * Opens the search bar in plain-text name-search mode and marks the search type as -1.
 */
public static String  _showselecttype() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.LoadLayout("phone_selecttype",mostCurrent.activityBA);
mostCurrent._edtselect.setHint("名称搜索");
mostCurrent._edtselect.setInputType(mostCurrent._edtselect.INPUT_TYPE_TEXT);
_stype = (int) (-1);
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}

    /**
     * Posted from onResume to raise activity_resume after the resume call has returned; the weak
     * reference stops it holding on to a destroyed activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // It does nothing if another instance became current, or none is, before the message
            // ran.
            if (mostCurrent == null || mostCurrent != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (selectdeptlist) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs activity_keypress either right away or later from the handler; the later path is used
     * for back on API 18 and above.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result means the sub consumed the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res) {
                return true;
            }
            // An unconsumed back key finishes the activity, matching default back behaviour.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Sends menu clicks to the B4A sub named eventName + "_click", passing the item's title.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5ms until the layout has a width, then pins its measured size and runs
     * afterFirstLayout once for the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width are written into the layout params so later layout
            // passes keep this size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
