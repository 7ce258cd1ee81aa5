/*
 * Android screen that lists animal quarantine certificates fetched from a query service, shows the
 * details of a chosen one and prints it on a Bluetooth printer. The lifecycle overrides at the top
 * create a BA object that lives for the whole process and forward each stage as named events
 * ("activity_create", "activity_resume", key, menu and permission events) to the static underscore
 * subs below. Those subs start HTTP jobs whose replies all come back through _jobdone, which
 * dispatches on the job name. Subs share static state: the selected row index _jls, the Bluetooth
 * objects with the _canprintear flag, and the ear-number string and list. Before anything prints,
 * a row must be tapped so its ear numbers load, and a printer must be connected through discovery,
 * an authorization query and a serial connect.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import b4a.example.dateutils;

import com.obrelor.baQRCode.baQRCode;
import com.dralalia.shao.inttocn.IntToChinese;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class printdwa extends android.app.Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause.
	 * Every static sub reaches its views through it, so those subs only work while an instance is
	 * current.
	 */
	public static printdwa mostCurrent;
	/**
	 * Reset to false in onCreate and set by WaitForLayout once the layout has a width, so
	 * afterFirstLayout() runs once per creation even though the runnable may be posted many times.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run. It is passed to
	 * _activity_create as firstTime, which initializes the Bluetooth objects and bitmaps only on
	 * that call.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;
	public final static boolean fullScreen = false;
	public final static boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing. The next onCreate finishes it so that only
     * one instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate in the process and reused by later instances. Every event,
     * hook and sub-existence check in this class goes through it.
     */
    public static BA processBA;
    /**
     * Cached result of looking up the keypress sub. It stays null until the first key press and is
     * then reused for all later presses.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    ActivityWrapper _activity;
    public Common __c = null;
    /**
     * Process globals created in _process_globals and initialized in _activity_create on the first
     * creation only. They outlive any single instance, so a connection can carry over to a
     * recreated screen.
     */
    public static Serial.BluetoothAdmin _admin = null;
public static Serial _serial1 = null;
/**
 * Printers found by the current discovery, in the order they were added. Row n of _printlist maps
 * to entry n-1 here, because row 0 is the "searching" placeholder.
 */
public static List _founddevices = null;
/**
 * Printer picked from _printlist. Its Name and Mac are sent with the authorization query, and the
 * Mac is connected to once the reply allows it.
 */
public static printanimal._nameandmac _connecteddevice = null;
/**
 * Stream over the serial connection. It is rebuilt in _serial1_connected, written to by
 * _ds._print, and closed on a user pause or before a new discovery.
 */
public static AsyncStreams _astream = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _select_k = null;
public static CanvasWrapper.BitmapWrapper _select_d = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _print = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public personaldialogs _md = null;
public dataset _pdata = null;
public dataset _edata = null;
/**
 * Index into _pdata of the selected row, or -1 when nothing is selected. _executequery sets it to
 * -1, and _p_click sets it from the tapped panel's tag. Delete, invalidate and print check for -1
 * before moving the dataset cursor.
 */
public static int _jls = 0;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
public dateclass _dc = null;
public esc_pos _ds = null;
public baQRCode _cqr = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnallowconnection = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearchfordevices = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * True only after a successful serial connect, until a failed connect or a stream error or
 * termination. Both print subs refuse to send anything while it is false.
 */
public static boolean _canprintear = false;
/**
 * Raw ear-number reply for the selected row. It is "" until loaded and may be "ERROR".
 * _isprintpaper splits it at each 'e'.
 */
public static String _earnostring = "";
/**
 * Pieces of _earnostring as last split by _isprintpaper. Both print subs print them one per line.
 */
public anywheresoftware.b4a.objects.collections.List _earlist = null;
public anywheresoftware.b4a.objects.ListViewWrapper _printlist = null;
public dataset _czparamdata = null;
/**
 * Set from the CZParam reply. When true, adding an A certificate directly is refused with a toast,
 * and the controls that open dwbselecthc are enabled instead.
 */
