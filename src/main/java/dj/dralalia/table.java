/*
 * Shows a scrollable grid of text cells. Rows are kept as String arrays in _data, and only rows
 * near the viewport get label views, placed on the inner panel of a 2D scroll view under a
 * separate header panel. _showrow and _hiderow take label sets from _labelscache, return them to
 * it and record shown rows in _visiblerows, while _sv_scrollchanged moves that rendered window
 * during scrolling. Run _initialize, then _addtoactivity, then _setheader before rows are shown,
 * because each cell copies its left edge and width from the header label of its column. Cell and
 * header taps are passed to the caller's callback as named subs.
 */
package dj.dralalia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class table extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table loaded once by the first instance in innerInitialize and then shared by
     * every instance of this class.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * One footer calculation for _showfooter: the data column to process, "SUM" or "COUNT"
     * (compared case-insensitively), and an optional title that may contain "%f" where the number
     * goes.
     */
    public static class _colcalc{
        public boolean IsInitialized;
        public int Col;
        public String CalcType;
        public String CalcTitle;
        public void Initialize() {
            IsInitialized = true;
            Col = 0;
            CalcType = "";
            CalcTitle = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
    /**
     * Scrolls the cell area in both directions; its inner panel holds every cell label, and its
     * height is kept at row count times _rowheight.
     */
    public flm.b4a.scrollview2d.ScrollView2DWrapper _sv = null;
    /**
     * Holds one header label per column; row cells copy their left and width from these labels, so
     * it also defines the column layout.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _header = null;
    /**
     * Module that receives the click subs; _event is the prefix of their names, so an event of
     * "T1" calls "T1_CellClick".
     */
    public Object _callback = null;
    public String _event = "";
    /**
     * Index of the highlighted row, or -1 when none is selected, as set by _innerclearall.
     */
    public int _selectedrow = 0;
    /**
     * Each element is a String[] with one entry per column; list position is the row number, and
     * labels sit at row times _rowheight on the panel.
     */
    public anywheresoftware.b4a.objects.collections.List _data = null;
    /**
     * Stack of reusable LabelWrapper arrays, one label per column; _getlabels pops from the end
     * and _hiderow pushes to the end.
     */
    public anywheresoftware.b4a.objects.collections.List _labelscache = null;
    /**
     * First and last row indices rendered by the previous _sv_scrollchanged call; a first value of
     * -1 means no window has been rendered yet.
     */
    public int _minvisiblerow = 0;
    public int _maxvisiblerow = 0;
    public boolean _visible = false;
    /**
     * Maps a row index to the label array currently on the panel for it; a row is on screen
     * exactly when it is a key here.
     */
    public anywheresoftware.b4a.objects.collections.Map _visiblerows = null;
    public int _numberofcolumns = 0;
    /**
     * Default column width in pixels, set from the scroll view width divided by the column count,
     * and used by _setheader to place header labels.
     */
    public int _columnwidth = 0;
    /**
     * Row height in pixels, including a 1 dip gap that _showrow leaves below each cell.
     */
    public int _rowheight = 0;
    public int _headercolor = 0;
    public int _tablecolor = 0;
    public int _fontcolor = 0;
    public int _headerfontcolor = 0;
    public float _fontsize = 0f;
    public int _alignment = 0;
    /**
     * Per-column background drawables for the selected row, even rows and odd rows, rebuilt by
     * _innerclearall whenever the column count is set.
     */
    public Object[] _selecteddrawable = null;
    public Object[] _drawable1 = null;
    public Object[] _drawable2 = null;
    /**
     * Stored as the tag of every cell label, so a click handler can tell which row and column was
     * hit; _getlabels rewrites Row whenever a label set is reused.
     */
    public static class _rowcol{
        public boolean IsInitialized;
        public int Row;
        public int Col;
        public void Initialize() {
            IsInitialized = true;
            Row = 0;
            Col = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    /**
     * When true, the last row is treated as a footer that _addrow, _deleteselectdrow and
     * _showfooter remove before the data changes.
     */
    public boolean _isshowfooter = false;
    /**
     * Marks the footer row: the footer's cell in column Col starts with Title, and that prefix is
     * how clicks and _hidefooter recognise it.
     */
    public static class _footertitle{
        public boolean IsInitialized;
        public int Col;
        public String Title;
        public void Initialize() {
            IsInitialized = true;
            Col = 0;
            Title = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    public dj.dralalia.table._footertitle _tablefootertitle = null;
    /**
     * Value-translation table used by _loadtablefromkbmmwjson; its records name a field
     * (FCHANGEFIELD), a raw value (FSOURCE) and the text shown instead (FTARGET).
     */
    public dj.dralalia.dataset _changevaluedata = null;
    /**
     * Chooses whether DateTime fields loaded from JSON keep their time part or are cut down to the
     * date.
     */
    public boolean _isshowtime = false;
    public int _sumrow = 0;
    public int _priorselectrow = 0;
    public b4a.example.dateutils _dateutils = null;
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
 * Builds the runtime context once per instance and then runs _class_globals, so every field gets
 * its default before _initialize uses it.
 */
private void innerInitialize(BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "dj.dralalia.table");
// Only the first instance fills the static sub table; later instances pass the existing table to
// the BA constructor.
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode the globals sub is called by reflection; otherwise it is raised as an event
// through the runtime.
if (BA.isShellModeRuntimeCheck(this.ba)) {
this.getClass().getMethod("_class_globals", dj.dralalia.table.class).invoke(this, new Object[] {null});
}else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Appends one row to the end of the data, drawing it now only if it falls inside the current
 * viewport, and grows the scroll panel to fit it.
 */
public String  _addrow(String[] _i) throws Exception{
// An existing footer is taken off first, so the new row goes above where a later _showfooter
// places the totals.
if (_isshowfooter) { 
_hidefooter(_tablefootertitle);};
_data.Add((Object)(_i));
// Only render the new row when it falls inside the currently visible area
if ((double)(_data.getSize()-1)<(double)(_sv.getVerticalScrollPosition()+_sv.getHeight())/(double)_rowheight+1) { 
// Hiding first clears any label set still mapped to this index, so _showrow draws the row again
// with fresh text and background instead of skipping it.
_hiderow(_data.getSize()-1);
_showrow(_data.getSize()-1);
 };
// Panel height follows the row count; with 12 rows and a 100 px row height the scrollable area is
// 1200 px.
_sv.getPanel().setHeight((int)(_data.getSize()*_rowheight));
return "";
}
/**
 * Adds the header and the scroll view to the parent, the header one row high at the top and the
 * scroll view filling the space below it.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
_visible = __c.True;
_header.Initialize(ba,"");
_header.setColor(_tablecolor);
_parent.AddView((android.view.View)(_header.getObject()),_left,_top,_width,_rowheight);
_parent.AddView((android.view.View)(_sv.getObject()),_left,_top+_rowheight,_width,_height-_rowheight);
// Must run after the scroll view is added so its width is known; a 1000 px wide view with 4
// columns gives 250 px per column.
_columnwidth = (int)(_sv.getWidth()/(double)_numberofcolumns);
// Renders the first window at scroll offset 0, so rows added before this call become visible.
_sv_scrollchanged((int) (0),(int) (0));
return "";
}
/**
 * Runs when any cell label is tapped, because every label is created with the "cell" event prefix;
 * the label that fired is read from Sender.
 */
public String  _cell_click() throws Exception{
dj.dralalia.table._rowcol _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _cell = null;
_rc = new dj.dralalia.table._rowcol();
_cell = new anywheresoftware.b4a.objects.LabelWrapper();
_cell.setObject((android.widget.TextView)(__c.Sender(ba)));
// The tag holds the label's current row and column, kept up to date by _getlabels when the label
// set is reused.
_rc = (dj.dralalia.table._rowcol)(_cell.getTag());
if (_isshowfooter) { 
// The footer row cannot be selected
if ((_getvalue(_tablefootertitle.Col,_rc.Row)).startsWith(_tablefootertitle.Title) == false) { 
_selectrow(_rc.Row);
// The callback is optional: the sub is called only if the target module defines it, and it gets
// the column first and the row second.
if (__c.SubExists(ba,_callback,_event+"_CellClick")) { 
__c.CallSubNew3(ba,_callback,_event+"_CellClick",(Object)(_rc.Col),(Object)(_rc.Row));};
 };
 }else {
_selectrow(_rc.Row);
if (__c.SubExists(ba,_callback,_event+"_CellClick")) { 
__c.CallSubNew3(ba,_callback,_event+"_CellClick",(Object)(_rc.Col),(Object)(_rc.Row));};
 };
return "";
}
/**
 * Same flow as _cell_click for long presses: the footer row is ignored, the row is selected and
 * <event>_CellLongClick gets the column and row.
 */
public String  _cell_longclick() throws Exception{
dj.dralalia.table._rowcol _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _cell = null;
_rc = new dj.dralalia.table._rowcol();
_cell = new anywheresoftware.b4a.objects.LabelWrapper();
_cell.setObject((android.widget.TextView)(__c.Sender(ba)));
_rc = (dj.dralalia.table._rowcol)(_cell.getTag());
if (_isshowfooter) { 
if ((_getvalue(_tablefootertitle.Col,_rc.Row)).startsWith(_tablefootertitle.Title) == false) { 
_selectrow(_rc.Row);
if (__c.SubExists(ba,_callback,_event+"_CellLongClick")) { 
__c.CallSubNew3(ba,_callback,_event+"_CellLongClick",(Object)(_rc.Col),(Object)(_rc.Row));};
 };
 }else {
_selectrow(_rc.Row);
if (__c.SubExists(ba,_callback,_event+"_CellLongClick")) { 
__c.CallSubNew3(ba,_callback,_event+"_CellLongClick",(Object)(_rc.Col),(Object)(_rc.Row));};
 };
return "";
}
/**
 * Sets the field defaults: a 50 dip row height, 14 pt text, centered cells, no footer, and empty
 * drawable arrays until _innerclearall sizes them.
 */
public String  _class_globals() throws Exception{
_stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
_sv = new flm.b4a.scrollview2d.ScrollView2DWrapper();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_callback = new Object();
_event = "";
_selectedrow = 0;
_data = new anywheresoftware.b4a.objects.collections.List();
_labelscache = new anywheresoftware.b4a.objects.collections.List();
_minvisiblerow = 0;
_maxvisiblerow = 0;
_visible = false;
_visiblerows = new anywheresoftware.b4a.objects.collections.Map();
_numberofcolumns = 0;
_columnwidth = 0;
_rowheight = 0;
_headercolor = 0;
_tablecolor = 0;
_fontcolor = 0;
_headerfontcolor = 0;
_fontsize = 0f;
_alignment = 0;
_selecteddrawable = new Object[(int) (0)];
{
int d0 = _selecteddrawable.length;
for (int i0 = 0;i0 < d0;i0++) {
_selecteddrawable[i0] = new Object();
}
}
;
_drawable1 = new Object[(int) (0)];
{
int d0 = _drawable1.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable1[i0] = new Object();
}
}
;
_drawable2 = new Object[(int) (0)];
{
int d0 = _drawable2.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable2[i0] = new Object();
}
}
;
_headercolor = __c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0));
_rowheight = __c.DipToCurrent((int) (50));
_tablecolor = (int) (0xff0066cc);
_fontcolor = __c.Colors.Black;
_headerfontcolor = __c.Colors.White;
_fontsize = (float) (14);
_alignment = __c.Gravity.CENTER;
_isshowfooter = __c.False;
_tablefootertitle = new dj.dralalia.table._footertitle();
_changevaluedata = new dj.dralalia.dataset();
_isshowtime = __c.False;
_sumrow = (int) (0);
_priorselectrow = (int) (0);
return "";
}
/**
 * Clears all rows and views but keeps the current column count.
 */
public String  _clearall() throws Exception{
_innerclearall(_numberofcolumns);
return "";
}
/**
 * Builds one label per column, each tied to the "cell" event subs and carrying a _rowcol whose Col
 * is fixed here while Row is set later.
 */
public anywheresoftware.b4a.objects.LabelWrapper[]  _createnewlabels() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
int _i = 0;
dj.dralalia.table._rowcol _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_labels = new anywheresoftware.b4a.objects.LabelWrapper[_numberofcolumns];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step3 = 1;
final int limit3 = (int) (_labels.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_rc = new dj.dralalia.table._rowcol();
_rc.Col = _i;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"cell");
_lbl.setGravity(_alignment);
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_fontcolor);
// Each label gets its own _rowcol object, so a later change to one label's Row does not affect the
// others.
_lbl.setTag(_rc);
_labels[_i] = _lbl;
 }
};
return _labels;
}
/**
 * Removes a row by first selecting it (or row 0 when _i is 0) and then deleting the selected
 * index, so the row removed is _i-1 when _i is not 0; _hidefooter passes the row count to remove
 * the last row.
 */
