/*
 * Fetches a service list from a remote TerminalValidate endpoint and hands it to a caller through
 * a QueryService sub, trying a primary address first, then a backup address, then a locally cached
 * copy. _loadserviceinfo starts an HTTP job named s1 against the first address, and its completion
 * reaches _jobdone through callSub as JOBDONE. A failed s1 triggers _loadservice2, which repeats
 * the request as s2 against the second address. A failed s2 falls back to what _sqlhelper stored
 * for either URL. Each successful or cache-backed response is appended as a row to the shared
 * _servicelist dataset, and _initialize must run before any load.
 */
package dj.dralalia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Acts as a sub delegator, so event names raised by the BA runtime arrive in callSub; that is how
 * httpjob completions reach _jobdone.
 */
public class multipleservice extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance: the sub table is built by reflection only when it is still null,
	 * on the first initialization, and later instances pass this cached map into their new BA.
	 */
	private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		// Initializing an instance again keeps its existing BA, but the globals below are still
		// set up each time, so _servicelist is replaced by a new dataset.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "dj.dralalia.multipleservice");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// in shell mode the globals are set up through reflection
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", multipleservice.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

public Common __c = null;
/**
 * Gains one row per successful or cache-backed response; nothing in this class clears it, so
 * repeated loads keep adding rows and each QueryService call receives the whole list.
 */
public dataset _servicelist = null;
public String _serviceaddress1 = "";
public String _serviceaddress2 = "";
/**
 * Object on which QueryService is called when a job completes; class_globals only sets it to a
 * plain new Object.
 */
public Object _returnactivity = null;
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
public String  _class_globals() throws Exception{
_servicelist = new dataset();
// Both base addresses end in a slash, so the request path is appended directly; the s2 cache
// fallback relies on the two request URLs differing only in this prefix.
_serviceaddress1 = "http://app.vendor.example:7001/";
_serviceaddress2 = "http://203.0.113.30:7001/";
_returnactivity = new Object();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
// Must follow innerInitialize, because the dataset object itself is created by class_globals,
// which innerInitialize triggers.
_servicelist._initialize(this.ba,"serivcelist",new String[]{"servicename"});
return "";
}
/**
 * Receives both jobs by name; a job named anything other than s1 or s2 matches no case, so it is
 * only released and no callback is made.
 */
public String  _jobdone(httpjob _job) throws Exception{
try {
		switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"s1","s2")) {
		case 0: {
// On success the body is cached, appended and reported through QueryService at once; on failure
// this branch makes no callback, because the s2 job started by _loadservice2 will make it.
if (_job._success /*boolean*/ ) { 
__c.Log(_job._jobname /*String*/ );
_servicelist._append();
_servicelist._putfield("servicename",(Object)(_job._jobname /*String*/ ));
_servicelist._putfield("url",(Object)(_job._mlink /*String*/ ));
_servicelist._putfield("data",(Object)(_job._getstring3()));
// Cached under the full request URL, including the IMSI and system code, so a later cache lookup
// only hits for the same URL.
_sqlhelper._addlocalrecord(getActivityBA(),_job._mlink /*String*/ ,_job._getstring3());
__c.CallSubNew2(ba,_returnactivity,"QueryService",(Object)(_servicelist));
 }else {
 // the first address failed, fall back to the second one
_loadservice2();
 };
 break; }
case 1: {
if (_job._success /*boolean*/ ) { 
__c.Log(_job._jobname /*String*/ );
_servicelist._append();
_servicelist._putfield("servicename",(Object)(_job._jobname /*String*/ ));
_servicelist._putfield("url",(Object)(_job._mlink /*String*/ ));
_servicelist._putfield("data",(Object)(_job._getstring3()));
// Unlike the s1 branch, the callback comes after the if/else, so the caller hears back once
// whether s2 succeeded, fell back to the cache or found nothing.
_sqlhelper._addlocalrecord(getActivityBA(),_job._mlink /*String*/ ,_job._getstring3());
 }else {
 // both addresses failed, use the locally cached response if there is one
String _localdata = "";
_localdata = _sqlhelper._readlocalrecord(getActivityBA(),_job._mlink /*String*/ );
// the first address's answer is cached under its own url; null: nothing was cached
if (_localdata == null) _localdata = _sqlhelper._readlocalrecord(getActivityBA(),_job._mlink.replace(_serviceaddress2,_serviceaddress1));
// An empty cached string counts as no data: no row is added, but QueryService is still called with
// whatever rows the list already holds.
if (_localdata != null && (_localdata).equals("") == false) { 
_servicelist._append();
_servicelist._putfield("servicename",(Object)(_job._jobname /*String*/ ));
_servicelist._putfield("url",(Object)(_job._mlink /*String*/ ));
_servicelist._putfield("data",(Object)(_localdata));
 };
 };
__c.CallSubNew2(ba,_returnactivity,"QueryService",(Object)(_servicelist));
 break; }
}
// Releasing after the switch frees the job on every normal path; the catch below releases it as
// well.
_job._release();
;
 } 
       catch (Exception e) {
			// The exception is stored on the BA rather than rethrown, so when caching or the
			// callback fails the caller gets no QueryService call.
			ba.setLastException(e);
_job._release();};
return "";
}
public String  _loadservice2() throws Exception{
String _url = "";
httpjob _hjib = null;
// Same request as _loadserviceinfo but against the second address, so only the base prefix
// differs, which the cache fallback in _jobdone depends on.
_url = _serviceaddress2+"TerminalValidate?IMSI="+_init._strutils.EncodeUrl(_init._getimsi(getActivityBA()),"UTF8")+"&IsValidate="+_init._strutils.EncodeUrl("FALSE","UTF8");
_url = _url+"&SystemCode="+_init._getsystemcode(getActivityBA());
_hjib = new httpjob();
// The job name s2 routes the completion into the final fallback branch of _jobdone.
_hjib._initialize(ba,"s2",this);
_hjib._download(_url);
__c.Log(_url);
return "";
}
public String  _loadserviceinfo() throws Exception{
String _url = "";
httpjob _hjib = null;
// For an IMSI of 460001234567890 and a system code of 12, this yields _serviceaddress1 followed by
// TerminalValidate?IMSI=460001234567890&IsValidate=FALSE&SystemCode=12; the digits pass through
// EncodeUrl unchanged, and the system code is appended without encoding.
_url = _serviceaddress1+"TerminalValidate?IMSI="+_init._strutils.EncodeUrl(_init._getimsi(getActivityBA()),"UTF8")+"&IsValidate="+_init._strutils.EncodeUrl("FALSE","UTF8");
_url = _url+"&SystemCode="+_init._getsystemcode(getActivityBA());
_hjib = new httpjob();
// The job name s1 selects the first branch in _jobdone, and passing this makes the completion come
// back through callSub.
_hjib._initialize(ba,"s1",this);
_hjib._download(_url);
__c.Log(_url);
return "";
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored before dispatch so the called sub can read it; any sub other than
		// JOBDONE returns SubNotFound.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "JOBDONE"))
			return _jobdone((httpjob) args[0]);
		return BA.SubDelegator.SubNotFound;
	}
}
