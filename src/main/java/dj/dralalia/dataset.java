/*
 * Keeps an in-memory table of rows for one named table, where each row is a Map whose field names
 * are upper-cased and whose "Tag" entry records how the row has changed. Rows come from a JSON
 * reply (from an HTTP job, a string, or a cached text file) or from a local SQL cursor. A cursor,
 * _recno, selects the current row for the field getters and setters and is moved by
 * First/Prior/Next/Last, _moveto and _locate, skipping rows tagged -1. _append, _edit and _delete
 * change tags, _getdelta and _changedcount report the rows with a non-zero tag, and _merge commits
 * them. _initialize must run before any other method, because it creates the BA and initializes
 * the two lists.
 */
package dj.dralalia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

// In-memory table of records (one Map per row). The "Tag" key of a row tracks its state:
// 0 = unchanged, 1 = appended, 2 = edited, -1 = deleted.
public class dataset extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Shared by every instance: the first instance to initialize fills it by reflection over this
	 * class, and later instances reuse that same table.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _tablename = "";
	/**
	 * The rows, each a Map held as a MyMap; the list object itself is replaced wholesale by a
	 * successful JSON load.
	 */
	public anywheresoftware.b4a.objects.collections.List _data = null;
	/**
	 * Reused by each _getdelta call, which clears and refills it, so a list returned earlier
	 * changes on the next call.
	 */
	public anywheresoftware.b4a.objects.collections.List _delta = null;
	/**
	 * Column names used by _append to pre-fill a new row; they are stored as passed, not
	 * upper-cased.
	 */
	public String[] _fields = null;
	public Object[] _fieldvalues = null;
	/**
	 * Index into _data of the current row, or -1 when the table is empty or was just emptied;
	 * _iseof tests only for -1.
	 */
	public int _recno = 0;
	public String _sql = "";
	/**
	 * Set by the JSON loader on failure and cleared on a successful parse; nothing else here
	 * writes it.
	 */
	public String _errormessage = "";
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

	/**
	 * Creates this instance's BA only once, then resets the globals, which gives _data and _delta
	 * fresh list wrappers for _initialize to initialize.
	 */
	private void innerInitialize(BA classBA) throws Exception {
       if (ba == null) {
           ba = new BA(classBA, this, htSubs, "dj.dralalia.dataset");
           if (htSubs == null) {
               ba.loadHtSubs(this.getClass());
               htSubs = ba.htSubs;
           }
       }
		// In shell mode the reset is called by reflection; otherwise the runtime is asked to run
		// class_globals as an event.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", dj.dralalia.dataset.class).invoke(this, new Object[] {null});
		} else {
		ba.raiseEvent2(null, true, "class_globals", false);
		}
	}
/**
 * Adds a row at the end with every name in _fields mapped to Null and Tag 1, then moves the cursor
 * to the last visible row, which is the new one.
 */
public String  _append() throws Exception{
anywheresoftware.b4a.objects.collections.Map _record = null;
int _i = 0;
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_fields.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
// Keys are the _fields entries exactly as given, while _setfieldvalue writes upper-cased keys into
// the same map.
_record.Put((Object)(_fields[_i]),__c.Null);
 }
};
// Tag 1 marks an appended row, which _edit keeps at 1 and _delete removes outright.
_record.Put((Object)("Tag"),(Object)(1));
_data.Add((Object)(_record.getObject()));
// _last skips rows tagged -1, and the new row is tagged 1, so the cursor lands on it.
_last();
return "";
}
/**
 * Undoes every pending delete by turning Tag -1 back to 0; an edited row that was deleted
 * therefore comes back as unchanged rather than as 2.
 */
public String  _canceldeletetag() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _record = null;
_record = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
_record.Initialize();
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i)));
// The tag is compared with the boxed Integer -1, so a tag stored as a String, as _clonerecord
// does, never matches here.
if (_record.ContainsKey((Object)("Tag")) && _record.Get((Object)("Tag")).equals((Object)(-1))) {
_record.Put((Object)("Tag"),(Object)(0));
 };
 }
};
return "";
}
/**
 * Counts the rows that _getdelta keeps: any row with a Tag other than 0, including deletes.
 * Example: tags 0, 1, 2, -1 and one untagged row give 3.
 */
