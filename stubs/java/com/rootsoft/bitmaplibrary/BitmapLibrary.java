// Stand-in for the rootsoft BitmapLibrary for B4A: scales and rotates bitmaps with Android's Matrix.
package com.rootsoft.bitmaplibrary;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import anywheresoftware.b4a.BA;

public class BitmapLibrary {
    public void Initialize(BA ba, String eventName) {
    }

    public int getWidth(Bitmap b) {
        return b.getWidth();
    }

    public int getHeight(Bitmap b) {
        return b.getHeight();
    }

    public Bitmap scaleBitmap(Bitmap b, float scaleX, float scaleY) {
        Matrix m = new Matrix();
        m.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
    }

    /** Rotated clockwise by degrees. */
    public Bitmap rotateBitmap(Bitmap b, float degrees) {
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
    }
}
