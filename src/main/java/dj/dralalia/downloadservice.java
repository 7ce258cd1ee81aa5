/*
 * Runs HTTP downloads from a background Android service and reports their progress and completion
 * to a target chosen by the caller. _startdownload keys each httpjob by its URL in the static
 * _jobs map and stores a _jobtag (caller data, counting stream, total) in the job's tag. The first
 * active download starts a foreground notification, a one-second timer and a partial wake lock.
 * _timer1_tick sends <EventName>_Progress calls, and _jobdone removes the finished job, shuts the
 * timer down once the map is empty and sends <EventName>_Complete. The Android lifecycle callbacks
 * build one shared process BA and route create, start and destroy to the service_create,
 * service_start and service_destroy subs, so service_create must run before any download can use
 * _jobs or _timer1.
 */
package dj.dralalia;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class downloadservice extends Service {
	/**
	 * Turns any broadcast into a start of this service. The received intent travels as the
	 * "b4a_internal_intent" extra, so the start handling can reach the original broadcast.
	 */
	public static class downloadservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (downloadservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, downloadservice.class);
            // With a null intent the service is still started, just without the wrapped extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Static methods reach the live instance through this field, for _service and _init. onCreate
     * sets it and onDestroy clears it.
     */
    static downloadservice mostCurrent;
	/**
	 * Shared by every instance of the service in the process. onCreate builds it only when it is
	 * still null.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * _startdownload passes this class to httpjob's initializer as the job's module argument.
     */
    public static Class<?> getObject() {
		return downloadservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs once. It creates the BA, runs main's process globals, caches
        // this class's subs and initializes the helper, in that order, before any event is raised.
        if (processBA == null) {
			processBA = new BA(this, null, null, "dj.dralalia", "dj.dralalia.downloadservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
                // Looks up the class "<package>.main" by reflection and calls its static
                // initializeProcessGlobals with no receiver. Any failure is rethrown unchecked,
                // which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Fills processBA.htSubs, which handleStart later searches for a service_start method.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each new service instance gets its own helper. Static code reaches it through
        // mostCurrent._service for StartForeground and StopForeground.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.downloadservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. In that case the deferred
        // runnable in onStartCommand raises it just before the first start is handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadservice) Create ***");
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
    	// If the starter helper takes the runnable, handleStart runs through it. Otherwise the
    	// start is queued with addWaitForLayout, which first raises the pending service_create,
    	// then handles the start and finally removes the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downloadservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The service asks not to be recreated with a fresh start after the system kills it.
		return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if that sub was cached by loadHtSubs. When the sub declares
     * parameters, it receives an IntentWrapper built from the incoming intent, otherwise it is
     * called with none.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (downloadservice) Start **");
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
        BA.LogInfo("** Service (downloadservice) Destroy **");
        // service_destroy is raised while processBA.service and mostCurrent still point at this
        // instance, so the handler can still use them. They are cleared only afterwards.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * One download request. url is both the address and the key in _jobs, Target is the object
	 * that receives callbacks, and EventName is the prefix for the _Progress and _Complete subs.
	 * Initialize resets it to empty strings and a new plain Object.
	 */
	public static class _downloaddata{
		public boolean IsInitialized;
		public String url;
		public Object Target;
		public String EventName;
		public void Initialize() {
			IsInitialized = true;
			url = "";
			Target = new Object();
			EventName = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Per-job state kept in httpjob._tag. It links a job back to its request and holds the byte
	 * counter that progress reports read.
	 */
	public static class _jobtag{
		public boolean IsInitialized;
		public _downloaddata Data;
		public anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput CountingStream;
		public long Total;
		public void Initialize() {
			IsInitialized = true;
			Data = new downloadservice._downloaddata();
			// The counting stream is only constructed here, not initialized. Its IsInitialized
			// state decides whether the timer reports progress for the job and which branch
			// _canceldownload takes.
			CountingStream = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
			// Total starts at 0 and is sent as the second progress argument, next to the stream's
			// byte count.
			Total = 0L;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * Of these module references, only _init is read in this class, by _starttimer for the
 * notification title.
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
/**
 * Maps a URL string to its httpjob. Its size decides when the foreground state, timer and wake
 * lock are turned on and off.
 */
public static anywheresoftware.b4a.objects.collections.Map _jobs = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _pw = null;
/**
 * The lookup uses the same key as _startdownload, the URL. An unknown key is only logged.
 * StopForeground runs only when the cancelled job is the last one, while the timer and wake lock stay on
 * until _jobdone empties _jobs.
 */
public static String  _canceldownload(String _name) throws Exception{
_jobtag _jt = null;
if (_jobs.ContainsKey((Object)(_name))==Common.False) { 
Common.Log("Ignoring cancel request.");}
else {
// The job is fetched by URL and its tag is cast back to the _jobtag that _startdownload attached.
_jt = (_jobtag)(_jobtag)(((httpjob)(_jobs.Get((Object)(_name))))._tag);
// An initialized stream is closed. Otherwise the request's url is blanked, and the job itself
// stays in _jobs in both cases.
if (_jt.CountingStream.IsInitialized()) { 
_jt.CountingStream.Close();}
else {
_jt.Data.url = "";
 };
// A size of 1 means the job being cancelled is the only one left, because cancelling does not
// remove it from the map.
if (_jobs.getSize()==1) { 
mostCurrent._service.StopForeground((int) (1));};
 };
return "";
}
public static String  _endtimer() throws Exception{
// Undoes _starttimer. It leaves the foreground state under the same id 1, stops the progress ticks
// and releases the partial wake lock.
mostCurrent._service.StopForeground((int) (1));
_timer1.setEnabled(Common.False);
_pw.ReleasePartialLock();
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
dj.dralalia.downloadservice._jobtag _jt = null;
// Removal uses the job's name. _startdownload passes the URL as that name and also uses the URL as
// the map key, so the entry is found only while the two strings are the same.
_jobs.Remove((Object)(_job._jobname));
_jt = (dj.dralalia.downloadservice._jobtag)(_job._tag);
// The timer and wake lock are shut down only when the finished job was the last one. With two
// downloads running, the first to finish leaves both on.
if (_jobs.getSize()==0) { 
_endtimer();};
if (_job._success) { 
// On success the target gets a last _Progress call with the final count and Total, followed by
// _Complete. Both calls are delayed rather than made directly.
Common.CallSubDelayed3(processBA,_jt.Data.Target,_jt.Data.EventName+"_Progress",(Object)(_jt.CountingStream.getCount()),(Object)(_jt.Total));
Common.CallSubDelayed2(processBA,_jt.Data.Target,_jt.Data.EventName+"_Complete",(Object)(_job));
 }else {
// On failure the error is logged and _Complete is still sent with the job, so the target must
// check the job's success itself.
Common.Log(_job._errormessage);
Common.CallSubDelayed2(processBA,_jt.Data.Target,_jt.Data.EventName+"_Complete",(Object)(_job));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the objects. The map and timer become usable only after _service_create initializes
// them.
_jobs = new anywheresoftware.b4a.objects.collections.Map();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_pw = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
public static String  _service_create() throws Exception{
_jobs.Initialize();
// Ticks every 1000 ms under the event name timer1, which matches _timer1_tick. The timer stays
// disabled until _starttimer enables it.
_timer1.Initialize(processBA,"timer1",(long) (1000));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _startdownload(dj.dralalia.downloadservice._downloaddata _data) throws Exception{
httpjob _j = null;
dj.dralalia.downloadservice._jobtag _jt = null;
// While a URL is in _jobs, a second request for it is only logged. After _jobdone removes it, the
// same URL can be downloaded again.
if (_jobs.ContainsKey((Object)(_data.url))) { 
Common.Log("Ignoring duplicate request.");
 }else {
_j = new httpjob();
// The URL becomes the job name that _jobdone later uses to remove the map entry, and this service
// class is passed as the job's module.
_j._initialize(processBA,_data.url,downloadservice.getObject());
_jt = new dj.dralalia.downloadservice._jobtag();
_jt.Initialize();
_jt.Data = _data;
_j._tag = (Object)(_jt);
// The job is registered before the download starts, so the map already holds it when completion or
// a cancel looks it up.
_jobs.Put((Object)(_data.url),(Object)(_j));
_j._download(_data.url);
// Only the download that finds the timer off starts the notification, so the first request's
// Target is the one given to the notification.
if (_timer1.getEnabled()==Common.False) { 
_starttimer(_data.Target);};
 };
return "";
}
public static String  _starttimer(Object _target) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification1 = null;
_notification1 = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification1.Initialize();
_notification1.setIcon("icon");
_notification1.setVibrate(Common.False);
_notification1.setSound(Common.False);
_notification1.setLight(Common.False);
// The title is the system name from init plus a fixed suffix, with an empty body, and _target is
// passed as the notification's target object.
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence(mostCurrent._init._getsystemname(processBA)+"升级中..."),BA.ObjectToCharSequence(""),_target);
// Id 1 here is the same id that _endtimer and _canceldownload pass to StopForeground.
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_notification1.getObject()));
_timer1.setEnabled(Common.True);
// The partial wake lock keeps the CPU awake while downloads run with the screen off, until
// _endtimer releases it.
_pw.PartialLock(processBA);
return "";
}
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.BA.IterableList _vals = null;
int _i = 0;
dj.dralalia.downloadservice._jobtag _jt = null;
// Reads the jobs as a list of values. With an empty map the limit is -1 and the loop body never
// runs.
_vals = _jobs.Values();
{
final int step = 1;
final int limit = (int) (_vals.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_jt = (dj.dralalia.downloadservice._jobtag)((_jobtag)((httpjob)(_vals.Get(_i)))._tag);
// Jobs whose stream is not yet initialized are skipped. With two active jobs, each tick sends two
// _Progress calls, each with that job's count and Total, and these calls are made directly rather
// than delayed as in _jobdone.
if (_jt.CountingStream.IsInitialized()) { 
Common.CallSubNew3(processBA,_jt.Data.Target,_jt.Data.EventName+"_Progress",(Object)(_jt.CountingStream.getCount()),(Object)(_jt.Total));
 };
 }
};
return "";
}
}