public static boolean _dwbtoa = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhc = null;
public dateutils _dateutils = null;
public main _main = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires, before any window or content
        // setup.
        super.onCreate(savedInstanceState);
        // Marks this instance current before anything else, so WaitForLayout and afterFirstLayout
        // act on it.
        mostCurrent = this;
        // The first creation in the process builds processBA, loads the hook subs and records the
        // display density. Later creations reuse processBA and instead finish the older instance
        // kept in previousOne, unless that reference is empty or points at this instance.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.printdwa");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (printdwa).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume, so
        // events arriving earlier are not delivered as if the screen were running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // The old activity BA is cleared so nothing talks to a previous instance. afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        // Creation continues only once the layout has been measured. Only when startFromActivity
        // returns true is the polling runnable posted here, after 5 ms.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Guard against a newer instance having taken over before the layout finished. The rest
        // only runs for the current one.
        if (this == mostCurrent) {
            // A fresh per-instance BA bound to this layout. The shared process BA gets a weak
            // reference to it, so a destroyed activity is not kept alive.
            activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.printdwa");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids restart at zero for every new screen.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // The shell-mode branch only runs when the runtime check says so. It raises SHELL
            // once, then CREATE with the objects the shell needs, and rebinds the activity
            // wrapper.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.printdwa", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters here: process globals first, then the "globals" event, which makes
            // _globals build all view wrappers. Only then is activity_create raised, because its
            // code uses those wrappers.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (printdwa) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create can start another activity or finish this one,
            // and then the first resume must not be raised.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (printdwa) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later, the options menu is rebuilt through reflection so items
                // added during activity_create appear.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu wins. Otherwise each stored item becomes an entry with its
        // icon, its bar placement from addToBar, and a listener that raises the item's lower-cased
        // event name plus "_click". The method returns false only when there is neither a hook nor
        // any item.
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
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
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
        // Always returns true, so the menu is shown whether or not a hook changed it.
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
        // The event is only raised when the sub exists, which avoids a lookup failure on screens
        // without it.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return printdwa.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On API 18 and later, the back key is handled in a posted runnable and reported
                // as consumed right away, so the sub runs after the current key dispatch ends.
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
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
        // setIntent replaces the stored intent, so later getIntent calls see the newest one
        // instead of the one that created the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause work runs only for the current instance that got as far as creating _activity. A
        // pause before the first layout does nothing here.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (printdwa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                // activity_pause gets isFinishing as its userClosed flag. _activity_pause closes
                // the printer stream and connection only when it is true.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Clearing mostCurrent stops queued ResumeMessage and WaitForLayout runnables from
            // acting on this instance.
            mostCurrent = null;
            // A paused instance that is not finishing is remembered so a later onCreate can finish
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
        // activityBA is still null on the first resume after creation. That resume is raised from
        // afterFirstLayout, so only later resumes post a ResumeMessage.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first, so the wrapper that started the activity receives them,
        // and only then to the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // One activity_permissionresult event per permission, with a flag that is true when
            // the grant result equals PackageManager.PERMISSION_GRANTED (0). The permissions and
            // grantResults arrays are read at the same index.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Reflection calls initializeProcessGlobals on the package's main class. Any failure is
     * rethrown as a RuntimeException, so creation stops rather than running with missing globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the screen and starts the first queries. The _firsttime block initializes the
 * process-wide Bluetooth admin, the serial object and three asset bitmaps only once per process;
 * _tb is later the background of every list row.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
_admin.Initialize(processBA,"admin");
_serial1.Initialize("serial1");
_tb.Initialize(File.getDirAssets(),"mainmenu/117.png");
_select_k.Initialize(File.getDirAssets(),"declare/tu_kuang.png");
_select_d.Initialize(File.getDirAssets(),"declare/tu_duihao.png");
}
// The base layout is loaded before the bar layout because _pnbar comes from it. Loading the layout
// binds the view fields with matching names, such as _lbltitle and _pnbar.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("bar_printdwa_hc",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物A证列表"));
// The scroll view, the detail list and the printer list share one area: full width, starting 50
// dip down, and 100 dip shorter than the screen. On a 640 dip tall screen each is 540 dip high.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._earlist.Initialize();
// Dialogs and the printer formatter report back to this activity's subs by name, which is why
// getObject() is passed in.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,printdwa.getObject());
mostCurrent._ds._initialize(processBA,printdwa.getObject(),"DS");
// The date format is set before _dc is built. The query dates _dc._begindate and _dc._enddate come
// from it in this format.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"本周",DateTime.getNow());
// The detail list and the printer list are created hidden. _showdetail and _searchdevices bring
// them to the front and show them.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._printlist.Initialize(mostCurrent.activityBA,"printList");
mostCurrent._printlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._printlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._printlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._printlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._printlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The add and B-certificate controls stay disabled until the CZParam reply arrives in _jobdone,
// which decides which of them to enable.
_dwbtoa = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnadd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnhc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._czparamdata._initialize(processBA,"CZParam",new String[]{"FID"});
mostCurrent._cqr.initialize();
// The CZParam query and the certificate query are only sent when init reports a connection.
// Otherwise an error dialog is shown and the list stays empty.
if (init._checkconnection(mostCurrent.activityBA)) { 
_loadczparam();
_executequery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Returning True consumes the key. Back first closes whichever overlay list is visible. With no
 * overlay it clears the views and falls through to return False, and HandleKeyDelayed then
 * finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// 4 = KeyCodes.KEYCODE_BACK
if (_keycode==4) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._printlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.RemoveAllViews();
 };
// Reached for every key not consumed above. The two names are passed to init._canelall.
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a user close tears down the printer connection. A pause for rotation or another screen
// keeps it for the next instance. DoEvents lets the stream close before the serial disconnect.
if (_userclosed) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_serial1.Disconnect();
 };
return "";
}
/**
 * The certificate list is re-queried on every resume, so it refreshes after returning from the add
 * screen. The first resume after creation therefore sends a second query after the one in
 * _activity_create.
 */
