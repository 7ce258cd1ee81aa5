/*
 * Robolectric tests for the supervisor's inspection screens. Each test logs in through open() and
 * fills a screen's panels (type, unit, text, person, question, handle, demo) with Device commands.
 * It submits with btnup and reads the saved row back through saved(), which joins chosen columns
 * into one "/"-separated text per row. Query tests use detail() to check that two seeded
 * inspections are listed, then inspect the detail dump of the older one. QueryServer is stopped
 * after each test.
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

/** Supervision inspections (监督检查): the six record screens and their six queries, from the menu of post R004 (监督员). */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {
    static final String SUPERVISOR = "460110000000003";
    /**
     * JUnit makes a new instance for each test, so each test drives its own Device.
     */
    final Device phone = new Device();

    @After
    public void stopServer() {
        queryserver.QueryServer.stop();
    }

    /** Logs the supervisor in and taps the menu icon of the screen. */
    String open(String icon) throws Exception {
        // Login with the supervisor's IMSI and password 888888.
        phone.start(SUPERVISOR);
        phone.run("type edtpassword 888888");
        phone.run("tap btnlogin");
        String screen = phone.run("tap " + icon);
        // Each menu icon's name equals the class name of the screen it opens, which this assertion
        // checks.
        assertEquals(icon, phone.top().getClass().getSimpleName());
        return screen;
    }

    /** The inspections the app saved (the seed rows have ids A20_...), one text per row. */
    static List<String> saved(String table, String columns) throws Exception {
        // Each comma in columns becomes " || '/' || ", so "A,B" selects A || '/' || B as one
        // string. Seed rows (FID A20...) are excluded, and ordering by unit name fixes the order
        // when two records are saved.
        return MenuTest.sql("SELECT " + columns.replace(",", " || '/' || ") + " FROM " + table
                + " WHERE FID NOT LIKE 'A20%' ORDER BY FSJDWMC");
    }

    /** Picks the inspection type on its page. */
    void type(String radio) throws Exception {
        // Opens the type panel, picks the radio button and confirms; the confirm fails if no radio
        // is picked.
        phone.run("tap pnltype");
        phone.run("tap " + radio);
        phone.run("tap 确定");
    }

    @Test
    public void farmInspectionNeedsTheUnitAndIsSubmittedAsOneRecordEach() throws Exception {
        open("yzcheckrecord");
        // Submitting a blank form is refused, and the next assertion shows nothing was saved.
        String screen = phone.run("tap btnup");
        assertTrue(screen, screen.contains("\"请您填写受检单位名称\""));
        phone.run("tap 确定");
        assertEquals("[]", saved("DJ_JDSL", "FSJDWMC").toString());

        type("rbtype_zx");
        phone.run("tap pnlunit");
        phone.run("type edtunit_name 红星养殖场");
        phone.run("type edtunit_address 农安县农安镇");
        phone.run("tap btnunitok");
        phone.run("tap pnltext");
        phone.run("tap chktext_my"); // immunisation records not checked
        phone.run("type edttext_cl 300");
        screen = phone.run("tap btntextok");
        // After the type and text panels, the unit lacks some fields and the person panel is
        // untouched, yet the submit below still goes through.
        assertTrue(screen, screen.contains("lbltype_state TextView \"完成\"") && screen.contains("lblunit_state TextView \"缺项\"")
                && screen.contains("lblperson_state TextView \"未填\""));
        screen = phone.run("tap btnup");
        // A successful submit resets the form, so the type state is back to 未填.
        assertTrue(screen, screen.contains("[toast] 监督检查记录已经提交!") && screen.contains("lbltype_state TextView \"未填\""));

        // The second record carries only a unit name: its type is empty, its ticks keep their
        // defaults, and its count is 0.
        phone.run("tap pnlunit");
        phone.run("type edtunit_name 东风牧场");
        phone.run("tap btnunitok");
        phone.run("tap btnup");
        // The two rows differ in FJCNR6 (1 vs 0), the column the unticked immunisation box set,
        // and in FJCNR10 (0 vs 300).
        assertEquals("[东风牧场/409/R004//1/1/0/0, 红星养殖场/409/R004/专项检查/1/0/300/0]",
                saved("DJ_JDSL", "FSJDWMC,FBillCode,FRelationID,FJCLX,FJCNR1,FJCNR6,FJCNR10,FJCNR11").toString());
    }

    @Test
    public void slaughterhouseInspectionNeedsATypeAndKeepsItsCounts() throws Exception {
        open("tzcheckrecord");
        phone.run("tap pnltype");
        // Confirming the type panel with no type picked is refused, and the panel stays open.
        String screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"必须选择一个检查类型\"") && screen.contains("lbltitle TextView \"检查类型\""));
        phone.run("tap 确定");
        phone.run("tap rbtype_dq");
        phone.run("tap 确定");
        phone.run("tap pnlunit");
        phone.run("type edtunit_name 合隆肉联厂");
        phone.run("tap btnunitok");
        phone.run("tap pnltext");
        phone.run("tap chktext_rc"); // admission quarantine records not checked
        phone.run("type edttext_tz 50");
        phone.run("tap btntextok");
        phone.run("tap pnlperson");
        phone.run("type edtperson_name1 王五");
        phone.run("type edtperson_zfzh1 ZF001");
        screen = phone.run("tap btnpersonok");
        // One inspector of the panel's fields leaves the person state at 缺项; submission is still
        // allowed.
        assertTrue(screen, screen.contains("lblperson_state TextView \"缺项\""));
        assertTrue(phone.run("tap btnup").contains("[toast] 监督检查记录已经提交!"));
        // The typed slaughter count 50 lands in FJCNR10; the other count columns save as 0.
        assertEquals("[合隆肉联厂/408/定期检查/0/1/0/50/0/王五/ZF001]",
                saved("DJ_JDSL", "FSJDWMC,FBillCode,FJCLX,FJCNR6,FJCNR7,FJCNR9,FJCNR10,FJCNR11,FJCRYXM1,FZFZH1").toString());
    }

    @Test
    public void clinicInspectionSavesTheConditionsAndQuestions() throws Exception {
        open("zlcheckrecord");
        type("rbtype_qt");
        phone.run("tap pnlunit");
        phone.run("type edtunit_name 宠物医院");
        phone.run("type edtunit_fw 犬猫诊疗");
        phone.run("type edtunit_lxperson 李四");
        phone.run("tap btnunitok");
        phone.run("tap pnltext");
        phone.run("tap chktext_bl"); // no case records
        phone.run("tap chktext_3"); // irregular treatment found (unticked by default)
        String screen = phone.run("tap btntextok");
        // Unticking one default box and ticking one unticked box still marks the text panel 完成.
        assertTrue(screen, screen.contains("lbltext_state TextView \"完成\""));
        assertTrue(phone.run("tap btnup").contains("[toast] 监督检查记录已经提交!"));
        // The clinic record goes to its own table, DJ_JDZL, with the ticks saved as 1/0.
        assertEquals("[宠物医院/410/其他/犬猫诊疗/李四/1/0/1/1/0]",
                saved("DJ_JDZL", "FSJDWMC,FBillCode,FJCLX,FSJDWFW,FSJDWLXR,FZLTJ11,FZLTJ12,FJCXM2,FJCXM3,FJCXM6").toString());
    }

    @Test
    public void marketInspectionSendsBlankCountsAsZero() throws Exception {
        open("jycheckrecord");
        phone.run("tap pnlunit");
        phone.run("type edtunit_name 活畜市场");
        phone.run("tap btnunitok");
        phone.run("tap pnltext");
        phone.run("type edttext_fytj 合格");
        phone.run("type edttext_animal_z 120");
        phone.run("type edttext_animal_zly 吉林");
        phone.run("type edttext_goods_tw 12");
        phone.run("tap btntextok");
        assertTrue(phone.run("tap btnup").contains("[toast] 监督检查记录已经提交!"));
        // The blank counts FDWSL2 and FCPSL1 are saved as 0, while the blank text FDWLY2 stays
        // empty.
        assertEquals("[活畜市场/411/合格/120/0/吉林//0/12]",
                saved("DJ_JDJY", "FSJDWMC,FBillCode,FFYTJ,FDWSL1,FDWSL2,FDWLY1,FDWLY2,FCPSL1,FCPSL6").toString());
    }

    @Test
    public void isolationSiteInspectionSavesTheContentText() throws Exception {
        open("glcheckrecord");
        type("rbtype_zx");
        phone.run("tap pnlunit");
        phone.run("type edtunit_name 农安隔离场");
        phone.run("tap btnunitok");
        phone.run("tap pnltext");
        phone.run("type edttext_hg HG100");
        phone.run("type edttext_qt 隔离舍消毒");
        phone.run("tap btntextok");
        phone.run("tap pnlperson");
        phone.run("type edtperson_jcdw 长春市动物卫生监督所");
        phone.run("tap btnpersonok");
        assertTrue(phone.run("tap btnup").contains("[toast] 监督检查记录已经提交!"));
        // The content text and inspecting unit go to FJCNR and FJCDW of the shared DJ_JDSL table.
        assertEquals("[农安隔离场/412/专项检查/HG100/隔离舍消毒/长春市动物卫生监督所]",
                saved("DJ_JDSL", "FSJDWMC,FBillCode,FJCLX,FHGZBH,FJCNR,FJCDW").toString());
    }

    @Test
    public void harmlessPlantInspectionSavesProblemsAndHandling() throws Exception {
        open("slcheckrecord");
        phone.run("tap pnlunit");
        phone.run("type edtunit_name 无害化处理厂");
        phone.run("tap btnunitok");
        phone.run("tap pnlquestion");
        phone.run("type edtquestion_question 台账不全");
        phone.run("tap btnquestionok");
        phone.run("tap pnlhandle");
        phone.run("type edthandle_handle 限期整改");
        phone.run("tap btnhandleok");
        phone.run("tap pnldemo");
        phone.run("type edtdemo_demo 复查");
        String screen = phone.run("tap btndemook");
        // Filling each panel's one text field marks that panel 完成.
        assertTrue(screen, screen.contains("lblquestion_state TextView \"完成\"") && screen.contains("lbldemo_state TextView \"完成\""));
        assertTrue(phone.run("tap btnup").contains("[toast] 监督检查记录已经提交!"));
        // Problem, handling and remark land in FCZWT, FCLYJ and FBZ.
        assertEquals("[无害化处理厂/407/台账不全/限期整改/复查]",
                saved("DJ_JDSL", "FSJDWMC,FBillCode,FCZWT,FCLYJ,FBZ").toString());
    }

    @Test
    public void farmQueryListsTheLatestShowsDetailAndRejectsAReversedRange() throws Exception {
        String screen = open("yzcheckquery");
        // The farm query lists only farm inspections, so the seeded slaughterhouse is absent.
        assertTrue(screen, screen.contains("\"农安县示例养殖场\"") && screen.contains("\"红旗牧业合作社\""));
        assertFalse(screen, screen.contains("农安县定点屠宰场"));
        phone.run("tap 红旗牧业合作社");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("单位名称: 红旗牧业合作社") && screen.contains("免疫记录: 已检")
                && screen.contains("无害化处理记录: 未检") && screen.contains("存在问题: 消毒记录不全"));
        phone.run("back");
        phone.run("tap 条件");
        // A begin date in 2099 lies after the end date, so the search is refused.
        phone.run("type edtselectbegind 2099-01-01");
        screen = phone.run("tap btnselect");
        assertTrue(screen, screen.contains("\"结束日期比开始日期早！\""));
        phone.run("tap 确定");
        // The end date is read from the dump and copied into the begin date, so the range covers
        // that one day. Only the inspection dated on it stays listed.
        phone.run("type edtselectbegind " + phone.run("show").replaceAll("(?s).*edtselectendd EditText \"([0-9-]+)\".*", "$1"));
        screen = phone.run("tap btnselect");
        assertTrue(screen, screen.contains("\"农安县示例养殖场\""));
        assertFalse(screen, screen.contains("红旗牧业合作社"));
    }

    /** Opens the query from the menu, checks both seeded inspections are listed and returns the detail of the older one. */
    String detail(String icon, String today, String older) throws Exception {
        String screen = open(icon);
        assertTrue(screen, screen.contains("\"" + today + "\"") && screen.contains("\"" + older + "\""));
        // Selecting a row by its unit name before 详细 is needed; without it no detail opens.
        phone.run("tap " + older);
        return phone.run("tap 详细");
    }

    @Test
    public void slaughterhouseQueryShowsTheCounts() throws Exception {
        String screen = detail("tzcheckquery", "农安县定点屠宰场", "合隆肉联厂");
        // The slaughterhouse detail shows ticks as 已检 and counts as plain numbers.
        assertTrue(screen, screen.contains("单位名称: 合隆肉联厂") && screen.contains("屠宰检疫记录: 已检") && screen.contains("检疫证明回收: 1"));
    }

    @Test
    public void clinicQueryShowsConditionsAndYesNoItems() throws Exception {
        String screen = detail("zlcheckquery", "农安县宠物医院", "合隆镇兽医诊所");
        // The clinic detail shows conditions as 已检/未检 and yes/no items as 是/否.
        assertTrue(screen, screen.contains("诊疗室: 未检") && screen.contains("手术室: 已检") && screen.contains("联系人: 李2")
                && screen.contains("是否持执业资格证从事诊疗活动: 是") && screen.contains("是否有违规诊疗行为: 否"));
    }

    @Test
    public void marketQueryShowsTradeFigures() throws Exception {
        String screen = detail("jycheckquery", "农安县活畜交易市场", "合隆镇农贸市场");
        // The market detail labels figures by animal or product kind.
        assertTrue(screen, screen.contains("防疫条件: 基本合格") && screen.contains("动物猪经营数量: 20") && screen.contains("产品禽来源: 黑龙江"));
    }

    @Test
    public void isolationSiteQueryShowsTheContent() throws Exception {
        String screen = detail("glcheckquery", "农安县动物隔离场", "伏龙泉隔离场");
        // The detail holds only the tapped unit's content, not another seeded record's.
        assertTrue(screen, screen.contains("单位名称: 伏龙泉隔离场") && screen.contains("检查内容: 消毒池缺水"));
        assertFalse(screen, screen.contains("无害化处理中心"));
    }

    @Test
    public void harmlessPlantQueryShowsTheContent() throws Exception {
        String screen = detail("slcheckquery", "农安县无害化处理厂", "长春市无害化处理中心");
        // The plant detail includes its handling opinion.
        assertTrue(screen, screen.contains("单位名称: 长春市无害化处理中心") && screen.contains("处理意见: 限期整改"));
    }
}
