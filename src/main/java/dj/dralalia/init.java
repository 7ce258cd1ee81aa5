/*
 * Shared static helpers used by the app's screens: they read and store user and device settings,
 * format dates, parse server JSON replies, convert files, bytes and Base64, and prepare photos and
 * views. Most getters and setters pass a fixed key to the state manager reached through
 * mostCurrent, and each setter follows _setsetting with _savesettings. The two domain keys and the
 * AutoLogin flag live instead in the PreferenceManager held in _manager, which, like _strutils, is
 * created by _process_globals and must exist before those methods run. _runjob and _getjsoninfo
 * report server errors through the static _errormessage, which callers read after a null result.
 * Most image helpers load a screen-sized sample, may rotate it by its EXIF orientation, scale its
 * width to 640 or 480 pixels, may stamp red text on it and write it back as JPEG.
 */
package dj.dralalia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

public class init {
	/**
	 * Single module instance; the static methods reach other modules, such as the state manager
	 * and the HTTP service, through its fields rather than through static references.
	 */
	private static init mostCurrent = new init();
	public static String _domainname = "";
	/**
	 * REST path prefix for the server's service calls, set in _process_globals.
	 */
	public static String _servicepath = "";
	public static String _servicename = "";
	/**
	 * Preference store for the domain keys key1 and key2 and the AutoLogin flag; it is null until
	 * _process_globals runs, so _getdomainname, _getupdatedomainname and _getautologin throw if
	 * called earlier.
	 */
	public static preferenceactivity.PreferenceManager _manager = null;
	/**
	 * String helper used by _getterminalinfo for URL encoding; created by _process_globals.
	 */
	public static StringUtils _strutils = null;
	public static LayoutValues _layoutval = null;
	public static Phone _phoneinfo = null;
	public static int _screensize = 0;
	/**
	 * Last server error text, written by _runjob and _getjsoninfo: empty after a good reply, and
	 * the error record's value when the first record is an error.
	 */
	public static String _errormessage = "";
	public static String _gpsphone = "";
	public static String _columnid = "";
	public static String _columntitle = "";
	public Common __c = null;
	/**
	 * References to the app's other modules; of these, the methods below use _statemanager and
	 * _httputils2service.
	 */
	public dateutils _dateutils = null;
	public main _main = null;
	public animalcpadetail _animalcpadetail = null;
	public queryanimaldwb _queryanimaldwb = null;
	public animalquery _animalquery = null;
	public printcpb_add _printcpb_add = null;
	public printcpa_add _printcpa_add = null;
	public printcpb _printcpb = null;
	public printcpa _printcpa = null;
	public addfarmsdeclare _addfarmsdeclare = null;
	public queryanimaldwa _queryanimaldwa = null;
	public printdwb _printdwb = null;
	public updateapp _updateapp = null;
	public printdwa _printdwa = null;
	public printdwa_add _printdwa_add = null;
	public printdwb_add _printdwb_add = null;
	public animaldeclare2 _animaldeclare2 = null;
	public productdeclare _productdeclare = null;
	public queryanimalcpb _queryanimalcpb = null;
	public queryanimalcpa _queryanimalcpa = null;
	public animaldeclarelist_dwb _animaldeclarelist_dwb = null;
	public whhquery _whhquery = null;
	public whhclqktjb _whhclqktjb = null;
	public querywsanimaldwa _querywsanimaldwa = null;
	public querywsanimalcpa _querywsanimalcpa = null;
	public httputils2service _httputils2service = null;
	public selectwhilethis _selectwhilethis = null;
	public pushmessage _pushmessage = null;
	public addfarmsharmless _addfarmsharmless = null;
	public myharmlessquery _myharmlessquery = null;
	public myharmless _myharmless = null;
	public checkrecord _checkrecord = null;
	public farmsdeclare _farmsdeclare = null;
	public quarantinequery _quarantinequery = null;
	public madedharmlessrecord _madedharmlessrecord = null;
	public zfba_addnew _zfba_addnew = null;
	public animaldeclare_print _animaldeclare_print = null;
	public checkversionservice _checkversionservice = null;
	public downloadservice _downloadservice = null;
	public imagedownloader _imagedownloader = null;
	public makelogintime _makelogintime = null;
	public runcameraless5 _runcameraless5 = null;
	public runcameramore5 _runcameramore5 = null;
	public statemanager _statemanager = null;
	public quarantinerecord _quarantinerecord = null;
	public dwbselecthc _dwbselecthc = null;
	public checkquery _checkquery = null;
	public changeimsi _changeimsi = null;
	public yzcheckquery _yzcheckquery = null;
	public quarantinereport _quarantinereport = null;
	public slaughterquarantine _slaughterquarantine = null;
	public checkreport2 _checkreport2 = null;
	public checkreport4 _checkreport4 = null;
	public myharmlessquery_local _myharmlessquery_local = null;
	public zfba_report _zfba_report = null;
	public showgettoken _showgettoken = null;
	public selectwhilethis2 _selectwhilethis2 = null;
	public myfarms _myfarms = null;
	public farmsharmlessrecord _farmsharmlessrecord = null;
	public informationrecord _informationrecord = null;
	public noticerecord _noticerecord = null;
	public openfile _openfile = null;
	public selectwhilethisws _selectwhilethisws = null;
	public consult _consult = null;
	public searchanswer _searchanswer = null;
	public readczinformation _readczinformation = null;
	public addsupplyproduct _addsupplyproduct = null;
	public addnotice _addnotice = null;
	public addinformation _addinformation = null;
	public myrecord _myrecord = null;
	public clrecord _clrecord = null;
	public wsanimalcpadetail _wsanimalcpadetail = null;
	public wsanimaldwadetail _wsanimaldwadetail = null;
	public supplyproduct _supplyproduct = null;
	public animaldeclarelist_dwa _animaldeclarelist_dwa = null;
	public animalcpbdetail _animalcpbdetail = null;
	public browseupbillfarmsharmless _browseupbillfarmsharmless = null;
	public displayimage _displayimage = null;
	public supplyproductanswer _supplyproductanswer = null;
	public fwyd_bitmap _fwyd_bitmap = null;
	public videoplay _videoplay = null;
	public videocapture _videocapture = null;
	public animaldwadetail _animaldwadetail = null;
	public lastloginrecord _lastloginrecord = null;
	public sqlhelper _sqlhelper = null;
	public myharmless_local _myharmless_local = null;
	public slcheckrecord _slcheckrecord = null;
	public glcheckrecord _glcheckrecord = null;
	public slcheckquery _slcheckquery = null;
	public glcheckquery _glcheckquery = null;
	public yzcinforegister _yzcinforegister = null;
	public yzc_yzqkmonthlist _yzc_yzqkmonthlist = null;
	public yzc_yzqkmonthreport _yzc_yzqkmonthreport = null;
	public runcamera3 _runcamera3 = null;
	public zmcontentreport _zmcontentreport = null;
	public fwyd_list _fwyd_list = null;
	public zlcheckrecord _zlcheckrecord = null;
	public xianselectharmless _xianselectharmless = null;
	public na_piginfoinput _na_piginfoinput = null;
	public cpdeclarequery _cpdeclarequery = null;
	public dwdeclarequery _dwdeclarequery = null;
	public yzcheckrecord _yzcheckrecord = null;
	public tzcheckrecord _tzcheckrecord = null;
	public jycheckrecord _jycheckrecord = null;
	public na_piginfobrowse _na_piginfobrowse = null;
	public addnoticeup _addnoticeup = null;
	public productdeclareprint _productdeclareprint = null;
	public nonganadd _nonganadd = null;
	public slaughterquarantinequery _slaughterquarantinequery = null;
	public zmreport _zmreport = null;
	public selectprice _selectprice = null;
	public priceselect _priceselect = null;
	public tzcheckquery _tzcheckquery = null;
	public zlcheckquery _zlcheckquery = null;
	public jycheckquery _jycheckquery = null;
	public nonganmain _nonganmain = null;
	public nonganmodify _nonganmodify = null;
	public nonganshenhe _nonganshenhe = null;
	public yzc_yzqkmonthlistaudit _yzc_yzqkmonthlistaudit = null;
	public yzc_yzqkmonthreport_na _yzc_yzqkmonthreport_na = null;
	public eggquarantinequery _eggquarantinequery = null;
	public goodsprice_everyday _goodsprice_everyday = null;
	public xianselectreturnharmless _xianselectreturnharmless = null;
	public inputquarantinequery _inputquarantinequery = null;
	public productquarantinequery _productquarantinequery = null;
	public answerdetail _answerdetail = null;
	public consult_answerdetailitem _consult_answerdetailitem = null;
	public checkphone_bak _checkphone_bak = null;
	public seedquarantinequery _seedquarantinequery = null;
	public queryanimalwhere _queryanimalwhere = null;
	public selectdeptlist _selectdeptlist = null;
	public workback _workback = null;
	public checkup _checkup = null;
	public answerback _answerback = null;
	public fwyd_video _fwyd_video = null;
	public mainmenu2 _mainmenu2 = null;
	public mysource _mysource = null;
	public printanimal _printanimal = null;
	public changepassword _changepassword = null;
	public animalposition2 _animalposition2 = null;
	public queryanimalwherelist _queryanimalwherelist = null;
	public animaldwbdetail _animaldwbdetail = null;
	public animaldetail _animaldetail = null;
	public deptlist1 _deptlist1 = null;
	public checkitemquery _checkitemquery = null;
	public checkreport _checkreport = null;
	public seedquarantine _seedquarantine = null;
	public eggquarantine _eggquarantine = null;
	public inputquarantine _inputquarantine = null;
	public productquarantine _productquarantine = null;
	public slaughterharmless _slaughterharmless = null;
	public approvaldeclare _approvaldeclare = null;
	public flfgweb _flfgweb = null;
	public checkphone _checkphone = null;
	public slaughterharmlessquery _slaughterharmlessquery = null;
	public noticeuprecord _noticeuprecord = null;
	public deptlist2 _deptlist2 = null;
	public fwyd_menu _fwyd_menu = null;
	public fwyd_web _fwyd_web = null;
	public fwyd_text _fwyd_text = null;
	public fwyd_list2 _fwyd_list2 = null;
	public checkreport3 _checkreport3 = null;
	public pushmessageset _pushmessageset = null;
	public tzreport _tzreport = null;
	public addfile _addfile = null;
	/**
	 * Describes one picture file: its position in a list (Index), its directory and its file name.
	 */
	public static class _picdata{
		public boolean IsInitialized;
		public int Index;
		public String Dir;
		public String FileName;
		public void Initialize() {
			// Initialize must run before use: until then IsInitialized is false and the strings
			// are null Java defaults, not empty strings.
			IsInitialized = true;
			Index = 0;
			Dir = "";
			FileName = "";
		}
		@Override
		public String toString() {
			// Renders the fields as text through the runtime, for logging.
			return BA.TypeToString(this, false);
		}}
	/**
	 * Display options for one picture: its index and whether a delete button is shown.
	 */
	public static class _showpicmoduleproperty{
		public boolean IsInitialized;
		public int Index;
		public boolean IsShowDelButton;
		public void Initialize() {
			// Initialize sets index 0 and hides the delete button.
			IsInitialized = true;
			Index = 0;
			IsShowDelButton = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
    /**
     * A code module has no instance object, so asking for one always throws.
     */
    static public Object getObject() {
		  throw new RuntimeException("Code module does not support this method.");}
/**
 * Reports whether an activity class of the given name exists in this app's package: the name is
 * lower-cased and appended to the package, then looked up through the class loader. Any exception,
 * including a missing class, gives false.
 */
public static boolean  _activityisexist(BA _ba,String _aname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();
String pref = "dj.dralalia";
// Example: "MainMenu2" becomes "dj.dralalia.mainmenu2".
String packageName = pref+"."+_aname.toLowerCase();
 try {
            // Looks the activity class up through the application's class loader
            r.Target =  r.GetContext((_ba.processBA == null ? _ba : _ba.processBA));
            // Reflection chain: the context, then its class loader, then findClass with the full
            // name; findClass throws when the class is absent, and the catch turns that into
            // false.
            r.Target = r.RunMethod("getClassLoader");
            r.Target = r.RunMethod2("findClass", packageName, "java.lang.String");
            return true;
        } catch (Exception ex) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(ex);
            return false;
        }
}
/**
 * Decodes a Base64 string and writes the bytes to a file of that name in the external storage
 * root, replacing any earlier file; it returns an empty string, and a malformed string or a write
 * failure throws to the caller.
 */
public static String  _base64stringtofile(BA _ba,String _str,String _filename) throws Exception{
anywheresoftware.b4a.objects.StringUtils _bs = null;
byte[] _data = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_bs = new anywheresoftware.b4a.objects.StringUtils();
// DecodeBase64 throws on text that is not valid Base64, before any file is opened.
_data = _bs.DecodeBase64(_str);
_is = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Wraps the decoded bytes as an input stream so File.Copy2 can stream them into the file.
_is.InitializeFromBytesArray(_data,(int) (0),_data.length);
// False means the file is truncated rather than appended to.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_is.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Flush();
_out.Close();
_is.Close();
return "";
}
/**
 * True when path/bitmapname exists under the app's default external directory; path is relative to
 * that directory, the same place _savebitmaptophone writes to.
 */
public static boolean  _bitmapisexists(BA _ba,String _path,String _bitmapname) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_path+"/"+_bitmapname)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Reads one blob column from the row whose id column equals id. Table, column and id-column names
 * are joined into the SQL text, while the id value is passed as a bound parameter. When no row
 * matches, moving to position 0 fails and the exception reaches the caller, though the finally
 * block still closes the cursor.
 */
public static byte[]  _blobtobyte(BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _tablename,String _fieldname,String _idname,String _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _strcursor = null;
_strcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The ? placeholder binds id, so quotes inside the id value cannot change the statement.
_strcursor.setObject(_sql.ExecQuery2("SELECT "+_fieldname+" FROM "+_tablename+" WHERE "+_idname+" = ?",new String[]{_id}));
// Logs whether the cursor was created and which id was asked for.
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_strcursor.IsInitialized()));
anywheresoftware.b4a.keywords.Common.Log(_id);
try {
// Position 0 is the first row; only that row is read even if several match.
_strcursor.setPosition((int) (0));
return _strcursor.GetBlob(_fieldname);
 } finally {
_strcursor.Close();
 }
}
/**
 * Decodes an in-memory image, such as the bytes from _blobtobyte, into a bitmap; bytes that are
 * not an image make the initialization fail.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _bytetobitmap(BA _ba,byte[] _bs) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The whole array is wrapped, from offset 0 to its length; a null array throws here.
_in.InitializeFromBytesArray(_bs,(int) (0),_bs.length);
_b.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
return _b;
}
/**
 * Writes raw bytes to path/videoname, first deleting any file of that name, and returns an empty
 * string.
 */