public static String  _activity_resume() throws Exception{
_executequery();
// Search stays disabled until the adapter state is known. The else branch enables it at once
// through _admin_statechanged. When the adapter has to be switched on, the StateChanged event
// enables it later.
mostCurrent._btnsearchfordevices.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_admin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (_admin.Enable()!=anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("蓝牙打开失败."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在打开蓝牙..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// 12 = Bluetooth adapter state "on"
_admin_statechanged((int) (12),(int) (0));
 };
return "";
}
/**
 * Every found device is logged, but only devices whose name equals the fixed printer name are
 * kept. Each kept device gets a row in _printlist below the placeholder, so row n matches
 * _founddevices entry n-1.
 */
public static String  _admin_devicefound(String _name,String _mac) throws Exception{
printanimal._nameandmac _d = null;
anywheresoftware.b4a.keywords.Common.Log(_name+":"+_mac);
_d = new printanimal._nameandmac();
_d.Name = _name;
_d.Mac = _mac;
if (("动监打印机").equals(_name)) { 
_founddevices.Add(_d);
mostCurrent._printlist.AddSingleLine(BA.ObjectToCharSequence(_name));
 };
return "";
}
public static String  _admin_discoveryfinished() throws Exception{
// With no printer found, the list, which holds only the placeholder row, is hidden. When printers
// were found it stays open for the user to choose one.
if (_founddevices.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("未找到打印机."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._printlist.SendToBack();
 };
return "";
}
public static String  _admin_statechanged(int _newstate,int _oldstate) throws Exception{
// 12 = Bluetooth adapter state "on"
mostCurrent._btnsearchfordevices.setEnabled(_newstate==12);
// The label mirrors the button, so both are enabled only while the adapter state is 12.
mostCurrent._label2.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
return "";
}
/**
 * Asks the system to make the device discoverable for 60 seconds, then listens for an incoming
 * serial connection, which arrives at _serial1_connected.
 */
public static String  _allowconnect() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE","");
_i.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",(Object)(60));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
_serial1.Listen(processBA);
return "";
}
/**
 * Called for stream errors and, through _astream_terminated, for termination. It disables printing
 * until a new connection succeeds.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接断开."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_canprintear = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Bytes sent back by the printer are not used.
 */
public static String  _astream_newdata(byte[] _data) throws Exception{
return "";
}
public static String  _astream_terminated() throws Exception{
_astream_error();
return "";
}
public static String  _btnadd_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Which screen opens depends on the CZParam reply. A true _dwbtoa only shows a toast.
if (_dwbtoa) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("您所在的单位只能通过动物B证生成A证"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(printdwa_add.getObject()));
 };
return "";
}
public static String  _btndel_click() throws Exception{
_delquarant();
return "";
}
public static String  _btnhc_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(dwbselecthc.getObject()));
return "";
}
/**
 * Hides the keyboard, passes the two job names to init._canelall, then clears the views and
 * finishes, the same exit the back key takes.
 */
