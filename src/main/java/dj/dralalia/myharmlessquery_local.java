/*
 * Runs the screen that lists the local disposal applications (MY_HARMLESS rows for the current
 * relation id). It attaches photos or videos to them as blobs in DJItemTable, previews them and
 * reports them to the server. The lifecycle methods build a BA runtime, wait for the first layout,
 * then raise globals, activity_create and activity_resume, which the static underscore methods
 * handle through mostCurrent. Reporting is a chain: _upbill posts one media row, _jobdone advances
 * _whichpic and posts the next, then saves the bill. Static fields such as _tablerow, _sftj,
 * _whichpic and _isline1 to _isline4 carry state between these steps.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.audio.AudioRecordApp;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.audio.VideoViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;
import android.view.MenuItem;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.phone.Phone;
/**
 * Only one instance is meant to be live at a time. onCreate finishes a leftover previousOne, and
 * every static event method reaches views and data sets through mostCurrent, so those methods need
 * an instance in front (mostCurrent set) when they run.
 */
public class myharmlessquery_local extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event methods read every
	 * view wrapper and data set through this reference, and afterFirstLayout and ResumeMessage
	 * compare against it to ignore instances that are no longer in front.
	 */
	public static myharmlessquery_local mostCurrent;
	/**
	 * Tells WaitForLayout to stop polling. Each onCreate resets it to false so the new layout is
	 * waited for; it becomes true once a measured layout has been seen.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to activity_create
	 * as the first-time flag, which gates the asset bitmap and recorder setup in _activity_create,
	 * and is cleared right after that call.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by every instance of this screen. The first onCreate creates it;
	 * all events and hooks are raised through it, and the static job callbacks are initialized
	 * with it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout, created in afterFirstLayout. It stays null until
	 * then, which onResume checks before posting a resume message.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem while the layout loads and turned into Android menu entries in
	 * onCreateOptionsMenu; null means no items were added and no menu is shown.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it so
     * only one instance shares the static state; the weak reference lets the old instance be
     * collected meanwhile.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Caches whether an activity_keypress sub exists. It is null until the first key press
         * asks the runtime, so the lookup happens once per instance; onKeyUpSubExist does the same
         * for activity_keyup.
         */
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the subs of this class
        // and records the display density used for every dip conversion; later creations reuse it.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.myharmlessquery_local");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared. An older instance other than this one is
			// finished so two copies never work on the same static fields.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (myharmlessquery_local).");
				p.finish();
			}
		}        
        // Events stay paused until afterFirstLayout has built the activity runtime and raised
        // activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// this comes before the layout is set. includeTitle is a constant false, so the title bar
		// is always removed.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
		// Drops the link to the previous activity runtime; afterFirstLayout stores the new one
		// once it exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only when the starter helper returns true. The poll then runs
        // every 5 ms until the layout has a size.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout until Android has measured it, because activity_create places views by
	 * percentages of the real width and height. A width of 0 means not yet measured, so the
	 * runnable reposts itself after 5 ms.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
               
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so views added later do not resize the
			// root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; only the
        // instance in front builds its runtime.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.myharmlessquery_local");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event (first time only) and a CREATE event with
        // the objects it needs, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {

			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.myharmlessquery_local", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main module run before this activity's globals, and _globals must
        // run before activity_create because it creates the view wrappers that LoadLayout fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (myharmlessquery_local) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, which is cleared right after so later instances skip
        // the one-time setup.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, so the in-front check is
		// repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myharmlessquery_local) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection so the menu is
        // rebuilt from the items added during activity_create; any failure is only printed.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection keeps this code working where ActionBar is missing; the resulting
            // exception is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over the menu entirely. With no items false is returned, so
		// no menu is shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		    return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // addToBar items get setShowAsAction(1), MenuItem.SHOW_AS_ACTION_IF_ROOM, so
                    // they go to the action bar when it has space.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			// Event names are lower-cased with the runtime's culture so they match the sub names
			// the runtime looks up; a click raises <name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button, which is routed to
    // activity_actionbarhomeclick and reported handled.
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
    // The hook can change the menu before it is shown; true is returned in every case so the menu
    // is always displayed.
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
       // The event is raised only when the sub exists, with the new focus state as argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Bridges an Android menu click to the runtime event <eventName>_click, passing the item title
     * as sender and reporting the click handled.
     */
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
     * Returns the class object that the static methods pass as event target when they start jobs,
     * dialogs and other activities.
     */
    public static Class<?> getObject() {
        return myharmlessquery_local.class;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Placeholder bitmap for preview slots that have no media; loaded from assets once per process in
 * _activity_create.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic = null;
/**
 * Bitmap shown in a slot while a server photo is still downloading; case 6 of _jobdone replaces it
 * with the downloaded photo.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic1 = null;
/**
 * Icon shown in a slot that holds a video, and in the large view after playback ends.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _videopic = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _prb = null;
/**
 * Records video to the temporary file. Its event prefix videoRecorder routes completion to
 * _videorecorder_recordcomplete.
 */
public static anywheresoftware.b4a.audio.AudioRecordApp.VideoRecordApp _videorecorder = null;
/**
 * Base name of the temporary photo file in the external root; _process_globals sets it and .jpg is
 * appended wherever it is used.
 */
public static String _takepicname = "";
/**
 * Index of the table row the last action worked on. _delbill, _editstate and the thumbnail clicks
 * read it, and a change of row triggers _canceldeletetag on the scene list.
 */
public static int _tablerow = 0;
/**
 * Name and code of the chosen scene. They are also saved in settings, because _savepicture and
 * _postvideotoservice read them from there after the camera or recorder returns.
 */
public static String _selectzpmname = "";
public static String _selectzpmcode = "";
/**
 * FID of the record whose media is being taken, viewed or uploaded; it keys the DJItemTable
 * queries.
 */
public static String _jlid = "";
/**
 * FRowID generated for the newest stored media row by _savepicture or _postvideotoservice.
 */
public static String _jlrowid = "";
/**
 * Submission-finished flag. _upbill sets it false; _jobdone sets it true after the save or after
 * any failed job. While false, new photos and reports are refused and back shows a warning.
 */
public static boolean _sftj = false;
public static String _time = "";
public static String _riqi = "";
/**
 * True while the scene list serves a report check in _loadscenes, false while it serves capturing
 * new media.
 */
public static boolean _isup = false;
/**
 * Width-to-height ratio of the media in slots 1 to 4. 0 means unknown and selects a fixed 120 by
 * 140 dip box for the large view; a 1600 by 1200 photo gives 1.333.
 */
public static double _isline1 = 0;
public static double _isline2 = 0;
public static double _isline3 = 0;
public static double _isline4 = 0;
public static String _who = "";
/**
 * One row per local record. _loadwhh sets the columns, so column 3 holds the quantity, column 4
 * the report state text and column 5 the media type.
 */
public table _svtable = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _svh = null;
/**
 * Record list shown in the table (_whhdata) and the server media items of the current record
 * (_whhitemdata).
 */
public dataset _whhdata = null;
public dataset _whhitemdata = null;
/**
 * Posts the bill data set and its item rows together as one request named SaveBill.
 */
public jsonpostdata _p1 = null;
/**
 * Bill and item rows assembled during upload and posted together by _jobdone once the last file is
 * sent.
 */
public dataset _harmlessdata = null;
public dataset _harmlessitemdata = null;
/**
 * Scene list from the server, keyed by FCODE and FNAME. _loadscenes removes the scenes that
 * already have media.
 */
public dataset _zpmdata = null;
public dataset _zpdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
/**
 * Overlay list reused for record details, scene choice and notes. Its tag (XX, ZP, SP, SB) tells
 * _dlist_itemclick and _jobdone what it currently holds.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Full-screen preview panel. It holds four thumbnails, a large view (_imageview5), an arrow
 * (_imageview6) and the video view created on demand.
 */
public anywheresoftware.b4a.objects.PanelWrapper _hsv = null;
public personaldialogs _md = null;
/**
 * Thumbnail slots 1 to 4 are filled in order, each item taking the first slot without a bitmap.
 * For server records their tags hold a media URL; for local videos they hold a row id.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * During upload, the index into _mpicrowid of the file being posted. During server photo loading,
 * the slot number 1 to 4 being downloaded. -1 when neither.
 */
public static int _whichpic = 0;
public anywheresoftware.b4a.audio.VideoViewWrapper _vv = null;
public static String _vidfile = "";
/**
 * Size in bytes of the last recorded video, checked against the 5,000,000 byte limit.
 */
public static long _filedx = 0L;
/**
 * FPICCODE (scene code) of each stored media row of the record; _loadscenes uses it to remove
 * finished scenes.
 */
public anywheresoftware.b4a.objects.collections.List _mpiclist = null;
/**
 * FRowID of each stored media row in query order. Thumbnail clicks and _upbill index into it, and
 * its size ends the upload chain.
 */
public anywheresoftware.b4a.objects.collections.List _mpicrowid = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
/**
 * Links to the app's other modules, never assigned here. Calls such as
 * mostCurrent._init._getrelationid reach static methods, and Java resolves static calls by the
 * declared type, so the null value does not matter for them.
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
     * Raises activity_keypress for one key code, either at once or later from the handler when
     * posted by onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            // A null result counts as consumed; only an explicit false lets back finish the
            // activity.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                // the event did not consume the key: back closes the activity
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key is reported handled at once; whether the activity finishes is decided
			// when the posted runnable runs.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// on newer devices the back key event is raised after the current key event completes
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			// Other keys run at once; if the event does not consume them they go to the default
			// handling.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Null or true consumes the key; only false passes it on to Android.
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Raises activity_permissionresult once per permission, with true when the grant value is
		// 0, PackageManager.PERMISSION_GRANTED.
		for (int index = 0; index < permissions.length; index++) { Object[] o = new Object[] {permissions[index], grantResults[index] == 0}; processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o); } 
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
		// A pause before afterFirstLayout, or of an instance no longer in front, raises nothing.
		if (_activity == null)
			return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed first so they do not outlive the window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (myharmlessquery_local) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent goes null so static code stops touching this instance. An instance that is
        // not finishing is kept in previousOne so the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override 
	public void onDestroy() {
        super.onDestroy();
		// Clearing the link keeps the next onCreate from finishing an already destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Before afterFirstLayout has run activityBA is null; in that case the first resume event
        // is raised from afterFirstLayout instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned. The weak reference and the mostCurrent
     * check drop the message if another instance came to the front in the meantime.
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
            BA.LogInfo("** Activity (myharmlessquery_local) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // The result goes to the runtime, which dispatches it to the caller that started the
        // activity, then the hook sees the codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, handled by _globals, which creates this instance's view wrappers and
     * data sets.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Runs the main module's process globals by reflection on the package name. Any failure is
     * rethrown unchecked and stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Builds the screen, then starts the data chain: _loadzpm fetches the scene list, case 3 of
 * _jobdone (or _nonetworkdata when offline) stores it and calls _loadwhh, which fills the table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps and recorder are process statics, so they are loaded only on the first creation in
// the process.
if (_firsttime) { 
_nopic.Initialize(Common.File.getDirAssets(),"nopic.png");
_nopic1.Initialize(Common.File.getDirAssets(),"nopic1.png");
_videopic.Initialize(Common.File.getDirAssets(),"startvideo.png");
_prb.Initialize(Common.File.getDirAssets(),"jdtbackground.png");
_videorecorder.Initialize("videoRecorder");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("无害化申请"));
// A horizontal scroller as wide as the screen fills the 50 dip bar at the top and carries the
// buttons layout.
mostCurrent._svh.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),"SVH");
mostCurrent._pnbar.AddView(mostCurrent._svh.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._svh.getPanel().LoadLayout("barWHHSB",mostCurrent.activityBA);
// The table has 6 columns and starts 50 dip down. Its height is the activity height less 100 dip;
// at density 2 a 1280 px activity gives 1080 px.
mostCurrent._svtable._initialize(mostCurrent.activityBA,myharmlessquery_local.getObject(),"svTable",6);
mostCurrent._svtable._addtoactivity((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._activity.getHeight()-Common.DipToCurrent(100));
mostCurrent._svtable._setheader(new String[]{"处理日期","养殖场","畜别","数量","状态","方式"});
// Widths are percentages of the screen width that add up to 100: 25, 30, 10, 10, 12.5 and 12.5.
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.5F,mostCurrent.activityBA),Common.PerXToCurrent(12.5F,mostCurrent.activityBA)});
// The overlay list sits hidden over the table area; details or scenes are shown by making it
// visible and bringing it to the front.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize(16.0F);
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Common.Colors.White);
mostCurrent._dlist.setColor(Common.Colors.White);
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._activity.AddView(mostCurrent._dlist.getObject(),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
// Sets the date format for this screen; the methods that store media set it again before they
// build dates.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,myharmlessquery_local.getObject());
// The preview panel covers the same area as the table, stays hidden, and loads the showPic layout
// with the thumbnails, labels and large view.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,"HSV");
mostCurrent._hsv.setColor(Common.Colors.White);
mostCurrent._hsv.setVisible(Common.False);
mostCurrent._activity.AddView(mostCurrent._hsv.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
mostCurrent._hsv.LoadLayout("showPic",mostCurrent.activityBA);
// Data sets keyed by FID: the record list, the bill to post and its item rows.
mostCurrent._whhdata._initialize(processBA,"MY_HarmlessList",new String[]{"FID"});
mostCurrent._harmlessdata._initialize(processBA,"MY_Harmless",new String[]{"FID"});
mostCurrent._harmlessitemdata._initialize(processBA,"MY_HarmlessItem",new String[]{"FID"});
// Nothing is pending at start, so back and new reports are allowed.
_sftj = Common.True;
_who = "";
// -1 means no media index or slot is in use.
_whichpic = -1;
mostCurrent._mpiclist.Initialize();
mostCurrent._mpicrowid.Initialize();
// Scene list keyed by code and name, filled from the server response or its local copy.
mostCurrent._zpmdata._initialize(processBA,"ZPMData",new String[]{"FCODE","FNAME"});
// Starts the scene request; the table fills only after the scene list arrives, since case 3 of
// _jobdone calls _loadwhh.
_loadzpm();
// show the handling rules unless the user chose not to see them again
if ((init._getshowwhhdialog(mostCurrent.activityBA)).equals("no") == false) { 
// Builds a dialog with a read-only, multi-line text and a checkbox below it; the text box is 77%
// wide and 35% high, the checkbox 40 dip tall.
InputDialog.CustomDialog2 _dd = new InputDialog.CustomDialog2();
PanelWrapper _p = new PanelWrapper();
EditTextWrapper _txt = new EditTextWrapper();
CompoundButtonWrapper.CheckBoxWrapper _chk = new CompoundButtonWrapper.CheckBoxWrapper();
_chk.Initialize(mostCurrent.activityBA,"");
_chk.setText(BA.ObjectToCharSequence("不再提示"));
_txt.Initialize(mostCurrent.activityBA,"");
_txt.setInputType(_txt.INPUT_TYPE_NONE);
_txt.setSingleLine(Common.False);
_txt.setText(BA.ObjectToCharSequence("拍照数量及要求：3张；1、拍畜主与病死动物合照（病死动物呈直列式摆放，能清晰辨别数量）；2、在不改变病死动物摆放顺序和姿势的前提下，剪掉两侧猪耳朵，并列放在猪身上，再次进行拍照；3、无害化处理过程照片（深埋、无害化处理窖）；深埋，死猪埋的过程中，能反映土覆盖的过程；无害化处理窖，反映投放过程。"));
_txt.setTextSize(14.0F);
_p.Initialize(mostCurrent.activityBA,"");
_p.AddView(_txt.getObject(),0,0,Common.PerXToCurrent(77.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA));
_p.AddView(_chk.getObject(),0,Common.PerYToCurrent(35.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.DipToCurrent(40));
_dd.AddView(_p.getObject(),Common.PerXToCurrent(77.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA)+Common.DipToCurrent(40));
_dd.Show("处理规定","确定","","",mostCurrent.activityBA,(Bitmap)(Common.Null));
// The checkbox is read right after Show returns. If checked, the setting becomes no and the dialog
// is skipped on later visits.
if (_chk.getChecked()) { 
init._setshowwhhdialog(mostCurrent.activityBA,"no");};
 };
return "";
}
/**
 * Back steps out one layer at a time: closes the preview (pausing any video), then the overlay
 * list, refuses while an upload is pending, and otherwise cleans up and returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._hsv.getVisible()==Common.True) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();};
mostCurrent._hsv.setVisible(Common.False);
return Common.True;
 }
if (mostCurrent._dlist.getVisible()==Common.True) { 
mostCurrent._dlist.setVisible(Common.False);
return Common.True;
 }
// photos or video not yet submitted: warn before leaving
if (_sftj==Common.False) { 
mostCurrent._md._show2("提示","提交尚未成功，确定将丢失照片或视频！","Close");
return Common.True;
 }
// Cancels the listed pending jobs, removes the views and deletes the temporary video and photo so
// they are not picked up for another record.
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
if (Common.File.Exists(Common.File.getDirRootExternal(),"无害化.mp4")) { 
Common.File.Delete(Common.File.getDirRootExternal(),"无害化.mp4");
 };
if (Common.File.Exists(Common.File.getDirRootExternal(),_takepicname+".jpg")) { 
Common.File.Delete(Common.File.getDirRootExternal(),_takepicname+".jpg");
 };
 };
// False tells HandleKeyDelayed the key was not consumed, so for back it then finishes the
// activity. Other keys also return false and reach Android's default handling.
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

    /**
     * Starts adding media to the selected record. Checks in order: a row is selected, no upload
     * pending, storage writable, and column 4 reads 未报. Otherwise a toast shows the row's state
     * and media type.
     */
    public static String _btncamera_click() throws Exception{
int _pzs = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = null;
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// -1 means no table row is selected.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else if(_sftj==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","上一个文件尚未提交成功,请稍后再提!",anywheresoftware.b4a.keywords.Common.False);
 }else if(anywheresoftware.b4a.keywords.Common.File.getExternalWritable()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","没有安装存储卡(SDCard),无法操作!",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("未报")) { 
_isup = anywheresoftware.b4a.keywords.Common.False;
_selectzpmcode = (_selectzpmname = "");
// _canceldeletetag runs on the scene list only when the selected row differs from the last one
// used.
if (_tablerow!=mostCurrent._svtable._selectedrow) { 
mostCurrent._zpmdata._canceldeletetag();};
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._whhdata._moveto(_tablerow);
anywheresoftware.b4a.keywords.Common.Log("当前选择的行为:"+BA.NumberToString(_tablerow));
_jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));
// JLID is saved in settings because _savepicture and _postvideotoservice read it from there after
// the camera activity returns.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"JLID",_jlid);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
// Tag ZP makes the next item click choose a scene to capture.
mostCurrent._dlist.setTag((Object)("ZP"));
mostCurrent._mpiclist.Clear();
_res = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Collects the scene codes that already have media; _loadscenes removes those from the scene list
// before showing it.
_res.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FPICCODE FROM DJItemTable Where FID=?",new String[]{_jlid}));
{
final int step39 = 1;
final int limit39 = (int) (_res.getRowCount()-1);
_pzs = (int) (0) ;
for (;_pzs <= limit39 ;_pzs = _pzs + step39 ) {
_res.setPosition(_pzs);
mostCurrent._mpiclist.Add((Object)(_res.GetString("FPICCODE")));
 }
};
_res.Close();
// With _isup false, _loadscenes lists the remaining scenes rather than starting an upload.
_loadscenes();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow)+"的记录不能再增加"+mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)+"."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * A selection is required. Deletion is refused for 已报 rows; otherwise the row index is kept in
 * _tablerow for _delbill, which the confirmation dialog calls.
 */
