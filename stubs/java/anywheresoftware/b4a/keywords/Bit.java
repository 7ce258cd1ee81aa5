// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords): Bit, bitwise helpers and stream reading.
package anywheresoftware.b4a.keywords;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }

    public static String ToHexString(int value) {
        return Integer.toHexString(value);
    }

    /** Reads the stream to its end, closes it and returns the bytes. */
    public static byte[] InputStreamToBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        try {
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