public static String  _bytetovideo(BA _ba,byte[] _bs,String _path,String _videoname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,_videoname)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_path,_videoname);
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_path,_videoname,anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_bs,(int) (0),_bs.length);
_out.Close();
return "";
}
/**
 * Asks the HTTP service module to cancel the named tasks. CallSubDelayed2 queues the call, so it
 * runs after the current code returns and starts the service first if it is not running.
 */
public static String  _canelall(BA _ba,String[] _taskname) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._httputils2service.getObject()),"CanelAll",_taskname);
return "";
}
/**
 * True when mobile data reports CONNECTED or the wifi_on system setting is 1.
 */
public static boolean  _checkconnection(BA _ba) throws Exception{
boolean _networkon = false;
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// GetDataState gives the mobile data state as text, compared exactly.
_networkon = _p.GetDataState().equals("CONNECTED");
// An enabled wifi counts as connected
if (_p.GetSettings("wifi_on").equals(BA.NumberToString(1))) { 
_networkon = anywheresoftware.b4a.keywords.Common.True;
 };
return _networkon;
}
/**
 * Reads the sdcard's total, used or available space from the df shell command, picked by choose.
 * There are two parsers: one for SDK 8 and older, whose output is split on commas with sizes
 * ending in K, and one for newer systems, whose output is read as a table row. Parsing errors show
 * a message box with the exception and give an empty string.
 */
