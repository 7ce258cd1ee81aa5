// Stand-in for the B4A runtime (anywheresoftware.b4a): horizontal progress bar from 0 to 100.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ProgressBar p = new ProgressBar(context(ba), null, android.R.attr.progressBarStyleHorizontal);
            p.setMax(100);
            setObject(p);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void setProgress(int progress) {
        getObject().setProgress(progress);
    }
}
