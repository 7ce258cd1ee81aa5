/*
 * Drives the check-station screens through a simulated phone, the way an inspector would use them.
 * The registration tests log in on a post, then list, edit, photograph, delete or create
 * registrations. The statistics tests compare counts and quantities against seeded data. The
 * law-enforcement tests use the supervisor login to file cases and edit them. After each UI step
 * the tests read the server database through MenuTest.sql, so each check covers both the screen
 * dump and the stored rows.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

/** Check-station registrations (query, photos, edit, delete, new), their statistics, and law-enforcement cases. */
@RunWith(RobolectricTestRunner.class)
public class CheckpointTest {
    /**
     * IMSI for the supervisor account; the case tests start the phone with it, type only a
     * password, and skip the post selection that checkStation makes.
     */
    static final String SUPERVISOR = "460110000000003";
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own Device and
     * no screen state carries over.
     */
    final Device phone = new Device();

    /**
     * Runs after every test, including failed ones, so the next test does not inherit leftover
     * state.
     */
    @After
    public void stopServer() {
        // The queued camera image is held in a static field; clearing it stops a photo queued by
        // one test from being picked up by a later camera tap.
        net.garstangs.ezcamera.EZcamera.nextImage = null;
        queryserver.QueryServer.stop();
    }

    /** Logs 张三 in on his second post, 检查站检查员 (R002), and opens the menu icon. */
    String checkStation(String icon) throws Exception {
        // The post must be chosen before the password is typed and login is tapped; item 1 of
        // lvwork is the second post in the list.
        phone.start(Device.DEFAULT_IMSI);
        phone.run("tap lkpposition");
        phone.run("item lvwork 1");
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        // Returns the screen dump produced after the tap; callers search it with contains.
        return phone.run("tap " + icon);
    }

    /**
     * MenuTest.sql returns a list of strings, one per row, so the result reads like "[a, b]"; the
     * assertions compare against that bracketed form.
     */
    static String rowsText(String query) throws Exception {
        return String.valueOf(MenuTest.sql(query));
    }

    @Test
    public void todaysRegistrationsShowTheirDetailCertificatesAndPhotos() throws Exception {
        // The list must show only this station's registrations for the day, with time, plate,
        // origin and handling visible.
        String screen = checkStation("checkquery");
        assertTrue(screen, screen.contains("\"查询今天检查登记\"") && screen.contains("\"08:15:00\"") && screen.contains("\"辽A21001\"")
                && screen.contains("\"辽宁省沈阳市新民市\"") && screen.contains("\"吉A21002\"") && screen.contains("\"劝返\""));
        assertFalse(screen, screen.contains("辽A21003")); // another station's registration
        // Asking for detail before a row is selected must be refused with a toast.
        assertTrue(phone.run("tap 详细").contains("[toast] 必须选择一条记录."));

        phone.run("tap 辽A21001");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("登记时间：08:15:00") && screen.contains("出证单位：新民市动物卫生监督所") && screen.contains("承运人名：周一"));
        // In the detail dialog, entry 1 opens the certificate items, and entry 0, used below,
        // opens the photos.
        screen = phone.run("item dlist 1");
        assertEquals("checkitemquery", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("lvitem ListView \"0: 生猪 / 数量: 20 头 | 1: 生猪 / 数量: 10 头 | \""));