public static String  _checksdcard(BA _ba,String _choose) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _commandoutput = null;
String[] _AllInfo = null;
String[] _TempInfo0 = null;
String[] _TempInfo1 = null;
String _result = "";
_p = new anywheresoftware.b4a.phone.Phone();
_commandoutput = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// Empty arrays, so the length check below finds no result when no branch fills them.
_AllInfo = new String[(int) (0)];
java.util.Arrays.fill(_AllInfo,"");
_TempInfo0 = new String[(int) (0)];
java.util.Arrays.fill(_TempInfo0,"");
_TempInfo1 = new String[(int) (0)];
java.util.Arrays.fill(_TempInfo1,"");
_commandoutput.Initialize();
// Reads the sdcard sizes from the output of the "df" shell command
_p.Shell("df",new String[]{"sdcard"},(java.lang.StringBuilder)(_commandoutput.getObject()),(java.lang.StringBuilder)(anywheresoftware.b4a.keywords.Common.Null));
// Old format: for a first comma part such as "sdcard: 1000K total", splitting on K and removing
// the prefix leaves "1000", a number without its unit.
if (_p.getSdkVersion()<=8) { 
try { 
_AllInfo = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_commandoutput.ToString());
if (_choose.equals("total")) { 
_TempInfo0 = anywheresoftware.b4a.keywords.Common.Regex.Split("K",_AllInfo[(int) (0)]);
_TempInfo0[(int) (0)] = _TempInfo0[(int) (0)].replace("sdcard: ","");
 }else if(_choose.equals("used")) { 
// Used and available come from the second and third comma parts; their first K piece may keep a
// leading space, which the trim below removes.
_TempInfo0 = anywheresoftware.b4a.keywords.Common.Regex.Split("K",_AllInfo[(int) (1)]);
 }else if(_choose.equals("available")) { 
_TempInfo0 = anywheresoftware.b4a.keywords.Common.Regex.Split("K",_AllInfo[(int) (2)]);
 };
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getObject()),BA.ObjectToCharSequence("FreeSdCard p.Shell SdkVer <= 8"),_ba);
 };
// A choice other than the three names leaves the array empty and the result empty.
if (_TempInfo0.length>0) { 
_result = _TempInfo0[(int) (0)].trim();
 };
 }else {
try { 
// Newer format: the text after "sdcard" in the first piece is split on runs of spaces, giving
// columns 0, 1 and 2 for total, used and available; any other choice takes column 3.
_AllInfo = anywheresoftware.b4a.keywords.Common.Regex.Split("/t",_commandoutput.ToString());
_TempInfo0 = anywheresoftware.b4a.keywords.Common.Regex.Split("sdcard",_AllInfo[(int) (0)]);
// Example: for a row such as "/sdcard 7.5G 5.0G 2.5G 4096", available gives "2.5G", with its unit
// letter kept, which _diskisfull relies on.
_TempInfo1 = anywheresoftware.b4a.keywords.Common.Regex.Split("[ ]+",_TempInfo0[(int) (1)].trim());
switch (BA.switchObjectToInt(_choose,"total","used","available")) {
case 0: {
_result = _TempInfo1[(int) (0)].trim();
 break; }
case 1: {
_result = _TempInfo1[(int) (1)].trim();
 break; }
case 2: {
_result = _TempInfo1[(int) (2)].trim();
 break; }
default: {
_result = _TempInfo1[(int) (3)].trim();
 break; }
}
;
 } 
       catch (Exception e38) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e38);
// Any failure, such as an index beyond the split pieces, clears the result before the message box.
_result = "";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getObject()),BA.ObjectToCharSequence("FreeSdCard p.Shell SdkVer > 8"),_ba);
 };
 };
return _result;
}
/**
 * Loads the source photo at about screen size and scales it so its width becomes 640 for landscape
 * or 480 for portrait and square images. It then saves the result as JPEG at quality 97 to the
 * target file and returns the scaled bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _compressimage(BA _ba,String _originpath,String _originname,String _targetpath,String _targetpicname) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _orgin = null;
com.rootsoft.bitmaplibrary.BitmapLibrary _bm = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outstream = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
int _maxsize = 0;
float _scall = 0f;
_orgin = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.keywords.Common.Log(_originname);
// LoadBitmapSample subsamples the file to roughly the screen's full width and height, so a large
// camera file is not decoded at full size.
_orgin = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_originpath,_originname,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_bm = new com.rootsoft.bitmaplibrary.BitmapLibrary();
_bm.Initialize((_ba.processBA == null ? _ba : _ba.processBA),"bm2");
// Landscape when width exceeds height; a square image counts as portrait.
if ((_bm.getWidth((android.graphics.Bitmap)(_orgin.getObject())))>(_bm.getHeight((android.graphics.Bitmap)(_orgin.getObject())))) { 
_maxsize = (int) (640);
 }else {
_maxsize = (int) (480);
 };
// Scale factor that brings the width to maxsize
_scall = (float) (_maxsize/(double)_bm.getWidth((android.graphics.Bitmap)(_orgin.getObject())));
// Example: a 2000 by 1500 picture gets maxsize 640 and scale 0.32, giving 640 by 480; a 1500 by
// 2000 one gets 480 and the same 0.32, giving 480 by 640. One factor for both axes keeps the
// aspect ratio, and a factor above 1, as for a 320-pixel-wide picture, enlarges it.
_orgin.setObject((android.graphics.Bitmap)(_bm.scaleBitmap((android.graphics.Bitmap)(_orgin.getObject()),_scall,_scall)));
_outstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
anywheresoftware.b4a.keywords.Common.Log("找文件");
// The target file is overwritten, not appended to.
_outstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_targetpath,_targetpicname,anywheresoftware.b4a.keywords.Common.False);
// Quality 97 on the 0–100 JPEG scale.
_orgin.WriteToStream((java.io.OutputStream)(_outstream.getObject()),(int) (97),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
anywheresoftware.b4a.keywords.Common.Log("找到文件写入中");
_outstream.Close();
return _orgin;
}
/**
 * Checks available sdcard space from _checksdcard and returns false after a warning toast when it
 * is low; otherwise it returns true. The value's last character is taken as its unit and the rest
 * is parsed as a number.
 */
public static boolean  _diskisfull(BA _ba) throws Exception{
String _available = "";
String _tempavailable = "";
_checksdcard(_ba,"total");
_checksdcard(_ba,"used");
_available = _checksdcard(_ba,"available");
// For "2.5G" the unit is "G" and the number 2.5; an empty result from _checksdcard makes the
// substring index negative and throws.
_tempavailable = _available.substring((int) (_available.length()-1));
_available = _available.substring((int) (0),(int) (_available.length()-1));
// Less than about 2 MB free, or a size given in K, counts as full
switch (BA.switchObjectToInt(_tempavailable,"G","M","K")) {
case 0: {
if ((double)(Double.parseDouble(_available))<0.002) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("手机空间不足，请清理一下手机以后，再照像."),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 1: {
if ((double)(Double.parseDouble(_available))<2) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("手机空间不足，请清理一下手机以后，再照像."),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("手机空间不足，请清理一下手机以后，再照像."),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 }
// An unrecognized unit, including the last digit of a bare number from the SDK 8 parser, falls
// through to true.
default: {
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Reads a whole file from the external storage root into a byte array; 1000 bytes is only the
 * buffer's starting size, and it grows as Copy2 writes.
 */
public static byte[]  _filetobyte(BA _ba,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The file is read from the external storage root, the same place _base64stringtofile and
// _inputstreamtofile write to.
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (1000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
return _out.ToBytesArray();
}
/**
 * Fixed short application name.
 */
public static String  _getappname(BA _ba) throws Exception{
return "dj";
}
/**
 * Reads the AutoLogin flag from the preference store, not from the state manager, so _manager must
 * already exist.
 */
public static boolean  _getautologin(BA _ba) throws Exception{
return _manager.GetBoolean("AutoLogin");
}
/**
 * Download address for the BLACK build, stored by _setdifferentversion.
 */
public static String  _getblackversiondownloadfileurl(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"GetBlackVersionDownloadFileUrl");
}
/**
 * Version-info address for the BLACK build, also stored by _setdifferentversion.
 */
public static String  _getblackversioninffileurl(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"GetBlackVersionInfFileUrl");
}
public static String  _getbluetoothmac(BA _ba) throws Exception{
String _mac = "";
_mac = mostCurrent._statemanager._getsetting(_ba,"BluetoothMac");
if (_mac.equals("")) { 
return "";};
return _mac;
}
public static String  _getcheckurl(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"CheckURL");
}
public static String  _getclientdownloadfilename(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"GetClientDownloadFileName");
}
public static String  _getclouddate(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"CloudDate");
}
/**
 * Formats a date. With an empty d it formats the current time as DATE (yyyy-MM-dd), DATETIME or
 * TIME; with a d longer than 10 characters it cuts pieces out of that text; a shorter d is
 * returned unchanged. choose is matched case-insensitively, and an unknown choice gives an empty
 * string in the first two cases.
 */