public static String  _btndel_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("已报")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("不能删除“已报”的记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_tablerow = mostCurrent._svtable._selectedrow;
// On confirmation the dialog calls DelBill
mostCurrent._md._show2("提示","确定要删除这个记录吗？","DelBill");
 };
 };
return "";
}
/**
 * Shows the selected record's fields in the overlay list. Its first line opens the media, which
 * _dlist_itemclick handles because the tag is XX.
 */
public static String  _btndetail_click() throws Exception{
String _ldate = "";
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_tablerow!=mostCurrent._svtable._selectedrow) { 
mostCurrent._zpmdata._canceldeletetag();};
_tablerow = mostCurrent._svtable._selectedrow;
// Moves the record list to the selected row so the fields below read that record.
mostCurrent._whhdata._moveto(_tablerow);
_jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));
_ldate = "";
_ldate = BA.ObjectToString(mostCurrent._whhdata._getfield("FDATE"));
// FDATE is reformatted to a date by the init module before display.
_ldate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_ldate,"Date");
mostCurrent._dlist.Clear();
// Column 5 holds the media type, so the first line names a video or photos accordingly.
if (mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow).equals("视频")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看视频"));
 }else {
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看照片"));
 };
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名："+BA.ObjectToString(mostCurrent._whhdata._getfield("FFarmsNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理日期："+_ldate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报畜别："+BA.ObjectToString(mostCurrent._whhdata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理方式："+BA.ObjectToString(mostCurrent._whhdata._getfield("FModeName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理地点："+BA.ObjectToString(mostCurrent._whhdata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人一："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人二："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场人："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYZCRY"))));
mostCurrent._dlist.setTag((Object)("XX"));
// No slot or upload index is active while details are shown.
_whichpic = (int) (-1);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Closes the overlays, sets the _isvideo flag of the addfarmsharmless module to false and opens
 * myharmless_local.
 */
public static String  _btnrec_click() throws Exception{
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._addfarmsharmless._isvideo = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._myharmless_local.getObject()));
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Prepares a report of the selected record: checks a row is selected, its state is 未报, nothing is
 * pending and the network is up, then loads its media rows and asks for confirmation.
 */
public static String  _btnup_click() throws Exception{
int _pzs = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = null;
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("未报")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能上报“未报”的记录."),anywheresoftware.b4a.keywords.Common.False);
 }else if(_sftj==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","上一次上报尚未成功,请稍后再提!",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","需要联接网络以后才能上报!",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Report mode: _loadscenes checks the photo or video rules and uploads instead of listing scenes.
_isup = anywheresoftware.b4a.keywords.Common.True;
if (_tablerow!=mostCurrent._svtable._selectedrow) { 
mostCurrent._zpmdata._canceldeletetag();};
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._whhdata._moveto(_tablerow);
_jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));
// The upload chain starts at media index 0.
_whichpic = (int) (0);
// Tag SB marks the list as in report mode; _dlist_itemclick has no case for it, so a click there
// only hides the list.
mostCurrent._dlist.setTag((Object)("SB"));
mostCurrent._mpiclist.Clear();
mostCurrent._mpicrowid.Clear();
// Item rows are rebuilt for each report, one per uploaded media file, by _jobdone.
mostCurrent._harmlessitemdata._empty();
_res = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _mpiclist and _mpicrowid are filled from the same rows in the same order, so index i refers to
// one media row in both.
_res.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FRowID,FPICCODE FROM DJItemTable Where FID=?",new String[]{_jlid}));
{
final int step32 = 1;
final int limit32 = (int) (_res.getRowCount()-1);
_pzs = (int) (0) ;
for (;_pzs <= limit32 ;_pzs = _pzs + step32 ) {
_res.setPosition(_pzs);
mostCurrent._mpiclist.Add((Object)(_res.GetString("FPICCODE")));
mostCurrent._mpicrowid.Add((Object)(_res.GetString("FRowID")));
 }
};
_res.Close();
// On confirmation the dialog calls LoadScenes
mostCurrent._md._show2("提示","确定要上报这个记录吗？","LoadScenes");
 };
 };
