// Stand-in for the B4A Audio library (AudioRecordApp): recording with the phone's recorder; only video is used.
package anywheresoftware.b4a.audio;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import net.garstangs.ezcamera.EZcamera;

import java.io.File;

public class AudioRecordApp {

    /**
     * Device contract: {@link #nextVideo} is what the camera records, the bytes of a video file
     * (byte[]) or its path (String). Record writes them to dir/fileName and raises
     * {@code <event>_recordcomplete(true)} on the main looper; with nothing to record (null) it raises
     * {@code _recordcomplete(false)}, as when the user cancels the recorder.
     */
    public static class VideoRecordApp {
        public static volatile Object nextVideo;

        private final Handler main = new Handler(Looper.getMainLooper());
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase();
        }

        public void Record(BA ba, String dir, String fileName) {
            boolean ok = EZcamera.capture(nextVideo, new File(dir, fileName));
            main.post(() -> ba.raiseEvent(this, eventName + "_recordcomplete", ok));
        }
    }
}
