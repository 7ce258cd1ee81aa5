/*
 * Shows a screen of login-duration totals for a date range and relation id, fetched as JSON from a
 * query service, with a per-phone detail list laid over the table. onCreate builds the
 * process-wide BA once and posts WaitForLayout. WaitForLayout polls until the layout has a size,
 * then calls afterFirstLayout. That method raises globals and activity_create, which leads to
 * _activity_create building the views and calling _loadrecord. Each HTTP request ends in _jobdone,
 * which branches on the job name to fill the table or the detail list. The static event subs reach
 * every view through mostCurrent, so they need a created instance that has not yet been paused.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that registers itself with the BA runtime. Lifecycle callbacks are forwarded as hooks
 * and named events, and addMenuItem lets the runtime queue menu items.
 */
public class lastloginrecord extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub and runnable below
	 * reaches the live views through this field.
	 */
	public static lastloginrecord mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a
	 * width, so afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * This field has no readers in this class; initializeProcessGlobals runs its reflective call
     * on every afterFirstLayout regardless of it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances. Static subs and
	 * inner classes raise events through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance if it is still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists lookups. They stay null until the first key event, then keep
     * that answer for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        public Common __c = null;
public HorizontalScrollViewWrapper _hsv = null;
public table _svtable = null;
public dataset _recdata = null;
public dataset _logindetaildata = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public personaldialogs _md = null;
public ListViewWrapper _dlist = null;
/**
 * Bounds of the query range. They start from dateclass in _activity_create, can be replaced by
 * _afterselect, and go into both request URLs without encoding.
 */
public static String _begindate = "";
public static String _enddate = "";
public dateclass _dc = null;
/**
 * Relation id sent with every query. It is read from init at create and overridden only by a
 * non-empty value passed to _afterselect.
 */
public static String _relationid = "";
/**
 * Phone of the table row chosen in _btndetail_click, used only by _loadaccessrecorddetail.
 */
public static String _currphone = "";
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its sub table. Later
        // instances reuse it and only deal with a leftover earlier instance.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia",
                    "dj.dralalia.lastloginrecord");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (lastloginrecord).");
                activity.finish();
            }
        }
        // The screen stays marked as paused until afterFirstLayout or ResumeMessage clears the
        // flag once the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature has to run before setContentView
        // below, or the platform rejects it.
        getWindow().requestFeature(1);
        // The shared activity reference is cleared here and set again in afterFirstLayout, once
        // the new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The helper receives the same runnable. When it returns true, the first layout poll is
        // posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, layout, true)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Runs only once the layout has a measured size, because _activity_create sizes the table from
     * the activity height. The mostCurrent check skips the work if another instance has taken over
     * meanwhile.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.lastloginrecord");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the runtime's view id counter so this screen's views are numbered from the
            // start again.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the runtime is told SHELL once per process, then CREATE with the
            // context objects, and the activity wrapper is rebuilt for the shell.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.lastloginrecord", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: process globals first, then _globals creates fresh wrapper objects,
            // then activity_create fills them. Raising create before globals would leave the
            // fields null.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (lastloginrecord) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after the create sub returns, so that call still sees true on the first
            // run.
            isFirst = false;
            // Re-checked after the create sub; activity_resume is raised only if this instance is
            // still the current one.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (lastloginrecord) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later the options menu is invalidated through reflection, so items
                // added during create get built.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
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
        // Items are collected lazily while the create sub runs and become real menu entries in
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a sub exists to handle its click.
            // Reflection is used so the call only resolves on platforms that have an action bar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook can take over menu building. Otherwise the queued items are added, and if none
        // were queued the method returns false so no menu shows.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
                            // marked for the bar.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The listener stores the lowercased event name, and a click raises that name plus
                // "_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The action bar home button arrives with the platform home id and is routed to
        // activity_actionbarhomeclick. All other ids fall back to the default handling.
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
        // Always returns true, so the menu is shown whenever the hook has run.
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
        return lastloginrecord.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // Starts as true so the early returns below report the key as consumed. Only the fallback
        // to super can change it.
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On newer systems the back key is handled after the current event finishes.
                if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    // Returns true at once, so the system takes no default back action while the
                    // posted keypress event is still pending.
                    return handled;
                }
                // runDirectly raises activity_keypress synchronously. When it reports the key
                // unhandled, the default handling below runs.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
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
                // A null result or a true result from activity_keyup consumes the key. Only an
                // explicit false lets the default handling run.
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
        // Stores the new intent so later getIntent calls return it rather than the one the
        // activity started with.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current instance with a built wrapper raises activity_pause. A stale instance
        // pausing does nothing here.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            // isFinishing tells a user close apart from a system pause. The same value is passed
            // to activity_pause.
            BA.LogInfo("** Activity (lastloginrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes a pending ResumeMessage or WaitForLayout from this
            // instance do nothing until onResume sets it again.
            mostCurrent = null;
            // An instance paused without finishing is remembered so a later onCreate can finish
            // it.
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
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises the resume
        // instead. Later resumes post a ResumeMessage.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first. The hook then receives only the request and result
        // codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission raises its own event, and a grant result of 0 (PERMISSION_GRANTED)
        // becomes true. For example, two permissions with the second denied raise (p1, true) and
        // then (p2, false).
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class through reflection. Any
            // failure is rethrown unchecked, which stops the create sequence.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the whole screen in a fixed order: layout and title, scrolling toolbar, table, hidden
 * detail list, date range and dialog helper, then the first query. _jobdone needs the table, the
 * list and the dialog helper to exist.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("登陆时长查询"));