return "";
}
/**
 * Leaves the screen: hides the keyboard, deletes the temporary media files, clears the
 * ZhaoPianMing setting, cancels the listed jobs and finishes the activity.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
// Remove the temporary video and picture files
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_takepicname+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_takepicname+".jpg");
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"ZhaoPianMing","");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Deletes the record at _tablerow: its media rows first, then the bill row, both by FID, then the
 * table's selected row and the data set row. _tablerow must match the table's selection, since the
 * database delete uses one and the table delete the other.
 */
public static String  _delbill() throws Exception{
mostCurrent._whhdata._moveto(_tablerow);
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("DELETE From DJItemTable Where FID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._whhdata._getfield("FID")}));
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("DELETE From MY_HARMLESS Where FID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._whhdata._getfield("FID")}));
mostCurrent._svtable._deleteselectdrow();
mostCurrent._whhdata._delete();
return "";
}

    /**
     * Dispatches on the overlay's tag: XX (details) opens the record's media from the first line,
     * ZP (scenes) starts capture for the chosen scene. Any other tag only hides the list.
     */
    public static String _dlist_itemclick(int i, Object o) throws Exception {
        switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(), "XX", "ZP")) {
            case 0:
                // Only the first detail line, the media link, does anything.
                if (i == 0) {
                    // reset the preview area before loading the selected record's media
                    mostCurrent._imageview1.setBitmap((Bitmap) Common.Null);
                    mostCurrent._imageview2.setBitmap((Bitmap) Common.Null);
                    mostCurrent._imageview3.setBitmap((Bitmap) Common.Null);
                    mostCurrent._imageview4.setBitmap((Bitmap) Common.Null);
                    mostCurrent._imageview5.setBitmap((Bitmap) Common.Null);
                    mostCurrent._imageview1.setTag("");
                    mostCurrent._imageview2.setTag("");
                    mostCurrent._imageview3.setTag("");
                    mostCurrent._imageview4.setTag("");
                    // The arrow goes under slot 1. Slots are centred at 12.5, 37.5, 62.5 and 87.5
                    // percent of the width, and the arrow's left is the slot centre less 35 dip.
                    mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F, mostCurrent.activityBA)
                            - Common.DipToCurrent(35));
                    mostCurrent._imageview6.setVisible(false);
                    // Ratios reset to 0 so a slot left empty falls back to the fixed box.
                    _isline1 = 0.0;
                    _isline2 = 0.0;
                    _isline3 = 0.0;
                    _isline4 = 0.0;
                    // Default large view: 50 dip in from each side, 160 dip from the top, and 180
                    // dip shorter than the panel, leaving 20 dip below.
                    mostCurrent._imageview5.SetLayout(Common.DipToCurrent(50),
                            Common.DipToCurrent(160),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(100),
                            mostCurrent._hsv.getHeight() - Common.DipToCurrent(180));
                    // Four sources: reported videos come from the server (tag SP, _loadwhhitem),
                    // local videos from DJItemTable, reported photos from the server (_loadzp),
                    // local photos from DJItemTable. Column 4 holds the state, column 5 the media
                    // type.
                    if (mostCurrent._svtable._getvalue(5, mostCurrent._svtable._selectedrow).equals("\u89c6\u9891")) {
                        if (mostCurrent._svtable._getvalue(4, mostCurrent._svtable._selectedrow).equals("\u5df2\u62a5")) {
                            mostCurrent._dlist.setTag("SP");
                            _loadwhhitem();
                            break;
                        }
                        _loadphonevideo();
                        break;
                    }
                    if (mostCurrent._svtable._getvalue(4, mostCurrent._svtable._selectedrow).equals("\u5df2\u62a5")) {
                        _loadzp();
                        break;
                    }
                    _loadphonepicture();
                }
                break;
            case 1:
                // Rows after the scenes are note lines; the first note line, at an index equal to
                // the scene count, returns at once and keeps the list open.
                if (i == mostCurrent._zpmdata._recordcount()) {
                    return "";
                }
                // The list returns each scene's code as its value, so locating by FCode finds the
                // tapped scene.
                if (mostCurrent._zpmdata._locate(new String[]{"FCode"}, new Object[]{o})) {
                    _selectzpmcode = BA.ObjectToString(mostCurrent._zpmdata._getfield("FCode"));
                    _selectzpmname = BA.ObjectToString(mostCurrent._zpmdata._getfield("FName"));
                    // Code and name go to settings because the media-storing methods read them
                    // from there once the camera or recorder finishes.
                    statemanager._setsetting(mostCurrent.activityBA, "SelectZPMCode", _selectzpmcode);
                    statemanager._setsetting(mostCurrent.activityBA, "SelectZPMName", _selectzpmname);
                    // A video record records a video; any other record takes a photo.
                    if (mostCurrent._svtable._getvalue(5, mostCurrent._svtable._selectedrow).equals("\u89c6\u9891")) {
                        _takevideo();
                        break;
                    }
                    _takepic();
                }
                break;
            default:
                break;
        }
        // Every handled click except the first note line hides the list and sends it behind the
        // other views.
        mostCurrent._dlist.setVisible(false);
        mostCurrent._dlist.SendToBack();
        return "";
    }

    /**
     * Builds a query URL asking the service to update the state of the record at _tablerow, with
     * the relation id URL-encoded, and starts a LoadUpListurl job behind a progress dialog.
     */
    public static String _editstate() throws Exception {
        mostCurrent._whhdata._moveto(_tablerow);
        String address = init._getqueryserviceaddress(mostCurrent.activityBA);
        StringUtils utils = init._strutils;
        String url = address + "Q?&frelationid=" + utils.EncodeUrl(init._getrelationid(mostCurrent.activityBA), "UTF8")
                + "&FBillID=" + BA.ObjectToString(mostCurrent._whhdata._getfield("FID"))
                + "&FReportClass=TMYHarmlessApplyUpdate&FFuncClass=FarmsHarmless";
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
        httpjob job = new httpjob();
        Common.Log(url);
        job._initialize(processBA, "LoadUpListurl", getObject());
        job._download(url);
        return "";
    }

    /**
     * Runs before _activity_create for each instance: creates new wrappers and data sets and
     * resets the per-screen statics. _sftj starts false here and _activity_create then sets it
     * true.
     */
    public static String _globals() throws Exception {
        mostCurrent._svtable = new table();
        mostCurrent._sv = new ScrollViewWrapper();
        mostCurrent._svh = new HorizontalScrollViewWrapper();
        mostCurrent._whhdata = new dataset();
        mostCurrent._whhitemdata = new dataset();
        mostCurrent._p1 = new jsonpostdata();
        mostCurrent._harmlessdata = new dataset();
        mostCurrent._harmlessitemdata = new dataset();
        mostCurrent._zpmdata = new dataset();
        mostCurrent._zpdata = new dataset();
        _tablerow = 0;
        _selectzpmname = "";
        _selectzpmcode = "";
        _jlid = "";
        _jlrowid = "";
        _sftj = false;
        _time = "";
        _riqi = "";
        mostCurrent._btnreturn = new ButtonWrapper();
        mostCurrent._lbltitle = new LabelWrapper();
        mostCurrent._pnbar = new PanelWrapper();
        mostCurrent._dlist = new ListViewWrapper();
        mostCurrent._hsv = new PanelWrapper();
        mostCurrent._md = new personaldialogs();
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._imageview3 = new ImageViewWrapper();
        mostCurrent._imageview4 = new ImageViewWrapper();
        _isup = false;
        mostCurrent._imageview5 = new ImageViewWrapper();
        mostCurrent._imageview6 = new ImageViewWrapper();
        _isline1 = 0.0;
        _isline2 = 0.0;
        _isline3 = 0.0;
        _isline4 = 0.0;
        _who = "";
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._vv = new VideoViewWrapper();
        _vidfile = "";
        _filedx = 0L;
        _whichpic = 0;
        mostCurrent._mpiclist = new List();
        mostCurrent._mpicrowid = new List();
        mostCurrent._pntitle = new PanelWrapper();
        return "";
    }

    public static String _hsv_click() throws Exception {
        return "";
    }

    /**
     * Shows slot 1's media large. For photos it copies the thumbnail bitmap to _imageview5; for
     * videos it sizes the video view the same way and plays either the server URL in the tag or
     * the stored blob written to a temporary file.
     */
    public static String _imageview1_click() throws Exception {
        Common.Log(BA.ObjectToString(mostCurrent._imageview1.getTag()));
        // The media type comes from row _tablerow, the row last acted on, while the state in
        // column 4 below comes from the table's current selection.
        if (mostCurrent._svtable._getvalue(5, _tablerow).equals("\u7167\u7247")) {
            mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
            // A playing video covers the large image, so it is paused, hidden and sent back.
            if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) {
                mostCurrent._vv.Pause();
                mostCurrent._vv.setVisible(false);
                mostCurrent._vv.SendToBack();
            }
            // _isline1 holds the width/height ratio of the picture; 0 means unknown
            if (_isline1 == 0.0) {
                mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                        - Common.DipToCurrent(60),
                        Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45),
                        Common.DipToCurrent(120), Common.DipToCurrent(140));
            } else if (_isline1 < 1.0) {
                // Portrait (ratio below 1): height is the panel height less 150 dip, width is that
                // times the ratio, centred at 50% width. Panel 1100 px, 150 dip = 300 px, ratio
                // 0.75: 800 by 600 px, left = 50%x - 300.
                mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                        - (mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1 / 2.0),
                        Common.DipToCurrent(150),
                        (int) ((mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1),
                        mostCurrent._hsv.getHeight() - Common.DipToCurrent(150));
            } else {
                // Landscape or square: full width, height = width / ratio, centred at 50%y + 25
                // dip. 720 px wide and ratio 1.333 give height 540 and top = 50%y + 25 dip - 270.
                mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),
                        (int) (Common.PerYToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(25)
                        - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1 / 2.0),
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1));
            }
        } else {
            // Video uses the same two layouts without the fixed box.
            if (_isline1 < 1.0) {
                mostCurrent._vv.SetLayout((int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                        - (mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1 / 2.0),
                        Common.DipToCurrent(150),
                        (int) ((mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1),
                        mostCurrent._hsv.getHeight() - Common.DipToCurrent(150));
            } else {
                mostCurrent._vv.SetLayout(Common.DipToCurrent(0),
                        (int) (Common.PerYToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(25)
                        - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1 / 2.0),
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1));
            }
            // The video view is brought to the front so it covers the large image.
            if (!mostCurrent._vv.getVisible()) {
                mostCurrent._vv.setVisible(true);
                mostCurrent._vv.BringToFront();
            }
            // A playing video is paused before a new source loads.
            if (mostCurrent._vv.IsPlaying()) {
                mostCurrent._vv.Pause();
            }
            if (mostCurrent._svtable._getvalue(4, mostCurrent._svtable._selectedrow).equals("\u5df2\u62a5")) {
                // reported records stream the video from the server
                mostCurrent._vv.LoadVideo("http", BA.ObjectToString(mostCurrent._imageview1.getTag()));
                mostCurrent._vv.Play();
            } else {
                // Needs at least one stored media row; with none the click does nothing.
                if (mostCurrent._mpicrowid.getSize() < 1) {
                    return "";
                }
                // local records keep the video as a blob; write it to a file before playing
                byte[] videoBytes = init._blobtobyte(mostCurrent.activityBA,
                        sqlhelper._getsqlinstance(mostCurrent.activityBA),
                        "DJItemTable", "FPic", "FRowID", BA.ObjectToString(mostCurrent._mpicrowid.Get(0)));
                // The temporary file shares its name with the recorder output, so it is
                // overwritten on each play and deleted by _close or back.
                init._bytetovideo(mostCurrent.activityBA, videoBytes, File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
                mostCurrent._vv.LoadVideo(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
                mostCurrent._vv.Play();
            }
        }
        // Moves the arrow under slot 1.
        mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F, mostCurrent.activityBA) - Common.DipToCurrent(35));
        return "";
    }
	
	
	/**
	 * Slot 2 version of _imageview1_click: uses _isline2, _imageview2's tag and stored row index
	 * 1, and moves the arrow under the slot centred at 37.5%.
	 */
	public static String  _imageview2_click() throws Exception{  //显示第二章图片
		byte[] _jmdst = null;
		
	 if (mostCurrent._svtable._getvalue(5,_tablerow).equals("照片")) {  //用来判定所处行的类型
		 mostCurrent._imageview5.setBitmap(mostCurrent._imageview2.getBitmap());
		 if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) {   //如果视频播放中，则暂停并隐藏，否则图片显示不出来
			 mostCurrent._vv.Pause();
			 mostCurrent._vv.setVisible(false);
			 mostCurrent._vv.SendToBack();
		 }
		 if (_isline2 == 0) {  
			 mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(60) ,anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(45),anywheresoftware.b4a.keywords.Common.DipToCurrent(120), anywheresoftware.b4a.keywords.Common.DipToCurrent(140));
		 }
		 else if (_isline2 < 1) {  //说明横向的长度大于预设
			 mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline2 / 2),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline2),(int)(mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)));		 }
		 else { //说明纵向的长度大于预设
			 mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent(25) - anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline2/2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline2));
         }
	 }
	 else {  //选中播放视频
		 if (_isline2 < 1) {  //说明横向的长度大于预设
			 mostCurrent._vv.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline2 / 2),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline2),(int) (mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)));
		 }
		 else { //说明纵向的长度大于预设
			 mostCurrent._vv.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent(25) - anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline2/2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline2));
		 }
		 if (!mostCurrent._vv.getVisible()){
			 mostCurrent._vv.setVisible(true);
			 mostCurrent._vv.BringToFront();
		 }
		 
		if (mostCurrent._vv.IsPlaying()) {
			 mostCurrent._vv.Pause();}
		     
		 if (mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("已报")) { //在线播放
			 mostCurrent._vv.LoadVideo("http",(BA.ObjectToString(mostCurrent._imageview2.getTag()))); 
			 mostCurrent._vv.Play();     
		 }
		 else {
			 if (mostCurrent._mpicrowid.getSize() < 2) return ""; //如果没有这个单元，表示没有内容
			 _jmdst = mostCurrent._init._blobtobyte(mostCurrent.activityBA,mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA),"DJItemTable","FPic","FRowID",(BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (1)))));    
		     mostCurrent._init._bytetovideo(mostCurrent.activityBA,_jmdst,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
		     mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");   //本地播放
		     mostCurrent._vv.Play();     
		 } 
	 }
	 mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(37.5f,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(35));          //下箭头位置调节
	 return "";
	}
	/**
	 * Slot 3 version: uses _isline3, _imageview3's tag and stored row index 2, and moves the arrow
	 * under 62.5%.
	 */
	public static String  _imageview3_click() throws Exception{
		byte[] _jmdst = null;
		
	 if (mostCurrent._svtable._getvalue(5,_tablerow).equals("照片")) {  //用来判定所处行的类型
		 
		 mostCurrent._imageview5.setBitmap(mostCurrent._imageview3.getBitmap());
		 if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) {   // 如果视频播放中，则暂停并隐藏，否则图片显示不出来
			 	 mostCurrent._vv.Pause();
			 	 mostCurrent._vv.setVisible(false);
			 	 mostCurrent._vv.SendToBack();
		 }
		 if (_isline3 == 0) {
			 mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(60) ,anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(45),anywheresoftware.b4a.keywords.Common.DipToCurrent(120), anywheresoftware.b4a.keywords.Common.DipToCurrent(140));
		 }
		 else if (_isline3<1) { //说明横向的长度大于预设
			 mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline3/2),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline3),(int) (mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150))); 
		 }
		 else { //说明纵向的长度大于预设
		     mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent(25) - anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline3/2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline3));
         }
	 }
	 else {  //说明是视频操作  
		 if (_isline3 < 1) {  //说明横向的长度大于预设
			 mostCurrent._vv.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline3 / 2),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline3),(int) (mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)));
			}
		 else { //说明纵向的长度大于预设
			 mostCurrent._vv.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent(25) - anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline3/2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline3));
        }
		 if (!mostCurrent._vv.getVisible()){
		 	 mostCurrent._vv.setVisible(true);
		 	 mostCurrent._vv.BringToFront();
		 }
		if (mostCurrent._vv.IsPlaying()) mostCurrent._vv.Pause();
		if (mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("已报")) { //在线视频播放
			mostCurrent._vv.LoadVideo("http",(BA.ObjectToString(mostCurrent._imageview3.getTag()))); 
			mostCurrent._vv.Play();     
		}
		 else {  //本地视频播放
			 if (mostCurrent._mpicrowid.getSize() < 3) return ""; //如果没有这个单元，表示没有内容
			 _jmdst = mostCurrent._init._blobtobyte(mostCurrent.activityBA,mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA),"DJItemTable","FPic","FRowID",(BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (2)))));    
	         mostCurrent._init._bytetovideo(mostCurrent.activityBA,_jmdst,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
	         mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");   //本地播放
	         mostCurrent._vv.Play();     
		 } 
	 }
	 mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(62.5f,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(35));          //下箭头位置调节
	 return "";
	}
	/**
	 * Slot 4 version: uses _isline4 and _imageview4's tag; local playback needs at least four
	 * stored rows and reads stored row index 0. The arrow moves under 87.5%.
	 */
	public static String  _imageview4_click() throws Exception{
		byte[] _jmdst = null;
		
	 //主要是设定layout的高位，播放视频的情况。
	 //如果是图片就设定imagveview5的layout,显示图片
	 if (mostCurrent._svtable._getvalue(5,_tablerow).equals("照片")) {
		 mostCurrent._imageview5.setBitmap(mostCurrent._imageview4.getBitmap());  
		 if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) {   //如果视频播放中，则暂停并隐藏
			 	mostCurrent._vv.Pause();
			 	mostCurrent._vv.setVisible(false);
			 	mostCurrent._vv.SendToBack();}
		 if (_isline4 == 0) {
			 mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(60) ,anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(45),anywheresoftware.b4a.keywords.Common.DipToCurrent(120), anywheresoftware.b4a.keywords.Common.DipToCurrent(140));
		 }
		 else if (_isline4 < 1) { //说明横向的长度大于预设
				 mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline4/2),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline4),(int) (mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150))); }
		 else { //说明纵向的长度大于预设
			 mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent(25) - anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline4/2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline4));
         }
	 }else { //说明是视频操作  
		 if (_isline4 < 1) { //说明横向的长度大于预设。
			 mostCurrent._vv.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline4/2),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline4),(int) (mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150))); }
		else { //说明纵向的长度大于预设
			
			 mostCurrent._vv.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent(25) - anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline4/2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline4));
        }
		 if (!mostCurrent._vv.getVisible()){
		 	 mostCurrent._vv.setVisible(true);
		 	 mostCurrent._vv.BringToFront();
		 }
		if (mostCurrent._vv.IsPlaying()) mostCurrent._vv.Pause();
		if (mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("已报")) {
			mostCurrent._vv.LoadVideo("http",(BA.ObjectToString(mostCurrent._imageview4.getTag()))); 
			mostCurrent._vv.Play();     
		 }
		else {  //打开内存视频
			if (mostCurrent._mpicrowid.getSize() < 4) return ""; //如果没有这个单元，表示没有内容
			 _jmdst = mostCurrent._init._blobtobyte(mostCurrent.activityBA,mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA),"DJItemTable","FPic","FRowID",(BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (0)))));    
		     mostCurrent._init._bytetovideo(mostCurrent.activityBA,_jmdst,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
		     mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");   //本地播放
		     mostCurrent._vv.Play();     
		 } 
	 }
	 mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(87.5f,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(35));          //下箭头位置调节
	 return "";
	}

    // Handles a finished network job: bill upload, media upload steps and list / picture loading.
    public static String _jobdone(httpjob job) throws Exception {
        try {
            Common.Log(job._jobname);
            // Each finished job first hides the progress dialog; branches that start another job
            // show a new one.
            Common.ProgressDialogHide();
            if (job._success) {
                // Job names pick the branch: the bill save, the two upload kinds, the scene list,
                // the server video list, the server photo list and single photo downloads.
                switch (BA.switchObjectToInt(job._jobname, "SaveBill", "PostVideo", "PostPictrue",
                        "LoadScenesListurl", "loadWHHItemListurl", "loadZPListurl", "loadZPDetailListurl")) {
                    case 0:
                        {
                            // An OK reply means the server holds the bill, so the local bill and
                            // media rows are deleted and the assembled data sets are emptied.
                            if (job._getstring().equals("OK")) {
                                _delbill();
                                mostCurrent._harmlessdata._empty();
                                mostCurrent._harmlessitemdata._empty();
                                // _sftj becomes true after a save, successful or not.
                                _sftj = true;
                                Common.Log("\u6210\u529f\u4e86");
                                break;
                            }
                            _sftj = true;
                            // Any other reply text is shown as the error.
                            mostCurrent._md._show("\u9519\u8bef\u5566", job._getstring(), false);
                            break;
                        }
                    case 1:
                        {
                            // The dialog counts from 1, so _whichpic 0 shows the first video.
                            Common.ProgressDialogShow(mostCurrent.activityBA,
                                    BA.ObjectToCharSequence("\u6b63\u5728\u4e0a\u4f20\u7b2c"
                                    + BA.NumberToString(_whichpic + 1) + "\u4e2a\u89c6\u9891..."));
                            // Adds one item row for the video just uploaded, copied from its
                            // DJItemTable row with FPIC left blank because the bytes were sent
                            // separately.
                            mostCurrent._harmlessitemdata._append();
                            SQL.CursorWrapper cursor = new SQL.CursorWrapper();
                            cursor.setObject(sqlhelper._getsqlinstance(mostCurrent.activityBA)
                                    .ExecQuery2("SELECT FID, FRowID, FPICNAME,FPICSCALE,FPICCODE,FMPEGPath,FMPEGNAME,FUploadDate FROM DJItemTable Where FRowID=?",
                                    new String[]{BA.ObjectToString(mostCurrent._mpicrowid.Get(_whichpic))}));
                            int lastRow = cursor.getRowCount() - 1;
                            for (int row = 0; row <= lastRow; row++) {
                                cursor.setPosition(row);
                                mostCurrent._harmlessitemdata._putfield("FID", cursor.GetString("FID"));
                                mostCurrent._harmlessitemdata._putfield("FRowID", cursor.GetString("FRowID"));
                                mostCurrent._harmlessitemdata._putfield("FPIC", "");
                                mostCurrent._harmlessitemdata._putfield("FPICNAME", cursor.GetString("FPICNAME"));
                                mostCurrent._harmlessitemdata._putfield("FPICSCALE", cursor.GetString("FPICSCALE"));
                                mostCurrent._harmlessitemdata._putfield("FPICCODE", cursor.GetString("FPICCODE"));
                                mostCurrent._harmlessitemdata._putfield("FMPEGPath", cursor.GetString("FMPEGPath"));
                                mostCurrent._harmlessitemdata._putfield("FMPEGNAME", cursor.GetString("FMPEGNAME"));
                                mostCurrent._harmlessitemdata._putfield("FUploadDate", cursor.GetString("FUploadDate"));
                            }
                            cursor.Close();
                            // Advance past the uploaded file. With 3 rows, after index 2 _whichpic
                            // becomes 3, equal to the size, so the bill is posted.
                            _whichpic++;
                            // More media left: upload the next one before saving the bill.
                            if (_whichpic != mostCurrent._mpicrowid.getSize()) {
                                _upbill(_whichpic);
                                break;
                            }
                            // Loads the bill row of the record at _tablerow, marks FSTATE 10 and
                            // posts bill and items as SaveBill, whose reply lands in case 0.
                            mostCurrent._whhdata._moveto(_tablerow);
                            SQL.CursorWrapper billCursor = new SQL.CursorWrapper();
                            billCursor.setObject(sqlhelper._getsqlinstance(mostCurrent.activityBA)
                                    .ExecQuery2("SELECT * FROM MY_HARMLESS Where FID=?",
                                    new String[]{BA.ObjectToString(mostCurrent._whhdata._getfield("FID"))}));
                            mostCurrent._harmlessdata._loadfromlocaldatabase(billCursor, 1);
                            mostCurrent._harmlessdata._putfield("FSTATE", "10");
                            billCursor.Close();
                            mostCurrent._p1._initialize(processBA);
                            mostCurrent._p1._postdata(new dataset[]{mostCurrent._harmlessdata,
                                    mostCurrent._harmlessitemdata}, getObject(), "SaveBill");
                            break;
                        }
                    case 2:
                        {
                            // A reply other than OK posts the same index again without advancing.
                            if (!job._getstring().equals("OK")) {
                                _upbill(_whichpic);
                                job._release();
                                return "";
                            }
                            Common.ProgressDialogShow(mostCurrent.activityBA,
                                    BA.ObjectToCharSequence("\u6b63\u5728\u4e0a\u4f20\u7b2c"
                                    + BA.NumberToString(_whichpic + 1) + "\u5f20\u7167\u7247..."));
                            mostCurrent._harmlessitemdata._append();
                            SQL.CursorWrapper cursor = new SQL.CursorWrapper();
                            cursor.setObject(sqlhelper._getsqlinstance(mostCurrent.activityBA)
                                    .ExecQuery2("SELECT FID, FRowID, FPICNAME,FPICSCALE,FPICCODE,FMPEGPath,FMPEGNAME,FUploadDate FROM DJItemTable Where FRowID=?",
                                    new String[]{BA.ObjectToString(mostCurrent._mpicrowid.Get(_whichpic))}));
                            int lastRow = cursor.getRowCount() - 1;
                            for (int row = 0; row <= lastRow; row++) {
                                cursor.setPosition(row);
                                mostCurrent._harmlessitemdata._putfield("FID", cursor.GetString("FID"));
                                mostCurrent._harmlessitemdata._putfield("FRowID", cursor.GetString("FRowID"));
                                mostCurrent._harmlessitemdata._putfield("FPIC", "");
                                mostCurrent._harmlessitemdata._putfield("FPICNAME", cursor.GetString("FPICNAME"));
                                mostCurrent._harmlessitemdata._putfield("FPICSCALE", cursor.GetString("FPICSCALE"));
                                mostCurrent._harmlessitemdata._putfield("FPICCODE", cursor.GetString("FPICCODE"));
                                mostCurrent._harmlessitemdata._putfield("FMPEGPath", cursor.GetString("FMPEGPath"));
                                mostCurrent._harmlessitemdata._putfield("FMPEGNAME", cursor.GetString("FMPEGNAME"));
                                mostCurrent._harmlessitemdata._putfield("FUploadDate", cursor.GetString("FUploadDate"));
                            }
                            cursor.Close();
                            _whichpic++;
                            // More pictures left: upload the next one before saving the bill.
                            if (_whichpic != mostCurrent._mpicrowid.getSize()) {
                                _upbill(_whichpic);
                                break;
                            }
                            mostCurrent._whhdata._moveto(_tablerow);
                            SQL.CursorWrapper billCursor = new SQL.CursorWrapper();
                            billCursor.setObject(sqlhelper._getsqlinstance(mostCurrent.activityBA)
                                    .ExecQuery2("SELECT * FROM MY_HARMLESS Where FID=?",
                                    new String[]{BA.ObjectToString(mostCurrent._whhdata._getfield("FID"))}));
                            mostCurrent._harmlessdata._loadfromlocaldatabase(billCursor, 1);
                            Common.Log("\u51c6\u5907\u63d0\u4ea4\u6570\u636e\uff0c\u5f00\u59cb");
                            // For photo reports the bill is also cleared of serial, corp, person
                            // and audit fields and gets the current date as FAuditDate before
                            // posting.
                            mostCurrent._harmlessdata._moveto(0);
                            mostCurrent._harmlessdata._putfield("FSTATE", "10");
                            mostCurrent._harmlessdata._putfield("FSN", "");
                            mostCurrent._harmlessdata._putfield("FCorpCode", "");
                            mostCurrent._harmlessdata._putfield("FCorpName", "");
                            mostCurrent._harmlessdata._putfield("FPerson2", "");
                            mostCurrent._harmlessdata._putfield("FPerson3", "");
                            mostCurrent._harmlessdata._putfield("FAuditCorpCode", "");
                            mostCurrent._harmlessdata._putfield("FAuditCorpName", "");
                            mostCurrent._harmlessdata._putfield("FAuditDate", init._getcurrentdate(mostCurrent.activityBA, "", "Date"));
                            Common.Log("\u51c6\u5907\u63d0\u4ea4\u6570\u636e");
                            billCursor.Close();
                            mostCurrent._p1._initialize(processBA);
                            mostCurrent._p1._postdata(new dataset[]{mostCurrent._harmlessdata,
                                    mostCurrent._harmlessitemdata}, getObject(), "SaveBill");
                            break;
                        }
                    case 3:
                        {
                            // An empty scene list shows a message and stops the chain before the
                            // table loads.
                            mostCurrent._zpmdata._empty();
                            mostCurrent._zpmdata._loadfromkbmmwjson(job._getstring3());
                            if (mostCurrent._zpmdata._recordcount() <= 0) {
                                mostCurrent._md._show("\u63d0\u793a",
                                        "\u7167\u7247\u5217\u8868\u672a\u52a0\u8f7d\uff0c\u8bf7\u9000\u51fa\u91cd\u8fdb\u3002",
                                        false);
                                break;
                            }
                            // The response is stored locally under the job link so _nonetworkdata
                            // can load it when offline.
                            sqlhelper._addlocalrecord(mostCurrent.activityBA, job._mlink, job._getstring3());
                            _loadwhh();
                            break;
                        }
                    case 4:
                        {
                            // Server video items: each row with a path fills the next empty slot
                            // with the video icon, a URL tag of media address plus path, and its
                            // FPICSCALE ratio, or 1.333 when that does not parse.
                            if (!mostCurrent._whhitemdata.IsInitialized()) {
                                mostCurrent._whhitemdata._initialize(processBA, "WHHItemData", new String[]{"FID"});
                            }
                            sqlhelper._addlocalrecord(mostCurrent.activityBA, job._mlink, job._getstring3());
                            mostCurrent._whhitemdata._empty();
                            mostCurrent._whhitemdata._loadfromkbmmwjson(job._getstring3());
                            // Only tag SP, set in _dlist_itemclick for reported videos, opens the
                            // preview.
                            if (mostCurrent._dlist.getTag().equals("SP")) {
                                mostCurrent._hsv.setVisible(true);
                                mostCurrent._hsv.BringToFront();
                                mostCurrent._label1.setText(BA.ObjectToCharSequence(" \u89c6\u9891\u9884\u89c8\uff08\u70b9\u51fb\u64ad\u653e\u89c6\u9891\uff09"));
                                mostCurrent._label2.setText(BA.ObjectToCharSequence(" \u89c6\u9891\u8be6\u60c5"));
                                // The video view is created once, placed 150 dip down and 250 dip
                                // shorter than the screen, and stays hidden until a thumbnail is
                                // tapped.
                                if (!mostCurrent._vv.IsInitialized()) {
                                    mostCurrent._vv.Initialize(mostCurrent.activityBA, "VV");
                                    mostCurrent._hsv.AddView(mostCurrent._vv.getObject(), Common.DipToCurrent(0),
                                            Common.DipToCurrent(150),
                                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                            - Common.DipToCurrent(250));
                                    mostCurrent._vv.setVisible(false);
                                }
                                // No items means the record has no video on the server; the
                                // preview closes again.
                                if (mostCurrent._whhitemdata._recordcount() == 0) {
                                    mostCurrent._md._show("\u63d0\u793a",
                                            "\u8be5\u7533\u62a5\u5355\u5c1a\u672a\u63d0\u4ea4\u89c6\u9891\uff01", false);
                                    mostCurrent._hsv.setVisible(false);
                                } else {
                                    int lastRow = mostCurrent._whhitemdata._recordcount() - 1;
                                    for (int row = 0; row <= lastRow; row++) {
                                        mostCurrent._whhitemdata._merge();
                                        mostCurrent._whhitemdata._moveto(row);
                                        // Each video goes into the first image view that is still empty.
                                        if (!mostCurrent._whhitemdata._getfield("FMPEGPath").equals("")) {
                                            if (mostCurrent._imageview1.getBitmap() == null) {
                                                mostCurrent._imageview1.setBitmap(_videopic.getObject());
                                                ImageViewWrapper imageView = mostCurrent._imageview1;
                                                imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                        + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                                mostCurrent._imageview6.setVisible(true);
                                                try {
                                                    _isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                                                } catch (Exception e) {
                                                    processBA.setLastException(e);
                                                    _isline1 = 1.333;
                                                }
                                            } else if (mostCurrent._imageview2.getBitmap() == null) {
                                                mostCurrent._imageview2.setBitmap(_videopic.getObject());
                                                ImageViewWrapper imageView = mostCurrent._imageview2;
                                                imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                        + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                                try {
                                                    _isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                                                } catch (Exception e) {
                                                    processBA.setLastException(e);
                                                    _isline2 = 1.333;
                                                }
                                            } else if (mostCurrent._imageview3.getBitmap() == null) {
                                                mostCurrent._imageview3.setBitmap(_videopic.getObject());
                                                ImageViewWrapper imageView = mostCurrent._imageview3;
                                                imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                        + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                                try {
                                                    _isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                                                } catch (Exception e) {
                                                    processBA.setLastException(e);
                                                    _isline3 = 1.333;
                                                }
                                            } else {
                                                mostCurrent._imageview4.setBitmap(_videopic.getObject());
                                                ImageViewWrapper imageView = mostCurrent._imageview4;
                                                imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                        + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                                try {
                                                    _isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                                                } catch (Exception e) {
                                                    processBA.setLastException(e);
                                                    _isline4 = 1.333;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Unused image views show the placeholder picture.
                                switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(), 1, 2, 3)) {
                                    case 0:
                                        mostCurrent._imageview2.setBitmap(_nopic.getObject());
                                        mostCurrent._imageview3.setBitmap(_nopic.getObject());
                                        mostCurrent._imageview4.setBitmap(_nopic.getObject());
                                        break;
                                    case 1:
                                        mostCurrent._imageview3.setBitmap(_nopic.getObject());
                                        mostCurrent._imageview4.setBitmap(_nopic.getObject());
                                        break;
                                    case 2:
                                        mostCurrent._imageview4.setBitmap(_nopic.getObject());
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        }
                    case 5:
                        {
                            // Server photos: as with videos, slots get the waiting bitmap, a URL
                            // tag and a ratio; then the full photos download one after another.
                            if (!mostCurrent._whhitemdata.IsInitialized()) {
                                mostCurrent._whhitemdata._initialize(processBA, "WHHItemData", new String[]{"FID"});
                            }
                            Common.Log(job._getstring3());
                            sqlhelper._addlocalrecord(mostCurrent.activityBA, job._mlink, job._getstring3());
                            mostCurrent._whhitemdata._empty();
                            mostCurrent._whhitemdata._loadfromkbmmwjson(job._getstring3());
                            mostCurrent._hsv.setVisible(true);
                            mostCurrent._hsv.BringToFront();
                            mostCurrent._label1.setText(BA.ObjectToCharSequence(" \u7167\u7247\u9884\u89c8\uff08\u70b9\u51fb\u67e5\u770b\u5927\u56fe\uff09"));
                            mostCurrent._label2.setText(BA.ObjectToCharSequence(" \u7167\u7247\u8be6\u60c5"));
                            if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.getVisible()) {
                                mostCurrent._vv.setVisible(false);
                                mostCurrent._vv.SendToBack();
                            }
                            if (mostCurrent._whhitemdata._recordcount() == 0) {
                                mostCurrent._md._show("\u63d0\u793a",
                                        "\u8be5\u7533\u62a5\u5355\u5c1a\u672a\u63d0\u4ea4\u7167\u7247\uff01", false);
                                mostCurrent._hsv.setVisible(false);
                                break;
                            }
                            int lastRow = mostCurrent._whhitemdata._recordcount() - 1;
                            for (int row = 0; row <= lastRow; row++) {
                                mostCurrent._whhitemdata._merge();
                                mostCurrent._whhitemdata._moveto(row);
                                Common.Log("url:" + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                // Each picture goes into the first image view that is still empty.
                                if (!mostCurrent._whhitemdata._getfield("FMPEGPath").equals("")) {
                                    if (mostCurrent._imageview1.getBitmap() == null) {
                                        mostCurrent._imageview1.setBitmap(_nopic1.getObject());
                                        ImageViewWrapper imageView = mostCurrent._imageview1;
                                        imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                        mostCurrent._imageview6.setVisible(true);
                                        try {
                                            _isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                                        } catch (Exception e) {
                                            processBA.setLastException(e);
                                            _isline1 = 1.333;
                                        }
                                    } else if (mostCurrent._imageview2.getBitmap() == null) {
                                        mostCurrent._imageview2.setBitmap(_nopic1.getObject());
                                        ImageViewWrapper imageView = mostCurrent._imageview2;
                                        imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                        try {
                                            _isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                                        } catch (Exception e) {
                                            processBA.setLastException(e);
                                            _isline2 = 1.333;
                                        }
                                    } else if (mostCurrent._imageview3.getBitmap() == null) {
                                        mostCurrent._imageview3.setBitmap(_nopic1.getObject());
                                        ImageViewWrapper imageView = mostCurrent._imageview3;
                                        imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                        try {
                                            _isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                                        } catch (Exception e) {
                                            processBA.setLastException(e);
                                            _isline3 = 1.333;
                                        }
                                    } else {
                                        mostCurrent._imageview4.setBitmap(_nopic1.getObject());
                                        ImageViewWrapper imageView = mostCurrent._imageview4;
                                        imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                        try {
                                            _isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
                                        } catch (Exception e) {
                                            processBA.setLastException(e);
                                            _isline4 = 1.333;
                                        }
                                    }
                                }
                            }
                            // Unused image views show the placeholder picture.
                            switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(), 1, 2, 3)) {
                                case 0:
                                    mostCurrent._imageview2.setBitmap(_nopic.getObject());
                                    mostCurrent._imageview3.setBitmap(_nopic.getObject());
                                    mostCurrent._imageview4.setBitmap(_nopic.getObject());
                                    break;
                                case 1:
                                    mostCurrent._imageview3.setBitmap(_nopic.getObject());
                                    mostCurrent._imageview4.setBitmap(_nopic.getObject());
                                    break;
                                case 2:
                                    mostCurrent._imageview4.setBitmap(_nopic.getObject());
                                    break;
                                default:
                                    break;
                            }
                            // Start downloading the full pictures, one view after another.
                            _whichpic = 1;
                            _loadzpdetail(BA.ObjectToString(mostCurrent._imageview1.getTag()));
                            break;
                        }
                    case 6:
                        // _whichpic tells which image view the downloaded picture belongs to.
                        switch (_whichpic) {
                            case 1:
                                mostCurrent._imageview1.setBitmap(job._getbitmap().getObject());
                                mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
                                if (_isline1 == 0.0) {
                                    mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F,
                                            mostCurrent.activityBA) - Common.DipToCurrent(60),
                                            Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                                            - Common.DipToCurrent(45), Common.DipToCurrent(120),
                                            Common.DipToCurrent(140));
                                } else if (_isline1 < 1.0) {
                                    mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F,
                                            mostCurrent.activityBA)
                                            - (mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1 / 2.0),
                                            Common.DipToCurrent(150),
                                            (int) ((mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1),
                                            mostCurrent._hsv.getHeight() - Common.DipToCurrent(150));
                                } else {
                                    mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),
                                            (int) (Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                                            + Common.DipToCurrent(25)
                                            - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1 / 2.0),
                                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                            (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1));
                                }
                                // A slot with an empty tag ends the chain, so downloads stop at
                                // the first slot without a photo.
                                if (!mostCurrent._imageview2.getTag().equals("")) {
                                    _whichpic = 2;
                                    _loadzpdetail(BA.ObjectToString(mostCurrent._imageview2.getTag()));
                                }
                                break;
                            case 2:
                                mostCurrent._imageview2.setBitmap(job._getbitmap().getObject());
                                if (!mostCurrent._imageview3.getTag().equals("")) {
                                    _whichpic = 3;
                                    _loadzpdetail(BA.ObjectToString(mostCurrent._imageview3.getTag()));
                                }
                                break;
                            case 3:
                                mostCurrent._imageview3.setBitmap(job._getbitmap().getObject());
                                if (!mostCurrent._imageview4.getTag().equals("")) {
                                    _whichpic = 4;
                                    _loadzpdetail(BA.ObjectToString(mostCurrent._imageview4.getTag()));
                                }
                                break;
                            case 4:
                                mostCurrent._imageview4.setBitmap(job._getbitmap().getObject());
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // A failed job goes to _nonetworkdata and is still released. A failed upload or save
                // lets the next report start.
                _sftj = true;
                _nonetworkdata(job);
            }
            job._release();
        } catch (Exception e) {
            // Any exception in a branch releases the job, shows the message, cancels the listed
            // jobs and closes the screen.
            processBA.setLastException(e);
            job._release();
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u65e0\u6cd5\u8fde\u63a5\u7f51\u7edc\uff0c\u8bf7\u91cd\u8bd5\uff01"
                    + Common.LastException(mostCurrent.activityBA).getMessage()), false);
            Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            init._canelall(mostCurrent.activityBA, new String[]{"loadterminalinfo", "checkjob"});
            mostCurrent._activity.RemoveAllViews();
            mostCurrent._activity.Finish();
        }
        return "";
    }
