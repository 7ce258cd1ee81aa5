package dj.dralalia;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity that lists the MY_HARMLESS rows for the current relation id and, per report, fills four
 * preview slots (imageview1 to imageview4) with its videos or photos. The static methods act on
 * mostCurrent.
 */
public class myharmlessquery_local extends Activity implements B4AActivity{
	public static myharmlessquery_local mostCurrent;
	public static BA processBA;
	BA activityBA;
    public static CanvasWrapper.BitmapWrapper _nopic = null;
    public static CanvasWrapper.BitmapWrapper _nopic1 = null;
    public static CanvasWrapper.BitmapWrapper _videopic = null;
    /**
     * Sent as FBillID in the item query URLs without URL encoding, so it must already be safe to
     * place in a query string.
     */
    public static String _jlid = "";
    /**
     * _isline1 to _isline4 hold the FPICSCALE value for preview slots 1 to 4. Each falls back to
     * 1.333 when the field cannot be read as a number.
     */
    public static double _isline1 = 0;
    public static double _isline2 = 0;
    public static double _isline3 = 0;
    public static double _isline4 = 0;
    public dj.dralalia.init _init = null;
    /**
     * Set to 1 just before the first photo's detail is requested.
     */
    public static int _whichpic = 0;
public static String  _loadwhh() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
// This dialog is hidden after the try/catch, so a failed query still closes it. The completion
// toast is shown in both cases, and errors are only logged.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// Created once, with FID as the key field, then emptied and reused on later loads.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhdata.IsInitialized())) {
mostCurrent._whhdata._initialize(processBA,"MY_HarmlessList",new String[]{"FID"});
 };
mostCurrent._whhdata._empty();
// The table is cleared before the query, so if the query throws, the table is left empty rather
// than holding the old rows.
mostCurrent._svtable._clearall();
try {
_rs1 = new SQL.CursorWrapper();
// An FState of 0 maps to one label and any other value to the second label, returned as FOPState.
// Only rows whose FRelationID equals the current relation id are read.
_rs1.setObject((android.database.Cursor)(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("select *, case FState when 0 then '未报' else '已报' end as FOPState from MY_HARMLESS where FRelationID = ?",new String[]{mostCurrent._init._getrelationid(mostCurrent.activityBA)})));
anywheresoftware.b4a.keywords.Common.Log("往数据集中写入数据");
mostCurrent._whhdata._loadfromlocaldatabase(_rs1,(int) (0));
_rs1.Close();
mostCurrent._svtable._loadtablefromdataset(mostCurrent._whhdata,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FFARMSNAME","FGOODSNAME","FQUANTITY","FOPSTATE","FTYPENAME"});
} 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loadwhhitem() throws Exception{
dj.dralalia.httpjob _hjob = null;
String _url1 = "";
_hjob = new dj.dralalia.httpjob();
// This builds the same URL as _loadzp. Only the job name differs, and _nonetworkdata uses that
// name to choose video handling (case 1) or photo handling (case 2).
_url1 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.Log(_url1);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
// The job name must match one of the names tested in _nonetworkdata, or its response is ignored
// there.
_hjob._initialize(processBA,"loadWHHItemListurl",myharmlessquery_local.getObject());
_hjob._download(_url1);
return "";
}
public static String  _loadzp() throws Exception{
dj.dralalia.httpjob _myjob = null;
String _url1 = "";
_myjob = new dj.dralalia.httpjob();
_url1 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.Log(_url1);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_myjob._initialize(processBA,"loadZPListurl",myharmlessquery_local.getObject());
_myjob._download(_url1);
return "";
}
/**
 * _linkid is passed to download unchanged, so it must be a full URL, such as a slot tag built from
 * the media service address plus FMPEGPath.
 */
public static String  _loadzpdetail(String _linkid) throws Exception{
dj.dralalia.httpjob _myjob = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("加载中..."));
_myjob = new dj.dralalia.httpjob();
_myjob._initialize(processBA,"loadZPDetailListurl",myharmlessquery_local.getObject());
_myjob._download(_linkid);
return "";
}
public static String  _loadzpm() throws Exception{
dj.dralalia.httpjob _myjob = null;
String _url = "";
_myjob = new dj.dralalia.httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYScenes&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_myjob._initialize(processBA,"LoadScenesListurl",myharmlessquery_local.getObject());
_myjob._download(_url);
return "";
}
// Fills the data sets from the locally stored response of the given job.
public static String  _nonetworkdata(dj.dralalia.httpjob _job) throws Exception{
String _s = "";
switch (BA.switchObjectToInt(_job._jobname,"LoadScenesListurl","loadWHHItemListurl","loadZPListurl")) {
case 0: {
mostCurrent._zpmdata._empty();
_s = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._zpmdata._loadfromkbmmwjson(_s);
// The report list is loaded only after at least one scene record has been read.
if (mostCurrent._zpmdata._recordcount()<=0) {
mostCurrent._md._show("提示","照片列表未加载，请退出重进。",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadwhh();
 };
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata.IsInitialized())) {
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
_s = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_s);
// Video slots are filled only when the list is tagged "SP". Otherwise the item data is loaded but
// nothing is shown.
if (mostCurrent._dlist.getTag().equals((Object)("SP"))) {
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 视频预览（点击播放视频）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 视频详情"));
// The video view is created and added once: 150dip from the top, full width, and 100%y minus
// 250dip tall. It starts hidden.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._vv.IsInitialized())) {
mostCurrent._vv.Initialize(mostCurrent.activityBA,"VV");
mostCurrent._hsv.AddView((android.view.View)(mostCurrent._vv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._whhitemdata._recordcount()==0) {
mostCurrent._md._show("提示","该申报单尚未提交视频！",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step174 = 1;
final int limit174 = (int) (mostCurrent._whhitemdata._recordcount()-1);
// Visits records 0 to recordcount-1. A record with an empty FMPEGPath fills no slot.
for (int _i = (int) (0) ; (step174 > 0 && _i <= limit174) || (step174 < 0 && _i >= limit174); _i = ((int)(0 + _i + step174))) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_i);
// each video goes into the first preview slot that has no bitmap yet
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata._getfield("FMPEGPath").equals(""))) { 
// Slot filling depends on the slots' bitmaps being null on entry. A slot that still holds a bitmap
// is skipped. Records past the fourth all land in slot 4, so the last one wins.
if (mostCurrent._imageview1.getBitmap()== null) {
mostCurrent._imageview1.setBitmap(_videopic.getObject());
mostCurrent._imageview1.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
// The extra view is shown only when slot 1 gets an entry.
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
try {
_isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e212) {
			processBA.setLastException(e212);
_isline1 = 1.333;
 };
 }else if(mostCurrent._imageview2.getBitmap() == null) { 
mostCurrent._imageview2.setBitmap(_videopic.getObject());
mostCurrent._imageview2.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e223) {
			processBA.setLastException(e223);
_isline2 = 1.333;
 };
 }else if(mostCurrent._imageview3.getBitmap() == null) { 
mostCurrent._imageview3.setBitmap(_videopic.getObject());
mostCurrent._imageview3.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e234) {
			processBA.setLastException(e234);
_isline3 = 1.333;
 };
 }else {
mostCurrent._imageview4.setBitmap(_videopic.getObject());
mostCurrent._imageview4.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e245) {
			processBA.setLastException(e245);
_isline4 = 1.333;
 };
 };
 };
 }
};
 };
