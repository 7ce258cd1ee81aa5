/*
 * Runs one Android screen on the B4A runtime: the user picks a date range and a state filter,
 * matching records are downloaded as JSON, and they are shown in a seven-column table. From the
 * table the user can open one record's details and up to four of its photos. Android lifecycle
 * callbacks are forwarded to a process-wide BA, which raises events that land in the static
 * underscore subs, matched by lowercased name. Start-up runs in a fixed order: onCreate, then the
 * WaitForLayout poll, then afterFirstLayout, which raises globals, then activity_create, then
 * activity_resume. Every sub reaches its views through the static mostCurrent instance. All HTTP
 * replies come back through _jobdone, which switches on the job name; photo downloads run one
 * after another, steered by _whichpic.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * At most one instance is meant to be alive at a time. The newest one is held in mostCurrent, and
 * onCreate finishes an older one that was paused.
 */
public class xianselectharmless
  extends Activity
  implements B4AActivity
{
  /**
   * Set in onCreate and onResume and cleared in onPause. Every static sub reads its views through
   * this field, so they can only work while an instance is current.
   */
  public static xianselectharmless mostCurrent;
  /**
   * Reset in each onCreate and set by WaitForLayout once the layout has a measured size, so each
   * new instance rebuilds its views exactly once.
   */
  static boolean afterFirstLayout;
  /**
   * True until the first activity_create of the process has been raised. It is passed as
   * firstTime, so the asset bitmaps in _activity_create load only on that first pass.
   */
  static boolean isFirst = true;
  public static final boolean fullScreen = false;
  public static final boolean includeTitle = false;
  /**
   * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
   * and onDestroy clears it.
   */
  public static WeakReference<Activity> previousOne;
  /**
   * Created by the first onCreate in the process and reused by every later instance. Lifecycle
   * hooks and events all pass through it.
   */
  public static BA processBA;
  private static boolean processGlobalsRun = false;
  ActivityWrapper _activity;
  BA activityBA;
  BALayout layout;
  ArrayList<B4AMenuItem> menuItems;
  public Common __c = null;
  /**
   * Static placeholder bitmaps. _nopic fills thumbnail slots that have no photo, and _nopic1 marks
   * a slot whose photo has not arrived yet.
   */
  public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic = null;
  public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic1 = null;
  public HorizontalScrollViewWrapper _hsv = null;
  /**
   * Record table. Column 4 holds the status text and column 5 the type name, and the click
   * handlers read both back by the selected row index.
   */
  public table _svtable = null;
  /**
   * Rows of the record list. They are stored in the same order as the table rows, so a table row
   * index moves this cursor to the matching record.
   */
  public dataset _whhdata = null;
  public dataset _zpdata = null;
  /**
   * Photo rows of the selected record, refilled on each loadZPListurl reply.
   */
  public dataset _whhitemdata = null;
  public dataset _harmlessitemdata = null;
  public dataset _zpmdata = null;
  /**
   * Table row chosen in _btndetail_click.
   */
  public static int _tablerow = 0;
  /**
   * FID of the chosen record, sent as FBillID when the photo list is requested.
   */
  public static String _jlid = "";
  public static String _jlrowid = "";
  public ButtonWrapper _btnreturn = null;
  public LabelWrapper _lbltitle = null;
  public PanelWrapper _pnbar = null;
  public personaldialogs _md = null;
  public ListViewWrapper _dlist = null;
  public PanelWrapper _hsv1 = null;
  public ImageViewWrapper _imageview1 = null;
  public ImageViewWrapper _imageview2 = null;
  public ImageViewWrapper _imageview3 = null;
  public ImageViewWrapper _imageview4 = null;
  public ImageViewWrapper _imageview5 = null;
  public ImageViewWrapper _imageview6 = null;
  /**
   * Width-to-height ratio of the photo in each of the four thumbnail slots, read from FPICSCALE. A
   * value of 0 means no ratio is known and gives a fixed-size box in the viewer.
   */
  public static double _isline1 = 0.0D;
  public static double _isline2 = 0.0D;
  public static double _isline3 = 0.0D;
  public static double _isline4 = 0.0D;
  public LabelWrapper _label1 = null;
  public LabelWrapper _label2 = null;
  /**
   * Filter values appended to the list query. The dates are taken as typed (yyyy-MM-dd), and
   * _state and _isback come from the spinner index in _btnselect_click.
   */
  public static String _begindate = "";
  public static String _enddate = "";
  public static String _state = "";
  public static String _isback = "";
  public PanelWrapper _pnday = null;
  public ButtonWrapper _btnselectno = null;
  public clswheel _whldateb = null;
  public clswheel _whldatee = null;
  public ButtonWrapper _btnselect = null;
  public EditTextWrapper _edtselectbegind = null;
  public EditTextWrapper _edtselectendd = null;
  public SpinnerWrapper _spnselectdate = null;
  public dateclass _dc = null;
  /**
   * One-shot flag that stops the begin-date wheel from opening the next time that field gains
   * focus. The focus handler clears it.
   */
  public static boolean _avoidap = false;
  /**
   * Thumbnail slot (1 to 4) that the next photo download reply belongs to. It is -1 while no
   * download chain has started.
   */
  public static int _whichpic = 0;
  public dateutils _dateutils = null;
  public main _main = null;
  /**
   * Of these module references, only _init is used in this class: for the service and media
   * addresses, the relation id, date text and cancelling named jobs.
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
   * Installs an empty BALayout as the content view. The real views are added later, after the
   * layout has a size, because _activity_create places them by percentages and the measured
   * activity height.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // First instance in the process: create the process BA, load its subs from this class, and
    // record the screen density that the dip conversions use.
    if (processBA == null)
    {
      processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.xianselectharmless");
      processBA.loadHtSubs(getClass());
      BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else if (previousOne != null)
    {
      // A later instance finishes the previous paused one, so two copies never share the static
      // views and fields.
      Activity previous = previousOne.get();
      if ((previous != null) && (previous != this))
      {
        BA.LogInfo("Killing previous instance (xianselectharmless).");
        previous.finish();
      }
    }
    // Marked paused here; afterFirstLayout or ResumeMessage clears the flag once the screen is
    // built.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // 1 = no title bar
    getWindow().requestFeature(1);
    // The old activity BA link is dropped now and set again in afterFirstLayout.
    processBA.sharedProcessBA.activityBA = null;
    this.layout = new BALayout(this);
    setContentView(this.layout);
    afterFirstLayout = false;
    WaitForLayout waitForLayout = new WaitForLayout();
    // When startFromActivity returns true, the layout poll starts here after 5 ms. When it returns
    // false, this runnable is not posted here; the helper received the same runnable.
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
      BA.handler.postDelayed(waitForLayout, 5L);
    }
  }

  /**
   * Collects menu items added by the subs. The list is created lazily, so null means no items and
   * onCreateOptionsMenu then returns false.
   */
  @Override
  public void addMenuItem(B4AMenuItem item)
  {
    if (this.menuItems == null) {
      this.menuItems = new ArrayList<B4AMenuItem>();
    }
    this.menuItems.add(item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    super.onCreateOptionsMenu(menu);
    try
    {
      // The home button is enabled through reflection only when a sub handles the home click. Any
      // failure, such as a missing action bar, is printed and ignored.
      if (processBA.subExists("activity_actionbarhomeclick")) {
        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // A hook that returns true takes over menu building entirely.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] { menu })) {
      return true;
    }
    if (this.menuItems == null) {
      return false;
    }
    for (B4AMenuItem item : this.menuItems)
    {
      MenuItem menuItem = menu.add(item.title);
      if (item.drawable != null) {
        menuItem.setIcon(item.drawable);
      }
      // On API 11 and up, the value 1 passed to setShowAsAction is
      // MenuItem.SHOW_AS_ACTION_IF_ROOM, set only for items flagged addToBar.
      if (Build.VERSION.SDK_INT >= 11) {
        try
        {
          if (item.addToBar) {
            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      // The event name is lowercased with the runtime's locale to match sub names. A click then
      // raises the name plus "_click".
      menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The action bar's home button raises activity_actionbarhomeclick; every other item goes to
    // the framework.
    if (item.getItemId() == android.R.id.home)
    {
      processBA.raiseEvent(null, "activity_actionbarhomeclick", new Object[0]);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] { menu });
    return true;
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    processBA.runHook("onstart", this, null);
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    processBA.runHook("onstop", this, null);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Raised only when the sub exists, with the new focus state as its only argument.
    if (processBA.subExists("activity_windowfocuschanged")) {
      processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, new Object[] { Boolean.valueOf(hasFocus) });
    }
  }

  /**
   * Class object passed as the event target when the table, wheels and HTTP jobs are initialised,
   * so their events reach these static subs.
   */
  public static Class<?> getObject()
  {
    return xianselectharmless.class;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Hooks get the key first. Whether activity_keypress exists is checked once per instance and
    // then cached.
    if (processBA.runHook("onkeydown", this, new Object[] { Integer.valueOf(keyCode), event })) {
      return true;
    }
    if (this.onKeySubExist == null) {
      this.onKeySubExist = Boolean.valueOf(processBA.subExists("activity_keypress"));
    }
    if (this.onKeySubExist.booleanValue())
    {
      // On API 18 and up, the back key (code 4) is consumed now and handed to the sub on a later
      // message. The sub's answer then decides whether finish() runs.
      if ((keyCode == 4) && (Build.VERSION.SDK_INT >= 18))
      {
        HandleKeyDelayed delayed = new HandleKeyDelayed();
        delayed.keyCode = keyCode;
        BA.handler.post(delayed);
        return true;
      }
      // Other keys, and back on older APIs, ask the sub at once. Only an explicit false for a
      // non-back key lets the framework handle the key.
      if (new HandleKeyDelayed().runDirectly(keyCode)) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    if (processBA.runHook("onkeyup", this, new Object[] { Integer.valueOf(keyCode), event })) {
      return true;
    }
    if (this.onKeyUpSubExist == null) {
      this.onKeyUpSubExist = Boolean.valueOf(processBA.subExists("activity_keyup"));
    }
    if (this.onKeyUpSubExist.booleanValue())
    {
      // A null result counts as handled, just like true. Only an explicit false lets the framework
      // see the key release.
      Boolean handled = (Boolean)processBA.raiseEvent2(this._activity, false, "activity_keyup", false, new Object[] { Integer.valueOf(keyCode) });
      if ((handled == null) || (handled.booleanValue())) {
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // Stores the new intent, so later getIntent calls return it instead of the one that started
    // the activity.
    setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] { intent });
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Only the current instance, and only once it has been laid out, raises activity_pause. A
    // replaced or half-built instance just returns.
    if ((this._activity == null) || (this != mostCurrent)) {
      return;
    }
    Msgbox.dismiss(true);
    BA.LogInfo("** Activity (xianselectharmless) Pause, UserClosed = " + this.activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null) {
      processBA.raiseEvent2(this._activity, true, "activity_pause", false, new Object[] { Boolean.valueOf(this.activityBA.activity.isFinishing()) });
    }
    processBA.setActivityPaused(true);
    // From here until the next onResume, static subs that read mostCurrent would find null.
    mostCurrent = null;
    // Only an instance that is not finishing is remembered, so the next onCreate can finish it.
    if (!this.activityBA.activity.isFinishing()) {
      previousOne = new WeakReference<Activity>(this);
    }
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    previousOne = null;
    processBA.runHook("ondestroy", this, null);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Before the first layout, activityBA is still null and afterFirstLayout raises
    // activity_resume itself. Afterwards a posted ResumeMessage raises it.
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (this.activityBA != null) {
      BA.handler.post(new ResumeMessage(mostCurrent));
    }
    processBA.runHook("onresume", this, null);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // The runtime gets the result data first; the hook only receives the two codes.
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] { Integer.valueOf(requestCode), Integer.valueOf(resultCode) });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    for (int i = 0; i < permissions.length; i++)
    {
      // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission therefore raises
      // its own activity_permissionresult event with its name and a granted flag.
      Object[] args = { permissions[i], Boolean.valueOf(grantResults[i] == 0) };
      processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
    }
  }

  /**
   * Menu click listener that carries the lowercased event name of its menu item.
   */
  private class B4AMenuItemsClickListener
    implements MenuItem.OnMenuItemClickListener
  {
    private final String eventName;

    public B4AMenuItemsClickListener(String eventName)
    {
      this.eventName = eventName;
    }

    public boolean onMenuItemClick(MenuItem item)
    {
      // Raised on the UI thread with the item title as the sender. Returning true stops further
      // handling of the click.
      processBA.raiseEventFromUI(item.getTitle(), this.eventName + "_click", new Object[0]);
      return true;
    }
  }

  /**
   * Cached answers to whether the key subs exist. They stay null until the first key event of this
   * instance.
   */
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
  /**
   * Runs activity_keypress either right away or from a posted message.
   */
  private class HandleKeyDelayed
    implements Runnable
  {
    int keyCode;

    private HandleKeyDelayed() {}

    public void run()
    {
      runDirectly(this.keyCode);
    }

    /**
     * Returns true unless the sub returns an explicit false. For example, _activity_keypress
     * returns false for back when no overlay is open, so this finishes the activity and returns
     * true.
     */
    public boolean runDirectly(int keyCode)
    {
      Boolean handled = (Boolean)processBA.raiseEvent2(xianselectharmless.this._activity, false, "activity_keypress", false, new Object[] { Integer.valueOf(keyCode) });
      if ((handled != null) && (!handled.booleanValue()))
      {
        // the sub declined the back key: close the activity
        if (keyCode == 4)
        {
          xianselectharmless.this.finish();
          return true;
        }
        return false;
      }
      return true;
    }
  }

  /**
   * Polls every 5 ms until the layout reports a width, then builds the screen once.
   */
  static class WaitForLayout
    implements Runnable
  {
    public void run()
    {
      // Stops once the screen is built or no instance is current, so stale posts end quietly.
      if ((!xianselectharmless.afterFirstLayout) && (xianselectharmless.mostCurrent != null))
      {
        if (xianselectharmless.mostCurrent.layout.getWidth() == 0)
        {
          BA.handler.postDelayed(this, 5L);
          return;
        }
        // Fixes the layout params to the measured height and width before any view is added.
        xianselectharmless.mostCurrent.layout.getLayoutParams().height = xianselectharmless.mostCurrent.layout.getHeight();
        xianselectharmless.mostCurrent.layout.getLayoutParams().width = xianselectharmless.mostCurrent.layout.getWidth();
        xianselectharmless.afterFirstLayout = true;
        xianselectharmless.mostCurrent.afterFirstLayout();
      }
    }
  }

  /**
   * Builds the activity's BA and views, then raises create and resume.
   */
  private void afterFirstLayout()
  {
    // The instance was replaced while waiting for layout, so it builds nothing.
    if (this != mostCurrent) {
      return;
    }
    this.activityBA = new BA(this, this.layout, processBA, "dj.dralalia", "dj.dralalia.xianselectharmless");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(this.activityBA);
    // The view id counter is reset before this instance creates its views.
    ViewWrapper.lastId = 0;
    this._activity = new ActivityWrapper(this.activityBA, "activity");
    Msgbox.isDismissing = false;
    // Shell mode raises SHELL on the first pass and CREATE every time, then reinitialises the
    // activity wrapper for the shell.
    if (BA.isShellModeRuntimeCheck(processBA))
    {
      if (isFirst) {
        processBA.raiseEvent2(null, true, "SHELL", false, new Object[0]);
      }
      processBA.raiseEvent2(null, true, "CREATE", true, new Object[] { "dj.dralalia.xianselectharmless", processBA, this.activityBA, this._activity, Float.valueOf(Common.Density), mostCurrent });
      this._activity.reinitializeForShell(this.activityBA, "activity");
    }
    // Process globals (through main), then this screen's globals, run before activity_create. This
    // gives _activity_create fresh wrapper objects to fill.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (xianselectharmless) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, new Object[] { Boolean.valueOf(isFirst) });
    isFirst = false;
    // Checked again after activity_create, which runs subs, so resume is raised only while this
    // instance is still current.
    if (this != mostCurrent) {
      return;
    }
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (xianselectharmless) Resume **");
    processBA.raiseEvent(null, "activity_resume", new Object[0]);
    if (Build.VERSION.SDK_INT >= 11) {
      try
      {
        // On API 11 and up, invalidateOptionsMenu is called through reflection so that menu items
        // added during create are shown.
        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[])null);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Raises globals, which reaches _globals and replaces every view wrapper for this instance.
   */
  private static void initializeGlobals()
  {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
  }

  /**
   * Calls main's initializeProcessGlobals through reflection. Any failure is rethrown unchecked,
   * which stops start-up.
   */
  public static void initializeProcessGlobals()
  {
    try
    {
      Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
      return;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Builds the whole screen in order: title bar, record table, hidden detail list and photo panel,
   * default date range, date wheels and filter panel. It runs after _globals, so every wrapper it
   * fills is new.
   */
  public static String _activity_create(boolean firstTime)
    throws Exception
  {
    if (firstTime)
    {
      // Loaded only when firstTime is true. The static fields keep the bitmaps for later instances
      // of the screen.
      _nopic.Initialize(File.getDirAssets(), "nopic.png");
      _nopic1.Initialize(File.getDirAssets(), "nopic1.png");
    }
    mostCurrent._activity.LoadLayout("mainlayoutfile", mostCurrent.activityBA);
    mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申请单查询"));
    // A scroller as wide as the screen sits in the 50dip top bar and holds the bar's button
    // layout.
    mostCurrent._hsv.Initialize(mostCurrent.activityBA, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), "HSV");
    mostCurrent._pnbar.AddView(mostCurrent._hsv.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
    mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless", mostCurrent.activityBA);
    // Seven-column table starting 50dip from the top, with a height of the activity height minus
    // 100dip, which leaves 50dip free at the top and at the bottom.
    mostCurrent._svtable._initialize(mostCurrent.activityBA, getObject(), "svTable", 7);
    mostCurrent._svtable._addtoactivity((PanelWrapper)AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), mostCurrent._activity.getObject()), Common.DipToCurrent(0), Common.DipToCurrent(50), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._activity.getHeight() - Common.DipToCurrent(100));
    mostCurrent._svtable._setheader(new String[] { "处理日期", "养殖场", "畜别", "数量", "状态", "方式", "存栏量" });
    // Wider than 400dip: the six percentages add up to 25+30+10+10+12.5+12.5 = 100% of the width.
    // Otherwise all seven columns get fixed dip widths that add up to 480dip.
    if (mostCurrent._activity.getWidth() > Common.DipToCurrent(400)) {
      mostCurrent._svtable._setcolumnswidths(new int[] { Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.5F, mostCurrent.activityBA), Common.PerXToCurrent(12.5F, mostCurrent.activityBA) });
    } else {
      mostCurrent._svtable._setcolumnswidths(new int[] { Common.DipToCurrent(80), Common.DipToCurrent(120), Common.DipToCurrent(40), Common.DipToCurrent(40), Common.DipToCurrent(80), Common.DipToCurrent(40), Common.DipToCurrent(80) });
    }
    // Both datasets are keyed on FID. _jobdone initialises _whhdata again only if it is not
    // already initialised.
    mostCurrent._whhdata._initialize(processBA, "MY_HarmlessItem", new String[] { "FID" });
    mostCurrent._harmlessitemdata._initialize(processBA, "MY_HarmlessItem", new String[] { "FID" });
    // The photo panel and the detail list are overlays on the table area, using the same 50dip and
    // minus-100dip bounds, and both start hidden.
    mostCurrent._hsv1.Initialize(mostCurrent.activityBA, "HSV1");
    mostCurrent._hsv1.setColor(Colors.White);
    mostCurrent._hsv1.setVisible(false);
    mostCurrent._activity.AddView(mostCurrent._hsv1.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(50), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(100));
    mostCurrent._hsv1.LoadLayout("showPic", mostCurrent.activityBA);
    mostCurrent._dlist.Initialize(mostCurrent.activityBA, "DList");
    mostCurrent._dlist.getSingleLineLayout().Label.setTextSize(16.0F);
    mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
    mostCurrent._dlist.setScrollingBackgroundColor(Colors.White);
    mostCurrent._dlist.setColor(Colors.White);
    mostCurrent._dlist.setVisible(false);
    mostCurrent._activity.AddView(mostCurrent._dlist.getObject(), 0, Common.DipToCurrent(50), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(100));
    // The default range comes from _dc, initialised with a label and the current time. Its begin
    // and end strings become the first filter values.
    mostCurrent._dc._initialize(processBA, "今天", DateTime.getNow());
    _begindate = mostCurrent._dc._begindate;
    _enddate = mostCurrent._dc._enddate;
    // Sets the runtime's date format, which DateParse in _btnselect_click relies on.
    DateTime.setDateFormat("yyyy-MM-dd");
    // One wheel per date field, both tied to this activity as the event target.
    mostCurrent._whldateb._initialize(mostCurrent.activityBA, getObject(), mostCurrent._activity.getObject(), "请选择日期", 3, (List[])Common.Null, 20.0F, 0, true);
    mostCurrent._whldatee._initialize(mostCurrent.activityBA, getObject(), mostCurrent._activity.getObject(), "请选择日期", 3, (List[])Common.Null, 20.0F, 0, true);
    _avoidap = false;
    // No photo download chain is active yet.
    _whichpic = -1;
    // Builds the hidden filter panel and sets _avoidap.
    _initselectdatewindow();
    mostCurrent._md._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject());
    return "";
  }

  /**
   * Back closes the topmost overlay first, in the order detail list, photos, filter panel, and
   * returns true to keep the screen open. Otherwise it cancels the two named jobs, removes every
   * view and returns false, so HandleKeyDelayed finishes the activity.
   */
  public static boolean _activity_keypress(int keyCode)
    throws Exception
  {
    if (keyCode == Common.KeyCodes.KEYCODE_BACK)
    {
      if (mostCurrent._dlist.getVisible())
      {
        mostCurrent._dlist.setVisible(false);
        return true;
      }
      if (mostCurrent._hsv1.getVisible())
      {
        mostCurrent._hsv1.setVisible(false);
        return true;
      }
      if (mostCurrent._pnday.getVisible())
      {
        mostCurrent._pnday.setVisible(false);
        return true;
      }
      mostCurrent._init._canelall(mostCurrent.activityBA, new String[] { "loadterminalinfo", "checkjob" });
      mostCurrent._activity.RemoveAllViews();
    }
    // not consumed: the back key closes the activity
    return false;
  }

  /**
   * Has no pause work of its own.
   */
  public static String _activity_pause(boolean userClosed)
    throws Exception
  {
    return "";
  }

  /**
   * Has no resume work of its own.
   */
  public static String _activity_resume()
    throws Exception
  {
    return "";
  }

  /**
   * Opens the detail list for the selected table row. A selected row of -1 means no row is chosen
   * and only a toast is shown.
   */
  public static String _btndetail_click()
    throws Exception
  {
    if (mostCurrent._hsv1.getVisible()) {
      mostCurrent._hsv1.setVisible(false);
    }
    if (mostCurrent._dlist.getVisible()) {
      mostCurrent._dlist.setVisible(false);
    }
    if (mostCurrent._pnday.getVisible()) {
      mostCurrent._pnday.setVisible(false);
    }
    if (mostCurrent._svtable._selectedrow == -1)
    {
      Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."), false);
    }
    else
    {
      _tablerow = mostCurrent._svtable._selectedrow;
      // The dataset cursor uses the table row index, which relies on both holding the rows in the
      // same order.
      mostCurrent._whhdata._moveto(_tablerow);
      _jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));

      String str = BA.ObjectToString(mostCurrent._whhdata._getfield("FDATE"));
      // FDATE is reformatted by _init with the "Date" mode before it is shown.
      str = mostCurrent._init._getcurrentdate(mostCurrent.activityBA, str, "Date");
      mostCurrent._dlist.Clear();
      // The tag "XX" sends clicks to the photo branch of _dlist_itemclick. Entry 0 is the "view
      // photos" line.
      mostCurrent._dlist.setTag("XX");
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看照片"));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FFarmsNAME"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理日期：" + str));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理畜别：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FGOODSNAME"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理数量：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FQUANTITY"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理方式：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FModeName"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理地点：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FAddress"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏数量：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FYQUANTITY"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    判定结果：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FMEMO1"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监管人一：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FJGR"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FJGRZFZH"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监管人二：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FJGR1"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FJGR1ZFZH"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人一：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR1"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH1"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人二：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR2"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH2"))));
      mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场人：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FYZCRY"))));
      // A new detail view starts with no download chain active.
      _whichpic = -1;
      mostCurrent._dlist.setVisible(true);
      mostCurrent._dlist.BringToFront();
    }
    return "";
  }

  /**
   * Closes overlays in the same order as the back key. With none open, it cancels the named jobs,
   * removes the views and finishes the screen itself.
   */
  public static String _btnreturn_click()
    throws Exception
  {
    if (mostCurrent._dlist.getVisible()) {
      mostCurrent._dlist.setVisible(false);
    } else if (mostCurrent._hsv1.getVisible()) {
      mostCurrent._hsv1.setVisible(false);
    } else if (mostCurrent._pnday.getVisible()) {
      mostCurrent._pnday.setVisible(false);
    } else {
      mostCurrent._init._canelall(mostCurrent.activityBA, new String[] { "loadterminalinfo", "checkjob" });
      mostCurrent._activity.RemoveAllViews();
      mostCurrent._activity.Finish();
    }
    return "";
  }

  /**
   * Validates the range and turns the spinner choice into query values, then sends the list query.
   */
  public static String _btnselect_click()
    throws Exception
  {
    DateTime.setDateFormat("yyyy-MM-dd");
    // Both texts are parsed with yyyy-MM-dd. A begin date equal to the end date passes the check,
    // and only a begin date strictly later than the end date is rejected.
    if (DateTime.DateParse(mostCurrent._edtselectbegind.getText()) > DateTime.DateParse(mostCurrent._edtselectendd.getText()))
    {
      mostCurrent._md._show("错误啦", "结束日期比开始日期早！", false);
    }
    else
    {
      _begindate = mostCurrent._edtselectbegind.getText();
      _enddate = mostCurrent._edtselectendd.getText();
      // switchObjectToInt returns the index's position in the list, which here equals the index
      // itself. Index 0 gives state "0"/isback "0", 1 gives "10"/"0", 2 gives "20"/"0", and 3
      // gives "20"/"1".
      switch (BA.switchObjectToInt(mostCurrent._spnselectdate.getSelectedIndex(), new Object[] { Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3) }))
      {
      case 0: 
        _state = "0";
        _isback = "0";
        break;
      case 1: 
        _state = "10";
        _isback = "0";
        break;
      case 2: 
        _state = "20";
        _isback = "0";
        break;
      case 3: 
        _state = "20";
        _isback = "1";
        break;
      }
      // The reply arrives later in _jobdone as loadWHHListurl and refills the table. The panel
      // closes without waiting for it.
      _loadwhh();
      mostCurrent._pnday.setVisible(false);
      mostCurrent._pnday.SendToBack();
    }
    return "";
  }

  /**
   * Opens the filter panel above the table. _avoidap is set so the focus the begin field gets as
   * the panel appears does not pop up its wheel.
   */
  public static String _btnselect1_click()
    throws Exception
  {
    if (mostCurrent._hsv1.getVisible()) {
      mostCurrent._hsv1.setVisible(false);
    }
    if (mostCurrent._dlist.getVisible()) {
      mostCurrent._dlist.setVisible(false);
    }
    _avoidap = true;
    mostCurrent._pnday.setVisible(true);
    mostCurrent._pnday.BringToFront();
    return "";
  }

  /**
   * Closes the filter panel without changing the current filter.
   */
  public static String _btnselectno_click()
    throws Exception
  {
    mostCurrent._pnday.setVisible(false);
    mostCurrent._pnday.SendToBack();
    return "";
  }

  /**
   * A tag of "XX" maps to case 0. Any other tag maps to -1, so the click only hides the list.
   */
  public static String _dlist_itemclick(int position, Object value)
    throws Exception
  {
    switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(), new Object[] { "XX" }))
    {
    case 0: 
      if (position == 0)
      {
        // Empties all thumbnails and tags before new photos load. _jobdone finds free slots by a
        // null bitmap, and an empty tag ends the download chain.
        mostCurrent._imageview1.setBitmap(null);
        mostCurrent._imageview2.setBitmap(null);
        mostCurrent._imageview3.setBitmap(null);
        mostCurrent._imageview4.setBitmap(null);
        mostCurrent._imageview5.setBitmap(null);
        mostCurrent._imageview1.setTag("");
        mostCurrent._imageview2.setTag("");
        mostCurrent._imageview3.setTag("");
        mostCurrent._imageview4.setTag("");
        // The slot marker goes under the first slot and stays hidden until the first photo path is
        // found.
        mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F, mostCurrent.activityBA) - Common.DipToCurrent(35));
        mostCurrent._imageview6.setVisible(false);
        _isline1 = 0.0D;
        _isline2 = 0.0D;
        _isline3 = 0.0D;
        _isline4 = 0.0D;
        // While it has no photo, the viewer fills the panel with a 50dip inset on each side,
        // 160dip from the top and 180dip short of the bottom.
        mostCurrent._imageview5.SetLayout(Common.DipToCurrent(50), Common.DipToCurrent(160), Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(100), mostCurrent._hsv1.getHeight() - Common.DipToCurrent(180));
        // Column 5 of the selected row holds the type name. A video record gets a message and no
        // photo request.
        if (mostCurrent._svtable._getvalue(5, mostCurrent._svtable._selectedrow).equals("视频"))
        {
          mostCurrent._md._show("提示", "手机不支持查看视频", false);
          break;
        }
        _loadzp();
      }
      break;
    }
    // Every click hides the list, including the video case and clicks on detail lines.
    mostCurrent._dlist.setVisible(false);
    mostCurrent._dlist.SendToBack();
    return "";
  }

  public static String _edtselectbegind_click()
    throws Exception
  {
    _showbegindialog();
    return "";
  }

  /**
   * Focus normally opens the begin wheel. When _avoidap is set, one focus gain only clears the
   * flag.
   */
  public static String _edtselectbegind_focuschanged(boolean hasFocus)
    throws Exception
  {
    if (hasFocus)
    {
      if (!_avoidap) {
        _showbegindialog();
      } else {
        _avoidap = false;
      }
    }
    return "";
  }

  public static String _edtselectendd_click()
    throws Exception
  {
    _showenddialog();
    return "";
  }

  /**
   * The end field has no _avoidap guard, so every focus gain opens its wheel.
   */
  public static String _edtselectendd_focuschanged(boolean hasFocus)
    throws Exception
  {
    if (hasFocus) {
      _showenddialog();
    }
    return "";
  }

  /**
   * Replaces every view wrapper and resets the static filter and photo values, so a new instance
   * starts clean before _activity_create runs.
   */
  public static String _globals()
    throws Exception
  {
    mostCurrent._hsv = new HorizontalScrollViewWrapper();
    mostCurrent._svtable = new table();
    mostCurrent._whhdata = new dataset();
    mostCurrent._zpdata = new dataset();
    mostCurrent._whhitemdata = new dataset();
    mostCurrent._harmlessitemdata = new dataset();
    mostCurrent._zpmdata = new dataset();
    _tablerow = 0;
    _jlid = "";
    _jlrowid = "";
    mostCurrent._btnreturn = new ButtonWrapper();
    mostCurrent._lbltitle = new LabelWrapper();
    mostCurrent._pnbar = new PanelWrapper();
    mostCurrent._md = new personaldialogs();
    mostCurrent._dlist = new ListViewWrapper();
    mostCurrent._hsv1 = new PanelWrapper();
    mostCurrent._imageview1 = new ImageViewWrapper();
    mostCurrent._imageview2 = new ImageViewWrapper();
    mostCurrent._imageview3 = new ImageViewWrapper();
    mostCurrent._imageview4 = new ImageViewWrapper();
    mostCurrent._imageview5 = new ImageViewWrapper();
    mostCurrent._imageview6 = new ImageViewWrapper();
    _isline1 = 0.0D;
    _isline2 = 0.0D;
    _isline3 = 0.0D;
    _isline4 = 0.0D;
    mostCurrent._label1 = new LabelWrapper();
    mostCurrent._label2 = new LabelWrapper();
    _begindate = "";
    _enddate = "";
    _state = "";
    _isback = "";
    mostCurrent._pnday = new PanelWrapper();
    mostCurrent._btnselectno = new ButtonWrapper();
    mostCurrent._whldateb = new clswheel();
    mostCurrent._whldatee = new clswheel();
    mostCurrent._btnselect = new ButtonWrapper();
    mostCurrent._edtselectbegind = new EditTextWrapper();
    mostCurrent._edtselectendd = new EditTextWrapper();
    _avoidap = false;
    mostCurrent._spnselectdate = new SpinnerWrapper();
    mostCurrent._dc = new dateclass();
    _whichpic = 0;
    return "";
  }

  public static String _hsv1_click()
    throws Exception
  {
    return "";
  }

  /**
   * Shows slot 1's bitmap in the large viewer, sized by _isline1, and moves the marker under slot
   * 1.
   */
  public static String _imageview1_click()
    throws Exception
  {
    mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
    if (_isline1 == 0.0D) {
      // With ratio 0, a fixed 120 by 140dip box is placed 60dip left of the centre and 45dip above
      // it.
      mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45), Common.DipToCurrent(120), Common.DipToCurrent(140));
    } else if (_isline1 < 1.0D) {
      // A ratio below 1 means a tall photo: the height is the panel height minus 150dip, and the
      // width is height times ratio, centred. For example, with a panel of 1400px at density 2 the
      // height is 1400-300=1100, and a ratio of 0.75 gives a width of 825, left at 540-412=128 on
      // a 1080px screen.
      mostCurrent._imageview5.SetLayout((int)(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - (mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline1 / 2.0D), Common.DipToCurrent(150), (int)((mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline1), mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150));
    } else {
      // A ratio of 1 or more fills the screen width with height = width / ratio, centred 25dip
      // below the middle. For example, 1080 / 1.333 gives a height of 810 after truncation, with
      // the top at half the height plus 25dip minus 405.
      mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0), (int)(Common.PerYToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(25) - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1 / 2.0D), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), (int)(Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1));
    }
    // 12.5% is the centre of the first of four equal quarters. Subtracting 35dip puts the marker's
    // left edge there.
    mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F, mostCurrent.activityBA) - Common.DipToCurrent(35));
    return "";
  }

  /**
   * Same sizing as slot 1, using _isline2 and slot 2's bitmap.
   */
  public static String _imageview2_click()
    throws Exception
  {
    mostCurrent._imageview5.setBitmap(mostCurrent._imageview2.getBitmap());
    if (_isline2 == 0.0D) {
      mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45), Common.DipToCurrent(120), Common.DipToCurrent(140));
    } else if (_isline2 < 1.0D) {
      mostCurrent._imageview5.SetLayout((int)(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - (mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline2 / 2.0D), Common.DipToCurrent(150), (int)((mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline2), mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150));
    } else {
      mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0), (int)(Common.PerYToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(25) - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline2 / 2.0D), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), (int)(Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline2));
    }
    // 37.5% is the centre of the second quarter.
    mostCurrent._imageview6.setLeft(Common.PerXToCurrent(37.5F, mostCurrent.activityBA) - Common.DipToCurrent(35));
    return "";
  }

  /**
   * Same sizing as slot 1, using _isline3 and slot 3's bitmap.
   */
  public static String _imageview3_click()
    throws Exception
  {
    mostCurrent._imageview5.setBitmap(mostCurrent._imageview3.getBitmap());
    if (_isline3 == 0.0D) {
      mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45), Common.DipToCurrent(120), Common.DipToCurrent(140));
    } else if (_isline3 < 1.0D) {
      mostCurrent._imageview5.SetLayout((int)(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - (mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline3 / 2.0D), Common.DipToCurrent(150), (int)((mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline3), mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150));
    } else {
      mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0), (int)(Common.PerYToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(25) - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline3 / 2.0D), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), (int)(Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline3));
    }
    // 62.5% is the centre of the third quarter.
    mostCurrent._imageview6.setLeft(Common.PerXToCurrent(62.5F, mostCurrent.activityBA) - Common.DipToCurrent(35));
    return "";
  }

  /**
   * Same sizing as slot 1, using _isline4 and slot 4's bitmap.
   */
  public static String _imageview4_click()
    throws Exception
  {
    mostCurrent._imageview5.setBitmap(mostCurrent._imageview4.getBitmap());
    if (_isline4 == 0.0D) {
      mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45), Common.DipToCurrent(120), Common.DipToCurrent(140));
    } else if (_isline4 < 1.0D) {
      mostCurrent._imageview5.SetLayout((int)(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - (mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline4 / 2.0D), Common.DipToCurrent(150), (int)((mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline4), mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150));
    } else {
      mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0), (int)(Common.PerYToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(25) - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline4 / 2.0D), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), (int)(Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline4));
    }
    // 87.5% is the centre of the fourth quarter.
    mostCurrent._imageview6.setLeft(Common.PerXToCurrent(87.5F, mostCurrent.activityBA) - Common.DipToCurrent(35));
    return "";
  }

  /**
   * Builds the hidden filter panel, 260 by 290dip. It is centred across the width and starts
   * 150dip above the middle, which is 5dip higher than exact vertical centring because half of 290
   * is 145.
   */
  public static String _initselectdatewindow()
    throws Exception
  {
    _avoidap = true;
    mostCurrent._pnday.Initialize(mostCurrent.activityBA, "PnDay");
    mostCurrent._activity.AddView(mostCurrent._pnday.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(130), Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(150), Common.DipToCurrent(260), Common.DipToCurrent(290));
    mostCurrent._pnday.LoadLayout("selectdatelayout", mostCurrent.activityBA);
    // The four entries are in the order that _btnselect_click maps by index to state and isback
    // values.
    mostCurrent._spnselectdate.AddAll(Common.ArrayToList(new String[] { "畜牧站受理", "畜牧站已审", "县所审批", "县所退回" }));
    EditTextWrapper dateEdit = mostCurrent._edtselectbegind;
    // Backgrounds are sampled at each view's size, which is known only after the layout has
    // loaded.
    dateEdit.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "btn_date_n.png", mostCurrent._edtselectbegind.getWidth(), mostCurrent._edtselectbegind.getHeight()).getObject());
    dateEdit = mostCurrent._edtselectendd;
    dateEdit.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "btn_date_n.png", mostCurrent._edtselectendd.getWidth(), mostCurrent._edtselectendd.getHeight()).getObject());
    SpinnerWrapper stateSpinner = mostCurrent._spnselectdate;
    stateSpinner.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "btn_cprice_n.png", mostCurrent._spnselectdate.getWidth(), mostCurrent._spnselectdate.getHeight()).getObject());
    mostCurrent._spnselectdate.setSelectedIndex(0);
    // The fields start with the same range that _activity_create copied into _begindate and
    // _enddate.
    mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
    mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
    return "";
  }

  /**
   * Handles every HTTP reply. It always hides the progress dialog, maps the three job names to
   * cases 0 to 2 and any other name to the empty default, and releases the job on both paths. An
   * exception tells the user, cancels the named jobs and finishes the screen.
   */
  public static String _jobdone(httpjob job)
    throws Exception
  {
    try
    {
      Common.Log(job._jobname);
      Common.ProgressDialogHide();
      if (job._success) {
        switch (BA.switchObjectToInt(job._jobname, new Object[] { "loadWHHListurl", "loadZPListurl", "loadZPDetailListurl" }))
        {
        default: 
          break;
        case 0: 
          if (!mostCurrent._whhdata.IsInitialized()) {
            mostCurrent._whhdata._initialize(processBA, "WHHData", new String[] { "FID" });
          }
          mostCurrent._whhdata._empty();
          // The same reply text fills both the dataset and the table, whose seven columns follow
          // the listed field order.
          mostCurrent._whhdata._loadfromkbmmwjson(job._getstring3());
          mostCurrent._svtable._clearall();
          mostCurrent._svtable._loadtablefromkbmmwjson1(job._getstring3(), false, false, new String[] { "FDATE", "FFARMSNAME", "FGOODSNAME", "FQUANTITY", "FSTATE", "FTYPENAME", "FYQUANTITY" });
          // With an empty reply, lastRow is -1 and the loop does not run.
          int lastRow = mostCurrent._whhdata._recordcount() - 1;
          for (int row = 0; row <= lastRow; row++)
          {
            mostCurrent._whhdata._merge();
            mostCurrent._whhdata._moveto(row);
            // An empty FTYPENAME is shown as the photo label in column 5, which _dlist_itemclick
            // compares against the video label.
            if (mostCurrent._whhdata._getfield("FTYPENAME").equals("")) {
              mostCurrent._svtable._setvalue(5, row, "照片");
            }
            // Status trace: when FISBACK is neither "TRUE" nor "1", FState "20", "10" or anything
            // else picks one of the three review texts. When FISBACK is set and FState is "20",
            // the returned text is used. When it is set with another state, the upper-cased flag
            // itself is written.
            String str = BA.ObjectToString(mostCurrent._whhdata._getfield("FISBACK")).toUpperCase();
            if ((!str.equals("TRUE")) && (!str.equals("1")))
            {
              if (mostCurrent._whhdata._getfield("FState").equals("20")) {
                str = "县所已审";
              } else if (mostCurrent._whhdata._getfield("FState").equals("10")) {
                str = "畜牧站已审";
              } else {
                str = "畜牧站未审";
              }
            }
            else if (mostCurrent._whhdata._getfield("FState").equals("20"))
            {
              str = "县所退回";
            }
            mostCurrent._svtable._setvalue(4, row, str);
          }
          Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."), false);
          break;
        case 1: 
          if (!mostCurrent._whhitemdata.IsInitialized()) {
            mostCurrent._whhitemdata._initialize(processBA, "WHHItemData", new String[] { "FID" });
          }
          mostCurrent._whhitemdata._empty();
          mostCurrent._whhitemdata._loadfromkbmmwjson(job._getstring3());
          // The photo panel is shown before the count check and hidden again when there are no
          // rows.
          mostCurrent._hsv1.setVisible(true);
          mostCurrent._hsv1.BringToFront();
          mostCurrent._label1.setText(BA.ObjectToCharSequence(" 照片预览（点击查看大图）"));
          mostCurrent._label2.setText(BA.ObjectToCharSequence(" 照片详情"));
          if (mostCurrent._whhitemdata._recordcount() == 0)
          {
            mostCurrent._md._show("提示", "该申请单尚未提交照片！", false);
            mostCurrent._hsv1.setVisible(false);
          }
          else
          {
            int lastItem = mostCurrent._whhitemdata._recordcount() - 1;
            for (int item = 0; item <= lastItem; item++)
            {
              mostCurrent._whhitemdata._merge();
              mostCurrent._whhitemdata._moveto(item);
              // Rows with an empty FMPEGPath are skipped. Non-empty paths fill slots 1, 2 and 3 in
              // order, and every later path lands in slot 4, replacing the one before.
              if (!mostCurrent._whhitemdata._getfield("FMPEGPath").equals(""))
              {
                // fill the first free thumbnail; only the first one starts the download chain
                if (mostCurrent._imageview1.getBitmap() == null)
                {
                  mostCurrent._imageview1.setBitmap(_nopic1.getObject());
                  mostCurrent._imageview1.setTag(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA) + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                  mostCurrent._imageview6.setVisible(true);
                  try
                  {
                    // A FPICSCALE value that cannot be converted to a number falls back to a ratio
                    // of 1.333.
                    _isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                  }
                  catch (Exception e)
                  {
                    processBA.setLastException(e);
                    _isline1 = 1.333D;
                  }
                  _whichpic = 1;
                  // Only slot 1 starts a download at once. The reply for each slot then requests
                  // the next one.
                  _loadzpdetail(BA.ObjectToString(mostCurrent._imageview1.getTag()));
                }
                else if (mostCurrent._imageview2.getBitmap() == null)
                {
                  mostCurrent._imageview2.setBitmap(_nopic1.getObject());
                  mostCurrent._imageview2.setTag(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA) + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                  try
                  {
                    _isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                  }
                  catch (Exception e)
                  {
                    processBA.setLastException(e);
                    _isline2 = 1.333D;
                  }
                }
                else if (mostCurrent._imageview3.getBitmap() == null)
                {
                  mostCurrent._imageview3.setBitmap(_nopic1.getObject());
                  mostCurrent._imageview3.setTag(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA) + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                  try
                  {
                    _isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                  }
                  catch (Exception e)
                  {
                    processBA.setLastException(e);
                    _isline3 = 1.333D;
                  }
                }
                else
                {
                  mostCurrent._imageview4.setBitmap(_nopic1.getObject());
                  mostCurrent._imageview4.setTag(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA) + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                  try
                  {
                    _isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                  }
                  catch (Exception e)
                  {
                    processBA.setLastException(e);
                    _isline4 = 1.333D;
                  }
                }
              }
            }
          }
          // The counts 1, 2 and 3 map to cases 0, 1 and 2, which give placeholders to slots 2-4,
          // 3-4 and 4 respectively. A count of 0, or 4 and up, maps to -1 and changes nothing. The
          // count includes rows with no path.
          switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(), new Object[] { Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3) }))
          {
          case 0: 
            mostCurrent._imageview2.setBitmap(_nopic.getObject());
            mostCurrent._imageview3.setBitmap(_nopic.getObject());
            mostCurrent._imageview4.setBitmap(_nopic.getObject());
            break;
          case 1: 
            mostCurrent._imageview3.setBitmap(_nopic.getObject());
            mostCurrent._imageview4.setBitmap(_nopic.getObject());
            break;
          case 2: 
            mostCurrent._imageview4.setBitmap(_nopic.getObject());
          }
          break;
        case 2: 
          // _whichpic says which slot the bitmap belongs to. Slot 1's photo is also shown in the
          // viewer, sized as in _imageview1_click. Each slot then requests the next slot only when
          // that slot's tag is not empty.
          switch (_whichpic)
          {
          case 1: 
            mostCurrent._imageview1.setBitmap(job._getbitmap().getObject());
            mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
            if (_isline1 == 0.0D) {
              mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45), Common.DipToCurrent(120), Common.DipToCurrent(140));
            } else if (_isline1 < 1.0D) {
              mostCurrent._imageview5.SetLayout((int)(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - (mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline1 / 2.0D), Common.DipToCurrent(150), (int)((mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150)) * _isline1), mostCurrent._hsv1.getHeight() - Common.DipToCurrent(150));
            } else {
              mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0), (int)(Common.PerYToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(25) - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1 / 2.0D), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), (int)(Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1));
            }
            if (!mostCurrent._imageview2.getTag().equals(""))
            {
              _whichpic = 2;
              _loadzpdetail(BA.ObjectToString(mostCurrent._imageview2.getTag()));
            }
            break;
          case 2: 
            mostCurrent._imageview2.setBitmap(job._getbitmap().getObject());
            if (!mostCurrent._imageview3.getTag().equals(""))
            {
              _whichpic = 3;
              _loadzpdetail(BA.ObjectToString(mostCurrent._imageview3.getTag()));
            }
            break;
          case 3: 
            mostCurrent._imageview3.setBitmap(job._getbitmap().getObject());
            if (!mostCurrent._imageview4.getTag().equals(""))
            {
              _whichpic = 4;
              _loadzpdetail(BA.ObjectToString(mostCurrent._imageview4.getTag()));
            }
            break;
          case 4: 
            // Slot 4 ends the chain, and _whichpic stays at 4.
            mostCurrent._imageview4.setBitmap(job._getbitmap().getObject());
          }
          break;
        }
      } else {
        mostCurrent._md._show("提示", "无法联接网络,请重试!", false);
      }
      // Reached on success and on a failed job alike. The exception path releases the job
      // separately.
      job._release();
    }
    catch (Exception e)
    {
      processBA.setLastException(e);
      job._release();
      Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"), false);
      mostCurrent._init._canelall(mostCurrent.activityBA, new String[] { "loadterminalinfo", "checkjob" });
      mostCurrent._activity.RemoveAllViews();
      mostCurrent._activity.Finish();
    }
    return "";
  }

  /**
   * Builds the list query. Only the relation id is URL-encoded; the dates, state and isback are
   * appended as they are. The reply is handled in _jobdone case 0.
   */
  public static String _loadwhh()
    throws Exception
  {
    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("正在检索数据..."));
    String str = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA) + "Q?frelationid=" + mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA), "UTF8") + "&FBeginDate=" + _begindate + "&FEndDate=" + _enddate + "&FState=" + _state + "&FIsBack=" + _isback + "&FReportClass=TMYHarmlessDetailReport&FFuncClass=XianSelectHarmless";
    Common.Log(str);
    httpjob job = new httpjob();
    job._initialize(processBA, "loadWHHListurl", getObject());
    job._download(str);
    return "";
  }

  /**
   * Sends the same photo-list query as _loadzp, but under the job name loadWHHItemListurl.
   * _jobdone does not list that name, so its reply only hides the progress dialog.
   */
  public static String _loadwhhitem()
    throws Exception
  {
    String str = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA) + "Q?frelationid=" + mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA), "UTF8") + "&FBillID=" + _jlid + "&FReportClass=TMYHarmlessItemQuery&FFuncClass=XianSelectHarmless";
    Common.Log(str);
    httpjob job = new httpjob();
    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("处理中..."));
    job._initialize(processBA, "loadWHHItemListurl", getObject());
    job._download(str);
    return "";
  }

  /**
   * Requests the photo list for _jlid, set in _btndetail_click. The reply is handled in _jobdone
   * case 1.
   */
  public static String _loadzp()
    throws Exception
  {
    String str = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA) + "Q?frelationid=" + mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA), "UTF8") + "&FBillID=" + _jlid + "&FReportClass=TMYHarmlessItemQuery&FFuncClass=XianSelectHarmless";
    Common.Log(str);
    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("处理中..."));
    httpjob job = new httpjob();
    job._initialize(processBA, "loadZPListurl", getObject());
    job._download(str);
    return "";
  }

  /**
   * The url is a slot tag: the media address followed by FMPEGPath. The reply is handled in
   * _jobdone case 2 for slot _whichpic.
   */
  public static String _loadzpdetail(String url)
    throws Exception
  {
    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("加载中..."));
    httpjob job = new httpjob();
    job._initialize(processBA, "loadZPDetailListurl", getObject());
    job._download(url);
    return "";
  }

  public static String _pnday_click()
    throws Exception
  {
    return "";
  }

  /**
   * Creates empty bitmap wrappers. _activity_create loads them when firstTime is true.
   */
  public static String _process_globals()
    throws Exception
  {
    _nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    _nopic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    return "";
  }

  /**
   * Opens the begin wheel anchored to its field, starting from the field's current text.
   */
  public static String _showbegindialog()
    throws Exception
  {
    mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(), mostCurrent._edtselectbegind.getText());
    return "";
  }

  /**
   * Opens the end wheel anchored to its field, starting from the field's current text.
   */
  public static String _showenddialog()
    throws Exception
  {
    mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(), mostCurrent._edtselectendd.getText());
    return "";
  }

  /**
   * Reads the table's selected row, not the row argument. When that row's status contains the
   * returned text, it shows the record's FAUDITMEMO as the reason.
   */
  public static String _svtable_cellclick(int column, int row)
    throws Exception
  {
    if (mostCurrent._svtable._getvalue(4, mostCurrent._svtable._selectedrow).contains("退回"))
    {
      mostCurrent._whhdata._merge();
      mostCurrent._whhdata._moveto(mostCurrent._svtable._selectedrow);
      mostCurrent._md._show("提示", "退回原因：" + BA.ObjectToString(mostCurrent._whhdata._getfield("FAUDITMEMO")), true);
    }
    return "";
  }

  /**
   * Holds the activity weakly, so a pending message does not keep a destroyed instance alive. It
   * raises resume only if that same instance is still current when it runs.
   */
  private static class ResumeMessage
    implements Runnable
  {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity)
    {
      this.activity = new WeakReference<Activity>(activity);
    }

    public void run()
    {
      if ((xianselectharmless.mostCurrent != null) && (xianselectharmless.mostCurrent == this.activity.get()))
      {
        xianselectharmless.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (xianselectharmless) Resume **");
        xianselectharmless.processBA.raiseEvent(xianselectharmless.mostCurrent._activity, "activity_resume", (Object[])null);
      }
    }
  }
}
