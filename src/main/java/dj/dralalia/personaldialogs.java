/*
 * Shows a message dialog over an activity and reports which button was pressed by calling a named
 * sub on a stored module. _initialize must come before any show call, because it sets up the BA,
 * loads the "personaldialoglayout" layout and records that module. _show, _show2 and _show3 set
 * the title and text, decide which sub names the OK and Cancel buttons will call, and reveal the
 * covering panel _mpn. The two click handlers hide _mpn and then call the stored sub by name if
 * one is set. The sub names _onoksub and _oncanelsub are shared state that each show call
 * overwrites and that _enableokbutton and _enablecanelbutton can change afterwards.
 */
package dj.dralalia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the runtime can offer sub calls to callSub before using its own
 * lookup; the real subs are the public underscore methods found through htSubs.
 */
public class personaldialogs extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's subs by name, shared by all instances. The first instance fills
     * it through loadHtSubs, and every later instance passes the filled map straight to its BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA only when this instance has none, so a second _initialize keeps the same BA.
     * Class globals run on every call, though, so all views and both sub names are reset each
     * time.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // On the first instance ever, htSubs is still null here; it is filled just below and
            // reused from then on.
            ba = new BA(_ba, this, htSubs, "dj.dralalia.personaldialogs");
            if (htSubs == null) {
                // Reflects over this class to collect its subs, and copies the result into the
                // static cache so later instances skip the scan.
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set up through reflection instead of an event
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", dj.dralalia.personaldialogs.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Header panel; the show methods set its background to an info image or a warning image.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mpn1 = null;
/**
 * Panel handed to callers by _aspanel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mpn2 = null;
/**
 * Button strip: its width and height set the OK button's size in every show method.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mpn3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mbtnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mbtncanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _mtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _mtext = null;
/**
 * Outer dialog panel. Making it visible and bringing it to front opens the dialog, and hiding it
 * closes the dialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mpn = null;
/**
 * Module whose subs the buttons call. _class_globals sets it to a plain Object, and _initialize
 * replaces that with the caller's module.
 */
public Object _amoudle = null;
/**
 * Name of the sub the OK button calls; an empty string means OK only closes the dialog.
 */
public String _onoksub = "";
/**
 * Name of the sub the Cancel button calls; an empty string means Cancel only closes the dialog.
 */
public String _oncanelsub = "";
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
 * Returns _mpn2 so a caller can reach that inner panel, for example to place its own views on it.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _aspanel() throws Exception{
return _mpn2;
}
/**
 * Creates fresh view wrappers and clears both sub names. It runs from innerInitialize, so every
 * _initialize starts from this empty state.
 */
public String  _class_globals() throws Exception{
_mpn1 = new anywheresoftware.b4a.objects.PanelWrapper();
_mpn2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mpn3 = new anywheresoftware.b4a.objects.PanelWrapper();
_mbtnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_mbtncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
_mtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_mtext = new anywheresoftware.b4a.objects.LabelWrapper();
_mpn = new anywheresoftware.b4a.objects.PanelWrapper();
_amoudle = new Object();
_onoksub = "";
_oncanelsub = "";
return "";
}
/**
 * Sets the Cancel callback by name. The show methods reset the names, so this only takes effect if
 * it is called after the show call.
 */
public String  _enablecanelbutton(String _acanelsub) throws Exception{
_oncanelsub = _acanelsub;
return "";
}
/**
 * Sets the OK callback by name. For example, _show followed by _enableokbutton("Done") makes OK
 * close the dialog and then call Done on the stored module.
 */
public String  _enableokbutton(String _aoksub) throws Exception{
_onoksub = _aoksub;
return "";
}
/**
 * innerInitialize has to run first: LoadLayout needs the BA it creates. _amoudle has to be set
 * last, because the class globals run inside innerInitialize would otherwise replace it with a
 * plain Object.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _amoudle1) throws Exception{
innerInitialize(_ba);
_activity.LoadLayout("personaldialoglayout",ba);
_amoudle = _amoudle1;
return "";
}
/**
 * Closes the dialog before making any callback, so the called sub sees it already hidden. An empty
 * name, or a name the module lacks, leaves only the close.
 */
public String  _mbtncanel_click() throws Exception{
_mpn.setVisible(__c.False);
if ((_oncanelsub).equals("") == false && __c.SubExists(ba,_amoudle,_oncanelsub)) { 
__c.CallSubNew(ba,_amoudle,_oncanelsub);
 };
return "";
}
public String  _mbtnok_click() throws Exception{
_mpn.setVisible(__c.False);
// Logs the target module and the OK sub name, which shows why a callback did or did not run.
__c.Log("aModule:"+BA.ObjectToString(_amoudle));
__c.Log("OnOKSub:"+_onoksub);
// Calls the OK sub only when a name is set and SubExists finds it on the stored module; otherwise
// the click only closes the dialog.
if ((_onoksub).equals("") == false && __c.SubExists(ba,_amoudle,_onoksub)) { 
__c.CallSubNew(ba,_amoudle,_onoksub);
 };
return "";
}
/**
 * Empty handler: a click on the outer panel changes nothing, so the dialog closes only through its
 * buttons.
 */
public String  _mpn_click() throws Exception{
return "";
}
/**
 * Opens a one-button dialog that has no callbacks: both sub names are cleared, so OK only closes
 * it. _isinfo picks the info header image when true and the warning header image when false. The
 * title gets a leading space.
 */
public String  _show(String _title,String _text,boolean _isinfo) throws Exception{
_oncanelsub = "";
_onoksub = "";
_mtitle.setText(BA.ObjectToCharSequence(" "+_title));
_mtext.setText(BA.ObjectToCharSequence(_text));
_mbtnok.setText(BA.ObjectToCharSequence("确定"));
_mpn.setVisible(__c.True);
_mpn.BringToFront();
if (_isinfo) { 
_mpn1.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"msg_top.png").getObject());
 }else {
_mpn1.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"msg_warning_top.png").getObject());
 };