public static String  _btnreturn_click() throws Exception{
new Phone().HideKeyboard(mostCurrent._activity);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnsearchfordevices_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A stored last printer address opens a dialog with the sub names ConnectUp and SearchDevices,
// which match _connectup and _searchdevices here. Without one, discovery starts directly.
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
public static String  _btnzf_click() throws Exception{
_zfquarant();
return "";
}
/**
 * Sends the chosen printer's name and address to the service as an authorization check. Case 1 of
 * _jobdone connects only if the reply is INSERT or OK.
 */
public static String  _checkprintquery(String _printmc,String _printmac) throws Exception{
String _url = "";
httpjob _jb = null;
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+init._getimsi(mostCurrent.activityBA)+"&FPrintName="+_printmc+"&FPrintAddress="+_printmac+"&FReportClass=TDJ_CheckPrintList&FFuncClass=PrintDWA";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在校验打印机合法性..."));
_jb = new httpjob();
_jb._initialize(processBA,"SALERREPORT2",printdwa.getObject());
_jb._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Reconnects to the address stored by init._setupmacaddress after an earlier successful
 * authorization, without a new check. The result arrives at _serial1_connected.
 */
public static String  _connectup() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+init._getupmacaddress(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.False);
_serial1.Connect(processBA,init._getupmacaddress(mostCurrent.activityBA));
return "";
}
/**
 * Second step after an invalidate or delete reply of OK. It sends an item-delete request for the
 * same bill, and an OK reply for it re-runs the list query. _jls must still point at the row,
 * which holds because only _executequery resets it.
 */
public static String  _delitem() throws Exception{
String _billid = "";
String _url = "";
httpjob _jb = null;
mostCurrent._pdata._moveto(_jls);
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_DW_DeleteAnimalApplyItem&FFuncClass=PrintDWA";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_jb = new httpjob();
_jb._initialize(processBA,"SALERREPORT7",printdwa.getObject());
_jb._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Refuses when no row is selected or the row's FState is "10". Otherwise it sends the delete
 * request, whose OK reply in _jobdone chains to _delitem.
 */
public static String  _delquarant() throws Exception{
String _sta = "";
String _billid = "";
String _url = "";
httpjob _jb = null;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
_sta = BA.ObjectToString(mostCurrent._pdata._getfield("FState"));
// Only the exact string "10" blocks deletion. Any other state, including "0", is sent to the
// service.
if ((_sta).equals("10")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能删除未打印的证明."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_DeleteAnimalQuarant&FFuncClass=PrintDWA";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_jb = new httpjob();
_jb._initialize(processBA,"SALERREPORT5",printdwa.getObject());
_jb._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
 };
 };
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// _showdetail adds 16 detail rows, plus one extra row at position 0 when the ear numbers need a
// separate page. A size of 17 with position 0 therefore means that extra row was tapped, and it
// prints the ear-number page. Any tap closes the list.
if (mostCurrent._dlist.getSize()==17 && _position==0) { 
_printear();
 };
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Loads the certificates for the date range held by _dc. The reply arrives as SALERREPORT1, where
 * case 0 of _jobdone fills _pdata and rebuilds the rows.
 */
public static String  _executequery() throws Exception{
String _url = "";
httpjob _jb = null;
// Selection is cleared first, because the rows are about to be rebuilt and an old index could
// point at a different record.
_jls = (int) (-1);
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillCode=700&FBeginDate="+mostCurrent._dc._begindate+"&FEndDate="+mostCurrent._dc._enddate+"&FReportClass=TDJ_PrintAnimalQuarant&FFuncClass=PrintDWA";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_jb = new httpjob();
_jb._initialize(processBA,"SALERREPORT1",printdwa.getObject());
_jb._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * With _newdate true, a value shaped like yyyy-MM-ddTHH:mm:ss.000 becomes yyyy-MM-dd HH:mm:ss.
 * Otherwise characters 0-3, 5-6 and 8-9 are taken as year, month and day and joined with the 年, 月
 * and 日 markers. A string shorter than 10 characters makes substring throw.
 */
public static String  _getdatetimestr(String _strdate,boolean _newdate) throws Exception{
String _date = "";
if (_newdate==anywheresoftware.b4a.keywords.Common.True) { 
_date = _strdate.replace("T"," ").replace(".000","");
 }else {
_date = _strdate.substring((int) (0),(int) (4))+"年"+_strdate.substring((int) (5),(int) (7))+"月"+_strdate.substring((int) (8),(int) (10))+"日";
 };
return _date;
}
/**
 * Runs on every creation, through the "globals" event, before activity_create. It gives each
 * instance fresh wrappers and resets the per-screen statics.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._pdata = new dataset();
mostCurrent._edata = new dataset();
// Set to 0 here but replaced by -1 in _executequery before any row exists.
_jls = 0;
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._ds = new esc_pos();
mostCurrent._cqr = new baQRCode();
mostCurrent._btnallowconnection = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsearchfordevices = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
_canprintear = false;
_earnostring = "";
mostCurrent._earlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._printlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._czparamdata = new dataset();
_dwbtoa = false;
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhc = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Refills _earlist from an ear-number string and says how the numbers are printed. For "" or
 * "ERROR" it returns "无" before clearing the list, so _earlist keeps what an earlier call left.
 * Otherwise it returns "附页" for more than four pieces and "打印" for four or fewer.
 */
public static String  _isprintpaper(String _strno) throws Exception{
int _count = 0;
int _idx = 0;
int _state = 0;
anywheresoftware.b4a.keywords.Common.Log("isprintpaper"+_strno);
if ((_strno).equals("") || (_strno).equals("ERROR")) { 
return "无";
 };
_count = 0;
_idx = 0;
_state = 0;
mostCurrent._earlist.Clear();
// split the ear tag string at every 'e'
{
final int step5 = 1;
final int limit5 = (int) (_strno.length()-1);
_idx = (int) (0) ;
// Each 'e' closes the piece that started after the previous one. For "AeBeC" the loop adds "A" and
// "B", with _state ending at 4.
for (;(step5 > 0 && _idx <= limit5) || (step5 < 0 && _idx >= limit5) ;_idx = ((int)(0 + _idx + step5))  ) {
if (_strno.charAt(_idx)==BA.ObjectToChar("e")) { 
mostCurrent._earlist.Add((Object)(_strno.substring(_state,_idx)));
_state = (int) (_idx+1);
_count = (int) (_count+1);
 };
 }
};
// After the loop _idx equals the length, so the text after the last 'e' is added too, even when it
// is empty. "AeBeC" gives three pieces; "AeB" ending in 'e' gives "A", "B" and "".
mostCurrent._earlist.Add((Object)(_strno.substring(_state,_idx)));
_count = (int) (_count+1);
// Four pieces still fit on the certificate. The fifth pushes the result to the separate-page
// marker, and _startprint then prints a note instead of the numbers.
if (_count>4) { 
return "附页";
 }else {
return "打印";
 }
}
/**
 * Single callback for every HTTP job this activity starts. Each starter shows a progress dialog,
 * and it is hidden here whatever the result. A failed job only shows a retry dialog.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Index order matches the listed names: 0 list query, 1 printer authorization, 2 printed-state
// update, 3 invalidate, 4 delete, 5 ear numbers, 6 item delete, 7 CZParam. An unknown name matches
// no case.
switch (BA.switchObjectToInt(_job._jobname,"SALERREPORT1","SALERREPORT2","SALERREPORT3","SALERREPORT4","SALERREPORT5","SALERREPORT6","SALERREPORT7","loadCZParam")) {
case 0: {
// _pdata is initialized lazily, then emptied before loading, so a refresh replaces the records
// rather than adding to them.
if (mostCurrent._pdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
// _loadreport is only called with at least one record, because it reads the last row panel after
// its loop.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// Both replies are upper-cased first, so "ok" and "Insert" also pass.
if (!(_job._getstring().toUpperCase()).equals("INSERT") && !(_job._getstring().toUpperCase()).equals("OK")) { 
mostCurrent._md._show("提示","该打印机未经授权，请求软件供应商联系!",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+_connecteddevice.Name+" ("+_connecteddevice.Mac+")"),anywheresoftware.b4a.keywords.Common.False);
// The address is stored before connecting, so "connect to last printer" offers it next time even
// if this connect fails.
init._setupmacaddress(mostCurrent.activityBA,_connecteddevice.Mac);
_serial1.Connect(processBA,_connecteddevice.Mac);
 };
 break; }
case 2: {
// A finished printed-state update refreshes the list, so the row shows as printed.
_executequery();
 break; }
case 3: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经作废"),anywheresoftware.b4a.keywords.Common.False);
// Invalidate and delete both continue with the item delete for the same row. Any reply other than
// OK stops silently.
_delitem();
 };
 break; }
case 4: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经删除"),anywheresoftware.b4a.keywords.Common.False);
_delitem();
 };
 break; }
case 5: {
// The reply is kept raw, and _showdetail splits it through _isprintpaper when it builds the detail
// list.
_earnostring = _job._getstring();
anywheresoftware.b4a.keywords.Common.Log("输出:"+_earnostring);
_showdetail();
 break; }
case 6: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
// The list refreshes only after the item delete returns OK.
_executequery();
 };
 break; }
case 7: {
// The buttons are enabled only now that the parameter is known. This case decides whether the
// B-to-A controls are active.
mostCurrent._czparamdata._empty();
mostCurrent._czparamdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._btnadd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("BTOA:"+BA.ObjectToString(mostCurrent._czparamdata._getfield("FDWBTODWA")));
// equals(0) is true only when the field holds an Integer zero. Any other value or type, such as a
// string "0", takes the else branch and sets _dwbtoa.
if (mostCurrent._czparamdata._getfield("FDWBTODWA").equals(0)) { 
_dwbtoa = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnhc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_dwbtoa = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btnhc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released here on the normal path. When a handler throws, the catch below releases it
// and closes the screen.
_job._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _label1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(dwbselecthc.getObject()));
return "";
}
public static String  _label2_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
public static String  _label3_click() throws Exception{
_printright();
return "";
}
public static String  _label4_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_dwbtoa) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("您所在的单位只能通过动物B证生成A证"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(printdwa_add.getObject()));
 };
return "";
}
public static String  _label5_click() throws Exception{
_zfquarant();
return "";
}
public static String  _label6_click() throws Exception{
_delquarant();
return "";
}
/**
 * Asks for the unit parameters that decide whether A certificates can be added directly. The reply
 * is case 7, loadCZParam, in _jobdone.
 */
public static String  _loadczparam() throws Exception{
String _url = "";
httpjob _jb = null;
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TYZC_CZDWList&FFuncClass=AnimalDeclare";
_jb = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(init._getrelationid(mostCurrent.activityBA));
_jb._initialize(processBA,"loadCZParam",printdwa.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_jb._download(_url);
return "";
}
/**
 * Requests the ear numbers for the selected bill. Its reply, SALERREPORT6, stores them and opens
 * the detail list.
 */
public static String  _loadearno() throws Exception{
String _url = "";
httpjob _jb = null;
String _billid = "";
mostCurrent._pdata._moveto(_jls);
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_PrintAnimalEarNo&FFuncClass=PrintDWA";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_jb = new httpjob();
_jb._initialize(processBA,"SALERREPORT6",printdwa.getObject());
_jb._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Rebuilds one tappable row panel per record in the scroll view. The panel height is first reset
 * to the visible area and at the end grown to the bottom of the last row.
 */
public static String  _loadreport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _bl = null;
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._pnback.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The dataset cursor is positioned at the start before rows are read by index.
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
mostCurrent._pdata._moveto(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"P");
// Rows are stacked 76 dip apart at full panel width, so row i starts at 76·i dip. With 5 records
// the last starts at 304 dip.
mostCurrent._pnback.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))*_i,mostCurrent._pnback.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// Loading the row layout rebinds the _item_* fields to this row's views, so the code below always
// fills the row just added.
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// A failure while filling one row is only recorded. The row stays in place with whatever text was
// set, and the loop continues.
try {
init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_bottom.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("货主："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("到达地："+BA.ObjectToString(mostCurrent._pdata._getfield("FDsheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDxiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDchun"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("车次："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
_bl = new anywheresoftware.b4a.objects.LabelWrapper();
_bl.Initialize(mostCurrent.activityBA,"l");
_bl.setTextSize((float) (12));
// 19 = center vertical | left
_bl.setGravity(19);
_p.AddView((android.view.View)(_bl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// FState "0" is shown as not printed in red and any other value as printed in green. Delete and
// print refuse only "10".
if ((BA.ObjectToString(mostCurrent._pdata._getfield("FState"))).equals("0")) { 
_bl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_bl.setText(BA.ObjectToCharSequence("未打印"));
 }else {
_bl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_bl.setText(BA.ObjectToCharSequence("已打印"));
 };
 } 
       catch (Exception e46) {
			processBA.setLastException(e46);
 };
// The tag holds the record index. _p_click reads it to set _jls, so the panel order must match the
// record order.
_p.setTag((Object)(_i));
 }
};
// Grows the scroll content to the bottom of the last row. With 5 rows that is 304 + 76 = 380 dip.
mostCurrent._pnback.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()));
return "";
}
/**
 * Marks the tapped row as the selection and starts the ear-number load that ends in _showdetail.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _bg = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the panel that raised the click, and its tag gives the record index.
_p.setObject((ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_jls = (int)(BA.ObjectToNumber(_p.getTag()));
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
// Assumes the scroll panel's children are exactly the row panels, in record order, as _loadreport
// adds them, and resets each to white before the chosen row is highlighted.
_bg.setObject((ViewGroup)(mostCurrent._pnback.getPanel().GetView(_i).getObject()));
_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
// highlight colour of the selected row
_p.setColor(-4128769);
// Printing stays off and the old ear string is cleared until the new row's ear numbers arrive.
// _showdetail enables printing again.
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_earnostring = "";
_loadearno();
return "";
}
public static String  _print_click() throws Exception{
_printright();
return "";
}
/**
 * Prints the certificate fields plus the separate ear-number page. It is only reachable from the
 * extra detail row, after _showdetail has filled _earlist. The order and count of _ds calls fix
 * where each item lands, so they change together with the printed layout.
 */
public static String  _printear() throws Exception{
int _i = 0;
CanvasWrapper.BitmapWrapper _bm = null;
IntToChinese _int2hanchinese = null;
String _date = "";
int _y = 0;
int _m = 0;
int _dd = 0;
// Without a live connection only a toast is shown.
if (_canprintear) { 
mostCurrent._pdata._moveto(_jls);
_bm = new CanvasWrapper.BitmapWrapper();
_bm.Initialize(File.getDirAssets(),"printright.png");
_int2hanchinese = new IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int) (170));
mostCurrent._ds._settop((int) (150));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int) (125),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int) (340),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int) (125),(int) (0));
mostCurrent._ds._printtext(_int2hanchinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int) (340),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYR")),(int) (125),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH")),(int) (260),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN")),(int) (400),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The transport-mode field picks where the mark bitmap is placed for one of the four mode strings.
// Any other value prints no mark.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS")),"公路","铁路","水路","民航")) {
case 0: {
mostCurrent._ds._printbitmap(_bm,(int) (145),(int) (0));
 break; }
