package dj.dralalia;

import android.app.Activity;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.VideoViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Activity whose event handlers are static and reach the views and datasets only through
 * mostCurrent, so those fields exist only while an instance is current.
 */
public class myharmlessquery_local extends Activity implements B4AActivity {
    public static myharmlessquery_local mostCurrent;
    public static BA processBA;
    public static int _tablerow = 0;
    public static String _selectzpmname = "";
    public static String _selectzpmcode = "";
    public static String _jlid = "";
    public static String _jlrowid = "";
    public static boolean _sftj = false;
    public static String _time = "";
    public static String _riqi = "";
    public static boolean _isup = false;
    public static double _isline1 = 0.0;
    public static double _isline2 = 0.0;
    public static double _isline3 = 0.0;
    public static double _isline4 = 0.0;
    public static String _who = "";
    public static String _vidfile = "";
    public static long _filedx = 0L;
    public static int _whichpic = 0;
    BA activityBA;
    public table _svtable = null;
    public ScrollViewWrapper _sv = null;
    public HorizontalScrollViewWrapper _svh = null;
    public dataset _whhdata = null;
    public dataset _whhitemdata = null;
    public jsonpostdata _p1 = null;
    public dataset _harmlessdata = null;
    public dataset _harmlessitemdata = null;
    public dataset _zpmdata = null;
    public dataset _zpdata = null;
    public ButtonWrapper _btnreturn = null;
    public LabelWrapper _lbltitle = null;
    public PanelWrapper _pnbar = null;
    public ListViewWrapper _dlist = null;
    public PanelWrapper _hsv = null;
    public personaldialogs _md = null;
    public ImageViewWrapper _imageview1 = null;
    public ImageViewWrapper _imageview2 = null;
    public ImageViewWrapper _imageview3 = null;
    public ImageViewWrapper _imageview4 = null;
    public ImageViewWrapper _imageview5 = null;
    public ImageViewWrapper _imageview6 = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public VideoViewWrapper _vv = null;
    public List _mpiclist = null;
    public List _mpicrowid = null;
    public PanelWrapper _pntitle = null;
    public statemanager _statemanager = null;