public int  _changedcount() throws Exception{
anywheresoftware.b4a.objects.collections.List _delta = null;
_delta = new anywheresoftware.b4a.objects.collections.List();
_delta = _getdelta();
if (true) return _delta.getSize();
return 0;
}
/**
 * Gives both lists fresh, uninitialized wrappers and empty arrays, and sets the cursor to 0; the
 * arrays have length zero, so the fill steps do nothing.
 */
public String  _class_globals() throws Exception{
_tablename = "";
_data = new anywheresoftware.b4a.objects.collections.List();
_delta = new anywheresoftware.b4a.objects.collections.List();
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_fieldvalues = new Object[(int) (0)];
{
int d0 = _fieldvalues.length;
for (int i0 = 0;i0 < d0;i0++) {
_fieldvalues[i0] = new Object();
}
}
;
_recno = 0;
_sql = "";
_errormessage = "";
return "";
}
/**
 * Appends a row to this table and copies into it every key of row _rnum of _dataset, then tags the
 * new row with _tag. Values are read from _dataset's current row through _getfield, so a missing
 * or null value becomes "". Both names and values are upper-cased before they are written.
 */
public String  _clonerecord(dj.dralalia.dataset _dataset,int _rnum,String _tag) throws Exception{
String _fieldname = "";
String _fieldnvalue = "";
anywheresoftware.b4a.objects.collections.Map _rro = null;
anywheresoftware.b4a.objects.collections.Map _rr = null;
int _k = 0;
// Nothing is done when the source has no visible rows.
if (_dataset._recordcount()>0) {
_append();
_rro = new anywheresoftware.b4a.objects.collections.Map();
_rro.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_dataset._getdata().Get(_rnum)));
{
final int step7 = 1;
final int limit7 = (int) (_rro.getSize()-1);
_k = (int) (0) ;
for (;(step7 > 0 && _k <= limit7) || (step7 < 0 && _k >= limit7);_k = ((int)(0 + _k + step7)) ) {
_fieldname = BA.ObjectToString(_rro.GetKeyAt(_k));
// _getfield reads the source's current row (its _recno), not row _rnum; only the key list comes
// from row _rnum.
_fieldnvalue = BA.ObjectToString(_dataset._getfield(_fieldname));
// _setfieldvalue writes into this table's current row, which _append has just moved to the new
// row.
_setfieldvalue(_fieldname.toUpperCase(),(Object)(_fieldnvalue.toUpperCase()));
 }
};
// From here _recno is the appended row, so the tag goes on the clone. The tag is stored as
// the String passed in.
_recno = _data.getSize()-1;
_rr = new anywheresoftware.b4a.objects.collections.Map();
_rr.Initialize();
_rr.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_recno)));
_rr.Put((Object)("Tag"),(Object)(_tag));
_data.Set(_recno,(Object)(_rr.getObject()));
 }else {
if (true) return "";
 };
return "";
}
/**
 * Does nothing when the cursor is -1. Otherwise the row is either removed from _data at once or
 * marked with Tag -1, which hides it from navigation and counts until _merge removes it.
 */
public String  _delete() throws Exception{
anywheresoftware.b4a.objects.collections.Map _record = null;
anywheresoftware.b4a.objects.collections.Map _com = null;
_record = new anywheresoftware.b4a.objects.collections.Map();
_com = new anywheresoftware.b4a.objects.collections.Map();
if (_recno!=-1) { 
_record.Initialize();
_com.Initialize();
_com.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_recno)));
// When an "Original" key is present it decides the case, ahead of Tag: a value of 0 keeps the row
// as a pending delete, and any other value removes it.
if (_com.ContainsKey((Object)("Original"))) { 
// Integer equality: a row whose Original is a String "0" falls into the remove branch.
if (_com.Get((Object)("Original")).equals((Object)(0))) { 
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_recno)));
_record.Put((Object)("Tag"),(Object)(-1));
_data.Set(_recno,(Object)(_record.getObject()));
 }else {
_data.RemoveAt(_recno);
 };
 }else if(_com.ContainsKey((Object)("Tag"))) { 
// a record appended since the last merge is dropped outright
if (_com.Get((Object)("Tag")).equals((Object)(1))) { 
_data.RemoveAt(_recno);
 }else {
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_recno)));
_record.Put((Object)("Tag"),(Object)(-1));
_data.Set(_recno,(Object)(_record.getObject()));
 };
 }else {
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_recno)));
_record.Put((Object)("Tag"),(Object)(-1));
_data.Set(_recno,(Object)(_record.getObject()));
 };
 };
