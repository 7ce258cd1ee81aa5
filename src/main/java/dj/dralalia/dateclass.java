/*
 * Turns a period name and a reference moment into two "yyyy-MM-dd" date strings that mark the
 * first and last day of that period. Callers pass the name and a tick value to _initialize, then
 * can change either one with _setdatename or _setdatetime. Each of these three entry points ends
 * by calling _calcdate, which writes the results into _begindate and _enddate. _calcdate uses the
 * week and month helpers and cuts the year, month and day out of DateTime.Date text at fixed
 * character positions. That depends on the global date format, which _initialize and _endofmonth
 * set. Both bounds then pass through _init._getcurrentdate with the "Date" kind.
 */
package dj.dralalia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dateclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Method table shared by every instance. It is filled from this class's methods on the first
	 * initialization only, then handed to each later BA.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A BA context is built only once per instance. Calling _initialize again keeps the
        // existing context and only reruns the globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dj.dralalia.dateclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either way _class_globals runs and resets the four state fields. In shell mode it is
        // called by reflection; otherwise it goes through the event mechanism under its lowercase
        // name.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", dateclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Runtime keyword object; every DateTime call in this class goes through it.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Reference moment in DateTime ticks. Together with _datename it is the input to _calcdate.
 */
public long _fdatetime = 0L;
/**
 * Period selector, compared by exact string equality in _calcdate. A name that matches none of the
 * branches leaves _begindate and _enddate as they were before that call.
 */
public String _datename = "";
/**
 * Computed first day of the period, as yyyy-MM-dd text, after it has passed through
 * _init._getcurrentdate.
 */
public String _begindate = "";
/**
 * Computed last day of the period, built and processed the same way as _begindate.
 */
public String _enddate = "";
/**
 * References to other application modules. Of all these, only _init is used in this class, for the
 * final step of _calcdate.
 */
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

// Sets _begindate and _enddate to the bounds of the period named by _datename around _fdatetime
public String  _calcdate() throws Exception{
// The branches are separate ifs, not else-ifs, but the names all differ, so at most one matches.
// The single-day branches apply a day offset with DateTime.Add and then format with Date. This
// drops the time of day in _fdatetime, so the begin and end are the same calendar day.
if ((_datename).equals("昨天")) { 
_begindate = __c.DateTime.Date(__c.DateTime.Add(_fdatetime,(int) (0),(int) (0),(int) (-1)));
_enddate = __c.DateTime.Date(__c.DateTime.Add(_fdatetime,(int) (0),(int) (0),(int) (-1)));
 };
if ((_datename).equals("今天")) { 
_begindate = __c.DateTime.Date(_fdatetime);
_enddate = __c.DateTime.Date(_fdatetime);
 };
if ((_datename).equals("明天")) { 
_begindate = __c.DateTime.Date(__c.DateTime.Add(_fdatetime,(int) (0),(int) (0),(int) (1)));
_enddate = __c.DateTime.Date(__c.DateTime.Add(_fdatetime,(int) (0),(int) (0),(int) (1)));
 };
if ((_datename).equals("本周")) { 
// GetDayOfWeek is 1 for Sunday through 7 for Saturday. For a Wednesday (k=4), the start is 3 days
// back on Sunday and _endofweek is 3 days ahead on Saturday, which is used as _enddate, so the
// week is seven days inclusive.
_begindate = __c.DateTime.Date(_startofweek(_fdatetime));
_enddate = __c.DateTime.Date(_endofweek(_fdatetime));
 };
if ((_datename).equals("本旬")) { 
// Ten-day periods: days 1-10, 11-20, 21-end of month
int _day = __c.DateTime.GetDayOfMonth(_fdatetime);
if (_day<=10) {
_begindate = _startofmonth(_fdatetime);
// substring(0,8) of a yyyy-MM-dd string is the yyyy-MM- prefix, and the day number is appended to
// it. For day 7 the result runs from the 1st to the 10th of that month.
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (8))+"10";
 }
// Day 15, for example, falls here and gives the 11th through the 20th.
if (_day>10 && _day<=20) {
_begindate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (8))+"11";
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (8))+"20";
 }
// The last period runs from the 21st to the real end of the month. It therefore ends on the 28th,
// 29th, 30th or 31st, whatever _endofmonth returns.
if (_day>20) {
_begindate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (8))+"21";
_enddate = _endofmonth(_fdatetime);
 }
 };
if ((_datename).equals("本月")) { 
_begindate = _startofmonth(_fdatetime);
_enddate = _endofmonth(_fdatetime);
 };
if ((_datename).equals("本季")) { 
// Characters 5 and 6 of the date text are the two-digit month. switchObjectToInt maps "01" to 0
// through "12" to 11, so each block of three indexes is one quarter. For month "05", index 4 gives
// -04-01 through -06-30 of the same year.
switch (BA.switchObjectToInt(__c.DateTime.Date(_fdatetime).substring((int) (5),(int) (7)),"01","02","03","04","05","06","07","08","09","10","11","12")) {
case 0: 
case 1: 
case 2: {
_begindate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-01-01";
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-03-31";
 break; }
case 3: 
case 4: 
case 5: {
_begindate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-04-01";
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-06-30";
 break; }
case 6: 
case 7: 
case 8: {
_begindate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-07-01";
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-09-30";
 break; }
case 9: 
case 10: 
case 11: {
_begindate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-10-01";
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-12-31";
 break; }
}
;
 };
