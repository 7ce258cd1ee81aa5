/*
 * Wraps an Android camera preview surface as a B4A custom view that records video through the
 * legacy Camera and MediaRecorder APIs and reports to the host through named events.
 * Initialization opens a camera and builds the preview view. setStartStopRecording then switches
 * between two paths: one prepares and starts a recorder, reopening the camera, and the other stops
 * it and releases both recorder and camera. Settings made through the public setters (quality,
 * duration, size, folder, name, camera index, toasts) are read only when the next recording is
 * prepared, so they must be set before starting. During each recording a CountDownTimer raises a
 * remaining-time event, and the recorder's info listener reacts to the duration and size limits.
 */
package videowrapper;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.exercise.AndroidVideoCapture.MyCameraSurfaceView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Extends ViewWrapper so the MyCameraSurfaceView passed to setObject is the object B4A sees, and
 * implements DesignerCustomView so the view can also be placed from the designer.
 */
@BA.ShortName("AndroidVideoCapture")
@BA.Version(1.00f)
@BA.Author("Original project by: Sample Author, Adapted, modified, and wrapped by: Demo Developer")
public class videoWrapper extends ViewWrapper<MyCameraSurfaceView> implements Common.DesignerCustomView {
	
	private BA ba;
	private String eventName;
	/**
	 * Same view instance that _initialize passes to setObject; the layout getters and setters
	 * below cast its layout params, so it must exist and have been added through AddToParent
	 * first.
	 */
	private MyCameraSurfaceView cv;
	/**
	 * Replaced on every prepareMediaRecorder and set to null by releaseCamera, so after a
	 * recording stops the zoom methods, which check for null, do nothing.
	 */
	private Camera myCamera;
	private MediaRecorder mediaRecorder;
	
	
	private SurfaceHolder surfaceHolder;
	/**
	 * Read by the preview click handler and toggleFlash; flash changes are applied only while this
	 * is true.
	 */
	private boolean recording = false;
	private boolean isFlashOn = false;
	/**
	 * Kept on the wrapper rather than read back from the camera, and not reset when a new camera
	 * instance is opened.
	 */
	private int currentZoomLevel = 0;
	private int maxZoomLevel = 0;
	private Handler mHandler = new Handler();
	
	/**
	 * Each value is passed unchanged to CamcorderProfile.get through setVideoQuality, so it has to
	 * equal the platform constant of the same name.
	 */
	public int QUALITY_1080P = 6; //Quality level corresponding to the CamcorderProfile.QUALITY_1080P configuration. 
	public int QUALITY_2160P = 8; //Quality level corresponding to the CamcorderProfile.QUALITY_2160P configuration.
	public int QUALITY_480P = 4; //Quality level corresponding to the CamcorderProfile.QUALITY_480P configuration. 
	public int QUALITY_720P = 5; //Quality level corresponding to the CamcorderProfile.QUALITY_720P configuration. 
	public int QUALITY_CIF = 3; //Quality level corresponding to the CamcorderProfile.QUALITY_CIF configuration. 
	public int QUALITY_HIGH = 1; //Quality level corresponding to the high resolution video recording.
	public int QUALITY_LOW = 0; //Quality level corresponding to the lowest available resolution video recording. 
	public int QUALITY_QCIF = 2; //Quality level corresponding to the CamcorderProfile.QUALITY_QCIF configuration. 
	public int QUALITY_QVGA = 7; //Quality level corresponding to the CamcorderProfile.QUALITY_QVGA configuration. 
	/**
	 * Default 0 is the QUALITY_LOW value above.
	 */
	private int qualityvalue = 0;
	/**
	 * Both hold the camera id found by the facing lookups, or -1 when no camera of that facing
	 * exists; getCameraInstance refreshes them each time it runs.
	 */
	public int CAMERA_FRONT = -1;
	public int CAMERA_BACK = -1;
    private int cntr = 0;
    /**
     * Last remaining-time string sent by the timer, used to skip ticks that would repeat the same
     * text.
     */
    private String oldtimestring = "";
	
    private boolean cameraFront = false;
    
    private boolean debugMessages = false; /* For developer help */
    