    public static String _dlist_itemclick(int i, Object o) throws Exception {
        // The list's tag selects the mode: "XX" maps to 0, "ZP" to 1, and any other tag, including
        // the "SP" set below, only hides the list.
        switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(), "XX", "ZP")) {
            case 0:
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
                    // Example: on a 1080px-wide screen at density 3, left = 135 - 105 = 30px.
                    mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F, mostCurrent.activityBA)
                            - Common.DipToCurrent(35));
                    mostCurrent._imageview6.setVisible(false);
                    _isline1 = 0.0;
                    _isline2 = 0.0;
                    _isline3 = 0.0;
                    _isline4 = 0.0;
                    // This gives 50dip margins on both sides (width = full width minus 100dip) and
                    // 160dip from the top. The height leaves 180dip of the panel unused.
                    mostCurrent._imageview5.SetLayout(Common.DipToCurrent(50),
                            Common.DipToCurrent(160),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(100),
                            mostCurrent._hsv.getHeight() - Common.DipToCurrent(180));
                    // Column 5 of the selected row picks video or picture. Column 4 then picks the
                    // server loaders (_loadwhhitem, _loadzp) or the phone loaders.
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
                // An index equal to the record count is one past the last record. Returning here
                // skips the hide at the end, so the list stays visible.
                if (i == mostCurrent._zpmdata._recordcount()) {
                    return "";
                }
                // If no record has an FCode equal to the clicked item's value, nothing is chosen
                // and the list is simply hidden.
                if (mostCurrent._zpmdata._locate(new String[]{"FCode"}, new Object[]{o})) {
                    _selectzpmcode = BA.ObjectToString(mostCurrent._zpmdata._getfield("FCode"));
                    _selectzpmname = BA.ObjectToString(mostCurrent._zpmdata._getfield("FName"));
                    // The choice is also stored as the settings SelectZPMCode and SelectZPMName,
                    // not only in the static fields.
                    statemanager._setsetting(mostCurrent.activityBA, "SelectZPMCode", _selectzpmcode);
                    statemanager._setsetting(mostCurrent.activityBA, "SelectZPMName", _selectzpmname);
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
        mostCurrent._dlist.setVisible(false);
        mostCurrent._dlist.SendToBack();
        return "";
    }

    public static String _editstate() throws Exception {
        // The cursor must be on _tablerow before FID is read, or the request names another
        // record's id.
        mostCurrent._whhdata._moveto(_tablerow);
        String address = init._getqueryserviceaddress(mostCurrent.activityBA);
        StringUtils utils = init._strutils;
        // Only the relation id is URL-encoded; FID is appended as read.
        String url = address + "Q?&frelationid=" + utils.EncodeUrl(init._getrelationid(mostCurrent.activityBA), "UTF8")
                + "&FBillID=" + BA.ObjectToString(mostCurrent._whhdata._getfield("FID"))
                + "&FReportClass=TMYHarmlessApplyUpdate&FFuncClass=FarmsHarmless";
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
        httpjob job = new httpjob();
        Common.Log(url);
        // The reply arrives asynchronously under the job name "LoadUpListurl". This method returns
        // before the download finishes.
        job._initialize(processBA, "LoadUpListurl", getObject());
        job._download(url);
        return "";
    }

    /**
     * Recreates every view wrapper, list and dataset on mostCurrent and resets the static
     * selection, ratio and file fields to their empty values.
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

    public static String _imageview1_click() throws Exception {
        Common.Log(BA.ObjectToString(mostCurrent._imageview1.getTag()));
        if (mostCurrent._svtable._getvalue(5, _tablerow).equals("\u7167\u7247")) {
            mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
            // IsInitialized is tested first, so IsPlaying is only asked of an initialized view.
            if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) {
                mostCurrent._vv.Pause();
                mostCurrent._vv.setVisible(false);
                mostCurrent._vv.SendToBack();
            }
            // _isline1 holds the width/height ratio of the picture; 0 means unknown
            if (_isline1 == 0.0) {
                // With no ratio known, this is a fixed 120x140dip box. Left is 50%x minus half its
                // width, so it is centred horizontally.
                mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                        - Common.DipToCurrent(60),
                        Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(45),
                        Common.DipToCurrent(120), Common.DipToCurrent(140));
            } else if (_isline1 < 1.0) {
                // For a ratio below 1, the height is fixed at the panel height minus 150dip and
                // the width follows the ratio, centred on the screen. Example: 850px tall with
                // ratio 0.75 gives 637px wide, and left = 540 - 318 = 222 on a 1080px screen. The
                // int casts truncate.
                mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                        - (mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1 / 2.0),
                        Common.DipToCurrent(150),
                        (int) ((mostCurrent._hsv.getHeight() - Common.DipToCurrent(150)) * _isline1),
                        mostCurrent._hsv.getHeight() - Common.DipToCurrent(150));
            } else {
                // For a ratio of 1 or more, the view takes the full width and height = width /
                // ratio. Example: 1080px at ratio 1.5 gives 720px tall, and top = 50%y + 25dip -
                // 360px.
                mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),
                        (int) (Common.PerYToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(25)
                        - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1 / 2.0),
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / _isline1));
            }
        } else {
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
            if (!mostCurrent._vv.getVisible()) {
                mostCurrent._vv.setVisible(true);
                mostCurrent._vv.BringToFront();
            }
            if (mostCurrent._vv.IsPlaying()) {
                mostCurrent._vv.Pause();
            }
            if (mostCurrent._svtable._getvalue(4, mostCurrent._svtable._selectedrow).equals("\u5df2\u62a5")) {
                // reported records stream the video from the server
                mostCurrent._vv.LoadVideo("http", BA.ObjectToString(mostCurrent._imageview1.getTag()));
                mostCurrent._vv.Play();
            } else {
                // Without a stored row id there is nothing to play. This return also skips the
                // imageview6 reposition at the end.
                if (mostCurrent._mpicrowid.getSize() < 1) {
                    return "";
                }
                // local records keep the video as a blob; write it to a file before playing
                byte[] videoBytes = init._blobtobyte(mostCurrent.activityBA,
                        sqlhelper._getsqlinstance(mostCurrent.activityBA),
                        "DJItemTable", "FPic", "FRowID", BA.ObjectToString(mostCurrent._mpicrowid.Get(0)));
                // The same fixed file name in the external root is overwritten on every play.
                init._bytetovideo(mostCurrent.activityBA, videoBytes, File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
                mostCurrent._vv.LoadVideo(File.getDirRootExternal(), "\u65e0\u5bb3\u5316.mp4");
                mostCurrent._vv.Play();
            }
        }
        mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F, mostCurrent.activityBA) - Common.DipToCurrent(35));
        return "";
    }
}