public static String  _getcurrentdate(BA _ba,String _d,String _choose) throws Exception{
String _currentdate = "";
String _datetime = "";
if (_d.equals("")) { 
switch (BA.switchObjectToInt(_choose.toUpperCase(),"DATE","DATETIME","TIME")) {
case 0: {
// Setting the format changes the global DateTime format for the whole process, so later DateTime
// calls elsewhere use it too.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 break; }
case 2: {
// TIME changes only the time format and leaves the date format as it was.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 break; }
}
;
 }else {
// The long-text branch expects characters 0 to 9 to be the date, 10 a separator such as T, and 11
// to 18 the time; a text of 11 to 18 characters makes the DATETIME and TIME substrings throw.
if (_d.length()>10) { 
switch (BA.switchObjectToInt(_choose.toUpperCase(),"DATE","DATETIME","TIME")) {
case 0: {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// DATE returns the first 10 characters as they are; the date format set above does not affect this
// cut.
_currentdate = _d.substring((int) (0),(int) (10));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// Example: a text ending "T08:15:00" becomes one ending " 08:15:00", and its first 19 characters
// are returned; when the time is 00:00:00 only the first 10 are returned.
_datetime = _d.replace("T"," ");
// A midnight time is shown as the date only
if (_datetime.substring((int) (11),(int) (19)).equals("00:00:00")) { 
_currentdate = _datetime.substring((int) (0),(int) (10));
 }else {
_currentdate = _datetime.substring((int) (0),(int) (19));
 };
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// TIME cuts characters 11 to 18, such as "08:15:00".
_currentdate = _d.substring((int) (11),(int) (19));
 break; }
}
;
 }else {
// Texts of 10 or fewer characters, such as a bare date, are returned unchanged, whatever the
// choice.
_currentdate = _d;
 };
 };
// Logs the input, the choice and the result.
anywheresoftware.b4a.keywords.Common.Log("使用的日期格式:"+"d:"+_d+" format:"+_choose+" 生成的格式:"+_currentdate);
return _currentdate;
}
/**
 * Turns the time between begin and end into a short relative text: whole hours when the gap is
 * under 24 hours, whole days up to 10, otherwise the first 10 characters of begin. Both inputs use
 * yyyy-MM-dd HH:mm:ss.
 */
public static String  _getdateformat(BA _ba,String _begin,String _end) throws Exception{
int _days = 0;
int _mintes = 0;
long _diff = 0L;
String _returnstring = "";
// Padding makes a bare date parse as that day's midnight.
if (_begin.length()==10) { 
_begin = _begin+" 00:00:00";};
if (_end.length()==10) { 
_end = _end+" 00:00:00";};
// This replaces the global date format, as in _getcurrentdate; DateParse throws if either input
// does not match it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_diff = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_end)-anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_begin);
// Difference in whole hours
_mintes = (int) (_diff/3.6E06);
// Example: a 30-hour gap gives 30 here, above 23, so the day count 1 is used; a 5.5-hour gap gives
// 5 and the hours text.
if (_mintes>23) { 
// Difference in whole days
_days = (int) (_diff/8.64E07);
// Gaps of 11 days or more show the begin date instead of a count.
if (_days>10) { 
_returnstring = _begin.substring((int) (0),(int) (10));
 }else {
// Days count only whole 24-hour periods, so 47 hours still reads as 1 day.
_returnstring = BA.NumberToString(_days)+"天前";
 };
 }else {
// A negative gap, where end comes before begin, also lands here with a negative hour count.
_returnstring = BA.NumberToString(_mintes)+"小时前";
 };
return _returnstring;
}
public static String  _getdeptname(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"DeptName");
}
public static String  _getdifferentversion(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"DifferentVersion");
}
public static String  _getdomainname(BA _ba) throws Exception{
// Stores the default domain when none is set; the default is always returned
if (_manager.GetString("key1").equals("")) { 
_manager.SetString("key1","app.vendor.example:7001");};
return "app.vendor.example:7001";
}
public static String  _getdownloadurl(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"DownLoadURL");
}
/**
 * Stored code used as the subscriber id in DEBUG run mode, returned upper-cased.
 */
public static String  _getgdimsi(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"GDIMSI").toUpperCase();
}
/**
 * Picks the subscriber id by run mode: the stored GDIMSI in DEBUG, a fixed code in DEMO, and the
 * SIM's own subscriber id in RELEASE. Any other mode gives an empty string. The mode comes from
 * _getrunmode, already upper-cased.
 */
public static String  _getimsi(BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _pi = null;
String _imsicode = "";
_pi = new anywheresoftware.b4a.phone.Phone.PhoneId();
switch (BA.switchObjectToInt(_getrunmode(_ba),"DEBUG","DEMO","RELEASE")) {
case 0: {
_imsicode = _getgdimsi(_ba);
 break; }
case 1: {
_imsicode = "111112222233333";
 break; }
case 2: {
_imsicode = _pi.GetSubscriberId();
 break; }
}
;
return _imsicode;
}
public static String  _getisaddapply(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"IsAddApply");
}
public static String  _getiscalccpbalance(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"CalcCPBalance");
}
public static String  _getisfirstlogin(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"IsFirstLogin");
}
/**
 * Parses a JSON reply whose top object holds a data list. It clears _errormessage first and
 * returns the list when the first record's first key is not error. When it is, it stores that
 * record's error value and returns null. An empty list shows an error message box and also returns
 * null.
 */
public static anywheresoftware.b4a.objects.collections.List  _getjsoninfo(BA _ba,String _infostring) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _allmap = null;
anywheresoftware.b4a.objects.collections.List _ml = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_allmap = new anywheresoftware.b4a.objects.collections.Map();
_ml = new anywheresoftware.b4a.objects.collections.List();
_datamap = new anywheresoftware.b4a.objects.collections.Map();
_errormessage = "";
new anywheresoftware.b4a.objects.collections.List().Initialize();
_p.Initialize(_infostring);
_allmap = _p.NextObject();
// A reply without a data key, or with a value that is not a list, fails here or at getSize and
// throws to the caller.
_ml.setObject((java.util.List)(_allmap.Get((Object)("data"))));
if (_ml.getSize()>0) { 
// The first element must be a JSON object; any other type fails the cast and throws.
_datamap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ml.Get((int) (0))));
// A first record keyed "error" carries the server's error message
if (BA.ObjectToString(_datamap.GetKeyAt((int) (0))).trim().equals("error") == false) { 
_errormessage = "";
return _ml;
 }else {
_errormessage = BA.ObjectToString(_datamap.Get((Object)("error")));
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("无法读取服务器数据，请重试"),BA.ObjectToCharSequence("提示"),_ba);
 };
return null;
}
public static String  _getlastsystemcode(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"LastSystemCode");
}
/**
 * MD5 of the string's UTF-8 bytes as hex text, two characters per byte, so the result is 32
 * characters long.
 */
public static String  _getmd5string(BA _ba,String _instring) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _b = null;
String _data = "";
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// UTF8 is a Java alias for UTF-8, so non-ASCII text hashes the same on every device.
_b = _instring.getBytes("UTF8");
_b = _md.GetMessageDigest(_b,"MD5");
_data = _bc.HexFromBytes(_b);
return _data;
}
/**
 * Same digest and hex form as _getmd5string, but over bytes the caller already has.
 */