case 1: {
mostCurrent._ds._printbitmap(_bm,(int) (175),(int) (0));
 break; }
case 2: {
mostCurrent._ds._printbitmap(_bm,(int) (215),(int) (0));
 break; }
case 3: {
mostCurrent._ds._printbitmap(_bm,(int) (255),(int) (0));
 break; }
}
;
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(int) (400),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The certificate date from init._getcurrentdate is parsed with the yyyy-MM-dd format set just
// before. Year, month and day are then each converted with _ds._inttohan and printed.
_date = init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
DateTime.setDateFormat("yyyy-MM-dd");
_y = DateTime.GetYear(DateTime.DateParse(_date));
_m = DateTime.GetMonth(DateTime.DateParse(_date));
_dd = DateTime.GetDayOfMonth(DateTime.DateParse(_date));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_y)),(int) (240),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_m)),(int) (300),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_dd)),(int) (360),(int) (0));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
{
final int step57 = 1;
// Every piece in _earlist is printed on its own line, including an empty last piece when the
// string ended with 'e'.
final int limit57 = (int) (mostCurrent._earlist.getSize()-1);
_i = (int) (0) ;
for (;(step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57) ;_i = ((int)(0 + _i + step57))  ) {
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._earlist.Get(_i)),(int) (75),(int) (0));
mostCurrent._ds._enter();
 }
};
mostCurrent._ds._exitpaper();
// Everything queued in _ds is sent through the stream that _serial1_connected created.
mostCurrent._ds._print(_astream);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("请先连接蓝牙打印机"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _printlist_itemclick(int _position,Object _value) throws Exception{
// Row 0 is the placeholder "searching" row, so tapping it only repeats the toast.
if (_position==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在搜寻打印机..."),anywheresoftware.b4a.keywords.Common.True);
 }else {
// The row index is shifted by one to skip the placeholder. The printer is authorized first rather
// than connected directly, and the list closes.
_connecteddevice = (printanimal._nameandmac)(_founddevices.Get((int) (_position-1)));
_checkprintquery(_connecteddevice.Name,_connecteddevice.Mac);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._printlist.SendToBack();
 };
return "";
}
/**
 * Print entry point for the button and its label. It requires a selection and refuses FState "10"
 * before calling _startprint.
 */
public static String  _printright() throws Exception{
String _sta = "";
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
_sta = BA.ObjectToString(mostCurrent._pdata._getfield("FState"));
if ((_sta).equals("10")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能打印“未打印”的证明."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_startprint();
 };
 };
return "";
}
/**
 * Creates the process-wide objects once per process. _activity_create initializes them on the
 * first creation.
 */
