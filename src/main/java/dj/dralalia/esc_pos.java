/*
 * Builds a queue of printer commands and writes them to a stream, one entry per timer tick. Each
 * command method appends a hex string to _zllist. _printtext also stores GB2312 text bytes in
 * _tlist and puts a marker in _zllist. _printbitmap turns an image into 24-row strips of packed
 * dot bytes. _initialize must run first, because it resets the globals and initializes the lists;
 * _print then takes the AsyncStreams and starts the 1 ms timer, and _zlt_tick writes the entries
 * in queue order until the queue is sent and cleared.
 */
package dj.dralalia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Events are routed through the BA created in innerInitialize; callSub below resolves no sub names
 * itself.
 */
public class esc_pos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to method table, filled once from the first instance's BA and then shared by every
     * later instance of the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA only on the first call but reruns class_globals on every call, so
	 * a second _initialize replaces the stream, timer and lists with new objects and drops
	 * anything queued.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dj.dralalia.esc_pos");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called through reflection; otherwise the same sub is
        // raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", dj.dralalia.esc_pos.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
public anywheresoftware.b4a.agraham.byteconverter.ByteConverter _sl = null;
/**
 * Send timer; each tick runs _zlt_tick, which switches it off and turns it back on only while
 * entries remain.
 */
public anywheresoftware.b4a.objects.Timer _zlt = null;
/**
 * Send queue holding hex command strings, or the text marker that stands for the next byte array
 * in _tlist.
 */
public anywheresoftware.b4a.objects.collections.List _zllist = null;
/**
 * Encoded text bodies, consumed in the same order as their markers appear in _zllist.
 */
public anywheresoftware.b4a.objects.collections.List _tlist = null;
public anywheresoftware.b4a.objects.collections.List _tclist = null;
/**
 * Index of the next _zllist entry to write; reset to 0 when the queue has been fully sent.
 */
public int _zlint = 0;
/**
 * Index of the next _tlist entry; it advances only when a marker entry is written.
 */
public int _tint = 0;
public Object _amoudle = null;
public String _aevent = "";
/**
 * Vertical offset added to every bitmap's first feed parameter.
 */
public int _printy = 0;
public String _upmacaddress = "";
public String _lltext = "";
public boolean _isconnect = false;
public boolean _isconnectpre = false;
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

