// Stand-in for agraham's JpegUtils library (ExifUtils): reads a JPEG's EXIF tags with Android's ExifInterface.
package anywheresoftware.b4a.agraham.jpegutils;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public class ExifUtils {
    private ExifInterface exif;

    public void Initialize(String dir, String fileName) throws IOException {
        exif = new ExifInterface(new File(dir, fileName).getPath());
    }

    /** The tag's value as text, e.g. "6" for Orientation; "" when the image has no such tag. */
    public String getAttribute(String tag) {
        String v = exif.getAttribute(tag);
        return v == null ? "" : v;
    }
}