/**
 * Shows a local record's photos: collects its media row ids, opens the preview and decodes each
 * stored blob into the next empty slot, recording its ratio.
 */
public static String  _loadphonepicture() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _map = null;
int _i = 0;
mostCurrent._mpicrowid.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FRowID FROM DJItemTable Where FID=?",new String[]{_jlid}));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_cur.setPosition(_i);
mostCurrent._mpicrowid.Add((Object)(_cur.GetString("FRowID")));
 }
};
_cur.Close();
mostCurrent._hsv.setVisible(Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 照片预览（点击查看大图）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 照片详情"));
// Photos need the video view out of the way, so a visible one is hidden and sent back.
if (mostCurrent._vv.IsInitialized()==Common.True && mostCurrent._vv.getVisible()==Common.True) { 
mostCurrent._vv.setVisible(Common.False);
mostCurrent._vv.SendToBack();
 };
// Without stored rows a message is shown and the preview closes again.
if (mostCurrent._mpicrowid.getSize()!=0) { 
// Room for four bitmaps, one per slot. Bitmap i goes to the first empty slot, which is slot i+1
// because _dlist_itemclick cleared the slots before.
_map = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int length = _map.length;
for (int index = 0;index < length;index++) {
_map[index] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
{
final int step = 1;
final int limit = (int) (mostCurrent._mpicrowid.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
// load the stored picture blob of this row as a bitmap
_map[_i] = mostCurrent._init._bytetobitmap(mostCurrent.activityBA,mostCurrent._init._blobtobyte(mostCurrent.activityBA,mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA),"DJItemTable","FPic","FRowID",BA.ObjectToString(mostCurrent._mpicrowid.Get(_i))));
if (mostCurrent._imageview1.getBitmap()== null) { 
mostCurrent._imageview1.setBitmap(_map[(int) (0)].getObject());
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
mostCurrent._imageview6.setVisible(Common.True);
// Ratio is width / height, so 1200 by 900 gives 1.333. Only slot 1 also fills and sizes the large
// view.
_isline1 = (double) (_map[(int) (0)].getWidth()/(double)_map[(int) (0)].getHeight());
// lay out the large preview according to the picture's aspect ratio
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (45))),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (140)));
 }else if(_isline1<1) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)))*_isline1/(double)2),Common.DipToCurrent((int) (150+0)),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)))*_isline1),mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)));
 }else {
mostCurrent._imageview5.SetLayout(Common.DipToCurrent((int) (0)),(int) ((Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (50/(double)2))-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline1/(double)2)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline1));
 };
 }else if(mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap(_map[(int) (1)].getObject());
_isline2 = (double) (_map[(int) (1)].getWidth()/(double)_map[(int) (1)].getHeight());
 }else if(mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap(_map[(int) (2)].getObject());
_isline3 = (double) (_map[(int) (2)].getWidth()/(double)_map[(int) (2)].getHeight());
 }else {
mostCurrent._imageview4.setBitmap(_map[(int) (3)].getObject());
_isline4 = (double) (_map[(int) (3)].getWidth()/(double)_map[(int) (3)].getHeight());
 };
 }
};
// fill the unused thumbnail slots with the placeholder picture
switch (BA.switchObjectToInt(mostCurrent._mpicrowid.getSize(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap(_nopic.getObject());
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 1: {
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 2: {
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
}
;
 }else {
mostCurrent._md._show("提示","该申报单尚未提交照片！",Common.False);
mostCurrent._hsv.setVisible(Common.False);
 };
return "";
}
/**
 * Shows a local record's videos: collects row ids and stored ratios, creates the video view once,
 * and fills slots with the video icon, the row id as tag and the ratio parsed from FPICSCALE.
 */
public static String  _loadphonevideo() throws Exception{
String[] _picscale = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
// One ratio string per slot, filled in query order.
_picscale = new String[(int) (4)];
Arrays.fill(_picscale,"");
mostCurrent._mpicrowid.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FRowID,FPICSCALE FROM DJItemTable Where FID=?",new String[]{_jlid}));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_cur.setPosition(_i);
mostCurrent._mpicrowid.Add((Object)(_cur.GetString("FRowID")));
_picscale[_i] = _cur.GetString("FPICSCALE");
 }
};
_cur.Close();
mostCurrent._hsv.setVisible(Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 视频预览（点击播放视频）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 视频详情"));
if (mostCurrent._vv.IsInitialized()==Common.False) { 
mostCurrent._vv.Initialize(mostCurrent.activityBA,"VV");
mostCurrent._hsv.AddView((android.view.View)(mostCurrent._vv.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (150+0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (150+100)));
mostCurrent._vv.setVisible(Common.False);
 };
if (mostCurrent._mpicrowid.getSize()==0) { 
mostCurrent._md._show("提示","该申报单尚未提交视频！",Common.False);
mostCurrent._hsv.setVisible(Common.False);
 }else {
{
final int step = 1;
final int limit = (int) (mostCurrent._mpicrowid.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
// each thumbnail shows the video icon and keeps the row id in its tag
if (mostCurrent._imageview1.getBitmap()== null) { 
mostCurrent._imageview1.setBitmap(_videopic.getObject());
mostCurrent._imageview1.setTag(mostCurrent._mpicrowid.Get(_i));
mostCurrent._imageview6.setVisible(Common.True);
// Double.parseDouble throws on text that is not a number, which ends this method with an
// exception.
_isline1 = (double)(Double.parseDouble(_picscale[_i]));
 }else if(mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap(_videopic.getObject());
mostCurrent._imageview2.setTag(mostCurrent._mpicrowid.Get(_i));
_isline2 = (double)(Double.parseDouble(_picscale[_i]));
 }else if(mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap(_videopic.getObject());
mostCurrent._imageview3.setTag(mostCurrent._mpicrowid.Get(_i));
_isline3 = (double)(Double.parseDouble(_picscale[_i]));
 }else {
mostCurrent._imageview4.setBitmap(_videopic.getObject());
mostCurrent._imageview4.setTag(mostCurrent._mpicrowid.Get(_i));
_isline4 = (double)(Double.parseDouble(_picscale[_i]));
 };
 }
};
// fill the unused thumbnail slots with the placeholder picture
switch (BA.switchObjectToInt(mostCurrent._mpicrowid.getSize(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap(_nopic.getObject());
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 1: {
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 2: {
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
}
;
 };
return "";
}
/**
 * Filters the scene list by the scene codes already stored for the record, then decides: in report
 * mode it checks the photo or video rules and starts _upbill(0); in capture mode it lists the
 * remaining scenes.
 */
public static String  _loadscenes() throws Exception{
int _i = 0;
// drop the scenes that already have a picture from the pending list
{
final int step = 1;
final int limit = (int) (mostCurrent._mpiclist.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
// Each located scene is deleted from the list, so only scenes without stored media remain.
if (mostCurrent._zpmdata._locate(new String[]{"FCode"},new Object[]{mostCurrent._mpiclist.Get(_i)})==Common.True) { 
mostCurrent._zpmdata._delete();
 };
 }
};
// Report mode with scenes left: for photos, more than one remaining scene blocks the report; one
// remaining blocks it when the quantity is 5 or less; otherwise upload. For video any remaining
// scene blocks it. 3 scenes, 2 photos, quantity 8: upload; quantity 4: refused.
if (mostCurrent._zpmdata._recordcount()>0) { 
if (_isup==Common.True) { 
if ((mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)).equals("照片")) { 
if (mostCurrent._zpmdata._recordcount()>1) { 
mostCurrent._md._show("提示","申报单必须包含两张以上照片（目前照片数量："+BA.NumberToString(mostCurrent._mpiclist.getSize())+"）!",Common.False);
 }else if((int)(Double.parseDouble(mostCurrent._svtable._getvalue((int) (3),mostCurrent._svtable._selectedrow)))<=5) { 
mostCurrent._md._show("提示","低于五头的申报单必须包含三张照片（目前照片数量："+BA.NumberToString(mostCurrent._mpiclist.getSize())+"）!",Common.False);
 }else {
_upbill((int) (0));
 };
 }else {
if (mostCurrent._zpmdata._recordcount()>0) { 
mostCurrent._md._show("提示","申报单必须包含三个以上视频（目前视频数量："+BA.NumberToString(mostCurrent._mpiclist.getSize())+"）!",Common.False);
 }else {
_upbill((int) (0));
 };
 };
 }else {
int _pic_num = (int)(Double.parseDouble(mostCurrent._svtable._getvalue((int) (3),mostCurrent._svtable._selectedrow)));
if (mostCurrent._zpmdata._recordcount()==0) { 
if ((mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)).equals("照片")) { 
mostCurrent._md._show("提示","该申报单的照片提交完成,不能再拍照了!",Common.False);
 }else {
mostCurrent._md._show("提示","该申报单的视频提交完成,不能再录像了!",Common.False);
 };
 }else {
// Capture mode lists the remaining scenes with their code as value, followed by three note lines.
mostCurrent._dlist.Clear();
mostCurrent._zpmdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("照片要求：照前两张照片(病死畜与畜主照片、病死畜原位近景照)，否则不予受理。"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("注意:五头以下按照规定提交3张照片，否则不予受理。"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("视频要求：列表的3个视频必须全部上传，否则不予受理。"));
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
 }else if (_isup==Common.True) { 
_upbill((int) (0));
 }else if ((mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)).equals("照片")) { 
mostCurrent._md._show("提示","该申报单的照片提交完成,不能再拍照了!",Common.False);
 }else {
mostCurrent._md._show("提示","该申报单的视频提交完成,不能再录像了!",Common.False);
 };
return "";
}
/**
 * Reloads the table from the local MY_HARMLESS rows of the current relation id; a query error is
 * only logged and the done toast still shows.
 */
public static String  _loadwhh() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhdata.IsInitialized())) {
mostCurrent._whhdata._initialize(processBA,"MY_HarmlessList",new String[]{"FID"});
 };
mostCurrent._whhdata._empty();
mostCurrent._svtable._clearall();
try {
_rs1 = new SQL.CursorWrapper();
// FOPState turns FState 0 into 未报 and every other value into 已报; these are the texts column 4 is
// compared against.
_rs1.setObject((android.database.Cursor)(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("select *, case FState when 0 then '未报' else '已报' end as FOPState from MY_HARMLESS where FRelationID = ?",new String[]{mostCurrent._init._getrelationid(mostCurrent.activityBA)})));
anywheresoftware.b4a.keywords.Common.Log("往数据集中写入数据");
mostCurrent._whhdata._loadfromlocaldatabase(_rs1,(int) (0));
_rs1.Close();
// Field order fixes the column indexes used elsewhere: 3 quantity, 4 state, 5 media type.
mostCurrent._svtable._loadtablefromdataset(mostCurrent._whhdata,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FFARMSNAME","FGOODSNAME","FQUANTITY","FOPSTATE","FTYPENAME"});
} 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Requests the server item list of record _jlid as job loadWHHItemListurl (case 4, videos);
 * _loadzp sends the same URL as loadZPListurl (case 5, photos).
 */
public static String  _loadwhhitem() throws Exception{
dj.dralalia.httpjob _hjob = null;
String _url1 = "";
_hjob = new dj.dralalia.httpjob();
_url1 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.Log(_url1);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_hjob._initialize(processBA,"loadWHHItemListurl",myharmlessquery_local.getObject());
_hjob._download(_url1);
return "";
}
/**
 * Same request as _loadwhhitem under the job name for photos.
 */
public static String  _loadzp() throws Exception{
dj.dralalia.httpjob _myjob = null;
String _url1 = "";
_myjob = new dj.dralalia.httpjob();
_url1 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.Log(_url1);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_myjob._initialize(processBA,"loadZPListurl",myharmlessquery_local.getObject());
_myjob._download(_url1);
return "";
}
/**
 * Downloads one photo from the given full URL; the reply goes to case 6 of _jobdone, with
 * _whichpic naming the slot.
 */
public static String  _loadzpdetail(String _linkid) throws Exception{
dj.dralalia.httpjob _myjob = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("加载中..."));
_myjob = new dj.dralalia.httpjob();
_myjob._initialize(processBA,"loadZPDetailListurl",myharmlessquery_local.getObject());
_myjob._download(_linkid);
return "";
}
/**
 * Requests the scene list for the relation id; the reply goes to case 3 of _jobdone.
 */
public static String  _loadzpm() throws Exception{
dj.dralalia.httpjob _myjob = null;
String _url = "";
_myjob = new dj.dralalia.httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYScenes&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_myjob._initialize(processBA,"LoadScenesListurl",myharmlessquery_local.getObject());
_myjob._download(_url);
return "";
}
// Fills the data sets from the locally stored response of the given job.
public static String  _nonetworkdata(dj.dralalia.httpjob _job) throws Exception{
String _s = "";
// Mirrors cases 3, 4 and 5 of _jobdone using the response saved by _addlocalrecord under the job's
// link; other job names, such as the uploads, do nothing here.
switch (BA.switchObjectToInt(_job._jobname,"LoadScenesListurl","loadWHHItemListurl","loadZPListurl")) {
case 0: {
mostCurrent._zpmdata._empty();
_s = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._zpmdata._loadfromkbmmwjson(_s);
if (mostCurrent._zpmdata._recordcount()<=0) {
mostCurrent._md._show("提示","照片列表未加载，请退出重进。",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadwhh();
 };
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata.IsInitialized())) {
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
_s = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_s);
if (mostCurrent._dlist.getTag().equals((Object)("SP"))) {
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 视频预览（点击播放视频）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 视频详情"));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._vv.IsInitialized())) {
mostCurrent._vv.Initialize(mostCurrent.activityBA,"VV");
mostCurrent._hsv.AddView((android.view.View)(mostCurrent._vv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._whhitemdata._recordcount()==0) {
mostCurrent._md._show("提示","该申报单尚未提交视频！",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step174 = 1;
final int limit174 = (int) (mostCurrent._whhitemdata._recordcount()-1);
for (int _i = (int) (0) ; (step174 > 0 && _i <= limit174) || (step174 < 0 && _i >= limit174); _i = ((int)(0 + _i + step174))) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_i);
// each video goes into the first preview slot that has no bitmap yet
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata._getfield("FMPEGPath").equals(""))) { 
if (mostCurrent._imageview1.getBitmap()== null) {
mostCurrent._imageview1.setBitmap(_videopic.getObject());
mostCurrent._imageview1.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
try {
_isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e212) {
			processBA.setLastException(e212);
_isline1 = 1.333;
 };
 }else if(mostCurrent._imageview2.getBitmap() == null) { 
mostCurrent._imageview2.setBitmap(_videopic.getObject());
mostCurrent._imageview2.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e223) {
			processBA.setLastException(e223);
_isline2 = 1.333;
 };
 }else if(mostCurrent._imageview3.getBitmap() == null) { 
mostCurrent._imageview3.setBitmap(_videopic.getObject());
mostCurrent._imageview3.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e234) {
			processBA.setLastException(e234);
_isline3 = 1.333;
 };
 }else {
mostCurrent._imageview4.setBitmap(_videopic.getObject());
mostCurrent._imageview4.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e245) {
			processBA.setLastException(e245);
_isline4 = 1.333;
 };
 };
 };
 }
};
 };
// unused slots show the placeholder picture
switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap(_nopic.getObject());
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 1: {
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 2: {
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
}
;
 };
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata.IsInitialized())) {
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
anywheresoftware.b4a.keywords.Common.Log(_job._getstring3());
_s = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_s);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 照片预览（点击查看大图）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 照片详情"));
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.getVisible()) {
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 };
if (mostCurrent._whhitemdata._recordcount()==0) {
mostCurrent._md._show("提示","该申报单尚未提交照片！",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
{
final int step307 = 1;
final int limit307 = (int) (mostCurrent._whhitemdata._recordcount()-1);
for (int _i = (int) (0) ; (step307 > 0 && _i <= limit307) || (step307 < 0 && _i >= limit307); _i = ((int)(0 + _i + step307))) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_i);
anywheresoftware.b4a.keywords.Common.Log("url:"+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
// each photo goes into the first preview slot that has no bitmap yet
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata._getfield("FMPEGPath").equals(""))) { 
if (mostCurrent._imageview1.getBitmap()== null) {
mostCurrent._imageview1.setBitmap(_nopic1.getObject());
mostCurrent._imageview1.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
try {
_isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e323) {
			processBA.setLastException(e323);
_isline1 = 1.333;
 };
 }else if(mostCurrent._imageview2.getBitmap() == null) { 
mostCurrent._imageview2.setBitmap(_nopic1.getObject());
mostCurrent._imageview2.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e334) {
			processBA.setLastException(e334);
_isline2 = 1.333;
 };
 }else if(mostCurrent._imageview3.getBitmap() == null) { 
mostCurrent._imageview3.setBitmap(_nopic1.getObject());
mostCurrent._imageview3.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e345) {
			processBA.setLastException(e345);
_isline3 = 1.333;
 };
 }else {
mostCurrent._imageview4.setBitmap(_nopic1.getObject());
mostCurrent._imageview4.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
} 
       catch (Exception e356) {
			processBA.setLastException(e356);
_isline4 = 1.333;
 };
 };
 };
 }
};
// unused slots show the placeholder picture
switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap(_nopic.getObject());
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 1: {
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 2: {
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
}
;
// Starts the photo download chain as in case 5 of _jobdone.
_whichpic = (int) (1);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview1.getTag()));
 break; }
}
;
return "";
}

    // Stores the recorded video in the local table and removes the file afterwards.
    public static String _postvideotoservice() throws Exception {
        DateTime.setDateFormat("yyyy-MM-dd");
        if (File.Exists(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4")) {
            _jlrowid = init._newguid(mostCurrent.activityBA);
            DateTime.setDateFormat("yyyy-MM-dd");
            // Folder part: the yyyy-MM-dd date with dashes removed, giving yyyyMMdd.
            String datePath = DateTime.Date(DateTime.getNow()).replace("-", "");
            SQL sql = sqlhelper._getsqlinstance(mostCurrent.activityBA);
            // Nine values in DJItemTable's column order: record FID from settings, new row id,
            // scene name, ratio saved by the recorder callback, scene code, server path, scene
            // name again, date and the file bytes.
            Object[] args = new Object[9];
            args[0] = statemanager._getsetting(mostCurrent.activityBA, "JLID");
            args[1] = _jlrowid;
            args[2] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
            args[3] = init._getvideowidthandheight(mostCurrent.activityBA);
            args[4] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMCode");
            // Server path /0002/yyyyMMdd/<row id>.mp4; _upbill posts videos with SysTag 0002 and
            // the row id as file name.
            args[5] = "/0002/" + datePath + "/" + _jlrowid + ".mp4";
            args[6] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
            args[7] = DateTime.Date(DateTime.getNow());
            args[8] = init._filetobyte(mostCurrent.activityBA, "\u65e0\u5bb3\u5316.mp4");
            sql.ExecNonQuery2("INSERT INTO DJItemTable VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)", Common.ArrayToList(args));
            // The video now lives in the database, so the temporary file is removed.
            if (File.Exists(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4")) {
                File.Delete(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
            }
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u89c6\u9891\u5df2\u4fdd\u5b58!"), false);
        } else {
            mostCurrent._md._show("\u63d0\u793a", "\u672a\u627e\u5230\u89c6\u9891\uff01", false);
        }
        return "";
    }

    public static String _pp_click() throws Exception {
        return "";
    }

    /**
     * Runs once per process: creates the shared bitmaps and recorder that _activity_create loads
     * on first creation, and sets the photo file base name.
     */
    public static String _process_globals() throws Exception {
        _nopic = new CanvasWrapper.BitmapWrapper();
        _nopic1 = new CanvasWrapper.BitmapWrapper();
        _videopic = new CanvasWrapper.BitmapWrapper();
        _prb = new CanvasWrapper.BitmapWrapper();
        _videorecorder = new AudioRecordApp.VideoRecordApp();
        _takepicname = "whhcl";
        return "";
    }

    // Stamps the taken picture, stores it in the local table and removes the file afterwards.
    public static String _savepicture() throws Exception {
        new CanvasWrapper.BitmapWrapper();
        DateTime.setDateFormat("yyyy-MM-dd");
        // _riqi holds the current date and time, passed with the scene name to the bitmap loader.
        _riqi = init._getcurrentdate(mostCurrent.activityBA, "", "DateTime");
        BA activityBA = mostCurrent.activityBA;
        String dirRootExternal = File.getDirRootExternal();
        String fileName = _takepicname + ".jpg";
        String itemName = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
        CanvasWrapper.BitmapWrapper bitmap = init._loadbitmapsample_rightup(activityBA, dirRootExternal, fileName, itemName, _riqi);
        // Ratio of the loaded bitmap, saved so args[3] below stores it in the row.
        init._setvideowidthandheight(mostCurrent.activityBA,
                BA.NumberToString((double) bitmap.getWidth() / bitmap.getHeight()));
        if (File.Exists(File.getDirRootExternal(), _takepicname + ".jpg")) {
            _jlrowid = init._newguid(mostCurrent.activityBA);
            DateTime.setDateFormat("yyyy-MM-dd");
            String datePath = DateTime.Date(DateTime.getNow()).replace("-", "");
            SQL sql = sqlhelper._getsqlinstance(mostCurrent.activityBA);
            Object[] args = new Object[9];
            args[0] = statemanager._getsetting(mostCurrent.activityBA, "JLID");
            args[1] = _jlrowid;
            args[2] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
            args[3] = init._getvideowidthandheight(mostCurrent.activityBA);
            args[4] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMCode");
            // Server path /WHH/yyyyMMdd/<row id>.jpg; _upbill posts photos with SysTag WHH and the
            // row id as file name.
            args[5] = "/WHH/" + datePath + "/" + _jlrowid + ".jpg";
            args[6] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
            args[7] = DateTime.Date(DateTime.getNow());
            args[8] = init._filetobyte(mostCurrent.activityBA, _takepicname + ".jpg");
            sql.ExecNonQuery2("INSERT INTO DJItemTable VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)", Common.ArrayToList(args));
            // The photo now lives in the database, so the temporary file is removed.
            if (File.Exists(File.getDirRootExternal(), _takepicname + ".jpg")) {
                File.Delete(File.getDirRootExternal(), _takepicname + ".jpg");
            }
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u7167\u7247\u5df2\u4fdd\u5b58!"), false);
        } else {
            mostCurrent._md._show("\u63d0\u793a", "\u672a\u627e\u5230\u7167\u7247\uff01", false);
        }
        return "";
    }

    /**
     * When the version setting is not BLACK, opens a camera activity with the photo file name and
     * this class as return target.
     */
    public static String _takepic() throws Exception {
        if (!init._getdifferentversion(mostCurrent.activityBA).equals("BLACK")) {
            runcameramore5._mediafilename = _takepicname + ".jpg";
            runcameramore5._returnactivity = getObject();
            Common.StartActivity(processBA, runcameramore5.getObject());
            new Phone();
            // Devices below API 21 use the legacy camera activity.
            if (Phone.getSdkVersion() < 21) {
                runcameraless5._mediafilename = _takepicname + ".jpg";
                runcameraless5._returnactivity = getObject();
                Common.StartActivity(processBA, runcameraless5.getObject());
            } else {
                runcameramore5._mediafilename = _takepicname + ".jpg";
                runcameramore5._returnactivity = getObject();
                Common.StartActivity(processBA, runcameramore5.getObject());
            }
        }
        return "";
    }

    /**
     * Records straight to the temporary video file; _vidfile keeps its full path for the frame
     * lookup in the completion handler.
     */
    public static String _takevideo() throws Exception {
        _vidfile = File.Combine(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
        _videorecorder.Record(processBA, File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
        return "";
    }

    // Uploads the stored picture or video of the given row to the upload service.
    public static String _upbill(int index) throws Exception {
        // FUploadDate of the row is read first and becomes the UploadDate parameter without
        // dashes. The row must exist, since the cursor is positioned at 0.
        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
        cursor.setObject(sqlhelper._getsqlinstance(mostCurrent.activityBA)
                .ExecQuery2("SELECT FUploadDate FROM DJItemTable WHERE FRowID =?",
                new String[]{BA.ObjectToString(mostCurrent._mpicrowid.Get(index))}));
        cursor.setPosition(0);
        String uploadDate = cursor.GetString("FUploadDate");
        cursor.Close();
        httpjob job = new httpjob();
        // Column 5 picks photo or video; the job name decides whether case 2 or case 1 of _jobdone
        // continues the chain.
        if (mostCurrent._svtable._getvalue(5, mostCurrent._svtable._selectedrow).equals("\u7167\u7247")) {
            job._initialize(processBA, "PostPictrue", getObject());
            // _sftj stays false until _jobdone finishes the chain or a job fails.
            _sftj = false;
            String datePart = uploadDate.replace("-", "");
            Common.ProgressDialogShow(mostCurrent.activityBA,
                    BA.ObjectToCharSequence("\u6b63\u5728\u4e0a\u4f20\u7b2c" + BA.NumberToString(index + 1)
                    + "\u5f20\u7167\u7247..."));
            byte[] fileBytes = init._blobtobyte(mostCurrent.activityBA, sqlhelper._getsqlinstance(mostCurrent.activityBA), "DJItemTable",
                    "FPic", "FRowID", BA.ObjectToString(mostCurrent._mpicrowid.Get(index)));
            // Photos carry an MD5 of their bytes in the URL; videos are posted without one.
            String md5 = init._getmd5value(mostCurrent.activityBA, fileBytes);
            job._postbytes(init._getuploadserviceaddress(mostCurrent.activityBA)
                    + "/POSTFILE?SysTag=WHH&UploadDate=" + datePart + "&FileName="
                    + BA.ObjectToString(mostCurrent._mpicrowid.Get(index)) + ".jpg&MD5=" + md5, fileBytes);
        } else {
            job._initialize(processBA, "PostVideo", getObject());
            _sftj = false;
            String datePart = uploadDate.replace("-", "");
            Common.ProgressDialogShow(mostCurrent.activityBA,
                    BA.ObjectToCharSequence("\u6b63\u5728\u4e0a\u4f20\u7b2c" + BA.NumberToString(index + 1)
                    + "\u4e2a\u89c6\u9891..."));
            String url = init._getuploadserviceaddress(mostCurrent.activityBA) + "/POSTFILE?SysTag=0002&UploadDate=" + datePart
                    + "&FileName=" + BA.ObjectToString(mostCurrent._mpicrowid.Get(index)) + ".mp4";
            job._postbytes(url,
                    init._blobtobyte(mostCurrent.activityBA, sqlhelper._getsqlinstance(mostCurrent.activityBA), "DJItemTable",
                    "FPic", "FRowID", BA.ObjectToString(mostCurrent._mpicrowid.Get(index))));
        }
        return "";
    }

    /**
     * Handles recorder completion: on success it stores the video's aspect ratio, then keeps the
     * file only if it is at most 5,000,000 bytes, passing it to _postvideotoservice.
     */
    public static String _videorecorder_recordcomplete(boolean success) throws Exception {
        if (success) {
            Reflection reflection = new Reflection();
            new Object();
            CanvasWrapper.BitmapWrapper frame = new CanvasWrapper.BitmapWrapper();
            // Grab the first frame to find the video's aspect ratio.
            reflection.Target = reflection.CreateObject("android.media.MediaMetadataRetriever");
            reflection.RunMethod2("setDataSource", _vidfile, "java.lang.String");
            // getFrameAtTime(0, 3): time 0 microseconds with option 3,
            // MediaMetadataRetriever.OPTION_CLOSEST. The ratio is frame width / height, so 1280 by
            // 720 gives about 1.78.
            frame.setObject((Bitmap) reflection.RunMethod3("getFrameAtTime", BA.NumberToString(0),
                    "java.lang.long", BA.NumberToString(3), "java.lang.int"));
            init._setvideowidthandheight(mostCurrent.activityBA,
                    BA.NumberToString((double) frame.getWidth() / frame.getHeight()));
            _filedx = File.Size(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
            // Over the limit the file is deleted and the user is asked to record again.
            if (_filedx > 5000000L) {
                File.Delete(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
                mostCurrent._md._show("\u63d0\u793a",
                        "\u89c6\u9891\u592a\u5927\u8bf7\u91cd\u65b0\u5f55\u5236\uff0c\u8981\u6c42\u89c6\u98915\u5146\u4ee5\u5185\uff08\u7ea620\u79d2\uff09\uff01",
                        false);
            } else {
                _postvideotoservice();
            }
        } else {
            mostCurrent._md._show("\u9519\u8bef\u5566",
                    "\u89c6\u9891\u6ca1\u6709\u5f55\u5236\u6210\u529f\uff0c\u8bf7\u91cd\u65b0\u5f55\u5236\u3002", false);
        }
        return "";
    }

    /**
     * After playback the large view gets the video icon in the fixed 120 by 140 dip box, and the
     * video view is hidden behind it.
     */
    public static String _vv_complete() throws Exception {
        mostCurrent._imageview5.setBitmap(_videopic.getObject());
        mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45), Common.DipToCurrent(120),
                Common.DipToCurrent(140));
        mostCurrent._vv.setVisible(false);
        mostCurrent._vv.SendToBack();
        return "";
    }
}
