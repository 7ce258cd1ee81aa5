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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

/**
 * Screen that lists the records from the "QueryAnimal" request as tappable rows, with a "load
 * more" label under the last row. Process-wide state lives in statics; the screen on show is
 * always mostCurrent.
 */
public class querywsanimaldwa extends Activity implements B4AActivity{
	public static querywsanimaldwa mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static CanvasWrapper.BitmapWrapper _eb = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _ib = null;
public static int _row = 0;
public static int _recordsx = 0;
public Common __c = null;
public dj.dralalia.dataset _recdata = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
public ScrollViewWrapper _sv = null;
public LabelWrapper _item_date = null;
public LabelWrapper _item_file = null;
public LabelWrapper _item_title = null;
public LabelWrapper _addmore = null;
public ButtonWrapper _btnhavedup = null;
public EditTextWrapper _edtdate = null;
public PanelWrapper _item_t = null;
public clswheel _whldate = null;
public ButtonWrapper _btnselect = null;
public ButtonWrapper _btnquery = null;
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
public dj.dralalia.tzreport _tzreport = null;
public dj.dralalia.addfile _addfile = null;

    /**
     * A new instance finishes the paused one recorded in previousOne, so at most one copy of this
     * screen stays alive.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is static, so it is built once per process; later creations reuse it and its
        // loaded subs.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia",
                    "dj.dralalia.querywsanimaldwa");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            // previousOne is set in onPause only when the old instance is not finishing, and it
            // may already have been collected.
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (querywsanimaldwa).");
                previous.finish();
            }
        }
        // The screen counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires requestFeature before
        // setContentView, so this must stay above it.
        getWindow().requestFeature(1);
        // Cleared so nothing reaches an old activity BA until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so WaitForLayout runs afterFirstLayout again for this instance; it is static and
        // stays true from the previous one.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is also passed to startFromActivity, and the 5 ms poll is posted here only
        // when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance, after the layout has a real width. Builds the activity BA and raises
     * the create and resume events.
     */
    private void afterFirstLayout() {
        // Another instance may have become current while the layout wait was pending; then this
        // one does nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.querywsanimaldwa");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids restart from 0 for each new activity BA.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.querywsanimaldwa", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: globals creates the view wrappers that activity_create dereferences,
            // since they start out null.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (querywsanimaldwa) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Static, so it stays false for the rest of the process; activity_create loads the
            // bitmaps only on the first pass.
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (querywsanimaldwa) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu only exists from API 11, hence the version check and the
                // reflective call.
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
        // The list is created on the first item; items are kept for the life of the instance.
        if (menuItems == null) {
            menuItems = new java.util.ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu replaces the stored items entirely; with no hook and no
        // items, false is returned and no menu is shown.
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
                            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; setShowAsAction is looked up
                            // reflectively because it only exists from API 11.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lower-cased with BA.cul, so "AddMore" and "addmore" raise the
                // same sub.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home button only fires the event; it was enabled in onCreateOptionsMenu only if that
        // sub exists.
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return querywsanimaldwa.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true, so a hook or a keypress sub that takes the key stops it reaching the
        // framework.
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            // The sub lookup is cached per instance on the first key press.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // Back key is handled asynchronously on newer devices
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // With no handler result for a non-back key, the key falls through to
                // super.onKeyDown.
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
                // A null result counts as handled, so the key-up never reaches super in that case.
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
        // Without setIntent, getIntent would keep returning the intent that first created the
        // screen.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current, fully created instance raises pause; a stale one passes through
        // silently.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (querywsanimaldwa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Cleared before ResumeMessage runs, so a pending resume for this instance is ignored.
            mostCurrent = null;
            // Only a screen that is not finishing is remembered, so the next onCreate can finish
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
        // Cleared on every destroy, so a new instance created after this will not try to finish
        // anything.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null; afterFirstLayout raises that resume
        // instead.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results go to the BA first, then to the hook; the hook gets only the two codes, not the
        // intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission gets its own event. A grant value of 0 is
        // PackageManager.PERMISSION_GRANTED, and grantResults is read at the same index as
        // permissions.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up the class named packageName + ".main"; any reflection failure is rethrown
            // unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the screen and fires the first query. Runs on every creation, but the three bitmaps load
 * only once per process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are process statics created in _process_globals, so loading them again on a
// re-creation is skipped.
if (_firsttime) { 
_eb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(File.getDirAssets(),"default.png");
_ib.Initialize(File.getDirAssets(),"mainmenu/13.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// _lbltitle and _pnbar refer to views only after mainlayoutfile has been loaded above.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("入境动物A证明查询"));
mostCurrent._pnbar.LoadLayout("bardatelayout",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Height is 100%y minus 100dip, and the view sits at 50dip. On an 800 px screen at density 1 it is
// 700 px tall, from y 50 to 750.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// First page size. Each "load more" adds 50, so requests end at row 30, 80, 130 and so on.
_row = (int) (30);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._addmore.setColor(((int)0xff1e90ff));
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择查询日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Reset the query filter to today's date with no region or serial number
mostCurrent._selectwhilethisws._shi /*String*/ = "";
mostCurrent._selectwhilethisws._xian /*String*/ = "";
mostCurrent._selectwhilethisws._xiang /*String*/ = "";
mostCurrent._selectwhilethisws._sn /*String*/ = "";
// Begin and end are both today, so the first load covers a single day.
mostCurrent._selectwhilethisws._begindate /*String*/ = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
mostCurrent._selectwhilethisws._enddate /*String*/ = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
// Must come after the filter reset, since the request reads every filter field.
_loaddwa();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the back key clears the views, but the two named jobs are cancelled on every key press.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
// Returning false lets HandleKeyDelayed finish the screen on back; other keys then go to
// super.onKeyDown.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addmore_click() throws Exception{
// The whole list is fetched again from row 0 with a larger end row; nothing is appended to the old
// rows.
_row = (int) (_row+50);
_loaddwa();
return "";
}
public static String  _btnquery_click() throws Exception{
// _who must be set before the filter screen starts so that screen knows which query it serves.
mostCurrent._selectwhilethisws._who /*String*/ = "DWA";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectwhilethisws.getObject()));
return "";
}
public static String  _btnreturn_click() throws Exception{
// Pending jobs are cancelled before finishing so their completion does not touch removed views.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates a fresh wrapper for every view field, and resets _row to 0 and _recordsx to -1;
 * activity_create then sets _row to 30.
 */
public static String  _globals() throws Exception{
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sv = new ScrollViewWrapper();
mostCurrent._item_date = new LabelWrapper();
mostCurrent._item_file = new LabelWrapper();
mostCurrent._item_title = new LabelWrapper();
_row = (int) (0);
mostCurrent._addmore = new LabelWrapper();
mostCurrent._btnhavedup = new ButtonWrapper();
_recordsx = (int) (-1);
mostCurrent._edtdate = new EditTextWrapper();
mostCurrent._item_t = new PanelWrapper();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._btnselect = new ButtonWrapper();
mostCurrent._btnquery = new ButtonWrapper();
return "";
}
/**
 * Tapping a row opens the detail screen for that record.
 */
public static String  _itemp_click() throws Exception{
PanelWrapper _panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The panel tag holds the record index set when the rows were built, so the data set is moved to
// the tapped record.
mostCurrent._recdata._moveto((int) (BA.ObjectToNumber(_panel.getTag())));
mostCurrent._wsanimaldwadetail._fsn /*String*/ = BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"));
mostCurrent._wsanimaldwadetail._fid /*String*/ = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
// "700" is the same bill code the list query sends.
mostCurrent._wsanimaldwadetail._fbillcode /*String*/ = "700";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wsanimaldwadetail.getObject()));
return "";
}
/**
 * Callback for every finished HTTP job. Any exception finishes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
// Hidden first, so the dialog from _loaddwa closes whatever the job result is.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname /*String*/ );
if (_job._success /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
// Only the "QueryAnimal" job name set in _loaddwa is handled; other names are ignored but still
// released.
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"QueryAnimal")) {
case 0: {
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The data set is created on the first result only; later results reuse it after _empty.
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});};
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3 /*String*/ ());
// All rows are rebuilt from scratch on each result, matching the refetch from row 0.
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount()>0) { 
PanelWrapper _h3 = null;
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
// One 76dip row per record, tagged with its record index
for (int _i = 0; _i <= limit; _i = _i + 1) {
mostCurrent._recdata._moveto(_i);
_h3 = new anywheresoftware.b4a.objects.PanelWrapper();
// Event prefix "ItemP" routes taps to _itemp_click.
_h3.Initialize(mostCurrent.activityBA,"ItemP");
_h3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_h3.setTag((Object)(_i));
// Row i sits at 76dip × i, so row 3 starts at 228dip. Width is 100%x plus 100dip, wider than the
// screen.
mostCurrent._sv.getPanel().AddView((android.view.View)(_h3.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(76)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
_h3.LoadLayout("itembacklayout",mostCurrent.activityBA);
// The item fields are used right after LoadLayout, which they depend on to refer to this row's
// views.
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
mostCurrent._item_t.SetBackgroundImageNew(_ib.getObject());
String _fdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
_fdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fdate,"Date");
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_fdate));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FCorpName")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"))+"     "+BA.ObjectToString(mostCurrent._recdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._recdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._recdata._getfield("FUnit"))));
 }
