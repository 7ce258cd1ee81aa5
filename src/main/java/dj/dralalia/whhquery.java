/*
 * An Android screen for entering query conditions: a date range, a city, county and township
 * address chain, and three type pickers. The confirmed values are stored in static fields, which
 * outlive any one instance of the screen. Android lifecycle callbacks at the top pass into the BA
 * runtime, which calls the static underscore-prefixed handlers by lowercase event name.
 * WaitForLayout waits until the root layout has a width, then afterFirstLayout builds the activity
 * BA, runs the globals and raises activity_create. Address lists come from chained HTTP jobs whose
 * replies land in _jobdone, and each level's chosen code is the key for the next request.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time: mostCurrent points to it, and onCreate finishes
 * any leftover paused instance it finds through previousOne.
 */
public class whhquery extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler reaches its views
	 * through this field, so the handlers assume a current instance exists.
	 */
	public static whhquery mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout and runs afterFirstLayout. After
	 * that, any further queued WaitForLayout run does nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed as firstTime, so the
	 * static asset bitmaps are loaded only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by every later instance. Every
	 * lifecycle hook and event raised by this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to this layout. It is null until afterFirstLayout builds it, and
	 * onResume uses that to tell a fresh launch from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. It stays null when no items are added, and
     * onCreateOptionsMenu then builds no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it without this field keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists. It is null until the first key
     * press and is looked up only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static bitmaps created empty by _process_globals and filled from assets only when firstTime is
 * true. Later instances reuse them as background images.
 */
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public static CanvasWrapper.BitmapWrapper _db = null;
public main _main = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * Last range as yyyy-MM-dd text. The empty string means no range has been stored yet in this
 * process, and activity_create then fills it from the date helper.
 */
public static String _begindate = "";
public static String _enddate = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dateclass _dc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public personaldialogs _md = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
/**
 * Codes of the chosen address levels. Each lower-level request is keyed by its parent's code, so
 * every place that changes a parent also clears the codes below it.
 */
public static String _shicode = "";
public static String _xiancode = "";
public static String _xiangcode = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxiang = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public dataset _shidata = null;
public dataset _xiandata = null;
public dataset _xiangdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lkpdatetype = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lkpuptype = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lkpbilltype = null;
/**
 * Display names of the chosen address levels, copied from the button text whenever a level is
 * picked or the query is confirmed.
 */
public static String _shi = "";
public static String _xian = "";
public static String _xiang = "";
/**
 * Selected picker indexes stored as decimal strings. activity_create sets each to "0", which
 * matches each spinner's first entry.
 */
public static String _datetype = "";
public static String _uptype = "";
public static String _billtype = "";
/**
 * Decides which screen is told to reload in _btnselect_click. Only the value "whhclqktjb" triggers
 * anything; any other value, including empty, just closes this screen.
 */