public String  _class_globals() throws Exception{
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_sl = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_zlt = new anywheresoftware.b4a.objects.Timer();
// The event prefix ZLT ties ticks to _zlt_tick, and the 1 ms interval sends queued entries back to
// back.
_zlt.Initialize(ba,"ZLT",(long) (1));
_zllist = new anywheresoftware.b4a.objects.collections.List();
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tclist = new anywheresoftware.b4a.objects.collections.List();
_zlint = 0;
_tint = 0;
_amoudle = new Object();
_aevent = "";
_printy = 0;
_upmacaddress = "";
_lltext = "";
_isconnect = __c.False;
_isconnectpre = __c.False;
return "";
}
public String  _enter() throws Exception{
// A single 0A byte, ASCII line feed.
_zllist.Add((Object)("0A"));
return "";
}
public String  _exitpaper() throws Exception{
// A single 0C byte, ASCII form feed.
_zllist.Add((Object)("0C"));
return "";
}
public String  _horizontalline(int _line) throws Exception{
// Command prefix plus one parameter byte; a line value above 255 leaves the parameter out.
_zllist.Add((Object)("1B44"+_tohexstring(_line)));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _amodule,String _aeventname) throws Exception{
innerInitialize(_ba);
// class_globals has just created these lists, and they must be initialized before any command
// method adds to them.
_zllist.Initialize();
_tlist.Initialize();
_tclist.Initialize();
_amoudle = _amodule;
_aevent = _aeventname;
// Read through the init module, using the activity's BA.
_upmacaddress = _init._getupmacaddress(getActivityBA());
return "";
}
// Converts a string of digits to Chinese numerals; a two-digit result gets the 十 form.
public String  _inttohan(String _a) throws Exception{
String _re = "";
int _i = 0;
_re = "";
{
final int step5 = (int) (1);
final int limit5 = (int) (_a.length()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each digit maps to its numeral. A character outside 0-9 matches no case and is dropped, so "1a2"
// yields 一二 and then 十二.
switch (BA.switchObjectToInt(BA.ObjectToString(_a.charAt(_i)),"0","1","2","3","4","5","6","7","8","9")) {
case 0: {
_re = _re+"〇";
 break; }
case 1: {
_re = _re+"一";
 break; }
case 2: {
_re = _re+"二";
 break; }
case 3: {
_re = _re+"三";
 break; }
case 4: {
_re = _re+"四";
 break; }
case 5: {
_re = _re+"五";
 break; }
case 6: {
_re = _re+"六";
 break; }
case 7: {
_re = _re+"七";
 break; }
case 8: {
_re = _re+"八";
 break; }
case 9: {
_re = _re+"九";
 break; }
}
;
 }
};
// Only a result of exactly two numerals gets the 十 form: "12" becomes 十二, "35" becomes 三十五, "20"
// becomes 二十〇 and then 二十, and "10" becomes 十〇 and then 十. One digit, three or more, and the empty
// string pass through unchanged.
if (_re.length()==2) { 
if (_re.charAt((int) (0))==BA.ObjectToChar(("一"))) { 
_re = "十"+BA.ObjectToString(_re.charAt((int) (1)));
 }else {
_re = BA.ObjectToString(_re.charAt((int) (0)))+"十"+BA.ObjectToString(_re.charAt((int) (1)));
 };
_re = _re.replace("十〇","十");
 };
return _re;
}
public String  _print(anywheresoftware.b4a.randomaccessfile.AsyncStreams _as) throws Exception{
// The stream is kept for the whole send. Entries added while sending are still written, because
// the queue size is checked on every tick.
_astream = _as;
_zlt.setEnabled(__c.True);
return "";
}
public String  _printbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tp,int _paperwidth,int _y) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _cyt = null;
int _high = 0;
int _m = 0;
int _k = 0;
int _l = 0;
String _byte = "";
int _j = 0;
String _st = "";
int _at = 0;
_cyt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// _tohexstring gives an empty parameter above 255, so _printy + _y must stay within 0..255.
_zllist.Add((Object)("1B4A"+_tohexstring((int) (_printy+_y))));
_setleft(_paperwidth);
// Images wider than 255 columns are scaled to 160 wide with proportional height (320x200 becomes
// 160x100), so the column count fits the single width byte below. Narrower images are used as they
// are.
if (_tp.getWidth()>255) { 
_cyt = _resizeimage(_tp,(int) (160),(int) (_tp.getHeight()*(160/(double)_tp.getWidth())));
 }else {
_cyt = _tp;
 };
_high = _cyt.getWidth();
_m = 0;
// Round the height up to a whole number of 24-row strips
if ((_cyt.getHeight())%24==0) { 
_m = _cyt.getHeight();
 }else {
// For example, a height of 100 gives 100 - 4 + 24 = 120, which is five strips; rows 100..119 are
// padding.
_m = (int) (_cyt.getHeight()-(_cyt.getHeight()%24)+24);
 };
