/*
 * An Android activity screen where the user types a question of up to 80 characters, attaches
 * pictures from the camera or a gallery chooser, and submits both to a server. The Android
 * lifecycle callbacks pass into the BA event system, which raises globals, activity_create,
 * activity_resume, activity_pause and key events; the underscore methods further down handle those
 * events. On save, one dataset record is filled, and each picture is posted through an httpjob in
 * turn, each completion reaching _jobdone, which starts the next upload. After the last picture,
 * _savebill posts the record, and an "OK" reply closes the screen. The static fields _isup,
 * _uploadimagecount, _imageindex and the list _piclist carry the state of a submission between
 * these callbacks.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each event handler below is static and reaches views and state only through mostCurrent, so it
 * works only while an instance is current.
 */
public class consult extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused; the static handlers dereference it without a null check.
	 */
	public static consult mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured layout,
	 * so afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of activity_create and cleared right after it, so it is
	 * true only for the first creation in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate only and reused by every later instance of
	 * this screen.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_back = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_save = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_memo = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_image = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_hscroll = null;
public anywheresoftware.b4a.objects.PanelWrapper _main_head_panel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtask = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _listimage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _loadsd = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _selectimageview = null;
/**
 * Counter for the tags of picture slots: each new slot takes the next value, starting at 1, and
 * _deleteimage renumbers from 0.
 */
public static int _imageindex = 0;
/**
 * Holds one picdata entry per chosen picture, in upload order; each entry's Index equals the tag
 * of the slot that shows it.
 */
public anywheresoftware.b4a.objects.collections.List _piclist = null;
public dj.dralalia.dataset _savedata = null;
/**
 * True while no submission is in progress; _btnsave_click sets it to false, and failure paths in
 * _jobdone set it back to true.
 */
public static boolean _isup = false;
public b4a.example.dateutils _dateutils = null;
/**
 * Zero-based position in _piclist of the picture currently being uploaded.
 */
