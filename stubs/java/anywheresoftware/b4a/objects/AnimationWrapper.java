// Stand-in for the B4A runtime (anywheresoftware.b4a): Animation, here a translate animation started on a view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    /** Moves a view from (fromDX, fromDY) to (toDX, toDY) pixels away from its place. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
