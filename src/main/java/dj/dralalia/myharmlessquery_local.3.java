package dj.dralalia;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.VideoViewWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/*
 * This file shows one part of the class myharmlessquery_local. This part holds the
 * click handlers for the query screen's buttons (camera, delete, detail, record,
 * return, upload), the cleanup routine that runs on close, and the routine that
 * deletes a record.
 * Members used here but declared elsewhere in the class:
 *   public static Class<?> getObject()
 *   public static String _loadscenes() throws Exception
 */
public class myharmlessquery_local extends Activity implements B4AActivity{

	public static myharmlessquery_local mostCurrent;
	public static BA processBA;
	public static String _takepicname = "";
	public static int _tablerow = 0;
	public static String _selectzpmname = "";
	public static String _selectzpmcode = "";
	public static String _jlid = "";
	public static boolean _sftj = false;
	public static boolean _isup = false;
	public static int _whichpic = 0;
	BA activityBA;
	public table _svtable = null;
	public dataset _whhdata = null;
	public dataset _harmlessitemdata = null;
	public dataset _zpmdata = null;
	public ListViewWrapper _dlist = null;
	public PanelWrapper _hsv = null;
	public personaldialogs _md = null;
	public VideoViewWrapper _vv = null;
	public List _mpiclist = null;
	public List _mpicrowid = null;
	public init _init = null;
	public addfarmsharmless _addfarmsharmless = null;
	public statemanager _statemanager = null;
	public sqlhelper _sqlhelper = null;
	public myharmless_local _myharmless_local = null;

    public static String _btncamera_click() throws Exception{
int _pzs = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = null;
// Pause any playing video before hiding its panel so playback does not continue unseen.
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// The guards run in order and only the first failing one reports: a row must be selected, then
// _sftj must be true, then external storage must be writable, then column 4 must read exactly
// "未报". Any other status falls to the toast at the end, which quotes columns 4 and 5.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else if(_sftj==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","上一个文件尚未提交成功,请稍后再提!",anywheresoftware.b4a.keywords.Common.False);
 }else if(anywheresoftware.b4a.keywords.Common.File.getExternalWritable()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","没有安装存储卡(SDCard),无法操作!",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("未报")) { 
_isup = anywheresoftware.b4a.keywords.Common.False;
_selectzpmcode = (_selectzpmname = "");
// Compare before _tablerow is overwritten. The delete tag on _zpmdata is cancelled only when the
// user has moved to a different row.
if (_tablerow!=mostCurrent._svtable._selectedrow) { 
mostCurrent._zpmdata._canceldeletetag();};
_tablerow = mostCurrent._svtable._selectedrow;
// _whhdata is positioned by the table's row index, so table rows and dataset positions must stay
// in the same order.
mostCurrent._whhdata._moveto(_tablerow);
anywheresoftware.b4a.keywords.Common.Log("当前选择的行为:"+BA.NumberToString(_tablerow));
_jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));
// The record id is saved to settings at once, so it is persisted before the scenes load.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"JLID",_jlid);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._dlist.setTag((Object)("ZP"));
mostCurrent._mpiclist.Clear();
_res = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_res.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FPICCODE FROM DJItemTable Where FID=?",new String[]{_jlid}));
{
final int step39 = 1;
// With zero matching rows the limit is -1 and the loop never runs, leaving _mpiclist empty.
final int limit39 = (int) (_res.getRowCount()-1);
_pzs = (int) (0) ;
for (;_pzs <= limit39 ;_pzs = _pzs + step39 ) {
_res.setPosition(_pzs);
mostCurrent._mpiclist.Add((Object)(_res.GetString("FPICCODE")));
 }
};
_res.Close();
// _isup was set false above; the upload handler sets it true before the same loader runs.
_loadscenes();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow)+"的记录不能再增加"+mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)+"."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btndel_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Only "已报" blocks deletion; every other status may be deleted.
if (mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("已报")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("不能删除“已报”的记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The row is saved now because the dialog returns later and DelBill works from _tablerow, not the
// live selection.
_tablerow = mostCurrent._svtable._selectedrow;
// On confirmation the dialog calls DelBill
mostCurrent._md._show2("提示","确定要删除这个记录吗？","DelBill");
 };
 };