    /**
     * Milliseconds; used both as the recorder's limit and as the countdown length, so the
     * countdown ends about when the limit fires.
     */
    private int maximumduration = 60000;
    private long maximumfilesize = 5000000;
    private String videoname = "";
    
    /**
     * Runs when the recorder hits a limit set in prepareMediaRecorder. For either limit it can
     * show the configured toast, raises the matching event, and tears the session down itself only
     * when setStopCameraOnMaxSizeDuration(true) was called. Without that teardown recording stays
     * true, so the next setStartStopRecording call takes the stop path.
     */
    private MediaRecorder.OnInfoListener infoListener =  new MediaRecorder.OnInfoListener() {
		@Override
		public void onInfo(MediaRecorder mr, int what, int extra) {
            if (what ==MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED){
            	if (stm==true) {Toast.makeText(ba.applicationContext, mfsrtm, Toast.LENGTH_LONG).show();}
            	if (ba.subExists(eventName+"_max_file_size_reached")) {ba.raiseEvent2(ba, false, eventName+"_max_file_size_reached", true, true);}
            	// Stops the timer, clears the flag, then stops and releases the recorder before
            	// the camera, because releaseMediaRecorder still calls lock on myCamera.
            	if(scomsd==true) {stopTimer();
            	recording = false;
            	mediaRecorder.stop();
            	releaseMediaRecorder();
            	releaseCamera();
            	} 
            }
            if (what ==MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED){
            	if (stm==true) {Toast.makeText(ba.applicationContext, mdrtm, Toast.LENGTH_LONG).show();}
            	if (ba.subExists(eventName+"_max_duration_reached")) {ba.raiseEvent2(ba, false, eventName+"_max_duration_reached", true, true);}
            	if (scomsd==true) {stopTimer();
              	recording = false;
              	mediaRecorder.stop();
              	releaseMediaRecorder();
              	releaseCamera();
            	}
            }
		}
    };
    
    private boolean stm = true;
    private boolean scomsd = false;
    /**
     * Camera id given to Camera.open and, when both facings exist, to CamcorderProfile.get;
     * getCameraInstance forces it to 0 when only one facing is found.
     */
    private int ctu = 0;
    /**
     * Toast texts shown on the limit events when stm is true; they stay empty until set.
     */
    private String mdrtm = "";
    private String mfsrtm = "";
    private String foldername = "Videos";
    private boolean atstfn = true;

	/**
	 * Delegates to _initialize with no text argument.
	 */
	@Override
	public void Initialize(BA ba, String eventName)	{
		_initialize(ba, null, eventName);
	}
	
	@Override
	@BA.Hide
	public void _initialize(BA ba, Object txt, String eventName) {
	            // Lowercased with the B4A culture so the concatenated names match the
	            // all-lowercase suffixes used with subExists and raiseEvent2.
	            this.eventName = eventName.toLowerCase(BA.cul);
	            this.ba=ba;

        /** Check if the device has a camera first */
        if (hasCamera() == true) {
            // Opens the camera at index ctu, which is 0 unless setCameraToUse ran first, and
            // refreshes CAMERA_BACK and CAMERA_FRONT.
            myCamera = getCameraInstance();

            // When no camera could be opened, no view is created, so cv stays null and AddToParent
            // adds nothing.
            if (myCamera == null) { 
            	Toast toast;            	
            	toast = Toast.makeText(ba.applicationContext, "Fail to get Camera", Toast.LENGTH_LONG); 
            	toast.show();
            	
            } else {
                cv = new MyCameraSurfaceView(ba.context, myCamera);
                setObject(cv);
                recording = false;

                // Registered only after the camera is open because hasFlash reads its parameters.
                addListener2();
            }
        } else {
        	Toast toast;
        	toast = Toast.makeText(ba.applicationContext,"Device has no Camera",Toast.LENGTH_LONG);
        	toast.show();
        }
		
	}