public String  _deleterow(int _i) throws Exception{
int _ri = 0;
if (_i!=0) { 
_selectrow((int) (_i-1));
 }else {
_selectrow((int) (0));
 };
// The removal uses _selectedrow, which _selectrow has just set, so _i itself is never used as the
// index.
_data.RemoveAt(_selectedrow);
{
final int step4 = -1;
final int limit4 = (int) (0);
// Walks from the new last row down to 0, drawing rows inside the viewport and selecting each one;
// the loop ends with row 0 selected.
_ri = (int) (_data.getSize()-1) ;
for (;_ri >= limit4 ;_ri = _ri + step4 ) {
if (_ri<(double)(_sv.getVerticalScrollPosition()+_sv.getHeight())/(double)_rowheight+1) { 
_showrow(_ri);
 };
_selectrow(_ri);
_sv.getPanel().setHeight((int)(_data.getSize()*_rowheight));
 }
};
_sv.getPanel().setHeight((int)(_data.getSize()*_rowheight));
return "";
}
/**
 * Removes the selected row, redraws, and moves the selection to the row that now holds its index,
 * or to the new last row.
 */
public String  _deleteselectdrow() throws Exception{
int _ri = 0;
int _ti = 0;
// -1 means no row is selected, and then nothing is removed.
if (_selectedrow!=-1) { 
_ti = _selectedrow;
_data.RemoveAt(_selectedrow);
{
final int step4 = -1;
final int limit4 = (int) (0);
_ri = (int) (_data.getSize()-1) ;
for (;_ri >= limit4 ;_ri = _ri + step4 ) {
if (_ri<(double)(_sv.getVerticalScrollPosition()+_sv.getHeight())/(double)_rowheight+1) { 
_showrow(_ri);
 };
_selectrow(_ri);
_sv.getPanel().setHeight((int)(_data.getSize()*_rowheight));
 }
};
// Keep the selection on the row that took the deleted row's place
if (_ti==_data.getSize()) { 
// Example: with 5 rows and row 4 selected, 4 rows remain after removal, so _ti equals the size and
// row 3 is selected instead.
_selectrow((int) (_ti-1));
 }else {
_selectrow(_ti);
 };
_sv.getPanel().setHeight((int)(_data.getSize()*_rowheight));
// Any footer is then removed as well, since its totals no longer match the rows.
if (_isshowfooter) { 
_hidefooter(_tablefootertitle);};
 };
return "";
}
/**
 * Returns the live list rather than a copy; changing it directly skips the view updates that
 * _addrow and _setvalue do.
 */