return "";
}
public static String  _btndetail_click() throws Exception{
String _ldate = "";
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_tablerow!=mostCurrent._svtable._selectedrow) { 
mostCurrent._zpmdata._canceldeletetag();};
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._whhdata._moveto(_tablerow);
_jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));
_ldate = "";
_ldate = BA.ObjectToString(mostCurrent._whhdata._getfield("FDATE"));
_ldate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_ldate,"Date");
mostCurrent._dlist.Clear();
// Column 5 chooses the first line's wording, and it must match "视频" exactly to offer video.
if (mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow).equals("视频")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看视频"));
 }else {
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看照片"));
 };
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名："+BA.ObjectToString(mostCurrent._whhdata._getfield("FFarmsNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理日期："+_ldate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报畜别："+BA.ObjectToString(mostCurrent._whhdata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理方式："+BA.ObjectToString(mostCurrent._whhdata._getfield("FModeName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理地点："+BA.ObjectToString(mostCurrent._whhdata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人一："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人二："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场人："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYZCRY"))));
mostCurrent._dlist.setTag((Object)("XX"));
// -1 here, where upload sets 0; the list tag also changes ("XX" here, "SB" and "ZP" elsewhere) so
// later handlers can tell what the list shows.
_whichpic = (int) (-1);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btnrec_click() throws Exception{
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// Clear the flag before starting the next activity, so it does not carry over from an earlier run.
mostCurrent._addfarmsharmless._isvideo = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._myharmless_local.getObject()));
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnup_click() throws Exception{
int _pzs = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = null;
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("未报")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能上报“未报”的记录."),anywheresoftware.b4a.keywords.Common.False);
 }else if(_sftj==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","上一次上报尚未成功,请稍后再提!",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The network check comes before any state is changed, so a failed check leaves the current row
// and lists untouched.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","需要联接网络以后才能上报!",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_isup = anywheresoftware.b4a.keywords.Common.True;
if (_tablerow!=mostCurrent._svtable._selectedrow) { 
mostCurrent._zpmdata._canceldeletetag();};
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._whhdata._moveto(_tablerow);
_jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));
_whichpic = (int) (0);
mostCurrent._dlist.setTag((Object)("SB"));
// Both lists are cleared together and filled in the same loop, so index i in _mpiclist and
// _mpicrowid refers to the same item row.
mostCurrent._mpiclist.Clear();
mostCurrent._mpicrowid.Clear();
mostCurrent._harmlessitemdata._empty();
_res = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// FRowID is read as a string so it can sit beside FPICCODE in the parallel list.
_res.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FRowID,FPICCODE FROM DJItemTable Where FID=?",new String[]{_jlid}));
{
final int step32 = 1;
final int limit32 = (int) (_res.getRowCount()-1);
_pzs = (int) (0) ;
for (;_pzs <= limit32 ;_pzs = _pzs + step32 ) {
_res.setPosition(_pzs);
mostCurrent._mpiclist.Add((Object)(_res.GetString("FPICCODE")));
mostCurrent._mpicrowid.Add((Object)(_res.GetString("FRowID")));
 }
};
_res.Close();
// On confirmation the dialog calls LoadScenes
mostCurrent._md._show2("提示","确定要上报这个记录吗？","LoadScenes");
 };
 };
return "";
}
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
// Remove the temporary video and picture files
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
 };
// The picture name is taken from _takepicname as it stands at close time.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_takepicname+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_takepicname+".jpg");
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"ZhaoPianMing","");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
// Cancel the named jobs before removing views and finishing, so they do not run against a closed
// screen.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _delbill() throws Exception{
// Move to the saved row before reading FID; both deletes must use that record's id.
mostCurrent._whhdata._moveto(_tablerow);
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("DELETE From DJItemTable Where FID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._whhdata._getfield("FID")}));
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("DELETE From MY_HARMLESS Where FID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._whhdata._getfield("FID")}));
// The table row and the dataset row are removed together to keep their indexes aligned for later
// _moveto calls.
mostCurrent._svtable._deleteselectdrow();
mostCurrent._whhdata._delete();
return "";
}
}