return "";
}
/**
 * Marks the current row as changed with Tag 2, unless it is an appended row (Tag 1), which stays
 * an insert. It needs a valid _recno; at -1 the Get fails.
 */
public String  _edit() throws Exception{
anywheresoftware.b4a.objects.collections.Map _record = null;
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.Initialize();
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_recno)));
if (_record.ContainsKey((Object)("Tag"))) { 
if (!_record.Get((Object)("Tag")).equals((Object)(1))) { 
_record.Put((Object)("Tag"),(Object)(2));
 };
 }else {
_record.Put((Object)("Tag"),(Object)(2));
 };
// Writing the map back is harmless because setObject wrapped the same map that sits in _data.
_data.Set(_recno,(Object)(_record.getObject()));
return "";
}
/**
 * Only _data and the cursor are reset; _delta keeps whatever the last _getdelta put in it.
 */
public String  _empty() throws Exception{
_data.Clear();
_recno = (int) (-1);
return "";
}
/**
 * Reads from the current row, upper-casing the name to match stored keys. A missing key and a null
 * value both give "", so callers cannot tell them apart; any other value is returned as stored,
 * for example a JSON number stays a number.
 */
public Object  _fieldbyname(String _fieldname) throws Exception{
anywheresoftware.b4a.objects.collections.Map _record = null;
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.Initialize();
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_recno)));
if (_record.Get((Object)(_fieldname.toUpperCase()))== null) { 
if (true) return (Object)("");
 }else {
if (true) return _record.Get((Object)(_fieldname.toUpperCase()));
 };
return null;
}
/**
 * Rebuilds the ListView with one line per visible row, showing field _item and returning field
 * _itemvalue when the item is chosen.
 */
public String  _filllistview(anywheresoftware.b4a.objects.ListViewWrapper _lv,String _item,String _itemvalue) throws Exception{
int _j = 0;
_j = 0;
_lv.Clear();
_first();
{
final int step2 = 1;
// The loop runs _recordcount times from the first visible row, and _nextrecord skips
// tagged-deleted rows, so each visible row is listed once.
final int limit2 = (int) (_recordcount()-1);
_j = (int) (0) ;
for (;(step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2);_j = ((int)(0 + _j + step2)) ) {
_lv.AddSingleLine2(BA.ObjectToCharSequence(_getfield(_item)),_getfield(_itemvalue));
_nextrecord();
 }
};
return "";
}
/**
 * Same walk as _filllistview but with two lines per row: the first shows field _t1, and the second
 * joins literal _t2, field _t3, literal _t4 and field _t5. Example: "Qty: ", 5, " / ", 7 gives
 * "Qty: 5 / 7".
 */
public String  _filllistview3(anywheresoftware.b4a.objects.ListViewWrapper _lv,String _t1,String _t2,String _t3,String _t4,String _t5,String _itemvalue) throws Exception{
int _j = 0;
_j = 0;
_lv.Clear();
_first();
{
final int step2 = 1;
final int limit2 = (int) (_recordcount()-1);
_j = (int) (0) ;
for (;(step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2);_j = ((int)(0 + _j + step2)) ) {
_lv.AddTwoLines2(BA.ObjectToCharSequence(_getfield(_t1)),BA.ObjectToCharSequence(_t2+BA.ObjectToString(_getfield(_t3))+_t4+BA.ObjectToString(_getfield(_t5))),_getfield(_itemvalue));
_nextrecord();
 }
};
return "";
}
/**
 * Adds each visible row's _item value as text; the spinner is not cleared first, so repeated calls
 * add duplicates.
 */
public String  _fillspinner(anywheresoftware.b4a.objects.SpinnerWrapper _sp,String _item) throws Exception{
int _j = 0;
_j = 0;
_first();
{
final int step2 = 1;
final int limit2 = (int) (_recordcount()-1);
_j = (int) (0) ;
for (;(step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2);_j = ((int)(0 + _j + step2)) ) {
_sp.Add(BA.ObjectToString(_getfield(_item)));
_nextrecord();
 }
};
return "";
}
/**
 * Answers from the first row only, matching the upper-cased name; an empty table gives false.
 */
public boolean  _findfield(String _fieldname) throws Exception{
boolean _tag = false;
anywheresoftware.b4a.objects.collections.Map _rec = null;
_tag = false;
_rec = new anywheresoftware.b4a.objects.collections.Map();
if (_data.getSize()>0) { 
_rec.Initialize();
// Row 0 is read even when it is tagged -1.
_rec.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get((int) (0))));
_tag = _rec.ContainsKey((Object)(_fieldname.toUpperCase()));
 }else {
_tag = __c.False;
 };