public anywheresoftware.b4a.objects.collections.List  _getdata() throws Exception{
return _data;
}
/**
 * Returns the label at the given column from the set returned by _getlabels, which takes one from
 * the cache or creates a new one and tags it with the row; that set is not added to _visiblerows
 * or to the panel.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _getlabel(int _column,int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _l.length;
for (int i0 = 0;i0 < d0;i0++) {
_l[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// Indexing past the column count of the set throws, so _column must be below _numberofcolumns.
return _getlabels(_row)[_column];
}
/**
 * Gets a label set for a row and writes the row into every label's tag, so a later click on a
 * reused label reports its new row.
 */
public anywheresoftware.b4a.objects.LabelWrapper[]  _getlabels(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
int _i = 0;
dj.dralalia.table._rowcol _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// Reuse a cached label set when one is available
if (_labelscache.getSize()>0) { 
// Takes from the end of the cache, matching _hiderow, which adds returned sets to the end.
_labels = (anywheresoftware.b4a.objects.LabelWrapper[])(_labelscache.Get(_labelscache.getSize()-1));
_labelscache.RemoveAt(_labelscache.getSize()-1);
 }else {
_labels = _createnewlabels();
 };
{
final int step8 = 1;
final int limit8 = (int) (_labels.length-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_rc = new dj.dralalia.table._rowcol();
_rc = (dj.dralalia.table._rowcol)(_labels[_i].getTag());
// The tag is the _rowcol created with the label, changed in place rather than replaced.
_rc.Row = _row;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _labels[_i];
_lbl.setGravity(_alignment);
 }
};
return _labels;
}
/**
 * Reads one cell from the stored data, not from the labels, so rows that are not on screen can be
 * read too; an index out of range throws.
 */
public String  _getvalue(int _column,int _row) throws Exception{
Object _row_field = null;
String _row_string = "";
_row_field = (Object)(new String[]{""});
_row_field = _data.Get(_row);
_row_string = ((String[])_row_field)[_column];
return _row_string;
}
/**
 * Handles taps on header labels, whose tag is the column index set by _setheader, and passes it to
 * <event>_HeaderClick if that sub exists.
 */
public String  _header_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _col = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(__c.Sender(ba)));
_col = (int) (BA.ObjectToNumber(_lbl.getTag()));
if (__c.SubExists(ba,_callback,_event+"_HeaderClick")) { 
__c.CallSubNew2(ba,_callback,_event+"_HeaderClick",(Object)(_col));};
return "";
}
/**
 * Looks at the last row only and removes it when its cell in the footer column contains the footer
 * title; an empty table is left as it is.
 */
public String  _hidefooter(dj.dralalia.table._footertitle _ft) throws Exception{
// Remove the last row when it is the footer row
if (_data.getSize()>0 && (_getvalue(_ft.Col,(int) (_data.getSize()-1))).contains(_ft.Title)) { 
// Passing the size makes _deleterow select and remove the last row (size minus 1).
_deleterow(_data.getSize());
__c.Log(BA.NumberToString(_data.getSize()));
 };
return "";
}
/**
 * Takes a row off the screen: its labels leave the panel, the row leaves _visiblerows, and the
 * label set goes back to the cache for reuse.
 */
public String  _hiderow(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
int _i = 0;
_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_labels = (anywheresoftware.b4a.objects.LabelWrapper[])(_visiblerows.Get((Object)(_row)));
if (_labels!= null) { 
{
final int step3 = 1;
final int limit3 = (int) (_labels.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// RemoveView detaches the labels from the panel but keeps them, so the same array can be added
// again by a later _showrow.
_labels[_i].RemoveView();
 }
};
_visiblerows.Remove((Object)(_row));
_labelscache.Add((Object)(_labels));
 }else {
// A row that is not shown is only logged, so hiding twice or hiding an unrendered row is harmless.
__c.Log("HideRow: (null) "+BA.NumberToString(_row));
 };
return "";
}
/**
 * Entry point to call before anything else: sets up the runtime and the value-translation dataset,
 * creates the scroll view, stores the callback and sizes the table for _columns.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,int _columns) throws Exception{
innerInitialize(_ba);
// Prepares the translation dataset used by _loadtablefromkbmmwjson, with "FID" passed as its
// single key field.
_changevaluedata._initialize(ba,"ChangeValue",new String[]{"FID"});
// The "SV" prefix ties the scroll view's ScrollChanged event to _sv_scrollchanged.
_sv.Initialize(ba,(int) (0),(int) (0),"SV");
_sv.getPanel().setColor(_tablecolor);
this._callback = _callback;
_event = _eventname;
_innerclearall(_columns);
return "";
}
/**
 * Resets the table to empty with the given column count: removes every cell view, rebuilds the row
 * backgrounds and clears data, selection and window state.
 */
