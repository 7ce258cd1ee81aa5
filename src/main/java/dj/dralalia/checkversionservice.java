/*
 * Runs an Android service that asks a server for the latest version string and, when it is newer
 * than the installed one, cancels pending jobs and opens the update activity. onCreate builds a
 * process-wide BA once, runs the main module's process globals and loads this class's subs, then
 * raises service_create; onStartCommand sends each start through the starter helper to
 * handleStart. _startcheckversion calls _checknewversion, which submits an httpjob named
 * "checkjob", and _jobdone reads its reply. Both static methods reach _init through mostCurrent,
 * so they need a created instance.
 */
package dj.dralalia;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class checkversionservice extends Service {
	/**
	 * Turns any broadcast into a start of this service, carrying the received intent as the
	 * "b4a_internal_intent" extra so the start handling can see what triggered it.
	 */
	public static class checkversionservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (checkversionservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, checkversionservice.class);
			// A null broadcast intent is not wrapped, so the service then starts with no extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static methods read module fields through it
     * and throw NullPointerException if they run while it is null.
     */
    static checkversionservice mostCurrent;
	/**
	 * Shared by every instance in the process; onDestroy never clears it, so a later onCreate
	 * reuses it and skips the one-time setup.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return checkversionservice.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, loads subs and runs global
        // initialisation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "dj.dralalia", "dj.dralalia.checkversionservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
		        // Finds the package's "main" class by name and calls its static
		        // initializeProcessGlobals; any failure is rethrown unchecked, so the service
		        // cannot be created without it.
		        Class<?> rp = Class.forName(BA.applicationContext.getPackageName() + ".main");
		        rp.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
		        throw new RuntimeException(e);
		    }
            // Fills htSubs, the name-to-method table that handleStart later uses to find
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper for each instance, while processBA.service is then pointed at the current
        // instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkversionservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the helper returns false, service_create is not raised here; the deferred runnable
        // in onStartCommand raises it before the first start instead.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (checkversionservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // The hook runs on both branches, after any create event.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards the older start callback with flags and startId both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    
    
    	// The helper is given handleStart as a runnable; when it returns false, a runnable is
    	// queued that raises service_create, handles the start and then removes the wait, in that
    	// order.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (checkversionservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (checkversionservice) Start **");
    	// If no "service_start" sub was loaded, the start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A sub that declares parameters gets the starting intent wrapped by
    		// handleStartIntent; a parameterless one is raised with no arguments.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	/**
	 * The destroy event is raised before the service reference and mostCurrent are cleared, so its
	 * handler can still use them.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (checkversionservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {return null;}
/**
 * References to the program's other modules, null until something assigns them.
 */
public Common __c = null;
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
 * Creates a job named "checkjob" tied to this class; the name is what _jobdone matches to handle
 * its reply. The check URL is fetched from _init twice, once to download and once to log.
 */
public static String  _checknewversion() throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,"checkjob",checkversionservice.getObject());
_job._download(mostCurrent._init._getcheckurl(processBA));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._init._getcheckurl(processBA));
return "";
}
/**
 * Handles a finished httpjob: only "checkjob" is acted on, and every job passed in is released at
 * the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _text = "";
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
// switchObjectToInt gives 0 for "checkjob"; any other job name matches no case and goes straight
// to release.
switch (BA.switchObjectToInt(_job._jobname,"checkjob")) {
case 0: {
// A failed job shows no message and is just released.
if (_job._success) { 
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// The whole body, read as UTF-8 and trimmed, becomes the version text, so a trailing newline or
// space from the server does not take part in the comparison.
_reader.Initialize2((java.io.InputStream)(_job._getinputstream().getObject()),"UTF8");
_text = "";
_text = _reader.ReadAll().trim();
_reader.Close();
anywheresoftware.b4a.keywords.Common.Log(_text);
// An empty reply skips the comparison, so no toast is shown.
if (!(_text).equals("")) { 
// the server reports the latest version; start the update when it is newer than the installed one
if (mostCurrent._init._getsystemversion(processBA).compareTo(_text)<0) { 
// Cancels the jobs named "loadterminalinfo" and "checkjob" so they do not finish while the update
// activity takes over.
mostCurrent._init._canelall(processBA,new String[]{"loadterminalinfo","checkjob"});
// Long toast naming the new version; the up-to-date toast below uses the short duration.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("检测到新版本: "+_text+" ,正在升级..."),anywheresoftware.b4a.keywords.Common.True);
// Opens the updateapp activity, which carries the upgrade from here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._updateapp.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("您的版本为最新版本"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 break; }
}
;
// Release runs after the switch on every path, success or failure, matched name or not.
_job._release();
return "";
}
/**
 * The service keeps no process globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The create, destroy and start events are raised but do nothing here; checks begin only through
 * _startcheckversion.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Entry point for callers; it only triggers the request, and the outcome arrives through _jobdone.
 */
public static String  _startcheckversion() throws Exception{
_checknewversion();
return "";
}
}