    @BA.Hide
    public void addListener2() {
            /*--- Toggle the flash by clicking the preview ---*/
            if (hasFlash() == true) {
            	// Tapping the preview switches the torch only while recording; the flash_toggled
            	// event is raised on every tap, carrying the current state even when nothing
            	// changed.
            	cv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                    if ((recording == true) && (!isFlashOn)) { // If video is being recorded and flash mode is off
                                            // Turn on Flash mode
                                            isFlashOn = true;
                                            // During a recording myCamera is the instance opened
                                            // in prepareMediaRecorder, not the one from
                                            // _initialize.
                                            Camera.Parameters params = myCamera.getParameters(); //Get the camera parameters from the camera
                                            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            myCamera.setParameters(params); //Set the changed parameters on the camera
                                    } else if ((recording == true) && (isFlashOn)) { // If video is being recorded and flash mode is on
                                            // Turn off Flash mode
                                            isFlashOn = false;
                                            Camera.Parameters params = myCamera.getParameters();
                                            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                                            myCamera.setParameters(params);
                                    }
                                    if (ba.subExists(eventName+"_flash_toggled")) {ba.raiseEvent2(ba, false, eventName+"_flash_toggled", true, isFlashOn);} //(ba,throwerror,eventname,usecache,parameter)
                            }
                    });
            	}
            } //End of:: hasFlash() 
    

	@BA.Hide
	public void AddToParent(ViewGroup parent, @BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Width, @BA.Pixel int Height) {
		// Positions are in pixels and go straight into BALayout params, which the layout getters
		// and setters below rely on.
		if (cv != null) {parent.addView(cv,new BALayout.LayoutParams(Left, Top, Width, Height));}
    }
    @Override
    public void  DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
    	// Puts cv into the designer panel's parent at the panel's position and size, then removes
    	// the placeholder panel so cv takes its place.
    	AddToParent((ViewGroup)base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
    	base.RemoveView();
    }

	/**
	 * Each layout property writes into the BALayout params and asks the parent to lay out again;
	 * these cast the params, so cv must have been added through AddToParent.
	 */
	@Override
  	public void setLeft(int height) {((BALayout.LayoutParams) cv.getLayoutParams()).left = height;cv.getParent().requestLayout();}
  		@Override
  		public int getLeft() {return ((BALayout.LayoutParams) cv.getLayoutParams()).left;}

  		@Override
  		public void setTop(int height) {((BALayout.LayoutParams) cv.getLayoutParams()).top = height;cv.getParent().requestLayout();}
  		@Override
  		public int getTop() {return ((BALayout.LayoutParams) cv.getLayoutParams()).top;}

  		@Override
  		public void setWidth(int width) {((BALayout.LayoutParams) cv.getLayoutParams()).width = width;cv.getParent().requestLayout();}
  		@Override
  		public int getWidth() {return ((BALayout.LayoutParams) cv.getLayoutParams()).width;}

  		@Override
  		public void setHeight(int height) {((BALayout.LayoutParams) cv.getLayoutParams()).height = height;cv.getParent().requestLayout();}
  		@Override
  		public int getHeight() {return ((BALayout.LayoutParams) cv.getLayoutParams()).height;}


        /**
         * Toggles on the recording flag: the stop path releases recorder, camera and timer, and
         * the start path prepares a new recorder, starts it, starts the countdown and sets focus.
         */
        public void setStartStopRecording(){
            if (recording) {
            	recording=false;
        		try {
        			mediaRecorder.stop(); // finished recording so we'll stop the mMediaRecorder
        		} catch (RuntimeException e) {
        			// No valid data was received yet; the recorder is still released below.
        		}
        		// Recorder is released before the camera because releaseMediaRecorder locks
        		// myCamera, and releaseCamera then sets it to null.
        		releaseMediaRecorder(); // release the MediaRecorder object
        		releaseCamera(); // release the camera for other applications to use
        		stopTimer();
            }
            else {
            			//Release Camera before MediaRecorder start
                    	releaseCamera(); 
                    	// prepareMediaRecorder opens a fresh camera through getCameraInstance,
                    	// which is why the current one is released just above.
                    	if (!prepareMediaRecorder()){
                    		Toast.makeText(ba.applicationContext, "Fail in prepareMediaRecorder()!\n - Ended -", Toast.LENGTH_LONG).show();
                    		// prepareMediaRecorder may already have opened a camera before
                    		// failing, so it is released here too.
                    		releaseCamera();
                    		return;
                        }
						mHandler.postDelayed(new Runnable() { @Override public void run() {
						}}, 2000);
                    		{ 
				            	// The countdown gets the same length as the recorder's maximum
				            	// duration.
				            	mediaRecorder.start();
                            	startTimer(maximumduration);
				        		recording = true;
				        		// Prefers continuous video focus, falls back to infinity focus,
				        		// and leaves the focus mode alone when neither is supported.
				        		Camera.Parameters params = myCamera.getParameters();
								List<String> FocusModes = params.getSupportedFocusModes();
			                    if(FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
			                        //Set continuous video focus, if it's supported 
			                        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);

			                    } else {
			                    	if(FocusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
				                    	params.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
				                    }
			                    }
			                    //Save the camera parameter settings to the camera
								myCamera.setParameters(params);
				        	}
			}
        }

    /*------------------- camera -------------------*/

        /** Gets an instance of the Camera object. */
        private Camera getCameraInstance(){
            Camera camera = null;
			// Both lookups run so CAMERA_BACK, CAMERA_FRONT and the cached quality lists reflect
			// the current device before ctu is adjusted.
			getBackFacingCamera();
			getFrontFacingCamera();
			
            if ((CAMERA_BACK == 0 && CAMERA_FRONT == 1)){ctu = ctu;} //Both cameras present: keep the chosen one (0 = back, 1 = front)
            // Only these id layouts are handled; for any other, such as a back camera at id 1, ctu
            // is left as set.
            if ((CAMERA_BACK == 0 && CAMERA_FRONT == -1)){ctu = 0;} //Front camera not available  
            if ((CAMERA_BACK == -1 && CAMERA_FRONT == 0)){ctu = 0;} //Back camera not available  
            try {
                // With both cameras at ids 0 and 1, setCameraToUse(1) opens id 1 here; on an
                // exception the catch block opens the platform default camera instead.
                camera = Camera.open(ctu);
                
                {
                    List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
                    cntr = 0;
                    for (int i = 0; i < sizes.size(); i++) {
						Camera.Size vs = sizes.get(i);
						int width = vs.width;
						int height = vs.height;
                    }
                }
            }
            catch (Exception e)	{
                //Opening the chosen camera failed, fall back to the default camera
                camera = Camera.open();
                {
                    List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
                    cntr = 0;
                    for (int i = 0; i < sizes.size(); i++) {
						Camera.Size vs = sizes.get(i);
						int width = vs.width;
						int height = vs.height;
                    }
                }

            }
            return camera;
        }


        private boolean prepareMediaRecorder(){
        	// Replaces myCamera with a new instance, so the caller must have released the previous
        	// one.
        	myCamera = getCameraInstance();
        	mediaRecorder = new MediaRecorder();
            
            // The listener is attached before prepare so the duration and size limits set below
            // reach it.
            mediaRecorder.setOnInfoListener(infoListener);

            myCamera.setDisplayOrientation(0);
            mediaRecorder.setOrientationHint(0);

            // The camera must be unlocked before setCamera so the media recorder can use it;
            // releaseMediaRecorder locks it again.
            myCamera.unlock();
            mediaRecorder.setCamera(myCamera);

            //Step 2: Set sources
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            // Sources must be set before setProfile, which also sets the output format and
            // encoders.
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            //Step 3: Set a CamcorderProfile
            try {
            // Trace: back only at id 0 gives (0, -1) and uses the default camera's profile; front
            // only gives (-1, 0) and matches the second line using the front id; both at ids 0 and
            // 1 match only the third, using ctu. Any failure releases the recorder and returns
            // false.
            if ((CAMERA_BACK == 0 && CAMERA_FRONT < 1) ){mediaRecorder.setProfile(CamcorderProfile.get(qualityvalue));}
            if ((CAMERA_BACK < 0 && CAMERA_FRONT <= 1)){mediaRecorder.setProfile(CamcorderProfile.get(getFrontFacingCamera(), qualityvalue));}

            if ((CAMERA_BACK >= 0 && CAMERA_FRONT >= 0)){mediaRecorder.setProfile(CamcorderProfile.get(ctu, qualityvalue));}
            } catch (RuntimeException e) {
            	releaseMediaRecorder();
            	return false;
            }

            
            //Create folder on sdcard if it doesn't exist.
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "/" + foldername);
            // The folder under external storage is created on demand.
            if(!mediaStorageDir.exists()) {
            	mediaStorageDir.mkdirs();
            }

            //OPTIONAL - add a timestamp to the video filename
            Date date = new Date();  
            // Locale.ENGLISH keeps the stamp in ASCII digits whatever the device locale; the
            // result has the form yyyyMMdd_HHmmss.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            String vidstamp = sdf.format(date.getTime());  
            // With a stamp the file is /sdcard/<folder>/<name>_<stamp>.mp4; without one, the same
            // name is reused and each recording writes to that one path.
            if (atstfn == true) {
            	mediaRecorder.setOutputFile("/sdcard/" + foldername + "/"+ videoname + "_" + vidstamp + ".mp4");
			}
            if (atstfn == false) {
            	mediaRecorder.setOutputFile("/sdcard/" + foldername + "/"+ videoname + ".mp4");
			}
            
            mediaRecorder.setMaxDuration(maximumduration); // Set max duration [default 60000] ms (1 minute)  
            mediaRecorder.setMaxFileSize(maximumfilesize); // Set max file size [default 5000000] bytes

            //Step 5: Set the preview output
            mediaRecorder.setPreviewDisplay(cv.getHolder().getSurface());

            //Step 6: Prepare configured MediaRecorder
            try {
               // Prepare must come after every setter above; if it fails, the recorder is released
               // and false is returned, leaving the camera to the caller.
               mediaRecorder.prepare();

            } catch (IllegalStateException e) {
            	releaseMediaRecorder();
                return false;
            } catch (IOException e) {
            	releaseMediaRecorder();
                return false;
            } return true;
        }

        
        /**
         * Frees recorder then camera in the order releaseMediaRecorder needs, and does nothing for
         * parts that are already null.
         */
        public void releaseResources() { 
            releaseMediaRecorder();
            releaseCamera();
        }
        
        private void releaseMediaRecorder(){
            // Because myCamera.lock() follows, this must run before releaseCamera, and every
            // caller in the class keeps that order.
            if (mediaRecorder != null) {
            	mediaRecorder.reset();
            	mediaRecorder.release();
                mediaRecorder = null;

                myCamera.lock(); // lock camera for later use
            }
        }

        private void releaseCamera(){
            if (myCamera != null){
            	// Set to null after release so a second call does nothing and the zoom methods
            	// skip.
            	myCamera.release();
            	myCamera = null;
            }
        }
        
        
        /**
         * Sets both the recorder limit and the countdown length, applied at the next start.
         */
        public void setMaximimDuration(int maximumduration) {
        	this.maximumduration = maximumduration;
        }
        
        public void setMaximumFileSize(long maximumfilesize) {
        	this.maximumfilesize = maximumfilesize;
        }
        
        /**
         * Acts only while recording: it flips isFlashOn first, but changes the torch and raises
         * the event only when the camera lists flash modes. Continuous video focus is reapplied
         * with each change when supported.
         */
        public void toggleFlash(){
            if ((recording == true) && (!isFlashOn)) { // If video is being recorded and flash mode is off
                    // Turn on Flash mode
                    isFlashOn = true;
                    Camera.Parameters params = myCamera.getParameters();
                    if (params.getSupportedFlashModes() != null) {
                            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);}
                            myCamera.setParameters(params);
                            if (ba.subExists(eventName+"_flash_toggled")) {ba.raiseEvent2(ba, false, eventName+"_flash_toggled", true, isFlashOn);}
                    }
            } else if ((recording == true) && (isFlashOn)) { // If video is being recorded and flash mode is on
                    // Turn off Flash mode
                    isFlashOn = false;
                    Camera.Parameters params = myCamera.getParameters();
                    if (params.getSupportedFlashModes() != null) {
                            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);}
                            myCamera.setParameters(params);
                            if (ba.subExists(eventName+"_flash_toggled")) {ba.raiseEvent2(ba, false, eventName+"_flash_toggled", true, isFlashOn);}
                    }
            }	
        }

        /**
         * Steps zoom up by one per call and rereads the maximum each time; at the maximum (for
         * example 30 of 30) nothing changes.
         */
        public void ZoomIn() {
        	if (myCamera !=null) {
        		Camera.Parameters params = myCamera.getParameters();
            	if (params.isZoomSupported()) {
            		maxZoomLevel = params.getMaxZoom();
                    if (currentZoomLevel < maxZoomLevel) {
                        currentZoomLevel += 1;
                        params.setZoom(currentZoomLevel);
                        myCamera.setParameters(params); 
                    }
                }
            }
        }

        /**
         * Steps down by one and stops at 0.
         */
        public void ZoomOut() {
        	if (myCamera !=null) {
        		Camera.Parameters params = myCamera.getParameters();
            	if (params.isZoomSupported()) {
                    if (currentZoomLevel > 0) {
                        currentZoomLevel -= 1;
                        params.setZoom(currentZoomLevel);
                        myCamera.setParameters(params); 
                    }
                }
            }
        }
        
        //This method allows the developer to change video recording quality from the basic one.
        public void setVideoQuality(int qualityvalue) {
        	// Read only when the next recording is prepared; it should be one of the QUALITY_
        	// values above.
        	this.qualityvalue = qualityvalue;
        }
        
        /**
         * Accepts only values strictly below the maximum: with a maximum of 30, 29 is applied and
         * 30 is ignored.
         */
        public void setZoomWithSlider(int currentZoomLevel) {
        	if (myCamera !=null) {
        		Camera.Parameters params = myCamera.getParameters();
            	if (params.isZoomSupported()) {
            		maxZoomLevel = params.getMaxZoom();
                    if (currentZoomLevel < maxZoomLevel) {
                        this.currentZoomLevel = currentZoomLevel;
                        params.setZoom(currentZoomLevel);
                        myCamera.setParameters(params); 
                    }
                }
            }
        }
        
        /**
         * Controls only the limit-reached toasts; the failure toasts in _initialize and
         * setStartStopRecording are always shown.
         */
        public void setShowToastMessages(boolean stm) {
        	this.stm  = stm  ;
        }
        
        
    /* EVENTS:
     * 1. max_file_size_reached
     * 2. max_duration_reached
     * 3. flash_toggled
     * 4. recording_time_remaining
     */
        
    /* METHODS:
     * 1. setmaximimduration
     * 2. setmaximumfilesize
     * 3. setvideoname
     * 4. setshowtoastmessages
     * 5. setstopcameraonmaxsizeduration
     * 6. setcameratouse
     * 7. setmaximumdurationreachedtoastmessage
     * 8. setmaximumfilesizereachedtoastmessage
     * 9. setvideofoldername
     * 10. setaddtimestamptofilename
     * 11. setVideoQuality */
        
	public void setVideoName(String videoname) {
		// Used as the file name prefix at the next prepare.
		this.videoname = videoname;
	}
    
    /**
     * When true, the info listener stops and releases everything itself once a limit is hit.
     */
    public void setStopCameraOnMaxSizeDuration(boolean scomsd) {
    	this.scomsd = scomsd;
    }
    
    /**
     * Takes effect the next time getCameraInstance runs, and is kept only when both cameras are
     * found at ids 0 and 1.
     */
    public void setCameraToUse(int ctu) {
    	this.ctu = ctu;
    }
    
    public void setMaximumDurationReachedToastMessage(String mdrtm) {
    	this.mdrtm = mdrtm;
    }
    
    public void setMaximumFileSizeReachedToastMessage(String mfsrtm) {
    	this.mfsrtm = mfsrtm;
    }
    
    /**
     * Folder name under external storage, used both for the mkdirs call and in the output path.
     */
    public void setVideoFolderName(String foldername) {
    	this.foldername = foldername;
    }
    
    /**
     * Active countdown, or null when none is running.
     */
    private CountDownTimer counter =null;
    
    
    /**
     * Ticks every 1000 ms and formats the rest as minutes:seconds without padding, so 65000 ms
     * gives "1:5" and 59500 ms gives "0:59". The event is raised only when the text changes, and
     * onFinish sends "00:00" instead.
     */
    private void startTimer(long duration){
        counter = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time as minutes:seconds
                long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(min);
                String formattedString = "" + String.format("%d:%d", min, sec);
                if (!formattedString.equals(oldtimestring)) {
                	if (ba.subExists(eventName+"_recording_time_remaining")) {ba.raiseEvent2(ba, false, eventName+"_recording_time_remaining", true, formattedString);}                	
                	oldtimestring = formattedString;
                }
            }

            @Override
            public void onFinish()
            {
            	if (ba.subExists(eventName+"_recording_time_remaining")) {ba.raiseEvent2(ba, false, eventName+"_recording_time_remaining", true, "00:00");}
            }
        }.start();
    }
        
    /**
     * Clears oldtimestring so the first tick of the next recording always raises the event.
     */
    public void stopTimer()
    {
        if(counter != null)
        {
            counter.cancel();
            counter = null;
            oldtimestring = "";
        }
    }

    /**
     * When false, every recording writes to the same file name.
     */
    public void setAddTimeStampToFileName(boolean atstfn) {
    	this.atstfn = atstfn;
    }
    
    /*----------------------  externalCam ---------------------*/

        private Camera initFrontCamera() {
                        // Opens the camera found by getFrontFacingCamera and stores it as
                        // myCamera.
                        int frontCameraId = getFrontFacingCamera();
                        myCamera = Camera.open(frontCameraId);
                return myCamera;
        }

        private Camera initBackCamera() {
                        int backCameraId = getBackFacingCamera();
                        myCamera = Camera.open(backCameraId);
                return myCamera;
        }
        
        /**
         * Checks the package manager for any camera, front or back, and does not need an open
         * camera.
         */
        public boolean hasCamera() {return BA.applicationContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);}
        
        /**
         * Returns true only with an open camera, a current flash mode, and at least one supported
         * mode besides a lone "off": ["off"] gives false and ["off","torch"] gives true.
         */
        public boolean hasFlash() {
                if (myCamera == null) {return false;} 

                Camera.Parameters parameters = myCamera.getParameters();
                if (parameters.getFlashMode() == null) { return false; }
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                if (supportedFlashModes == null || supportedFlashModes.isEmpty() || supportedFlashModes.size() == 1 && supportedFlashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF)) { return false; }
                return true;
        }
        
        /**
         * Returns the first front-facing id, or -1 if none. As side effects it stores the result
         * in CAMERA_FRONT, sets cameraFront and rebuilds frontsupported; for ids 0 back and 1
         * front it returns 1.
         */
        public int getFrontFacingCamera() {
    	        int cameraID = -1;
    	        // Search for the front facing camera
    	        int numberOfCameras = Camera.getNumberOfCameras();
    	        for (int i = 0; i < numberOfCameras; i++) {
    	            Camera.CameraInfo info = new Camera.CameraInfo();
    	            Camera.getCameraInfo(i, info);
    	            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
    	                cameraID = i;
    	                getFrontSupportedVideoQuality(cameraID); /*This is where you query the camera capabilities.*/
                        cameraFront = true;
    	                break;
    	            }
    	        }
    	        CAMERA_FRONT = cameraID;
    	        return cameraID;
        }
        
        /**
         * Mirror of the front lookup: it writes CAMERA_BACK, clears cameraFront when found and
         * rebuilds backsupported.
         */
        public int getBackFacingCamera() {
    	        int cameraID = -1;
    	        // Search for the back facing camera
    	        int numberOfCameras = Camera.getNumberOfCameras();
    	        for (int i = 0; i < numberOfCameras; i++) {
    	            Camera.CameraInfo info = new Camera.CameraInfo();
    	            Camera.getCameraInfo(i, info);
    	            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
    	                cameraID = i;
    	                getBackSupportedVideoQuality(cameraID); /* This is where you query the camera capabilities. */  
                        cameraFront = false;
    	                break;
    	            }
    	        }
    	        CAMERA_BACK = cameraID;
    	        return cameraID;
        }

        private ArrayList<String> backsupported;
        /**
         * Builds a fresh list of profile names that the given camera id supports, checking 1080P
         * down to QVGA and then LOW and HIGH, and keeps it in backsupported.
         */
        public ArrayList<String> getBackSupportedVideoQuality(int backsupporteddevice) {
                backsupported = new ArrayList<String>();
                if (CamcorderProfile.hasProfile(backsupporteddevice, CamcorderProfile.QUALITY_1080P)) {backsupported.add("QUALITY_1080P");} //1920x1080
                if (CamcorderProfile.hasProfile(backsupporteddevice, CamcorderProfile.QUALITY_720P)) {backsupported.add("QUALITY_720P");} //1280x720
                if (CamcorderProfile.hasProfile(backsupporteddevice, CamcorderProfile.QUALITY_480P)) {backsupported.add("QUALITY_480P");} //720x480
                if (CamcorderProfile.hasProfile(backsupporteddevice, CamcorderProfile.QUALITY_CIF)) {backsupported.add("QUALITY_CIF");} //352x288
                if (CamcorderProfile.hasProfile(backsupporteddevice, CamcorderProfile.QUALITY_QCIF)) {backsupported.add("QUALITY_QCIF");} //176x144
                if (CamcorderProfile.hasProfile(backsupporteddevice, CamcorderProfile.QUALITY_QVGA)) {backsupported.add("QUALITY_QVGA");} //320x240
                if (CamcorderProfile.hasProfile(backsupporteddevice, CamcorderProfile.QUALITY_LOW)) {backsupported.add("QUALITY_LOW");} //the lowest available resolution - The quality level is device specific
                if (CamcorderProfile.hasProfile(backsupporteddevice, CamcorderProfile.QUALITY_HIGH)) {backsupported.add("QUALITY_HIGH");} //the highest available resolution - The quality level is device specific.
                return backsupported;
        }
    
    	private ArrayList<String> frontsupported;
    	/**
    	 * Same probe as the back list, stored in frontsupported; the names match the QUALITY_
    	 * fields, not their numeric values.
    	 */
    	public ArrayList<String> getFrontSupportedVideoQuality(int frontsupporteddevice) {
                frontsupported = new ArrayList<String>();
                if (CamcorderProfile.hasProfile(frontsupporteddevice, CamcorderProfile.QUALITY_1080P)) {frontsupported.add("QUALITY_1080P");} //1920x1080
                if (CamcorderProfile.hasProfile(frontsupporteddevice, CamcorderProfile.QUALITY_720P)) {frontsupported.add("QUALITY_720P");} //1280x720
                if (CamcorderProfile.hasProfile(frontsupporteddevice, CamcorderProfile.QUALITY_480P)) {frontsupported.add("QUALITY_480P");} //720x480
                if (CamcorderProfile.hasProfile(frontsupporteddevice, CamcorderProfile.QUALITY_CIF)) {frontsupported.add("QUALITY_CIF");} //352x288
                if (CamcorderProfile.hasProfile(frontsupporteddevice, CamcorderProfile.QUALITY_QCIF)) {frontsupported.add("QUALITY_QCIF");} //176x144
                if (CamcorderProfile.hasProfile(frontsupporteddevice, CamcorderProfile.QUALITY_QVGA)) {frontsupported.add("QUALITY_QVGA");} //320x240
                if (CamcorderProfile.hasProfile(frontsupporteddevice, CamcorderProfile.QUALITY_LOW)) {frontsupported.add("QUALITY_LOW");} //the lowest available resolution - The quality level is device specific
                if (CamcorderProfile.hasProfile(frontsupporteddevice, CamcorderProfile.QUALITY_HIGH)) {frontsupported.add("QUALITY_HIGH");} //the highest available resolution - The quality level is device specific.
                return frontsupported;
        }
    
}
