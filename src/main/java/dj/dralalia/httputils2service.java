package dj.dralalia;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Sends the httpjob requests (the app's HttpUtils2Service): each job is sent on a background thread
 * after the event that queued it returns, its body is saved in the app's cache folder, and the job
 * completes on the main thread. CanelAll drops pending jobs.
 */
public class httputils2service extends Service {
	public static class httputils2service_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (httputils2service) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, httputils2service.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static httputils2service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return httputils2service.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "dj.dralalia", "dj.dralalia.httputils2service");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
		        Class<?> rp = Class.forName(BA.applicationContext.getPackageName() + ".main");
		        rp.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
		        throw new RuntimeException(e);
		    }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.httputils2service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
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
    
    
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (httputils2service) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils2service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {return null;}
/** Jobs queued or running, in submit order. */
public static final java.util.List<httpjob> _pending = new ArrayList<>();
private static final HashMap<httpjob, HttpURLConnection> _connections = new HashMap<>();
private static java.util.concurrent.ExecutorService _pool;
private static android.os.Handler _handler;
private static int _taskid = 0;
public static String  _process_globals() throws Exception{
return "";
}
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
 * CanelAll(names), reached through init.CanelAll. Reading chosen (missing-classes.md 1.2, b):
 * every pending job is cancelled EXCEPT those whose name is in names and those with _canel = True.
 * So a screen that closes with {"loadterminalinfo","checkjob"} drops its own jobs (no late JobDone
 * reaches a closed screen) while the login's terminal info and the version check go on, and
 * mainmenu2._close cancels everything with {""} but the logout report it just queued with
 * _canel = True (as main.MakeRecordToService and makelogintime's Time job also survive).
 * A cancelled job is disconnected and JobDone is not raised for it.
 */
public static String  _canelall(String[] _names) throws Exception{
java.util.List<String> _keep = Arrays.asList(_names);
synchronized (_connections) {
for (httpjob _j : new ArrayList<>(_pending)) {
if (_j._canel || _keep.contains(_j._jobname)) continue;
_j._cancelled = true;
_pending.remove(_j);
HttpURLConnection _c = _connections.remove(_j);
if (_c != null) _c.disconnect();
BA.LogInfo("Job cancelled: " + _j._jobname);
}
}
return "";
}
/** Queues the job: it is sent after the current event returns, so _getrequest() can still be changed. */
public static void  _submitjob(final httpjob _job) {
synchronized (_connections) {
if (_handler == null) {
_handler = new android.os.Handler(android.os.Looper.getMainLooper());
_pool = java.util.concurrent.Executors.newCachedThreadPool(r -> {
Thread t = new Thread(r, "httpjob");
t.setDaemon(true);
return t;
});
}
_pending.add(_job);
_job._bodyfile = new File(BA.applicationContext.getCacheDir(), "httpjob_" + (++_taskid));
}
_handler.post(() -> {
if (!_job._cancelled) _pool.execute(() -> _execute(_job));
});
}
/** Background thread: sends the request, saves the body, then completes the job on the main thread. */
private static void  _execute(final httpjob _job) {
boolean _ok = false;
String _error = "";
HttpURLConnection _c = null;
try {
httpjob._request _r = _job._req;
downloadservice._jobtag _jt = _job._tag instanceof downloadservice._jobtag ? (downloadservice._jobtag) _job._tag : null;
// downloadservice clears Data.url to cancel a download whose stream is not open yet
if (_jt != null && "".equals(_jt.Data.url)) throw new java.io.IOException("Cancelled");
_c = (HttpURLConnection) new URL(_encodeurl(_r.url)).openConnection();
_c.setConnectTimeout(_r.timeout);
_c.setReadTimeout(_r.timeout);
_c.setRequestMethod(_r.method);
synchronized (_connections) {
if (_job._cancelled) return;
_connections.put(_job, _c);
}
if (_r.method.equals("POST")) {
_c.setDoOutput(true);
_c.setRequestProperty("Content-Type", _r.contentType);
byte[] _data = _r.body;
if (_data == null) {
try (InputStream _f = anywheresoftware.b4a.objects.streams.File.OpenInput(_r.dir, _r.fileName).getObject()) {
_data = _f.readAllBytes();
}
}
_c.setFixedLengthStreamingMode(_data.length);
try (OutputStream _o = _c.getOutputStream()) {
_o.write(_data);
}
}
int _code = _c.getResponseCode();
_ok = _code / 100 == 2;
InputStream _in = _ok ? _c.getInputStream() : _c.getErrorStream();
OutputStream _out;
if (_jt != null && _ok) {
// downloadservice reads the progress from the job's tag: bytes counted by CountingStream, of Total
_jt.Total = Math.max(0L, _c.getContentLengthLong());
_jt.CountingStream.Initialize(new FileOutputStream(_job._bodyfile));
_out = _jt.CountingStream.getObject();
} else {
_out = new FileOutputStream(_job._bodyfile);
}
try (OutputStream _o = _out) {
if (_in != null) {
byte[] _buf = new byte[8192];
for (int _n; (_n = _in.read(_buf)) > 0; ) _o.write(_buf, 0, _n);
_in.close();
}
}
if (!_ok) {
_error = new String(java.nio.file.Files.readAllBytes(_job._bodyfile.toPath()), "UTF-8");
if (_error.equals("")) _error = "HTTP " + _code + " " + _c.getResponseMessage();
}
} catch (Exception e) {
_ok = false;
_error = String.valueOf(e);
} finally {
if (_c != null) _c.disconnect();
}
final boolean _success = _ok;
final String _message = _error;
_handler.post(() -> {
synchronized (_connections) {
_connections.remove(_job);
_pending.remove(_job);
}
if (_job._cancelled) return;
_job._success = _success;
_job._errormessage = _message;
try {
_job._complete();
} catch (Exception e) {
throw new RuntimeException(e);
}
});
}
/** Percent-encodes spaces and non-ASCII characters (UTF-8) that callers leave in URLs. */
private static String  _encodeurl(String _url) throws Exception{
StringBuilder _sb = new StringBuilder();
for (byte _b : _url.getBytes("UTF-8")) {
int _v = _b & 0xff;
if (_v <= 32 || _v >= 127) _sb.append(String.format("%%%02X", _v));
else _sb.append((char) _v);
}
return _sb.toString();
}
}
