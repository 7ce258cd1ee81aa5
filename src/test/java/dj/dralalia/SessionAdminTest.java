/*
 * Checks the account and contact screens on a simulated phone: moving a user to a new SIM, the two
 * phone books, and the login time statistics with their criteria. Each test logs in with a given
 * SIM and password, opens a module by its icon, and reads the screen dump after each action.
 * Dialing and texting are checked through the intents the phone records in handedOver, and the SIM
 * change through the users table.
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
public class SessionAdminTest {
    final Device phone = new Device();

    @After
    public void stopServer() {
        queryserver.QueryServer.stop();
    }

    /** Logs in on the SIM with the password and taps the menu icon of the module. */
    String open(String imsi, String password, String module) throws Exception {
        phone.start(imsi);
        phone.run("type edtpassword " + password);
        phone.run("tap btnlogin");
        String screen = phone.run("tap " + module);
        assertEquals(module, phone.top().getClass().getSimpleName());
        return screen;
    }

    @Test
    public void changeImsiRebindsThePhonesUserToTheNewDevice() throws Exception {
        open(Device.DEFAULT_IMSI, "123456", "changeimsi");
        // Searching with an empty phone number is refused with a dialog.
        assertTrue(phone.run("tap 查询").contains("\"请输入电话号码!\""));
        phone.run("tap 确定");
        // Typing a registered number fills its current IMSI and its unit and role, without
        // pressing search.
        String screen = phone.run("type edtphone 13800000002");
        assertTrue(screen, screen.contains("edtimsi EditText \"460110000000002\"") && screen.contains("农安县示例养殖场-养殖场负责人"));
        phone.run("type edtimsi 460110013000009");
        screen = phone.run("tap 保存");
        assertTrue(screen, screen.contains("\"更改设备号成功!\"") && screen.contains("edtphone EditText \"\""));
        // The stored IMSI is read back as a list of one row.
        assertEquals("[460110013000009]", MenuTest.sql("SELECT FIMSI FROM users WHERE FPhone = '13800000002'").toString());
        phone.run("tap 确定");
        phone.run("type edtphone 13900000999");
        // An unregistered number is reported as soon as it is typed, so the plain screen dump is
        // read without another action.
        assertTrue(phone.screen().contains("\"此手机号码没有登记!\""));
    }

    @Test
    public void phoneBookBrowsesUnitsCallsAndSearchesByName() throws Exception {
        open(Device.DEFAULT_IMSI, "123456", "checkphone");
        phone.run("tap O01");
        // O01 and then O02 open a unit one level down. The title shows the current unit, and the
        // list mixes roles and child units.
        String screen = phone.run("tap O02");
        assertTrue(screen, screen.contains("lbltitle TextView \"农安县动物卫生监督所\"") && screen.contains("\"官方兽医\"")
                && screen.contains("\"检查站检查员\"") && screen.contains("\"农安县示例养殖场\""));
        assertTrue(phone.run("tap R001").contains("\"您要拨打13800000001吗(长按可发短信)？\""));
        phone.run("tap 确定");
        // Confirming the dial dialog hands over an intent, and the most recent one carries the
        // tel: number.
        assertEquals("tel:13800000001", phone.handedOver.get(phone.handedOver.size() - 1).getDataString());
        // A long tap on a person texts instead of calling, giving an sms: intent for the same
        // number.
        phone.run("longtap R002");
        assertEquals("sms:13800000001", phone.handedOver.get(phone.handedOver.size() - 1).getDataString());
        // Queues the answer for the choice dialog that the search button opens.
        phone.answers.add("按姓名搜索");
        phone.run("tap 搜索");
        assertTrue(phone.run("tap 查询").contains("\"请输入查询内容！\""));
        phone.run("tap 确定");
        phone.run("type edtselect 李");
        screen = phone.run("tap 查询");
        assertTrue(screen, screen.contains("lblcdx TextView \"李四\"") && screen.contains("\"13800000002\"") && !screen.contains("\"张三\""));
    }

    @Test
    public void olderPhoneBookFiltersTheLevelByLetters() throws Exception {
        open(NoticeTest.SUPERVISOR, "888888", "checkphone_bak");
        String screen = phone.run("tap O01");
        assertTrue(screen, screen.contains("\"农安县动物卫生监督所\"") && screen.contains("\"王五\""));
        screen = phone.run("type edtselect ww");
        assertTrue(screen, screen.contains("\"王五\"") && !screen.contains("\"农安县动物卫生监督所\""));
        assertTrue(phone.run("tap R004").contains("\"您要拨打13800000003吗(长按可发短信)？\""));
        phone.run("tap 取消");
        screen = phone.run("type edtselect zz");
        assertTrue(screen, !screen.contains("\"王五\""));
    }

    @Test
    public void loginTimesListPeopleOfTheUnitAndTheSessionsOfOne() throws Exception {
        String screen = open(NoticeTest.SUPERVISOR, "888888", "lastloginrecord");
        // Durations are listed as hours:minutes per person.
        assertTrue(screen, screen.contains("\"张三\"") && screen.contains("\"2:00\"") && screen.contains("\"0:45\""));
        assertTrue(phone.run("tap 详细").contains("[toast] 必须选择一条记录."));
        phone.run("tap 李四");
        screen = phone.run("tap 详细");
        // A session from 09:00:00 to 09:45:00 is totalled as 0:45.
        assertTrue(screen, screen.contains("登录时间:") && screen.contains("09:00:00") && screen.contains("退出时间:") && screen.contains("09:45:00")
                && screen.contains("累计时间:0:45"));
    }

    @Test
    public void criteriaPickAUnitAndRefuseAnEndBeforeTheBegin() throws Exception {
        open(NoticeTest.SUPERVISOR, "888888", "lastloginrecord");
        phone.run("tap 条件");
        // Tapping the unit field opens a unit picker, not a text field.
        phone.run("tap edtdept");
        assertEquals("selectdeptlist", phone.top().getClass().getSimpleName());
        phone.run("tap 搜索");
        phone.run("type edtselect 农安县动物");
        String screen = phone.run("tap 查询");
        assertTrue(screen, screen.contains("\"农安县动物卫生监督所\"") && !screen.contains("长春市"));
        phone.run("back");
        // Back from the search results returns to the unit tree, where O01 opens the city unit's
        // children.
        screen = phone.run("tap O01");
        assertTrue(screen, screen.contains("lbltitle TextView \"长春市动物卫生监督所\"") && screen.contains("\"农安县动物卫生监督所\""));
        // Choosing a unit returns to the criteria screen with the unit filled in.
        phone.run("tap 选择");
        screen = phone.screen();
        assertEquals("selectwhilethis2", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("edtdept EditText \"农安县动物卫生监督所\""));
        // A begin date past the default end date makes the search refuse.
        phone.run("type edtselectbegind 2026-12-20");
        phone.run("tap 确定");
        assertTrue(phone.run("tap 查询").contains("\"结束日期比开始日期早！\""));
        phone.run("tap 确定");
        phone.run("type edtselectbegind 2000-01-01");
        phone.run("type edtselectendd 2099-12-31");
        phone.run("tap 确定");
        screen = phone.run("tap 查询");
        assertEquals("lastloginrecord", phone.top().getClass().getSimpleName());
        // The list title combines the two dates into a range, and only people of the chosen unit
        // are listed.
        assertTrue(screen, screen.contains("2000-01-01-2099-12-31登陆时长统计") && screen.contains("\"李四\"") && !screen.contains("\"王五\""));
    }
}