// Single-button dialog: the OK button takes the full width
_mbtncanel.setVisible(__c.False);
// The OK button sits 10dip from the left and 4dip from the top. Its width is the strip width minus
// 21dip and its height is the strip height minus 16dip. At a scale of 1 with a 300 by 60 strip,
// that gives 279 by 44.
_mbtnok.SetLayout(__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (4)),(int) (_mpn3.getWidth()-__c.DipToCurrent((int) (21))),(int) (_mpn3.getHeight()-__c.DipToCurrent((int) (16))));
return "";
}
/**
 * Opens an OK/Cancel dialog with the info header. OK calls _oksub, while Cancel has its name
 * cleared, so it only closes the dialog.
 */
public String  _show2(String _title,String _text,String _oksub) throws Exception{
_oncanelsub = "";
_onoksub = _oksub;
_mtitle.setText(BA.ObjectToCharSequence(" "+_title));
_mtext.setText(BA.ObjectToCharSequence(_text));
_mbtnok.setText(BA.ObjectToCharSequence("确定"));
_mbtncanel.setText(BA.ObjectToCharSequence("取消"));
_mpn.setVisible(__c.True);
_mpn.BringToFront();
_mpn1.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"msg_top.png").getObject());
_mbtncanel.setVisible(__c.True);
// The OK button takes roughly the left half of the strip: half the strip width minus 11dip. With a
// 300-wide strip at scale 1 that is 150 - 11 = 139. The Cancel button is not repositioned here, so
// its place comes from the loaded layout.
_mbtnok.SetLayout(__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (4)),(int) ((_mpn3.getWidth()/(double)2)-__c.DipToCurrent((int) (11))),(int) (_mpn3.getHeight()-__c.DipToCurrent((int) (16))));
return "";
}
/**
 * Opens an OK/Cancel dialog whose button captions and callback names all come from the caller;
 * passing an empty sub name makes that button only close the dialog. The header is always the info
 * image, and OK is sized the same as in _show2.
 */
public String  _show3(String _title,String _text,String _oksub,String _canelsub,String _okcaption,String _canelcaption) throws Exception{
_onoksub = _oksub;
_oncanelsub = _canelsub;
_mtitle.setText(BA.ObjectToCharSequence(" "+_title));
_mtext.setText(BA.ObjectToCharSequence(_text));
_mbtnok.setText(BA.ObjectToCharSequence(_okcaption));
_mbtncanel.setText(BA.ObjectToCharSequence(_canelcaption));
_mpn.setVisible(__c.True);
_mpn.BringToFront();
_mpn1.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),"msg_top.png").getObject());
_mbtncanel.setVisible(__c.True);
_mbtnok.SetLayout(__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (4)),(int) ((_mpn3.getWidth()/(double)2)-__c.DipToCurrent((int) (11))),(int) (_mpn3.getHeight()-__c.DipToCurrent((int) (16))));
return "";
}
/**
 * Exposes the Cancel button so a caller can restyle it after a show call.
 */
public anywheresoftware.b4a.objects.ButtonWrapper  _thecanelbutton() throws Exception{
return _mbtncanel;
}
/**
 * Exposes the OK button so a caller can restyle it after a show call.
 */
public anywheresoftware.b4a.objects.ButtonWrapper  _theokbutton() throws Exception{
return _mbtnok;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then returns SubNotFound, so this class never dispatches a sub itself and
// leaves that to the runtime.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