// The horizontal scroller is as wide as the screen and is placed in the 50 dip bar panel at its
// top-left corner.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// The table is built with 4 columns, matching the header names and the four widths given below.
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (4));
// The table sits under the 50 dip bar and is the activity height minus 100 dip tall. For example,
// an 800 px screen at density 2 gives 800 - 200 = 600 px. This is why create waits for a measured
// layout.
mostCurrent._svtable._addtoactivity((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"部门","姓名","时长","手机号"});
// The column widths are 30, 20, 25 and 25 percent of the screen width, which adds up to the full
// width.
mostCurrent._svtable._setcolumnswidths(new int[]{(int) (Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA))});
_relationid = mostCurrent._init._getrelationid(mostCurrent.activityBA);
mostCurrent._logindetaildata._initialize(processBA,"LoginDetail",new String[]{""});
// DList is the detail overlay. It covers the same area as the table, starts hidden, and is shown
// by _jobdone when detail rows arrive.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (12));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Common.Colors.White);
mostCurrent._dlist.setColor(Common.Colors.White);
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// The date range is seeded from dateclass for the current moment, and its begin and end strings
// are copied into the static fields used by the URLs.
mostCurrent._dc._initialize(processBA,"本月",DateTime.getNow());
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
// DateTime.setDateFormat changes the process-wide format, so later DateTime parsing and formatting
// anywhere use yyyy-MM-dd.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The first query fires last, after the dialog helper is initialized, because the failure branch
// of _jobdone shows a dialog through it.
_loadrecord();
return "";
}
/**
 * With the detail list visible, back only hides it and returns true to consume the key. Otherwise
 * back cancels the named jobs, clears the views and returns false, so HandleKeyDelayed finishes
 * the activity. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==Common.True) { 
mostCurrent._dlist.setVisible(Common.False);
return Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 }
 }
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Takes a list holding begin date, end date and relation id at positions 0 to 2. An empty relation
 * id keeps the current one. The query then runs again.
 */