public String  _innerclearall(int _columns) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
int _i = 0;
{
final int step2 = -1;
final int limit2 = (int) (0);
// Views are removed from the last index down, so removing one does not shift the indices still to
// be visited.
_i = (int) (_sv.getPanel().getNumberOfViews()-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
_sv.getPanel().RemoveViewAt(_i);
 }
};
// Every per-column array below is sized from this count, so labels and drawables always agree with
// it.
_numberofcolumns = _columns;
_drawable1 = new Object[_numberofcolumns];
{
int d0 = _drawable1.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable1[i0] = new Object();
}
}
;
_drawable2 = new Object[_numberofcolumns];
{
int d0 = _drawable2.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable2[i0] = new Object();
}
}
;
_selecteddrawable = new Object[_numberofcolumns];
{
int d0 = _selecteddrawable.length;
for (int i0 = 0;i0 < d0;i0++) {
_selecteddrawable[i0] = new Object();
}
}
;
// Backgrounds for even rows, odd rows and the selected row
{
final int step5 = 1;
final int limit5 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (0xffffffff),(int) (0));
_cd2.Initialize((int) (0xffc0c0c0),(int) (0));
_cd3.Initialize((int) (0xff808080),(int) (0));
_drawable1[_i] = _cd1.getObject();
_drawable2[_i] = _cd2.getObject();
_selecteddrawable[_i] = _cd3.getObject();
 }
};
_sv.getPanel().setHeight((int) (0));
// Resetting to -1 means no selection, and a -1 window start tells _sv_scrollchanged that nothing
// is rendered yet.
_selectedrow = (int) (-1);
_minvisiblerow = (int) (-1);
_priorselectrow = (int) (-1);
_maxvisiblerow = (int) (0);
// Initialize gives new, empty collections; label arrays that were in _visiblerows or the cache are
// dropped, not reused.
_data.Initialize();
_labelscache.Initialize();
_visiblerows.Initialize();
// The scroll offset is set to 0 both before and after DoEvents lets pending UI messages run.
_sv.setVerticalScrollPosition((int) (0));
__c.DoEvents();
_sv.setVerticalScrollPosition((int) (0));
// Pre-create label sets so rows can be shown without new allocations
{
final int step25 = 1;
final int limit25 = (int) (80);
_i = (int) (1) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
_labelscache.Add((Object)(_createnewlabels()));
 }
};
// Redraws the empty first window only once _addtoactivity has placed the views on screen.
if (_visible) { 
_sv_scrollchanged((int) (0),(int) (0));
 };
return "";
}
/**
 * Inserts a row at the top, so every existing row's index goes up by one, then walks the rows from
 * last to first, drawing those inside the viewport and selecting each, which leaves row 0
 * selected.
 */
public String  _insertrow(String[] _i) throws Exception{
int _ti = 0;
// A row with the wrong number of values is only logged and not inserted, unlike _addrow, which
// does not check the length.
if (_i.length!=_numberofcolumns) { 
__c.Log("Wrong number of values.");
 }else {
_data.InsertAt((int) (0),(Object)(_i));
{
final int step5 = -1;
final int limit5 = (int) (0);
_ti = (int) (_data.getSize()-1) ;
for (;_ti >= limit5 ;_ti = _ti + step5 ) {
if (_ti<(double)(_sv.getVerticalScrollPosition()+_sv.getHeight())/(double)_rowheight+1) { 
_showrow(_ti);
 };
_selectrow(_ti);
_sv.getPanel().setHeight((int)(_data.getSize()*_rowheight));
 }
};
 };
return "";
}
/**
 * Returns whether a row index lies between the bounds computed from the current scroll offset, the
 * view height and _rowheight.
 */
public boolean  _isrowvisible(int _row) throws Exception{
return _row<(double)(_sv.getVerticalScrollPosition()+_sv.getHeight())/(double)(_rowheight+1) && _row>(double)_sv.getVerticalScrollPosition()/(double)_rowheight;
}
/**
 * Scrolls so the given row sits at the top; the drawing of rows happens in the scroll handler, not
 * here.
 */
public String  _jumptorow(int _i) throws Exception{
_sv.setVerticalScrollPosition((int) (_rowheight*_i));
return "";
}
/**
 * Replaces the whole table with the rows of a comma-separated file, taking titles from its first
 * line or naming the columns Col1, Col2 and so on.
 */
public String  _loadtablefromcsv(String _dir,String _filename,boolean _header) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _cols = null;
anywheresoftware.b4a.objects.collections.List _columns = null;
String[] _firstrow = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_cols = new String[(int) (0)];
java.util.Arrays.fill(_cols,"");
if (_header) { 
_columns = new anywheresoftware.b4a.objects.collections.List();
// LoadCSV2 reads the first line into _columns and returns only the data lines.
_lst = _stringutils1.LoadCSV2(_dir,_filename,BA.ObjectToChar(","),_columns);
_cols = new String[_columns.getSize()];
java.util.Arrays.fill(_cols,"");
{
final int step5 = 1;
final int limit5 = (int) (_columns.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_cols[_i] = BA.ObjectToString(_columns.Get(_i));
 }
};
 }else {
_lst = _stringutils1.LoadCSV(_dir,_filename,BA.ObjectToChar(","));
// Without a header line the columns are named Col1, Col2, ...
_firstrow = new String[(int) (0)];
java.util.Arrays.fill(_firstrow,"");
_firstrow = (String[])(_lst.Get((int) (0)));
_cols = new String[_firstrow.length];
java.util.Arrays.fill(_cols,"");
{
final int step10 = 1;
final int limit10 = (int) (_cols.length-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_cols[_i] = "Col"+BA.NumberToString((_i+1));
 }
};
 };