public static String  _getmd5value(BA _ba,byte[] _b) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
String _data = "";
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_b = _md.GetMessageDigest(_b,"MD5");
_data = _bc.HexFromBytes(_b);
return _data;
}
public static String  _getmediaserviceaddress(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"MediaServiceAddress");
}
public static String  _getphonemodel(BA _ba) throws Exception{
String _phoneinfo = "";
// Builds manufacturer_model and logs it lower-cased; the asset check below uses the same
// lower-cased form.
_phoneinfo = anywheresoftware.b4a.phone.Phone.getManufacturer()+"_"+anywheresoftware.b4a.phone.Phone.getModel();
anywheresoftware.b4a.keywords.Common.Log(_phoneinfo.toLowerCase());
// The result of the layout lookup is not used; the fixed model name is always returned
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_phoneinfo.toLowerCase()+"_loginlayout.bal");
return "dj_hlj".toLowerCase();
}
/**
 * Device model alone, without the manufacturer.
 */
public static String  _getphonemodel2(BA _ba) throws Exception{
return anywheresoftware.b4a.phone.Phone.getModel();
}
/**
 * Printer connection type, WIFI when none has been stored.
 */
public static String  _getprintconnectiontype(BA _ba) throws Exception{
String _type = "";
_type = mostCurrent._statemanager._getsetting(_ba,"PrintConnectionType");
if (_type.equals("")) { 
return "WIFI";};
return _type;
}
/**
 * Printer name, falling back to a fixed default name when unset.
 */
public static String  _getprintername(BA _ba) throws Exception{
String _printername = "";
_printername = mostCurrent._statemanager._getsetting(_ba,"PrinterName");
if (_printername.equals("")) { 
return "RG-SD2480";};
return _printername;
}
/**
 * Printer type, falling back to a fixed default type when unset.
 */
public static String  _getprintertype(BA _ba) throws Exception{
String _printtype = "";
_printtype = mostCurrent._statemanager._getsetting(_ba,"PrinterType");
if (_printtype.equals("")) { 
return "DS-1120";};
return _printtype;
}
public static String  _getpushmessage(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"PushMessage");
}
public static String  _getpushmessagevibrate(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"PushMessageVibrate");
}
public static String  _getpushmessagevoice(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"PushMessageVoice");
}
public static String  _getqueryserviceaddress(BA _ba) throws Exception{
String _address = "";
switch (BA.switchObjectToInt(_getrunmode(_ba),"DEBUG","RELEASE","DEMO")) {
case 0:
case 1:
case 2: {
_address = mostCurrent._statemanager._getsetting(_ba,"Address");
 break; }
default: {
_address = "";
 break; }
}
;
return _address;
}
public static String  _getrelationid(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"RelationID");
}
/**
 * Upper-cased, so stored modes compare case-insensitively against DEBUG, DEMO and RELEASE.
 */
public static String  _getrunmode(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"RunMode").toUpperCase();
}
public static String  _getservicename(BA _ba) throws Exception{
return "http://"+_getdomainname(_ba)+"/";
}
public static String  _getsheng(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"Sheng");
}
public static String  _getshi(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"Shi");
}
public static String  _getshowwhhdialog(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"ShowWHHDialog");
}
public static String  _getsystemcode(BA _ba) throws Exception{
// Fixed system code; _getsystemname compares against it.
return "0002";
}
public static String  _getsystemname(BA _ba) throws Exception{
String _systemname = "";
// The code is fixed at 0002, so the first name is always the one returned.
switch (BA.switchObjectToInt(_getsystemcode(_ba),"0002","0013")) {
case 0: {
_systemname = "吉林动监E通";
 break; }
case 1: {
_systemname = "鹤城畜牧e通";
 break; }
default: {
_systemname = "动监E通";
 break; }
}
;
return _systemname;
}
public static String  _getsystemversion(BA _ba) throws Exception{
return "2019.03.14.01";
}
/**
 * Builds a URL query string describing the device, of the form
 * SystemVersion=...&NetworkType=...&...; each value is URL-encoded as UTF-8, so an & or = inside a
 * value cannot break the pairs. It uses _strutils, so _process_globals must have run.
 */
public static String  _getterminalinfo(BA _ba) throws Exception{
String _info = "";
// The first pair holds the fixed system version string.
_info = "SystemVersion="+mostCurrent._strutils.EncodeUrl(_getsystemversion(_ba),"UTF8");
_info = _info+"&NetworkType="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.GetNetworkType(),"UTF8");
_info = _info+"&PhoneType="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.GetPhoneType(),"UTF8");
_info = _info+"&SimOperator="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.GetSimOperator(),"UTF8");
_info = _info+"&Manufacturer="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.getManufacturer(),"UTF8");
_info = _info+"&PhoneModel="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.getModel(),"UTF8");
_info = _info+"&PhoneProduct="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.getProduct(),"UTF8");
_info = _info+"&SdkVersion="+mostCurrent._strutils.EncodeUrl(BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion()),"UTF8");
// Device and SIM identifiers come from the phone API, which needs the phone-state permission.
_info = _info+"&DeviceId="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.PhoneId.GetDeviceId(),"UTF8");
_info = _info+"&Line1Number="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.PhoneId.GetLine1Number(),"UTF8");
_info = _info+"&SimSerialNumber="+mostCurrent._strutils.EncodeUrl(anywheresoftware.b4a.phone.Phone.PhoneId.GetSimSerialNumber(),"UTF8");
return _info;
}
public static String  _getunreadmessage(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"UnReadMessage");
}
public static String  _getunreadmessagevibrate(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"UnReadMessageVibrate");
}
public static String  _getunreadmessagevoice(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"UnReadMessageVoice");
}
/**
 * Update-server host from preference key2; when it is unset, a default is stored and returned, and
 * later calls read it back.
 */
public static String  _getupdatedomainname(BA _ba) throws Exception{
String _updatedomain = "";
_updatedomain = _manager.GetString("key2");
if (_updatedomain.equals("")) { 
_manager.SetString("key2","app.vendor.example");
_updatedomain = "app.vendor.example";
 };
return _updatedomain;
}
public static String  _getuploadserviceaddress(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"UpLoadServiceAddress");
}
public static String  _getupmacaddress(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"UpMacAddress");
}
public static String  _getuserid(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"UserID");
}
public static String  _getusername(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"UserName");
}
public static String  _getuserphonenumber(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"UserPhoneNumber");
}
public static String  _getvideowidthandheight(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"VideoWidthAndHeight");
}
/**
 * Wi-Fi print server address, with a fixed local-network default when unset.
 */
public static String  _getwifiprintserverip(BA _ba) throws Exception{
String _ip = "";
_ip = mostCurrent._statemanager._getsetting(_ba,"WifiPrintServerIP");
if (_ip.equals("")) { 
return "192.168.43.79";};
return _ip;
}
/**
 * Port defaults to 9100 when unset.
 */
public static String  _getwifiprintserverport(BA _ba) throws Exception{
String _port = "";
_port = mostCurrent._statemanager._getsetting(_ba,"WifiPrintServerPort");
if (_port.equals("")) { 
return "9100";};
return _port;
}
public static String  _getxian(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"Xian");
}
public static String  _getxiang(BA _ba) throws Exception{
return mostCurrent._statemanager._getsetting(_ba,"Xiang");
}
/**
 * Hides the vertical scroll bar of a ScrollView by calling its Android method through reflection.
 */
public static String  _hidesvbar(BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_sv.getObject());
// The boolean is passed as the text false, and the reflection call converts it to the primitive
// type named.
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Copies a caller's input stream into a file in the external storage root, overwriting it, then
 * closes both streams, so the caller must not reuse the input stream.
 */
public static String  _inputstreamtofile(BA _ba,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_is.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Flush();
_out.Close();
_is.Close();
return "";
}
/**
 * Reads the runtime's static debugMode field by reflection; it is true when the app runs under the
 * debugger.
 */