// "Load more" label goes right below the last row
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),_h3.getTop()+_h3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._sv.getPanel().setHeight(mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight());
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Scrolls to row _row − 10. After the first load that is row 20 (20 × 76dip), and after one "load
// more" row 70.
mostCurrent._sv.setScrollPosition((int) ((_row-10)*anywheresoftware.b4a.keywords.Common.DipToCurrent(76)));
 }else {
mostCurrent._md._show("提示","暂未查到检疫情况",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
break; }
default: {
break; }
}
;
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
// Released on success and on failure; the catch below releases it when an exception is thrown.
_job._release /*String*/ ();
 } 
       catch (Exception e) {
			// The exception is recorded, then the screen cancels its jobs and closes.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_job._release /*String*/ ();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Sends the list query for rows 0 to _row with the current filter and shows a progress dialog
 * until _jobdone.
 */
public static String  _loaddwa() throws Exception{
httpjob _job = new httpjob();
// Each filter value is URL-encoded as UTF-8; empty values are still sent as empty parameters.
String _map = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillCode=700&FBeginRow=0&FEndRow="+BA.NumberToString(_row)+"&FBeginDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethisws._begindate /*String*/ ,"UTF8")+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethisws._enddate /*String*/ ,"UTF8")+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethisws._shi /*String*/ ,"UTF8")+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethisws._xian /*String*/ ,"UTF8")+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethisws._xiang /*String*/ ,"UTF8")+"&FBillSN="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethisws._sn /*String*/ ,"UTF8")+"&FReportClass=TDJ_AnimalWSQuarantDetail&FFuncClass=QueryWSAnimalDWA";
anywheresoftware.b4a.keywords.Common.Log(_map);
// The job name here must match the case in _jobdone, or the result is dropped.
_job._initialize(processBA,"QueryAnimal",getObject());
_job._download(_map);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在查询数据，请稍等..."));
return "";
}
public static String  _process_globals() throws Exception{
// Only the wrappers are created here; their images are loaded in activity_create on the first run.
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}

    /**
     * Raises resume after onResume. It does nothing if another instance became current, or none
     * is, before it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Compared by identity with the weak reference, so a collected or replaced activity
            // never gets the event.
            if (querywsanimaldwa.mostCurrent != null && querywsanimaldwa.mostCurrent == activity.get()) {
                querywsanimaldwa.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (querywsanimaldwa) Resume **");
                querywsanimaldwa.processBA.raiseEvent(querywsanimaldwa.mostCurrent._activity, "activity_resume",
                        (Object[]) null);
            }
        }
    }

    /**
     * Runs the keypress sub and decides whether the key was handled. Also used as a posted
     * runnable for the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) querywsanimaldwa.processBA.raiseEvent2(querywsanimaldwa.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false means the sub passed the key on; for back the screen then
            // finishes. A null or true result counts as handled.
            if (result != null && !result) {
                if (keyCode == 4) {
                    querywsanimaldwa.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Routes a menu tap to the sub named "<eventName>_click", with the item title as sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            querywsanimaldwa.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!querywsanimaldwa.afterFirstLayout && querywsanimaldwa.mostCurrent != null) {
                // A width of 0 means the first layout pass has not happened yet.
                if (querywsanimaldwa.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Fixes the layout params to the measured size so later changes do not resize
                    // the root.
                    querywsanimaldwa.mostCurrent.layout.getLayoutParams().height = querywsanimaldwa.mostCurrent.layout.getHeight();
                    querywsanimaldwa.mostCurrent.layout.getLayoutParams().width = querywsanimaldwa.mostCurrent.layout.getWidth();
                    // Set before the call so a second posted poll cannot run afterFirstLayout
                    // twice.
                    querywsanimaldwa.afterFirstLayout = true;
                    querywsanimaldwa.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
