/*
 * Checks the query screens for certificates arriving at the vet's county, the combined search, the
 * inbound-from-other-provinces lists and the push-message screen. Each test logs in, opens a menu
 * icon through tap, and matches the returned dumps against the seed certificates. Dates are
 * computed with day from today, so the expected field values follow the run date. One test adds
 * rows with MenuTest.sql, and the push test sets static fields of pushmessage directly before
 * opening it. stopServer stops the query server after every test.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

/**
 * Certificate queries, arrival tracking and push messages, from the official vet's menu (R001, 农安县). The seed rows
 * in stubs/server/data.sql are certificates of today and yesterday: 2216000001-08 bound for 农安县 from within 吉林省,
 * 2216000009-12 inbound from other provinces.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateQueryTest {
    final Device phone = new Device();

    @After
    public void stopServer() {
        // The server is reached through its class, so it is stopped after each test to keep it
        // from carrying into the next.
        queryserver.QueryServer.stop();
    }

    /** Logs in as the official vet and taps the menu icon; returns that screen. */
    String open(String icon) throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        return tap(icon);
    }

    /** Taps the menu icon; returns that screen. */
    String tap(String icon) throws Exception {
        // Asserts that the icon id equals the simple class name of the activity now in front, then
        // returns the dump.
        String screen = phone.run("tap " + icon);
        assertEquals(icon, phone.top().getClass().getSimpleName());
        return screen;
    }

    /**
     * ISO date (yyyy-MM-dd) offset days from today, the format the date fields show; for example
     * day(-1) is yesterday and day(1) tomorrow.
     */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /**
     * The list holds the certificates bound for the post's county and leaves out 2216000010.
     * Tapping the first row opens the detail, whose ear-tag button lists both tags.
     */
    @Test
    public void animalAArrivalsListTheCertificatesBoundForThePostsCountyAndTheDetailShowsTheEarTags() throws Exception {
        String screen = open("queryanimaldwa");
        assertTrue(screen, screen.contains("\"动物A证明到达地查询\"") && screen.contains("2216000001     生猪30头")
                && screen.contains("2216000009     生猪60头") && screen.contains("2216000002     牛8头"));
        assertFalse(screen, screen.contains("2216000010")); // bound for 朝阳区
        // Rows are tapped by their tag, the tag the row view carries, as the test with 2216000004
        // shows, so 0 opens the first row.
        screen = phone.run("tap 0");
        assertEquals("animaldwadetail", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("检疫申报单号：SB2216000001") && screen.contains("\"30头\"") && screen.contains("\"吉B16001\""));
        screen = phone.run("tap btnear");
        assertTrue(screen, screen.contains("dlist ListView \"0: 122010116000001 | 1: 122010116000002 | \""));
    }

    /**
     * The criteria default to yesterday through today. Picking 生猪 as goods returns only the pig
     * rows, so 2216000002 with cattle drops out.
     */
    @Test
    public void theCriteriaScreenNarrowsTheArrivalsToTheGoodsPicked() throws Exception {
        open("queryanimaldwa");
        String screen = phone.run("tap btnquery");
        assertEquals("animalquery", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("edtselectbegind EditText \"" + day(-1) + "\"") && screen.contains("edtselectendd EditText \"" + day(0) + "\""));
        screen = phone.run("tap btngoodsname");
        assertTrue(screen, screen.contains("dlist ListView tag=goods \"0: 生猪 | 1: 牛 | 2: 羊 | 3: 鸡 | \""));
        assertTrue(phone.run("item dlist 0").contains("btngoodsname Button \"生猪\""));
        screen = phone.run("tap btnselect");
        assertEquals("queryanimaldwa", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("2216000001     生猪30头") && screen.contains("2216000009     生猪60头"));
        assertFalse(screen, screen.contains("2216000002"));
    }

    /**
     * A start 8 days back breaks the one-week limit, and a start of tomorrow puts the end first.
     * Clearing the places makes select ask for a province. Typing a certificate number lets select
     * through with no place at all.
     */
    @Test
    public void theCriteriaScreenRejectsMoreThanAWeekAnEarlyEndAndNoPlaceUnlessANumberIsGiven() throws Exception {
        open("queryanimaldwa");
        phone.run("tap btnquery");
        phone.run("type edtselectbegind " + day(-8));
        assertTrue(phone.run("tap btnselect").contains("\"最多只能查询一周期间的数据！\""));
        phone.run("tap 确定");
        phone.run("type edtselectbegind " + day(1));
        assertTrue(phone.run("tap btnselect").contains("\"结束日期比开始日期早！\""));
        phone.run("tap 确定");
        phone.run("type edtselectbegind " + day(-1));
        String screen = phone.run("tap btnclear");
        assertTrue(screen, screen.contains("btndsheng Button \"到达省\"") && screen.contains("btndxian Button \"到达县\""));
        assertTrue(phone.run("tap btnselect").contains("\"请选择启动省或到达省！\""));
        phone.run("tap 确定");
        assertEquals("animalquery", phone.top().getClass().getSimpleName());
        // a certificate number needs no place
        phone.run("type edtquarantsn 2216000002");
        // Only the numbered certificate is listed.
        screen = phone.run("tap btnselect");
        assertEquals("queryanimaldwa", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("2216000002     牛8头"));
        assertFalse(screen, screen.contains("2216000001"));
    }

    @Test
    public void animalBArrivalsOpenTheirDetailWhichHasNoEarTagsToShow() throws Exception {
        String screen = open("queryanimaldwb");
        assertTrue(screen, screen.contains("\"动物B证明查询\"") && screen.contains("2216000004     鸡500羽") && screen.contains("2216000003     羊20只"));
        screen = phone.run("tap " + ((android.view.View) phone.find("2216000004     鸡500羽").getParent()).getTag()); // its row, wherever today's rows sort it
        assertEquals("animaldwbdetail", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("检疫申报单号：SB2216000004") && screen.contains("\"500羽\""));
        // A B certificate has no ear tags, so the detail answers with a toast instead of a list.
        assertTrue(phone.run("tap btnear").contains("[toast] 该证明未查询到耳标号."));
    }

    @Test
    public void productAArrivalsOpenTheirDetail() throws Exception {
        String screen = open("queryanimalcpa");
        assertTrue(screen, screen.contains("\"产品A证明查询\"") && screen.contains("2216000006     牛肉150千克")
                && screen.contains("2216000005     猪肉800千克") && screen.contains("2216000011     猪肉1000千克"));
        // Tag 1 is the second row; 2216000005 follows 2216000006 in the list order shown.
        screen = phone.run("tap 1");
        assertEquals("animalcpadetail", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"产品A证明明细\"") && screen.contains("\"2216000005\"") && screen.contains("\"800千克\""));
    }

    @Test
    public void productBArrivalsOpenTheirDetail() throws Exception {
        String screen = open("queryanimalcpb");
        assertTrue(screen, screen.contains("\"产品B证明查询\"") && screen.contains("2216000008     牛肉60千克") && screen.contains("2216000007     猪肉50千克"));
        screen = phone.run("tap 1");
        assertEquals("animalcpbdetail", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"产品B证明明细\"") && screen.contains("\"2216000007\"") && screen.contains("\"50千克\""));
    }

    /**
     * After ten copies of four seed rows are inserted, each list first shows exactly ten rows, and
     * 加载更多 brings the totals to 13, 13, 13 and 12.
     */
    @Test
    public void loadMoreFetchesTheRowsBeyondTheFirstTenOfEachArrivalsList() throws Exception {
        open("queryanimaldwa");
        phone.run("tap btnreturn");
        // ten more certificates of each kind, copies of 2216000001, 03, 05 and 07
        MenuTest.sql("SELECT COUNT(*) FROM FINAL TABLE (INSERT INTO dj_Animal (FID, FBillCode, FQuarantSN, FDate, FState, FRelationID,"
                + " FCorpName, FGoodsName, FQuantity, FUnit, FSheng, FShi, FXian, FDSheng, FDShi, FDXian, FDXiang, FYT)"
                + " SELECT FID || '_' || X, FBillCode, '2217' || X || FBillCode, FDate, FState, FRelationID, FCorpName, FGoodsName, FQuantity,"
                + " FUnit, FSheng, FShi, FXian, FDSheng, FDShi, FDXian, FDXiang, FYT FROM dj_Animal, SYSTEM_RANGE(10, 19)"
                + " WHERE FID IN ('A16_01', 'A16_03', 'A16_05', 'A16_07'))");
        // A row counts when a TextView starts with 9 or 10 digits and five spaces. Seed numbers
        // have 10 digits, and a copy's number '2217' + '10' + '700' = 221710700 has 9.
        java.util.regex.Pattern row = java.util.regex.Pattern.compile("TextView \"\\d{9,10}     ");
        for (String[] list : new String[][] {{"queryanimaldwa", "13"}, {"queryanimaldwb", "13"}, {"queryanimalcpa", "13"}, {"queryanimalcpb", "12"}}) {
            // The first page of every list holds ten rows.
            assertEquals(list[0], 10, row.matcher(tap(list[0])).results().count());
            assertEquals(list[0], Long.parseLong(list[1]), row.matcher(phone.run("tap 加载更多")).results().count());
            // Back to the menu before the next icon is opened.
            phone.run("tap btnreturn");
        }
    }

    /**
     * The typed value is the first 14 of the 15 digits both ear tags of 2216000001 share. The
     * result lists that certificate, but not 2216000009, and tapping it opens the animal A detail.
     */
    @Test
    public void theCombinedSearchFindsACertificateByEarTagAndOpensItsDetail() throws Exception {
        String screen = open("queryanimalwhere");
        assertTrue(screen, screen.contains("lbltitle TextView \"证明查询\"") && screen.contains("label1 TextView \"耳标号：\"")
                && screen.contains("edtbegindate EditText \"" + day(0) + "\""));
        phone.run("type edtebh 12201011600000");
        screen = phone.run("tap btnquery");
        assertEquals("queryanimalwherelist", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"2216000001\"") && screen.contains("\"已出证\"") && screen.contains("\"动物A证\""));
        assertFalse(screen, screen.contains("2216000009"));
        screen = phone.run("tap 2216000001");
        assertEquals("animaldwadetail", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("检疫申报单号：SB2216000001"));
    }

    @Test
    public void theCombinedSearchWantsAConditionAndAtMostTenDays() throws Exception {
        open("queryanimalwhere");
        assertTrue(phone.run("tap btnquery").contains("\"请您输入除日期外的任意一项\""));
        phone.run("tap 确定");
        phone.run("type edtebh 12201011600000");
        // The start defaults to today, as the previous test checks, so today plus 11 is one day
        // past the ten-day limit.
        phone.run("type edtenddate " + LocalDate.parse(day(0)).plusDays(11));
        assertTrue(phone.run("tap btnquery").contains("\"请您选择开始日期后十天以内的日期\""));
        assertEquals("queryanimalwhere", phone.top().getClass().getSimpleName());
    }

    /**
     * The inbound list shows certificates from other provinces. Picking city 0 and then county 1
     * leaves 2216000009. Its detail shows the check station's record, and the record's entry 0
     * leads to the ear tags.
     */
    @Test
    public void inboundAnimalAByCountyShowsTheCheckStationRecord() throws Exception {
        String screen = open("querywsanimaldwa");
        assertTrue(screen, screen.contains("\"入境动物A证明查询\"") && screen.contains("2216000010     牛12头") && screen.contains("2216000009     生猪60头"));
        assertFalse(screen, screen.contains("2216000001"));
        phone.run("tap btnquery");
        assertEquals("selectwhilethisws", phone.top().getClass().getSimpleName());
        assertTrue(phone.run("tap edtshi").contains("dlist ListView tag=shi \"0: 长春市 | 1: 吉林市 | \""));
        phone.run("item dlist 0");
        assertTrue(phone.run("tap edtxian").contains("dlist ListView tag=xian \"0: 朝阳区 | 1: 农安县 | \""));
        assertTrue(phone.run("item dlist 1").contains("edtxian EditText \"农安县\""));
        screen = phone.run("tap btnselect");
        assertEquals("querywsanimaldwa", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("2216000009     生猪60头"));
        assertFalse(screen, screen.contains("2216000010"));
        screen = phone.run("tap 0");
        assertEquals("wsanimaldwadetail", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("检疫申报单号：SB2216000009") && screen.contains("\"辽宁省\""));
        screen = phone.run("tap btncheckrecord");
        assertTrue(screen, screen.contains(" 经过检查站:农安县检查站 | 1:  登记日期:" + day(0) + " | 2:  登记时间:09:30:00 | 3:  车牌号码:辽A16009"));
        // Selects the record's entry 0 before 点击查看耳标 is tapped.
        phone.run("item dlist 0");
        screen = phone.run("tap 点击查看耳标");
        assertTrue(screen, screen.contains("dlist ListView \"0: 121010116000009 | 1: 121010116000010 | \""));
    }

    /**
     * The county field asks for a city first, and a start of tomorrow is refused because the end
     * comes earlier.
     */
    @Test
    public void inboundCriteriaWantACityBeforeTheCountyAndNoEarlyEnd() throws Exception {
        open("querywsanimaldwa");
        phone.run("tap btnquery");
        assertTrue(phone.run("tap edtxian").contains("\"请先选择市\""));
        phone.run("tap 确定");
        phone.run("type edtselectbegind " + day(1));
        phone.run("tap 取消"); // the date wheel the field opened
        assertTrue(phone.run("tap btnselect").contains("\"结束日期比开始日期早！\""));
        assertEquals("selectwhilethisws", phone.top().getClass().getSimpleName());
    }

    @Test
    public void inboundProductAOpensItsDetail() throws Exception {
        String screen = open("querywsanimalcpa");
        assertTrue(screen, screen.contains("\"入境产品A证明查询\"") && screen.contains("2216000012     牛肉400千克") && screen.contains("2216000011     猪肉1000千克"));
        screen = phone.run("tap 1");
        assertEquals("wsanimalcpadetail", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"产品A证明明细\"") && screen.contains("\"1000千克\"") && screen.contains("\"辽A16011\""));
    }

    /**
     * With the push flags set, the screen lists the B certificates that arrived. A row opens its
     * details, and back closes them. The settings screen stores vibration and ring as off when
     * unticked and as something else once ticked again.
     */
    @Test
    public void anAnimalBPushMessageShowsItsArrivalDetails() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        // opened as from an animal-B notification; this JVM may keep the flags of an earlier notification
        pushmessage._isservice = false;
        // 800 is the bill code the B certificates here use, and the screen title confirms the
        // animal B view.
        pushmessage._billcode = "800";
        String screen = tap("pushmessage");
        assertTrue(screen, screen.contains("\"动物B证到达信息\"") && screen.contains("2216000003     羊20只"));
        screen = phone.run("tap 0");
        assertTrue(screen, screen.contains("推送类型：动物B | 1:     到达地：吉林省长春市农安县农安镇 | 2:     来源地：吉林省长春市农安县伏龙泉镇"));
        assertTrue(screen, screen.contains("证明编号：2216000003"));
        // Back closes the details and leaves the list, which no longer shows the push type line.
        screen = phone.run("back");
        assertEquals("pushmessage", phone.top().getClass().getSimpleName());
        assertFalse(screen, screen.contains("推送类型"));

        // 消息设置 opens the settings: vibration and ring of the notices switch off and on again
        phone.run("tap 消息设置");
        assertEquals("pushmessageset", phone.top().getClass().getSimpleName());
        screen = phone.run("tap cbvibrate");
        assertTrue(screen, screen.contains("消息提醒时振动 [ ]"));
        // Unticking cbvibrate stores off, which init reads back through main.processBA.
        assertEquals("off", init._getpushmessagevibrate(main.processBA));
        phone.run("tap cbvoice");
        assertEquals("off", init._getpushmessagevoice(main.processBA));
        phone.run("tap cbvibrate");
        phone.run("tap cbvoice");
        // Ticking both boxes again leaves neither setting at off.
        assertFalse(init._getpushmessagevibrate(main.processBA).equals("off") || init._getpushmessagevoice(main.processBA).equals("off"));
    }
}