public static int _uploadimagecount = 0;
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
 * Tri-state cache: null until the first key press, then whether an activity_keypress handler
 * exists, so the lookup happens only once.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and sets the device scale; later
		// creations reuse it and finish an older paused instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.consult");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (consult).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, or Android throws, so the title bar is
        // removed here first.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views can only be sized once Android has measured the root layout, so creation continues
        // in WaitForLayout; the poll is posted here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes its layout params to
	 * the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A poll may still fire after onPause has cleared mostCurrent; it then stops without
			// rescheduling.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the params to the measured pixel size keeps later percentage-based sizes
			// tied to this first measurement.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, runs the process globals and then the globals
	 * event (handled by _globals), raises activity_create, and only then resumes; _globals must
	 * run first because activity_create uses the wrappers it creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.consult");
        
        // Only a weak reference is shared with the process BA, so the process BA does not keep a
        // finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.consult", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (consult) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that may already have replaced or paused this instance;
		// resuming is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (consult) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection, which
        // makes the menu rebuild with any items added during create.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; onOptionsItemSelected forwards the click to it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely; with no collected items the
        // method returns false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar appear in the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA's culture so the eventname_click handler lookup
			// matches regardless of case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button.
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
       // The focus event is raised only if a handler exists, which avoids dispatching when nothing
       // listens.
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
    public static Class<?> getObject() {
		return consult.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler either directly or posted; kc carries the key code for
	 * the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
	    int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key. A false result for Back finishes the
            // activity here, because the posted Back path has already returned true to Android.
            // Any other false result reaches super.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Mirrors onKeyDown without the delayed Back path: a null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation still waits for layout, and a non-current instance is
        // stale; both skip the pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so none stays attached to a
		// paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (consult) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and ResumeMessage drop out until onResume sets
        // it again.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The reference is cleared on destroy so a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns; ResumeMessage drops it if another instance became current meanwhile.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The weak reference lets the message be discarded when the instance it was created
			// for is gone or no longer current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (consult) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result is passed to processBA first, and the hook receives only the two codes, not
         // the returned Intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		// One activity_permissionresult event is raised per permission, with its name and whether
		// its result equals 0 (PackageManager.PERMISSION_GRANTED).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

/**
 * Calls the main module's process-global setup by reflection through the package name; any failure
 * is rethrown as a RuntimeException, which aborts this screen's creation.
 */
public static void initializeProcessGlobals() {
    try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}
/**
 * Recreates every view wrapper and helper object for the new instance and resets the counters.
 * _isup starts as true, so a freshly created screen accepts a submission.
 */
public static String _globals() throws Exception{
mostCurrent._icon_back = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_save = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_memo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_hscroll = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._main_head_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edtask = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listimage = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._loadsd = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._selectimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageindex = (int) (0);
mostCurrent._piclist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._savedata = new dj.dralalia.dataset();
_isup = anywheresoftware.b4a.keywords.Common.True;
_uploadimagecount = (int) (0);
return "";
}
/**
 * Loads the header and the question panel into a scroll view, adds one empty picture slot with tag
 * 1 (since _globals reset _imageindex to 0), and prepares the dataset record that _btnsave_click
 * fills.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ask_content = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
mostCurrent._icon_back.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_header_back.png");
mostCurrent._icon_save.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_blue.png");
mostCurrent._icon_memo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_edt_ask_top.png");
mostCurrent._icon_image.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pub_po.png");
// The dialog helper is bound to this activity and module; validation and _jobdone show their
// messages through it.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,consult.getObject());
// LoadLayout binds layout views to the wrapper fields of the same names, so the header panel,
// title, return button and, later, the question panel's fields are usable only after these loads.
mostCurrent._activity.LoadLayout("main_framelayout1",mostCurrent.activityBA);
mostCurrent._main_head_panel.LoadLayout("main_header",mostCurrent.activityBA);
mostCurrent._main_head_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltitle.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._btnreturn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_back.getObject()));
// The scroll view's inner panel gets a height of 100% of the screen height.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The scroll view starts 40 dip from the top, below the header.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("我要问"));
mostCurrent._piclist.Initialize();
_ask_content = new anywheresoftware.b4a.objects.PanelWrapper();
_ask_content.Initialize(mostCurrent.activityBA,"ask_content");
// The ask_content layout supplies _edtask, _listimage and _btnsave, which the next lines style.
_ask_content.LoadLayout("ask_content",mostCurrent.activityBA);
mostCurrent._edtask.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_memo.getObject()));
mostCurrent._btnsave.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_save.getObject()));
// first, still empty slot for a picture
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(mostCurrent.activityBA,"ImageView");
_imgview.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_image.getObject()));
// Example: _imageindex goes from 0 to 1, so this first empty slot is tagged 1 at 14 dip left, 10
// dip top, 68 by 68 dip.
_imageindex = (int) (_imageindex+1);
_imgview.setTag((Object)(_imageindex));
_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The inner panel of the picture row is sized to the visible width of its horizontal scroll view.
mostCurrent._listimage.getPanel().setWidth(mostCurrent._listimage.getWidth());
mostCurrent._listimage.getPanel().AddView((android.view.View)(_imgview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
mostCurrent._sv.getPanel().AddView((android.view.View)(_ask_content.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The dataset is bound to table DJ_PROPOSE with FID as its key field; each save fills one record
// in it.
mostCurrent._savedata._initialize(processBA,"DJ_PROPOSE",new String[]{"FID"});
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the screen without refreshing the answer list and without cancelling jobs, unlike _close.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * After validation, fills one record and either starts the picture uploads, whose chain in
 * _jobdone ends in _savebill, or saves the record at once when no picture was chosen.
 */
public static String  _btnsave_click() throws Exception{
if (BA.ObjectToBoolean(_validatedata())) { 
// Cleared before any request is sent, so a second tap is rejected by _validatedata until this
// submission fails or the screen closes.
_isup = anywheresoftware.b4a.keywords.Common.False;
// _empty then _append leaves exactly one fresh record, so earlier field values do not carry over.
mostCurrent._savedata._empty();
mostCurrent._savedata._append();
// A new GUID becomes the key field FID of each submission.
mostCurrent._savedata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._savedata._putfield("FSN","");
mostCurrent._savedata._putfield("FDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"));
// FState and FBillCode are fixed literal codes for every submission from this screen.
mostCurrent._savedata._putfield("FState","10");
mostCurrent._savedata._putfield("FPeriodCode","");
mostCurrent._savedata._putfield("FBillCode","421");
mostCurrent._savedata._putfield("FCorpName","");
mostCurrent._savedata._putfield("FCorpCode","");
mostCurrent._savedata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._savedata._putfield("FPerson1",mostCurrent._init._getusername(mostCurrent.activityBA));
mostCurrent._savedata._putfield("FPerson2","");
mostCurrent._savedata._putfield("FPerson3","");
mostCurrent._savedata._putfield("FMEMO",mostCurrent._edtask.getText());
mostCurrent._savedata._putfield("FQQ","");
mostCurrent._savedata._putfield("FPhone",mostCurrent._init._getuserphonenumber(mostCurrent.activityBA));
mostCurrent._savedata._putfield("FEmail","");
mostCurrent._savedata._putfield("Ftitle","");
// Menu id and consult type come from the column that the init module currently holds.
mostCurrent._savedata._putfield("FMENUID",mostCurrent._init._columnid);
mostCurrent._savedata._putfield("FConsultType",mostCurrent._init._columntitle);
// pictures are uploaded first, the bill is saved after the last one
if (mostCurrent._piclist.getSize()>0) { 
// Uploads start at index 0: _uploadimagecount is 0 after _globals and after every failure reset,
// and _savepic stores the index it receives.
_savepic(_uploadimagecount);
 }else {
_savebill();
 };
 };
return "";
}
/**
 * Handles both gallery and camera results (the camera through _takepicresult). A picture is
 * compressed to a new GUID-named jpg in the external root, recorded with the tapped slot's tag as
 * Index, and shown in that slot; another empty slot follows while fewer than four pictures are
 * held.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
String _xnewfile = "";
String _destdir = "";
dj.dralalia.init._picdata _picdata = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
if (_success) { 
_xnewfile = mostCurrent._init._newguid(mostCurrent.activityBA)+".jpg";
_destdir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
// Only the compressed copy is referenced afterwards; the chosen original file is never uploaded.
mostCurrent._init._compressimage(mostCurrent.activityBA,_dir,_filename,_destdir,_xnewfile);
_picdata = new dj.dralalia.init._picdata();
_picdata.Initialize();
// _selectimageview was set to the tapped slot by _imageview_click before the chooser or camera
// opened, so its tag ties this record to that slot.
_picdata.Index = (int)(BA.ObjectToNumber(mostCurrent._selectimageview.getTag()));
_picdata.Dir = _destdir;
_picdata.FileName = _xnewfile;
mostCurrent._selectimageview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_destdir,_xnewfile).getObject()));
mostCurrent._piclist.Add((Object)(_picdata));
// add a new empty slot while fewer than four pictures are chosen
if (mostCurrent._piclist.getSize()<4) { 
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(mostCurrent.activityBA,"ImageView");
_imgview.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_image.getObject()));
_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imageindex = (int) (_imageindex+1);
_imgview.setTag((Object)(_imageindex));
// Slot n starts at n*14 + (n-1)*68 dip. Example: the second slot (n = 2) starts at 28 + 68 = 96
// dip, which leaves a 14 dip gap after the first 68 dip slot.
mostCurrent._listimage.getPanel().AddView((android.view.View)(_imgview.getObject()),(int) (_imageindex*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))+(_imageindex-1)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
 };
 };
return "";
}
/**
 * Asks the searchanswer module, through a delayed call, to reload its consult data, cancels the
 * jobs named loadterminalinfo and checkjob, and finishes this screen.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._searchanswer.getObject()),"LoadConsultData");
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Removes the first picture whose Index equals the target, then rebuilds the whole row so slot
 * tags and Index values run 1..n without gaps, followed by one empty slot. Example: pictures 1, 2,
 * 3 with 2 deleted become pictures 1, 2 and an empty slot 3.
 */
