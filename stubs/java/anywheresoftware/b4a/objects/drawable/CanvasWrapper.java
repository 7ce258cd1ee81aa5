// Stand-in for the B4A runtime (anywheresoftware.b4a): Canvas drawing on a mutable bitmap, with the Bitmap and Rect wrappers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
    private Bitmap bitmap;

    /** Draws on bitmap, which must be mutable (BitmapWrapper.InitializeMutable). */
    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        setObject(new Canvas(bitmap));
    }

    public BitmapWrapper getBitmap() {
        BitmapWrapper w = new BitmapWrapper();
        w.setObject(bitmap);
        return w;
    }

    public void DrawColor(int color) {
        getObject().drawColor(color);
    }

    public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
        getObject().drawBitmap(b, src, dest, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    /** Draws text with its baseline at y; textSize is in scaled points, like a label's. */
    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Object align) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(textSize * ba.context.getResources().getDisplayMetrics().scaledDensity);
        p.setColor(color);
        p.setTextAlign((Paint.Align) align);
        getObject().drawText(text, x, y, p);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads an image file (dir may be File.getDirAssets()). */
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = File.OpenInput(dir, fileName).getObject();
            try {
                Initialize2(in);
            } finally {
                in.close();
            }
            if (getObject() == null)
                throw new IOException("Error loading bitmap: " + dir + "/" + fileName);
        }

        public void Initialize2(InputStream in) {
            setObject(BitmapFactory.decodeStream(in));
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }

        public void WriteToStream(OutputStream out, int quality, Object format) {
            getObject().compress((Bitmap.CompressFormat) format, quality, out);
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
