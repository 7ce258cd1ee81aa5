/*
 * Downloads images for Android views, keeps the decoded bitmaps in an in-memory cache, and sets
 * them as view backgrounds. A caller passes _download a map from views (ImageView or ViewGroup) to
 * URL strings. A view whose URL is cached gets its bitmap at once; otherwise the view is recorded
 * in _tasks and one httpjob per URL is started, with in-flight URLs tracked in _ongoingtasks. When
 * a job finishes, _jobdone caches the bitmap, may rescale it, and applies it to every waiting view
 * in _tasks whose value equals that URL. The three maps are created in _process_globals and
 * initialized in _service_create, which has to run before _download.
 */
package dj.dralalia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

import com.rootsoft.bitmaplibrary.BitmapLibrary;

/**
 * Android service shell that routes system lifecycle callbacks into the BA event system, raising
 * the service_create, service_start and service_destroy subs.
 */
public class imagedownloader extends android.app.Service {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of the service
	 * is alive.
	 */
	static imagedownloader mostCurrent;
	/**
	 * Returned class is passed to httpjob._initialize in _download as the module that owns the
	 * job.
	 */
	public static Class<?> getObject() {
		return imagedownloader.class;
	}
    /**
     * Shared by all instances in the process: the first onCreate builds it and later instances
     * reuse it, together with the sub table it holds.
     */
    public static BA processBA;
    private ServiceHelper _service;
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, loads process globals and registers
        // the subs; a recreated service skips all of this.
        if (processBA == null) {
		processBA = new BA(this, null, null, "dj.dralalia", "dj.dralalia.imagedownloader");
		if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "SHELL", false);
		try {
            // Process globals are loaded by reflection on the package's main class; any failure is
            // rethrown unchecked so creation stops instead of running with globals left unset.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        // Fills htSubs, which handleStart reads to find service_start and its parameter count.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.imagedownloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise the
        // deferred runnable in onStartCommand raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (imagedownloader) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
    }
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start entry point; it forwards to onStartCommand with flags and startId both
		// zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter helper accepts the runnable it runs handleStart itself, so the empty
    	// statement leaves nothing more to do on this branch.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The starter service is not ready yet: create and start once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (imagedownloader) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it unless
		// new start intents arrive.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved (android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up service_start in htSubs; if the sub declares a parameter the intent is wrapped and
     * passed, and if no such sub exists no event is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (imagedownloader) Start **");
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
        BA.LogInfo("** Service (imagedownloader) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so the
        // handler still sees the service.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start this service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps a URL string to a Bitmap; entries are added on each successful download and never removed
 * here, so it grows with every distinct URL.
 */
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * Maps a view to the URL it waits for; keyed by view, so putting the same view again with a new
 * URL replaces its old entry.
 */
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Used as a set of URLs being downloaded; the values are empty strings and only the keys are read.
 */
public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
/**
 * When true, _jobdone rescales a downloaded bitmap before applying it to an ImageView; set true in
 * _process_globals.
 */
public static boolean _isresizeimage = false;
/**
 * When true, an ImageView is resized to the bitmap's pixel size; set true in _process_globals.
 */
public static boolean _imagesizesameimageview = false;
/**
 * References to the app's other modules; none of them is read in this file.
 */
public dateutils _dateutils = null;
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
 * Clears _tasks so views of a paused activity are not touched by later downloads; jobs already
 * running still finish and fill the cache.
 */
public static String  _activityispaused() throws Exception{
_tasks.Clear();
 return "";
}
/**
 * Takes a map of view to URL; a cached URL is applied at once, an uncached one starts a job only
 * if none is already running for it.
 */
public static String  _download(final anywheresoftware.b4a.objects.collections.Map _images) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
String _jobname = "";
dj.dralalia.httpjob _j = null;
{
final int step = 1;
// An empty map gives limit -1, so the loop body never runs.
final int limit = (int) (_images.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// The view is recorded even on a cache hit, so a later completed job for the same URL applies the
// bitmap to it again.
_tasks.Put(_images.GetKeyAt(_i),_images.GetValueAt(_i));
_jobname = BA.ObjectToString(_images.GetValueAt(_i));
// Cached images are shown at once
if (_cache.ContainsKey((Object)(_jobname))) { 
// An ImageView is not a ViewGroup, so at most one of the two branches applies; other view types
// are recorded but get no image.
if (_images.GetKeyAt(_i) instanceof android.widget.ImageView) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_images.GetKeyAt(_i)));
_img.SetBackgroundImageNew((android.graphics.Bitmap)(_cache.Get((Object)(_jobname))));
 };
if (_images.GetKeyAt(_i) instanceof android.view.ViewGroup) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_images.GetKeyAt(_i)));
_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(_cache.Get((Object)(_jobname))));
 };
 }else 
{ // Only one download per URL at a time
// A URL already in flight starts no new job; the view waits in _tasks and _jobdone handles it when
// that job completes.
if (_ongoingtasks.ContainsKey((Object)(_jobname))) { 
 }else {
// The URL is marked before the job starts, so a second view with the same URL later in the loop
// does not start a duplicate.
_ongoingtasks.Put((Object)(_jobname),(Object)(""));
_j = new dj.dralalia.httpjob();
_j._initialize(processBA,_jobname,getObject());
_j._download(_jobname);
 }};
 }
};
return "";
}
/**
 * Completion handler for a job started in _download; it updates the cache and the waiting views,
 * then releases the job on every path.
 */