// Resizing the table clears any rows already loaded, so this method replaces the table rather than
// adding to it.
_innerclearall(_cols.length);
// Recomputed because _innerclearall changed the column count, and _setheader places its labels
// with this width.
_columnwidth = (int)(_sv.getWidth()/(double)_numberofcolumns);
_setheader(_cols);
{
final int step14 = 1;
final int limit14 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
// Each line goes through _addrow, so rows inside the viewport are drawn as they are added.
_addrow((String[])(_lst.Get(_i)));
 }
};
return "";
}
/**
 * Appends one row per dataset record, taking only the named fields in the order of _columns;
 * existing rows are kept and the header is not changed.
 */
public String  _loadtablefromdataset(dj.dralalia.dataset _dataset,boolean _header,boolean _columnswidths,String[] _columns) throws Exception{
int _i = 0;
String[] _row = null;
int _ti = 0;
{
final int step2 = 1;
final int limit2 = (int) (_dataset._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Moves the dataset cursor, so after the loop it points at the last record.
_dataset._moveto(_i);
_row = new String[_columns.length];
java.util.Arrays.fill(_row,"");
{
final int step7 = 1;
final int limit7 = (int) (_columns.length-1);
_ti = (int) (0) ;
for (;_ti <= limit7 ;_ti = _ti + step7 ) {
_row[_ti] = BA.ObjectToString(_dataset._getfield(_columns[_ti]));
// For FDATE only, a midnight time suffix is cut off so only the date part shows.
if ((_columns[_ti]).equals("FDATE")) { 
_row[_ti] = _row[_ti].replace("T00:00:00.000","");
 };
 }
};
_addrow(_row);
 }
};
return "";
}
/**
 * Loads rows from a JSON object whose "definition" holds a "fields" list (fieldName, displayName,
 * displayWidth, dataType) and whose "data" holds one map per row; columns follow the order of the
 * fields.
 */
public String  _loadtablefromkbmmwjson(String _json,boolean _header,boolean _columnswidths) throws Exception{
anywheresoftware.b4a.objects.collections.List _fields = null;
anywheresoftware.b4a.objects.collections.List _rrows = null;
anywheresoftware.b4a.objects.collections.List _drows = null;
String[] _row = null;
anywheresoftware.b4a.objects.collections.Map _row_field = null;
anywheresoftware.b4a.objects.collections.Map _mdef = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _mfield = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String[] _columns = null;
String _s = "";
int _i = 0;
int _j = 0;
int[] _iwidth = null;
int _ti = 0;
_fields = new anywheresoftware.b4a.objects.collections.List();
_rrows = new anywheresoftware.b4a.objects.collections.List();
_drows = new anywheresoftware.b4a.objects.collections.List();
_row = new String[(int) (0)];
java.util.Arrays.fill(_row,"");
_row_field = new anywheresoftware.b4a.objects.collections.Map();
_mdef = new anywheresoftware.b4a.objects.collections.Map();
_m = new anywheresoftware.b4a.objects.collections.Map();
_mfield = new anywheresoftware.b4a.objects.collections.Map();
_s = "";
_i = 0;
_j = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Only the first JSON object in the text is read.
_parser.Initialize(_json);
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_parser.NextObject().getObject()));
_mdef.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("definition"))));
_fields.setObject((java.util.List)(_mdef.Get((Object)("fields"))));
_drows.setObject((java.util.List)(_m.Get((Object)("data"))));
// The column arrays are sized from the field list, which should match _numberofcolumns, since
// _setheader and _setcolumnswidths index the header views by column.
_columns = new String[_fields.getSize()];
java.util.Arrays.fill(_columns,"");
_iwidth = new int[_fields.getSize()];
;
{
final int step23 = 1;
final int limit23 = (int) (_fields.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
_mfield.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_fields.Get(_i)));
if (_header) { 
_columns[_i] = BA.ObjectToString(_mfield.Get((Object)("displayName")));};
if (_columnswidths) { 
_iwidth[_i] = (int) (BA.ObjectToNumber(_mfield.Get((Object)("displayWidth"))));};
 }
};
// The header is built before widths are set, because _setcolumnswidths moves the header labels
// that _setheader creates.
if (_header) { 
_setheader(_columns);};
if (_columnswidths) { 
_setcolumnswidths(_iwidth);};
{
final int step30 = 1;
final int limit30 = (int) (_drows.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_row = new String[_fields.getSize()];
java.util.Arrays.fill(_row,"");
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_drows.Get(_i)));
{
final int step32 = 1;
final int limit32 = (int) (_fields.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit32 ;_j = _j + step32 ) {
_mfield.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_fields.Get(_j)));
// Values are looked up by the field's exact name, and a missing key or a JSON null becomes the
// text "null", which the next check turns into an empty cell.
_row[_j] = BA.ObjectToString(_m.Get((Object)(_mfield.Get((Object)("fieldName")))));
_s = _row[_j];
if ((_s).equals("null")) { 
_row[_j] = "";
 };
// DateTime values are shortened only when they are not empty, so blank dates are left alone.
if ((_mfield.Get((Object)("dataType"))).equals((Object)("DateTime")) && _row[_j].equals("") == false) { 
if (_isshowtime==__c.False) { 
// Keeps the first 10 characters, which is the date part of an ISO-style timestamp; a shorter value
// throws here.
_row[_j] = _row[_j].substring((int) (0),(int) (10));
 }else {
// Keeps the time: the "T" between date and time becomes a space and the last character is dropped.
_row[_j] = _row[_j].replace("T"," ").substring((int) (0),(int) (_row[_j].length()-1));
 };
 };
// Replace the raw value when ChangeValueData maps this field and value to another text
_changevaluedata._first();
{
final int step37 = 1;
final int limit37 = (int) (_changevaluedata._recordcount()-1);
_ti = (int) (0) ;
for (;_ti <= limit37 ;_ti = _ti + step37 ) {
// FCHANGEFIELD is compared with the field name in upper case, so records must hold the name in
// upper case to match.
if ((BA.ObjectToString(_mfield.Get((Object)("fieldName")))).toUpperCase().equals(BA.ObjectToString(_changevaluedata._getfield("FCHANGEFIELD")))) { 
// FSOURCE is compared with the raw JSON value, not with the shortened date text.
if ((_m.Get((Object)(_mfield.Get((Object)("fieldName"))))).equals(_changevaluedata._getfield("FSOURCE"))) { 
_row[_j] = BA.ObjectToString(_changevaluedata._getfield("FTARGET"));
// The first matching record wins; later records for the same field and value are not checked.
break;
 };
 };
_changevaluedata._nextrecord();
 }
};
 }
};
_addrow(_row);
 }
};
return "";
}
/**
 * Like _loadtablefromkbmmwjson, but the cells are arranged in the order given by _columns;
 * DateTime values go through init._getcurrentdate and Float values are shown as whole numbers.
 */
