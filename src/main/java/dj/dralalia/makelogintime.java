/*
 * Runs a background Android service that, on each start, schedules its own next start ten minutes
 * later and sends one HTTP request built from values read through the init module. The cycle ends
 * once the main module's exit flag is set. Android lifecycle callbacks drive the runtime: onCreate
 * builds the shared static BA once per process, and onStartCommand passes each start to
 * handleStart, which raises service_start. onDestroy raises service_destroy, which cancels any
 * pending schedule, and the nested receiver starts the same service from a broadcast. _maketime
 * starts an httpjob named "Time", and its result comes back through _jobdone. mostCurrent and
 * processBA are the static state that the lifecycle methods and the static subs share.
 */
package dj.dralalia;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class makelogintime extends Service {

	/**
	 * Set in onCreate and cleared in onDestroy; the static subs read _init and _main through it,
	 * so they depend on a live service instance.
	 */
	static makelogintime mostCurrent;
	/**
	 * Shared by every instance in the process and created only on the first onCreate; later
	 * creations reuse it and skip global initialisation.
	 */
	public static BA processBA;
	private ServiceHelper _service;
        /**
         * Module references declared as null here; the static subs reach _init and _main through
         * mostCurrent rather than through a local instance.
         */
        public anywheresoftware.b4a.keywords.Common __c = null;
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
     * The class object returned here is the target passed to httpjob and to the scheduling calls,
     * so job results and scheduled starts return to this service.
     */
    public static Class<?> getObject() {
        return makelogintime.class;
    }

    public static class makelogintime_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Starting through the helper lets a broadcast start this service in the same way as a
            // direct or scheduled start.
            BA.LogInfo("** Receiver (makelogintime) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, makelogintime.class);
            // The original broadcast intent travels as the "b4a_internal_intent" extra and is not
            // the start intent itself; a null intent simply adds no extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The guard makes process setup run once per process, because processBA is static and
        // survives a destroyed and recreated service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "dj.dralalia", "dj.dralalia.makelogintime");
            if (BA.isShellModeRuntimeCheck(processBA)) {
   			    processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // initializeProcessGlobals is found by reflection on <package>.main; any failure
                // is rethrown as a RuntimeException, so service creation stops rather than
                // continuing with uninitialised globals.
                Class<?> jc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                jc.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Loads this class's subs into processBA.htSubs; handleStart later looks up
            // "service_start" in that table, so it must come before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh ServiceHelper is made on every creation, even when processBA already exists,
        // because it wraps this particular Service instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.makelogintime", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the helper reports the starter is ready;
        // otherwise the deferred runnable in onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (makelogintime) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Legacy entry point forwarded with flags and startId both 0, so both callbacks share one
		// start path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the starter is ready, the helper runs handleStart itself and the empty branch does
    	// nothing more.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else {
			// starter service not ready yet: create and start once layouts are done
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    // Replays the creation steps that onCreate skipped, then handles the start, so
                    // service_create always precedes service_start.
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (makelogintime) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after killing it; the
		// repeating cycle continues only through the start that service_start schedules.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
			
    	super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (makelogintime) Start **");
    	// The lookup uses the table filled by loadHtSubs; when no service_start sub is registered,
    	// the start is logged and nothing else happens.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start below takes one argument, so this branch runs and the start intent is
    		// wrapped in an IntentWrapper before the event is raised.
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
        BA.LogInfo("** Service (makelogintime) Destroy **");
		// The destroy event is raised before processBA.service and mostCurrent are cleared, so
		// _service_destroy still runs with the service attached.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound and is used only through start
		// requests.
		return null;
	}public static String  _jobdone(dj.dralalia.httpjob _j) throws Exception{
if (_j._success) { 
// switchObjectToInt gives 0 when the job name equals "Time", the name both request subs use; any
// other name matches no case and is ignored.
switch (BA.switchObjectToInt(_j._jobname,"Time")) {
case 0: {
// Only a successful job is logged; a failed job takes no action and triggers no retry.
anywheresoftware.b4a.keywords.Common.Log("服务更新结束时间完成:"+mostCurrent._init._getcurrentdate(processBA,"","DateTime"));
 break; }
}
;
 };
return "";
}
public static String  _maketime() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
_url = "";
_j = new dj.dralalia.httpjob();
// Only the relation id is URL-encoded as UTF-8; the phone number, IMSI and system code are placed
// into the query string as returned. For example, a relation id that contains a space is sent with
// the space encoded, while the other values are not changed.
_url = mostCurrent._init._getqueryserviceaddress(processBA)+"Q?FPhone="+mostCurrent._init._getuserphonenumber(processBA)+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(processBA),"UTF8")+"&FIMSI="+mostCurrent._init._getimsi(processBA)+"&FSystemCode="+mostCurrent._init._getsystemcode(processBA)+"&FReportClass=TUpdateLogoutDateTime&FFuncClass=MakeLoginTime";
anywheresoftware.b4a.keywords.Common.Log("服务开始写入结束时间:"+mostCurrent._init._getcurrentdate(processBA,"","DateTime"));
// The job name "Time" is what _jobdone matches on, and getObject() points the completion back to
// this class.
_j._initialize(processBA,"Time",getObject());
anywheresoftware.b4a.keywords.Common.Log(_url);
// _download only starts the request and returns at once; the outcome arrives later through
// _jobdone.
_j._download(_url);
return "";
}
public static String  _maketime2() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
_url = "";
_j = new dj.dralalia.httpjob();
// Unlike _maketime, this URL starts from _getservicename rather than the query service address and
// carries only the IMSI and system code.
_url = mostCurrent._init._getservicename(processBA)+"Q?"+"FIMSI="+mostCurrent._init._getimsi(processBA)+"&FSystemCode="+mostCurrent._init._getsystemcode(processBA)+"&FReportClass=TUpdateLogoutDateTime&FFuncClass=MakeLoginTime";
anywheresoftware.b4a.keywords.Common.Log(_url);
_j._initialize(processBA,"Time",getObject());
// _canel is set on the job before the download starts, so the flag is already in place when the
// request runs.
_j._canel = true;
_j._download(_url);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
// Sets the process-wide date format once, when the service is created, so later date strings use
// the form year-month-day hour:minute:second.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
return "";
}
public static String  _service_destroy() throws Exception{
// Cancels any pending scheduled start for this service, which ends the ten-minute cycle when the
// service is destroyed.
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,getObject());
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Once the main module's exit flag is set, this start cancels the schedule and sends no request,
// which ends the cycle.
if (mostCurrent._main._isexit) { 
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,getObject());
 }else {
 // schedule the next run in ten minutes
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+600000L,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log("服务窗口服务开始计时:"+mostCurrent._init._getcurrentdate(processBA,"","DateTime"));
// The request is sent after the next start has been scheduled, so an exception thrown while
// building the URL does not stop the next scheduled run.
_maketime();
 };
return "";
}
}