public static String  _process_globals() throws Exception{
_admin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_serial1 = new anywheresoftware.b4a.objects.Serial();
_founddevices = new anywheresoftware.b4a.objects.collections.List();
_connecteddevice = new printanimal._nameandmac();
_astream = new AsyncStreams();
_tb = new CanvasWrapper.BitmapWrapper();
_select_k = new CanvasWrapper.BitmapWrapper();
_select_d = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * A stream from an earlier connection is closed, with DoEvents letting the close finish, before
 * scanning. _founddevices is reset, so results from an earlier scan are dropped.
 */
public static String  _searchdevices() throws Exception{
if (_astream.IsInitialized()) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
_founddevices.Initialize();
// If discovery cannot start, only a toast is shown. Otherwise the printer list opens with the
// placeholder row, and found printers are appended by _admin_devicefound.
if (_admin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("设备不可见."),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._printlist.Clear();
mostCurrent._printlist.AddSingleLine(BA.ObjectToCharSequence("正在搜寻打印机..."));
mostCurrent._printlist.BringToFront();
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Result of Connect or Listen. The progress dialog from the connect step is hidden whatever the
 * outcome.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("连接: "+BA.ObjectToString(_success));
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_canprintear = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接失败请重试！"),anywheresoftware.b4a.keywords.Common.True);
 }else {
// Any stream from an earlier connection is closed and a new one is created on this connection. Its
// events go to the AStream_ subs, whose error and termination handlers clear _canprintear.
if (_astream.IsInitialized()) { 
_astream.Close();
 };
_astream.Initialize(processBA,_serial1.getInputStream(),_serial1.getOutputStream(),"AStream");
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_canprintear = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("打印机已连接，可以打印"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Fills and shows the detail list for the selected row. A separate-page row is put first only when
 * the ear string is not "ERROR" and splits into more than four pieces.
 */
public static String  _showdetail() throws Exception{
String _date = "";
mostCurrent._dlist.Clear();
mostCurrent._pdata._moveto(_jls);
// Because of the short circuit, _earlist is only refilled when the string is not "ERROR", and the
// extra row appears only for the separate-page result.
if (_earnostring.equals("ERROR")==anywheresoftware.b4a.keywords.Common.False && _isprintpaper(_earnostring).equals("附页")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    打印耳标附页"));
 };
_date = BA.ObjectToString(mostCurrent._pdata._getfield("FDate"));
_date = init._getcurrentdate(mostCurrent.activityBA,_date,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    证明编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    签发日期："+_date));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主姓名："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    类别数量："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    起运地点："+BA.ObjectToString(mostCurrent._pdata._getfield("FSheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达地点："+BA.ObjectToString(mostCurrent._pdata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    用途："+BA.ObjectToString(mostCurrent._pdata._getfield("FYT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人："+BA.ObjectToString(mostCurrent._pdata._getfield("FCYR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    运载方式："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    车牌号："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    装运前消毒："+BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达期限："+BA.ObjectToString(mostCurrent._pdata._getfield("FDDQX"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注："+BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监督所电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FTelphone"))));
// The detail list is shown on top of the rows. Printing is enabled here because the ear numbers
// for this row are now loaded.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Prints the selected certificate on the connected printer, then asks the service to mark it
 * printed. The order and count of _ds calls set the vertical place of every field, so adding or
 * removing an _enter moves everything after it.
 */
public static String  _startprint() throws Exception{
CanvasWrapper.BitmapWrapper _bm = null;
IntToChinese _int2chinese = null;
int _i = 0;
String _date = "";
int _y = 0;
int _m = 0;
int _dd = 0;
String _pstr = "";
String _memo = "";
int _memolen = 0;
int _ren = 0;
// Stops before touching the dataset when no printer is connected.
if (_canprintear==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("请先连接蓝牙打印机"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
mostCurrent._pdata._moveto(_jls);
_bm = new CanvasWrapper.BitmapWrapper();
_bm.Initialize(File.getDirAssets(),"printright.png");
_int2chinese = new IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int) (160));
mostCurrent._ds._settop((int) (105));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int) (115),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int) (330),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int) (115),(int) (0));
// The quantity is passed through IntToChinese.format before the unit is appended. The deadline
// field FDDQX is formatted the same way further down.
mostCurrent._ds._printtext(_int2chinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int) (330),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("Fsheng")),(int) (115),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FShi")),(int) (203),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FXian")),(int) (300),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FXiang")),(int) (370),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FChun")),(int) (320),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDsheng")),(int) (115),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDShi")),(int) (203),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDXian")),(int) (300),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang")),(int) (370),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDChun")),(int) (320),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FYT")),(int) (115),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYR")),(int) (203),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH")),(int) (380),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// Same transport-mode switch as in _printear, with the mark at different positions. An unmatched
// mode prints no mark.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS")),"公路","铁路","水路","民航")) {
case 0: {
mostCurrent._ds._printbitmap(_bm,(int) (115),(int) (0));
 break; }