// unused slots show the placeholder picture
switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap(_nopic.getObject());
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 1: {
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 2: {
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
}
;
 };
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata.IsInitialized())) {
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
anywheresoftware.b4a.keywords.Common.Log(_job._getstring3());
_s = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_s);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 照片预览（点击查看大图）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 照片详情"));
// Hides any video view left over from a previous video listing so it does not cover the photo
// slots.
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.getVisible()) {
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 };
if (mostCurrent._whhitemdata._recordcount()==0) {
mostCurrent._md._show("提示","该申报单尚未提交照片！",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // This break leaves the whole switch, so no photo detail is requested for an empty report.
 break; }
{
final int step307 = 1;
final int limit307 = (int) (mostCurrent._whhitemdata._recordcount()-1);
for (int _i = (int) (0) ; (step307 > 0 && _i <= limit307) || (step307 < 0 && _i >= limit307); _i = ((int)(0 + _i + step307))) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_i);
anywheresoftware.b4a.keywords.Common.Log("url:"+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
// each photo goes into the first preview slot that has no bitmap yet
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata._getfield("FMPEGPath").equals(""))) { 
if (mostCurrent._imageview1.getBitmap()== null) {
// Filled photo slots get _nopic1, while unused slots get _nopic below.
mostCurrent._imageview1.setBitmap(_nopic1.getObject());
mostCurrent._imageview1.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
try {
_isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e323) {
			processBA.setLastException(e323);
_isline1 = 1.333;
 };
 }else if(mostCurrent._imageview2.getBitmap() == null) { 
mostCurrent._imageview2.setBitmap(_nopic1.getObject());
mostCurrent._imageview2.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e334) {
			processBA.setLastException(e334);
_isline2 = 1.333;
 };
 }else if(mostCurrent._imageview3.getBitmap() == null) { 
mostCurrent._imageview3.setBitmap(_nopic1.getObject());
mostCurrent._imageview3.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e345) {
			processBA.setLastException(e345);
_isline3 = 1.333;
 };
 }else {
mostCurrent._imageview4.setBitmap(_nopic1.getObject());
mostCurrent._imageview4.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e356) {
			processBA.setLastException(e356);
_isline4 = 1.333;
 };
 };
 };
 }
};
// unused slots show the placeholder picture
switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap(_nopic.getObject());
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 1: {
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 2: {
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
}
;
_whichpic = (int) (1);
// Requests the detail for slot 1, using its tag (the media address plus the path) as the URL.
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview1.getTag()));
 break; }
}
;
return "";
}
}
