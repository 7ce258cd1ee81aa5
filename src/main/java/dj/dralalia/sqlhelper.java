/*
 * Keeps one shared SQLite connection to WHH.db in the app's internal directory and offers static
 * helpers over it. _process_globals must run first, because it creates the SQL object that
 * _getsqlinstance later opens; before that, _sql1 is null. Every other helper gets its connection
 * through _getsqlinstance, so the first call of any of them opens the file and later calls reuse
 * it. The _create_ helpers each make one table only when sqlite_master lacks it. DJ_LOCAL then
 * works as a store of request data keyed by URL: _addlocalrecord writes to it and _readlocalrecord
 * reads from it, and both need _create_dj_local to have run.
 */
package dj.dralalia;

import anywheresoftware.b4a.sql.SQL;

public class sqlhelper {
	/**
	 * The single connection that every helper here shares; it stays null until _process_globals
	 * assigns it.
	 */
	public static SQL _sql1 = null;
	private static sqlhelper mostCurrent = new sqlhelper();
	public anywheresoftware.b4a.keywords.Common __c = null;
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
public static Object getObject() {
    // The module has no instance to hand out, so every call to this method throws.
    throw new RuntimeException("Code module does not support this method.");
}
// Inserts the request data for a URL, or replaces it if the URL is already stored
public static String  _addlocalrecord(anywheresoftware.b4a.BA _ba,String _furl,String _frequestdata) throws Exception{
int _ricount = 0;
// Counts the rows already stored for this URL. The count comes back as text and is parsed as a
// double, then cast, so "0" gives 0 and "2" gives 2. This fails if DJ_LOCAL has not been created.
_ricount = (int)(Double.parseDouble(_getsqlinstance(_ba).ExecQuerySingleResult2("Select count(*) FROM DJ_LOCAL WHERE FURL = ?",new String[]{_furl})));
// A count of 0 inserts a new row. Any other count, including 2 or more duplicates, runs the update
// below, which overwrites FREQUESTDATA on every row matching the URL.
if (_ricount==0) { 
// The argument order here, URL then data, matches the column list; the update below binds them in
// the opposite order to match its placeholders.
_getsqlinstance(_ba).ExecNonQuery2("insert into DJ_LOCAL (FURL, FREQUESTDATA) values(?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_furl),(Object)(_frequestdata)}));
 }else {
_getsqlinstance(_ba).ExecNonQuery2("update DJ_LOCAL set FREQUESTDATA = ? where FURL = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_frequestdata),(Object)(_furl)}));
 };
// The empty string is the only return value, so callers learn nothing about which branch ran.
return "";
}
public static String  _create_dj_local(anywheresoftware.b4a.BA _ba) throws Exception{
int _ricount = 0;
// Looks the table up by exact name in sqlite_master. The string comparison there is
// case-sensitive, so the name must be spelled as in the CREATE statement below.
_ricount = (int)(Double.parseDouble(_getsqlinstance(_ba).ExecQuerySingleResult("Select count(*) FROM sqlite_master WHERE Type='table' AND name='DJ_LOCAL'")));
// A count of 0 means the table is absent. If the table exists, its columns are not checked or
// altered, so a changed column list here never reaches an existing database.
if (_ricount==0) { 
// No key or unique constraint is declared. One row per URL is held only by the count-then-write
// logic in _addlocalrecord, for rows written through it.
_getsqlinstance(_ba).ExecNonQuery("CREATE TABLE DJ_LOCAL (FURL TEXT, FREQUESTDATA TEXT)");
 };
return "";
}
public static String  _create_managerdefaultvalue(anywheresoftware.b4a.BA _ba) throws Exception{
int _ricount = 0;
// Same existence test as the other _create_ helpers, here for ManagerDefaultValue.
_ricount = (int)(Double.parseDouble(_getsqlinstance(_ba).ExecQuerySingleResult("Select count(*) FROM sqlite_master WHERE Type='table' AND name='ManagerDefaultValue'")));
if (_ricount==0) { 
// Three text columns: a module name, a field name and a default value. No helper shown here reads
// or writes this table.
_getsqlinstance(_ba).ExecNonQuery("CREATE TABLE ManagerDefaultValue (FModuleName TEXT , FFieldName TEXT, FDefaultValue TEXT)");
 };
return "";
}
public static String  _create_my_harmless(anywheresoftware.b4a.BA _ba) throws Exception{
String _s = "";
int _ricount = 0;
// The existence check runs first, so the long CREATE statement is built only when the table is
// missing.
_ricount = (int)(Double.parseDouble(_getsqlinstance(_ba).ExecQuerySingleResult("Select count(*) FROM sqlite_master WHERE Type='table' AND name='MY_HARMLESS'")));
if (_ricount==0) { 
_s = "";
// The statement is joined from fragments. Each fragment but the last ends with ", " so the pieces
// run together into one column list of 32 columns. FQUANTITY and FYQUANTITY are INTEGER and all
// the rest are TEXT.
_s = _s+"CREATE TABLE MY_HARMLESS (FID TEXT, FPERSON1 TEXT, FGOODSCODE TEXT, FGOODSNAME TEXT, FFARMSCODE TEXT, FFARMSNAME TEXT, FFARMSPHONE TEXT, FFARMSMANAGER TEXT, ";
_s = _s+"FCHUN TEXT, FQUANTITY INTEGER, FDATE TEXT, FFarmsIndentity TEXT, FAddress TEXT, FModeCode TEXT, FModeName TEXT, FRelationID TEXT, FBillCode TEXT, ";
_s = _s+"FState TEXT, FYQUANTITY INTEGER, FXCCLR1 TEXT, FXCCLR2 TEXT, FYZCRY TEXT, FFarmsno TEXT, FTypeName TEXT, ";
_s = _s+"FMEMO1 TEXT, FJGR TEXT, FJGRZFZH TEXT, FJGR1 TEXT, FJGR1ZFZH TEXT, FZFZH1 TEXT, ";
_s = _s+"FZFZH2 TEXT, FDODATE TEXT";
// The closing parenthesis goes on after the last column, FDODATE, which carries no trailing comma.
_s = _s+")";
_getsqlinstance(_ba).ExecNonQuery(_s);
 };
return "";
}
public static String  _create_my_harmlessitem(anywheresoftware.b4a.BA _ba) throws Exception{
int _ricount = 0;
// The table checked and created here is DJItemTable, whatever the method name suggests.
_ricount = (int)(Double.parseDouble(_getsqlinstance(_ba).ExecQuerySingleResult("Select count(*) FROM sqlite_master WHERE Type='table' AND name='DJItemTable'")));
if (_ricount==0) { 
// Besides the text columns for IDs, picture and video names, paths and an upload date, FPic is a
// BLOB column meant to hold image bytes in the row itself.
_getsqlinstance(_ba).ExecNonQuery("CREATE TABLE DJItemTable (FID TEXT , FRowID TEXT, FPICNAME TEXT,FPICSCALE TEXT,FPICCODE TEXT,FMPEGPath TEXT,FMPEGNAME TEXT,FUploadDate TEXT,FPic BLOB)");
 };
return "";
}
// Opens the database in the internal directory on first use
public static SQL  _getsqlinstance(anywheresoftware.b4a.BA _ba) throws Exception{
// IsInitialized is false only before the first open, or after _process_globals has swapped in a
// new object. This test is what makes the file open just once.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The third argument, True, tells the B4A SQL library to create WHH.db if it does not yet exist,
// so a fresh install gets an empty database rather than an error.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"WHH.db",anywheresoftware.b4a.keywords.Common.True);
 };
return _sql1;
}
public static String  _process_globals() throws Exception{
// Creates the SQL object without opening a file. If this runs again, _sql1 gets a fresh, unopened
// object, and the next _getsqlinstance call opens WHH.db anew.
_sql1 = new SQL();
return "";
}
public static String  _readlocalrecord(anywheresoftware.b4a.BA _ba,String _furl) throws Exception{
// Returns FREQUESTDATA from the first row that matches the URL. By the B4A SQL library's contract,
// the result is null when no row matches, so callers must handle a URL that was never stored.
return _getsqlinstance(_ba).ExecQuerySingleResult2("select FREQUESTDATA from DJ_LOCAL where FURL = ? ",new String[]{_furl});
}
}