_k = 0;
_l = 0;
_byte = "";
_j = 0;
_st = "";
{
final int step43 = (int) (24);
final int limit43 = (int) (_m-1);
_l = (int) (0) ;
// Each pass builds one strip. For every column k, rows l..l+23 give 24 bits, packed into 3 bytes,
// because l is a multiple of 24 and so j%8==7 falls at l+7, l+15 and l+23.
for (;_l <= limit43 ;_l = _l + step43 ) {
_st = "";
{
final int step45 = (int) (1);
final int limit45 = (int) (_high-1);
_k = (int) (0) ;
for (;_k <= limit45 ;_k = _k + step45 ) {
{
final int step46 = (int) (1);
final int limit46 = (int) (23+_l);
_j = _l ;
for (;_j <= limit46 ;_j = _j + step46 ) {
_at = 0;
// Padding rows beyond the image count as value 0, which is not below the threshold, so they stay
// blank.
if (_j>=_cyt.getHeight()) { 
_at = (int) (0);
 }else {
// GetPixel returns ARGB as a signed int. An opaque pixel is -16777216 plus its 24-bit RGB, so it
// prints only when its RGB is below 8,777,216; pixels with alpha under 128 are non-negative and
// never print.
_at = _cyt.GetPixel(_k,_j);
 };
// Dark pixels become printed dots
if (_at<(-8000000)) { 
_byte = _byte+"1";
 }else {
_byte = _byte+"0";
 };
// Every 8 bits are packed into one hex byte
if (((_j)%8==7)) { 
_st = _st+_tohex(_byte);
_byte = "";
 };
 }
};
 }
};
// One strip command: prefix, mode byte, width low byte from _high, a zero high byte, then 3 bytes
// per column.
_zllist.Add((Object)("1B2A"+"27"+_tohexstring(_high)+"00"+_st));
// The parameter 18 hex is 24, one strip's height. The left position is set again so the next strip
// starts at the same column.
_zllist.Add((Object)("1B4A18"));
_setleft(_paperwidth);
 }
};
// After the last strip, a parameter of 24 is queued with the 1B6A prefix.
_setuntop((int) (24));
return "";
}
public String  _printtext(String _tpt,int _paperwidth,int _y) throws Exception{
// A zero offset skips the feed command entirely.
if (_y!=0) { 
_settop(_y);};
_setleft(_paperwidth);
// Text is encoded to GB2312 when it is queued; _tclist keeps the string itself.
_tlist.Add((Object)(_tpt.getBytes("GB2312")));
_tclist.Add((Object)(_tpt));
// Marker entry: the text bytes to send are taken from _tlist
_zllist.Add((Object)("打印文字"));
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizeimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _input,int _Width,int _Height) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _inout = null;
float _scalex = 0f;
float _scaley = 0f;
float _scale = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rct = null;
_inout = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// scalex is the target aspect ratio and scaley the input's; comparing them picks which side limits
// the fit.
_scalex = (float) ((_Width/(double)_Height));
_scaley = (float) ((_input.getWidth()/(double)_input.getHeight()));
_scale = (float) (0);
// Fit the image inside the target size while keeping its aspect ratio
if ((_scalex>_scaley)) { 
_scale = (float) ((_Height/(double)_input.getHeight()));
 }else {
_scale = (float) ((_Width/(double)_input.getWidth()));
 };
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_inout.InitializeMutable(_Width,_Height);
_cs.Initialize2((android.graphics.Bitmap)(_inout.getObject()));
// Any area the scaled image does not cover keeps this fill color.
_cs.DrawColor(__c.Colors.LightGray);
_rct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The destination rect is centred on the target. For a 400x100 input into 160x100, scalex 1.6 is
// not greater than scaley 4, so scale = 160/400 = 0.4; the image is drawn 160x40, from y 30 to 70.
_rct.Initialize((int) ((_Width/(double)2-((int) (_input.getWidth()*_scale))/(double)2)),(int) ((_Height/(double)2-((int) (_input.getHeight()*_scale))/(double)2)),(int) ((_Width/(double)2+((int) (_input.getWidth()*_scale))/(double)2)),(int) ((_Height/(double)2+((int) (_input.getHeight()*_scale))/(double)2)));
// A null source rect draws the whole input bitmap, scaled into the destination rect.
_cs.DrawBitmap((android.graphics.Bitmap)(_input.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rct.getObject()));
return _inout;
}
public String  _setfirst() throws Exception{
_zllist.Add((Object)("1B40"));
return "";
}
public String  _setfirsttop(int _paperwidth) throws Exception{
_zllist.Add((Object)("1B28550100"+"14"));
// The paper width is sent as two bytes, low byte first. Outside 257..32767 _tofourhexstring
// returns an empty string, and the command goes out without it; the same string is also logged.
_zllist.Add((Object)("1B28560200"+_tofourhexstring(_paperwidth)));
__c.Log("1B28560200"+_tofourhexstring(_paperwidth));
return "";
}
public String  _setfont() throws Exception{
_zllist.Add((Object)("1B650505"));
_zllist.Add((Object)("1C7230"));
_zllist.Add((Object)("1C7230"));
return "";
}
/**
 * For example, 300 gives 300%256 = 44 -> "2c" and (300-44)/256 = 1 -> "01", so the result is
 * "1B242c01". Values of 65536 or more leave the high byte empty.
 */