case 1: {
mostCurrent._ds._printbitmap(_bm,(int) (162),(int) (0));
 break; }
case 2: {
mostCurrent._ds._printbitmap(_bm,(int) (208),(int) (0));
 break; }
case 3: {
mostCurrent._ds._printbitmap(_bm,(int) (255),(int) (0));
 break; }
}
;
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(int) (380),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD")),(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_int2chinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FDDQX"))),(int) (180),(int) (30));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The signer's name comes from init, not from the record.
mostCurrent._ds._printtext(init._getusername(mostCurrent.activityBA),(int) (330),(int) (20));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The record date is parsed with yyyy-MM-dd, set just before. Year, month and day are printed
// through _ds._inttohan.
_date = init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
DateTime.setDateFormat("yyyy-MM-dd");
_y = DateTime.GetYear(DateTime.DateParse(_date));
_m = DateTime.GetMonth(DateTime.DateParse(_date));
_dd = DateTime.GetDayOfMonth(DateTime.DateParse(_date));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_y)),(int) (290),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_m)),(int) (345),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_dd)),(int) (385),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// This call also refills _earlist. With four or fewer pieces they are printed one per line at line
// spacing 24. With more, a note is printed instead, and "无" prints neither.
_pstr = _isprintpaper(_earnostring);
if ((_pstr).equals("打印")) { 
mostCurrent._ds._setlinespacing(24);
{
final int step80 = 1;
final int limit80 = (int) (mostCurrent._earlist.getSize()-1);
_i = (int) (0) ;
for (;(step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80) ;_i = ((int)(0 + _i + step80))  ) {
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._earlist.Get(_i)),(int) (115),(int) (0));
mostCurrent._ds._enter();
 }
};
 }else if((_pstr).equals("附页")) { 
mostCurrent._ds._printtext("耳标号见附页",(int) (115),(int) (0));
 };
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
_memo = BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"));
_memolen = _memo.length();
// the memo is printed in lines of 40 characters, at most 120 characters
if (_memolen>120) { 
// _ren is the end of the last memo line. For a 130-character memo it is 120, so characters 121-130
// are not printed.
_ren = (int) (120);
 }else {
_ren = _memolen;
 };
