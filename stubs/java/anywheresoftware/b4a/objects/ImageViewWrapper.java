// Stand-in for the B4A runtime (anywheresoftware.b4a): ImageView showing a bitmap; Gravity picks how it is scaled.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ImageView v = new ImageView(context(ba));
            v.setScaleType(ImageView.ScaleType.FIT_XY);
            setObject(v);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        Drawable d = getObject().getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** FILL stretches the bitmap over the view; other values place it unscaled (CENTER) or fitted at the start. */
    public void setGravity(int gravity) {
        ImageView.ScaleType t;
        if (gravity == Gravity.FILL)
            t = ImageView.ScaleType.FIT_XY;
        else if (gravity == Gravity.CENTER)
            t = ImageView.ScaleType.CENTER;
        else
            t = ImageView.ScaleType.FIT_START;
        getObject().setScaleType(t);
    }
}
