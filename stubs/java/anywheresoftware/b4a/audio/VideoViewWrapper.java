// Stand-in for the B4A Audio library (VideoViewWrapper): plays a video file or URL in Android's VideoView.
package anywheresoftware.b4a.audio;

import android.net.Uri;
import android.widget.VideoView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;

/** Raises {@code <event>_complete} when playback reaches the end. */
public class VideoViewWrapper extends ViewWrapper<VideoView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new VideoView(context(ba)));
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setOnCompletionListener(mp -> ba.raiseEvent(getObject(), eventName + "_complete"));
    }

    /** Loads dir/fileName, or the URL fileName when dir is "http". */
    public void LoadVideo(String dir, String fileName) {
        if (dir.equals("http")) getObject().setVideoURI(Uri.parse(fileName));
        else getObject().setVideoPath(new File(dir, fileName).getPath());
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    public void Stop() {
        getObject().stopPlayback();
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }
}