if (true) return _tag;
return false;
}
/**
 * When rows exist but all are tagged -1, _setrecno finds none and the cursor keeps its old value.
 */
public String  _first() throws Exception{
if (_data.getSize()>0) { 
_setrecno("First");
 }else {
_recno = (int) (-1);
};
return "";
}
/**
 * Returns the live row list, so changes made by the caller are changes to this table.
 */
public anywheresoftware.b4a.objects.collections.List  _getdata() throws Exception{
if (true) return _data;
return null;
}
/**
 * Copies the row references into _delta and drops those with Tag 0 or no Tag, leaving appended
 * (1), edited (2) and deleted (-1) rows. The maps are shared with _data, so editing a returned row
 * edits the table.
 */
public anywheresoftware.b4a.objects.collections.List  _getdelta() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mydata = null;
int _j = 0;
_mydata = new anywheresoftware.b4a.objects.collections.Map();
_j = 0;
// After class_globals the field holds a new uninitialized wrapper, so Clear would fail without
// this step.
if (_delta.IsInitialized()==__c.False) { 
_delta.Initialize();
 };
_delta.Clear();
// Every row is copied first, and then unchanged rows are removed, with _j stepped back so the row
// that slides into place is checked too.
_delta.AddAll(_data);
_mydata.Initialize();
// the bound is re-read each pass because rows are removed inside the loop
for (_j = 0;_j <= _delta.getSize()-1;_j++) {
_mydata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_delta.Get(_j)));
if (_mydata.ContainsKey((Object)("Tag"))) { 
__c.Log(BA.ObjectToString(_mydata.Get((Object)("Tag"))));
if (_mydata.Get((Object)("Tag")).equals((Object)(0))) { 
_delta.RemoveAt(_j);
_j = (int) (_j-1);
 };
 }else {
// Untagged rows, such as those loaded from JSON, count as unchanged here, although _recordcount
// and navigation treat them as visible.
_delta.RemoveAt(_j);
_j = (int) (_j-1);
 };
 }
if (true) return _delta;
return null;
}
/**
 * Alias of _fieldbyname, with the same upper-casing and "" for a missing or null value.
 */
public Object  _getfield(String _fieldname) throws Exception{
if (true) return _fieldbyname(_fieldname);
return null;
}
public int  _getrecno() throws Exception{
if (true) return _recno;
return 0;
}
/**
 * Must be the first call: it sets up the BA and the empty lists and leaves the cursor at -1 until
 * rows are loaded.
 */
public String  _initialize(BA ba,String _tablename1,String[] _fields1) throws Exception{
innerInitialize(ba);
_tablename = _tablename1;
_fields = _fields1;
_data.Initialize();
_delta.Initialize();
_recno = (int) (-1);
return "";
}
/**
 * True only when the cursor is -1. Moving past the last row leaves the cursor in place, so a
 * Next-until-EOF loop would not end; the fill methods loop by count instead.
 */
public boolean  _iseof() throws Exception{
if (_recno==-1) { 
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
return false;
}
/**
 * Completion handler for the job built in _open, reached through callSub. On success the reply
 * text is parsed into _data; on failure the error is logged and shown as a toast.
 */
public String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
__c.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (_job._success==__c.True) { 
__c.Log(_job._getstring3());
// The boolean result is ignored; on a bad reply _errormessage holds the reason and _data may be
// left unchanged.
_loadfromkbmmwjson(_job._getstring3());
 }else {
__c.Log("Error: "+_job._errormessage);
__c.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),__c.True);
 };
// The job is released on both paths.
_job._release();
return "";
}
/**
 * On an empty table the cursor becomes -1; otherwise it goes to the last row not tagged -1.
 */
public String  _last() throws Exception{
if (_data.getSize()>0) { 
_setrecno("Last");
 }else {
_recno = (int) (-1);
};
return "";
}
/**
 * Replaces the table with rows from "<tablename>.txt" under the default external folder, or under
 * its _dirname subfolder. Example: table "farms" and dir "cache" read cache/farms.txt. The table
 * is emptied first, so a missing file leaves it empty and returns false.
 */
