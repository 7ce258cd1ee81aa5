package dj.dralalia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class readczinformation extends    android.app.Service {
	public static class readczinformation_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (readczinformation) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, readczinformation.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
				ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}

    static readczinformation mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return readczinformation.class;
	}
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "dj.dralalia", "dj.dralalia.readczinformation");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.readczinformation", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (readczinformation) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (readczinformation) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (readczinformation) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    	BA.LogInfo("** Service (readczinformation) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static dj.dralalia.dataset _recdata = null;
public static dj.dralalia.dataset _answerdata = null;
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
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
dj.dralalia.dataset _colname = null;
int _i = 0;
int _k = 0;
String _fcolumnid = "";
String _fcolumnname = "";
String _fclassname = "";
int _j = 0;
int _m = 0;
String _bizhong = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname /*String*/ );
if (_job._success /*boolean*/ ) { 
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"loadSearchAnswerurl","loadRecordListurl")) {
case 0: {
if (!_answerdata.IsInitialized()) { 
_answerdata._initialize(processBA,"Answer",new String[]{"FID"});
 };
_answerdata._empty();
_answerdata._loadfromkbmmwjson(_job._getstring3());
// Group the answers by column and count them
_colname = new dj.dralalia.dataset();
_colname._initialize(processBA,"colname",new String[]{"FColumnID"});
_i = 0;
_k = 0;
{
final int step27 = (int) (0+1);
final int limit27 = (int) (_answerdata._recordcount /*int*/ ()-1);
for (_i = (int) (0); (step27 > 0 && _i <= limit27) || (step27 <  0 && _i >= limit27); _i = ((int)(0 + _i + step27))) {
_answerdata._moveto(_i);
_fcolumnid = BA.ObjectToString(_answerdata._getfield("FColumnID"));
_fcolumnname = BA.ObjectToString(_answerdata._getfield("FColumnName"));
_fclassname = BA.ObjectToString(_answerdata._getfield("FClassName"));
if (!_colname._locate(new String[]{"FColumnID"},(Object[])(new String[]{_fcolumnid}))) { 
_colname._append();
_colname._putfield("FColumnID",(Object)(_fcolumnid));
_colname._putfield("FColumnName",(Object)(_fcolumnname));
_colname._putfield("FClassName",(Object)(_fclassname));
_colname._putfield("c",(Object)(1));
_k = (int) (1);
 }else {
_k = (int) (BA.ObjectToNumber(_colname._getfield("c"))+1);
_colname._putfield("c",(Object)(_k));
 };
 }
};
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_k));
{
final int step38 = 1;
final int limit38 = (int) (_colname._recordcount /*int*/ ()-1);
for (_i = (int) (0); (step38 > 0 && _i <= limit38) || (step38 <  0 && _i >= limit38); _i = ((int)(0 + _i + step38))) {
_colname._moveto(_i);
_shownotice("您有"+BA.ObjectToString(_colname._getfield("FColumnName"))+" "+BA.ObjectToString(_colname._getfield("c"))+" 条推送消息",(int) (4+_i),BA.ObjectToString(_colname._getfield("FColumnID")),BA.ObjectToString(_colname._getfield("FClassName")));
anywheresoftware.b4a.keywords.Common.Log("您有"+BA.ObjectToString(_colname._getfield("FColumnName"))+" "+BA.ObjectToString(_colname._getfield("c"))+" 条推送消息");
 }
};
 break; }
case 1: {
if (!_recdata.IsInitialized()) { 
_recdata._initialize(processBA,"pushmessage",new String[]{"FID"});
 };
_recdata._empty();
_recdata._loadfromkbmmwjson(_job._getstring3());
anywheresoftware.b4a.keywords.Common.Log("推送消息记录数："+BA.NumberToString(_recdata._recordcount /*int*/ ()));
if (_recdata._recordcount /*int*/ ()>0) { 
_recdata._empty();
_recdata._loadfromkbmmwjsontofile(_job._getstring3(),"pushmessage");
// Count the push messages per bill type
_i = 0;
_j = 0;
_k = 0;
_m = 0;
{
final int step61 = (int) (0+1);
final int limit61 = (int) (_recdata._recordcount /*int*/ ()-1);
for (_i = (int) (0); (step61 > 0 && _i <= limit61) || (step61 <  0 && _i >= limit61); _i = ((int)(0 + _i + step61))) {
_recdata._moveto(_i);
_bizhong = BA.ObjectToString(_recdata._getfield("FBillName"));
if (_bizhong.contains("入境动物") || _bizhong.contains("动物A")) { 
_m = (int) (_m+1);
 }else if(_bizhong.contains("入境产品") || _bizhong.contains("产品A")) { 
_k = (int) (_k+1);
 }else if(_bizhong.contains("动物B")) { 
_j = (int) (_j+1);
 };
 }
};
anywheresoftware.b4a.keywords.Common.Log("动物A："+BA.NumberToString(_m));
anywheresoftware.b4a.keywords.Common.Log("动物B："+BA.NumberToString(_j));
anywheresoftware.b4a.keywords.Common.Log("产品A："+BA.NumberToString(_k));
anywheresoftware.b4a.keywords.Common.Log("产品B："+BA.NumberToString(0));
if (_m>0) { 
mostCurrent._pushmessage._who = "入境动物";
mostCurrent._pushmessage._billcode = "700";
_makenotice("您有动物A"+BA.NumberToString(_m)+"条推送消息",(int) (700));
 };
if (_k>0) { 
mostCurrent._pushmessage._who = "入境产品";
mostCurrent._pushmessage._billcode = "500";
_makenotice("您有产品A"+BA.NumberToString(_k)+"条推送消息",(int) (500));
 };
if (_j>0) { 
mostCurrent._pushmessage._who = "动物B";
mostCurrent._pushmessage._billcode = "800";
_makenotice("您有动物B"+BA.NumberToString(_j)+"条推送消息",(int) (800));
 };
 };
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.Log("获取推送消息失败");
 };