public static String  _deleteimage(int _targetindex) throws Exception{
dj.dralalia.init._picdata _picdata = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
_picdata = new dj.dralalia.init._picdata();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._piclist.getSize()-1);
// With an empty list the limit is -1, so the loop body never runs.
for (_i = (int)(0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_picdata = (dj.dralalia.init._picdata)(mostCurrent._piclist.Get(_i));
if (_picdata.Index==_targetindex) { 
mostCurrent._piclist.RemoveAt(_i);
// Only the first match is removed, which keeps later entries in their order.
if (true) break;
 };
 }
};
// rebuild the picture row with renumbered slots
mostCurrent._listimage.getPanel().RemoveAllViews();
_imageindex = (int) (0);
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._piclist.getSize()-1);
for (_i = (int)(0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(mostCurrent.activityBA,"ImageView");
_imgview.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_image.getObject()));
_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imageindex = (int) (_imageindex+1);
_imgview.setTag((Object)(_imageindex));
_picdata = new dj.dralalia.init._picdata();
_picdata = (dj.dralalia.init._picdata)(mostCurrent._piclist.Get(_i));
// The stored record itself is renumbered, so later _searchpiclist calls and the upload order match
// the new slot tags.
_picdata.Index = _imageindex;
_imgview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_picdata.Dir,_picdata.FileName).getObject()));
mostCurrent._listimage.getPanel().AddView((android.view.View)(_imgview.getObject()),(int) (_imageindex*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))+(_imageindex-1)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
 }
};
// A trailing empty slot is appended after the rebuilt pictures so another picture can be chosen.
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(mostCurrent.activityBA,"ImageView");
_imgview.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_image.getObject()));
_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imageindex = (int) (_imageindex+1);
_imgview.setTag((Object)(_imageindex));
mostCurrent._listimage.getPanel().AddView((android.view.View)(_imgview.getObject()),(int) (_imageindex*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))+(_imageindex-1)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
return "";
}
/**
 * Cuts the text back to 80 characters; the setText call raises this event again with exactly 80
 * characters, which passes the check and stops there.
 */
