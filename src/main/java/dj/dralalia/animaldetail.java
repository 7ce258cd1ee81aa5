/*
 * Shows one record as a two-column table of field labels and values, fetched over HTTP in two
 * chained requests. onCreate builds the process-wide BA and a layout, and WaitForLayout polls
 * until the layout has a size. afterFirstLayout then creates the activity BA, runs the globals
 * subs and raises activity_create and activity_resume. _activity_create loads the "zcd" layout,
 * sets up two datasets and the table, and starts the "getDictFieldName" job. _jobdone handles that
 * reply by starting "getAnimal" with _fid and _fbillcode, and handles the second reply by filling
 * the table row by row. Static fields (mostCurrent, processBA, afterFirstLayout, isFirst,
 * previousOne) are shared by every instance and track which one is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class animaldetail extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause. The static
	 * subs reach views and datasets only through it, so they assume it is non-null when they run.
	 */
	public static animaldetail mostCurrent;
	/**
	 * Set true once WaitForLayout sees a nonzero width. Each onCreate resets it to false so
	 * polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised with it as
	 * _firsttime; afterFirstLayout clears it afterwards.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that raises every event. onCreate creates it only while it is null, so it
	 * outlives individual activity instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Sent URL-encoded as the FSN parameter of the getAnimal request. It is read only when that
 * request is built, after the dictionary reply arrives.
 */
public static String _fid = "";
public static boolean _noauto = false;
/**
 * Sent URL-encoded as the FBillCode parameter of the same getAnimal request.
 */
public static String _fbillcode = "";
/**
 * Set in _activity_create to the dictionary request URL, whose FTableName parameter is DJ_ANIMAL.
 */
public static String _dicturl = "";
public static String _dataurl = "";
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
public dj.dralalia.init _init = null;
/**
 * Holds dictionary rows. Each row pairs an FFieldName, used to look up a column of the record,
 * with the FDisplayName shown in the first table column.
 */
public dj.dralalia.dataset _dictdata = null;
/**
 * Holds the fetched record. It is read by column name, with names taken from _dictdata.
 */
public dj.dralalia.dataset _sourcedata = null;
/**
 * Two-column table; each dictionary row adds one label/value row to it.
 */
public dj.dralalia.table _svtable1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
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
 * Order matters here: LoadLayout binds _lbltitle and _btnreturn before the title is set, and
 * _globals has already created the datasets and the table that are initialized here. The sub ends
 * by starting only the first request. _jobdone chains the second request, so the table stays empty
 * until both replies arrive.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_noauto = true;
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("证明明细"));
// Dictionary dataset over table "Dict", keyed by FID.
mostCurrent._dictdata._initialize(processBA,"Dict",new String[]{"FID"});
// Record dataset over "dj_Animal", also keyed by FID.
mostCurrent._sourcedata._initialize(processBA,"dj_Animal",new String[]{"FID"});
// Table with event prefix "svTable" and 2 columns, matching the header and the two widths set
// below.
mostCurrent._svtable1._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (2));
// The table fills the screen below a 50dip top strip. For example, on an 800px-tall screen at
// density 1.5, 50dip is 75px, so the table starts at y=75 with height 800-75=725.
mostCurrent._svtable1._addtoactivity((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),(int) (0),mostCurrent.__c.DipToCurrent((int) (50)),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent.__c.DipToCurrent((int) (50))));
mostCurrent._svtable1._setheader(new String[]{"证明项目","证明内容"});
// Column widths of 40%x and 60%x add up to the full screen width the table was given.
mostCurrent._svtable1._setcolumnswidths(new int[]{mostCurrent.__c.PerXToCurrent((float) (40),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (60),mostCurrent.activityBA)});
mostCurrent._svtable1._isshowtime = mostCurrent.__c.True;
// The table name is URL-encoded as UTF-8 before it is appended. The service address comes from
// _init.
_dicturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"getDictFieldName?FTableName="+mostCurrent._init._strutils.EncodeUrl("DJ_ANIMAL","UTF8");
// The job name "getDictFieldName" selects case 0 in _jobdone. getObject() makes this class the
// target, so that reply arrives in this class's _jobdone.
dj.dralalia.httpjob jobtest = new dj.dralalia.httpjob();
jobtest._initialize(processBA,"getDictFieldName",getObject());
// _jobdone hides this dialog at its start on each reply. The follow-up getAnimal request is
// therefore made with no dialog showing.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(("处理中...")));
jobtest._download(_dicturl);
return "";
}
/**
 * Back cancels the jobs named "loadterminalinfo" and "checkjob" and clears the views. It returns
 * False, so HandleKeyDelayed.runDirectly then finishes the activity. For any other key, False
 * makes runDirectly return false, and onKeyDown passes the key to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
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
 * Unlike the back key, this button finishes the activity itself. It hides the keyboard first and
 * cancels the same two job names.
 */