public String  _setleft(int _paperwidth) throws Exception{
// Low byte followed by high byte
_zllist.Add((Object)("1B24"+_tohexstring((int) (_paperwidth%256))+_tohexstring((int) ((_paperwidth-(_paperwidth%256))/(double)256))));
return "";
}
public String  _setlinespacing(int _paperwidth) throws Exception{
// Clamped so the parameter byte is never left empty.
if (_paperwidth>255) { 
_paperwidth = (int) (255);
 };
_zllist.Add((Object)("1B33"+_tohexstring(_paperwidth)));
return "";
}
public String  _settop(int _paperwidth) throws Exception{
// Capped at 180, so a larger feed is cut, not split into several commands.
if (_paperwidth>180) { 
_paperwidth = (int) (180);
 };
_zllist.Add((Object)("1B4A"+_tohexstring(_paperwidth)));
return "";
}
public String  _setuntop(int _paperwidth) throws Exception{
// Same 180 cap as _settop.
if (_paperwidth>180) { 
_paperwidth = (int) (180);
 };
_zllist.Add((Object)("1B6A"+_tohexstring(_paperwidth)));
return "";
}
// Two-byte hex value with the low byte first; empty outside 257..32767.
public String  _tofourhexstring(int _paperwidth) throws Exception{
String _s = "";
String _a = "";
String _b = "";
_s = "";
if (_paperwidth>256*128-1) { 
_s = "";
 }else if(_paperwidth<256+1) { 
_s = "";
 }else {
// For example, 300 gives hex "12c", which is padded to "012c" and then swapped to "2c" + "01" =
// "2c01". From 4096 up the hex already has four digits and needs no padding.
_s = __c.Bit.ToHexString(_paperwidth);
if (_s.length()!=4) { 
_s = "0"+_s;
 };
_a = "";
_b = "";
_a = _s.substring((int) (2));
_b = _s.substring((int) (0),(int) (2));
_s = _a+_b;
 };
return _s;
}
// Converts a string of "0"/"1" bits to a hex byte.
public String  _tohex(String _a) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _b = null;
int _dec = 0;
int _i = 0;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_b = new byte[(int) (_a.length())];
;
_dec = 0;
{
final int step6 = (int) (1);
final int limit6 = (int) (_a.length()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// Bits are read most significant first: "10100000" gives 128 + 32 = 160. Only the low 8 bits
// survive the byte cast below.
_dec = (int) (_dec+(_a.charAt(_i)==BA.ObjectToChar("0")?0:1)*__c.Power(2,_a.length()-1-_i));
 }
};
// Returns the hex of that single byte.
return _bc.HexFromBytes(new byte[]{(byte) (_dec)});
}
public String  _tohexstring(int _paperwidth) throws Exception{
String _s = "";
_s = "";
// The value is written as one byte of two hex digits, and values below 16 are zero-padded (10 ->
// "0" + "a"). Values above 255 give an empty string, so the command gets no parameter.
if (_paperwidth>255) { 
_s = "";
 }else if(_paperwidth<16) { 
_s = "0"+__c.Bit.ToHexString(_paperwidth);
 }else {
_s = __c.Bit.ToHexString(_paperwidth);
 };
return _s;
}
public String  _verticalline(int _line) throws Exception{
_zllist.Add((Object)("1B42"+_tohexstring(_line)));
return "";
}
// Sends one queued command per tick until the queue is empty.
public String  _zlt_tick() throws Exception{
// Switched off first so the next tick cannot start during this write; it is turned back on at the
// end only if entries remain.
_zlt.setEnabled(__c.False);
if (_zllist.getSize()==0) { 
return "";};
// A marker entry writes the next text byte array and advances _tint, so markers and _tlist entries
// must be added in matching order, as _printtext does.
if ((_zllist.Get(_zlint)).equals((Object)("打印文字"))) { 
_astream.Write((byte[])(_tlist.Get(_tint)));
_tint = (int) (_tint+1);
 }else {
// Any other entry is a hex string, decoded to bytes before it is written.
_astream.Write(_sl.HexToBytes(BA.ObjectToString(_zllist.Get(_zlint))));
 };
_zlint = (int) (_zlint+1);
// After the last entry both queues are cleared and both indexes reset, ready for the next batch.
if (_zlint==_zllist.getSize()) { 
_zllist.Clear();
_tlist.Clear();
_zlint = (int) (0);
_tint = (int) (0);
 }else {
_zlt.setEnabled(__c.True);
 };
return "";
}
/**
 * Records the sender, then returns the not-found marker for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