public static String  _edtask_textchanged(String _old,String _new) throws Exception{
if (_new.length()>80) { 
mostCurrent._edtask.setText(BA.ObjectToCharSequence(_new.substring((int) (0),(int) (80))));
 };
return "";
}
/**
 * The tapped slot becomes _selectimageview. A slot that already holds a picture opens the
 * displayimage module with the list and a delete option; an empty slot starts the camera.
 */
public static String  _imageview_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _mlist = null;
dj.dralalia.init._showpicmoduleproperty _showproperty = null;
mostCurrent._selectimageview.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._selectimageview.getTag()));
if (_searchpiclist((int)(BA.ObjectToNumber(mostCurrent._selectimageview.getTag())))) { 
_showproperty = new dj.dralalia.init._showpicmoduleproperty();
_showproperty.Initialize();
_showproperty.Index = (int)(BA.ObjectToNumber(mostCurrent._selectimageview.getTag()));
_showproperty.IsShowDelButton = anywheresoftware.b4a.keywords.Common.True;
// The whole picture list and the tapped slot's Index are passed on, so the viewer can start at the
// tapped picture.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._displayimage.getObject()),"loadingImage",(Object)(mostCurrent._piclist),(Object)(_showproperty));
 }else {
_mlist = new anywheresoftware.b4a.objects.collections.List();
_mlist.Initialize();
_mlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"拍照","从手机相册选择","取消"}));
// the choice is fixed to the first entry, so the camera is always opened
switch (0) {
case 0:
_takepic();
 break;
case 1:
_loadpic();
 break;
default:
 break;
}
;
 };