public boolean  _loadfromfile(String _dirname) throws Exception{
String _jsonfile = "";
String _json = "";
_jsonfile = "";
_json = "";
_empty();
// The same naming rule is used by _loadfromkbmmwjsontofile, which writes the file this reads.
if ((_dirname).equals("")) { 
_jsonfile = _tablename+".txt";
 }else {
_jsonfile = _dirname+"/"+_tablename+".txt";
 };
if (__c.File.Exists(__c.File.getDirDefaultExternal(),_jsonfile)) { 
if ((_dirname).equals("")) { 
_json = __c.File.ReadString(__c.File.getDirDefaultExternal(),_jsonfile);
 }else {
// This reaches the same file as the existence check, with the subfolder moved into the directory
// argument.
_json = __c.File.ReadString(__c.File.getDirDefaultExternal()+"/"+_dirname,_tablename+".txt");
 };
// The result is the parser's result.
if (_loadfromkbmmwjson(_json)) { 
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
 }else {
if (true) return __c.False;
 };
return false;
}
/**
 * The parameter holds JSON text, not an address. The text must be an object with a "data" list of
 * row objects. On success each row is rebuilt with upper-cased keys, the new list replaces _data,
 * and the cursor goes to the first row.
 */
public boolean  _loadfromkbmmwjson(String _url) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jo = null;
anywheresoftware.b4a.objects.collections.List _rl = null;
anywheresoftware.b4a.objects.collections.Map _mi = null;
anywheresoftware.b4a.objects.collections.List _delta = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _record = null;
anywheresoftware.b4a.objects.collections.Map _fet = null;
int _j = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jo = new anywheresoftware.b4a.objects.collections.Map();
_rl = new anywheresoftware.b4a.objects.collections.List();
_mi = new anywheresoftware.b4a.objects.collections.Map();
_delta = new anywheresoftware.b4a.objects.collections.List();
// An empty string returns false without touching _data or _errormessage.
try { if ((_url).equals("")) { 
if (true) return __c.False;
 }else {
_parser.Initialize(_url);
// Any parse error, or a top level that is not an object, ends in the catch below.
_rl.setObject((java.util.List)(_parser.NextObject().Get((Object)("data"))));
if (_rl.getSize()>0) { 
_mi = new anywheresoftware.b4a.objects.collections.Map();
_mi.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_rl.Get((int) (0))));
// the server reports failures as a first row whose first key is "error"
if (BA.ObjectToString(_mi.GetKeyAt((int) (0))).trim().equals("error")) { 
_errormessage = BA.ObjectToString(_mi.GetValueAt((int) (0)));
if (true) return __c.False;
 }else {
_errormessage = "";
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.Initialize();
// A local list that shadows the _delta field; it becomes the new _data.
_delta.Initialize();
{
final int step24 = 1;
final int limit24 = (int) (_rl.getSize()-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24);_i = ((int)(0 + _i + step24)) ) {
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_rl.Get(_i)));
// A new map for each row, because the rows added to the list must be distinct map objects.
_fet = new anywheresoftware.b4a.objects.collections.Map();
_fet.Initialize();
{
final int step29 = 1;
final int limit29 = (int) (_record.getSize()-1);
_j = (int) (0) ;
for (;(step29 > 0 && _j <= limit29) || (step29 < 0 && _j >= limit29);_j = ((int)(0 + _j + step29)) ) {
// Only keys are upper-cased; values are kept as the parser produced them. No Tag is added, so
// loaded rows count as unchanged in _getdelta.
_fet.Put((Object)(BA.ObjectToString(_record.GetKeyAt(_j)).toUpperCase()),_record.GetValueAt(_j));
 }
};
_delta.Add((Object)(_fet.getObject()));
 }
};
// The old list is discarded rather than cleared, so a list obtained earlier from _getdata no
// longer reflects the table.
_data = _delta;
_first();
if (true) return __c.True;
 };
 }else {
// An empty "data" list is reported as a failure with a fixed message, yet it still replaces _data,
// leaving the table empty.
_errormessage = "无法读取服务器数据，请重试";
_data = _rl;
if (true) return __c.False;
 };
 };
 } 
       catch (Exception e) {
			// The failing text is logged in full before a fixed message is stored and false
			// returned.
			ba.setLastException(e);
__c.Log("出错的json是:"+_url);
_errormessage = "数据未加载成功，请重试";
if (true) return __c.False;
 };
return false;
}
/**
 * Parses the JSON as _loadfromkbmmwjson does and, only when that succeeds, writes the raw text to
 * the same file name _loadfromfile reads, so a later session can reload it.
 */