public static String  _btnreturn_click() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised through initializeGlobals before activity_create. It gives each new instance fresh
 * datasets, table and view wrappers, so the _initialize calls in _activity_create never reach null
 * objects.
 */
public static String  _globals() throws Exception{
mostCurrent._dicturl = "";
mostCurrent._dataurl = "";
mostCurrent._dictdata = new dj.dralalia.dataset();
mostCurrent._sourcedata = new dj.dralalia.dataset();
mostCurrent._svtable1 = new dj.dralalia.table();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Runs for every httpjob that names this class as its target. When _success is false, it only
 * hides the dialog and releases the job: no toast appears and the table stays empty. Any exception
 * shows a toast, cancels the two named jobs and finishes the activity.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// the field dictionary is loaded first, then the record itself
switch (BA.switchObjectToInt(_job._jobname,"getDictFieldName","getAnimal")) {
case 0: {
// The reply body is parsed as JSON into the dictionary rows.
mostCurrent._dictdata._loadfromkbmmwjson(_job._getstring3());
// Each value is encoded on its own so it stays a single parameter. For example, a _fid of "a&b" is
// sent as FSN=a%26b and is not split into two parameters.
String dataurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"getAnimal"+"?FSN="+mostCurrent._init._strutils.EncodeUrl(_fid,"UTF8")+"&FBillCode="+mostCurrent._init._strutils.EncodeUrl(_fbillcode,"UTF8");
dj.dralalia.httpjob jobtest = new dj.dralalia.httpjob();
// The job name "getAnimal" routes this reply to case 1.
jobtest._initialize(processBA,"getAnimal",getObject());
jobtest._download(dataurl);
 break; }
case 1: {
// Only one record is expected. Its columns are read through the dictionary's field names below.
mostCurrent._sourcedata._loadfromkbmmwjson(_job._getstring3());
// Rewinds the dictionary cursor, because the loop reads the current row and moves forward with
// _nextrecord.
mostCurrent._dictdata._first();
{
final int step17 = 1;
// The loop bound is recordcount-1, so 5 dictionary rows give i = 0..4. With 0 rows the bound is
// -1, the body never runs, and only the completion toast appears.
final int limit17 = (int) (mostCurrent._dictdata._recordcount()-1);
// The step is fixed at 1, so only the ascending test applies. i merely counts the passes, while
// the dataset cursor supplies each row.
for (int i = (int) (0) ; (step17 > 0 && i <= limit17) || (step17 < 0 && i >= limit17); i = ((int)(0 + i + step17)) ) {
// The dictionary row names the record column to read, so the table lists fields in dictionary
// order.
final String _fname = BA.ObjectToString(mostCurrent._dictdata._getfield("FFieldName"));
String _str = "";
// The comparison ignores case after upper-casing, so "fDate" or "FDate" also matches. Only that
// one field is formatted as a date.
if (_fname.toUpperCase().equals("FDATE")) { 
final String _datevalue = BA.ObjectToString(mostCurrent._sourcedata._getfield(_fname));
// The raw value is converted by _init._getcurrentdate in "Date" mode before display.
_str = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_datevalue,"Date");
mostCurrent._svtable1._addrow(new String[]{BA.ObjectToString(mostCurrent._dictdata._getfield("FDisplayName")),_str});
 }else {
// Every other field is shown as its plain string value under the dictionary's display name.
mostCurrent._svtable1._addrow(new String[]{BA.ObjectToString(mostCurrent._dictdata._getfield("FDisplayName")),BA.ObjectToString(mostCurrent._sourcedata._getfield(_fname))});
 };
// Without this step every row would repeat the first dictionary entry's label and value.
mostCurrent._dictdata._nextrecord();
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("完成数据查询.")),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
// The job is released after both success and a non-success reply. The catch block releases it as
// well.
_job._release();
 } 
       catch (Exception e) {
			// Stores the exception so the framework can report it; the user sees only the toast.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("无法连接网络，请重试！")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Resets the process-wide statics, including the two values that select the record. The URL
 * strings are reset per instance in _globals instead.
 */
public static String  _process_globals() throws Exception{
_fid = "";
_noauto = anywheresoftware.b4a.keywords.Common.False;
_fbillcode = "";
return "";
}
/**
 * Only logs the given file name followed by "done".
 */
public static String  _urldone(String _urlfile) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_urlfile+"done");
return "";
}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animaldetail");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (animaldetail).");
				previous.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this must stay ahead of the
        // layout call.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA so nothing uses the old instance's BA until
        // afterFirstLayout publishes a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, polling starts 5 ms later. The same runnable is
        // also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width, then runs afterFirstLayout
	 * once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so later view placement uses those
			// pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns early for a stale instance. Otherwise it builds the activity BA and wrapper, runs
	 * process globals then instance globals, raises activity_create, and raises activity_resume
	 * only if this instance is still current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animaldetail");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter for views created in this activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL and CREATE events are raised first and the wrapper is rebuilt for
        // the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animaldetail", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animaldetail) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave another instance current; in that case resume is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animaldetail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the menu is rebuilt through reflection so that menu items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Creates the list on the first call. Items added here are turned into real menu entries in
 * onCreateOptionsMenu.
 */
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new java.util.ArrayList<B4AMenuItem>();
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
    if (menuItems == null)
        return false;
    for (B4AMenuItem bmi : menuItems) {
        android.view.MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);			
        if (android.os.Build.VERSION.SDK_INT >= 11) { 
            try {
                if (bmi.addToBar) {
                    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
                    // flagged addToBar.
                    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event name is lowercased with BA.cul, and a click raises "<name>_click".
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; other items
    // go to the platform.
    if (item.getItemId() == android.R.id.home) {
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
    /**
     * activity_windowfocuschanged is raised only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    /**
     * Raises the item's click event with its title as sender, and always reports the click as
     * handled.
     */
    public boolean onMenuItemClick(android.view.MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}
    /**
     * Passed as the event target when initializing the table and the HTTP jobs, so their events
     * reach this class's subs.
     */
    public static Class<?> getObject() {
		return animaldetail.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// on newer platforms the back key is handled on the next message loop pass
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = keyCode;
				BA.handler.post(delayed);
				return true;
			}
			else {
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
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
		 * A null or true result means the sub consumed the key. A false result for back finishes
		 * the activity. A false result for other keys returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
 	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it and not the one that started
		// the activity.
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
        BA.LogInfo("** Activity (animaldetail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still current
     * when the message runs.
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
            BA.LogInfo("** Activity (animaldetail) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the BA first, then to any registered hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, which is _globals in this class.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grant code of 0,
        // PackageManager.PERMISSION_GRANTED, maps to true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure is
 * rethrown as a RuntimeException, which aborts afterFirstLayout before activity_create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
}
