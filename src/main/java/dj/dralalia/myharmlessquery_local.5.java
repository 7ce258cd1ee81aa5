package dj.dralalia;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

// Click handlers of the image views that show the pictures and videos of the selected table row.
// Members used here but declared in other parts of the class:
//   _svtable (table, with _getvalue(int, int) and _selectedrow)
//   _vv (video view wrapper)
//   _hsv (view whose height bounds the preview area)
//   _imageview2, _imageview3, _imageview4, _imageview5, _imageview6 (image views)
//   _mpicrowid (list of row ids, with getSize() and Get(int))
//   _init (init helper instance)
//   _sqlhelper (sql helper instance)
public class myharmlessquery_local extends  android.app.Activity implements B4AActivity{
	/**
	 * The static click handlers reach every view through mostCurrent, so they work only while it
	 * points at a live instance.
	 */
	public static myharmlessquery_local mostCurrent;
	public static int _tablerow;  //用来标记table里面选定的行
	public static double _isline2; //用来标记Imageview2的图片长宽是否大于预设长宽最大值。1是因为比例小于1，0是因为没有图片
	public static double _isline3; //用来标记Imageview3的图片长宽是否大于预设长宽最大值。1是因为比例小于1，0是因为没有图片
	public static double _isline4; //用来标记Imageview4的图片长宽是否大于预设长宽最大值。1是因为比例小于1，0是因为没有图片
	BA activityBA;
	
	
	/**
	 * Shows the second item of the row: a photo is copied into imageview5, and a video plays in
	 * vv, either online or from the database blob.
	 */
	public static String  _imageview2_click() throws Exception{  //显示第二章图片
		byte[] _jmdst = null;
		
	 // Column 5 of the row in _tablerow separates photo rows ("照片") from video rows.
	 if (mostCurrent._svtable._getvalue(5,_tablerow).equals("照片")) {  //用来判定所处行的类型
		 mostCurrent._imageview5.setBitmap(mostCurrent._imageview2.getBitmap());
		 // The video view is hidden only while it is playing; a paused video view keeps its
		 // current visibility.
		 if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) {   //如果视频播放中，则暂停并隐藏，否则图片显示不出来
			 mostCurrent._vv.Pause();
			 mostCurrent._vv.setVisible(false);
			 mostCurrent._vv.SendToBack();
		 }
		 if (_isline2 == 0) {  
			 // A zero ratio means there is no picture, so a fixed 120x140dip box is used. Its
			 // center lands at 50%x, 50%y+25dip, the same center the full-width layout uses.
			 mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(60) ,anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(45),anywheresoftware.b4a.keywords.Common.DipToCurrent(120), anywheresoftware.b4a.keywords.Common.DipToCurrent(140));
		 }
		 else if (_isline2 < 1) {  //说明横向的长度大于预设
			 // With a ratio below 1 the picture takes the height of hsv less 150dip, and its width
			 // follows the ratio, centered on 50%x. For example, hsv at 1000px, 150dip at 150px
			 // and a ratio of 0.75 give 637x850 at top 150; on a 720px screen, left is 360 - 318 =
			 // 41 after the int cast.
			 mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline2 / 2),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline2),(int)(mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)));		 }
		 else { //说明纵向的长度大于预设
			 // Otherwise the picture fills the screen width and its height is width divided by the
			 // ratio, centered on 50%y+25dip. For example, 720px wide at a ratio of 1.5 gives
			 // 720x480 with top at 50%y + 25dip - 240.
			 mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent(25) - anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline2/2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline2));
         }
	 }
	 else {  //选中播放视频
		 // The video view gets the same sizing as the photo branch, but there is no zero case
		 // here, so a ratio of 0 takes this branch.
		 if (_isline2 < 1) {  //说明横向的长度大于预设
			 mostCurrent._vv.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA) - (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline2 / 2),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)) * _isline2),(int) (mostCurrent._hsv.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(150)));
		 }
		 else { //说明纵向的长度大于预设
			 mostCurrent._vv.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent(25) - anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline2/2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/_isline2));
		 }
		 // The video view is shown and raised only when it is hidden, as after a photo click.
		 if (!mostCurrent._vv.getVisible()){
			 mostCurrent._vv.setVisible(true);
			 mostCurrent._vv.BringToFront();
		 }
		 
		// Pausing comes before either load, so the earlier clip stops before a new source replaces
		// it. In the local case the same file name is rewritten below.
		if (mostCurrent._vv.IsPlaying()) {
			 mostCurrent._vv.Pause();}
		     
		 // Column 4 is read from _svtable._selectedrow, while the photo test above reads column 5
		 // from _tablerow.
		 if (mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("已报")) { //在线播放
			 // The image view's tag holds the address that LoadVideo plays online.
			 mostCurrent._vv.LoadVideo("http",(BA.ObjectToString(mostCurrent._imageview2.getTag()))); 
			 mostCurrent._vv.Play();     
		 }
		 else {
			 // Returning here skips the arrow move at the end, so the arrow stays under the
			 // previously chosen thumbnail.
			 if (mostCurrent._mpicrowid.getSize() < 2) return ""; //如果没有这个单元，表示没有内容
			 _jmdst = mostCurrent._init._blobtobyte(mostCurrent.activityBA,mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA),"DJItemTable","FPic","FRowID",(BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (1)))));    
		     // Every thumbnail writes to this same file in the external root, so each local play
		     // overwrites the last clip.
		     mostCurrent._init._bytetovideo(mostCurrent.activityBA,_jmdst,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
		     mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");   //本地播放
		     mostCurrent._vv.Play();     
		 } 
	 }
	 // 37.5%x is the middle of the second quarter of the screen width, and the arrow is then moved
	 // left by 35dip.
	 mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(37.5f,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(35));          //下箭头位置调节
	 return "";
	}
	/**
	 * Same steps as the imageview2 handler, for the third item, using _isline3.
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
			 // At least three row ids are needed, and the clip comes from the id at index 2.
			 if (mostCurrent._mpicrowid.getSize() < 3) return ""; //如果没有这个单元，表示没有内容
			 _jmdst = mostCurrent._init._blobtobyte(mostCurrent.activityBA,mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA),"DJItemTable","FPic","FRowID",(BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (2)))));    
	         mostCurrent._init._bytetovideo(mostCurrent.activityBA,_jmdst,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
	         mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");   //本地播放
	         mostCurrent._vv.Play();     
		 } 
	 }
	 // 62.5%x is the middle of the third quarter of the screen width.
	 mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(62.5f,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(35));          //下箭头位置调节
	 return "";
	}
	/**
	 * Same steps as the imageview2 handler, for the fourth item, using _isline4.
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
			// At least four row ids are needed, and the clip comes from the id at index 0.
			if (mostCurrent._mpicrowid.getSize() < 4) return ""; //如果没有这个单元，表示没有内容
			 _jmdst = mostCurrent._init._blobtobyte(mostCurrent.activityBA,mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA),"DJItemTable","FPic","FRowID",(BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (0)))));    
		     mostCurrent._init._bytetovideo(mostCurrent.activityBA,_jmdst,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
		     mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");   //本地播放
		     mostCurrent._vv.Play();     
		 } 
	 }
	 // 87.5%x is the middle of the fourth quarter of the screen width.
	 mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(87.5f,mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(35));          //下箭头位置调节
	 return "";
	}
}
