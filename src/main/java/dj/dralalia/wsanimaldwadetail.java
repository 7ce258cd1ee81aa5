/*
 * An Android activity that shows one animal certificate's details over a background image, with
 * on-demand lists of its ear tag numbers and its checkpoint records. The lifecycle methods wrap
 * the B4A runtime: onCreate sets up a process-wide BA, waits for the first measured layout, then
 * initializes globals and raises activity_create, while key, menu, pause and resume callbacks go
 * out as events to the static underscore methods. _activity_create builds the views and starts a
 * "getAnimal" HTTP job. The two buttons start "getCheckRecord" and "getEar" jobs. All three
 * results come back through _jobdone, which fills the labels or a shared overlay list that any
 * item tap hides again. State lives in static fields, with mostCurrent pointing at the live
 * instance.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;

public class wsanimaldwadetail extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; the static event
	 * methods reach every view and dataset through it, and WaitForLayout and ResumeMessage check
	 * it before acting.
	 */
	public static wsanimaldwadetail mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, and reset by each onCreate; it keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; afterFirstLayout passes
	 * it on and then clears it, so later instances in the same process receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances; events for the
	 * static methods are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout, created in afterFirstLayout; onResume uses its being null
	 * to tell that creation is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists("activity_keypress"); null means not yet looked up, so the
     * lookup runs on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * _fid, _fsn and _fbillcode select the certificate: _activity_create sends all three and _loadear
 * sends _fid; in this class only _process_globals writes them, resetting each to an empty string.
 */
public static String _fid = "";
public static String _fsn = "";
public static boolean _noauto = false;
public static String _fbillcode = "";
public static String _dataurl = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the certificate row from the getAnimal job; _loadcheckrecord reads its FQUARANTSN, so the
 * check record query relies on that job having loaded it.
 */
public dj.dralalia.dataset _sourcedata = null;
/**
 * Ear tag rows from the getEar job, listed into _dlist by FEarNo.
 */
public dj.dralalia.dataset _eardata = null;
/**
 * Checkpoint rows from the getCheckRecord job; _jobdone turns each row into eight list lines.
 */
public dj.dralalia.dataset _recorddata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
/**
 * Twenty-eight labels after _globals, indexes 0 to 27; _activity_create places each at fixed
 * fractions of _pnback and _jobdone fills them field by field, so the array size, the placement
 * list and the fill list must change together.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _l = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncheckrecord = null;
/**
 * One list serves both the ear tag view and the check record view; it starts hidden, covers the
 * same area as _pnback when shown, and any item tap hides it again.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Of these module-typed fields, code in this class calls only _init, for the query service
 * address, relation id, URL encoding, date formatting and job cancelling.
 */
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
 * Posted by onResume so activity_resume is raised on a later message; it holds the instance weakly
 * and drops the event if another instance, or none, has become mostCurrent in the meantime.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wsanimaldwadetail) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout, which both compare against
        // mostCurrent, act for this instance.
        mostCurrent = this;
        // The first instance in a process builds processBA and passes the display density to
        // BALayout; later instances reuse it and instead finish a still-alive instance that was
        // paused without finishing.
        if (processBA == null) {		
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.wsanimaldwadetail");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wsanimaldwadetail).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_resume for this creation.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView, which follows below; includeTitle is a
		// constant false, so the title bar is removed on every create.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        // Drops the old activity BA reference; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs afterFirstLayout for this instance even though an
		// earlier instance had already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the layout wait is posted 5 ms later; when it
        // returns false this method does not post wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then copies the measured width and
	 * height into its layout params and runs afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Once the first layout has been handled, a stray repost does nothing, so the screen
			// cannot be created twice.
			if (afterFirstLayout)
				return;
			// If the instance was paused before layout finished, mostCurrent is null and polling
			// stops here with no further repost.
			if (mostCurrent == null)
				return;
            
			// Keep polling until the layout has been measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A stale instance whose layout wait finishes after a newer instance took over does
		// nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.wsanimaldwadetail");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises extra SHELL and CREATE events and reinitializes the wrapper; a normal
        // run skips this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.wsanimaldwadetail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, loaded through main, and then the per-activity "globals" event, which
        // allocates the labels, buttons and datasets, both have to run before activity_create
        // touches them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wsanimaldwadetail) Create, isFirst = " + isFirst + " **");
        // For this class the event is handled by _activity_create, with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the screen was paused while activity_create ran, mostCurrent is no longer this and
		// the resume event is not raised here; the later onResume posts it instead.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wsanimaldwadetail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
		 try {
	            // When an activity_actionbarhomeclick handler exists, the action bar home button
	            // is enabled through reflection; errors are printed and menu building goes on.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			 return true;
		// With no stored items it returns false and no menu is shown; a hook that returned true
		// above has already ended the method before this point.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passes 1, MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
				        // to the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul; a click raises name_click with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is android.R.id.home, the action bar home item, and it becomes the
        // activity_actionbarhomeclick event; other items go to the superclass, since stored items
        // carry their own click listeners.
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
	    // The hook's result is ignored and true is always returned, so the menu is displayed.
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    return true;
	    
    }
    protected void onStart() {
        super.onStart();
	    processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
	    processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists; this class defines no activity_windowfocuschanged
       // method, so nothing is raised for it here.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; the static methods pass it to each httpjob as its target, and the
     * job names given there are the ones _jobdone switches on.
     */
    public static Class<?> getObject() {
		return wsanimaldwadetail.class;
	}
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is reported handled at once and the keypress event
			// runs on a later handler message; other keys are raised directly and go to the
			// superclass when not handled.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For example KEYCODE_MENU: _activity_keypress returns false and the key is not
				// back, so runDirectly returns false and onKeyDown defers to the superclass.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Receives what _activity_keypress returns; null counts as handled, the same as true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
	            return true;
	        }
	        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeyDownHandler(keyCode, event)) 
			return true;
		else 
			return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Lazy cache as for key down; this class has no activity_keyup method, so key-up events
		// fall through to the superclass.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has no wrapper to report on, so it returns early.
        if (_activity == null)
            return;
		// A stale instance that is no longer mostCurrent raises no pause event.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (wsanimaldwadetail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs for this
        // instance return without acting.
        mostCurrent = null;

        // Only an unfinished instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA gets the full result first; the hook sees only the request and result codes, not
		// the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", handled by _globals, which creates this instance's view wrappers and
		// datasets.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
	// One activity_permissionresult event per permission, in array order; grantResults[i] == 0 is
	// PackageManager.PERMISSION_GRANTED, so the event's second value is true for a granted
	// permission.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