public boolean  _loadfromkbmmwjsontofile(String _url,String _dirname) throws Exception{
String _jsonfile = "";
_jsonfile = "";
if ((_dirname).equals("")) { 
_jsonfile = _tablename+".txt";
 }else {
// The subfolder is created before anything else, so the write below has somewhere to go.
__c.File.MakeDir(__c.File.getDirDefaultExternal(),_dirname);
_jsonfile = _dirname+"/"+_tablename+".txt";
 };
// The table is emptied even when parsing then fails.
_empty();
if (_loadfromkbmmwjson(_url)==__c.False) { 
if (true) return __c.False;
 }else {
// The unparsed text is saved, so reloading repeats the same parse and the same key upper-casing.
__c.File.WriteString(__c.File.getDirDefaultExternal(),_jsonfile,_url);
if (true) return __c.True;
 };
return false;
}
/**
 * Replaces the rows with every row of an SQL cursor, with column names upper-cased and every value
 * read as a String. Each row gets the caller's Tag, for example 0 so that _getdelta ignores them.
 * The cursor position is not changed.
 */
public boolean  _loadfromlocaldatabase(anywheresoftware.b4a.sql.SQL.CursorWrapper _anyquery,int _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mi = null;
int _rowscount = 0;
int _columnscount = 0;
int _row = 0;
int _column = 0;
String _columnname = "";
String _columnvlaue = "";
_mi = new anywheresoftware.b4a.objects.collections.Map();
_rowscount = 0;
_columnscount = 0;
// Both bounds are minus one, so an empty result gives a limit of -1 and the row loop does not run,
// returning true with no rows.
_rowscount = (int) (_anyquery.getRowCount()-1);
_columnscount = (int) (_anyquery.getColumnCount()-1);
_data.Clear();
try { {
final int step10 = 1;
final int limit10 = _rowscount;
_row = (int) (0) ;
for (;(step10 > 0 && _row <= limit10) || (step10 < 0 && _row >= limit10);_row = ((int)(0 + _row + step10)) ) {
_anyquery.setPosition(_row);
// Initialize gives _mi a new underlying map for each row, so the rows added earlier are not
// overwritten.
_mi.Initialize();
{
final int step13 = 1;
final int limit13 = _columnscount;
_column = (int) (0) ;
for (;(step13 > 0 && _column <= limit13) || (step13 < 0 && _column >= limit13);_column = ((int)(0 + _column + step13)) ) {
_columnname = "";
_columnvlaue = "";
_columnname = _anyquery.GetColumnName(_column);
// GetString by name reads the column just named.
_columnvlaue = _anyquery.GetString(_columnname);
_mi.Put((Object)(_columnname.toUpperCase()),(Object)(_columnvlaue));
 }
};
// Stored as an Integer, so the tag comparisons elsewhere work on these rows.
_mi.Put((Object)("Tag"),(Object)(_tag));
_data.Add((Object)(_mi.getObject()));
 }
};
if (true) return __c.True;
 } 
       catch (Exception e) {
			// On an error the rows read so far stay in _data and false is returned.
			ba.setLastException(e);
if (true) return __c.False;
 };
return false;
}
/**
 * Moves the cursor to the first row whose named fields all equal the given values as text. The
 * parameter _fields hides the class field of the same name here. With no match the cursor is
 * unchanged.
 */
public boolean  _locate(String[] _fields,Object[] _values) throws Exception{
boolean _ret = false;
anywheresoftware.b4a.objects.collections.Map _currentrow = null;
boolean _temp = false;
int _i = 0;
int _j = 0;
_ret = false;
_currentrow = new anywheresoftware.b4a.objects.collections.Map();
_temp = false;
// Arrays of different lengths show a message box and return false without searching.
if (_fields.length==_values.length) { 
if (_data.getSize()==0) { 
_ret = __c.False;
 }else {
{
final int step7 = 1;
final int limit7 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7);_i = ((int)(0 + _i + step7)) ) {
_currentrow.Initialize();
// All rows are searched, including those tagged -1, so a match can land on a pending delete.
_currentrow.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i)));
// a row matches when every field compares equal as text
_temp = __c.True;
{
final int step11 = 1;
final int limit11 = (int) (_fields.length-1);
_j = (int) (0) ;
for (;(step11 > 0 && _j <= limit11) || (step11 < 0 && _j >= limit11);_j = ((int)(0 + _j + step11)) ) {
// Both sides are turned into strings, so a stored 5 matches a value "5". With an empty fields
// array the inner loop does nothing, so row 0 matches.
if (BA.ObjectToString(_currentrow.Get((Object)(_fields[_j].toUpperCase()))).equals(BA.ObjectToString(_values[_j]))==false) {
_temp = __c.False;
if (true) break;
 }else {
_temp = __c.True;
 };
 }
};
if (_temp==__c.True) { 
_ret = __c.True;
// The index is the raw position in _data, the same numbering _recno uses everywhere.
_recno = _i;
if (true) break;
 }else {
_ret = __c.False;
 };
 }
};
 };
 }else {
__c.Msgbox(BA.ObjectToCharSequence("字段与值对不匹配"),BA.ObjectToCharSequence("出错了"),getActivityBA());
 };
