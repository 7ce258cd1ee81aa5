package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    final Device phone = new Device();

    @After
    public void stopServer() {
        queryserver.QueryServer.stop();
    }

    @Test
    public void passwordLoginOpensTheMenuOfThePost() throws Exception {
        String screen = phone.start(Device.DEFAULT_IMSI);
        assertTrue(screen, screen.contains("lkpposition EditText \"农安县动物卫生监督所-官方兽医\""));
        phone.run("type edtpassword 123456");
        screen = phone.run("tap btnlogin");
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("tag=zmreport") && screen.contains("出证统计"));
    }
}
