// Stand-in for the B4A RandomAccessFile library (anywheresoftware.b4a.randomaccessfile): streams that count the bytes passing through.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingStreams {
    /** Wraps an output stream; getObject() is the stream to write to, getCount() the bytes written so far. */
    public static class CountingOutput extends AbsObjectWrapper<OutputStream> {
        private volatile long count;

        public void Initialize(OutputStream out) {
            count = 0;
            setObject(new FilterOutputStream(out) {
                @Override
                public void write(int b) throws IOException {
                    out.write(b);
                    count++;
                }

                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    out.write(b, off, len);
                    count += len;
                }
            });
        }

        public long getCount() {
            return count;
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