return "";
}
/**
 * Handles both job kinds. A failure of either job resets the submission state and shows a retry
 * message. Every job is released, and any exception closes the screen after cancelling the other
 * jobs.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// switchObjectToInt maps SaveBill to 0 and PostPictrue to 1; any other job name falls to default
// and does nothing.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","PostPictrue")) {
case 0: {
// Only a body equal to "OK" counts as saved; any other body is shown as the error text, and the
// submission state is reset so the user can retry.
if (_job._getstring().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("内容已提交!"),anywheresoftware.b4a.keywords.Common.True);
_close();
 break;
 }
_isup = anywheresoftware.b4a.keywords.Common.True;
_uploadimagecount = (int) (0);
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
// The dialog number is _uploadimagecount+1 taken before the increment. Example with three
// pictures: after index 0 finishes the dialog shows 1 and _savepic(1) starts; after index 2
// finishes, 2 < 2 is false, so the dialog closes and the record is saved.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在上传第"+BA.NumberToString((_uploadimagecount+1))+"张照片..."));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._piclist.getSize()));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_uploadimagecount));
// upload the next picture, or save the bill after the last one
if (_uploadimagecount<mostCurrent._piclist.getSize()-1) { 
_uploadimagecount = (int) (_uploadimagecount+1);
_savepic(_uploadimagecount);
 break;
 }
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_savebill();
 break;
}
default:
 break;
}
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
_uploadimagecount = (int) (0);
mostCurrent._md._show("提示","保存咨询内容失败,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on every path, including the exception path below.
_job._release();
// A successful picture upload leaves the dialog alone, since the next upload or _savebill keeps a
// progress dialog on screen.
if (!_job._success || _job._jobname.equals("SaveBill")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
} 
       catch (Exception e) {
// The exception is stored, the user gets a toast, the other jobs are cancelled and the screen
// closes, so no half-finished submission stays on screen.
processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("保存咨询内容失败，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Same close path as _btnreturn_click: remove all views and finish without refreshing other
 * screens.
 */