public static String  _jobdone(final dj.dralalia.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
try {
// Removed first, even on failure, so a later _download can request a failed URL again.
_ongoingtasks.Remove((Object)(_j._jobname));
if (_j._success) { 
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw = _j._getbitmap();
// The cache keeps the bitmap as downloaded; a later rescale replaces only the object held by _bw,
// so cache hits in _download get the unscaled bitmap.
_cache.Put((Object)(_j._jobname),(Object)(_bw.getObject()));
// Skips view updates if _tasks was never initialized, i.e. _service_create has not run.
if (_tasks.IsInitialized()) { 
{
final int step = 1;
final int limit = (int) (_tasks.getSize()-1);
_i = (int) (0) ;
// Scans every entry in _tasks for each completed job, so the cost grows with the number of waiting
// views.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// Apply the bitmap to every view waiting for this URL
if (BA.ObjectToString(_tasks.GetValueAt(_i)).equals(_j._jobname)) { 
if (_tasks.GetKeyAt(_i) instanceof android.widget.ImageView) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_tasks.GetKeyAt(_i)));
// With several matching ImageViews, each one rescales _bw again; after the first pass the width is
// already 480 or 360, giving a scale of 1.0, so later passes leave the size unchanged.
if (_isresizeimage) { 
_resizeimage(_bw);};
// The ImageView takes the bitmap's pixel size after any rescale, e.g. 480 by 320 for a 1200 by 800
// download.
if (_imagesizesameimageview) { 
_img.setWidth(_bw.getWidth());
_img.setHeight(_bw.getHeight());
 };
_img.SetBackgroundImageNew(_bw.getObject());
 };
if (_tasks.GetKeyAt(_i) instanceof android.view.ViewGroup) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_tasks.GetKeyAt(_i)));
// Panels are never rescaled themselves; they get whatever bitmap _bw holds at this point, which is
// the rescaled one only if a matching ImageView earlier in _tasks triggered a resize.
_pnl.SetBackgroundImageNew(_bw.getObject());
 };
 };
 }
};
 };
 }else {
// On failure the views stay in _tasks with this URL, and no bitmap is applied to them.
Common.Log("Error downloading image: "+_j._jobname+anywheresoftware.b4a.keywords.Common.CRLF+_j._errormessage);
 };
// Releasing the job here and in the catch block means it is released on both success and failure.
_j._release();
} catch (Exception e) {
// The exception is recorded on processBA and not rethrown; the job is still released.
processBA.setLastException(e);
_j._release();
}
return "";
}
/**
 * Creates the map wrappers but does not initialize them; _service_create does that before the maps
 * are used.
 */
public static String  _process_globals() throws Exception{
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
_isresizeimage = true;
_imagesizesameimageview = true;
return "";
}
/**
 * Scales the bitmap uniformly so its width becomes 480 if it is landscape, or 360 otherwise, and
 * stores the result back into the wrapper passed in.
 */
public static String  _resizeimage(final anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
float _sc = 0f;
BitmapLibrary _mbl = null;
int _width = 0;
int _height = 0;
_sc = 0f;
_mbl = new BitmapLibrary();
_width = 0;
_height = 0;
_width = _mbl.getWidth(_b.getObject());
_height = _mbl.getHeight(_b.getObject());
// Landscape images are scaled to 480 wide, others to 360 wide
if (_width>_height) { 
// Example: 1200 by 800 gives 480/1200 = 0.4, so the result is 480 by 320; a 240 by 160 image gets
// 2.0 and is enlarged to 480 by 320.
_sc = (float) (480/(double)_width);
 }else {
// Square images take this branch: 500 by 500 gives 360/500 = 0.72, so 360 by 360; 720 by 1280
// gives 0.5, so 360 by 640.
_sc = (float) (360/(double)_width);
 };
// Replacing the wrapper's object lets the caller's _bw see the scaled bitmap without a return
// value.
_b.setObject(_mbl.scaleBitmap(_b.getObject(),_sc,_sc));
return "";
}
/**
 * Initializes the three maps; _download and _jobdone read them, so this has to run first.
 */
public static String  _service_create() throws Exception{
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Declares an intent parameter, so handleStart wraps the starting intent before raising it,
 * although the body ignores it.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}

  /**
   * Receiver that turns any broadcast into a start of this service through the starter helper.
   */
  public static class imagedownloader_BR extends android.content.BroadcastReceiver {

    @Override
	public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (imagedownloader) OnReceive **");
    	android.content.Intent in = new android.content.Intent(context, imagedownloader.class);
		// The received intent is attached under b4a_internal_intent when present; a null intent
		// starts the service without that extra.
		if (intent != null) {
			in.putExtra("b4a_internal_intent", intent);
		}
		ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
	}
    
}
}
