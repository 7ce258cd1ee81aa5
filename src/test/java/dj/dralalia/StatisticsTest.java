/*
 * Robolectric tests that drive a phone.Device through text commands (type, tap, item) as the
 * supervisor and check four statistics reports. Each run call returns the screen as text, and the
 * asserts search that text for titles, row labels and detail lines. Every test logs in through
 * open, and two of them narrow the report through the criteria screen before reading it.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    static final String SUPERVISOR = "460110000000003";
    final Device phone = new Device();

    /**
     * Runs after every test, whether it passed or failed, so each test's QueryServer is stopped
     * before the next test begins.
     */
    @After
    public void stopServer() {
        queryserver.QueryServer.stop();
    }

    /** Logs in as the city supervisor and taps the report's menu icon; returns the screen. */
    String open(String module) throws Exception {
        phone.start(SUPERVISOR);
        phone.run("type edtpassword 888888");
        phone.run("tap btnlogin");
        String screen = phone.run("tap " + module);
        // The menu icon's name must equal the simple class name of the screen then on top, so the
        // module passed in names both the icon and the screen.
        assertEquals(module, phone.top().getClass().getSimpleName());
        return screen;
    }

    /** Opens the criteria screen and narrows the report to the county (n-th of 长春市's); returns the report's screen. */
    String narrowToCounty(int n) throws Exception {
        phone.run("tap 条件");
        assertEquals("selectwhilethis", phone.top().getClass().getSimpleName());
        phone.run("tap edtshi");
        // Item 0 of the list opened from edtshi is the city. The list from edtxian is then indexed
        // by n, as the callers' notes show: 1 gives 农安县 and 0 gives 朝阳区.
        phone.run("item dlist 0");
        phone.run("tap edtxian");
        phone.run("item dlist " + n);
        return phone.run("tap btnselect");
    }

    @Test
    public void originQuarantineStatisticsCountTheMonthAndShowTheDetailOfARow() throws Exception {
        String screen = open("quarantinereport");
        assertTrue(screen, screen.contains("lbltitle TextView \"动物产地检疫统计\"") && screen.contains("\"农安县\"") && screen.contains("\"生猪\""));
        // With no row chosen, 详细 must only show the toast.
        assertTrue(phone.run("tap 详细").contains("[toast] 必须选择一条记录."));
        phone.run("tap 生猪");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("动物名称：生猪") && screen.contains("A证检疫数：20") && screen.contains("检出病畜禽数：0")
                && screen.contains("A证出证数：1"));
    }

    @Test
    public void slaughterStatisticsGoByCountyThenByTownship() throws Exception {
        String screen = open("tzreport");
        assertTrue(screen, screen.contains("\"永吉县\"") && screen.contains("\"农安县\""));
        screen = narrowToCounty(1); // 农安县
        assertEquals("tzreport", phone.top().getClass().getSimpleName());
        // After narrowing, the rows are the county's townships, and no other county remains.
        assertTrue(screen, screen.contains("\"合隆镇\"") && !screen.contains("\"永吉县\""));
        phone.run("tap 合隆镇");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("20"));
        assertTrue(screen, screen.contains("持A证动物数：20") && screen.contains("持B证动物数：0"));
    }

    @Test
    public void certificateUsageCountsEachKindPerTownship() throws Exception {
        open("zmreport");
        String screen = narrowToCounty(0); // 朝阳区
        assertEquals("zmreport", phone.top().getClass().getSimpleName());
        // The township's label must be followed directly by four TextViews holding 1, 1, 1 and 0,
        // so the column order is checked too.
        assertTrue(screen, screen.contains("\"南湖街道\"\n- TextView tag=[] \"1\"\n- TextView tag=[] \"1\"\n- TextView tag=[] \"1\"\n- TextView tag=[] \"0\""));
    }

    @Test
    public void certificateContentSumsTheQuantities() throws Exception {
        open("zmcontentreport");
        String screen = narrowToCounty(0); // 朝阳区
        assertEquals("zmcontentreport", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"南湖街道\"\n- TextView tag=[] \"20\"\n- TextView tag=[] \"2\"\n- TextView tag=[] \"500\"\n- TextView tag=[] \"0\""));
    }
}