public static String  _afterselect(List _result) throws Exception{
_begindate = BA.ObjectToString(_result.Get((int) (0)));
_enddate = BA.ObjectToString(_result.Get((int) (1)));
String _frelationid = BA.ObjectToString(_result.Get((int) (2)));
if ((_frelationid).equals("") == false) { 
_relationid = _frelationid;
 }
_loadrecord();
return "";
}
/**
 * Needs a selected table row; a selected row of -1 means none. The dataset cursor moves to the
 * same index as the table row, which relies on both being loaded from the same JSON in the same
 * order.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()==Common.True) { 
mostCurrent._dlist.setVisible(Common.False);
 }
if (mostCurrent._svtable._selectedrow==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),Common.False);
 }else {
// The old detail lines are cleared before the new request, so the list later shows only the rows
// for this phone.
mostCurrent._dlist.Clear();
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_currphone = BA.ObjectToString(mostCurrent._recdata._getfield("fphone"));
_loadaccessrecorddetail();
 }
return "";
}
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()==Common.True) { 
mostCurrent._dlist.setVisible(Common.False);
 }
// Tells the shared selection screen which caller opened it by setting its _who field before
// starting it.
mostCurrent._selectwhilethis2._who = "LastLoginRecord";
Common.StartActivity(processBA,(Object)(mostCurrent._selectwhilethis2.getObject()));
return "";
}
/**
 * Tapping a detail line just hides the list and moves it behind the table.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Runs before _activity_create on every create and replaces each view and helper wrapper with a
 * new, uninitialized object. It also resets all four static strings to empty.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new HorizontalScrollViewWrapper();
mostCurrent._svtable = new table();
mostCurrent._recdata = new dataset();
mostCurrent._logindetaildata = new dataset();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._dlist = new ListViewWrapper();
_begindate = "";
_enddate = "";
mostCurrent._dc = new dateclass();
_relationid = "";
_currphone = "";
return "";
}
/**
 * Every response ends here. The progress dialog is hidden first, then job name index 0 fills the
 * table and index 1 fills the detail list. Any other name is ignored, and a failed job shows a
 * retry dialog.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
Common.Log(_job._jobname);
Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","LoadAccessRecordDetail")) {
case 0: {
// The list dataset is initialized on the first list result with FID as its key. Later results only
// empty it and reload it.
if (Common.Not(mostCurrent._recdata.IsInitialized())) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 }
mostCurrent._recdata._empty();
// The same JSON is loaded twice: into recdata for field lookups by row, and into the table for
// display using four named columns.
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),Common.False,Common.False,new String[]{"DEPTNAME","FNAME","HYD","FPHONE"});
// The title is rewritten to show the range that was actually queried.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_begindate+"-"+_enddate+"登陆时长统计"));
Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),Common.False);
 break; }
case 1: {
mostCurrent._logindetaildata._empty();
mostCurrent._logindetaildata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._logindetaildata._first();
{
final int step10 = 1;
// The limit is the record count minus 1. With 3 records i runs 0, 1, 2; with 0 records the limit
// is -1, the body never runs, and an empty list is shown.
final int limit10 = (int) (mostCurrent._logindetaildata._recordcount()-1);
for (int i = (int) (0) ; (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10))  ) {
mostCurrent._logindetaildata._moveto(i);
String _tmp1 = BA.ObjectToString(mostCurrent._logindetaildata._getfield("faccessdatetime"));
// Both timestamps are reformatted through init before display. Duration is shown as received in
// the hyd field.
_tmp1 = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_tmp1,"DateTime");
String _tmp2 = BA.ObjectToString(mostCurrent._logindetaildata._getfield("flogoutdatetime"));
_tmp2 = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_tmp2,"DateTime");
// Chr(10) followed by Chr(13) breaks each entry into three lines: login time, logout time and
// total time.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 登录时间:"+_tmp1+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (13)))+"退出时间:"+_tmp2+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (13)))+"累计时间:"+BA.ObjectToString(mostCurrent._logindetaildata._getfield("hyd"))));
 }
}
// The list is shown and brought above the table only after all lines have been added.
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 break; }
default:
 break;
}
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",Common.False);
 }
// Release happens on the normal path here. When an exception is thrown, the catch block releases
// the job and closes the screen.
_job._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
_job._release();
// The error path uses the same teardown as the back key and the return button: cancel the named
// jobs, remove the views and finish.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
}
return "";
}
/**
 * Requests detail rows for one phone within the current range. Only the relation id is
 * URL-encoded; the dates and phone are appended as they are.
 */
public static String  _loadaccessrecorddetail() throws Exception{
String _url = "";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(_relationid,"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FPhone="+_currphone+"&FReportClass=TAccessRecordDetailList&FFuncClass=LoginRecord";
Common.Log(_url);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
// The job name LoadAccessRecordDetail selects case 1 in _jobdone.
_job._initialize(processBA,"LoadAccessRecordDetail",getObject());
_job._download(_url);
return "";
}
/**
 * Requests the summary list for the current range and relation id, sorted by sumtotalm in
 * descending order. Its job name selects case 0 in _jobdone.
 */
public static String  _loadrecord() throws Exception{
String _url = "";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(_relationid,"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FOrderByFieldName=sumtotalm&FSortType=desc&FReportClass=TAccessRecordList&FFuncClass=LastLoginRecord";
Common.Log(_url);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

    /**
     * Posted from onResume. It holds the activity weakly so a queued message does not keep it
     * alive, and it raises activity_resume only if that same instance is still current when the
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (lastloginrecord.mostCurrent != null && lastloginrecord.mostCurrent == activity.get()) {
                lastloginrecord.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (lastloginrecord) Resume **");
                lastloginrecord.processBA.raiseEvent(lastloginrecord.mostCurrent._activity, "activity_resume",
                        (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress either directly or from a posted message. Only an explicit false
     * result with the back key (code 4) finishes the activity. A null or true result counts as
     * handled, and a false result for any other key counts as unhandled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) lastloginrecord.processBA.raiseEvent2(lastloginrecord.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == 4) {
                    lastloginrecord.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Bridges a platform menu click to the runtime event named after the item, passing the item
     * title as the sender. The method always returns true.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            lastloginrecord.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
     * the measured size, sets the flag and runs afterFirstLayout. Polling stops once the flag is
     * set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!lastloginrecord.afterFirstLayout && lastloginrecord.mostCurrent != null) {
                if (lastloginrecord.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    lastloginrecord.mostCurrent.layout.getLayoutParams().height = lastloginrecord.mostCurrent.layout.getHeight();
                    lastloginrecord.mostCurrent.layout.getLayoutParams().width = lastloginrecord.mostCurrent.layout.getWidth();
                    lastloginrecord.afterFirstLayout = true;
                    lastloginrecord.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
