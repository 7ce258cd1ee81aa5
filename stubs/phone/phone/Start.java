// Phone stand-in: the app's start. Runs dj.dralalia.main under Robolectric and takes a user's commands
// from standard input, printing the screen after each (see README: show, tap, longtap, type, enter, item,
// back, menu, answer, wait, notice, shot, quit). Options: -Dimsi=... (the SIM; "" for none), -Dscreen=<qualifiers>,
// -Dprinter=<name>=<mac> (a paired printer), -Dcamera=<image file>, -Dvideo=<video file>, -Dscan=<code>,
// -Dline1=<phone number>, -Dtrace=true (stack traces).
package phone;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        JUnitCore core = new JUnitCore();
        core.addListener(new TextListener(System.out));
        System.exit(core.run(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void phone() throws Exception {
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) RuntimeEnvironment.setQualifiers(screen);
        String printer = System.getProperty("printer", "");
        if (printer.contains("=")) anywheresoftware.b4a.objects.Serial.pairedDevices.put(printer.split("=", 2)[0], printer.split("=", 2)[1]);
        net.garstangs.ezcamera.EZcamera.nextImage = System.getProperty("camera");
        anywheresoftware.b4a.audio.AudioRecordApp.VideoRecordApp.nextVideo = System.getProperty("video");
        com.google.zxing.client.android.CaptureActivity.nextCode = System.getProperty("scan");
        Device d = new Device();
        d.reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.print(d.start(System.getProperty("imsi", Device.DEFAULT_IMSI)));
        for (String line; (line = d.reader.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.trim().isEmpty()) continue;
            try {
                System.out.print(d.run(line));
            } catch (Exception | AssertionError e) {
                System.out.println("! " + e);
                if (Boolean.getBoolean("trace")) e.printStackTrace(System.out);
            }
        }
    }
}