public static boolean  _isdebug(BA _ba) throws Exception{
return BA.ObjectToBoolean(new anywheresoftware.b4a.agraham.reflection.Reflection().GetStaticField("anywheresoftware.b4a.BA","debugMode"));
}
/**
 * Stamps one or two lines of red text in the top-right corner of a photo and saves it back over
 * the same file. It loads a screen-sized sample, rotates it upright from the EXIF Orientation tag
 * and scales it like _compressimage. It then draws it onto a new canvas bitmap and writes it as
 * JPEG quality 97. str2 is always drawn, and str1 only when it is not empty.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmapsample_rightup(BA _ba,String _dir,String _filename,String _str1,String _str2) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loadbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcbc = null;
com.rootsoft.bitmaplibrary.BitmapLibrary _bm = null;
anywheresoftware.b4a.agraham.jpegutils.ExifUtils _exif = null;
int _maxsize = 0;
float _scall = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _alphar = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outstream = null;
_loadbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mcbc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.keywords.Common.Log(_filename);
_loadbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_dir,_filename,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_mbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm = new com.rootsoft.bitmaplibrary.BitmapLibrary();
_exif = new anywheresoftware.b4a.agraham.jpegutils.ExifUtils();
// EXIF is read from the file on disk before that file is overwritten below.
_exif.Initialize(_dir,_filename);
_bm.Initialize((_ba.processBA == null ? _ba : _ba.processBA),"bm2");
// Rotates the picture upright according to its EXIF orientation
switch (BA.switchObjectToInt(_exif.getAttribute("Orientation"),BA.NumberToString(3),BA.NumberToString(6),BA.NumberToString(8))) {
// Tag 3 means upside down, 6 needs 90 degrees clockwise and 8 needs 270; any other value, or none,
// leaves the image as it is.
case 0: {
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.rotateBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(float) (180))));
 break; }
case 1: {
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.rotateBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(float) (90))));
 break; }
case 2: {
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.rotateBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(float) (270))));
 break; }
}
;
// Orientation is judged after rotation, so a rotated portrait photo gets the 480 width.
if (_bm.getWidth((android.graphics.Bitmap)(_loadbitmap.getObject()))>_bm.getHeight((android.graphics.Bitmap)(_loadbitmap.getObject()))) { 
_maxsize = (int) (640);
 }else {
_maxsize = (int) (480);
 };
_scall = (float) (_maxsize/(double)_bm.getWidth((android.graphics.Bitmap)(_loadbitmap.getObject())));
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.scaleBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),_scall,_scall)));
// A new mutable bitmap of the same size receives the photo through a canvas, giving a surface to
// draw text on.
_mbmp.InitializeMutable(_loadbitmap.getWidth(),_loadbitmap.getHeight());
_mcbc.Initialize2((android.graphics.Bitmap)(_mbmp.getObject()));
_alphar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_alphar.Initialize((int) (0),(int) (0),_mbmp.getWidth(),_mbmp.getHeight());
// A null source rectangle draws the whole bitmap into a destination of the same size, so the copy
// is 1:1.
_mcbc.DrawBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_alphar.getObject());
// The text is right-aligned 5 dip from the right edge, with its baseline 40 dip down. The size
// expression is 36 divided by the display scale: 36 at scale 1, 24 at 1.5 and 18 at 2, since
// DipToCurrent(18) is 36 at scale 2.
_mcbc.DrawText(_ba,_str2,(float) (_loadbitmap.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (2.0/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))/(double)(int) (18))*18),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
if (_str1.equals("")) { 
 }else {
// The optional first line sits at 18 dip, above the second line.
_mcbc.DrawText(_ba,_str1,(float) (_loadbitmap.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (2.0/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))/(double)(int) (18))*18),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 };
// The canvas bitmap replaces the loaded one, so both the returned bitmap and the saved file
// include the text.
_loadbitmap.setObject((android.graphics.Bitmap)(_mcbc.getBitmap().getObject()));
_outstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Writing to the source dir and name replaces the original photo.
_outstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_loadbitmap.WriteToStream((java.io.OutputStream)(_outstream.getObject()),(int) (97),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_outstream.Close();
return _loadbitmap;
}
/**
 * Re-encodes a file in place: it loads a screen-sized sample, writes it back over the same file as
 * JPEG quality 90 and returns the loaded bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmapsample2(BA _ba,String _dir,String _filename,int _quality,int _maxWidth,boolean _bestCrop) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loadbitmap = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_loadbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// LoadBitmapSample may shrink a large picture to about screen size, so the rewritten file can be
// smaller than the original.
_loadbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_dir,_filename,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_loadbitmap.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (90),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return _loadbitmap;
}
/**
 * Like _loadbitmapsample_rightup, but with no EXIF rotation and with the text in the bottom-right
 * corner; the result is saved over the same file.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmapsample3(BA _ba,String _dir,String _filename,String _str1,String _str2) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loadbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcbc = null;
com.rootsoft.bitmaplibrary.BitmapLibrary _bm = null;
int _maxsize = 0;
float _scall = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _alphar = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outstream = null;
_loadbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mcbc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.keywords.Common.Log(_filename);
_loadbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_dir,_filename,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_mbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm = new com.rootsoft.bitmaplibrary.BitmapLibrary();
_bm.Initialize((_ba.processBA == null ? _ba : _ba.processBA),"bm2");
if ((_bm.getWidth((android.graphics.Bitmap)(_loadbitmap.getObject())))>(_bm.getHeight((android.graphics.Bitmap)(_loadbitmap.getObject())))) { 
_maxsize = (int) (640);
 }else {
_maxsize = (int) (480);
 };
_scall = (float) (_maxsize/(double)_bm.getWidth((android.graphics.Bitmap)(_loadbitmap.getObject())));
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.scaleBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),_scall,_scall)));
_mbmp.InitializeMutable(_loadbitmap.getWidth(),_loadbitmap.getHeight());
_mcbc.Initialize2((android.graphics.Bitmap)(_mbmp.getObject()));
_alphar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_alphar.Initialize((int) (0),(int) (0),_mbmp.getWidth(),_mbmp.getHeight());
_mcbc.DrawBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_alphar.getObject());
// Bottom-right placement: the baseline is 5 dip above the bottom edge and the text ends 5 dip from
// the right.
_mcbc.DrawText(_ba,_str2,(float) (_loadbitmap.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (_loadbitmap.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (2.0/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))/(double)(int) (18))*18),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
if (_str1.equals("")) { 
 }else {
// The optional first line is 30 dip higher, above the second.
_mcbc.DrawText(_ba,_str1,(float) (_loadbitmap.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (_loadbitmap.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (2.0/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))/(double)(int) (18))*18),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 };
_loadbitmap.setObject((android.graphics.Bitmap)(_mcbc.getBitmap().getObject()));
_outstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_outstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_loadbitmap.WriteToStream((java.io.OutputStream)(_outstream.getObject()),(int) (97),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_outstream.Close();
return _loadbitmap;
}
/**
 * Same steps as _loadbitmapsample_rightup, but it reads from the origin file and writes the
 * stamped JPEG to the target file instead of the source.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadimg_origintotarget_rightup_writetext(BA _ba,String _origindir,String _originfilename,String _writetext1,String _writetext2,String _targetdir,String _targetfilename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loadbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcbc = null;
com.rootsoft.bitmaplibrary.BitmapLibrary _bm = null;
anywheresoftware.b4a.agraham.jpegutils.ExifUtils _exif = null;
int _maxsize = 0;
float _scall = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _alphar = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outstream = null;
_loadbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mcbc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The origin is only read; its EXIF data is read from it as well.
_loadbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_origindir,_originfilename,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_mbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm = new com.rootsoft.bitmaplibrary.BitmapLibrary();
_exif = new anywheresoftware.b4a.agraham.jpegutils.ExifUtils();
_exif.Initialize(_origindir,_originfilename);
_bm.Initialize((_ba.processBA == null ? _ba : _ba.processBA),"bm2");
// Rotates the picture upright according to its EXIF orientation
switch (BA.switchObjectToInt(_exif.getAttribute("Orientation"),BA.NumberToString(3),BA.NumberToString(6),BA.NumberToString(8))) {
case 0: {
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.rotateBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(float) (180))));
 break; }
case 1: {
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.rotateBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(float) (90))));
 break; }
case 2: {
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.rotateBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(float) (270))));
 break; }
}
;
if (_bm.getWidth((android.graphics.Bitmap)(_loadbitmap.getObject()))>_bm.getHeight((android.graphics.Bitmap)(_loadbitmap.getObject()))) { 
_maxsize = (int) (640);
 }else {
_maxsize = (int) (480);
 };
_scall = (float) (_maxsize/(double)_bm.getWidth((android.graphics.Bitmap)(_loadbitmap.getObject())));
_loadbitmap.setObject((android.graphics.Bitmap)(_bm.scaleBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),_scall,_scall)));
_mbmp.InitializeMutable(_loadbitmap.getWidth(),_loadbitmap.getHeight());
_mcbc.Initialize2((android.graphics.Bitmap)(_mbmp.getObject()));
_alphar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_alphar.Initialize((int) (0),(int) (0),_mbmp.getWidth(),_mbmp.getHeight());
_mcbc.DrawBitmap((android.graphics.Bitmap)(_loadbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_alphar.getObject());
_mcbc.DrawText(_ba,_writetext2,(float) (_loadbitmap.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (2.0/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))/(double)(int) (18))*18),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
if (_writetext1.equals("")) { 
 }else {
_mcbc.DrawText(_ba,_writetext1,(float) (_loadbitmap.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (2.0/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))/(double)(int) (18))*18),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 };
_loadbitmap.setObject((android.graphics.Bitmap)(_mcbc.getBitmap().getObject()));
_outstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Output goes to the target dir and name, overwriting any file there.
_outstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_targetdir,_targetfilename,anywheresoftware.b4a.keywords.Common.False);
_loadbitmap.WriteToStream((java.io.OutputStream)(_outstream.getObject()),(int) (97),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_outstream.Close();
return _loadbitmap;
}
/**
 * Logs a long message in 4000-character pieces; the loop runs at most 21 times, so at most 84000
 * characters are logged.
 */
