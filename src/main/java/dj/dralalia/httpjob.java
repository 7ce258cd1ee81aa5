package dj.dralalia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One HTTP request and its result (the app's HttpJob class module). The request is queued by
 * _download / _poststring / _poststring2 / _postbytes / _postfile and sent by httputils2service after the current
 * event returns; when it ends, JobDone(job) is raised on the target on the main thread.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dj.dralalia.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", dj.dralalia.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /** What the service sends: method, URL, body (or a file to send), content type and timeout. */
    public static class _request {
        public String method = "GET", url = "", contentType = "", dir = "", fileName = "";
        public byte[] body;
        public int timeout = 30000;
        /** Connect and read timeout in milliseconds; callers set it right after _download. */
        public void setTimeout(int ms) {
            timeout = ms;
        }
    }

public Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
/** The request URL (sqlhelper's offline cache key). */
public String _mlink = "";
/** True: this job survives httputils2service.CanelAll (see there). */
public boolean _canel = false;
public _request _req = null;
/** The response body (also an error status body), saved by the service in the app's cache folder. */
public java.io.File _bodyfile = null;
/** Set by CanelAll: the job is dropped and JobDone is not raised. */
public volatile boolean _cancelled = false;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
_tag = null;
_mlink = "";
_canel = false;
_req = new _request();
_bodyfile = null;
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
_req.method = "GET";
_req.url = _link;
_mlink = _link;
httputils2service._submitjob(this);
return "";
}
/** Posts form fields (name=value&...), UTF-8, as application/x-www-form-urlencoded. */
public String  _poststring(String _link,String _text) throws Exception{
return _postbytes2(_link,_text.getBytes("UTF-8"),"application/x-www-form-urlencoded");
}
/** Posts pretty JSON text (jsonpostdata's SaveBill), UTF-8, as application/json. */
public String  _poststring2(String _link,String _text) throws Exception{
return _postbytes2(_link,_text.getBytes("UTF-8"),"application/json; charset=UTF-8");
}
/** Posts raw bytes as application/octet-stream (the server stores the body as is). */
public String  _postbytes(String _link,byte[] _data) throws Exception{
return _postbytes2(_link,_data,"application/octet-stream");
}
/**
 * Posts the file Dir/FileName as the raw request body (application/octet-stream, no multipart):
 * POSTFILE takes SysTag, UploadDate and FileName from the query string and stores the body.
 */
public String  _postfile(String _link,String _dir,String _filename) throws Exception{
_req.method = "POST";
_req.url = _link;
_req.dir = _dir;
_req.fileName = _filename;
_req.contentType = "application/octet-stream";
_mlink = _link;
httputils2service._submitjob(this);
return "";
}
private String  _postbytes2(String _link,byte[] _data,String _contenttype) throws Exception{
_req.method = "POST";
_req.url = _link;
_req.body = _data;
_req.contentType = _contenttype;
_mlink = _link;
httputils2service._submitjob(this);
return "";
}
public _request  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
if (_bodyfile == null || !_bodyfile.exists()) return "";
return new String(java.nio.file.Files.readAllBytes(_bodyfile.toPath()),"UTF-8");
}
public String  _getstring3() throws Exception{
return _getstring();
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject(android.graphics.BitmapFactory.decodeFile(_bodyfile.getPath()));
return _b;
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.setObject(new java.io.FileInputStream(_bodyfile));
return _in;
}
/** Deletes the body file. */
public String  _release() throws Exception{
if (_bodyfile != null) _bodyfile.delete();
return "";
}
/**
 * Runs on the main thread once the request ended: raises JobDone(Me) on the target, at once when
 * the target's module is running, else when it resumes (as CallSubDelayed would). A module target
 * (X.getObject(), a Class) gets it through its processBA (its _jobdone sub); a class instance
 * through callSub("JOBDONE").
 */
public String  _complete() throws Exception{
BA _tba = ba;
if (_target instanceof Class) {
try {
BA _p = (BA) ((Class<?>) _target).getField("processBA").get(null);
if (_p != null) _tba = _p;
} catch (NoSuchFieldException e) {
}
}
final BA _runba = _tba;
_tba.runWhenResumed(() -> {
try {
if (_target instanceof BA.SubDelegator) ((BA.SubDelegator) _target).callSub("JOBDONE",null,new Object[] {this});
else _runba.raiseEvent2(null,true,"jobdone",false,(Object) this);
} catch (Exception e) {
throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
}
});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
