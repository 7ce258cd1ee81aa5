// Stand-in for the B4A Serial library (anywheresoftware.b4a.objects.Serial): Bluetooth serial link to a printer, kept as a file.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Device contract (the phone stand-in or a test sets these):
 * <ul>
 * <li>{@link #pairedDevices}: the printers in reach, name to MAC address, in discovery order.</li>
 * <li>{@link #adapterPresent}: false makes the phone have no Bluetooth adapter at all.</li>
 * <li>{@link #adapterOn}: whether the adapter is switched on (Enable switches it on).</li>
 * </ul>
 * Connect(mac) raises {@code <event>_connected(success)}: true only for a declared address. Every byte
 * written to the connection is appended to {@link #printerFile(String)}, i.e.
 * {@code <filesDir>/printer-<mac with ':' replaced by '-'>.bin}.
 */
public class Serial {
    public static final Map<String, String> pairedDevices = new LinkedHashMap<>();
    public static volatile boolean adapterPresent = true;
    public static volatile boolean adapterOn = true;

    static final Handler main = new Handler(Looper.getMainLooper());

    private String eventName;
    private InputStream in;
    private OutputStream out;

    public static File printerFile(String mac) {
        return new File(BA.applicationContext.getFilesDir(), "printer-" + mac.replace(':', '-') + ".bin");
    }

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase();
    }

    /** Waits for a remote device to connect; no remote device ever connects to the phone here. */
    public void Listen(BA ba) {
    }

    public void Connect(final BA ba, final String mac) {
        Disconnect();
        boolean ok = adapterPresent && adapterOn && mac != null && pairedDevices.containsValue(mac);
        if (ok) {
            try {
                out = new FileOutputStream(printerFile(mac), true);
                in = new LinkInput();
            } catch (IOException e) {
                ok = false;
            }
        }
        final boolean success = ok;
        main.post(() -> ba.raiseEvent(this, eventName + "_connected", success));
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void Disconnect() {
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (IOException e) {
            // already closed
        }
        in = null;
        out = null;
    }

    /** The printer never sends anything: reads block until the link is closed, then report its end. */
    static class LinkInput extends InputStream {
        private boolean closed;

        @Override
        public synchronized int read() throws IOException {
            while (!closed) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw new IOException("interrupted");
                }
            }
            return -1;
        }

        @Override
        public synchronized void close() {
            closed = true;
            notifyAll();
        }
    }

    /** The phone's Bluetooth adapter: discovery finds the declared printers. */
    public static class BluetoothAdmin {
        public final int STATE_OFF = BluetoothAdapter.STATE_OFF, STATE_TURNING_ON = BluetoothAdapter.STATE_TURNING_ON,
                STATE_ON = BluetoothAdapter.STATE_ON;
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase();
        }

        public boolean IsEnabled() {
            return adapterPresent && adapterOn;
        }

        /** Starts switching the adapter on; {@code _statechanged(STATE_ON, old)} follows on the looper. */
        public boolean Enable() {
            if (!adapterPresent) return false;
            if (!adapterOn) {
                adapterOn = true;
                main.post(() -> ba.raiseEvent(this, eventName + "_statechanged", STATE_TURNING_ON, STATE_OFF));
                main.post(() -> ba.raiseEvent(this, eventName + "_statechanged", STATE_ON, STATE_TURNING_ON));
            }
            return true;
        }

        /** Raises {@code _devicefound(name, mac)} for each printer in reach, then {@code _discoveryfinished}. */
        public boolean StartDiscovery() {
            if (!IsEnabled()) return false;
            for (Map.Entry<String, String> d : new LinkedHashMap<>(pairedDevices).entrySet())
                main.post(() -> ba.raiseEvent(this, eventName + "_devicefound", d.getKey(), d.getValue()));
            main.post(() -> ba.raiseEvent(this, eventName + "_discoveryfinished"));
            return true;
        }
    }
}