_job._release();
return "";
}
public static String  _loadunreadanswer() throws Exception{
String _url = "";
dj.dralalia.httpjob _address = null;
_url = mostCurrent._init._getqueryserviceaddress /*String*/ (processBA)+"Q?frelationid="+mostCurrent._init._strutils /*anywheresoftware.b4a.objects.StringUtils*/ .EncodeUrl(mostCurrent._init._getrelationid /*String*/ (processBA),"UTF8")+"&FReportClass=TDJ_PushMessageAnswer&FFuncClass=ReadCZInformation";
anywheresoftware.b4a.keywords.Common.Log(_url);
_address = new dj.dralalia.httpjob();
_address._initialize(processBA,"loadSearchAnswerurl",readczinformation.getObject());
_address._download(_url);
return "";
}
public static String  _loadunreadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _address = null;
_url = mostCurrent._init._getqueryserviceaddress /*String*/ (processBA)+"Q?frelationid="+mostCurrent._init._strutils /*anywheresoftware.b4a.objects.StringUtils*/ .EncodeUrl(mostCurrent._init._getrelationid /*String*/ (processBA),"UTF8")+"&FReportClass=TDJ_ZMPushMessage&FFuncClass=ReadCZInformation";
anywheresoftware.b4a.keywords.Common.Log(_url);
_address = new dj.dralalia.httpjob();
_address._initialize(processBA,"loadRecordListurl",readczinformation.getObject());
_address._download(_url);
return "";
}
public static String  _makenotice(String _title,int _id) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _nw = null;
_nw = new anywheresoftware.b4a.objects.NotificationWrapper();
_nw.Initialize();
_nw.setIcon("icon");
if (mostCurrent._init._getpushmessagevibrate(processBA).equals("off")) { 
_nw.setVibrate(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._init._getpushmessagevoice(processBA).equals("off")) { 
_nw.setSound(anywheresoftware.b4a.keywords.Common.False);
 };
_nw.setLight(anywheresoftware.b4a.keywords.Common.True);
_nw.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_nw.SetInfo2New(processBA,BA.ObjectToCharSequence(mostCurrent._init._getsystemname(processBA)),BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+_title),BA.ObjectToCharSequence(_id),mostCurrent._pushmessage.getObject());
_nw.Notify(_id);
mostCurrent._pushmessage._isservice /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _process_globals() throws Exception{
_recdata = new dj.dralalia.dataset();
_answerdata = new dj.dralalia.dataset();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,readczinformation.getObject());
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Run again in 30 minutes
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+1800000,anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._init._getpushmessage(processBA).equals("off")) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.Log("启动时间："+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// Only fetch messages between 8 and 18 o'clock
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<19 && anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>7) { 
_loadunreadrecord();
_loadunreadanswer();
 };
return "";
}
public static String  _shownotice(String _title,int _id,String _id2,String _classname) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _nw = null;
_nw = new anywheresoftware.b4a.objects.NotificationWrapper();
_nw.Initialize();
_nw.setIcon("icon");
if (mostCurrent._init._getpushmessagevibrate(processBA).equals("off")) { 
_nw.setVibrate(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._init._getpushmessagevoice(processBA).equals("off")) { 
_nw.setSound(anywheresoftware.b4a.keywords.Common.False);
 };
_nw.setLight(anywheresoftware.b4a.keywords.Common.True);
_nw.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_nw.SetInfo2New(processBA,BA.ObjectToCharSequence(mostCurrent._init._getsystemname(processBA)),BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+_title),BA.ObjectToCharSequence(_id2),_classname);
_nw.Notify(_id);
return "";
}
}
