// Stand-in for the EZcamera B4A library: takes a still photo of what is in front of the camera.
package net.garstangs.ezcamera;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Device contract: {@link #nextImage} is what the phone stand-in or a test puts in front of the
 * camera, the bytes of a JPEG/PNG image (byte[]) or the path of an image file (String). TakePicture
 * writes those bytes to dir/fileName and raises {@code <event>_picturetaken(true)} on the main looper;
 * with nothing in front of the camera (null) or when the file cannot be written it raises
 * {@code _picturetaken(false)}.
 */
public class EZcamera {
    public static volatile Object nextImage;

    private final Handler main = new Handler(Looper.getMainLooper());
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    public void TakePicture(String dir, String fileName) {
        boolean ok = capture(nextImage, new File(dir, fileName));
        main.post(() -> ba.raiseEvent(this, eventName + "_picturetaken", ok));
    }

    /** Writes the image (byte[] or a file path) to target; false when there is none or writing fails. */
    public static boolean capture(Object image, File target) {
        try {
            byte[] data;
            if (image instanceof byte[]) data = (byte[]) image;
            else if (image != null) data = Files.readAllBytes(new File(image.toString()).toPath());
            else return false;
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(data);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
