package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.audio.AudioRecordApp;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

public class myharmlessquery_local extends Activity implements B4AActivity{
	public static myharmlessquery_local mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false from the event counts as unhandled; a null result is treated
            // as consumed, so back never closes the activity in that case.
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
		// The lookup for the key sub is done on the first key and cached for this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is answered true at once, so the default back handling
			// never runs here; the posted HandleKeyDelayed raises the event later and calls
			// finish() itself if the event returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// on newer devices the back key event is raised after the current key event completes
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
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
			// As with key presses, a null result consumes the key-up; only false falls through to
			// the default handling.
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Permission results are raised one event per permission, pairing each name with whether
		// its result equals PERMISSION_GRANTED (0); grantResults is indexed by the same position
		// as permissions.
		for (int index = 0; index < permissions.length; index++) { Object[] o = new Object[] {permissions[index], grantResults[index] == 0}; processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o); } 
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
        // Only the current instance raises pause, so a late onPause from an older instance cannot
        // clear mostCurrent for the newer one.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (myharmlessquery_local) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept only when the activity is not finishing, and held weakly so it does not keep a
        // destroyed activity alive.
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
        if (activityBA != null) {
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
            // The resume event is posted, so by the time it runs this instance may already be
            // paused or replaced; a stale message is dropped instead of raising resume for the
            // wrong activity.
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
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
        try {
            // The process globals are initialized through reflection on the main class; any
            // failure there is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public static CanvasWrapper.BitmapWrapper _nopic = null;
public static CanvasWrapper.BitmapWrapper _nopic1 = null;
public static CanvasWrapper.BitmapWrapper _videopic = null;
public static CanvasWrapper.BitmapWrapper _prb = null;
public static AudioRecordApp.VideoRecordApp _videorecorder = null;
public static String _takepicname = "";
public static boolean _sftj = false;
public static String _who = "";
public static int _whichpic = 0;
public table _svtable = null;
public HorizontalScrollViewWrapper _svh = null;
public dataset _whhdata = null;
public dataset _harmlessdata = null;
public dataset _harmlessitemdata = null;
public dataset _zpmdata = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public ListViewWrapper _dlist = null;
public PanelWrapper _hsv = null;
public personaldialogs _md = null;
public List _mpiclist = null;
public List _mpicrowid = null;
public init _init = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps and recorder are static, so they are loaded once per process, not again on every
// recreation.
if (_firsttime) { 
_nopic.Initialize(Common.File.getDirAssets(),"nopic.png");
_nopic1.Initialize(Common.File.getDirAssets(),"nopic1.png");
_videopic.Initialize(Common.File.getDirAssets(),"startvideo.png");
_prb.Initialize(Common.File.getDirAssets(),"jdtbackground.png");
_videorecorder.Initialize("videoRecorder");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("无害化申请"));
mostCurrent._svh.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),"SVH");
mostCurrent._pnbar.AddView(mostCurrent._svh.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._svh.getPanel().LoadLayout("barWHHSB",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,myharmlessquery_local.getObject(),"svTable",6);
// The table starts 50 dip down, below the bar, and is 100 dip shorter than the activity, leaving
// 50 dip free at the bottom; with an 800 px tall activity at density 1 it spans y 50 to 750.
mostCurrent._svtable._addtoactivity((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._activity.getHeight()-Common.DipToCurrent(100));
mostCurrent._svtable._setheader(new String[]{"处理日期","养殖场","畜别","数量","状态","方式"});
// The six column widths add up to 100% of the screen width (25 + 30 + 10 + 10 + 12.5 + 12.5).
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.5F,mostCurrent.activityBA),Common.PerXToCurrent(12.5F,mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize(16.0F);
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Common.Colors.White);
mostCurrent._dlist.setColor(Common.Colors.White);
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._activity.AddView(mostCurrent._dlist.getObject(),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
// This date format is a process-wide setting, so it also applies to date formatting in other
// activities.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,myharmlessquery_local.getObject());
mostCurrent._hsv.Initialize(mostCurrent.activityBA,"HSV");
mostCurrent._hsv.setColor(Common.Colors.White);
mostCurrent._hsv.setVisible(Common.False);
mostCurrent._activity.AddView(mostCurrent._hsv.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
mostCurrent._hsv.LoadLayout("showPic",mostCurrent.activityBA);
mostCurrent._whhdata._initialize(processBA,"MY_HarmlessList",new String[]{"FID"});
mostCurrent._harmlessdata._initialize(processBA,"MY_Harmless",new String[]{"FID"});
mostCurrent._harmlessitemdata._initialize(processBA,"MY_HarmlessItem",new String[]{"FID"});
_sftj = Common.True;
_who = "";
_whichpic = -1;
mostCurrent._mpiclist.Initialize();
mostCurrent._mpicrowid.Initialize();
mostCurrent._zpmdata._initialize(processBA,"ZPMData",new String[]{"FCODE","FNAME"});
_loadzpm();
// show the handling rules unless the user chose not to see them again
if ((init._getshowwhhdialog(mostCurrent.activityBA)).equals("no") == false) { 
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
// The dialog height is the text area (35% of screen height) plus the 40 dip checkbox row below it.
_dd.AddView(_p.getObject(),Common.PerXToCurrent(77.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA)+Common.DipToCurrent(40));
_dd.Show("处理规定","确定","","",mostCurrent.activityBA,(Bitmap)(Common.Null));
// The checkbox is read only after Show returns, so the "do not show again" choice is saved once
// the dialog has been closed.
if (_chk.getChecked()) { 
init._setshowwhhdialog(mostCurrent.activityBA,"no");};
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is handled in layers: the picture overlay closes first, then the drop-down list, then the
// unsubmitted-data warning; only after all of these does it clean up and let the activity close.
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
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
if (Common.File.Exists(Common.File.getDirRootExternal(),"无害化.mp4")) { 
Common.File.Delete(Common.File.getDirRootExternal(),"无害化.mp4");
 };
if (Common.File.Exists(Common.File.getDirRootExternal(),_takepicname+".jpg")) { 
Common.File.Delete(Common.File.getDirRootExternal(),_takepicname+".jpg");
 };
 };
// Returning false on back makes the caller finish the activity; for any other key it lets the key
// fall through to the default handling.
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
