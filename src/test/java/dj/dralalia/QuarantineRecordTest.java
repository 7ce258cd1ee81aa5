/*
 * Drives the official vet's quarantine screens on a simulated phone and checks both the screen
 * dumps and the rows written to the database. Each entry test logs in, opens a form by its menu
 * icon, and first submits it half filled to see which prompt comes up. It then fills the form,
 * with pick walking the region lists, submits, and reads the stored row back through one. Each
 * query test opens a list of seeded rows, opens one row's detail, and narrows the list through the
 * criteria screen. Helpers share the phone field, so they must run in the order each test calls
 * them.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

/** Quarantine records (origin, breeding, eggs, by-products, slaughter, introduction) and their queries, from the menu of the official vet. */
@RunWith(RobolectricTestRunner.class)
public class QuarantineRecordTest {
    /**
     * JUnit builds a new test instance for each test method, so each test starts with a fresh
     * Device.
     */
    final Device phone = new Device();

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void stopServer() {
        queryserver.QueryServer.stop();
    }

    /** Logs in as 张三 (first post R001 官方兽医) and taps the menu icon of the screen. */
    String open(String icon) throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        String screen = phone.run("tap " + icon);
        // Icon ids double as the simple class names of the screens they open, so this checks that
        // the tap reached the screen it meant to.
        assertEquals(icon, phone.top().getClass().getSimpleName());
        return screen;
    }

    /** Opens the address panel with its button and picks province, city, county and township by list position. */
    void pick(String opener, int sheng, int shi, int xian, int xiang, String... village) throws Exception {
        phone.run("tap " + opener);
        phone.run("tap btnsheng");
        phone.run("item listview1 " + sheng);
        phone.run("tap btnshi");
        phone.run("item listview1 " + shi);
        phone.run("tap btnxian");
        phone.run("item listview1 " + xian);
        phone.run("tap btnxiang");
        phone.run("item listview1 " + xiang);
        // The village field is typed only when a name is passed. Without one, edtcun keeps
        // whatever it held.
        if (village.length > 0) phone.run("type edtcun " + village[0]);
        phone.run("tap btnddok");
    }

    /**
     * Fails with the query itself as the message unless exactly one row comes back. CONCAT_WS
     * joins the selected columns with spaces, so the test compares a single string.
     */
    static String one(String query) throws Exception {
        List<String> rows = MenuTest.sql(query);
        assertEquals(query, 1, rows.size());
        return rows.get(0);
    }

    // provinces are listed 辽宁省, 吉林省, 黑龙江省; 吉林省 > 长春市 > 朝阳区, 农安县 > 农安镇, 合隆镇, 伏龙泉镇

    @Test
    public void originQuarantineIsRecordedAfterTheTruckPlateIsGiven() throws Exception {
        open("quarantinerecord");
        // Submitting with the plate still empty brings up a dialog asking for it. The next tap
        // closes that dialog before the form is filled.
        String screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"请您输入车牌号\""));
        phone.run("tap 确定");
        phone.run("type edtyzgjph 吉A12345");
        // Positions 1, 0, 1, 1 walk the lists in the comment above to the province, city, county
        // and township of the expected address. The village is then appended to give the full
        // address in the row.
        pick("选择养殖场、村、捕捉地", 1, 0, 1, 1, "东村");
        pick("选择检疫地点", 1, 0, 1, 1);
        pick("选择启运地点", 1, 0, 1, 1);
        // City 0 is the district, and township 0 under it is stored as 南湖街道 in FDXiang.
        pick("选择到达地点", 1, 0, 0, 0);
        phone.run("type edthz 赵六");
        phone.run("tap btngoods");
        // The goods list has no 全部 entry, unlike the query spinner, so position 0 is 生猪.
        phone.run("item listview1 0");
        phone.run("type edtsl 20");
        phone.run("tap chkqzmy");
        phone.run("type edtsy 张三");
        phone.run("type edtjyzh 2200000111");
        screen = phone.run("tap 确定");
        // After a submit the form resets: the goods button goes back to its 动物 label and the
        // certificate number field is empty.
        assertTrue(screen, screen.contains("[toast] 记录已经提交!") && screen.contains("btngoods Button \"动物\"") && screen.contains("edtjyzh EditText \"\""));
        // The || chain rebuilds the first pick's address. FJXiang holds the township of the
        // quarantine-place pick, and FDXiang the township of the destination pick. The FID filter
        // has to leave exactly one row for one() to pass.
        assertEquals("400 赵六 生猪 20.00 头 吉林省长春市农安县合隆镇东村 合隆镇 南湖街道 1 0 1 2200000111",
                one("SELECT CONCAT_WS(' ', FBillCode, FCustomerName, FGoodsName, FQuantity, FUnit, FYSheng || FYShi || FYXian || FYXiang || FYChun,"
                        + " FJXiang, FDXiang, FYQDC1, FYQDC2, FJYJG1, FQuarantSN) FROM DJ_JYDW WHERE FRelationID = 'R001' AND FID NOT LIKE 'A17%'"));
    }

    @Test
    public void breedingAnimalQuarantineWithAFailedResultRecordsTheFollowUp() throws Exception {
        open("seedquarantine");
        String screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"请您输入车牌号\""));
        phone.run("tap 确定");
        phone.run("type edtyzgjph 吉B54321");
        // With the plate given, the next missing field the form reports is the farm.
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"请您输入养殖场\""));
        phone.run("tap 确定");
        pick("选择养殖场", 1, 0, 1, 2);
        pick("选择检疫地点", 1, 0, 1, 2);
        pick("选择到达地点", 1, 1, 1, 0);
        phone.run("type edthz 孙八");
        phone.run("tap btngoods");
        // Position 1 of the goods list is 牛, the value expected in FGoodsName.
        phone.run("item listview1 1");
        phone.run("type edtsl 2");
        phone.run("tap chkjyxk");
        phone.run("type edtxkzbh XK2026001");
        screen = phone.run("tap chkjygd"); // not passed: the follow-up form replaces the certificate number
        // The dump shows a spinner as its options, numbered from 0, plus the selected index. The
        // certificate field has left the screen entirely.
        assertTrue(screen, screen.contains("spnybcl Spinner \"0: 实验室检测 | 1: 隔离 | 2: 治疗 | 3: 其他 | selected 0\"") && !screen.contains("edtjyzh"));
        phone.run("tap chkfddx");
        phone.run("type edtfddxsl 1");
        phone.run("tap chkfdqt"); // another disease found: its box and count are sent as FJYJG4/FJYJG5, apart from the disposal 其他
        phone.run("type edtfdqtsl 1");
        // Disposal option 1 is 隔离, which is stored as FJYJG6 in the expected row.
        phone.run("item spnybcl 1");
        phone.run("tap chkfs");
        phone.run("type edtclsl 1");
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("[toast] 记录已经提交!"));
        // Counts come back with two decimals, so 1 is stored as 1.00 and 2 as 2.00.
        assertEquals("401 孙八 牛 2.00 伏龙泉镇 口前镇 1 XK2026001 0 1 1.00 1 1.00 0 隔离 1 1.00",
                one("SELECT CONCAT_WS(' ', FBillCode, FCustomerName, FGoodsName, FQuantity, FXiang, FDXiang, FYQDC1, FYQDC8, FJYJG1,"
                        + " FJYJG2, FJYJG3, FJYJG4, FJYJG5, FJYJG75, FJYJG6, FJYJG71, FJYJG8) FROM DJ_JYDWRY WHERE FID NOT LIKE 'A17%'"));
    }

    @Test
    public void eggQuarantineRecordsTheKindAndTheDonorsEarTag() throws Exception {
        open("eggquarantine");
        phone.run("type edtyzgjph 吉A22222");
        pick("选择养殖场", 1, 0, 1, 0);
        String screen = phone.run("tap 确定");
        // The plate and farm are already given here, so the first prompt asks for the place of
        // quarantine.
        assertTrue(screen, screen.contains("\"请您输入检疫地点\""));
        phone.run("tap 确定");
        pick("选择检疫地点", 1, 0, 1, 0);
        pick("选择到达地点", 1, 1, 1, 1);
        phone.run("type edthz 吴十");
        phone.run("tap btngoods");
        // Position 3 of the goods list is 鸡, and spngoods option 1 then gives the sub-kind 胚胎
        // stored in FGoodsName1.
        phone.run("item listview1 3");
        phone.run("item spngoods 1");
        phone.run("type edtsl 10");
        phone.run("type edtear 122010100000009");
        phone.run("type edtjyzh 2200000311");
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("[toast] 记录已经提交!"));
        assertEquals("402 吴十 鸡 胚胎 122010100000009 10.00 农安镇 岔路河镇 1 2200000311",
                one("SELECT CONCAT_WS(' ', FBillCode, FCustomerName, FGoodsName, FGoodsName1, FEarNo, FQuantity, FXiang, FDXiang, FJYJG1,"
                        + " FQuarantSN) FROM DJ_JYZD WHERE FID NOT LIKE 'A17%'"));
    }

    @Test
    public void byProductQuarantineNeedsThePlaceOfQuarantine() throws Exception {
        open("productquarantine");
        phone.run("type edtyzgjph 吉A12345");
        String screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"请您输入检疫地点\""));
        phone.run("tap 确定");
        pick("选择检疫地点", 1, 0, 1, 0);
        pick("选择到达地点", 1, 0, 0, 0);
        phone.run("type edthz 赵六");
        phone.run("type edtgoods 猪皮");
        phone.run("type edtsl 300");
        phone.run("type edtzmbh 2200000411");
        phone.run("type edtgfsy 张三");
        screen = phone.run("tap 确定");
        // By-product, slaughter and introduction forms confirm with a different toast from the
        // origin, breeding and egg forms.
        assertTrue(screen, screen.contains("[toast] 检查登记已经提交!"));
        // FJYFS comes out as 消毒 although the test never sets it, so that is the form's own
        // default.
        assertEquals("404 赵六 猪皮 300.00 消毒 农安镇 南湖街道 2200000411 张三",
                one("SELECT CONCAT_WS(' ', FBillCode, FCustomerName, FGoodsName, FQuantity, FJYFS, FJXiang, FDXiang, FQuarantSN, FDoctor)"
                        + " FROM DJ_JYFCP WHERE FID NOT LIKE 'A17%'"));
    }

    @Test
    public void dailySlaughterRecordCountsPassesAndFailures() throws Exception {
        open("slaughterquarantine");
        String screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"请您输入产地\""));
        phone.run("tap 确定");
        phone.run("type edthz 赵六");
        phone.run("tap btngoods");
        phone.run("item listview1 0");
        phone.run("type edtsl 20");
        pick("btncd", 1, 0, 1, 1);
        screen = phone.run("tap chkzmlx");
        // A checked box shows [x] after its label in the dump. This box is stored as FZMLX 1.
        assertTrue(screen, screen.contains("chkzmlx CheckBox \"A证明 [x]\""));
        phone.run("tap chkbs");
        phone.run("type edtzqhg 19");
        phone.run("type edtzqbhg 1");
        phone.run("type edttjhg 18");
        phone.run("type edttjbhg 1");
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("[toast] 检查登记已经提交!"));
        // FCorpName comes from the logged-in user's unit, and FLCQK is left at its default. FSL1
        // is the head count, and FSL2 to FSL5 are the pass and fail counts in the order typed,
        // each with two decimals.
        assertEquals("405 农安县动物卫生监督所 赵六 生猪 头 合隆镇 良好 1 1 20.00 19.00 1.00 18.00 1.00",
                one("SELECT CONCAT_WS(' ', FBillCode, FCorpName, FCustomerName, FGoodsName, FUnit, FXiang, FLCQK, FBS, FZMLX, FSL1, FSL2, FSL3,"
                        + " FSL4, FSL5) FROM DJ_JYTZRJL WHERE FID NOT LIKE 'A17%'"));
    }

    @Test
    public void slaughterHarmlessSummaryRecordsTheMethods() throws Exception {
        open("slaughterharmless");
        String screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"请您输入产地\""));
        phone.run("tap 确定");
        phone.run("tap btngoods");
        phone.run("item listview1 0");
        phone.run("type edthz 赵六");
        pick("btncd", 1, 0, 1, 1);
        phone.run("type edttzd TZ2026");
        phone.run("type edtzqbhg 1");
        // Method option 1 is stored as 化制 in FCLFS1, and option 2 on the next spinner as 掩埋 in
        // FCLFS2.
        phone.run("item spnzq 1");
        phone.run("type edttjbhg 2");
        phone.run("item spntj 2");
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("[toast] 检查登记已经提交!"));
        assertEquals("406 赵六 生猪 TZ2026 合隆镇 1.00 化制 2.00 掩埋",
                one("SELECT CONCAT_WS(' ', FBillCode, FCustomerName, FGoodsName, FTZBH, FXiang, FSL1, FCLFS1, FSL2, FCLFS2)"
                        + " FROM DJ_JYTZWHH WHERE FID NOT LIKE 'A17%'"));
    }

    @Test
    public void introductionApprovalNeedsTheExportingProvince() throws Exception {
        open("inputquarantine");
        String screen = phone.run("tap 确定");
        // The introduction form checks the exporting province before any other field.
        assertTrue(screen, screen.contains("\"请选择输出省份\""));
        phone.run("tap 确定");
        phone.run("type edtgoods 种猪");
        phone.run("type edtsl 50");
        phone.run("tap btnsheng");
        // Position 0 of the province list is 辽宁省, which is stored in FSheng.
        phone.run("item listview1 0");
        phone.run("type edtsc 新民市种猪场");
        // Ticking the conclusion box is stored as 同意 in FJL.
        phone.run("tap chkjl");
        phone.run("type edtspdh SP2026");
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("[toast] 检查登记已经提交!"));
        assertEquals("403 种猪 50.00 辽宁省 新民市种猪场 同意 SP2026",
                one("SELECT CONCAT_WS(' ', FBillCode, FGoodsName, FQuantity, FSheng, FSCDW, FJL, FSPDH) FROM DJ_JYKSSP WHERE FID NOT LIKE 'A17%'"));
    }

    // ---- queries: the post's records of the period (seed rows of R001 dated today), a row's detail, the criteria

    @Test
    public void originQuarantineQueryListsTheMonthFiltersByCriteriaAndShowsADetail() throws Exception {
        // The query screen runs its query as soon as it opens, and the toast confirms it before
        // the rows are listed.
        String screen = open("quarantinequery");
        assertTrue(screen, screen.contains("[toast] 完成数据查询.") && screen.contains("\"赵六\"") && screen.contains("\"钱七\""));
        // Asking for the detail with no row selected only toasts.
        assertTrue(phone.run("tap 详细").contains("[toast] 必须选择一条记录."));
        phone.run("tap 赵六");
        screen = phone.run("tap 详细");
        // The detail shows labelled lines. The yes/no answers are written out as 是 and 否, not as
        // the stored 1 and 0.
        assertTrue(screen, screen.contains("货主姓名:赵六") && screen.contains("养殖场、村、捕获地:吉林省长春市农安县合隆镇东村")
                && screen.contains("监督所名称:农安县动物卫生监督所") && screen.contains("是否经强制免疫并在有效期内:是")
                && screen.contains("是否需要实验室检测:否") && screen.contains("证明编号:2200000101"));
        phone.run("back");

        screen = phone.run("tap 条件");
        assertEquals("selectwhilethis", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("spngoods Spinner \"0: 全部 | 1: 生猪 | 2: 牛 | 3: 羊 | 4: 鸡 | 5: 猪胴体 | 6: 猪肉 | 7: 牛肉 | selected 0\""));
        // The end date is typed before the start date, which leaves the end earlier than the
        // default start.
        phone.run("type edtselectendd 2020-01-01");
        phone.run("tap 取消"); // the date wheel the field opened
        screen = phone.run("tap btnselect");
        assertTrue(screen, screen.contains("\"结束日期比开始日期早！\""));
        phone.run("tap 确定");
        // Choosing a period and a goods kind together narrows the list to the second seed row.
        phone.run("item spnselectdate 1"); // 今天
        phone.run("item spngoods 2");
        screen = phone.run("tap btnselect");
        // A valid search returns to the list screen, not the criteria screen.
        assertEquals("quarantinequery", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"钱七\"") && !screen.contains("\"赵六\""));
    }

    /** Opens a query screen: the day's two seed rows are listed; a row's detail lists the given lines. */
    void listAndDetail(String icon, String first, String second, String... detail) throws Exception {
        // Serves the day-based query screens. It leaves the phone on the detail of the first row,
        // which periodWindow expects.
        String screen = open(icon);
        assertTrue(screen, screen.contains("\"" + first + "\"") && screen.contains("\"" + second + "\""));
        assertTrue(phone.run("tap 详细").contains("[toast] 必须选择一条记录."));
        phone.run("tap " + first);
        screen = phone.run("tap 详细");
        // Each failure message names the missing line and then the whole screen.
        for (String line : detail) assertTrue(line + "\n" + screen, screen.contains(line));
    }

    /** The period window of the date-range query screens refuses an end before the start; yesterday lists nothing. */
    void periodWindow() throws Exception {
        // Leaves the detail so that the criteria button of the list can be tapped.
        phone.run("back");
        phone.run("tap 条件");
        phone.run("type edtselectbegind 2026-01-02");
        phone.run("type edtselectendd 2026-01-01");
        // Closes the date wheel that typing opened, keeping the typed value.
        phone.run("tap 取消");
        String screen = phone.run("tap btnselect");
        assertTrue(screen, screen.contains("\"结束日期比开始日期早！\""));
        phone.run("tap 确定");
        phone.run("item spnselectdate 0"); // 昨天
        screen = phone.run("tap btnselect");
        // An empty result is recognised only by pnday being absent from the dump.
        assertFalse(screen, screen.contains("pnday"));
    }

    @Test
    public void breedingAnimalQueryListsTheDayAndRefusesAnEndBeforeTheStart() throws Exception {
        listAndDetail("seedquarantinequery", "孙八", "周九", "货主姓名:孙八", "监督所名称:农安县动物卫生监督所");
        periodWindow();
        // After the yesterday search, the day's first row is no longer listed.
        assertFalse(phone.run("show").contains("\"孙八\""));
    }

    @Test
    public void eggQuarantineQueryListsTheDay() throws Exception {
        listAndDetail("eggquarantinequery", "吴十", "郑一", "吴十", "种蛋");
    }

    @Test
    public void byProductQueryListsTheDay() throws Exception {
        listAndDetail("productquarantinequery", "赵六", "钱七", "猪皮", "2200000401");
    }

    @Test
    public void slaughterQueryListsTheMonthWithItsCriteria() throws Exception {
        // Leaves the phone on the first row's detail, so back returns to the list.
        listAndDetail("slaughterquarantinequery", "赵六", "钱七", "农安县示例屠宰场", "2200000501");
        phone.run("back");
        phone.run("tap 条件");
        assertEquals("selectwhilethis", phone.top().getClass().getSimpleName());
        phone.run("tap edtshi");
        // Position 1 of the city list is 吉林市, and picking it keeps only the second seed row.
        phone.run("item dlist 1"); // 吉林市
        String screen = phone.run("tap btnselect");
        assertEquals("slaughterquarantinequery", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("\"钱七\"") && !screen.contains("\"赵六\""));
    }

    @Test
    public void slaughterHarmlessQueryListsTheDay() throws Exception {
        // The list shows goods kinds here, so the row is selected by kind and not by person.
        listAndDetail("slaughterharmlessquery", "生猪", "牛", "赵六", "焚烧");
    }

    @Test
    public void introductionApprovalQueryListsTheDay() throws Exception {
        // The list shows exporting provinces, so the row is selected by province.
        listAndDetail("inputquarantinequery", "辽宁省", "黑龙江省", "种猪", "新民市种猪场", "同意");
    }
}