public static String  _logstring(BA _ba,String _msg) throws Exception{
String _data = "";
int _size = 0;
int _cx = 0;
// Long messages are logged in chunks of 4000 characters
if (_msg.length()>4000) { 
{
final int step6 = 1;
final int limit6 = (int) (20);
_cx = (int) (0) ;
for (;_cx <= limit6 ;_cx = _cx + step6 ) {
// When fewer than 4000 characters remain, the rest is logged and the loop ends; a 9000-character
// message logs characters 0–3999, 4000–7999 and then 8000–8999.
if ((_size+4000>_msg.length())) { 
_data = _msg.substring(_size,(int) (_msg.length()));
anywheresoftware.b4a.keywords.Common.Log(_data);
break;
 };
_data = _msg.substring(_size,(int) (_size+4000));
_size = (int) (_size+4000);
anywheresoftware.b4a.keywords.Common.Log(_data);
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.Log(_msg);
 };
return "";
}
/**
 * Random UUID made through reflection, returned in the usual 36-character form with hyphens.
 */
public static String  _newguid(BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("toString"));
}
/**
 * Opens a spinner's drop-down list by simulating a click on it.
 */
public static String  _openspinner(BA _ba,anywheresoftware.b4a.objects.SpinnerWrapper _s) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_s.getObject());
_ref.RunMethod("performClick");
return "";
}
/**
 * Creates the module's shared static objects and resets its static strings; _manager, _strutils
 * and the methods that use them depend on this having run.
 */
public static String  _process_globals() throws Exception{
_domainname = "";
_servicepath = "";
_servicepath = "/datasnap/rest/TService/";
_servicename = "";
// One PreferenceManager for the whole process, shared by the domain and auto-login methods.
_manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_layoutval = new anywheresoftware.b4a.keywords.LayoutValues();
_phoneinfo = new anywheresoftware.b4a.phone.Phone();
_screensize = (int) (0);
_errormessage = "";
_gpsphone = "";
_columnid = "";
_columntitle = "";
return "";
}
/**
 * Returns a file's contents as Base64, or an empty string when the file is 1000000 bytes or more;
 * an empty file also gives an empty string, so callers cannot tell the two apart.
 */
public static String  _returnbase64string(BA _ba,String _dir,String _filename) throws Exception{
String _data = "";
int _size = 0;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _by = null;
anywheresoftware.b4a.objects.StringUtils _bs = null;
_size = (int) (anywheresoftware.b4a.keywords.Common.File.Size(_dir,_filename));
anywheresoftware.b4a.keywords.Common.Log(_dir);
anywheresoftware.b4a.keywords.Common.Log(_filename);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_size));
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The input is opened before the size check, so both branches close it.
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
// Files of 1000000 bytes or more are not encoded
if (_size<1000000) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The buffer is sized to the file, so the copy needs no growth.
_out.InitializeToBytesArray(_size);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
_by = _out.ToBytesArray();
_bs = new anywheresoftware.b4a.objects.StringUtils();
_data = _bs.EncodeBase64(_by);
_out.Close();
_in.Close();
return _data;
 }else {
_in.Close();
return "";
 }
}
/**
 * Parses the reply of a finished HTTP job the way _getjsoninfo does: it returns the data list when
 * the first record is not an error, and stores the error text and returns null when it is. A
 * failed job shows an error message box. An empty data list returns null with no message and
 * leaves _errormessage as it was, since it is only cleared on a good reply.
 */
public static anywheresoftware.b4a.objects.collections.List  _runjob(BA _ba,httpjob _job) throws Exception{
String _j = "";
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _allmap = null;
anywheresoftware.b4a.objects.collections.List _ml = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
// A failed job skips parsing, and its text is never read.
if (_job._success) { 
_j = _job._getstring();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_allmap = new anywheresoftware.b4a.objects.collections.Map();
_ml = new anywheresoftware.b4a.objects.collections.List();
_datamap = new anywheresoftware.b4a.objects.collections.Map();
new anywheresoftware.b4a.objects.collections.List().Initialize();
_p.Initialize(_j);
_allmap = _p.NextObject();
_ml.setObject((java.util.List)(_allmap.Get((Object)("data"))));
if (_ml.getSize()>0) { 
_datamap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ml.Get((int) (0))));
// A first record keyed "error" carries the server's error message
if (BA.ObjectToString(_datamap.GetKeyAt((int) (0))).trim().equals("error") == false) { 
_errormessage = "";
return _ml;
 }else {
// Takes the record's first value, which is the error text because error is its first key.
_errormessage = BA.ObjectToString(_datamap.GetValueAt((int) (0)));
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("无法读取服务器数据，请重试"),BA.ObjectToCharSequence("提示"),_ba);
 };
return null;
}
/**
 * Creates path under the app's default external directory when needed and saves the bitmap there
 * as a JPEG; it returns true, while a write failure throws instead of returning false.
 */
public static boolean  _savebitmaptophone(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,String _path,String _bitmaptitle) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _je = null;
// MakeDir also succeeds when the directory exists, so it runs on every call.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_path);
_je = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_je = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_path+"/"+_bitmaptitle,anywheresoftware.b4a.keywords.Common.False);
// Quality 100 is the top of the JPEG scale and gives larger files than the 97 the image helpers
// use.
_bitmap.WriteToStream((java.io.OutputStream)(_je.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_je.Close();
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Each setter writes one key through _setsetting and then calls _savesettings right away, so
 * setting several keys in a row runs the save that many times.
 */
public static String  _setbluetoothmac(BA _ba,String _mac) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"BluetoothMac",_mac);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setcheckurl(BA _ba,String _checkurl) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"CheckURL",_checkurl);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setclouddate(BA _ba,String _clouddate) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"CloudDate",_clouddate);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setdefaults(BA _ba) throws Exception{
return "";
}
public static String  _setdeptname(BA _ba,String _deptname) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"DeptName",_deptname);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
/**
 * Records which build the device uses. BLACK points the download file name and both URLs at the
 * files of that build; STANDARD takes the file name from _getphonemodel; any other value stores
 * only DifferentVersion. The save runs once, at the end.
 */
