/*
 * Robolectric tests that drive the app's harmless-disposal screens through a scripted Device. Each
 * test logs in as one post, sends text commands ("tap", "type", "item", "show") and searches the
 * returned screen dump for labels and values. Server-side results are checked through MenuTest.sql
 * against the seeded rows, such as the A18_ declarations and the WHH-numbered bills. Helpers build
 * the shared steps: login, declare, judge, checkBoxes, shown and count. stopServer runs after
 * every test, clearing the queued camera image, finishing leftover screens and stopping
 * QueryServer.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

@RunWith(RobolectricTestRunner.class)
public class HarmlessTest {
    /**
     * IMSI strings passed to phone.start, which decide the post that logs in; the supervisor's
     * password is 888888, the farmer's 123456.
     */
    static final String FARMER = "460110000000002", SUPERVISOR = "460110000000003";
    /**
     * JUnit builds a new instance for each test method, so every test gets its own Device.
     */
    final Device phone = new Device();

    @After
    public void stopServer() throws Exception {
        // Drops any image photo() queued for the camera, so the next test cannot take it by
        // accident.
        net.garstangs.ezcamera.EZcamera.nextImage = null;
        // the phone's next start is a new process: no screen of this one stays running
        for (int i = 0; i < 10 && phone.top() != null; i++) {
            phone.top().finish();
            phone.settle();
        }
        // Stopped only after the screens are gone, so no screen is still talking to the server
        // when it stops.
        queryserver.QueryServer.stop();
    }

    /**
     * Starts the app as the given IMSI and returns the dump after tapping login; the tests here
     * ignore that return and read later screens instead.
     */
    String login(String imsi, String password) throws Exception {
        phone.start(imsi);
        phone.run("type edtpassword " + password);
        return phone.run("tap btnlogin");
    }

    /**
     * Simple class name of the foreground activity, compared against screen names such as
     * "myharmlessquery_local".
     */
    String top() {
        return phone.top().getClass().getSimpleName();
    }

    /** The farmer declares 2 dead pigs of 300 in stock on the menu's form; the local list opens on it. */
    String declare() throws Exception {
        login(FARMER, "123456");
        phone.run("tap addfarmsharmless");
        phone.run("type edtyzl 300");
        phone.run("type edtsl 2");
        phone.answers.add("确定"); // the rules for the photos shown as the list opens
        // Returns the dump of the local list the form opens on, consumed by the queued "确定"
        // answer.
        return phone.run("tap btnok");
    }

    /**
     * A 40x30 solid-colour PNG built in memory, queued as the camera's next image by the upload
     * test.
     */
    static byte[] photo() {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff802020);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void farmDeclarationIsCheckedAndSavedOnThePhone() throws Exception {
        login(FARMER, "123456");
        String screen = phone.run("tap addfarmsharmless");
        assertEquals("addfarmsharmless", top());
        assertTrue(screen, screen.contains("btncb Button \"生猪\"") && screen.contains("btnfs Button \"深埋\"")
                && screen.contains("edtdd EditText \"本厂无害化处理点\""));
        // The farm label is read before submitting so the saved row can be matched by name in the
        // list dump.
        String farm = ((android.widget.TextView) phone.find("lblyzc")).getText().toString();
        // the farm post may declare at most FXCQuantity (2) head
        phone.run("type edtsl 3");
        // Stock is still empty, so the stock check fires before the quantity limit, even though 3
        // already exceeds it.
        assertTrue(phone.run("tap btnok").contains("\"请您输入存栏数量\""));
        phone.run("tap 确定");
        phone.run("type edtyzl 300");
        // With stock set to 300, the quantity rule now fires: 3 > 2 is refused.
        assertTrue(phone.run("tap btnok").contains("\"养殖户申报数量只能小于等于2头\""));
        phone.run("tap 确定");
        phone.run("type edtsl 2");
        // Picks the second disposal place from its list; the detail shows it as 农安县无害化处理厂.
        phone.run("tap btndd");
        phone.run("item listview1 1");
        // Answers the photo-rules dialog that shows as the local list opens.
        phone.answers.add("确定");
        screen = phone.run("tap btnok");
        assertEquals("myharmlessquery_local", top());
        assertTrue(screen, screen.contains("\"" + farm + "\"") && screen.contains("\"生猪\"") && screen.contains("\"未报\""));
        phone.run("tap 未报");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("处理地点：农安县无害化处理厂") && screen.contains("存栏数量：300"));
    }

    @Test
    public void declarationIsSentUpWithItsThreePhotos() throws Exception {
        declare();
        net.garstangs.ezcamera.EZcamera.nextImage = photo();
        phone.run("tap 未报");
        // The first upload attempt is confirmed with "确定" while the row has no photos.
        String screen = phone.run("tap 上报");
        phone.run("tap 确定");
        // without photos the upload is refused
        screen = phone.run("show");
        assertTrue(screen, screen.contains("申报单必须包含两张以上照片（目前照片数量：0）!"));
        phone.run("tap 确定");
        // Three rounds, each taking one photo: menu item 0 of 拍照 opens runcameramore5, and
        // btncamera returns to the list with a saved toast.
        for (int i = 0; i < 3; i++) {
            phone.run("tap 未报");
            phone.run("tap 拍照");
            phone.run("item dlist 0");
            assertEquals("runcameramore5", top());
            screen = phone.run("tap btncamera");
            assertEquals(screen, "myharmlessquery_local", top());
            assertEquals("照片已保存!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // Counted before the upload so the sent row's removal shows as exactly one fewer 未报.
        int unsent = count(phone.run("tap 未报"), "\"未报\"");
        phone.run("tap 上报");
        screen = phone.run("tap 确定");
        // Limits to the farmer's post R003 with FState '10' and excludes seed rows (FID A18...);
        // FPICCODE order fixes the three names' order.
        List<String> items = MenuTest.sql("SELECT i.FPICNAME FROM MY_HarmlessItem i JOIN MY_Harmless h ON h.FID = i.FID"
                + " WHERE h.FRelationID = 'R003' AND h.FState = '10' AND h.FID NOT LIKE 'A18%' ORDER BY i.FPICCODE");
        assertEquals(screen, "[病死畜与畜主合照, 病死畜原位近景, 无害化处理过程]", items.toString());
        assertEquals(screen, unsent - 1, count(screen, "\"未报\"")); // sent: gone from the phone's list
    }

    /** The check boxes of the shown list rows, top first. */
    List<android.widget.CheckBox> checkBoxes() {
        List<android.widget.CheckBox> out = new java.util.ArrayList<>();
        walk(phone.top().getWindow().getDecorView(), out);
        return out;
    }

    static void walk(android.view.View v, List<android.widget.CheckBox> out) {
        // isShown also checks ancestors, so boxes inside hidden views are skipped.
        if (v instanceof android.widget.CheckBox && v.isShown()) out.add((android.widget.CheckBox) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) walk(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /** Fills the official's judgement and supervisor, which the application needs. */
    void judge() throws Exception {
        phone.run("type edtzhpdjg 病死，无传染病");
        phone.run("type edtjgr1 张三");
        phone.run("type edtjgrzfzh1 ZF0001");
    }

    @Test
    public void officialApplicationIsCheckedAndSaved() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        phone.run("tap myharmlessquery");
        phone.run("tap 申请");
        assertEquals("myharmless", top());
        // With nothing filled, the farm choice is the first field checked.
        assertTrue(phone.run("tap btnok").contains("\"请您选择养殖场\""));
        phone.run("tap 确定");
        phone.run("tap btnyzc");
        phone.run("item lvyzc 0");
        phone.run("type edtyzl 120");
        phone.run("type edtsl 4");
        phone.run("type edtdd 本厂无害化处理点");
        // Farm, stock, quantity and place pass, so the judgement is the next missing field.
        assertTrue(phone.run("tap btnok").contains("\"请您输入综合判定结果\""));
        phone.run("tap 确定");
        judge();
        String screen = phone.run("tap btnok");
        assertEquals(screen, "myharmlessquery", top());
        // CONCAT_WS joins bill code, state, quantity, stock, supervisor and licence into one
        // string for one expected row.
        assertEquals("[307 新增 4 120 张三 ZF0001]", MenuTest.sql("SELECT CONCAT_WS(' ', FBillCode, FPerson3, FQuantity, FYQuantity, FJGR, FJGRZFZH)"
                + " FROM MY_Harmless WHERE FRelationID = 'R001'").toString());
        screen = phone.run("wait 1"); // the list shows the saved application
        assertTrue(screen, screen.contains("\"4\"") && screen.contains("\"未报\""));
        phone.run("tap 未报");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("申请单号：WHH007 |")); // the number after the seed's WHH006
    }

    @Test
    public void farmDeclarationsOfOneKindAreMergedIntoAnApplication() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        phone.run("tap myharmlessquery");
        phone.run("tap 合成");
        String screen = phone.run("item dlist 0");
        assertEquals("farmsharmlessrecord", top());
        // The list shows the seeded declarations with photos.
        assertTrue(screen, screen.contains("生猪：2头（照片）") && screen.contains("生猪：3头（照片）") && screen.contains("牛：1头（照片）"));
        assertFalse(screen, screen.contains("生猪：1头")); // the returned one
        List<android.widget.CheckBox> rows = checkBoxes();
        // Rows 0 and 2 are of different kinds, so merging them is refused.
        rows.get(0).performClick();
        rows.get(2).performClick();
        assertTrue(phone.run("tap 合成").contains("\"请确认选择同一种畜别的申报单进行合成！\""));
        phone.run("tap 确定");
        // Unticking row 2 and ticking row 1 leaves rows 0 and 1, both 生猪.
        rows.get(2).performClick();
        rows.get(1).performClick();
        screen = phone.run("tap 合成");
        assertEquals(screen, "myharmless", top());
        // The merged quantity is the sum, 2 + 3 = 5, and the kind and quantity fields are locked.
        assertTrue(screen, screen.contains("edtsl EditText (disabled) \"5\"") && screen.contains("btncb Button (disabled) \"生猪\""));
        judge();
        screen = phone.run("tap btnok");
        assertEquals(screen, "myharmlessquery", top());
        // The two merged declarations (H1, H2) move to FState 20; H3, not picked, stays at 10.
        assertEquals("[20, 20, 10]", MenuTest.sql("SELECT FState FROM MY_Harmless WHERE FID IN ('A18_H1', 'A18_H2', 'A18_H3') ORDER BY FID").toString());
        // several declarations merged: a new application without their photos (only a single one carries them)
        assertEquals("[新增 5 0]", MenuTest.sql("SELECT CONCAT_WS(' ', h.FPerson3, h.FQuantity, (SELECT COUNT(*) FROM MY_HarmlessItem i WHERE i.FID = h.FID))"
                + " FROM MY_Harmless h WHERE h.FRelationID = 'R001'").toString());
    }

    @Test
    public void countyQueryListsTheReturnedDeclarations() throws Exception {
        login(SUPERVISOR, "888888");
        String screen = phone.run("tap xianselectharmless");
        assertTrue(screen, screen.contains("lbltitle TextView \"申请单查询\"") && screen.contains("3: 县所退回"));
        // Item 3 of the state spinner is 县所退回, as listed in the first dump.
        phone.run("item spnselectdate 3");
        // LocalDate.toString gives yyyy-MM-dd; a week back includes the seeded rows.
        phone.run("type edtselectbegind " + java.time.LocalDate.now().minusDays(7));
        screen = phone.run("tap btnselect");
        assertTrue(screen, screen.contains("\"长春市农安县合隆养猪场\"") && screen.contains("\"305\""));
        assertFalse(screen, screen.contains("\"300\"")); // not returned
        phone.run("tap 条件");
        phone.run("item spnselectdate 2"); // 县所审批: WHH006, approved by the county
        screen = phone.run("tap btnselect");
        assertTrue(screen, screen.contains("\"长春市农安县伏龙泉养牛场\"") && screen.contains("\"县所已审\"") && !screen.contains("\"305\""));
        phone.run("tap 条件");
        phone.run("item spnselectdate 1"); // 畜牧站已审: WHH005, not the declarations only sent up
        screen = phone.run("tap btnselect");
        assertTrue(screen, screen.contains("\"38\"") && screen.contains("\"畜牧站已审\"") && !screen.contains("\"300\""));
    }

    /** The size of the bitmap an image view of the top screen shows. */
    String shown(String view) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) phone.find(view)).getDrawable();
        return d == null ? "none" : d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight();
    }

    @Test
    public void farmSeesItsDeclarationsSentUpWithPhotosAndVideo() throws Exception {
        login(FARMER, "123456");
        String screen = phone.run("tap browseupbillfarmsharmless");
        assertTrue(screen, screen.contains("\"WHH001\"") && screen.contains("\"WHH004\"") && screen.contains("\"已报\""));
        // 详细 before any row is tapped only shows a message.
        assertTrue(phone.run("tap 详细").contains("必须选择一条记录.")); // no row chosen
        phone.run("tap WHH001");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("处理数量：2") && screen.contains("处理人二：孙二"));
        // Item 0 of the detail menu opens the photo viewer at the first of two photos.
        screen = phone.run("item dlist 0");
        assertEquals(screen, "displayimage", top());
        assertTrue(screen, screen.contains("lbnum TextView \"1/2\"") && !screen.contains("图片加载失败"));
        phone.run("back");
        phone.run("tap 详细");
        // Item 1 of the detail menu lists videos; its first entry opens the player, whose file
        // name is checked.
        phone.run("item dlist 1");
        screen = phone.run("item tmpvideolist 0");
        assertEquals(screen, "videoplay", top());
        assertEquals("http://app.vendor.example:7001/0002/20261201/A18_V1.mp4", videoplay._currentfilename);
    }

    @Test
    public void handledApplicationsOfTodayShowTheirPhotos() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        String screen = phone.run("tap madedharmlessrecord");
        assertTrue(screen, screen.contains("lbltitle TextView \"今天已处理申报单\"") && screen.contains("\"畜牧站已审\"")
                && screen.contains("\"WHH005\""));
        assertFalse(screen, screen.contains("\"WHH001\"")); // sent up, not handled yet
        phone.run("tap 条件");
        // A begin date of tomorrow is later than the end date the panel shows, so the search is
        // refused.
        phone.run("type edtselectbegind " + java.time.LocalDate.now().plusDays(1));
        assertTrue(phone.run("tap btnselect").contains("结束日期比开始日期早！"));
        phone.run("type edtselectbegind " + java.time.LocalDate.now().minusDays(7));
        phone.run("tap btnselect"); // the date panel's 确定, then the message's
        phone.run("tap 确定");
        phone.run("tap WHH005");
        assertTrue(phone.run("tap 详细").contains("判定结果：病死，无传染病"));
        screen = phone.run("item dlist 0");
        assertTrue(screen, screen.contains("label1 TextView \" 照片预览（点击查看大图）\""));
        // The seeded photo of WHH005 decodes to a 6x8 image.
        assertEquals("6x8", shown("imageview5"));
    }

    @Test
    public void returnedDeclarationsShowTheReasonAndPhoto() throws Exception {
        login(SUPERVISOR, "888888");
        String screen = phone.run("tap xianselectreturnharmless");
        assertTrue(screen, screen.contains("lbltitle TextView \"退回申报单查询\""));
        phone.run("type edtselectbegind " + java.time.LocalDate.now().minusDays(7));
        screen = phone.run("tap btnselect");
        // Exactly one row is in the 县所退回 state.
        assertEquals(1, count(screen, "\"县所退回\""));
        // Tapping the returned row shows its reason in a dialog.
        assertTrue(phone.run("tap 县所退回").contains("退回原因：照片不清楚"));
        phone.run("tap 确定");
        phone.run("tap 详细");
        screen = phone.run("item dlist 0");
        // The image view's tag holds the photo address that was loaded.
        assertTrue(screen, screen.contains("imageview1 ImageView tag=http://app.vendor.example:7001/WHH/20261201/A18_I4.jpg"));
        assertEquals("10x5", shown("imageview5"));
    }

    @Test
    public void officialReturnsAFarmDeclarationWithItsReason() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        phone.run("tap myharmlessquery");
        phone.run("tap 合成");
        phone.run("item dlist 0");
        // 退回 with no box ticked is refused.
        assertTrue(phone.run("tap 退回").contains("\"必须选择一条申报单记录！\""));
        phone.run("tap 确定");
        checkBoxes().get(0).performClick();
        String screen = phone.run("tap 退回");
        assertTrue(screen, screen.contains("填写退回意见"));
        // Confirming the return dialog with an empty reason is refused.
        assertTrue(phone.run("tap 确定").contains("\"必须填写退回原因\""));
        phone.run("tap 确定");
        phone.run("type edtbackmsg 数量与存栏不符");
        screen = phone.run("tap 确定");
        // The returned declaration (2 head) leaves the list, and the 3-head one stays.
        assertTrue(screen, screen.contains("\"记录已退回!\"") && !screen.contains("生猪：2头（照片）") && screen.contains("生猪：3头（照片）"));
        // The return sets FIsBack and stores the reason in FAuditMemo.
        assertEquals("[TRUE 数量与存栏不符]", MenuTest.sql("SELECT CONCAT_WS(' ', FIsBack, FAuditMemo) FROM MY_Harmless WHERE FID = 'A18_H1'").toString());
    }

    @Test
    public void farmApplicationIsCheckedAndSavedOnThePhone() throws Exception {
        login(FARMER, "123456");
        phone.run("tap myharmless_local");
        assertTrue(phone.run("tap btnok").contains("\"请您选择养殖场\""));
        phone.run("tap 确定");
        phone.run("tap btnyzc");
        phone.run("item lvyzc 0");
        String farm = ((android.widget.TextView) phone.find("btnyzc")).getText().toString();
        phone.run("type edtyzl 260");
        phone.run("type edtsl 3");
        phone.run("type edtdd 本厂无害化处理点");
        // Cancelling with unsaved input asks first; the screen stays open.
        assertTrue(phone.run("tap 取消").contains("\"确定将丢失未增加的无害化记录！\"")); // leaving asks first
        assertEquals("myharmless_local", top());
        phone.run("tap 取消"); // the dialog's
        judge();
        // After the judgement, the farm staff name is the next required field.
        assertTrue(phone.run("tap btnok").contains("\"请您输入养殖场人员\""));
        phone.run("tap 确定");
        phone.run("type edtyzcry 李四");
        phone.answers.add("确定"); // the rules for the photos shown as the list opens
        String screen = phone.run("tap btnok");
        assertEquals(screen, "myharmlessquery_local", top());
        assertTrue(screen, screen.contains("\"" + farm + "\"") && screen.contains("\"3\"") && screen.contains("\"未报\""));
        phone.run("tap 未报");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("存栏数量：260") && screen.contains("处理地点：本厂无害化处理点"));
    }

    @Test
    public void statisticsCountTheBillsPerTownship() throws Exception {
        login(SUPERVISOR, "888888");
        String screen = phone.run("tap whhclqktjb");
        assertTrue(screen, screen.contains("lbltitle TextView \"无害化处理情况统计表\""));
        screen = phone.run("tap 条件");
        assertEquals("whhquery", top());
        // County is refused until a city is chosen.
        assertTrue(phone.run("tap btnxian").contains("\"请先选择市\""));
        phone.run("tap 确定");
        phone.run("tap btnshi");
        phone.run("item dlist 0");
        phone.run("tap btnxian");
        // Item 1 of the county list is 农安县, as the dump confirms.
        screen = phone.run("item dlist 1");
        assertTrue(screen, screen.contains("btnshi Button \"长春市\"") && screen.contains("btnxian Button \"农安县\""));
        phone.run("type edtselectbegind " + java.time.LocalDate.now().plusDays(1));
        phone.run("type edtselectendd " + java.time.LocalDate.now());
        assertTrue(phone.run("tap btnselect").contains("\"结束日期比开始日期早！\""));
        phone.run("tap 确定");
        phone.run("type edtselectbegind " + java.time.LocalDate.now().minusDays(7));
        screen = phone.run("tap btnselect");
        assertEquals(screen, "whhclqktjb", top());
        // 合隆镇: 5 bills, 9 head, all reported, 1 returned; 伏龙泉镇: 1 bill of 4 head approved by the county
        assertTrue(screen, screen.replaceAll("\\s*- TextView tag=\\[\\] ", " ").contains("\"伏龙泉镇\" \"1\" \"4\" \"1\" \"1\" \"0\" \"合隆镇\" \"5\" \"9\" \"5\" \"0\" \"1\" \"合计\" \"6\" \"13\" \"6\" \"1\" \"1\""));
    }

    static int count(String s, String part) {
        // The quoted pattern matches part literally, and limit -1 keeps trailing empty pieces, so
        // pieces − 1 is the number of non-overlapping occurrences. For example, "x\"未报\"\"未报\""
        // splits into 3 pieces, giving 2; a text without part gives 1 piece, so 0.
        return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
