// Stand-in for the B4A RandomAccessFile library (AsyncStreams): reads and writes a stream pair on background threads.
package anywheresoftware.b4a.randomaccessfile;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Written bytes go out in order on a writer thread; read bytes raise {@code <prefix>_newdata(byte[])}.
 * The end of the input raises {@code _terminated}, an I/O failure {@code _error}; both are raised on the
 * main looper and close the streams. After Close (or either event) IsInitialized is false again, and
 * nothing more of that session is raised.
 */
public class AsyncStreams {
    private static final byte[] STOP = new byte[0];
    private final Handler main = new Handler(Looper.getMainLooper());
    private BA ba;
    private String prefix;
    private InputStream in;
    private OutputStream out;
    /** The current session's write queue; null while closed. */
    private volatile LinkedBlockingQueue<byte[]> queue;

    public void Initialize(BA ba, InputStream in, OutputStream out, String prefix) {
        Close();
        this.ba = ba;
        this.prefix = prefix.toLowerCase();
        this.in = in;
        this.out = out;
        final LinkedBlockingQueue<byte[]> session = new LinkedBlockingQueue<>();
        queue = session;
        if (in != null) start(() -> readLoop(in, session), "AsyncStreams-in");
        if (out != null) start(() -> writeLoop(out, session), "AsyncStreams-out");
    }

    private static void start(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    public boolean IsInitialized() {
        return queue != null;
    }

    public boolean Write(byte[] data) {
        LinkedBlockingQueue<byte[]> q = queue;
        if (q == null || out == null) return false;
        q.add(data.clone());
        return true;
    }

    /** Ends the session: bytes already written still go out; the input stream is closed. */
    public void Close() {
        LinkedBlockingQueue<byte[]> q = queue;
        if (q == null) return;
        queue = null;
        q.add(STOP);
        try {
            if (in != null) in.close();
        } catch (IOException e) {
            // ignored while closing
        }
    }

    private void readLoop(InputStream s, LinkedBlockingQueue<byte[]> session) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = s.read(buf)) >= 0) {
                if (n == 0) continue;
                final byte[] data = Arrays.copyOf(buf, n);
                main.post(() -> {
                    if (queue == session) ba.raiseEvent(this, prefix + "_newdata", (Object) data);
                });
            }
            fail(session, "_terminated");
        } catch (IOException e) {
            fail(session, "_error");
        }
    }

    private void writeLoop(OutputStream s, LinkedBlockingQueue<byte[]> session) {
        try {
            for (byte[] b = session.take(); b != STOP; b = session.take()) {
                s.write(b);
                s.flush();
            }
        } catch (IOException e) {
            fail(session, "_error");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void fail(LinkedBlockingQueue<byte[]> session, String event) {
        main.post(() -> {
            if (queue != session) return;
            Close();
            ba.raiseEvent(this, prefix + event);
        });
    }
}