public String  _loadtablefromkbmmwjson1(String _json,boolean _header,boolean _columnswidths,String[] _columns) throws Exception{
anywheresoftware.b4a.objects.collections.List _fields = null;
anywheresoftware.b4a.objects.collections.List _mrows = null;
anywheresoftware.b4a.objects.collections.List _drows = null;
String[] _row = null;
anywheresoftware.b4a.objects.collections.Map _row_field = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _mdef = null;
anywheresoftware.b4a.objects.collections.Map _mfield = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String[] _titles = null;
int _i = 0;
int _j = 0;
int[] _iwidth = null;
anywheresoftware.b4a.objects.collections.Map _mraw = null;
int _jj = 0;
String _stemp = "";
_fields = new anywheresoftware.b4a.objects.collections.List();
_mrows = new anywheresoftware.b4a.objects.collections.List();
_drows = new anywheresoftware.b4a.objects.collections.List();
_row = new String[(int) (0)];
java.util.Arrays.fill(_row,"");
_row_field = new anywheresoftware.b4a.objects.collections.Map();
_m = new anywheresoftware.b4a.objects.collections.Map();
_mdef = new anywheresoftware.b4a.objects.collections.Map();
_mfield = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_j = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_parser.NextObject().getObject()));
_mdef.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("definition"))));
_fields.setObject((java.util.List)(_mdef.Get((Object)("fields"))));
_drows.setObject((java.util.List)(_m.Get((Object)("data"))));
_titles = new String[_fields.getSize()];
java.util.Arrays.fill(_titles,"");
_iwidth = new int[_fields.getSize()];
;
{
final int step23 = 1;
final int limit23 = (int) (_fields.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
_mfield.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_fields.Get(_i)));
if (_header) { 
_titles[_i] = BA.ObjectToString(_mfield.Get((Object)("displayName")));};
if (_columnswidths) { 
_iwidth[_i] = (int) (BA.ObjectToNumber(_mfield.Get((Object)("displayWidth"))));};
 }
};
if (_header) { 
_setheader(_titles);};
if (_columnswidths) { 
_setcolumnswidths(_iwidth);};
// Field names in the data rows are upper-cased into new maps, so matching below does not depend on
// the case used in the JSON.
_mraw = new anywheresoftware.b4a.objects.collections.Map();
_mraw.Initialize();
_mrows.Initialize();
// Copy every data row into a map keyed by the upper-cased field name
{
final int step36 = 1;
final int limit36 = (int) (_drows.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
_mraw.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_drows.Get(_i)));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
{
final int step39 = 1;
final int limit39 = (int) (_mraw.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit39 ;_j = _j + step39 ) {
// If two keys differ only in case, the later one overwrites the earlier in the upper-cased map.
_m.Put((Object)((BA.ObjectToString(_mraw.GetKeyAt(_j))).toUpperCase()),_mraw.GetValueAt(_j));
 }
};
_mrows.Add((Object)(_m.getObject()));
 }
};
// Fill each row in the order of the requested columns
{
final int step46 = 1;
final int limit46 = (int) (_mrows.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit46 ;_i = _i + step46 ) {
// The row length comes from the field count, so _columns must have no more entries than there are
// fields, and positions with no match stay empty.
_row = new String[_fields.getSize()];
java.util.Arrays.fill(_row,"");
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mrows.Get(_i)));
{
final int step48 = 1;
final int limit48 = (int) (_columns.length-1);
_j = (int) (0) ;
for (;_j <= limit48 ;_j = _j + step48 ) {
{
final int step49 = 1;
final int limit49 = (int) (_fields.getSize()-1);
_jj = (int) (0) ;
for (;_jj <= limit49 ;_jj = _jj + step49 ) {
_mfield.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_fields.Get(_jj)));
_stemp = BA.ObjectToString(_mfield.Get((Object)("fieldName"))).toUpperCase();
// _columns entries are compared with upper-cased field names, so they must be given in upper case
// to match.
if ((_stemp).equals(_columns[_j])) { 
_row[_j] = BA.ObjectToString(_m.Get((Object)(_stemp)));
if ((_row[_j]).equals("null")) { 
_row[_j] = "";};
if ((_mfield.Get((Object)("dataType"))).equals((Object)("DateTime"))) { 
// Formatting of DateTime values is left to init._getcurrentdate, which also receives empty values.
_row[_j] = dj.dralalia.init._getcurrentdate(ba,_row[_j],"DateTime");};
if ((_mfield.Get((Object)("dataType"))).equals((Object)("Float")) && _row[_j].equals("") == false) { 
// Float values are formatted with no fraction digits and no grouping, so a value with decimals
// shows as a whole number.
_row[_j] = __c.NumberFormat2(Double.parseDouble(_row[_j]),(int) (0),(int) (0),(int) (0),__c.False);
 };
 };
 }
};
 }
};
_addrow(_row);
 }
};
return "";
}
/**
 * Rounds to _nd decimals by scaling: n=3.14159 with nd=2 gives m=100, Round(314.159)=314, and
 * 314/100 = 3.14.
 */
public double  _roundx(double _n,int _nd) throws Exception{
int _m = 0;
int _i = 0;
_m = (int) (1);
{
final int step3 = 1;
final int limit3 = _nd;
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// m is an int, so it overflows once nd reaches 10, since 10^10 does not fit in an int.
_m = (int) (_m*10);
 }
};
return (double)(__c.Round(_n*_m)/(double)_m);
}
/**
 * Writes the header texts as the first line and then every stored row to a comma-separated file.
 */
public String  _savetabletocsv(String _dir,String _filename) throws Exception{
int _i = 0;
String[] _columns = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_i = 0;
_columns = new String[_numberofcolumns];
java.util.Arrays.fill(_columns,"");
{
final int step8 = 1;
final int limit8 = (int) (_columns.length-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Titles are read from the header labels, so _setheader must have created one label per column
// first.
_lbl.setObject((android.widget.TextView)(_header.GetView(_i).getObject()));
_columns[_i] = _lbl.getText();
 }
};
// Rows come from _data, so a footer row that is currently shown is written too.
_stringutils1.SaveCSV2(_dir,_filename,BA.ObjectToChar(","),_data,__c.ArrayToList(_columns));
return "";
}
/**
 * Moves the highlight to a row by hiding and showing the old and the new row again, so _showrow
 * picks each row's background with the new _selectedrow in place.
 */