if ((_datename).equals("本年")) { 
// Characters 0 to 3 are the year, so the range covers the whole calendar year.
_begindate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-01-01";
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-12-31";
 };
// Both bounds, whether a branch set them or left them unchanged, go through _init._getcurrentdate
// with the "Date" kind before _calcdate returns. getActivityBA supplies the calling context.
_begindate = _init._getcurrentdate(getActivityBA(),_begindate,"Date");
_enddate = _init._getcurrentdate(getActivityBA(),_enddate,"Date");
return "";
}
/**
 * Resets the four state fields to their defaults. innerInitialize runs this before _initialize
 * assigns the new inputs.
 */
public String  _class_globals() throws Exception{
_fdatetime = 0L;
_datename = "";
_begindate = "";
_enddate = "";
return "";
}
/**
 * Returns the last day of the month that contains its argument, as yyyy-MM-dd text. The local
 * _enddate shadows the field, so the field is not changed. It first sets the global date format,
 * which also applies to the DateTime.Date and DateParse calls that follow anywhere.
 */
public String  _endofmonth(long _fdatetime) throws Exception{
String _enddate = "";
__c.DateTime.setDateFormat("yyyy-MM-dd");
// The lookup order puts the seven 31-day months at indexes 0 to 6, February at 7, and the four
// 30-day months at 8 to 11.
switch (BA.switchObjectToInt(__c.DateTime.Date(_fdatetime).substring((int) (5),(int) (7)),"01","03","05","07","08","10","12","02","04","06","09","11")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: {
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (8))+"31";
 break; }
case 7: {
// February: the day before March 1st of the same year
__c.Log(__c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-03-01");
// Parsing yyyy-03-01 and stepping back one day gives the 28th or the 29th depending on whether the
// year is a leap year. No leap-year rule has to be computed here.
_enddate = __c.DateTime.Date(__c.DateTime.Add(__c.DateTime.DateParse(__c.DateTime.Date(_fdatetime).substring((int) (0),(int) (4))+"-03-01"),(int) (0),(int) (0),(int) (-1)));
 break; }
case 8: 
case 9: 
case 10: 
case 11: {
_enddate = __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (8))+"30";
 break; }
}
;
return _enddate;
}
/**
 * Moves forward 7-k days, where k is GetDayOfWeek, landing on Saturday. A Saturday input (k=7)
 * comes back unchanged. The time of day is kept because only days are added.
 */
public long  _endofweek(long _dt) throws Exception{
int _k = 0;
_k = __c.DateTime.GetDayOfWeek(_dt);
return __c.DateTime.Add(_dt,(int) (0),(int) (0),(int) (7-_k));
}
/**
 * Builds yyyy-MM from the year and month of the given ticks without relying on the date format.
 * Months below 10 get a leading zero, so month 3 gives Y-03 and month 11 gives Y-11.
 */
public String  _getyearmonth(long _date) throws Exception{
String _monthstr = "";
if (__c.DateTime.GetMonth(_date)<10) { 
_monthstr = "0"+BA.NumberToString(__c.DateTime.GetMonth(_date));
 }else {
_monthstr = BA.NumberToString(__c.DateTime.GetMonth(_date));
 };
return BA.NumberToString(__c.DateTime.GetYear(_date))+"-"+_monthstr;
}
/**
 * innerInitialize must run first, so that the globals reset does not wipe the inputs assigned
 * afterwards. The yyyy-MM-dd format must be in place before _calcdate slices date text by
 * position.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _datename1,long _fdatetime1) throws Exception{
innerInitialize(_ba);
__c.DateTime.setDateFormat("yyyy-MM-dd");
_datename = _datename1;
_fdatetime = _fdatetime1;
_calcdate();
return "";
}
/**
 * Changes only the period name and recomputes both bounds with the current _fdatetime. It is meant
 * to be called after _initialize, which set the date format that _calcdate depends on.
 */
public String  _setdatename(String _datename1) throws Exception{
_datename = _datename1;
_calcdate();
return "";
}
/**
 * Works like _setdatename but for the reference moment, keeping the current period name.
 */
public String  _setdatetime(long _fdatetime1) throws Exception{
_fdatetime = _fdatetime1;
_calcdate();
return "";
}
/**
 * Builds the first of the month by replacing the day part of the date text with 01. The date it
 * formats comes from the _fdatetime field, not from _dt; _calcdate passes that same field as _dt,
 * so the result is the same there.
 */
public String  _startofmonth(long _dt) throws Exception{
return __c.DateTime.Date(_fdatetime).substring((int) (0),(int) (8))+"01";
}
/**
 * Same construction as _startofmonth, but formats its own argument _dt.
 */
public String  _startofmonth2(long _dt) throws Exception{
return __c.DateTime.Date(_dt).substring((int) (0),(int) (8))+"01";
}
/**
 * Steps back k-1 days, where k is GetDayOfWeek, so a Sunday (k=1) comes back unchanged. Like
 * _endofweek it keeps the time of day, which _calcdate then drops through Date.
 */
public long  _startofweek(long _dt) throws Exception{
int _k = 0;
_k = __c.DateTime.GetDayOfWeek(_dt);
return __c.DateTime.Add(_dt,(int) (0),(int) (0),(int) (-_k+1));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the current call and returns SubNotFound for every sub name, so this
// method never dispatches a sub itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