if (true) return _ret;
return false;
}
/**
 * Commits pending changes: tags 1 and 2 become 0, and rows tagged -1 are removed from _data. The
 * cursor is not moved, so after removals it can point at a different row or past the end.
 */
public String  _merge() throws Exception{
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _mydata = null;
_mydata = new anywheresoftware.b4a.objects.collections.Map();
_mydata.Initialize();
// the bound is re-read each pass because deleted rows are removed inside the loop
for (_j = 0;_j <= _data.getSize()-1;_j++) {
_mydata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_j)));
if (_mydata.ContainsKey((Object)("Tag"))) { 
if (_mydata.Get((Object)("Tag")).equals((Object)(1))) { 
// Once a tag is set to 0, the later checks in this pass do not match, so each row takes one branch
// only.
_mydata.Put((Object)("Tag"),(Object)(0));
 };
if (_mydata.Get((Object)("Tag")).equals((Object)(2))) { 
_mydata.Put((Object)("Tag"),(Object)(0));
 };
if (_mydata.Get((Object)("Tag")).equals((Object)(-1))) { 
_data.RemoveAt(_j);
_j = (int) (_j-1);
 };
 };
 }
return "";
}
// Moves to the i-th record that is not marked as deleted.
public String  _moveto(int _i) throws Exception{
int _j = 0;
int _i1 = 0;
anywheresoftware.b4a.objects.collections.Map _mydata = null;
_j = 0;
_mydata = new anywheresoftware.b4a.objects.collections.Map();
// The index _i counts only visible rows, starting at 0. Example: tags 0, -1 and 2 with _i = 1 pass
// the deleted row and select raw index 2.
if (_data.getSize()>0) { 
if (_i<=_data.getSize()-1) { 
_mydata.Initialize();
// Starts at -1 so that the first visible row brings the count to 0.
_j = (int) (-1);
{
final int step6 = 1;
final int limit6 = (int) (_data.getSize()-1);
_i1 = (int) (0) ;
for (;(step6 > 0 && _i1 <= limit6) || (step6 < 0 && _i1 >= limit6);_i1 = ((int)(0 + _i1 + step6)) ) {
_mydata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i1)));
if (_mydata.ContainsKey((Object)("Tag"))) { 
if (_mydata.Get((Object)("Tag")).equals((Object)(-1))==false) { 
_j = (int) (_j+1);
 };
 }else {
_j = (int) (_j+1);
 };
if (_j==_i) { 
_recno = _i1;
if (true) break;
 };
 }
};
 }else {
_recno = (int) (-1);
 };
 }else {
_recno = (int) (-1);
 };
return "";
}
/**
 * After the last visible row the cursor stays put; from -1 it moves to the first visible row,
 * because _setrecno starts searching at _recno + 1.
 */
public String  _nextrecord() throws Exception{
if (_data.getSize()>0) { 
_setrecno("Next");
 }else {
_recno = (int) (-1);
};
return "";
}
/**
 * Empties the table and builds an HTTP job that names this object as its target, so its completion
 * is delivered to _jobdone.
 */
public String  _open() throws Exception{
dj.dralalia.httpjob _guest = null;
_guest = new dj.dralalia.httpjob();
_empty();
// "QueryJob" is the job name that _jobdone logs.
_guest._initialize(ba,"QueryJob",this);
return "";
}
/**
 * From the first visible row, or from -1, the search range is empty and the cursor does not move.
 */
