// Stand-in for the AndroidVideoCapture sample's preview view: a SurfaceView showing the camera's preview.
package com.exercise.AndroidVideoCapture;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class MyCameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final Camera camera;

    public MyCameraSurfaceView(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // the camera was released or cannot preview: the view stays blank
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) return;
        try {
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // see surfaceCreated
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