public static String  _setdifferentversion(BA _ba,String _version) throws Exception{
switch (BA.switchObjectToInt(_version,"BLACK","STANDARD")) {
case 0: {
mostCurrent._statemanager._setsetting(_ba,"GetClientDownloadFileName","djet_black".toLowerCase());
mostCurrent._statemanager._setsetting(_ba,"GetBlackVersionInfFileUrl","http://203.0.113.19/sysdown/dj1/djet_black.inf");
mostCurrent._statemanager._setsetting(_ba,"GetBlackVersionDownloadFileUrl","http://203.0.113.19/sysdown/dj1/djet_black.apk");
 break; }
case 1: {
// _getphonemodel returns a fixed lower-case name, so STANDARD always stores the same file name.
mostCurrent._statemanager._setsetting(_ba,"GetClientDownloadFileName",_getphonemodel(_ba));
 break; }
}
;
// The chosen value is stored whatever it is, even an unknown one.
mostCurrent._statemanager._setsetting(_ba,"DifferentVersion",_version);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setdownloadurl(BA _ba,String _url) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"DownLoadURL",_url);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setgdimsi(BA _ba,String _imsi) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"GDIMSI",_imsi);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
/**
 * Stores the flag under GpsPhone in the settings; the static _gpsphone field is not changed here.
 */
public static String  _setgpsphone(BA _ba,String _usegpsphone) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"GpsPhone",_usegpsphone);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setisaddapply(BA _ba,String _isaddapply) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"IsAddApply",_isaddapply);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setiscalccpbalance(BA _ba,String _iscalccpbalance) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"CalcCPBalance",_iscalccpbalance);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setisfirstlogin(BA _ba,String _isfirstlogin) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"IsFirstLogin",_isfirstlogin);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
/**
 * Keeps a label to one line and ends overflowing text with an ellipsis, through reflection on the
 * Android view; label must be the underlying view object itself.
 */
public static String  _setlabeltextautowidth(BA _ba,Object _label) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _label;
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
// The enum name END is converted by the reflection call into the TruncateAt value.
_r.RunMethod2("setEllipsize","END","android.text.TextUtils$TruncateAt");
return "";
}
/**
 * Limits a label to wordnum lines, since the value goes to setMaxLines, and truncates at where,
 * which must name a TextUtils.TruncateAt constant such as START, MIDDLE or END; any other name
 * throws.
 */
public static String  _setlabeltextwordnum(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _label,int _wordnum,String _where) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod2("setMaxLines",BA.NumberToString(_wordnum),"java.lang.int");
_r.RunMethod2("setEllipsize",_where,"android.text.TextUtils$TruncateAt");
return "";
}
public static String  _setlastsystemcode(BA _ba,String _lastsystemcode) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"LastSystemCode",_lastsystemcode);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setmediaserviceaddress(BA _ba,String _address) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"MediaServiceAddress",_address);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
/**
 * Sets a touch listener through reflection, so that touches on the view raise events named with
 * the given prefix.
 */
public static String  _setontouchlistener(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _eventname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getObject());
_r.SetOnTouchListener((_ba.processBA == null ? _ba : _ba.processBA),_eventname);
return "";
}
public static String  _setprintconnectiontype(BA _ba,String _type) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"PrintConnectionType",_type);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setprintername(BA _ba,String _printername) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"PrinterName",_printername);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setprintertype(BA _ba,String _printertype) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"PrinterType",_printertype);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setpushmessage(BA _ba,String _pushmessage) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"PushMessage",_pushmessage);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setpushmessagevibrate(BA _ba,String _vibrate) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"PushMessageVibrate",_vibrate);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setpushmessagevoice(BA _ba,String _voice) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"PushMessageVoice",_voice);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setqueryserviceaddress(BA _ba,String _address) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"Address","http://"+_address+"/");
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setrelationid(BA _ba,String _relationid) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"RelationID",_relationid);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setrunmode(BA _ba,String _runmode) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"RunMode",_runmode);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setsheng(BA _ba,String _sheng) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"Sheng",_sheng);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setshi(BA _ba,String _shi) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"Shi",_shi);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setshowwhhdialog(BA _ba,String _showdialog) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"ShowWHHDialog",_showdialog);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
/**
 * Gives a view's text a shadow by calling setShadowLayer with radius, x and y offsets and color; a
 * view without that method makes the reflective call throw.
 */
public static String  _settextshadow(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _radius,float _x,float _y,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getObject());
// Each argument is paired with the primitive type named, matching setShadowLayer(float, float,
// float, int).
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_x),(Object)(_y),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
public static String  _setunreadmessage(BA _ba,String _unreadmessage) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UnReadMessage",_unreadmessage);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setunreadmessagevibrate(BA _ba,String _vibrate) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UnReadMessageVibrate",_vibrate);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setunreadmessagevoice(BA _ba,String _voice) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UnReadMessageVoice",_voice);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setuploadserviceaddress(BA _ba,String _uploadserviceaddress) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UpLoadServiceAddress",_uploadserviceaddress);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setupmacaddress(BA _ba,String _upmacaddress) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UpMacAddress",_upmacaddress);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setusercode(BA _ba,String _usercode) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UserCode",_usercode);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setuserid(BA _ba,String _userid) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UserID",_userid);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setusername(BA _ba,String _username) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UserName",_username);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setuserphonenumber(BA _ba,String _userphonenumber) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"UserPhoneNumber",_userphonenumber);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setvideowidthandheight(BA _ba,String _videowidthandheight) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"VideoWidthAndHeight",_videowidthandheight);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setwifiprintserverip(BA _ba,String _ip) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"WifiPrintServerIP",_ip);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setwifiprintserverport(BA _ba,String _port) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"WifiPrintServerPort",_port);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setxian(BA _ba,String _xian) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"Xian",_xian);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _setxiang(BA _ba,String _xiang) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"Xiang",_xiang);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
/**
 * Opens a preference screen with a title and one category but no entries, in the process context.
 */
public static String  _showloginpreferencescreen(BA _ba) throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper _ps = null;
anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper _pc = null;
_ps = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper();
// The empty second argument is the screen's summary.
_ps.Initialize("参数设置","");
_pc = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper();
_pc.Initialize("服务器参数");
_ps.AddPreferenceCategory(_pc);
// CreateIntent builds the intent for the preference activity, and StartActivity shows it.
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),_ps.CreateIntent());
return "";
}
public static String  _showpreferencescreen(BA _ba) throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper _ps = null;
anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper _pc = null;
_ps = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper();
_ps.Initialize("参数设置","");
_pc = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper();
_pc.Initialize("服务器参数");
_ps.AddPreferenceCategory(_pc);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),_ps.CreateIntent());
return "";
}
/**
 * Shows a document in an external office app: it copies the file from path to the external storage
 * root unless a file of that name is already there, then starts an explicit VIEW intent in read
 * mode. If any step throws, a toast explains it and a download page opens in the browser instead.
 */
public static String  _viewinwps(BA _ba,String _filename,String _path) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _notipsintent = null;
anywheresoftware.b4a.objects.IntentWrapper _wps_intent = null;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename)==anywheresoftware.b4a.keywords.Common.False) { 
// An existing copy is kept, so a newer file at path does not replace it.
anywheresoftware.b4a.keywords.Common.File.Copy(_path,_filename,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename);
 };
// Opens the document read-only in WPS Office
_notipsintent = new anywheresoftware.b4a.objects.IntentWrapper();
// The URI is built from the external root and the file name, and the explicit component sends it
// to one app only.
_notipsintent.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_filename);
_notipsintent.SetComponent("cn.wps.moffice_eng/cn.wps.moffice.documentmanager.PreStartActivity");
_notipsintent.PutExtra("OpenMode","ReadMode");
_notipsintent.PutExtra("ClearTrace",(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_notipsintent.getObject()));
// The toast names the folder where the copy was stored.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("文档已存入"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);
// Reached on any exception in the block, not only when the app is missing, for example when the
// copy fails.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有安装打开该类型文档的软件（WPS），请下载安装"),anywheresoftware.b4a.keywords.Common.True);
_wps_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_wps_intent.Initialize2("http://mobile.baidu.com/#/item?docid=7316591&source=aladdin@wise_app_13@button@ala=wise_app@strong@WPS",(int) (0));
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_wps_intent.getObject()));
 };
return "";
}
}