public String  _selectrow(int _row) throws Exception{
int _oldrow = 0;
_oldrow = _selectedrow;
_selectedrow = _row;
// Redraw the previously selected row with its normal background
if (_oldrow>-1) { 
if (_visiblerows.ContainsKey((Object)(_oldrow))) { 
_hiderow(_oldrow);
_showrow(_oldrow);
 };
 };
// Setting it a second time has no effect; the value was already stored before the old row was
// redrawn.
_selectedrow = _row;
// A selected row that is not on screen is only recorded; it gets the highlight the next time
// _showrow draws it.
if (_visiblerows.ContainsKey((Object)(_selectedrow))) { 
_hiderow(_selectedrow);
_showrow(_selectedrow);
 };
return "";
}
/**
 * Sets pixel widths per column and lines the header labels up side by side, then moves the cells
 * already on screen to match.
 */
public String  _setcolumnswidths(int[] _widths) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
int _ii = 0;
int _iii = 0;
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_widths.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cvw = _header.GetView(_i);
// A 1 dip gap is left between columns; with widths 100, 200 and 150 and a 2 px gap, the widths are
// 98, 198 and 148.
_cvw.setWidth((int) (_widths[_i]-__c.DipToCurrent((int) (1))));
if (_i>0) { 
// Each column starts after the previous one's left plus its full width plus the gap: column 1 at
// 0+100+2=102 and column 2 at 102+200+2=304.
_cvw.setLeft((int) (_header.GetView((int) (_i-1)).getLeft()+_widths[(int) (_i-1)]+__c.DipToCurrent((int) (1))));
 };
 }
};
// The header spans to the end of the last column: 304+150 = 454 px in the example, and the scroll
// panel is set to the same width so it can scroll sideways.
_header.setWidth((int) (_header.GetView((int) (_widths.length-1)).getLeft()+_widths[_widths.length-1]));
_sv.getPanel().setWidth(_header.getWidth());
_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// Move the cells of the rows already shown to the new column layout
{
final int step12 = 1;
final int limit12 = (int) (_visiblerows.getSize()-1);
_ii = (int) (0) ;
for (;_ii <= limit12 ;_ii = _ii + step12 ) {
// Only rows in _visiblerows are moved; cached sets get their layout from the header when _showrow
// adds them again.
_labels = (anywheresoftware.b4a.objects.LabelWrapper[])(_visiblerows.GetValueAt(_ii));
{
final int step14 = 1;
final int limit14 = (int) (_labels.length-1);
_iii = (int) (0) ;
for (;_iii <= limit14 ;_iii = _iii + step14 ) {
_labels[_iii].SetLayout(_header.GetView(_iii).getLeft(),_labels[_iii].getTop(),_header.GetView(_iii).getWidth(),_rowheight);
 }
};
 }
};
return "";
}
/**
 * Rebuilds the header with one label per column, spaced by _columnwidth; _columns must have at
 * least _numberofcolumns entries.
 */
public String  _setheader(String[] _columns) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
{
final int step1 = -1;
final int limit1 = (int) (0);
// Old header labels are removed from the end first, so the title count always matches the current
// column count.
_i = (int) (_header.getNumberOfViews()-1) ;
for (;_i >= limit1 ;_i = _i + step1 ) {
_header.RemoveViewAt(_i);
 }
};
{
final int step3 = 1;
final int limit3 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
// The "header" event prefix ties these labels to _header_click.
_lblheader.Initialize(ba,"header");
_lblheader.setGravity(__c.Gravity.CENTER);
_lblheader.setTextSize(_fontsize);
_lblheader.setColor(_headercolor);
_lblheader.setTextColor(_headerfontcolor);
_lblheader.setText(BA.ObjectToCharSequence(_columns[_i]));
// The column index is stored as the tag so _header_click can report which column was tapped.
_lblheader.setTag((Object)(_i));
_lblheader.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"tab_main_bg.png").getObject()));
// Column i starts at i times _columnwidth: with 250 px columns, column 2 starts at 500 and is 250
// px minus 1 dip wide.
_header.AddView((android.view.View)(_lblheader.getObject()),(int) (_columnwidth*_i),(int) (0),(int) (_columnwidth-__c.DipToCurrent((int) (1))),_rowheight);
 }
};
return "";
}
/**
 * Puts a bitmap behind the whole header panel, behind the individual header labels.
 */
public String  _setheaderbackgroundimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw) throws Exception{
_header.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
return "";
}
/**
 * Changes one title in place; the column must already have a header label.
 */
public String  _setheaderlabeltext(int _column,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_header.GetView(_column).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Updates a cell in the stored row array and, if that row is on screen, in its label as well.
 */
public String  _setvalue(int _column,int _row,String _value) throws Exception{
Object _row_field = null;
anywheresoftware.b4a.objects.LabelWrapper[] _lbl = null;
_row_field = (Object)(new String[]{""});
_row_field = _data.Get(_row);
((String[])_row_field)[_column] = _value;
// Rows that are not shown need no label update, because _showrow reads the text from _data when it
// draws them.
if (_visiblerows.ContainsKey((Object)(_row))) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
_lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_lbl = (anywheresoftware.b4a.objects.LabelWrapper[])(_visiblerows.Get((Object)(_row)));
_lbl[_column].setText(BA.ObjectToCharSequence(_value));
 };
return "";
}
/**
 * Adds a footer row computed from the current data: for each _colcalc, a SUM adds up the numeric
 * cells of its column and a COUNT takes the row count, and each result is formatted into its
 * footer cell.
 */
