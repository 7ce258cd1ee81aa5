// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.streams): File, the app's folders and file helpers on the Android Context.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Folders are plain paths, except DirAssets ("AssetsDir": the APK's assets, read through the AssetManager; names are
 * tried as given, then in lower case as B4A stores them) and "ContentDir" (the file name is a content:// URI, as
 * Phone.ContentChooser returns it). Code reading files given as (dir, name) should go through OpenInput.
 */
public class File {
    public static final String ASSETS = "AssetsDir";
    public static final String CONTENT = "ContentDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    /** The app's own external folder (Context.getExternalFilesDir), or files/external when there is none. */
    public static String getDirDefaultExternal() {
        java.io.File d = BA.applicationContext.getExternalFilesDir(null);
        if (d == null) d = new java.io.File(BA.applicationContext.getFilesDir(), "external");
        d.mkdirs();
        return d.getAbsolutePath();
    }

    /** The storage root (Environment.getExternalStorageDirectory). */
    public static String getDirRootExternal() {
        java.io.File d = Environment.getExternalStorageDirectory();
        d.mkdirs();
        return d.getAbsolutePath();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).toString();
    }

    public static boolean Exists(String dir, String name) {
        if (ASSETS.equals(dir)) {
            try {
                openAsset(name).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static long Size(String dir, String name) throws IOException {
        if (ASSETS.equals(dir) || CONTENT.equals(dir)) return readAll(open(dir, name)).length;
        return new java.io.File(dir, name).length();
    }

    /** The names in the folder, or an uninitialised List when it is not a readable folder. */
    public static List ListFiles(String dir) {
        List l = new List();
        String[] names = new java.io.File(dir).list();
        if (names != null) l.setObject(new ArrayList<Object>(Arrays.asList((Object[]) names)));
        return l;
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(open(dir, name));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
        return w;
    }

    /** Copies the stream to its end; neither stream is closed. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // Unlike B4A's File.Copy2, which closes the input stream once the copy ends, this stub
        // leaves it open, so a caller must close the input itself; Copy does this in its finally
        // block.
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }

    public static void Copy(String dirSrc, String fileSrc, String dirDst, String fileDst) throws IOException {
        InputStream in = open(dirSrc, fileSrc);
        try (OutputStream out = new FileOutputStream(new java.io.File(dirDst, fileDst))) {
            Copy2(in, out);
        } finally {
            in.close();
        }
    }

    public static String ReadString(String dir, String name) throws IOException {
        return new String(readAll(open(dir, name)), StandardCharsets.UTF_8);
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static InputStream open(String dir, String name) throws IOException {
        if (ASSETS.equals(dir)) return openAsset(name);
        if (CONTENT.equals(dir)) {
            InputStream in = BA.applicationContext.getContentResolver().openInputStream(Uri.parse(name));
            if (in == null) throw new FileNotFoundException(name);
            return in;
        }
        return new FileInputStream(new java.io.File(dir, name));
    }

    private static InputStream openAsset(String name) throws IOException {
        try {
            return BA.applicationContext.getAssets().open(name);
        } catch (FileNotFoundException e) {
            if (name.equals(name.toLowerCase())) throw e;
            return BA.applicationContext.getAssets().open(name.toLowerCase());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return anywheresoftware.b4a.keywords.Bit.InputStreamToBytes(in);
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
            setObject(new ByteArrayInputStream(buffer, start, length));
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void InitializeToBytesArray(int startSize) {
            setObject(new ByteArrayOutputStream(Math.max(startSize, 32)));
        }

        public byte[] ToBytesArray() {
            return ((ByteArrayOutputStream) getObject()).toByteArray();
        }

        public void WriteBytes(byte[] buffer, int start, int length) throws IOException {
            getObject().write(buffer, start, length);
        }

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize2(InputStream in, String charset) throws IOException {
            setObject(new BufferedReader(new InputStreamReader(in, charset)));
        }

        /** The rest of the text. */
        public String ReadAll() throws IOException {
            // Unlike B4A's TextReader.ReadAll, which closes the stream after reading the rest of
            // the text, this stub leaves the reader open until Close is called.
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int n;
            while ((n = getObject().read(buf)) > 0) sb.append(buf, 0, n);
            return sb.toString();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