        // Going back returns to the query list with the same row still selected, so detail can be
        // reopened without tapping the plate again.
        phone.run("back");
        phone.run("tap 详细");
        screen = phone.run("item dlist 0");
        // Each image view carries its server path as a tag; both seeded photos of the selected
        // registration must appear.
        assertTrue(screen, screen.contains("imageview5 ImageView") && screen.contains("tag=/JCZ/20261201/A21_P01.jpg")
                && screen.contains("tag=/JCZ/20261201/A21_P02.jpg"));
    }

    @Test
    public void photoTakenAtTheStationIsUploadedAndListedWithTheRegistration() throws Exception {
        // The MIME Base64 decoder tolerates line breaks in the fixture file. The decoded bytes
        // become the next image the camera returns.
        net.garstangs.ezcamera.EZcamera.nextImage = Base64.getMimeDecoder().decode(
                Files.readAllBytes(Paths.get("stubs/server/files/JCZ/20261201/A21_P01.jpg.b64")));
        checkStation("checkquery");
        // The photo button needs a selected registration, just as the detail button does.
        assertTrue(phone.run("tap 拍照").contains("[toast] 必须选择一条记录."));
        phone.run("tap 吉A21002");
        phone.run("tap 拍照");
        assertEquals("runcameramore5", phone.top().getClass().getSimpleName());
        // Taking the picture uploads it and returns to the query list, which shows the success
        // message.
        String screen = phone.run("tap btncamera");
        assertEquals("checkquery", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"照片提交成功!\""));
        String path = rowsText("SELECT FPICPATH FROM CR_RECORDPIC WHERE FID = 'A21_C02'");
        // The stored path must be a folder named with eight digits plus a 36-character
        // hex-and-dash file name ending in .jpg, so the file name is generated rather than taken
        // from the camera.
        assertTrue(path, path.matches("\\[/JCZ/\\d{8}/[0-9a-f-]{36}\\.jpg\\]"));
        // The scale is stored as a double and printed at full precision.
        assertEquals("[1.3333333333333333]", rowsText("SELECT FPICSCALE FROM CR_RECORDPIC WHERE FID = 'A21_C02'"));
    }

    @Test
    public void editedRegistrationSavesItsHandlingAndANewCertificate() throws Exception {
        checkStation("checkquery");
        phone.run("tap 吉A21002");
        String screen = phone.run("tap 修改");
        assertEquals("checkrecord", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("btntype Button \"入境\"") && screen.contains("btncdxian Button \"德惠市\"")
                && screen.contains("btncl Button \"劝返\"") && screen.contains("证明内容：1 项"));
        // The answer is queued before btncl is tapped, so the choice list the tap opens can take
        // it.
        phone.answers.add("放行");
        phone.run("tap btncl");
        phone.run("type edtmemo 已补耳标");
        phone.run("tap btnzm");
        phone.run("tap add");
        // Saving a certificate with no number, goods or quantity shows a message, and 确定 dismisses
        // it before the fields are filled.
        assertTrue(phone.run("tap btnok").contains("\"请输入检疫证号、品种和数量\""));
        phone.run("tap 确定");
        phone.run("type edtjyzh 2121000009");
        phone.run("tap btngoods");
        // Goods entry 1 is the kind the assertion below expects in the new item row.
        phone.run("item listview1 1");
        phone.run("type edtsl 3");
        phone.run("tap btnok");
        // btnup leaves the certificate list and returns to the registration form before it is
        // saved.
        phone.run("tap btnup");
        assertTrue(phone.run("tap btnsave").contains("[toast] 检查登记已经保存!"));
        // Concatenating with an empty string turns the handling column into text, so it prints as
        // a word.
        assertEquals("[放行]", rowsText("SELECT FCLQK || '' FROM CR_Record WHERE FID = 'A21_C02'"));
        assertEquals("[已补耳标]", rowsText("SELECT FMemo FROM CR_Record WHERE FID = 'A21_C02'"));
        // Ordering by quantity, highest first, keeps the result stable: the seeded item with 5
        // comes before the new item with 3.
        assertEquals("[牛 5, 牛 3]", rowsText("SELECT FGoodsName || ' ' || FQuantity FROM CR_RecordItem WHERE FID = 'A21_C02' ORDER BY FQuantity DESC"));

        phone.run("tap 辽A21001"); // of two certificates: one changed, one added, one deleted
        phone.run("tap 修改");
        phone.run("tap btnzm");
        phone.run("tap 2121000002");
        // The edit changes only the quantity of the certificate item, so that item keeps its
        // seeded row id.
        phone.run("tap edit");
        phone.run("type edtsl 8");
        phone.run("tap btnok");
        phone.run("tap add");
        phone.run("type edtjyzh 2121000006");
        phone.run("tap btngoods");
        phone.run("item listview1 2");
        phone.run("type edtsl 6");
        phone.run("tap btnok");
        phone.run("tap 2121000001");
        // Deleting a certificate asks for confirmation, and 确定 accepts it.
        phone.run("tap del");
        phone.run("tap 确定");
        phone.run("tap btnup");
        phone.run("tap btnsave");
        // The CASE prints the row id only for seeded rows, whose ids start with A21. The result
        // shows that the edited item kept its id and got quantity 8, the new item got a generated
        // id, and the deleted item is gone.
        assertEquals("[A21_I02 2121000002 生猪 8, 2121000006 羊 6]", rowsText("SELECT CASE WHEN FRowID LIKE 'A21%' THEN FRowID || ' ' ELSE '' END"
                + " || FQuarantSN || ' ' || FGoodsName || ' ' || FQuantity FROM CR_RecordItem WHERE FID = 'A21_C01' ORDER BY FQuarantSN"));
        phone.run("tap 辽A16009"); // the inbound pigs were tagged: 标识 是
        // Spinner entry 1 must be preselected, loaded from the saved registration.
        assertTrue(phone.run("tap 修改").contains("spnbs Spinner \"0: 未选 | 1: 是 | 2: 否 | selected 1\""));
    }

    @Test
    public void deletedRegistrationLeavesTheList() throws Exception {
        checkStation("checkquery");
        phone.run("tap 黑A21004");
        // Deleting asks for confirmation first.
        assertTrue(phone.run("tap 删除").contains("\"确定要删除选择行吗?\""));
        String screen = phone.run("tap 确定");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("删除检查记录成功")); // then the reloaded list
        assertTrue(screen, screen.contains("辽A21001"));
        assertFalse(screen, screen.contains("黑A21004"));
        // The registration's certificate items are removed along with it.
        assertEquals("[0]", rowsText("SELECT COUNT(*) FROM CR_RecordItem WHERE FID = 'A21_C04'"));
    }

    @Test
    public void newRegistrationFromTheMenuIsSavedWithItsCertificate() throws Exception {
        checkStation("checkrecord");
        // Validation runs in a fixed order: the check type is demanded first, then the plate
        // number.
        assertTrue(phone.run("tap btnsave").contains("\"请选择检查类型\""));
        phone.run("tap 确定");
        phone.answers.add("入境");
        phone.run("tap btntype");
        assertTrue(phone.run("tap btnsave").contains("\"请输入车牌号\""));
        phone.run("tap 确定");
        phone.run("tap btncdsheng");
        // Province entry 0 becomes the origin province, which the saved row shows below.
        phone.run("item listview1 0");
        phone.run("type edtyzgjph 吉A21077");
        phone.run("tap btnzm");
        phone.run("tap add");
        phone.run("type edtjyzh 2121000077");
        phone.run("tap btngoods");
        phone.run("item listview1 0");
        phone.run("type edtsl 15");
        phone.run("tap btnok");
        phone.run("tap btnup");
        assertTrue(phone.run("tap btnsave").contains("[toast] 检查登记已经保存!"));
        // A new registration returns to the main menu after saving, unlike an edit, which returns
        // to the query list.
        assertEquals("mainmenu2", phone.top().getClass().getSimpleName());
        // The record stores the check type, the province, and the logged-in inspector with the
        // post's relation code, none of which were typed on the form.
        assertEquals("[入境动物登记 辽宁省 张三 R002]", rowsText("SELECT FCheckType || ' ' || FSheng || ' ' || FCheckMan || ' ' || FRelationID FROM CR_Record WHERE FYZGJPH = '吉A21077'"));
        assertEquals("[2121000077 生猪 15 头]", rowsText("SELECT i.FQuarantSN || ' ' || i.FGoodsName || ' ' || i.FQuantity || ' ' || i.FUnit"
                + " FROM CR_RecordItem i JOIN CR_Record r ON r.FID = i.FID WHERE r.FYZGJPH = '吉A21077'"));
        // Seeded figures for this station are 1 trip and 30 head. Adding this 15-head registration
        // gives 2 trips and 45 head, all under the check station and none under a supervision
        // office.
        String screen = phone.run("tap checkreport"); // counted with the post's seed registrations, under one station
        assertTrue(screen, screen.contains("\"农安县检查站\"\n- TextView \"车次：2\"\n- TextView \"不合格：1\"\n- TextView \"数量：45\"")
                && !screen.contains("农安县动物卫生监督所"));
    }

    @Test
    public void inboundStatisticsByStationNetOfRefusedTrips() throws Exception {
        String screen = checkStation("checkreport");
        // The default inbound report groups by station.
        assertTrue(screen, screen.contains("lbltitle TextView \"入境动物统计\""));
        assertTrue(screen, screen.contains("\"农安县检查站\"\n- TextView \"车次：1\"\n- TextView \"不合格：1\"\n- TextView \"数量：30\"\n- TextView \"不合格：5\""));
        assertTrue(screen, screen.contains("\"德惠市检查站\"\n- TextView \"车次：1\"\n- TextView \"不合格：0\"\n- TextView \"数量：12\""));
        // The totals row adds up the stations: 1 + 1 = 2 trips and 30 + 12 = 42 head. The refused
        // quantity of 5 is reported separately.
        assertTrue(screen, screen.contains("item_zj TextView \"车次：2\"") && screen.contains("item_bottom TextView \"数量：42\"")
                && screen.contains("item_bottom2 TextView \"不合格：5\""));
        assertTrue(phone.run("tap 详细").contains("[toast] 必须选择一条记录."));
        phone.run("tap 1");
        // The detail for list row 1 shows raw field names for the unusable trips and quantity.
        assertTrue(phone.run("tap 详细").contains("dlist ListView \"0:     车次：1 | 1:     数量：12 | 2:     FUnUseCC：0 | 3:     FUnUseSL：0 | \""));
        phone.run("back");

        phone.run("tap 条件");
        // The begin date is set later than the end date, so filtering must be refused.
        phone.run("type edtselectbegind 2026-12-31");
        phone.run("type edtselectendd 2026-12-01");
        phone.run("tap 取消"); // the date wheel the end field opened
        assertTrue(phone.run("tap btnselect").contains("\"结束日期比开始日期早！\""));
    }

    @Test
    public void inboundStatisticsByOriginAddress() throws Exception {
        String screen = checkStation("checkreport2");
        // Grouping by origin, one origin has 2 trips and 42 head. The other counts 0 trips and 0
        // head, but 1 unqualified trip with 5 head.
        assertTrue(screen, screen.contains("\"辽宁省沈阳市新民市\"\n- TextView \"车次：2\"\n- TextView \"不合格：0\"\n- TextView \"数量：42\""));
        assertTrue(screen, screen.contains("\"吉林省长春市德惠市\"\n- TextView \"车次：0\"\n- TextView \"不合格：1\"\n- TextView \"数量：0\"\n- TextView \"不合格：5\""));
    }

    @Test
    public void transitStatisticsByOriginAddress() throws Exception {
        String screen = checkStation("checkreport4");
        assertTrue(screen, screen.contains("lbltitle TextView \"过境动物统计\""));
        // The transit report counts only transit trips, so the inbound origin does not appear.
        assertTrue(screen, screen.contains("\"黑龙江省哈尔滨市双城区\"\n- TextView \"车次：1\"\n- TextView \"不合格：0\"\n- TextView \"数量：40\""));
        assertFalse(screen, screen.contains("新民市"));
    }

    @Test
    public void stationTotalsSumAllDirections() throws Exception {
        String screen = checkStation("checkreport3");
        assertTrue(screen, screen.contains("lbltitle TextView \"检查站统计\""));
        // The station report shows trips and quantity without an unqualified column.
        assertTrue(screen, screen.contains("\"德惠市检查站\"\n- TextView \"车次：1\"\n- TextView \"数量：12\""));
        phone.run("tap 0");
        screen = phone.run("tap 详细");
        // The detail for row 0 splits the quantity into inbound, transit and outbound, followed by
        // unusable trips and quantity.
        assertTrue(screen, screen.contains("入境数量：35 | 2:     过境数量：40 | 3:     出境数量：0 | 4:     FUnUseCC：1 | 5:     FUnUseSL：5"));
    }

    @Test
    public void caseWithAnImpossibleDateIsRefusedThenSavedCorrected() throws Exception {
        phone.start(SUPERVISOR);
        phone.run("type edtpassword 888888");
        phone.run("tap btnlogin");
        phone.run("tap zfba_addnew");
        phone.run("type edtfah 农牧罚〔2026〕7号");
        phone.run("type edtay 违规屠宰生猪");
        phone.run("type edtdw 长春市动物卫生监督所");
        // The day of month is impossible, so submitting must show an error dialog that repeats the
        // text as typed.
        phone.run("type edttime 2026-12-45");
        phone.run("tap 取消"); // the date wheel
        String screen = phone.run("tap btnok");
        assertTrue(screen, screen.contains("\" 错误啦\"") && screen.contains("2026-12-45"));
        phone.run("tap 确定");
        phone.run("type edttime 2026-12-05"); // the field keeps the focus: no wheel opens again
        screen = phone.run("tap btnok");
        // After a successful submit the form is cleared for another case.
        assertTrue(screen, screen.contains("[toast] 登记已经提交!") && screen.contains("edtfah EditText \"\""));
        // The saved case records the parsed date, the supervisor's relation code and the bill
        // code.
        assertEquals("[违规屠宰生猪 2026-12-05 R004 420]", rowsText("SELECT FAY || ' ' || FORMATDATETIME(FDATE, 'yyyy-MM-dd') || ' ' || FRELATIONID || ' ' || FBILLCODE"
                + " FROM DJ_AJDJ WHERE FAH = '农牧罚〔2026〕7号'"));
    }

    @Test
    public void caseListShowsDetailAndClosesACaseByEditing() throws Exception {
        phone.start(SUPERVISOR);
        phone.run("type edtpassword 888888");
        phone.run("tap btnlogin");
        String screen = phone.run("tap zfba_report");
        // Each list row shows whether the case is closed and its filing date.
        assertTrue(screen, screen.contains("\"已结案:否\"\n- TextView \"2026-05-11\"") && screen.contains("item_file TextView \"已结案:是\"")
                && screen.contains("item_date TextView \"2026-03-02\""));
        // Detail with no case selected gives a toast.
        assertTrue(phone.run("tap 详细").contains("[toast] 请您选择要查看的案件"));
        phone.run("tap 0");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("案号：农牧罚〔2026〕2号") && screen.contains("处罚决定：没收牛肉") && screen.contains("立案时间：2026-05-11"));
        phone.run("back");

        screen = phone.run("tap 修改");
        assertEquals("zfba_addnew", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("edtay EditText \"经营未检疫牛肉\"") && screen.contains("edttime EditText \"2026-05-11\""));
        // Setting the closing date on the edit form closes the case.
        phone.run("type edtfjadate 2026-06-30");
        phone.run("tap 取消");
        screen = phone.run("tap btnok");
        assertTrue(screen, screen.contains("[toast] 登记已经提交!"));
        // Saving an edit returns to the case list, not to the registration form.
        assertEquals("zfba_report", phone.top().getClass().getSimpleName());
        // The case keeps its penalty decision, and the table still has 2 cases, so the edit
        // updated the row instead of adding one.
        assertEquals("[2026-06-30 没收牛肉 2]", rowsText("SELECT FORMATDATETIME(FJADATE, 'yyyy-MM-dd') || ' ' || FCLJD || ' ' || (SELECT COUNT(*) FROM DJ_AJDJ)"
                + " FROM DJ_AJDJ WHERE FID = 'A21_J02'"));
        phone.run("back"); // the registration screen under the list takes a new case
        phone.run("type edtfah 农牧罚〔2026〕3号");
        phone.run("type edtay 违规运输生猪");
        phone.run("type edttime 2026-12-05");
        phone.run("tap 取消");
        phone.run("tap btnok");
        // The count rises to 3 while the edited case keeps its case number, so the form reached by
        // going back inserts a new row instead of overwriting the case just edited.
        assertEquals("[农牧罚〔2026〕2号 3]", rowsText("SELECT FAH || ' ' || (SELECT COUNT(*) FROM DJ_AJDJ) FROM DJ_AJDJ WHERE FID = 'A21_J02'"));
    }
}
