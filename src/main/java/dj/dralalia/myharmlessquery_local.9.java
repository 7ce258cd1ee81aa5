package dj.dralalia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.AudioRecordApp;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Activity whose static fields outlive any one instance; mostCurrent is the live instance that the
 * static handlers reach through.
 */
public class myharmlessquery_local extends Activity implements B4AActivity{
	public static myharmlessquery_local mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

public static  CanvasWrapper.BitmapWrapper _nopic = null;
public static  CanvasWrapper.BitmapWrapper _nopic1 = null;
public static  CanvasWrapper.BitmapWrapper _videopic = null;
public static  CanvasWrapper.BitmapWrapper _prb = null;
public static  AudioRecordApp.VideoRecordApp _videorecorder = null;
public static  String _takepicname = "";
public static  String _jlrowid = "";
public static  boolean _sftj = false;
public static  String _riqi = "";
public static  String _vidfile = "";
public static  long _filedx = 0L;
public personaldialogs _md = null;
public dj.dralalia.init _init = null;
public dj.dralalia.runcameraless5 _runcameraless5 = null;
public dj.dralalia.runcameramore5 _runcameramore5 = null;
public dj.dralalia.statemanager _statemanager = null;
public dj.dralalia.sqlhelper _sqlhelper = null;

    // Stores the recorded video in the local table and removes the file afterwards.
    public static String _postvideotoservice() throws Exception {
        // The format must be yyyy-MM-dd before DateTime.Date runs, so that removing the dashes
        // leaves eight digits in yyyyMMdd form.
        DateTime.setDateFormat("yyyy-MM-dd");
        if (File.Exists(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4")) {
            _jlrowid = init._newguid(mostCurrent.activityBA);
            DateTime.setDateFormat("yyyy-MM-dd");
            String datePath = DateTime.Date(DateTime.getNow()).replace("-", "");
            SQL sql = sqlhelper._getsqlinstance(mostCurrent.activityBA);
            // The INSERT names no columns, so these nine values must follow the table's column
            // order exactly; slots 2 and 6 both take the item name.
            Object[] args = new Object[9];
            args[0] = statemanager._getsetting(mostCurrent.activityBA, "JLID");
            args[1] = _jlrowid;
            args[2] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
            args[3] = init._getvideowidthandheight(mostCurrent.activityBA);
            args[4] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMCode");
            // The stored path uses the same 0002 tag and dashless date that _upbill sends for
            // videos.
            args[5] = "/0002/" + datePath + "/" + _jlrowid + ".mp4";
            args[6] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
            args[7] = DateTime.Date(DateTime.getNow());
            // The whole file is read into memory as the blob value.
            args[8] = init._filetobyte(mostCurrent.activityBA, "\u65e0\u5bb3\u5316.mp4");
            sql.ExecNonQuery2("INSERT INTO DJItemTable VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)", Common.ArrayToList(args));
            // Deletion comes after the insert, so if the insert throws, the recording stays on
            // disk.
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
     * Runs once per process; _takepicname never changes, so every picture reuses the same jpg name
     * and overwrites the one before.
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
        _riqi = init._getcurrentdate(mostCurrent.activityBA, "", "DateTime");
        BA activityBA = mostCurrent.activityBA;
        String dirRootExternal = File.getDirRootExternal();
        String fileName = _takepicname + ".jpg";
        String itemName = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
        // The ratio is width divided by height as a double, e.g. 1920x1080 gives 1.777…; a zero
        // height gives Infinity or NaN instead of an error.
        CanvasWrapper.BitmapWrapper bitmap = init._loadbitmapsample_rightup(activityBA, dirRootExternal, fileName, itemName, _riqi);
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
            // Reads back the ratio stored just above.
            args[3] = init._getvideowidthandheight(mostCurrent.activityBA);
            args[4] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMCode");
            // The WHH prefix matches the SysTag that _upbill sends for pictures.
            args[5] = "/WHH/" + datePath + "/" + _jlrowid + ".jpg";
            args[6] = statemanager._getsetting(mostCurrent.activityBA, "SelectZPMName");
            args[7] = DateTime.Date(DateTime.getNow());
            args[8] = init._filetobyte(mostCurrent.activityBA, _takepicname + ".jpg");
            sql.ExecNonQuery2("INSERT INTO DJItemTable VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)", Common.ArrayToList(args));
            if (File.Exists(File.getDirRootExternal(), _takepicname + ".jpg")) {
                File.Delete(File.getDirRootExternal(), _takepicname + ".jpg");
            }
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u7167\u7247\u5df2\u4fdd\u5b58!"), false);
        } else {
            mostCurrent._md._show("\u63d0\u793a", "\u672a\u627e\u5230\u7167\u7247\uff01", false);
        }
        return "";
    }

    public static String _takepic() throws Exception {
        // With the version "BLACK", no camera activity is started.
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

    public static String _takevideo() throws Exception {
        // The full path is kept for MediaMetadataRetriever in the record-complete handler; the
        // file name must match the one passed to Record.
        _vidfile = File.Combine(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
        _videorecorder.Record(processBA, File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
        return "";
    }

    // Uploads the stored picture or video of the given row to the upload service.
    public static String _upbill(int index) throws Exception {
        // The row id comes from _mpicrowid at index; reading position 0 fails if that id has no
        // stored row.
        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
        cursor.setObject(sqlhelper._getsqlinstance(mostCurrent.activityBA)
                .ExecQuery2("SELECT FUploadDate FROM DJItemTable WHERE FRowID =?",
                new String[]{BA.ObjectToString(mostCurrent._mpicrowid.Get(index))}));
        cursor.setPosition(0);
        String uploadDate = cursor.GetString("FUploadDate");
        cursor.Close();
        httpjob job = new httpjob();
        // Picture or video is chosen from column 5 of the currently selected table row.
        if (mostCurrent._svtable._getvalue(5, mostCurrent._svtable._selectedrow).equals("\u7167\u7247")) {
            // The job name is how the finished upload is told apart, so it must stay spelled
            // exactly as the completion handler expects.
            job._initialize(processBA, "PostPictrue", getObject());
            _sftj = false;
            String datePart = uploadDate.replace("-", "");
            Common.ProgressDialogShow(mostCurrent.activityBA,
                    BA.ObjectToCharSequence("\u6b63\u5728\u4e0a\u4f20\u7b2c" + BA.NumberToString(index + 1)
                    + "\u5f20\u7167\u7247..."));
            byte[] fileBytes = init._blobtobyte(mostCurrent.activityBA, sqlhelper._getsqlinstance(mostCurrent.activityBA), "DJItemTable",
                    "FPic", "FRowID", BA.ObjectToString(mostCurrent._mpicrowid.Get(index)));
            // The MD5 is taken over the same bytes that are posted; only picture uploads carry it.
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

    public static String _videorecorder_recordcomplete(boolean success) throws Exception {
        if (success) {
            Reflection reflection = new Reflection();
            new Object();
            CanvasWrapper.BitmapWrapper frame = new CanvasWrapper.BitmapWrapper();
            // Grab the first frame to find the video's aspect ratio.
            reflection.Target = reflection.CreateObject("android.media.MediaMetadataRetriever");
            reflection.RunMethod2("setDataSource", _vidfile, "java.lang.String");
            // Asks for the frame at time 0 with option 3, MediaMetadataRetriever's OPTION_CLOSEST;
            // the type names make reflection pick the (long, int) overload.
            frame.setObject((Bitmap) reflection.RunMethod3("getFrameAtTime", BA.NumberToString(0),
                    "java.lang.long", BA.NumberToString(3), "java.lang.int"));
            init._setvideowidthandheight(mostCurrent.activityBA,
                    BA.NumberToString((double) frame.getWidth() / frame.getHeight()));
            // The size is checked after the ratio is saved, so an oversized video still changes
            // the stored ratio.
            _filedx = File.Size(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
            // The limit is in bytes; a file of exactly 5000000 is kept and stored.
            if (_filedx > 5000000L) {
                File.Delete(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
                mostCurrent._md._show("\u63d0\u793a",
                        "\u89c6\u9891\u592a\u5927\u8bf7\u91cd\u65b0\u5f55\u5236\uff0c\u8981\u6c42\u89c6\u98915\u5146\u4ee5\u5185\uff08\u7ea620\u79d2\uff09\uff01",
                        false);
            } else {
                _postvideotoservice();
            }
        } else {
            // A failed recording leaves any file on disk untouched.
            mostCurrent._md._show("\u9519\u8bef\u5566",
                    "\u89c6\u9891\u6ca1\u6709\u5f55\u5236\u6210\u529f\uff0c\u8bf7\u91cd\u65b0\u5f55\u5236\u3002", false);
        }
        return "";
    }

    public static String _vv_complete() throws Exception {
        mostCurrent._imageview5.setBitmap(_videopic.getObject());
        // Left is 50% of the width minus 60 dip, half of the 120 dip width, so the view is centred
        // horizontally; top subtracts 45 rather than 70, so it sits 25 dip below the vertical
        // centre.
        mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(60),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45), Common.DipToCurrent(120),
                Common.DipToCurrent(140));
        mostCurrent._vv.setVisible(false);
        mostCurrent._vv.SendToBack();
        return "";
    }

    private static class ResumeMessage implements Runnable {
        /**
         * The weak reference keeps a queued resume from holding a finished activity; the event
         * fires only if that instance is still mostCurrent.
         */
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            if (mostCurrent != null && mostCurrent == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (myharmlessquery_local) Resume **");
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) processBA.raiseEvent2(myharmlessquery_local.this._activity,
                    false, "activity_keypress", false, keyCode);
            // A null result counts as handled; only an explicit false for key code 4
            // (KEYCODE_BACK) finishes the activity, and other keys return unhandled.
            if (result != null && !result) {
                // Back key finishes the activity when the event did not consume it.
                if (keyCode == 4) {
                    myharmlessquery_local.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
 		public boolean onMenuItemClick(MenuItem item) {
 			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
 			// Always consumes the click, so no other menu handling follows.
 			return true;
 		}
 	}

static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// Polls every 5 ms until the layout has a width, then pins its params to the measured size
		// and calls afterFirstLayout only once.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		} else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout
					.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout
					.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
}