public String  _showfooter(dj.dralalia.table._colcalc[] _calc) throws Exception{
String[] _s = null;
double[] _sumq = null;
int _i = 0;
int _ti = 0;
String _title = "";
int _indexs = 0;
_s = new String[_numberofcolumns];
java.util.Arrays.fill(_s,"");
_sumq = new double[_numberofcolumns];
// An existing footer is taken off first, so it is not counted in the sums or the COUNT.
if (_isshowfooter) { 
_hidefooter(_tablefootertitle);};
;
{
final int step3 = 1;
final int limit3 = (int) (_calc.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if ((_calc[_i].CalcType.toUpperCase()).equals("SUM")) { 
{
final int step8 = 1;
final int limit8 = (int) (_data.getSize()-1);
_ti = (int) (0) ;
for (;_ti <= limit8 ;_ti = _ti + step8 ) {
if ((_getvalue(_calc[_i].Col,_ti)).equals("") == false) { 
// Empty cells are skipped, but any other text that is not a number makes parseDouble throw.
_sumq[_calc[_i].Col] = _sumq[_calc[_i].Col]+Double.parseDouble(_getvalue(_calc[_i].Col,_ti));
 };
 }
};
 };
if ((_calc[_i].CalcType.toUpperCase()).equals("COUNT")) { 
// COUNT is the number of data rows, since the old footer was already removed.
_sumq[_calc[_i].Col] = _data.getSize();
 };
// Rounded to 2 decimals and then formatted with no fraction digits and no grouping.
_s[_calc[_i].Col] = __c.NumberFormat2(__c.Round2(_sumq[_calc[_i].Col],(int) (2)),(int) (0),(int) (0),(int) (0),__c.False);
if ((_calc[_i].CalcTitle).equals("") == false) { 
_title = _calc[_i].CalcTitle;
// "%f" in the title marks where the calculated value is placed
_indexs = _title.indexOf("%f");
// Example: title "Total %f kg" with value 12 gives "Total 12 kg"; if "%f" is at index 0 or
// missing, the title is added after the value instead.
if (_indexs>0) { 
_s[_calc[_i].Col] = _title.substring((int) (0),_indexs)+_s[_calc[_i].Col]+_title.substring((int) (_indexs+2));
 }else {
_s[_calc[_i].Col] = _s[_calc[_i].Col]+_title;
 };
 };
// The footer title is put first in its column, on the result if that column is also calculated, so
// _hidefooter and the click handlers can find the footer row.
if (_calc[_i].Col==_tablefootertitle.Col) { 
_s[_calc[_i].Col] = _tablefootertitle.Title+_s[_calc[_i].Col];
 }else {
_s[_tablefootertitle.Col] = _tablefootertitle.Title;
 };
 }
};
// The footer is added with _addrow, so it is an ordinary row at the end of _data.
_addrow(_s);
return "";
}
/**
 * Draws one row if it is not shown yet and exists in _data: takes a label set, sets text and
 * background, and places each label under its header column.
 */
public String  _showrow(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
String[] _value = null;
Object[] _bgs = null;
int _i = 0;
// Rows already on screen are skipped, which is why other methods call _hiderow first when they
// need a row drawn again.
if (_visiblerows.ContainsKey((Object)(_row))==__c.False && _row<=_data.getSize()-1) { 
_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_value = new String[(int) (0)];
java.util.Arrays.fill(_value,"");
_labels = _getlabels(_row);
_value = (String[])(_data.Get(_row));
// The row is recorded before the labels are added, so later calls see it as shown.
_visiblerows.Put((Object)(_row),(Object)(_labels));
_bgs = new Object[(int) (0)];
{
int d0 = _bgs.length;
for (int i0 = 0;i0 < d0;i0++) {
_bgs[i0] = new Object();
}
}
;
if (_row==_selectedrow) { 
_bgs = _selecteddrawable;
 }else {
// Stripes alternate by row index: rows 0, 2 and 4 use _drawable1, and odd rows use _drawable2.
_bgs = (_row%2==0) ? _drawable1 : _drawable2;
 };
{
final int step15 = 1;
final int limit15 = (int) (_labels.length-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
// A cell's top is row times _rowheight and its height is 1 dip shorter, which leaves the gap line
// between rows.
_sv.getPanel().AddView((android.view.View)(_labels[_i].getObject()),_header.GetView(_i).getLeft(),(int) (_row*_rowheight),_header.GetView(_i).getWidth(),(int) (_rowheight-__c.DipToCurrent((int) (1))));
_labels[_i].setText(BA.ObjectToCharSequence(_value[_i]));
_labels[_i].setBackground((android.graphics.drawable.Drawable)(_bgs[_i]));
 }
};
 };
return "";
}
/**
 * Keeps the rendered rows near the viewport while scrolling: works out the wanted window, hides
 * rows that left it and shows rows that entered it at each end.
 */
public String  _sv_scrollchanged(int _x,int _y) throws Exception{
int _firstrow = 0;
int _lastrow = 0;
int _minr = 0;
int _maxr = 0;
int _r = 0;
_firstrow = 0;
_lastrow = 0;
// Rows are kept rendered with a margin of 30 rows above and below the viewport
_firstrow = (int) (__c.Max(0,(double)_y/(double)_rowheight-30));
// Example with 100 px rows and an 800 px view: at y=5000 the window is rows 20 to 88, or up to the
// last row if there are fewer.
_lastrow = (int) (__c.Min(_data.getSize()-1,(double)(_sv.getHeight()+_y)/(double)_rowheight+30));
// Before the first render (start of -1) nothing is shown or hidden; only the new bounds are
// stored.
if (_minvisiblerow>-1) { 
// Window moved down: rows from the old start up to the new start minus one, but no further than
// the old end, are hidden, so in the example rows 0 to 19 go.
if (_minvisiblerow<_firstrow) { 
_minr = 0;
_maxr = 0;
_minr = (int) (__c.Min(_firstrow-1,_maxvisiblerow));
{
final int step7 = 1;
final int limit7 = _minr;
_r = _minvisiblerow ;
for (;_r <= limit7 ;_r = _r + step7 ) {
_hiderow(_r);
 }
};
 }else if(_minvisiblerow>_firstrow) { 
{
final int step11 = 1;
// Window moved up: rows from the new start up to the row before the old start, but no further than
// the new end, are shown.
final int limit11 = (int) (__c.Min(_minvisiblerow-1,_lastrow));
_r = _firstrow ;
for (;_r <= limit11 ;_r = _r + step11 ) {
_showrow(_r);
 }
};
 };
// Bottom edge shrank: rows from the old end down to the row after the new end, but not below the
// old start, are hidden.
if (_maxvisiblerow>_lastrow) { 
{
final int step15 = -1;
final int limit15 = (int) (__c.Max(_lastrow+1,_minvisiblerow));
_r = _maxvisiblerow ;
for (;_r >= limit15 ;_r = _r + step15 ) {
_hiderow(_r);
 }
};
 }else if(_maxvisiblerow<_lastrow) { 
{
final int step19 = -1;
// Bottom edge grew: rows from the new end down to the row after the old end, but not above the new
// start, are shown; in the example rows 88 down to 69.
final int limit19 = (int) (__c.Max(_maxvisiblerow+1,_firstrow));
_r = _lastrow ;
for (;_r >= limit19 ;_r = _r + step19 ) {
_showrow(_r);
 }
};
 };
 };
__c.Log("Error");
// The new bounds are saved so the next scroll compares against them.
_minvisiblerow = _firstrow;
_maxvisiblerow = _lastrow;
// Moving the header by the negative horizontal offset keeps the column titles over their cells
// when scrolling sideways.
_header.setLeft((int) (-_x));
return "";
}
/**
 * Stores the sender for Sender calls and returns SubNotFound, so this method runs no sub by name.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
