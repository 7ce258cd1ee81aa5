/*
 * Checks the screens reached after login: each post's function grid, the service-garden menu tree,
 * password change, reset to defaults, about, upgrade notes, exit, password-free login, and the
 * push poller that posts notifications. Tests drive a Device with text commands and match its
 * screen dump. Where the server must have recorded something, they read its database through sql,
 * which reaches into QueryServer by reflection. Several tests build a second Device as the app's
 * next start, relying on settings and server data kept between the two.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebView;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import phone.Device;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * IMSI of a SIM whose post is a farm; LoginTest and NoticeTest reuse it.
     */
    static final String FARMER = "460110000000002";
    final Device phone = new Device();

    @After
    public void stopServer() {
        queryserver.QueryServer.stop();
    }

    /** Starts the app on the SIM and logs in with the password; returns the menu screen. */
    String login(String imsi, String password) throws Exception {
        phone.start(imsi);
        phone.run("type edtpassword " + password);
        // Returns the screen after the tap whether login succeeded or not; callers check top() to
        // tell.
        return phone.run("tap btnlogin");
    }

    /** The first column of the rows a query on the server stand-in's database gives. */
    static List<String> sql(String query) throws Exception {
        // The server keeps its database object in a private static field db, and that object keeps
        // its JDBC connection in con; both fields are opened with setAccessible.
        Field db = queryserver.QueryServer.class.getDeclaredField("db");
        db.setAccessible(true);
        // d is null unless a running server has set db, and then getClass throws, so call this
        // only after the test has started the app.
        Object d = db.get(null);
        Field con = d.getClass().getDeclaredField("con");
        con.setAccessible(true);
        List<String> out = new ArrayList<>();
        // Each row adds getString(1) in the order the query returns rows; NULL values come through
        // as null, and an empty result gives an empty list.
        try (ResultSet rs = ((Connection) con.get(d)).createStatement().executeQuery(query)) {
            while (rs.next()) out.add(rs.getString(1));
        }
        return out;
    }

    static List<String> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> out = new ArrayList<>();
        // String.valueOf turns a notification without text into "null" instead of failing.
        for (Notification n : shadowOf(nm).getAllNotifications()) out.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        return out;
    }

    @Test
    public void farmPostGetsItsOwnFunctionGrid() throws Exception {
        String screen = login(FARMER, "123456");
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
        // The farm post's grid has its own tags and lacks the certificate-statistics entry that
        // the default post shows.
        assertTrue(screen, screen.contains("tag=myfarms") && screen.contains("养殖场") && screen.contains("tag=farmsdeclare"));
        assertFalse(screen, screen.contains("出证统计"));
    }

    @Test
    public void mapIconOpensThePositionScreenUnderItsTag() throws Exception {
        String screen = login(Device.DEFAULT_IMSI, "123456");
        assertTrue(screen, screen.contains("\"养殖地图\""));
        // Icons are tapped by their tag, and the position screen shows that tag as its title.
        screen = phone.run("tap AnimalPosition");
        assertEquals("animalposition2", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("lbltitle TextView \"AnimalPosition\""));
    }

    @Test
    public void serviceGardenIconOpensTheMenuTreeUnderItsCaption() throws Exception {
        login(FARMER, "123456");
        String screen = phone.run("tap fwyd_menu");
        assertEquals("fwyd_menu", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("lbltitle TextView \"服务园地\"") && screen.contains("政策法规") && screen.contains("在线培训"));
        // Tapping node 0103 replaces the list with its children; back returns to the parent level
        // with its own title.
        screen = phone.run("tap 0103");
        assertTrue(screen, screen.contains("lbltitle TextView \"办事指南\"") && screen.contains("检疫申报流程") && screen.contains("证明查询"));
        assertFalse(screen, screen.contains("政策法规"));
        screen = phone.run("back");
        assertTrue(screen, screen.contains("lbltitle TextView \"服务园地\"") && screen.contains("政策法规"));
        screen = phone.run("tap 0105");
        // Node 0105 has no screen yet, so only a toast appears.
        assertTrue(screen, screen.contains("[toast] 该功能正在开发,敬请期待!"));
    }

    @Test
    public void changedPasswordIsCheckedAndWorksAtTheNextLogin() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        phone.run("menu 修改密码");
        assertEquals("changepassword", phone.top().getClass().getSimpleName());
        // The checks run in order: empty old password, then two new entries that differ, then an
        // old password the server rejects; each opens a dialog that 确定 dismisses before the next
        // try.
        assertTrue(phone.run("tap btnchangepassword").contains("\"请输入原密码!\""));
        phone.run("tap 确定");
        phone.run("type edittext1 111111");
        phone.run("type edittext2 654321");
        phone.run("type edittext3 654320");
        assertTrue(phone.run("tap btnchangepassword").contains("\"两次输入的新密码不一致!\""));
        phone.run("tap 确定");
        phone.run("type edittext3 654321");
        assertTrue(phone.run("tap btnchangepassword").contains("\"原密码不正确，密码未修改！\""));
        phone.run("tap 确定");
        phone.run("type edittext1 123456");
        String screen = phone.run("tap btnchangepassword");
        assertTrue(screen, screen.contains("[toast] 密码修改成功!"));
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());

        // A second Device logs in against the same server, so the old password now fails and the
        // new one works.
        Device next = new Device();
        next.start(Device.DEFAULT_IMSI);
        next.run("type edtpassword 123456");
        assertTrue(next.run("tap btnlogin").contains("\"密码错误，请重新输入！\""));
        next.run("tap 确定");
        next.run("type edtpassword 654321");
        next.run("tap btnlogin");
        assertEquals("mainmenu2", next.top().getClass().getSimpleName());
    }

    @Test
    public void restoreDefaultsForgetsTheSavedPassword() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        // A tap toggles the box; the test relies on it being unchecked after start.
        phone.run("tap cbsavepassword");
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
        phone.run("menu 恢复默认");

        String screen = new Device().start(Device.DEFAULT_IMSI);
        // The reset must clear the saved password and set the boxes back to save-password off and
        // auto-login on.
        assertTrue(screen, screen.contains("edtpassword EditText \"\"") && screen.contains("保存密码 [ ]") && screen.contains("自动登录 [x]"));
    }

    @Test
    public void aboutShowsTheUnitAndItsContacts() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        String screen = phone.run("menu 关于");
        assertTrue(screen, screen.contains(" 关于\"") && screen.contains("电话：0000-0000000") && screen.contains("QQ群：100000000"));
    }

    @Test
    public void upgradeNotesShowOncePerVersion() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        // Storing an older LastSystemCode before login makes the app treat this run as the first
        // after an upgrade.
        statemanager._setsetting(main.processBA, "LastSystemCode", "2014.12.15.01"); // an older version ran before
        phone.run("type edtpassword 123456");
        String screen = phone.run("tap btnlogin");
        assertTrue(screen, screen.contains("pnlupbook") && screen.contains("升级说明"));
        // Acknowledging hides the panel, and a later start on a new Device must not show it again
        // for the same version.
        screen = phone.run("tap 知道了");
        assertFalse(screen, screen.contains("升级说明"));

        Device next = new Device();
        next.start(Device.DEFAULT_IMSI);
        next.run("type edtpassword 123456");
        screen = next.run("tap btnlogin");
        assertEquals("mainmenu2", next.top().getClass().getSimpleName());
        assertFalse(screen, screen.contains("升级说明"));
    }

    @Test
    public void exitReportsTheLogoutAndClosesTheApp() throws Exception {
        login(FARMER, "123456");
        String screen = phone.run("back");
        // Back on the menu asks to confirm exit; choosing 取消 keeps the menu in front.
        assertTrue(screen, screen.contains("\"确定要退出程序吗？\""));
        phone.run("tap 取消");
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
        // Counts this SIM's access_log rows with no logout time: one after login, zero once exit
        // has written it.
        String open = "SELECT COUNT(*) FROM access_log WHERE FLogoutDateTime IS NULL AND FIMSI = '" + FARMER + "'";
        assertEquals("[1]", sql(open).toString());
        phone.run("tap btnreturn");
        // Choosing 退出 after btnreturn ends every activity and closes the open access_log row.
        phone.run("tap 退出");
        assertNull(phone.top());
        assertEquals("[0]", sql(open).toString());
    }

    @Test
    public void passwordFreeLoginShowsTheServersPageForThePickedPost() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        phone.run("tap lkpposition");
        phone.run("item lvwork 1");
        phone.run("tap 免密登录");
        // Password-free login opens a web view on the server's token page for the post picked in
        // the list.
        assertEquals("showgettoken", phone.top().getClass().getSimpleName());
        String url = shadowOf((WebView) phone.find("webview1")).getLastLoadedUrl();
        // The URL carries the picked post R002 and the SIM's IMSI as query parameters.
        assertTrue(url, url.endsWith("/GetToken?frelationid=R002&FIMSI=" + Device.DEFAULT_IMSI));
        String page;
        // The page is fetched directly to check its content; afterwards exactly one token row
        // exists for R002.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("张三") && page.contains("检查站检查员") && page.contains("登录码"));
        assertEquals(1, sql("SELECT FToken FROM login_tokens WHERE FRelationID = 'R002'").size());
    }

    @Test
    public void passwordFreeLoginWithoutAPostShowsTheMessage() throws Exception {
        String screen = phone.start("460110000000009"); // a SIM the server knows no post for
        assertTrue(screen, screen.contains("lkpposition EditText \"\""));
        screen = phone.run("tap 免密登录");
        // Without a post the login screen stays in front and shows the message in a dialog.
        assertEquals("main", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"请选择岗位后才可以免密登录！\""));
    }

    @Test
    public void pushPollerPollsWhileOnAndStopsWhenSwitchedOff() throws Exception {
        // the poller fetches only from 8 to 18 o'clock: the phone's time zone puts the local time at 10 o'clock
        TimeZone was = TimeZone.getDefault();
        // Picks an offset that turns the current UTC hour into 10 o'clock: at 03 UTC hours is 7,
        // giving GMT+07:00; at 23 UTC hours is -13, which wraps to +11 and gives GMT+11:00, 10
        // o'clock next day.
        int hours = 10 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", hours > 14 ? hours - 24 : hours < -12 ? hours + 24 : hours)));
        try {
            phone.start(Device.DEFAULT_IMSI);
            statemanager._setsetting(main.processBA, "PushMessage", ""); // never set: on
            phone.run("type edtpassword 123456");
            phone.run("tap btnlogin");
            List<String> shown = notifications();
            // endsWith skips whatever the app puts before each count; the three texts cover
            // animal, product and advice pushes.
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("您有动物A1条推送消息")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("您有产品A2条推送消息")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("您有咨询建议 1 条推送消息")));
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // Clearing them here lets the final check see only notifications from the next start.
            nm.cancelAll(); // the user clears them

            // 推送消息 lists the announced certificates of the last notice's kind (product A); its settings switch push off
            String screen = phone.run("tap pushmessage");
            assertTrue(screen, screen.contains("\"产品A证到达信息\"") && screen.contains("2200000002     猪肉300千克") && screen.contains("2200000004     牛肉200千克"));
            // Only certificates of the last notice's kind are listed, so an entry of another kind
            // must be absent.
            assertFalse(screen, screen.contains("2200000001"));
            phone.run("tap ref");
            // ref opens the push settings; unchecking cbpushmessage switches push off for later
            // starts.
            assertTrue(phone.run("tap cbpushmessage").contains("接收推送消息 [ ]"));
            phone.run("tap btnreturn");
            assertEquals("pushmessage", phone.top().getClass().getSimpleName());

            Device next = new Device();
            next.start(Device.DEFAULT_IMSI);
            next.run("type edtpassword 123456");
            next.run("tap btnlogin");
            assertEquals("mainmenu2", next.top().getClass().getSimpleName());
            // With push off, the next start and login posts nothing, and the earlier ones were
            // cancelled, so the list is empty.
            assertEquals("[]", notifications().toString());
        } finally {
            // Restored in finally so the shifted default time zone does not leak into later tests.
            TimeZone.setDefault(was);
        }
    }
}