anywheresoftware.b4a.keywords.Common.Log("memo"+_memo);
anywheresoftware.b4a.keywords.Common.Log("memolen"+BA.NumberToString(_memolen));
// The three cases do not overlap. A 50-character memo prints 0-40 and 40-50. A 100-character memo
// prints 0-40, 40-80 and 80-100.
if (_memolen<=40) { 
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO")),(int) (105),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 };
if (_memolen>40 && _memolen<=80) { 
mostCurrent._ds._printtext(_memo.substring((int) (0),(int) (40)),(int) (105),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (40),_ren),(int) (105),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 };
if (_memolen>80) { 
mostCurrent._ds._printtext(_memo.substring((int) (0),(int) (40)),(int) (105),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (40),(int) (80)),(int) (105),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (80),_ren),(int) (105),(int) (0));
mostCurrent._ds._enter();
 };
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FTelphone")),(int) (180),(int) (0));
mostCurrent._ds._exitpaper();
mostCurrent._ds._print(_astream);
// Only in the RELEASE run mode is the printed state sent to the service. Its reply, case 2,
// refreshes the list.
if ((init._getrunmode(mostCurrent.activityBA)).equals("RELEASE")) { 
_upstatequery(BA.ObjectToString(mostCurrent._pdata._getfield("FID")));
 };
return "";
}
/**
 * Marks the bill as printed on the service. The reply, SALERREPORT3, re-runs the list query
 * whatever the reply text is.
 */
public static String  _upstatequery(String _billid) throws Exception{
String _url = "";
httpjob _jb = null;
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_UpdateAnimalQuarant&FFuncClass=PrintDWA";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_jb = new httpjob();
_jb._initialize(processBA,"SALERREPORT3",printdwa.getObject());
_jb._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Sends the invalidate request for the selected row, with no state check. An OK reply shows a
 * toast and chains to _delitem.
 */
public static String  _zfquarant() throws Exception{
String _url = "";
httpjob _jb = null;
String _billid = "";
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_InvalIDAnimalQuarant&FFuncClass=PrintDWA";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_jb = new httpjob();
_jb._initialize(processBA,"SALERREPORT4",printdwa.getObject());
_jb._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
 };
return "";
}

    /**
     * Posted from onResume so activity_resume runs after the current message. It holds the
     * activity weakly so the runnable does not keep a finished instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // The event is raised only if the posting instance is still the current one when the
            // runnable runs.
            if (printdwa.mostCurrent != null && printdwa.mostCurrent == activity.get()) {
                printdwa.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (printdwa) Resume **");
                printdwa.processBA.raiseEvent(printdwa.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress either directly or posted, for back on API 18 and later. The boolean
     * result tells onKeyDown whether the key was consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * An explicit false from the sub leaves other keys unhandled, while back then finishes the
         * activity and counts as handled. A true or null result always counts as handled.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) printdwa.processBA.raiseEvent2(printdwa.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (result != null && !result) {
                if (keyCode == 4) {
                    printdwa.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises the item's stored event name plus "_click" from the UI thread, with the item title as
     * the sender, and always reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            printdwa.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls until the layout has a width, then hands off to afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!printdwa.afterFirstLayout && printdwa.mostCurrent != null) {
                // Width 0 means the layout has not been measured yet, so the check runs again
                // after 5 ms.
                if (printdwa.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured size is fixed into the layout params before creation continues,
                    // so views added in activity_create see stable dimensions.
                    printdwa.mostCurrent.layout.getLayoutParams().height = printdwa.mostCurrent.layout.getHeight();
                    printdwa.mostCurrent.layout.getLayoutParams().width = printdwa.mostCurrent.layout.getWidth();
                    printdwa.afterFirstLayout = true;
                    printdwa.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
