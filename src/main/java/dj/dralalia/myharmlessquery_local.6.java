package dj.dralalia;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity whose handlers share static state. mostCurrent is the running instance, and the static
 * fields keep their values across jobs.
 */
public class myharmlessquery_local extends Activity implements B4AActivity {
    public static myharmlessquery_local mostCurrent;
    public static BA processBA;
    public static CanvasWrapper.BitmapWrapper _nopic = null;
    public static CanvasWrapper.BitmapWrapper _nopic1 = null;
    public static CanvasWrapper.BitmapWrapper _videopic = null;
    public static int _tablerow = 0;
    /**
     * True only after a bill save returns "OK".
     */
    public static boolean _sftj = false;
    /**
     * _isline1 to _isline4 hold the width-to-height ratio read for image views 1 to 4. For
     * imageview5's layout, 0.0 means no ratio was read.
     */
    public static double _isline1 = 0.0;
    public static double _isline2 = 0.0;
    public static double _isline3 = 0.0;
    public static double _isline4 = 0.0;
    /**
     * Holds the 0-based media index while uploading, and the 1-based image view index while
     * downloading pictures.
     */
    public static int _whichpic = 0;

    // Handles a finished network job: bill upload, media upload steps and list / picture loading.
    public static String _jobdone(httpjob job) throws Exception {
        try {
            Common.Log(job._jobname);
            // The progress dialog is hidden for every job first. The upload cases open it again
            // with the next item number.
            Common.ProgressDialogHide();
            if (job._success) {
                // The case numbers follow the order of the names here (SaveBill is 0,
                // loadZPDetailListurl is 6). Inserting or reordering a name shifts every case
                // after it. Any other job name falls to default, so only the job is released.
                switch (BA.switchObjectToInt(job._jobname, "SaveBill", "PostVideo", "PostPictrue",
                        "LoadScenesListurl", "loadWHHItemListurl", "loadZPListurl", "loadZPDetailListurl")) {
                    case 0:
                        {
                            // The local bill and both datasets are cleared only when the reply
                            // body is exactly "OK". Any other body is shown in a dialog and the
                            // local data is kept, so the save can be tried again.
                            if (job._getstring().equals("OK")) {
                                _delbill();
                                mostCurrent._harmlessdata._empty();
                                mostCurrent._harmlessitemdata._empty();
                                // _sftj becomes true only on a successful save.
                                _sftj = true;
                                Common.Log("\u6210\u529f\u4e86");
                                break;
                            }
                            mostCurrent._md._show("\u9519\u8bef\u5566", job._getstring(), false);
                            break;
                        }
                    case 1:
                        {
                            // The count shown is _whichpic + 1, so index 0 is shown as 1.
                            Common.ProgressDialogShow(mostCurrent.activityBA,
                                    BA.ObjectToCharSequence("\u6b63\u5728\u4e0a\u4f20\u7b2c"
                                    + BA.NumberToString(_whichpic + 1) + "\u4e2a\u89c6\u9891..."));
                            // One item record is appended per finished upload. Every DJItemTable
                            // row matching the row id is written after that single append, and
                            // with no matching rows the appended record gets no fields.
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
                                // FPIC is always sent as an empty string, whatever is stored
                                // locally.
                                mostCurrent._harmlessitemdata._putfield("FPIC", "");
                                mostCurrent._harmlessitemdata._putfield("FPICNAME", cursor.GetString("FPICNAME"));
                                mostCurrent._harmlessitemdata._putfield("FPICSCALE", cursor.GetString("FPICSCALE"));
                                mostCurrent._harmlessitemdata._putfield("FPICCODE", cursor.GetString("FPICCODE"));
                                mostCurrent._harmlessitemdata._putfield("FMPEGPath", cursor.GetString("FMPEGPath"));
                                mostCurrent._harmlessitemdata._putfield("FMPEGNAME", cursor.GetString("FMPEGNAME"));
                                mostCurrent._harmlessitemdata._putfield("FUploadDate", cursor.GetString("FUploadDate"));
                            }
                            cursor.Close();
                            // _whichpic advances only after the finished item has been recorded.
                            // With three row ids in _mpicrowid, items 0, 1 and 2 are uploaded one
                            // after another, and the bill is posted only when the third finishes.
                            _whichpic++;
                            // More media left: upload the next one before saving the bill.
                            if (_whichpic != mostCurrent._mpicrowid.getSize()) {
                                _upbill(_whichpic);
                                break;
                            }
                            // _tablerow picks the bill in _whhdata. Its FID selects the local
                            // MY_HARMLESS rows that are posted.
                            mostCurrent._whhdata._moveto(_tablerow);
                            SQL.CursorWrapper billCursor = new SQL.CursorWrapper();
                            billCursor.setObject(sqlhelper._getsqlinstance(mostCurrent.activityBA)
                                    .ExecQuery2("SELECT * FROM MY_HARMLESS Where FID=?",
                                    new String[]{BA.ObjectToString(mostCurrent._whhdata._getfield("FID"))}));
                            mostCurrent._harmlessdata._loadfromlocaldatabase(billCursor, 1);
                            // The bill goes out with FSTATE "10". The SaveBill reply comes back to
                            // case 0 of this handler.
                            mostCurrent._harmlessdata._putfield("FSTATE", "10");
                            billCursor.Close();
                            mostCurrent._p1._initialize(processBA);
                            mostCurrent._p1._postdata(new dataset[]{mostCurrent._harmlessdata,
                                    mostCurrent._harmlessitemdata}, getObject(), "SaveBill");
                            break;
                        }
                    case 2:
                        {
                            // A picture reply other than "OK" uploads the same index again without
                            // advancing _whichpic, and the handler returns at once.
                            if (!job._getstring().equals("OK")) {
                                _upbill(_whichpic);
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
                            // The overrides below go to the first bill record. The corporation,
                            // person and audit fields are blanked, and FAuditDate becomes the
                            // current date.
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
                            mostCurrent._zpmdata._empty();
                            // The photo list replaces the earlier content instead of adding to it.
                            // An empty list only shows a dialog, so nothing is cached and _loadwhh
                            // does not run.
                            mostCurrent._zpmdata._loadfromkbmmwjson(job._getstring3());
                            if (mostCurrent._zpmdata._recordcount() <= 0) {
                                mostCurrent._md._show("\u63d0\u793a",
                                        "\u7167\u7247\u5217\u8868\u672a\u52a0\u8f7d\uff0c\u8bf7\u9000\u51fa\u91cd\u8fdb\u3002",
                                        false);
                                break;
                            }
                            sqlhelper._addlocalrecord(mostCurrent.activityBA, job._mlink, job._getstring3());
                            _loadwhh();
                            break;
                        }
                    case 4:
                        {
                            // The item dataset is created here on first use, with FID as its key
                            // field.
                            if (!mostCurrent._whhitemdata.IsInitialized()) {
                                mostCurrent._whhitemdata._initialize(processBA, "WHHItemData", new String[]{"FID"});
                            }
                            // This reply is cached under job._mlink before its record count is
                            // checked, so an empty list is cached too.
                            sqlhelper._addlocalrecord(mostCurrent.activityBA, job._mlink, job._getstring3());
                            mostCurrent._whhitemdata._empty();
                            mostCurrent._whhitemdata._loadfromkbmmwjson(job._getstring3());
                            // Only the tag "SP" selects the video display. For any other tag the
                            // reply is just cached and loaded.
                            if (mostCurrent._dlist.getTag().equals("SP")) {
                                mostCurrent._hsv.setVisible(true);
                                mostCurrent._hsv.BringToFront();
                                mostCurrent._label1.setText(BA.ObjectToCharSequence(" \u89c6\u9891\u9884\u89c8\uff08\u70b9\u51fb\u64ad\u653e\u89c6\u9891\uff09"));
                                mostCurrent._label2.setText(BA.ObjectToCharSequence(" \u89c6\u9891\u8be6\u60c5"));
                                // The video view is created only once. It sits 150 dip from the
                                // top of the scroll view at full width, and its height is the
                                // screen height minus 250 dip (800 px at density 1 gives 550). It
                                // stays hidden until playback.
                                if (!mostCurrent._vv.IsInitialized()) {
                                    mostCurrent._vv.Initialize(mostCurrent.activityBA, "VV");
                                    mostCurrent._hsv.AddView(mostCurrent._vv.getObject(), Common.DipToCurrent(0),
                                            Common.DipToCurrent(150),
                                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                            - Common.DipToCurrent(250));
                                    mostCurrent._vv.setVisible(false);
                                }
                                // With no records the scroll view is hidden. The placeholder
                                // switch below then matches no case.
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
                                                // The tag holds the media service address plus
                                                // FMPEGPath. Later code reads it back as the
                                                // download address, and an empty tag ends the
                                                // download chain.
                                                imageView.setTag(init._getmediaserviceaddress(mostCurrent.activityBA)
                                                        + BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath")));
                                                // imageview6 becomes visible only when the first
                                                // view gets media.
                                                mostCurrent._imageview6.setVisible(true);
                                                try {
                                                    // FPICSCALE is read as a width-to-height ratio for
                                                    // this view. If it cannot be parsed, 1.333 is used
                                                    // instead.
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
                            // A visible video view is hidden and sent to the back so that it does
                            // not cover the pictures.
                            if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.getVisible()) {
                                mostCurrent._vv.setVisible(false);
                                mostCurrent._vv.SendToBack();
                            }
                            // With no photos the scroll view is hidden, and no download is
                            // started.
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
                                        // _nopic1 is shown while the full picture has not yet been
                                        // downloaded. _nopic marks views with no picture at all.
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
                                // imageview5 shows a larger copy of the first picture, sized by
                                // _isline1.
                                mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
                                // A ratio of 0.0 means no ratio was read. The picture then gets a
                                // fixed 120 x 140 dip box, placed 60 dip left of the horizontal
                                // centre and 45 dip above the vertical centre.
                                if (_isline1 == 0.0) {
                                    mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F,
                                            mostCurrent.activityBA) - Common.DipToCurrent(60),
                                            Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                                            - Common.DipToCurrent(45), Common.DipToCurrent(120),
                                            Common.DipToCurrent(140));
                                } else if (_isline1 < 1.0) {
                                    // If the ratio is below 1 (taller than wide), the height fills
                                    // the scroll view below its first 150 dip, and the width is
                                    // that height times the ratio, centred across the screen.
                                    // Example at density 1: hsv height 750 gives height 600, and
                                    // ratio 0.75 gives width 450, left = 50%x - 225.
                                    mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F,
                                            mostCurrent.activityBA)
                                            - (mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1 / 2.0),
                                            Common.DipToCurrent(150),
                                            (int) ((mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1),
                                            mostCurrent._hsv.getHeight() - Common.DipToCurrent(150));
                                } else {
                                    // If the ratio is 1 or more, the picture takes the full width,
                                    // and its height is the width divided by the ratio, centred on
                                    // 50%y + 25 dip. Example: width 720 and ratio 1.333 give
                                    // height 540 and top = 50%y + 25 - 270.
                                    mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),
                                            (int) (Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                                            + Common.DipToCurrent(25)
                                            - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1 / 2.0),
                                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                            (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1));
                                }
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
                // A failed job goes to _nonetworkdata and is still released.
                _nonetworkdata(job);
            }
            job._release();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u65e0\u6cd5\u8fde\u63a5\u7f51\u7edc\uff0c\u8bf7\u91cd\u8bd5\uff01"
                    + Common.LastException(mostCurrent.activityBA).getMessage()), false);
            Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
            init._canelall(mostCurrent.activityBA, new String[]{"loadterminalinfo", "checkjob"});
            mostCurrent._activity.RemoveAllViews();
            mostCurrent._activity.Finish();
        }
        return "";
    }
}
