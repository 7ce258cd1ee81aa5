package dj.dralalia;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.util.Arrays;

public class myharmlessquery_local extends Activity implements B4AActivity{
	public static myharmlessquery_local mostCurrent;
	BA activityBA;

public static CanvasWrapper.BitmapWrapper _nopic = null;
public static CanvasWrapper.BitmapWrapper _videopic = null;
public anywheresoftware.b4a.objects.PanelWrapper _hsv = null;
public static String _jlid = "";
public static boolean _isup = false;
public personaldialogs _md = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public static double _isline1 = 0;
public static double _isline2 = 0;
public static double _isline3 = 0;
public static double _isline4 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.audio.VideoViewWrapper _vv = null;
public anywheresoftware.b4a.objects.collections.List _mpicrowid = null;
public init _init = null;
public sqlhelper _sqlhelper = null;
public static String  _loadphonepicture() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _map = null;
int _i = 0;
// Clearing first keeps row ids from an earlier load out of this list.
mostCurrent._mpicrowid.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FRowID FROM DJItemTable Where FID=?",new String[]{_jlid}));
{
final int step = 1;
// An empty cursor gives a limit of -1, so the body never runs.
final int limit = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_cur.setPosition(_i);
mostCurrent._mpicrowid.Add((Object)(_cur.GetString("FRowID")));
 }
};
_cur.Close();
mostCurrent._hsv.setVisible(Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 照片预览（点击查看大图）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 照片详情"));
// Hide any video view left from a video preview so it does not cover the pictures.
if (mostCurrent._vv.IsInitialized()==Common.True && mostCurrent._vv.getVisible()==Common.True) { 
mostCurrent._vv.setVisible(Common.False);
mostCurrent._vv.SendToBack();
 };
if (mostCurrent._mpicrowid.getSize()!=0) { 
// _map has exactly four entries, one per thumbnail, but the loop below writes _map[_i] for every
// row, so a bill must hold at most four pictures.
_map = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int length = _map.length;
for (int index = 0;index < length;index++) {
_map[index] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
{
final int step = 1;
final int limit = (int) (mostCurrent._mpicrowid.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
// load the stored picture blob of this row as a bitmap
_map[_i] = mostCurrent._init._bytetobitmap(mostCurrent.activityBA,mostCurrent._init._blobtobyte(mostCurrent.activityBA,mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA),"DJItemTable","FPic","FRowID",BA.ObjectToString(mostCurrent._mpicrowid.Get(_i))));
// Slots fill in order, starting from the first view without a bitmap. Each slot reads the _map
// entry for its own position, so slot n shows the nth row only when all four views start without a
// bitmap.
if (mostCurrent._imageview1.getBitmap()== null) { 
mostCurrent._imageview1.setBitmap(_map[(int) (0)].getObject());
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
mostCurrent._imageview6.setVisible(Common.True);
// Width over height as a double: 800x600 gives 1.333 and 600x800 gives 0.75. A zero width gives 0;
// a zero height gives infinity or NaN.
_isline1 = (double) (_map[(int) (0)].getWidth()/(double)_map[(int) (0)].getHeight());
// lay out the large preview according to the picture's aspect ratio
if (_isline1==0) { 
// A zero ratio gets a fixed 120x140 dip box centred on the screen.
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (45))),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (140)));
 }else if(_isline1<1) { 
// For a ratio below 1, height is the panel height less the 150 dip header and width follows the
// ratio. With a 1000 px panel at density 1 and ratio 0.75, the box is 637x850 px and centred
// horizontally.
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)))*_isline1/(double)2),Common.DipToCurrent((int) (150+0)),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)))*_isline1),mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)));
 }else {
// For a ratio of 1 or more, the box takes the full screen width with height = width / ratio,
// centred 25 dip below mid-screen. A 720 px screen at 1.333 gives 720x540.
mostCurrent._imageview5.SetLayout(Common.DipToCurrent((int) (0)),(int) ((Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (50/(double)2))-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline1/(double)2)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline1));
 };
 }else if(mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap(_map[(int) (1)].getObject());
_isline2 = (double) (_map[(int) (1)].getWidth()/(double)_map[(int) (1)].getHeight());
 }else if(mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap(_map[(int) (2)].getObject());
_isline3 = (double) (_map[(int) (2)].getWidth()/(double)_map[(int) (2)].getHeight());
 }else {
mostCurrent._imageview4.setBitmap(_map[(int) (3)].getObject());
_isline4 = (double) (_map[(int) (3)].getWidth()/(double)_map[(int) (3)].getHeight());
 };
 }
};
// fill the unused thumbnail slots with the placeholder picture
switch (BA.switchObjectToInt(mostCurrent._mpicrowid.getSize(),(int) (1),(int) (2),(int) (3))) {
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
 }else {
mostCurrent._md._show("提示","该申报单尚未提交照片！",Common.False);
mostCurrent._hsv.setVisible(Common.False);
 };