public static void initializeProcessGlobals() {
	try {
		// Finds the package's main class by reflection and runs its initializeProcessGlobals; any
		// failure, including a missing class or method, is rethrown unchecked and stops creation.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Builds the screen in order: layout zcd, title, certificate panel with its background image, the
 * 28 labels, the two buttons, the hidden list, then the datasets, and last the getAnimal query;
 * _firsttime is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _i = 0;
String _url = "";
dj.dralalia.httpjob _job = null;
_noauto = Common.True;
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物A证明明细"));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
// The panel starts 50 dip down and fills the rest: at density 3 in an activity 1920 px tall, top
// is 150 px and height 1920 − 150 = 1770 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// dwa.png is read from the app assets and set as the panel's background image.
_bmp.Initialize(Common.File.getDirAssets(),"dwa.png");
mostCurrent._pnback.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
{
final int step = 1;
// With 28 labels the limit is 27, so indexes 0 through 27 are set up; all share the event prefix
// "l" and therefore _l_click.
final int limit = (int) (mostCurrent._l.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._l[_i].Initialize(mostCurrent.activityBA,"l");
mostCurrent._l[_i].setTextSize((float) (9));
mostCurrent._l[_i].setTextColor(Common.Colors.Black);
 }
};
mostCurrent._btncheckrecord.Initialize(mostCurrent.activityBA,"btnCheckRecord");
mostCurrent._btncheckrecord.setText(BA.ObjectToCharSequence("点击查看检查记录"));
// Positions are fractions of the panel: with a 1000 × 1770 px panel the button sits at x 160 and y
// 1336, and is 600 wide and 177 high.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._btncheckrecord.getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.755),(int) (mostCurrent._pnback.getWidth()*0.6),(int) (mostCurrent._pnback.getHeight()*0.1));
mostCurrent._btnear.Initialize(mostCurrent.activityBA,"btnEar");
mostCurrent._btnear.setText(BA.ObjectToCharSequence("点击查看耳标"));
// The check record button holds the ear button's place of animaldwadetail, so this one sits below the memo line.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._btnear.getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.93),(int) (mostCurrent._pnback.getWidth()*0.6),(int) (mostCurrent._pnback.getHeight()*0.07));
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.setColor(Common.Colors.White);
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(Common.Colors.White);
// Hidden at start; the buttons' results show it and any item tap hides it.
mostCurrent._dlist.setVisible(Common.False);
// Added after _pnback with the same bounds, so when shown and brought to front it covers the
// certificate.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
// Place the labels over the certificate background image.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (0)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.01),(int) (mostCurrent._pnback.getHeight()*0.09),(int) (mostCurrent._pnback.getWidth()*0.4),(int) (mostCurrent._pnback.getHeight()*0.05));
// Widths are fractions as well: l(1) starts at 80% and is 20% wide, so it ends on the panel's
// right edge.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (1)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.8),(int) (mostCurrent._pnback.getHeight()*0.09),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (2)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.134),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (3)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.67),(int) (mostCurrent._pnback.getHeight()*0.134),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (4)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.185),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (5)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.67),(int) (mostCurrent._pnback.getHeight()*0.185),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (6)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.24),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (7)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.32),(int) (mostCurrent._pnback.getHeight()*0.238),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (8)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.52),(int) (mostCurrent._pnback.getHeight()*0.238),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (9)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.75),(int) (mostCurrent._pnback.getHeight()*0.238),(int) (mostCurrent._pnback.getWidth()*0.13),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (10)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.52),(int) (mostCurrent._pnback.getHeight()*0.27),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (11)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.32),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (12)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.32),(int) (mostCurrent._pnback.getHeight()*0.315),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (13)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.52),(int) (mostCurrent._pnback.getHeight()*0.315),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (14)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.75),(int) (mostCurrent._pnback.getHeight()*0.315),(int) (mostCurrent._pnback.getWidth()*0.13),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (15)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.42),(int) (mostCurrent._pnback.getHeight()*0.349),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (16)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.393),(int) (mostCurrent._pnback.getWidth()*0.1),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (17)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.37),(int) (mostCurrent._pnback.getHeight()*0.393),(int) (mostCurrent._pnback.getWidth()*0.21),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (18)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.78),(int) (mostCurrent._pnback.getHeight()*0.393),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (19)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.448),(int) (mostCurrent._pnback.getWidth()*0.5),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (20)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.78),(int) (mostCurrent._pnback.getHeight()*0.445),(int) (mostCurrent._pnback.getWidth()*0.18),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (21)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.47),(int) (mostCurrent._pnback.getHeight()*0.498),(int) (mostCurrent._pnback.getWidth()*0.38),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (22)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.33),(int) (mostCurrent._pnback.getHeight()*0.557),(int) (mostCurrent._pnback.getWidth()*0.04),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (23)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.62),(int) (mostCurrent._pnback.getHeight()*0.616),(int) (mostCurrent._pnback.getWidth()*0.28),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (24)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.58),(int) (mostCurrent._pnback.getHeight()*0.675),(int) (mostCurrent._pnback.getWidth()*0.08),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (25)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.69),(int) (mostCurrent._pnback.getHeight()*0.675),(int) (mostCurrent._pnback.getWidth()*0.07),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (26)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.79),(int) (mostCurrent._pnback.getHeight()*0.675),(int) (mostCurrent._pnback.getWidth()*0.07),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (27)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.875),(int) (mostCurrent._pnback.getWidth()*0.75),(int) (mostCurrent._pnback.getHeight()*0.05));
// The three datasets are initialized with their names and key arrays before any job can fill them;
// eardata receives a single empty key.
mostCurrent._sourcedata._initialize(processBA,"dj_Animal",new String[]{"FID"});
mostCurrent._eardata._initialize(processBA,"EarData",new String[]{""});
mostCurrent._recorddata._initialize(processBA,"Record",new String[]{"FID"});
// Query URL made from init's service address plus FSN, FBillCode and FBillID, each URL-encoded as
// UTF-8, followed by fixed report and function class names.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"q?FSN="+mostCurrent._init._strutils.EncodeUrl(_fsn,"UTF8")+"&FBillCode="+mostCurrent._init._strutils.EncodeUrl(_fbillcode,"UTF8")+"&FBillID="+mostCurrent._init._strutils.EncodeUrl(_fid,"UTF8")+"&FReportClass=TWSAnimalDetail&FFuncClass=WSAnimalDWADetail";
_job = new dj.dralalia.httpjob();
// The job name "getAnimal" selects case 0 in _jobdone.
_job._initialize(processBA,"getAnimal",getObject());
_job._download(_url);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back cancels the two named jobs and clears the views; returning false then makes runDirectly
// finish the activity.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
// False for every key; keys other than back go on to the superclass through onKeyDown.
return false;
}
/**
 * Nothing is saved on pause; data reappears only through a new create and new queries.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Clears and shows the list before the request, so earlier ear numbers do not stay visible while
 * check records load; lines appear when getCheckRecord completes.
 */
public static String  _btncheckrecord_click() throws Exception{
mostCurrent._dlist.Clear();
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
_loadcheckrecord();
return "";
}
/**
 * Unlike the check record button, this leaves the list as it is; case 1 of _jobdone clears it and
 * shows it once rows arrive.
 */
public static String  _btnear_click() throws Exception{
_loadear();
return "";
}
/**
 * Hides the keyboard, cancels the two named jobs, removes all views and finishes, the same cleanup
 * as the back key and the error path of _jobdone.
 */
public static String  _btnreturn_click() throws Exception{
Phone _phone = new Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// Any tap closes the overlay; position and value are not used.
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Runs through the "globals" event before _activity_create and allocates fresh wrappers for this
 * instance; the label array gets 28 empty wrappers that _activity_create initializes later.
 */
public static String  _globals() throws Exception{
_dataurl = "";
mostCurrent._sourcedata = new dj.dralalia.dataset();
mostCurrent._eardata = new dj.dralalia.dataset();
mostCurrent._recorddata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l = new anywheresoftware.b4a.objects.LabelWrapper[(int) (28)];
{
int length = mostCurrent._l.length;
for (int i = 0;i < length;i++) {
mostCurrent._l[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncheckrecord = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * One handler for all three jobs: on success the job name picks the case, and on failure nothing
 * is shown and the job is only released. Any exception inside the try, from parsing or from
 * reading a field, goes to the catch, which closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String _sdate = "";
int _i = 0;
String _logdate = "";
String _logtime = "";
// Hides a progress dialog if one is showing before the result is handled.
try { anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// switchObjectToInt maps the three names to 0, 1 and 2; any other name matches no case, so nothing
// is shown and the job is released below.
switch (BA.switchObjectToInt(_job._jobname,"getAnimal","getEar","getCheckRecord")) {
case 0: {
mostCurrent._sourcedata._empty();
mostCurrent._sourcedata._loadfromkbmmwjson(_job._getstring3());
// Each label shows one field of the loaded record; only l(0) gets a prefix text, and l(5) joins
// FQUANTITY and FUNIT into one string with no separator.
mostCurrent._l[(int) (0)].setText(BA.ObjectToCharSequence("检疫申报单号："+BA.ObjectToString(mostCurrent._sourcedata._getfield("FSOURCEBILLSN"))));
mostCurrent._l[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FQUARANTSN")));
mostCurrent._l[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERNAME")));
mostCurrent._l[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERPHONE")));
mostCurrent._l[(int) (4)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FGOODSNAME")));
mostCurrent._l[(int) (5)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield("FQUANTITY"))+BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNIT"))));
mostCurrent._l[(int) (6)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FSHENG")));
mostCurrent._l[(int) (7)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FSHI")));
mostCurrent._l[(int) (8)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FXIAN")));
mostCurrent._l[(int) (9)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FXIANG")));
mostCurrent._l[(int) (10)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCHUN")));
mostCurrent._l[(int) (11)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHENG")));
mostCurrent._l[(int) (12)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHI")));
mostCurrent._l[(int) (13)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIAN")));
mostCurrent._l[(int) (14)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIANG")));
mostCurrent._l[(int) (15)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDCHUN")));
mostCurrent._l[(int) (16)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYT")));
mostCurrent._l[(int) (17)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCYR")));
mostCurrent._l[(int) (18)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCYRDH")));
mostCurrent._l[(int) (19)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYZFS")));
mostCurrent._l[(int) (20)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYZGJPH")));
mostCurrent._l[(int) (21)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FZYQXD")));
mostCurrent._l[(int) (22)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDDQX")));
mostCurrent._l[(int) (23)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDOCTOR")));
// Split the date into year, month and day labels.
_sdate = BA.ObjectToString(mostCurrent._sourcedata._getfield("FDATE"));
// The substrings expect a yyyy-MM-dd prefix: 0–4 give the year, 5–7 the month and 8–10 the day; a
// value shorter than 10 characters makes substring throw, and the catch block then closes the
// screen.
mostCurrent._l[(int) (24)].setText(BA.ObjectToCharSequence(_sdate.substring((int) (0),(int) (4))));
mostCurrent._l[(int) (25)].setText(BA.ObjectToCharSequence(_sdate.substring((int) (5),(int) (7))));
mostCurrent._l[(int) (26)].setText(BA.ObjectToCharSequence(_sdate.substring((int) (8),(int) (10))));
mostCurrent._l[(int) (27)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FMEMO")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),Common.False);
 break; }
case 1: {
mostCurrent._dlist.Clear();
mostCurrent._eardata._empty();
mostCurrent._eardata._loadfromkbmmwjson(_job._getstring3());
// With no rows the toast shows, the job is released and the method returns, so the release at the
// end is not reached; the list stays cleared and its visibility is unchanged.
if (mostCurrent._eardata._recordcount()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该证明未查询到耳标号."),Common.False);
_job._release();
if (true) return "";
 };
// Fills the list using FEarNo for both of the field arguments.
mostCurrent._eardata._filllistview(mostCurrent._dlist,"FEarNo","FEarNo");
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 break; }
case 2: {
mostCurrent._dlist.Clear();
mostCurrent._recorddata._empty();
mostCurrent._recorddata._loadfromkbmmwjson(_job._getstring3());
// Same empty handling as case 1: toast, release, return, with the list left cleared.
if (mostCurrent._recorddata._recordcount()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该证明未查询检查记录."),Common.False);
_job._release();
if (true) return "";
 };
{
final int step = 1;
// Rows are visited by index with _moveto; two records give limit 1 and sixteen list lines, eight
// per record.
final int limit = (int) (mostCurrent._recorddata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._recorddata._moveto(_i);
// Date and time text comes from init._getcurrentdate in "Date" and "Time" modes; the time is taken
// from FCheckDate, while the date comes from FDATE.
_logdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recorddata._getfield("FDATE")),"Date");
_logtime = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recorddata._getfield("FCheckDate")),"Time");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 经过检查站:"+BA.ObjectToString(mostCurrent._recorddata._getfield("FCorpName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 登记日期:"+_logdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 登记时间:"+_logtime));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 车牌号码:"+BA.ObjectToString(mostCurrent._recorddata._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 处理情况:"+BA.ObjectToString(mostCurrent._recorddata._getfield("FCLQK"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 标识情况:"+BA.ObjectToString(mostCurrent._recorddata._getfield("FISFLAG"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 执法人员:"+BA.ObjectToString(mostCurrent._recorddata._getfield("FCHECKMAN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 处罚情况:"+BA.ObjectToString(mostCurrent._recorddata._getfield("FCFQK"))));
 }
};
 break; }
}
;
 };
// Reached on success and on a failed job; the early returns above release the job themselves
// before leaving.
_job._release();
 } 
       catch (Exception e) {
			// The exception is stored as processBA's last exception, the job released, a network
			// error toast shown, the two named jobs cancelled and the screen closed; this path
			// runs for any exception in the try, not only network ones.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _l_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the tapped label, since all 28 share the "l" event; wrapping it lets its text be read
// and shown in full as a toast.
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_lb.getText()),Common.False);
return "";
}
/**
 * Queries check records by the certificate's FQUARANTSN from _sourcedata plus the relation id from
 * init; the local _fsn hides the static field of the same name inside this method.
 */
public static String  _loadcheckrecord() throws Exception{
String _fsn = "";
String _url = "";
dj.dralalia.httpjob _job = null;
_fsn = BA.ObjectToString(mostCurrent._sourcedata._getfield("FQUARANTSN"));
// The URL begins with "Q?&", so the first parameter follows an empty one; the job name
// getCheckRecord selects case 2 in _jobdone.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillSN="+mostCurrent._init._strutils.EncodeUrl(_fsn,"UTF8")+"&FReportClass=TDJ_AnimalItemDetailCheckRecord&FFuncClass=AddFarmsHarmless";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"getCheckRecord",getObject());
_job._download(_url);
return "";
}
public static String  _loadear() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
// Sends the static _fid as FBillID rather than a field of _sourcedata, so it does not depend on
// getAnimal having returned; the result is handled in case 1.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+mostCurrent._init._strutils.EncodeUrl(_fid,"UTF8")+"&FReportClass=TDJ_AnimalItemDetail";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"getEar",getObject());
_job._download(_url);
return "";
}
/**
 * Resets the process-level fields to their defaults, with _noauto back to false.
 */
public static String  _process_globals() throws Exception{
_fid = "";
_fsn = "";
_noauto = Common.False;
_fbillcode = "";
return "";
}
/**
 * Logs the URL followed by "done"; nothing in this class calls it.
 */
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+"done");
return "";
}
}