public String  _prior() throws Exception{
if (_data.getSize()>0) { 
_setrecno("Prior");
 }else {
_recno = (int) (-1);
};
return "";
}
/**
 * Alias of _setfieldvalue; neither changes the Tag, so call _edit for the change to show in
 * _getdelta.
 */
public String  _putfield(String _fieldname,Object _fieldvalue) throws Exception{
_setfieldvalue(_fieldname,_fieldvalue);
return "";
}
/**
 * Counts rows not tagged -1, including untagged ones; the fill methods use it as their loop count.
 */
public int  _recordcount() throws Exception{
anywheresoftware.b4a.objects.collections.Map _record = null;
int _count = 0;
int _i = 0;
_record = new anywheresoftware.b4a.objects.collections.Map();
_count = 0;
_i = 0;
_record.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i)));
if (_record.ContainsKey((Object)("Tag"))) { 
if (_record.Get((Object)("Tag")).equals((Object)(-1))==false) { 
_count = (int) (_count+1);
 };
 }else {
_count = (int) (_count+1);
 };
 }
};
if (true) return _count;
return 0;
}
/**
 * Writes one value into the current row under the upper-cased name, adding the key if absent; it
 * needs a valid _recno.
 */
public String  _setfieldvalue(String _fieldname,Object _fieldvalue) throws Exception{
anywheresoftware.b4a.objects.collections.Map _record = null;
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.Initialize();
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_recno)));
_record.Put((Object)(_fieldname.toUpperCase()),_fieldvalue);
_data.Set(_recno,(Object)(_record.getObject()));
return "";
}
/**
 * Moves the cursor to the first, previous, next or last row that is not tagged -1; an unknown
 * state string matches no case and does nothing.
 */
public String  _setrecno(String _state) throws Exception{
anywheresoftware.b4a.objects.collections.Map _curdata = null;
int _i = 0;
_curdata = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_curdata.Initialize();
// records marked as deleted (Tag -1) are skipped
switch (BA.switchObjectToInt(_state,"First","Prior","Next","Last")) {
// First: scans forward from 0.
case 0: {
{
final int step4 = 1;
final int limit4 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4)) ) {
_curdata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i)));
if (_curdata.ContainsKey((Object)("Tag"))) { 
if (_curdata.Get((Object)("Tag")).equals((Object)(-1))==false) { 
_recno = _i;
if (true) break;
 };
 }else {
_recno = _i;
if (true) break;
 };
 }
};
 break; }
// Prior: scans backward from the row before the cursor down to 0.
case 1: {
{
final int step14 = -1;
final int limit14 = (int) (0);
// With _recno at 0 or -1 the start is below 0 and the loop does not run.
_i = (int) (_recno-1) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14)) ) {
_curdata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i)));
if (_curdata.ContainsKey((Object)("Tag"))) { 
if (_curdata.Get((Object)("Tag")).equals((Object)(-1))==false) { 
_recno = _i;
if (true) break;
 };
 }else {
_recno = _i;
if (true) break;
 };
 }
};
 break; }
// Next: scans forward from the row after the cursor.
case 2: {
{
final int step24 = 1;
final int limit24 = (int) (_data.getSize()-1);
_i = (int) (_recno+1) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24);_i = ((int)(0 + _i + step24)) ) {
_curdata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i)));
if (_curdata.ContainsKey((Object)("Tag"))) { 
if (_curdata.Get((Object)("Tag")).equals((Object)(-1))==false) { 
_recno = _i;
if (true) break;
 };
 }else {
_recno = _i;
if (true) break;
 };
 }
};
 break; }
// Last: scans backward from the end.
case 3: {
{
final int step34 = -1;
final int limit34 = (int) (0);
_i = (int) (_data.getSize()-1) ;
for (;(step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34);_i = ((int)(0 + _i + step34)) ) {
_curdata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i)));
if (_curdata.ContainsKey((Object)("Tag"))) { 
if (_curdata.Get((Object)("Tag")).equals((Object)(-1))==false) { 
_recno = _i;
if (true) break;
 };
 }else {
_recno = _i;
if (true) break;
 };
 }
};
 break; }
}
;
return "";
}
/**
 * Entry point for the runtime's event calls by name: it records the sender and handles only
 * JOBDONE, returning SubNotFound for any other name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// The first argument is cast to the job type, so a JOBDONE call must pass an httpjob.
return BA.fastSubCompare(sub, "JOBDONE") ? _jobdone((dj.dralalia.httpjob) args[0]) : BA.SubDelegator.SubNotFound;
}
}