return "";
}
public static String  _loadphonevideo() throws Exception{
String[] _picscale = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_picscale = new String[(int) (4)];
Arrays.fill(_picscale,"");
mostCurrent._mpicrowid.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FRowID,FPICSCALE FROM DJItemTable Where FID=?",new String[]{_jlid}));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_cur.setPosition(_i);
mostCurrent._mpicrowid.Add((Object)(_cur.GetString("FRowID")));
// The four-slot limit applies to _picscale as well. FPICSCALE must parse as a number later,
// because Double.parseDouble throws on null, empty or non-numeric text.
_picscale[_i] = _cur.GetString("FPICSCALE");
 }
};
_cur.Close();
mostCurrent._hsv.setVisible(Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 视频预览（点击播放视频）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 视频详情"));
if (mostCurrent._vv.IsInitialized()==Common.False) { 
mostCurrent._vv.Initialize(mostCurrent.activityBA,"VV");
// The video view is created and added only once, below the 150 dip header, and stays hidden until
// a thumbnail is played.
mostCurrent._hsv.AddView((android.view.View)(mostCurrent._vv.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (150+0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (150+100)));
mostCurrent._vv.setVisible(Common.False);
 };
if (mostCurrent._mpicrowid.getSize()==0) { 
mostCurrent._md._show("提示","该申报单尚未提交视频！",Common.False);
mostCurrent._hsv.setVisible(Common.False);
 }else {
{
final int step = 1;
final int limit = (int) (mostCurrent._mpicrowid.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
// each thumbnail shows the video icon and keeps the row id in its tag
if (mostCurrent._imageview1.getBitmap()== null) { 
mostCurrent._imageview1.setBitmap(_videopic.getObject());
mostCurrent._imageview1.setTag(mostCurrent._mpicrowid.Get(_i));
mostCurrent._imageview6.setVisible(Common.True);
_isline1 = (double)(Double.parseDouble(_picscale[_i]));
 }else if(mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap(_videopic.getObject());
mostCurrent._imageview2.setTag(mostCurrent._mpicrowid.Get(_i));
_isline2 = (double)(Double.parseDouble(_picscale[_i]));
 }else if(mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap(_videopic.getObject());
mostCurrent._imageview3.setTag(mostCurrent._mpicrowid.Get(_i));
_isline3 = (double)(Double.parseDouble(_picscale[_i]));
 }else {
mostCurrent._imageview4.setBitmap(_videopic.getObject());
mostCurrent._imageview4.setTag(mostCurrent._mpicrowid.Get(_i));
_isline4 = (double)(Double.parseDouble(_picscale[_i]));
 };
 }
};
// fill the unused thumbnail slots with the placeholder picture
switch (BA.switchObjectToInt(mostCurrent._mpicrowid.getSize(),(int) (1),(int) (2),(int) (3))) {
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
return "";
}
public static String  _loadscenes() throws Exception{
int _i = 0;
// drop the scenes that already have a picture from the pending list
{
final int step = 1;
final int limit = (int) (mostCurrent._mpiclist.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
// Each matched scene record is deleted, so afterwards the record count is the number of scenes
// still without a picture.
if (mostCurrent._zpmdata._locate(new String[]{"FCode"},new Object[]{mostCurrent._mpiclist.Get(_i)})==Common.True) { 
mostCurrent._zpmdata._delete();
 };
 }
};
if (mostCurrent._zpmdata._recordcount()>0) { 
if (_isup==Common.True) { 
// Column 5 of the selected row decides whether the photo rules or the video rules apply.
if ((mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)).equals("照片")) { 
// For photos, more than one missing scene blocks the upload. Exactly one missing scene is accepted
// only when column 3 exceeds five.
if (mostCurrent._zpmdata._recordcount()>1) { 
mostCurrent._md._show("提示","申报单必须包含两张以上照片（目前照片数量："+BA.NumberToString(mostCurrent._mpiclist.getSize())+"）!",Common.False);
 }else if((int)(Double.parseDouble(mostCurrent._svtable._getvalue((int) (3),mostCurrent._svtable._selectedrow)))<=5) { 
mostCurrent._md._show("提示","低于五头的申报单必须包含三张照片（目前照片数量："+BA.NumberToString(mostCurrent._mpiclist.getSize())+"）!",Common.False);
 }else {
_upbill((int) (0));
 };
 }else {
// For videos, any missing scene blocks the upload.
if (mostCurrent._zpmdata._recordcount()>0) { 
mostCurrent._md._show("提示","申报单必须包含三个以上视频（目前视频数量："+BA.NumberToString(mostCurrent._mpiclist.getSize())+"）!",Common.False);
 }else {
_upbill((int) (0));
 };
 };
 }else {
int _pic_num = (int)(Double.parseDouble(mostCurrent._svtable._getvalue((int) (3),mostCurrent._svtable._selectedrow)));
if (mostCurrent._zpmdata._recordcount()==0) { 
if ((mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)).equals("照片")) { 
mostCurrent._md._show("提示","该申报单的照片提交完成,不能再拍照了!",Common.False);
 }else {
mostCurrent._md._show("提示","该申报单的视频提交完成,不能再录像了!",Common.False);
 };
 }else {
// The list shows the missing scenes by name and code, followed by the requirement notes.
mostCurrent._dlist.Clear();
mostCurrent._zpmdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("照片要求：照前两张照片(病死畜与畜主照片、病死畜原位近景照)，否则不予受理。"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("注意:五头以下按照规定提交3张照片，否则不予受理。"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("视频要求：列表的3个视频必须全部上传，否则不予受理。"));
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
 }else if (_isup==Common.True) { 
_upbill((int) (0));
 }else if ((mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)).equals("照片")) { 
mostCurrent._md._show("提示","该申报单的照片提交完成,不能再拍照了!",Common.False);
 }else {
mostCurrent._md._show("提示","该申报单的视频提交完成,不能再录像了!",Common.False);
 };
return "";
}
}