public static String _who = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnclear = null;
public static boolean _avoidap = false;
public b4a.example.dateutils _dateutils = null;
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
public addinformation _addinformation = null;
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
     * On the first launch this creates the process BA and records the display density. On later
     * launches it finishes a surviving previous instance instead. The real setup is deferred until
     * the layout has been measured: when StarterHelper.startFromActivity returns true, the
     * WaitForLayout check is posted here after 5 ms.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.whhquery");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (whhquery).");
                previous.finish();
            }
        }
        // The BA is kept paused until afterFirstLayout or ResumeMessage clears the flag, so the
        // resume event never arrives before the screen is built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Drops the shared link to the old activity BA. afterFirstLayout sets it again once this
        // instance's BA exists.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so that WaitForLayout runs the setup again for this new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs only for the current instance, so a stale instance that a WaitForLayout run reaches
     * late does nothing. The order matters: _globals, raised through initializeGlobals, creates
     * the wrapper objects, and activity_create then initializes and lays them out. Reversing the
     * two would leave activity_create working on null fields.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.whhquery");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering before this instance's layouts are loaded.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.whhquery", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (whhquery) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the first create, so a later instance in the same process skips
            // loading the asset bitmaps again.
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (whhquery) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Called by reflection and only on API 11 or later, so the options menu is
                        // rebuilt with any items added during create.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Only stores the item. Nothing appears on screen until onCreateOptionsMenu turns the stored
     * items into real menu entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean created = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. onOptionsItemSelected then raises that event for android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu replaces the default build. Otherwise the menu is built
        // from menuItems. The method returns false only when there is no hook and no items, in
        // which case no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            created = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied only to items
                            // flagged addToBar.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased with BA.cul to match the lowercase handler names. A
                // click raises the name plus "_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            created = true;
        }
        return created;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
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
        // The event is raised only if a handler exists, which saves a dispatch on every focus
        // change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class token passed to httpjob, the dialog helper, the date wheels and CallSubDelayed as the
     * target object for their calls.
     */
    public static Class<?> getObject() {
        return whhquery.class;
    }

    /**
     * A hook gets the first chance at the key. Otherwise activity_keypress decides whether the key
     * is consumed, and super handles it only when neither the hook nor the handler consumed it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // back key on newer devices is handled after the current event
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    // On API 18 or later the back key is posted to run after this callback
                    // returns, and the press is reported as handled right away.
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Returns true when the handler consumed the key, or when the key was back and the
                // activity was finished.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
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
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                // A null result counts as consumed, just like true. Only an explicit false lets
                // the key reach super.
                if (result == null || result) {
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
        // Replaces the stored intent so that getIntent returns the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Only the current, fully built instance raises activity_pause, passing isFinishing as the
     * UserClosed flag. It then clears mostCurrent. If it is not finishing, it records itself in
     * previousOne so the next onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (whhquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            mostCurrent = null;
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
        // The weak reference is cleared on every destroy, whichever instance it pointed to.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes the current instance again. When activityBA already exists, meaning the screen
        // is returning rather than launching fresh, the resume event is posted through
        // ResumeMessage. On a fresh launch, afterFirstLayout raises resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BA gets the full result, including data. The hook receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which reaches _globals through its lowercase name.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event. The granted flag
        // is true when the result equals 0, which is PERMISSION_GRANTED. The loop indexes
        // grantResults in step with permissions.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Delegates by reflection to the package's main class. Any failure is rethrown unchecked,
     * which ends the create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the screen. It loads the main layout and title bar, adds a scrolling form loaded from
     * a second layout, then a hidden address list laid over the form. It sets up the date helper,
     * wheels and pickers, restores the last stored range, and starts fetching the top address
     * level.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        if (firstTime) {
            // These bitmaps are static, so the asset files are loaded only on the process's first
            // create.
            _spnb2.Initialize(File.getDirAssets(), "btn_cprice_n2.png");
            _db.Initialize(File.getDirAssets(), "btn_date_n.png");
        }
        mostCurrent._activity.LoadLayout("mainlayoutfile", mostCurrent.activityBA);
        mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u8f93\u5165\u67e5\u8be2\u6761\u4ef6"));
        mostCurrent._pnbar.setVisible(false);
        mostCurrent._btnhavedup.Initialize(mostCurrent.activityBA, "btnHavedUp");
        mostCurrent._btnhavedup.setTextColor(-1);
        mostCurrent._btnhavedup.setTextSize(14.0F);
        mostCurrent._btnhavedup.setText(BA.ObjectToCharSequence("\u5237\u65b0"));
        // Places the refresh button in the title panel with its right edge at 97% of the screen
        // width, 65 dip wide, 7 dip from the top and 36 dip tall. Example: on a 1080 px wide
        // screen at density 3, the left edge is about 1047 − 195 = 852 px.
        mostCurrent._pntitle.AddView(mostCurrent._btnhavedup.getObject(),
                Common.PerXToCurrent(97.0F, mostCurrent.activityBA) - Common.DipToCurrent(65), Common.DipToCurrent(7),
                Common.DipToCurrent(65), Common.DipToCurrent(36));
        // This must follow AddView, because the button's width and height come from it and are
        // used to size the sampled image.
        mostCurrent._btnhavedup.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "havedup.png",
                mostCurrent._btnhavedup.getWidth(), mostCurrent._btnhavedup.getHeight()).getObject());
        // The date helper starts from a named period and the current time. It provides the
        // _begindate and _enddate strings that fill the edit boxes.
        mostCurrent._dc._initialize(processBA, "\u672c\u6708", DateTime.getNow());
        // The date format is process-wide. DateParse in _btnselect_click depends on yyyy-MM-dd,
        // which is why the dialog handlers set it again before use.
        DateTime.setDateFormat("yyyy-MM-dd");
        // All three pickers start at index 0, matching their first entries.
        _datetype = "0";
        _uptype = "0";
        _billtype = "0";
        mostCurrent._md._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject());
        // The scroll view sits under the 50 dip title bar and fills the rest of the screen: its
        // height is 100%y minus 50 dip, the same value used when _globals initialized it.
        mostCurrent._activity.AddView(mostCurrent._sv.getObject(), 0, Common.DipToCurrent(50),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50));
        mostCurrent._sv.getPanel().LoadLayout("whhquerylayout", mostCurrent.activityBA);
        // The inner panel's height runs to 20 dip below btnclear, so every field can be scrolled
        // to. This must follow LoadLayout, because btnclear only gets a position from that layout.
        // Example: top 600 px and height 50 px at density 2 gives 600 + 50 + 40 = 690 px.
        mostCurrent._sv.getPanel()
                .setHeight(mostCurrent._btnclear.getTop() + mostCurrent._btnclear.getHeight() + Common.DipToCurrent(20));
        // _spnselectdate_itemclick passes the chosen label text, not its index, to
        // dc._setdatename, so these labels are exactly what the date helper receives.
        mostCurrent._spnselectdate.AddAll(Common.ArrayToList(new String[]{"\u6628\u5929", "\u4eca\u5929",
                "\u672c\u5468", "\u672c\u65ec", "\u672c\u6708", "\u672c\u5b63", "\u672c\u5e74"}));
        mostCurrent._edtselectbegind.SetBackgroundImageNew(_db.getObject());
        mostCurrent._edtselectendd.SetBackgroundImageNew(_db.getObject());
        mostCurrent._spnselectdate.SetBackgroundImageNew(_spnb2.getObject());
        mostCurrent._btnshi.SetBackgroundImageNew(_spnb2.getObject());
        mostCurrent._btnxian.SetBackgroundImageNew(_spnb2.getObject());
        mostCurrent._btnxiang.SetBackgroundImageNew(_spnb2.getObject());
        mostCurrent._lkpdatetype.SetBackgroundImageNew(_spnb2.getObject());
        mostCurrent._lkpuptype.SetBackgroundImageNew(_spnb2.getObject());
        mostCurrent._lkpbilltype.SetBackgroundImageNew(_spnb2.getObject());
        // The range boxes are filled straight from the date helper's current range rather than
        // through an item-click event.
        mostCurrent._spnselectdate.setSelectedIndex(4);
        mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
        mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
        // pick list for city / county / township, shown over the scroll view
        mostCurrent._dlist.Initialize(mostCurrent.activityBA, "DList");
        // Black text on a white background, so the list hides the form beneath it while it is
        // open.
        mostCurrent._dlist.getSingleLineLayout().Label.setTextSize(16.0F);
        mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(-16777216);
        mostCurrent._dlist.setScrollingBackgroundColor(-1);
        mostCurrent._dlist.setColor(-1);
        mostCurrent._dlist.setVisible(false);
        // Covers exactly the same area as the scroll view. It stays hidden until one of the
        // address buttons opens it.
        mostCurrent._activity.AddView(mostCurrent._dlist.getObject(), 0, Common.DipToCurrent(50),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50));
        mostCurrent._shidata._initialize(processBA, "ShiData", new String[]{""});
        mostCurrent._xiandata._initialize(processBA, "XianData", new String[]{""});
        mostCurrent._xiangdata._initialize(processBA, "XiangData", new String[]{""});
        // One wheel per date box. Each is created with a null list and is given its own edit box
        // only when _show is called.
        mostCurrent._whldateb._initialize(mostCurrent.activityBA, getObject(), mostCurrent._activity.getObject(),
                "\u8bf7\u9009\u62e9\u65e5\u671f", 3, (List[]) Common.Null, 20.0F, 0, true);
        mostCurrent._whldatee._initialize(mostCurrent.activityBA, getObject(), mostCurrent._activity.getObject(),
                "\u8bf7\u9009\u62e9\u65e5\u671f", 3, (List[]) Common.Null, 20.0F, 0, true);
        mostCurrent._spnselectdate.setSelectedIndex(4);
        mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
        mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
        // keep the range from the previous query if there is one
        if (_begindate.equals("")) {
            // The stored range is empty before any range has been stored in this process. It is
            // then seeded from the date helper. Otherwise the earlier range replaces what the
            // boxes were just given.
            _begindate = mostCurrent._dc._begindate;
            _enddate = mostCurrent._dc._enddate;
        } else {
            mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(_begindate));
            mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(_enddate));
        }
        // The top-level list arrives asynchronously in _jobdone. Until then, opening the city list
        // shows whatever shidata already holds.
        _loadshi();
        // Four date-type entries. The chosen index goes into _datetype.
        mostCurrent._lkpdatetype.AddAll(Common.ArrayToList(new String[]{"\u6309\u517b\u6b96\u573a\u5904\u7406\u65f6\u95f4\u67e5\u8be2",
                "\u6309\u755c\u7267\u7ad9\u4e0a\u62a5\u65f6\u95f4\u67e5\u8be2",
                "\u6309\u53bf\u6240\u5ba1\u6279\u65f6\u95f4\u67e5\u8be2",
                "\u6309\u53bf\u6240\u9000\u56de\u65f6\u95f4\u67e5\u8be2"}));
        // The upload-type index goes into _uptype.
        mostCurrent._lkpuptype.AddAll(Common.ArrayToList(new String[]{"\u5168\u90e8", "\u7167\u7247", "\u89c6\u9891",
                "\u6df7\u5408"}));
        // The bill-type index goes into _billtype.
        mostCurrent._lkpbilltype.AddAll(Common.ArrayToList(new String[]{"\u5168\u90e8", "\u672a\u4e0a\u62a5",
                "\u4e0a\u62a5\u5b8c\u6210", "\u5ba1\u6279\u5b8c\u6210", "\u9000\u56de"}));
        return "";
    }

    /**
     * Back with the address list open only closes the list and returns true, so the screen stays.
     * Any other back press cancels the named jobs, clears the views and returns false.
     * HandleKeyDelayed.runDirectly then finishes the activity. Other keys return false and fall
     * through to super.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        // 4 = back key
        if (keyCode == 4) {
            // This check must come first. Otherwise back would close the whole screen instead of
            // just the list.
            if (mostCurrent._dlist.getVisible()) {
                mostCurrent._dlist.setVisible(false);
                return true;
            }
            // The job names handed to init._canelall are the same fixed pair used by
            // _btnreturn_click and _jobdone.
            init._canelall(mostCurrent.activityBA, new String[]{"loadterminalinfo", "checkjob"});
            mostCurrent._activity.RemoveAllViews();
        }
        return false;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Clears only the address chain. Dates and picker types keep their values. With the city
     * button empty, _btnxian_click refuses to open the county list until a city is picked again.
     */
    public static String _btnclear_click() throws Exception {
        mostCurrent._btnshi.setText(BA.ObjectToCharSequence(""));
        mostCurrent._btnxian.setText(BA.ObjectToCharSequence(""));
        mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(""));
        _shi = "";
        _xian = "";
        _xiang = "";
        _shicode = "";
        _xiancode = "";
        _xiangcode = "";
        return "";
    }

    /**
     * Fetches the top-level list again and clears all three address levels. The county and
     * township datasets are refilled only after a new city is picked.
     */
    public static String _btnhavedup_click() throws Exception {
        _loadshi();
        mostCurrent._btnshi.setText(BA.ObjectToCharSequence(""));
        mostCurrent._btnxian.setText(BA.ObjectToCharSequence(""));
        mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(""));
        _shi = "";
        _xian = "";
        _xiang = "";
        _shicode = "";
        _xiancode = "";
        _xiangcode = "";
        return "";
    }

    /**
     * Does the same cleanup as the back key, then finishes. _btnselect_click also calls it after
     * storing the conditions.
     */
    public static String _btnreturn_click() throws Exception {
        init._canelall(mostCurrent.activityBA, new String[]{"loadterminalinfo", "checkjob"});
        mostCurrent._activity.RemoveAllViews();
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Checks the range, stores the conditions in the statics, tells the calling screen to reload,
     * then closes this screen. A begin date later than the end date shows an error and changes
     * nothing. Equal dates pass.
     */
    public static String _btnselect_click() throws Exception {
        DateTime.setDateFormat("yyyy-MM-dd");
        // Both boxes are parsed as yyyy-MM-dd. Text in any other form makes DateParse throw, and
        // the error leaves this handler.
        long begin = DateTime.DateParse(mostCurrent._edtselectbegind.getText());
        if (begin > DateTime.DateParse(mostCurrent._edtselectendd.getText())) {
            mostCurrent._md._show("\u9519\u8bef\u5566",
                    "\u7ed3\u675f\u65e5\u671f\u6bd4\u5f00\u59cb\u65e5\u671f\u65e9\uff01", false);
        } else {
            // The names come from the button text. The codes were already set by _dlist_itemclick
            // and are not touched here.
            _begindate = mostCurrent._edtselectbegind.getText();
            _enddate = mostCurrent._edtselectendd.getText();
            _shi = mostCurrent._btnshi.getText();
            _xian = mostCurrent._btnxian.getText();
            _xiang = mostCurrent._btnxiang.getText();
            // tell the calling screen to reload with the new conditions
            switch (BA.switchObjectToInt(_who, "whhclqktjb")) {
                // switchObjectToInt returns the index of the matching value, or -1. Only
                // "whhclqktjb" maps to 0. CallSubDelayed queues LoadRecord on that screen instead
                // of running it inside this handler.
                case 0:
                    {
                        Common.CallSubDelayed(processBA, whhclqktjb.getObject(), "LoadRecord");
                        break;
                    }
                default:
                    break;
            }
            _btnreturn_click();
        }
        return "";
    }

    public static String _btnselectno_click() throws Exception {
        return "";
    }

    /**
     * Fills the shared list from shidata, using FNAME as the shown text and FCODE as the value.
     * The tag tells _dlist_itemclick which level the user is choosing.
     */
    public static String _btnshi_click() throws Exception {
        mostCurrent._shidata._filllistview(mostCurrent._dlist, "FNAME", "FCODE");
        // The tag is the only link between the open list and its level. The three address buttons
        // each set a different tag.
        mostCurrent._dlist.setTag("shi");
        mostCurrent._dlist.setVisible(true);
        mostCurrent._dlist.BringToFront();
        return "";
    }

    public static String _btnxian_click() throws Exception {
        // The county list opens only once the city button shows a name. Township likewise requires
        // a county.
        if (mostCurrent._btnshi.getText().equals("")) {
            mostCurrent._md._show("\u63d0\u793a", "\u8bf7\u5148\u9009\u62e9\u5e02", false);
        } else {
            mostCurrent._dlist.setTag("xian");
            mostCurrent._xiandata._filllistview(mostCurrent._dlist, "FNAME", "FCODE");
            mostCurrent._dlist.setVisible(true);
            mostCurrent._dlist.BringToFront();
        }
        return "";
    }

    public static String _btnxiang_click() throws Exception {
        // Same guard one level down: the county button must show a name first.
        if (mostCurrent._btnxian.getText().equals("")) {
            mostCurrent._md._show("\u63d0\u793a", "\u8bf7\u5148\u9009\u62e9\u53bf", false);
        } else {
            mostCurrent._dlist.setTag("xiang");
            mostCurrent._xiangdata._filllistview(mostCurrent._dlist, "FNAME", "FCODE");
            mostCurrent._dlist.setVisible(true);
            mostCurrent._dlist.BringToFront();
        }
        return "";
    }

    /**
     * The list tag picks the level, and the value is the row's FCODE. Picking a level clears every
     * level below it and requests the next level's list. Example: choosing a city at position 2
     * sets _shicode to that row's code, clears county and township, empties xiandata and calls
     * _loadxian with the new code.
     */
    public static String _dlist_itemclick(int position, Object value) throws Exception {
        switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(), "shi", "xian", "xiang")) {
            case 0:
                {
                    // a new city clears county and township
                    mostCurrent._shidata._moveto(position);
                    // The code comes from the clicked value. _moveto then points the dataset
                    // cursor at the same row so _getfield can read its name.
                    _shicode = BA.ObjectToString(value);
                    _xiancode = "";
                    _xiangcode = "";
                    _xian = "";
                    _xiang = "";
                    mostCurrent._btnxian.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(""));
                    // The cursor was moved to the clicked row above, so FNAME here is that row's
                    // name.
                    mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FNAME")));
                    _shi = mostCurrent._btnshi.getText();
                    // The county list is emptied before the request, so the old city's counties
                    // can't be picked while the new ones load.
                    mostCurrent._xiandata._empty();
                    _loadxian();
                    break;
                }
            case 1:
                {
                    // Same pattern one level down: a new county clears the township before its
                    // list is requested.
                    mostCurrent._xiandata._moveto(position);
                    _xiancode = BA.ObjectToString(value);
                    _xiangcode = "";
                    _xiang = "";
                    mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FNAME")));
                    _xian = mostCurrent._btnxian.getText();
                    // The township list is emptied before the request. _jobdone empties it again
                    // before loading the reply.
                    mostCurrent._xiangdata._empty();
                    _loadxiang();
                    break;
                }
            case 2:
                {
                    // The township is the last level, so no further request is made.
                    _xiangcode = BA.ObjectToString(value);
                    mostCurrent._xiangdata._moveto(position);
                    mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FNAME")));
                    _xiang = mostCurrent._btnxiang.getText();
                    break;
                }
            default:
                break;
        }
        // Hiding the list and sending it behind the form lets the scroll view receive touches
        // again.
        mostCurrent._dlist.setVisible(false);
        mostCurrent._dlist.SendToBack();
        return "";
    }

    public static String _edtselectbegind_click() throws Exception {
        _showbegindialog();
        return "";
    }

    public static String _edtselectendd_click() throws Exception {
        _showenddialog();
        return "";
    }

    /**
     * Creates fresh wrappers for each new instance. Wrappers that activity_create neither
     * initializes nor adds itself, such as btnclear and the edit boxes, get their views when a
     * layout is loaded.
     */
    public static String _globals() throws Exception {
        mostCurrent._btnselectno = new ButtonWrapper();
        mostCurrent._whldateb = new clswheel();
        mostCurrent._whldatee = new clswheel();
        mostCurrent._btnselect = new ButtonWrapper();
        mostCurrent._edtselectbegind = new EditTextWrapper();
        mostCurrent._edtselectendd = new EditTextWrapper();
        _avoidap = false;
        mostCurrent._spnselectdate = new SpinnerWrapper();
        mostCurrent._dc = new dateclass();
        mostCurrent._btnreturn = new ButtonWrapper();
        mostCurrent._lbltitle = new LabelWrapper();
        mostCurrent._pntitle = new PanelWrapper();
        mostCurrent._pnbar = new PanelWrapper();
        mostCurrent._sv = new ScrollViewWrapper();
        // Only the scroll view is initialized here, with the same height as the area
        // activity_create later gives it.
        mostCurrent._sv.Initialize(mostCurrent.activityBA,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50));
        mostCurrent._md = new personaldialogs();
        mostCurrent._btnshi = new ButtonWrapper();
        mostCurrent._btnxian = new ButtonWrapper();
        mostCurrent._btnxiang = new ButtonWrapper();
        mostCurrent._dlist = new ListViewWrapper();
        mostCurrent._shidata = new dataset();
        mostCurrent._xiandata = new dataset();
        mostCurrent._xiangdata = new dataset();
        mostCurrent._btnhavedup = new ButtonWrapper();
        mostCurrent._lkpdatetype = new SpinnerWrapper();
        mostCurrent._lkpuptype = new SpinnerWrapper();
        mostCurrent._lkpbilltype = new SpinnerWrapper();
        mostCurrent._btnclear = new ButtonWrapper();
        return "";
    }

    /**
     * Routes each finished job by name. A success empties the matching dataset and loads the reply
     * text into it. A failure shows a message and logs the error. Either way the job is released
     * and the progress dialog hidden. An exception while loading releases the job, shows a toast,
     * cancels the named jobs and closes the screen.
     */
    public static String _jobdone(httpjob job) throws Exception {
        try {
            Common.Log(job._jobname);
            if (job._success) {
                // Names that are not listed give -1 and are ignored, though the job is still
                // released.
                switch (BA.switchObjectToInt(job._jobname, "loadShi", "loadXian", "loadXiang")) {
                    case 0:
                        {
                            mostCurrent._shidata._empty();
                            mostCurrent._shidata._loadfromkbmmwjson(job._getstring3());
                            break;
                        }
                    case 1:
                        {
                            mostCurrent._xiandata._empty();
                            mostCurrent._xiandata._loadfromkbmmwjson(job._getstring3());
                            break;
                        }
                    case 2:
                        {
                            mostCurrent._xiangdata._empty();
                            mostCurrent._xiangdata._loadfromkbmmwjson(job._getstring3());
                            break;
                        }
                    default:
                        break;
                }
            } else {
                // Nothing is retried. The user has to pick the level again, or press refresh for
                // the city list.
                mostCurrent._md._show("\u63d0\u793a", "\u65e0\u6cd5\u8054\u63a5\u7f51\u7edc,\u8bf7\u91cd\u8bd5!", false);
                Common.Log(job._errormessage);
            }
            // Each load request shows a progress dialog, and this hide balances it.
            job._release();
            Common.ProgressDialogHide();
        } catch (Exception e) {
            // The exception is stored on the BA rather than rethrown, so the handler still returns
            // normally.
            processBA.setLastException(e);
            job._release();
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u65e0\u6cd5\u8fde\u63a5\u7f51\u7edc\uff0c\u8bf7\u91cd\u8bd5\uff01"),
                    false);
            init._canelall(mostCurrent.activityBA, new String[]{"loadterminalinfo", "checkjob"});
            mostCurrent._activity.RemoveAllViews();
            mostCurrent._activity.Finish();
        }
        return "";
    }

    /**
     * Stores the index as decimal text. Example: picking the third entry stores "2".
     */
    public static String _lkpbilltype_itemclick(int position, Object value) throws Exception {
        _billtype = BA.NumberToString(position);
        return "";
    }

    public static String _lkpdatetype_itemclick(int position, Object value) throws Exception {
        _datetype = BA.NumberToString(position);
        return "";
    }

    public static String _lkpuptype_itemclick(int position, Object value) throws Exception {
        _uptype = BA.NumberToString(position);
        return "";
    }

    /**
     * Asks the query service for the top address level. The URL is the service address plus "Q?",
     * the URL-encoded relation id, the tree code, and fixed report and function classes. The top
     * level uses the fixed code 3815, while lower levels use their parent's code. The job name
     * "loadShi" is what routes the reply in _jobdone.
     */
    public static String _loadshi() throws Exception {
        String address = init._getqueryserviceaddress(mostCurrent.activityBA);
        String url = address + "Q?frelationid=" + init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA), "UTF8")
                + "&FAddressTreeCode=" + BA.NumberToString(3815) + "&FReportClass=TAddressList&FFuncClass=WhhQuery";
        httpjob job = new httpjob();
        job._initialize(processBA, "loadShi", getObject());
        Common.Log(url);
        // The dialog is shown before the download starts and hidden in _jobdone.
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
        job._download(url);
        return "";
    }

    /**
     * Same request keyed by _shicode. It is called only from _dlist_itemclick, right after
     * _shicode is set.
     */
    public static String _loadxian() throws Exception {
        String address = init._getqueryserviceaddress(mostCurrent.activityBA);
        String url = address + "Q?frelationid=" + init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA), "UTF8")
                + "&FAddressTreeCode=" + _shicode + "&FReportClass=TAddressList&FFuncClass=WhhQuery";
        httpjob job = new httpjob();
        job._initialize(processBA, "loadXian", getObject());
        Common.Log(url);
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
        job._download(url);
        return "";
    }

    /**
     * Same request keyed by _xiancode. It is called only from _dlist_itemclick after a county is
     * picked.
     */
    public static String _loadxiang() throws Exception {
        String address = init._getqueryserviceaddress(mostCurrent.activityBA);
        String url = address + "Q?frelationid=" + init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA), "UTF8")
                + "&FAddressTreeCode=" + _xiancode + "&FReportClass=TAddressList&FFuncClass=WhhQuery";
        httpjob job = new httpjob();
        job._initialize(processBA, "loadXiang", getObject());
        Common.Log(url);
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
        job._download(url);
        return "";
    }

    /**
     * Resets every static condition to empty and creates blank bitmap wrappers. The bitmaps get
     * image data only in activity_create when firstTime is true.
     */
    public static String _process_globals() throws Exception {
        _spnb2 = new CanvasWrapper.BitmapWrapper();
        _db = new CanvasWrapper.BitmapWrapper();
        _begindate = "";
        _enddate = "";
        _shicode = "";
        _xiancode = "";
        _xiangcode = "";
        _shi = "";
        _xian = "";
        _xiang = "";
        _datetype = "";
        _uptype = "";
        _billtype = "";
        _who = "";
        return "";
    }

    /**
     * Sets the process-wide date format, then hands the wheel the begin box and its current text.
     */
    public static String _showbegindialog() throws Exception {
        DateTime.setDateFormat("yyyy-MM-dd");
        mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(), mostCurrent._edtselectbegind.getText());
        return "";
    }

    /**
     * The end box has its own wheel, so opening one box's picker never touches the other box.
     */
    public static String _showenddialog() throws Exception {
        DateTime.setDateFormat("yyyy-MM-dd");
        mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(), mostCurrent._edtselectendd.getText());
        return "";
    }

    /**
     * Passes the label text to the date helper, which recomputes the range. The boxes show the new
     * range at once, but the static _begindate and _enddate change only when the query is
     * confirmed.
     */
    public static String _spnselectdate_itemclick(int position, Object value) throws Exception {
        mostCurrent._dc._setdatename(BA.ObjectToString(value));
        mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
        mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
        return "";
    }

    /**
     * Posted from onResume to raise activity_resume on a later pass of the handler. It holds the
     * activity only weakly, so a pending message doesn't keep a closed screen alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // The resume event is raised only if the same instance is still current when this
            // runs. Otherwise it is dropped.
            if (whhquery.mostCurrent != null && whhquery.mostCurrent == activity.get()) {
                whhquery.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (whhquery) Resume **");
                whhquery.processBA.raiseEvent(whhquery.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress and reports whether the key was used. An explicit false from the
     * handler means not handled, except for back, which then finishes the activity. A null or true
     * result counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Example: back with the address list open makes the handler return true, so this returns
         * true and the screen stays. Back without the list gives false, so the screen finishes.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) whhquery.processBA.raiseEvent2(whhquery.this._activity, false, "activity_keypress",
                    false, keyCode);
            // For any key other than back, a false result falls through, and onKeyDown passes the
            // key to super.
            if (result != null && !result) {
                if (keyCode == 4) {
                    whhquery.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises the stored event name plus "_click", with the item title as the sender, and always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            whhquery.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
     * measured size, sets the flag and runs afterFirstLayout. It does nothing when no instance is
     * current or setup has already run.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!whhquery.afterFirstLayout && whhquery.mostCurrent != null) {
                // A zero width means no layout pass has happened yet, so the check is posted
                // again.
                if (whhquery.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Height and width are copied from the first measurement. The flag is set
                    // before afterFirstLayout runs, so any other queued run of this check stops at
                    // the first test.
                    whhquery.mostCurrent.layout.getLayoutParams().height = whhquery.mostCurrent.layout.getHeight();
                    whhquery.mostCurrent.layout.getLayoutParams().width = whhquery.mostCurrent.layout.getWidth();
                    whhquery.afterFirstLayout = true;
                    whhquery.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