public static String  _lbreturn_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _loadpic() throws Exception{
// The event prefix "chooser" routes the result to _chooser_result, which receives success,
// directory and file name.
mostCurrent._loadsd.Initialize("chooser");
mostCurrent._loadsd.Show(processBA,"image/*","选择图片");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Posts the single dataset record as job SaveBill with this module as the receiver, so the reply
 * arrives in _jobdone; the progress dialog is closed there.
 */
public static String  _savebill() throws Exception{
dj.dralalia.jsonpostdata _xml = null;
_xml = new dj.dralalia.jsonpostdata();
_xml._initialize(processBA);
_xml._postdata(new dj.dralalia.dataset[]{mostCurrent._savedata},consult.getObject(),"SaveBill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("保存中..."));
return "";
}
/**
 * Uploads one picture under a fresh GUID name and records its server path in the field
 * FImagePath(index+1). Example: index 0 on a date formatted yyyyMMdd stores FImagePath1 as
 * /Consult/<date>/<guid>.jpg.
 */
public static String  _savepic(int _imgindex) throws Exception{
String _xnewfile = "";
dj.dralalia.init._picdata _picdata = null;
dj.dralalia.httpjob _jobport = null;
String _datestr = "";
_xnewfile = "";
// Stored here so _jobdone knows which picture just finished when the PostPictrue reply comes back.
_uploadimagecount = _imgindex;
_xnewfile = mostCurrent._init._newguid(mostCurrent.activityBA)+".jpg";
_picdata = new dj.dralalia.init._picdata();
_picdata = (dj.dralalia.init._picdata)(mostCurrent._piclist.Get(_imgindex));
_jobport = new dj.dralalia.httpjob();
_jobport._initialize(processBA,"PostPictrue",consult.getObject());
_datestr = "";
// setDateFormat changes the shared DateTime format for the process, not just for this call.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
_datestr = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._init._getuploadserviceaddress(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Log(_picdata.Dir);
anywheresoftware.b4a.keywords.Common.Log(_picdata.FileName);
anywheresoftware.b4a.keywords.Common.Log(_datestr);
// The path is written into the record before the post, so the record sent by _savebill names every
// uploaded picture.
mostCurrent._savedata._putfield("FImagePath"+BA.NumberToString((_imgindex+1)),"/Consult/"+_datestr+"/"+_xnewfile);
// The query string carries the same SysTag, date and file name as the stored path, so the server
// file and the FImagePath field refer to the same location.
_jobport._postfile(mostCurrent._init._getuploadserviceaddress(mostCurrent.activityBA)+"/POSTFILE?SysTag=Consult&UploadDate="+_datestr+"&FileName="+_xnewfile,_picdata.Dir,_picdata.FileName);
return "";
}
/**
 * Returns whether any stored picture has the given Index. Because slot tags start at 1, checking
 * result > 0 is enough; an empty list or an index of 0 or below returns false.
 */
public static boolean  _searchpiclist(int _index) throws Exception{
int _result = 0;
int _i = 0;
dj.dralalia.init._picdata _astmp = null;
if (mostCurrent._piclist.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
_result = -1;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._piclist.getSize()-1);
for (_i = (int)(0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_astmp = new dj.dralalia.init._picdata();
_astmp = (dj.dralalia.init._picdata)(mostCurrent._piclist.Get(_i));
// The loop does not stop at a match; with unique Index values a later match would only store the
// same value again.
if (_astmp.Index==_index) { 
_result = _index;
 };
 }
};
if (true) return _result>0;
 };
return false;
}
/**
 * A GUID file name is placed as the single map key with an empty value; the camera code fills the
 * value with the directory and calls TakePicResult. Below API 21 runcamera1 runs inside this
 * activity after the StartCamera setting is saved; otherwise the runcamera3 activity is started.
 */
public static String  _takepic() throws Exception{
dj.dralalia.runcamera1 _runcamera = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<21) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"StartCamera",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_runcamera = new dj.dralalia.runcamera1();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)(mostCurrent._init._newguid(mostCurrent.activityBA)+".jpg"),(Object)(""));
_runcamera._initialize(mostCurrent.activityBA,"TakePicResult",_data,mostCurrent._activity,consult.getObject());
_runcamera._opencamera();
 }else {
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)(mostCurrent._init._newguid(mostCurrent.activityBA)+".jpg"),(Object)(""));
// The runcamera3 fields must be set before StartActivity, because the started activity reads them
// to know where to report the picture.
mostCurrent._runcamera3._senddata = _data;
mostCurrent._runcamera3._module = consult.getObject();
mostCurrent._runcamera3._subname = "TakePicResult";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._runcamera3.getObject()));
 };
return "";
}
/**
 * The first map entry holds the file name as key and the directory as value; they are passed to
 * _chooser_result as a successful choice, so camera and gallery pictures follow the same path.
 */
public static String  _takepicresult(anywheresoftware.b4a.objects.collections.Map _paramsnewfile) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_paramsnewfile.GetValueAt((int) (0))));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_paramsnewfile.GetKeyAt((int) (0))));
_chooser_result(anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_paramsnewfile.GetValueAt((int) (0))),BA.ObjectToString(_paramsnewfile.GetKeyAt((int) (0))));
return "";
}
/**
 * Returns the strings "true" or "false", which _btnsave_click turns into a boolean. Text longer
 * than 80 characters or a submission still in progress shows a message and returns "false".
 */
public static String  _validatedata() throws Exception{
if (mostCurrent._edtask.getText().length()>80) { 
mostCurrent._md._show("提示","问题超过字数限制，最多可以输入80个汉字！",anywheresoftware.b4a.keywords.Common.False);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 };
// a previous submission is still in progress
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","上次提交尚未成功，请稍后再提交！",anywheresoftware.b4a.keywords.Common.False);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 };
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
