/*
 * Drives the app's login screen through a simulated phone and checks both the screen and what the
 * query server records. Each test starts a Device with a SIM's IMSI, sends text commands such as
 * type, tap, item and wait, and reads back the screen dump; server rows are read through
 * MenuTest.sql. Two helpers restart the app in other ways: on a copied server data folder, or with
 * the server stopped and every other host sent to a dead proxy. App settings and static flags
 * outlive a test in this JVM, so some tests set them explicitly.
 */
package dj.dralalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.CompoundButton;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import phone.Device;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own Device through
     * this field.
     */
    final Device phone = new Device();

    @After
    public void stopServer() {
        // Runs even when the test fails, so a failing test cannot leave the server running into
        // the next one.
        queryserver.QueryServer.stop();
    }

    @Test
    public void passwordLoginOpensTheMenuOfThePost() throws Exception {
        String screen = phone.start(Device.DEFAULT_IMSI);
        // Right after start, the default SIM already has a post in the post field, so typing the
        // password is enough to log in.
        assertTrue(screen, screen.contains("lkpposition EditText \"农安县动物卫生监督所-官方兽医\""));
        phone.run("type edtpassword 123456");
        screen = phone.run("tap btnlogin");
        // top() is the activity in front: mainmenu2 is reached only on a successful login, and
        // main is the login screen itself.
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("tag=zmreport") && screen.contains("出证统计"));
    }

    @Test
    public void withoutSimTheLoginStops() throws Exception {
        // An empty IMSI makes the phone report no SIM; the app must then disable the login button
        // instead of letting the user try.
        String screen = phone.start("");
        assertTrue(screen, screen.contains("未检测到手机卡，请检查SIM卡是否插入。"));
        assertTrue(screen, screen.contains("btnlogin Button (disabled)"));
    }

    @Test
    public void aNonTelecomSimIsRefusedInReleaseMode() throws Exception {
        String screen = phone.start("460001234567890");
        // Checking the run mode ties the refusal of this non-telecom SIM to release mode, which
        // the test name depends on.
        assertEquals("RELEASE", init._getrunmode(main.processBA));
        assertTrue(screen, screen.contains("未识别到电信卡"));
        assertTrue(screen, screen.contains("btnlogin Button (disabled)"));
    }

    @Test
    public void anUnknownTerminalShowsTheServersMessage() throws Exception {
        // The server knows no terminal for this IMSI; the text shown is the server's own message,
        // and login stays disabled.
        String screen = phone.start("460119999999999");
        assertTrue(screen, screen.contains("本机未在系统中登记，请与管理员联系！"));
        assertTrue(screen, screen.contains("btnlogin Button (disabled)"));
    }

    @Test
    public void thePostPickedFromTheListLogsIn() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        String screen = phone.run("tap lkpposition");
        // The picker lists every post as "index: name | "; the item command then picks index 1,
        // which must also close the list.
        assertTrue(screen, screen.contains("0: 农安县动物卫生监督所-官方兽医 | 1: 农安县动物卫生监督所-检查站检查员 | "));
        screen = phone.run("item lvwork 1");
        assertTrue(screen, screen.contains("lkpposition EditText \"农安县动物卫生监督所-检查站检查员\"") && !screen.contains("lvwork"));
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
        // The chosen post's relation ID is kept on the phone and is also written into the newest
        // access_log row, so both sides agree.
        assertEquals("R002", init._getrelationid(main.processBA));
        assertEquals("R002", serverValue("SELECT FRelationID FROM access_log ORDER BY FID DESC LIMIT 1"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        phone.run("type edtpassword 654321");
        String screen = phone.run("tap btnlogin");
        // With a wrong password the login screen stays in front and the server's message appears
        // in a dialog.
        assertEquals("main", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("密码错误，请重新输入！"));
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        // Counting access_log rows before and after shows the empty post is refused on the phone,
        // before any login reaches the server.
        String logins = serverValue("SELECT COUNT(*) FROM access_log");
        // Typing nothing after the field name empties the preset post.
        phone.run("type lkpposition ");
        phone.run("type edtpassword 123456");
        String screen = phone.run("tap btnlogin");
        assertEquals("main", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("用户名不能为空！"));
        assertEquals(logins, serverValue("SELECT COUNT(*) FROM access_log"));
    }

    @Test
    public void aSavedPasswordIsFilledInAtTheNextStart() throws Exception {
        phone.start(MenuTest.FARMER);
        // set, not toggled: the settings outlive a test in this JVM
        ((CompoundButton) phone.find("cbautologin")).setChecked(true);
        ((CompoundButton) phone.find("cbsavepassword")).setChecked(true);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
        // A second Device models the app's next start; it must read back the settings saved by the
        // first login.
        Device later = new Device();
        String screen = later.start(MenuTest.FARMER);
        assertTrue(screen, screen.contains("edtpassword EditText \"123456\"") && screen.contains("保存密码 [x]") && screen.contains("自动登录 [x]"));
        // the auto-login switch is only kept: the code never logs in by itself
        assertEquals("main", later.top().getClass().getSimpleName());
        // Unchecking save-password also unchecks auto-login, and the stored MMAutoLogin setting
        // follows as the string "False".
        screen = later.run("tap cbsavepassword");
        assertTrue(screen, screen.contains("保存密码 [ ]") && screen.contains("自动登录 [ ]"));
        assertEquals("False", statemanager._getsetting(main.processBA, "MMAutoLogin"));
    }

    @Test
    public void withTheServerDownTheCachedAnswersLogIn() throws Exception {
        // The first login runs with the server up, so the app can cache the server's answers for
        // this SIM and post.
        phone.start(Device.DEFAULT_IMSI);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        String screen = startWithTheServerDown();
        // The post is still filled in from the cache although the server cannot be reached.
        assertTrue(screen, screen.contains("lkpposition EditText \"农安县动物卫生监督所-官方兽医\""));
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
    }

    @Test
    public void withTheServerDownAndNothingCachedTheNetworkErrorShows() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        // The app is closed first and the SIM's subscriber ID is changed to an unused one, so the
        // restart has no cached answers to fall back on.
        phone.run("tap btnclose");
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSubscriberId("460039999999999");
        String screen = startWithTheServerDown();
        assertTrue(screen, screen.contains("无法访问网络,请打开WIFI或3G数据开关！或与示例科技客服联系"));
        assertTrue(screen, screen.contains("btnlogin Button (disabled)"));
    }

    @Test
    public void exitEndsTheAppAndItsSchedule() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        // After exit no activity is left, as the screen dump's header shows, and the static
        // _isexit flag is set.
        String screen = phone.run("tap btnclose");
        assertTrue(screen, screen.startsWith("== (no screen) =="));
        assertTrue(main._isexit);
    }

    @Test
    public void makeLoginTimeWritesTheLogoutTimeEveryTenMinutes() throws Exception {
        main._isexit = false; // a phone starts a new process after an exit; this JVM keeps the flag of an earlier test
        phone.start(Device.DEFAULT_IMSI);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        // Reads the logout time of the newest access_log row for this SIM on the default post
        // R001.
        String last = "SELECT FLogoutDateTime FROM access_log WHERE FIMSI = '" + Device.DEFAULT_IMSI + "' AND FRelationID = 'R001' ORDER BY FID DESC LIMIT 1";
        // 590 s is just under ten minutes, so the periodic write must not have run yet;
        // serverValue gives null both for no row and for a NULL column.
        phone.run("wait 590");
        assertNull(serverValue(last));
        // Another 20 s makes 610 s in total, past the ten-minute mark, so the logout time must now
        // be set.
        phone.run("wait 20");
        assertTrue(serverValue(last) != null);
    }

    @Test
    public void theSameVersionOnTheServerOnlySaysSo() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        // The version check runs at start; when the server's version equals the app's it only
        // shows a toast and stays on the login screen.
        assertEquals("您的版本为最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals("main", phone.top().getClass().getSimpleName());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // A version far ahead of the app's forces the update path; with the apk present the
        // download succeeds.
        startWithServerFiles("2099.01.01.01", true);
        // handedOver collects the intents the app sends outside itself; the first must be the
        // installer intent.
        Intent install = phone.handedOver.get(0);
        File apk = new File(Environment.getExternalStorageDirectory(), "dj_hlj.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("file://" + apk.getPath(), install.getDataString());
        // The byte comparison proves the file saved to external storage is exactly the server's
        // apk.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/update/dj.apk")), Files.readAllBytes(apk.toPath()));
        assertEquals("main", phone.top().getClass().getSimpleName());
    }

    @Test
    public void aFailedDownloadInstallsNothing() throws Exception {
        // Without the apk the download fails with a toast, and nothing is handed to the installer.
        startWithServerFiles("2099.01.01.01", false);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("下载失败: "));
        assertTrue(phone.handedOver.isEmpty());
        assertEquals("main", phone.top().getClass().getSimpleName());
    }

    /** Starts the app on a copy of the server's data whose version file says version (and without the apk unless withApk). */
    String startWithServerFiles(String version, boolean withApk) throws Exception {
        Path from = Paths.get("stubs/server"), dir = Files.createTempDirectory("server");
        try (Stream<Path> s = Files.walk(from)) {
            // Files.walk visits a directory before its contents, so each folder exists in the copy
            // before files go into it; REPLACE_EXISTING is needed because the first path walked is
            // the root itself, whose target already exists as the temp directory.
            for (Path p : (Iterable<Path>) s::iterator) Files.copy(p, dir.resolve(from.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
        }
        // Only the copy's version file changes, so the checked-in server data stays as it is.
        Files.writeString(dir.resolve("files/update/dj.inf"), version);
        if (!withApk) Files.delete(dir.resolve("files/update/dj.apk"));
        // The property is set only around start and cleared in finally, so a failure cannot leave
        // later tests in this JVM pointed at the copy.
        System.setProperty("queryserver.dir", dir.toString());
        try {
            return phone.start(Device.DEFAULT_IMSI);
        } finally {
            System.clearProperty("queryserver.dir");
        }
    }

    /** Stops the server and starts the app again (the phone reaches nothing else meanwhile). */
    String startWithTheServerDown() throws Exception {
        queryserver.QueryServer.stop();
        ProxySelector old = ProxySelector.getDefault();
        // Replaces the JVM-wide proxy selector; the old one is put back in finally even if the
        // restart throws.
        ProxySelector.setDefault(onlyTheStandIn());
        try {
            // main is started by a plain intent instead of phone.start, and run("show") returns
            // the screen it reaches.
            RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), main.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return phone.run("show");
        } finally {
            ProxySelector.setDefault(old);
        }
    }

    /** Sends every request that is not for the server stand-in to a closed local port: the phone has no other network. */
    static ProxySelector onlyTheStandIn() {
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Each answer is a single-element list, so any other URI has no fallback and can
                // only go through the proxy.
                if ("app.vendor.example".equals(uri.getHost())) return List.of(Proxy.NO_PROXY);
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) { }
        };
    }

    /** One value from the server stand-in's database. */
    static String serverValue(String sql) throws Exception {
        // Gives the first column of the first row, or null when there is no row; a NULL column
        // also comes back as null.
        List<String> rows = MenuTest.sql(sql);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
