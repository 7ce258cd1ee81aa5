/*
 * Robolectric tests that log in on a simulated phone, open one menu screen and drive its forms
 * with text commands, then check the returned screen dump and the rows read back through
 * MenuTest.sql. open performs the login and checks that the tapped icon brings up the activity of
 * the same simple name. fillRegistration, fillNonganReport and fillPigInfo type a full form by
 * picker position so a test can fill it twice. The tests cover farms, owners, monthly stock,
 * immunisation, farm registration, monthly reports with their audit, Nong'an reports and weekly
 * pig data. The query server is stopped after every test.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

/** Farm records and monthly farm reports, driven from the login through the menu icons. */
@RunWith(RobolectricTestRunner.class)
public class FarmRecordTest {
    /**
     * The farmer's SIM; rows it saves carry relation R003, as the queries below show.
     */
    static final String FARMER = "460110000000002";
    final Device phone = new Device();

    @After
    public void stopServer() {
        // Stopped after every test so the next test can start it again.
        queryserver.QueryServer.stop();
    }

    /** Logs in on the SIM and taps the menu icon of the screen; returns the screen. */
    String open(String imsi, String icon) throws Exception {
        phone.start(imsi);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        String screen = phone.run("tap " + icon);
        // Fails the test at once when the icon leads to a screen of another name.
        assertEquals(icon, phone.top().getClass().getSimpleName());
        return screen;
    }

    @Test
    public void farmIsAddedWithTheDefaultAddressEditedAndDeleted() throws Exception {
        String screen = open(FARMER, "myfarms");
        assertTrue(screen, screen.contains("\"合隆东村养猪场\"") && screen.contains("\"合隆西村牛场\""));
        screen = phone.run("tap add");
        // A new farm starts with the province and township already filled in.
        assertTrue(screen, screen.contains("lblsheng TextView \"吉林省\"") && screen.contains("lblxiang TextView \"合隆镇\""));
        phone.run("type edtyzc 新建养殖场");
        // Saving with only a name stops at the missing registration number.
        assertTrue(phone.run("tap btnok").contains("\"请您输入养殖场备案编号\""));
        phone.run("tap 确定");
        phone.run("type edtdacode BA2201229999");
        phone.run("type edtlxr 王小");
        phone.run("type edtdh 13911112222");
        phone.run("type edtsfzh 220122199001010033");
        screen = phone.run("tap btncun");
        // The village picker offers 东村 at 0 and 西村 at 1.
        assertTrue(screen, screen.contains("listview1 ListView \"0: 东村 | 1: 西村"));
        phone.run("item listview1 1");
        screen = phone.run("tap btnok");
        assertTrue(screen, screen.contains("\"新增的养殖场已经保存！\"") && screen.contains("\"新建养殖场\""));
        // The last column compares the registration date to today, so a new farm is stamped with
        // the current date; the picked village stores township tree code 4751.
        assertEquals("[王小|西村|一社|合隆镇|4751|TRUE]", MenuTest.sql("SELECT FManager || '|' || FChun || '|' || FShe || '|' || FXiang || '|' "
                + "|| FXiangTreeCode || '|' || (CAST(FRegisterdate AS DATE) = CURRENT_DATE) FROM My_Farms WHERE FName = '新建养殖场' AND FRelationID = 'R003'").toString());
        // Exactly one farm shares the new farm's FCode, so the generated code collides with no
        // seeded farm.
        assertEquals("[1]", MenuTest.sql("SELECT COUNT(*) FROM My_Farms f JOIN My_Farms n ON n.FCode = f.FCode WHERE n.FName = '新建养殖场'").toString());
        phone.run("tap 确定");

        phone.run("tap 新建养殖场");
        screen = phone.run("tap xiangxi");
        // Details show the registration number and the picked village.
        assertTrue(screen, screen.contains("备案编号：BA2201229999") && screen.contains("村名：西村"));
        phone.run("tap 新建养殖场");
        phone.run("tap edit");
        phone.run("type edtlxr 王大");
        screen = phone.run("tap btnok");
        assertTrue(screen, screen.contains("\"修改的养殖场已经保存！\"") && screen.contains("\"王大\""));
        assertEquals("[王大]", MenuTest.sql("SELECT FManager FROM My_Farms WHERE FName = '新建养殖场'").toString());
        phone.run("tap 确定");

        phone.run("tap 新建养殖场");
        // Deletion asks for confirmation naming the farm.
        assertTrue(phone.run("tap del").contains("\"确定删除养殖场：新建养殖场吗？\""));
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"养殖场已经删除！\"") && !screen.contains("\"新建养殖场\""));
        // The row is removed from the table, not only hidden from the list.
        assertEquals("[]", MenuTest.sql("SELECT FID FROM My_Farms WHERE FName = '新建养殖场'").toString());
    }

    @Test
    public void ownerIsAddedInAPickedVillageEditedAndDeleted() throws Exception {
        String screen = open(FARMER, "mysource");
        assertTrue(screen, screen.contains("\"赵大\"") && screen.contains("\"孙二\""));
        phone.run("tap add");
        // Saving without an owner name stops with a prompt.
        assertTrue(phone.run("tap btnok").contains("\"请您输入畜主\""));
        phone.run("tap 确定");
        phone.run("type edtcz 新畜主");
        phone.run("tap btncun");
        phone.run("item listview1 0");
        screen = phone.run("tap btnok");
        // The new owner gets code 00003, and the list shows it.
        assertTrue(screen, screen.contains("\"新增的畜主已经保存！\"") && screen.contains("\"00003\""));
        // The picked village 东村 and the form's default community and township are stored with the
        // owner.
        assertEquals("[00003|东村|一社|合隆镇]", MenuTest.sql("SELECT FCode || '|' || FChun || '|' || FShe || '|' || FXiang FROM MY_SOURCE "
                + "WHERE FName = '新畜主' AND FRelationID = 'R003'").toString());
        phone.run("tap 确定");
        phone.run("tap 新畜主");
        assertTrue(phone.run("tap xiangxi").contains("畜主乡名：合隆镇 | 6:     畜主村名：东村"));
        phone.run("tap 新畜主");
        phone.run("tap edit");
        phone.run("type edtcz 新畜主二");
        assertTrue(phone.run("tap btnok").contains("\"修改的畜主信息已经保存！\""));
        phone.run("tap 确定");
        phone.run("tap 新畜主二");
        assertTrue(phone.run("tap del").contains("\"确定删除畜主：新畜主二吗？\""));
        assertTrue(phone.run("tap 确定").contains("\"畜主已经删除！\""));
        // LIKE matches the owner under both names, so neither the first nor the renamed one may
        // remain.
        assertEquals("[]", MenuTest.sql("SELECT FID FROM MY_SOURCE WHERE FName LIKE '新畜主%'").toString());
    }

    @Test
    public void monthlyStockIsCountedOncePerOwnerAndSpecies() throws Exception {
        open(FARMER, "clrecord");
        phone.run("tap add");
        assertTrue(phone.run("tap btnok").contains("\"请您选择畜主\""));
        phone.run("tap 确定");
        phone.run("tap btncz");
        phone.run("item listview1 0");
        phone.run("tap btncb");
        phone.run("item listview1 0");
        phone.run("type edtyz 20");
        // The closing count is computed as the fields change: 20 in, 5 out gives 15.
        assertTrue(phone.run("type edtyj 5").contains("lblym TextView \"15\""));
        String screen = phone.run("tap btnok");
        // After saving the species button goes back to its label, so the next record needs a
        // species again.
        assertTrue(screen, screen.contains("\"新增的存栏记录已经保存！\"") && screen.contains("btncb Button \"畜别\""));
        // Opening stock 0 and the computed 15 are stored for the current month's period, formatted
        // yyyy-MM.
        assertEquals("[赵大|生猪|0|20|5|15]", MenuTest.sql("SELECT FSourceName || '|' || FGoodsName || '|' || FQCSL || '|' || FSL1 || '|' "
                + "|| FSL2 || '|' || FQMSL FROM MY_StoreBalance WHERE FRelationID = 'R003' AND FPeriodCode = FORMATDATETIME(CURRENT_DATE, 'yyyy-MM')").toString());
        phone.run("tap 确定");
        phone.run("tap btncb");
        phone.run("item listview1 0");
        // A second record for the same owner, species and month is refused.
        assertTrue(phone.run("tap btnok").contains("\"已存在当月该畜主的畜别存栏记录！\""));
        phone.run("tap 确定");
        phone.run("tap btncanel");

        phone.run("tap 赵大");
        phone.run("tap edit");
        phone.run("type edtyj 8");
        screen = phone.run("tap btnok");
        // Changing the out count to 8 recomputes the closing count, 20 − 8 = 12.
        assertTrue(screen, screen.contains("\"修改的存栏信息已经保存！\"") && screen.contains("\"12\""));
        assertEquals("[8|12]", MenuTest.sql("SELECT FSL2 || '|' || FQMSL FROM MY_StoreBalance WHERE FSourceName = '赵大'").toString());
        phone.run("tap 确定");
        phone.run("tap 赵大");
        phone.run("tap del");
        assertTrue(phone.run("tap 确定").contains("\"存栏记录已删除！\""));
        assertEquals("[]", MenuTest.sql("SELECT FID FROM MY_StoreBalance WHERE FSourceName = '赵大'").toString());
    }

    @Test
    public void immunisationIsSavedWithItsEarTagRange() throws Exception {
        open(FARMER, "myrecord");
        // Saving needs ear tags before anything else.
        assertTrue(phone.run("tap btnsave").contains("\"请您输入耳号信息\""));
        phone.run("tap 确定");
        phone.run("tap btncb");
        phone.run("item listview1 0");
        String screen = phone.run("tap btnmyxm");
        // The vaccine picker opens a list tagged MYXM.
        assertTrue(screen, screen.contains("listview1 ListView tag=MYXM \"0: 口蹄疫O型灭活疫苗 | 1: "));
        phone.run("item listview1 0");
        phone.run("type edtmys 3");
        phone.run("type edtymcjph 批号2026");
        phone.run("tap btncz");
        // Picking the owner fills in the owner's village, 东村.
        assertTrue(phone.run("item listview1 0").contains("label5 TextView \"东村\""));
        phone.run("tap btnear");
        phone.run("type edtearbn 1220101");
        phone.run("type edtearmn 00001");
        phone.run("type edtearenb 005");
        phone.run("type edtearene 003");
        // The 3-digit ends must not run backwards: 005 to 003 is refused.
        assertTrue(phone.run("tap btnadd").contains("\"耳标号末尾3位数字，开始数字不能大于结束数字\""));
        phone.run("tap 确定");
        phone.run("type edtearenb 001");
        phone.run("type edtearene 003");
        // 001 to 003 gives three tags; the last is 1220101 + 00001 + 003 = 122010100001003.
        assertTrue(phone.run("tap btnadd").contains("\"122010100001003\""));
        phone.run("tap btnback");
        assertTrue(phone.run("tap btnsave").contains("\"免疫信息已保存!\""));
        // Bill code 303 stores owner, species, vaccine, quantity, batch and village.
        assertEquals("[303|赵大|生猪|口蹄疫O型灭活疫苗|3|批号2026|东村]", MenuTest.sql("SELECT FBillCode || '|' || FSourceName || '|' || FGoodsName "
                + "|| '|' || FImmuneTypeName || '|' || FQuantity || '|' || FPNumber || '|' || FCun FROM MY_IMMUNE WHERE FRelationID = 'R003'").toString());
        // Each tag of the range is stored as its own item row.
        assertEquals("[122010100001001, 122010100001002, 122010100001003]", MenuTest.sql("SELECT i.FEarNo FROM MY_ImmuneItem i "
                + "JOIN MY_IMMUNE m ON m.FID = i.FID ORDER BY i.FEarNo").toString());
    }

    /** Picks the species and the address down to the county on the farm registration form, and types the fields. */
    void fillRegistration(int goods, String name, String hgzh) throws Exception {
        // Province index 1, city 0 and county 1; the township is left for the test.
        phone.run("tap btngoods");
        phone.run("item listview1 " + goods);
        phone.run("tap btnsheng");
        phone.run("item listview1 1");
        phone.run("tap btnshi");
        phone.run("item listview1 0");
        phone.run("tap btnxian");
        phone.run("item listview1 1");
        phone.run("type edtyzcname " + name);
        phone.run("type edtaddress 农安县合隆镇北村");
        phone.run("type edtfr 周一");
        phone.run("type edtphone 13955556666");
        phone.run("type edtquantity 800");
        phone.run("type edthgzh " + hgzh);
        phone.run("type edtbabh BA2201220777");
    }

    @Test
    public void twoFarmsAreRegisteredOneAfterTheOtherAndTheTownshipIsChecked() throws Exception {
        open(Device.DEFAULT_IMSI, "yzcinforegister");
        fillRegistration(0, "合隆新建猪场", "220122000000001");
        // The form is otherwise complete, so only the township is missing.
        assertTrue(phone.run("tap 提交").contains("\"请您选择乡/镇\""));
        phone.run("tap 确定");
        phone.run("tap btnxiang");
        phone.run("item listview1 1");
        String screen = phone.run("tap 提交");
        // After a submit the form resets: province back to 省 and the name empty.
        assertTrue(screen, screen.contains("\"信息登记已经提交!\"") && screen.contains("btnsheng Button \"省\"") && screen.contains("edtyzcname EditText \"\""));
        phone.run("tap 确定");
        fillRegistration(1, "农安新建牛场", "220122000000002");
        phone.run("tap btnxiang");
        phone.run("item listview1 0");
        assertTrue(phone.run("tap 提交").contains("\"信息登记已经提交!\""));
        // Ordered by the certificate numbers 001 and 002, which gives entry order; both carry
        // relation R001.
        assertEquals("[合隆新建猪场|生猪|农安县|合隆镇|800|R001, 农安新建牛场|牛|农安县|农安镇|800|R001]", MenuTest.sql("SELECT FName || '|' || "
                + "FGoodsName || '|' || FXian || '|' || FXiang || '|' || FQuantity || '|' || FRelationID FROM DJ_JDCSDoc ORDER BY FHGZH").toString());
    }

    @Test
    public void monthlyReportIsAddedEditedAndReportedUpFromTheList() throws Exception {
        String screen = open(FARMER, "yzc_yzqkmonthlist");
        // This farmer has no monthly reports yet, so the list opens with a message.
        assertTrue(screen, screen.contains("\"未查到任何数据!\""));
        phone.run("tap 确定");
        phone.run("tap 新增");
        assertEquals("yzc_yzqkmonthreport", phone.top().getClass().getSimpleName());
        // Saving an empty report asks for the product category first.
        assertTrue(phone.run("tap btnok").contains("\"请您选择产品类别\""));
        phone.run("tap 确定");
        phone.run("tap btngoodstype");
        phone.run("item listview1 0");
        phone.run("tap btnyzcmc");
        // Picking the farm fills its address.
        assertTrue(phone.run("item listview1 0").contains("edtaddress EditText \"长春市农安县合隆镇东村一社\""));
        phone.run("type edtdqcls 500");
        phone.run("type edtcls 40");
        phone.run("type edtmys 450");
        // Ticking the records box stores FJLDA as 1.
        phone.run("tap cbjlda");
        assertTrue(phone.run("tap btnok").contains("\"养殖情况已经提交!\""));
        phone.run("tap 确定");
        screen = phone.run("tap btnreturn");
        assertTrue(screen, screen.contains("\"养殖场名称：合隆东村养猪场\"") && screen.contains("动物：生猪"));

        phone.run("tap 0");
        screen = phone.run("tap 修改");
        // The edit form is filled from the stored report.
        assertTrue(screen, screen.contains("edtmys EditText \"450\"") && screen.contains("edtcls EditText \"40\""));
        phone.run("type edtcls 45");
        assertTrue(phone.run("tap btnok").contains("\"养殖情况已经提交!\""));
        phone.run("tap 确定");
        phone.run("tap btnreturn");
        phone.run("tap 0");
        screen = phone.run("tap 详细");
        // Details show the edited out count 45 and that records were kept.
        assertTrue(screen, screen.contains("出栏数：45 | 8:     无害化处理数：0") && screen.contains("免疫数：450 | 12:     是否建立档案：已经建立"));
        assertTrue(phone.run("tap 上报").contains("[toast] 已经上报成功"));
        // Reporting up sets state 10; the seeded A19 rows are excluded.
        assertEquals("[10|500|45|450|1]", MenuTest.sql("SELECT FState || '|' || FCKSL || '|' || FCLSL || '|' || FMYSL || '|' || FJLDA "
                + "FROM MY_HARMLESSMONTHAPPLY WHERE FBillCode = '970' AND FRelationID = 'R003' AND FID NOT LIKE 'A19%'").toString());
    }

    @Test
    public void reportedMonthlyReportsAreApprovedOrReturnedByTheCountysVet() throws Exception {
        String screen = open(Device.DEFAULT_IMSI, "yzc_yzqkmonthlistaudit");
        assertTrue(screen, screen.contains("养殖场名称：合隆东村养猪场") && screen.contains("养殖场名称：合隆西村牛场"));
        // Auditing without a selected record only toasts.
        assertTrue(phone.run("tap 审核").contains("[toast] 请选择一条记录,再进行审核"));
        phone.run("tap 0");
        phone.run("tap 审核");
        screen = phone.run("tap 0");
        assertTrue(screen, screen.contains("养殖场名称：合隆西村牛场 | 1:"));
        screen = phone.run("tap 退回");
        assertTrue(screen, screen.contains("[toast] 已经退回成功") && screen.contains("\"未查到任何数据!\""));
        // The approved record ends at state 20 and the returned one at 0.
        assertEquals("[A19_M01|20, A19_M03|0]", MenuTest.sql("SELECT FID || '|' || FState FROM MY_HARMLESSMONTHAPPLY WHERE FBillCode = '970' ORDER BY FID").toString());
    }

    /** Fills the Nong'an monthly report form with the farm and the pig counts. */
    void fillNonganReport(int farm, String date) throws Exception {
        phone.run("tap fcorpname");
        // Farm and species are picked from dlist by position; the date is typed as yyyy-MM-dd.
        phone.run("item dlist " + farm);
        phone.run("tap fgoodsname");
        phone.run("item dlist 0");
        phone.run("type fmzcll 40");
        phone.run("type fmzpzs 30");
        phone.run("type fxzscs 200");
        phone.run("type fyfzs 150");
        phone.run("type fdate " + date);
    }

    @Test
    public void nonganReportIsAddedEditedReportedUpOrDeleted() throws Exception {
        open(FARMER, "nonganmain");
        phone.run("tap 新增");
        assertEquals("nonganadd", phone.top().getClass().getSimpleName());
        // Submitting without a farm is refused.
        assertTrue(phone.run("tap 提交").contains("\"请您选择养殖场\""));
        phone.run("tap 确定");
        fillNonganReport(1, "2026-12-01");
        String screen = phone.run("tap 提交");
        assertEquals("nonganmain", phone.top().getClass().getSimpleName());
        // The new report is listed with its farm, 未上报 and date.
        assertTrue(screen, screen.contains("dlistnongan ListView \"0: 合隆西村牛场 / 未上报                 2026-12-01 | \""));

        phone.run("item dlistnongan 0");
        screen = phone.run("tap 修改");
        // The edit form shows the farm address and an empty out count.
        assertTrue(screen, screen.contains("faddress EditText tag=faddress \"长春市农安县合隆镇西村二社\"") && screen.contains("fclsl EditText tag=fclsl \"\""));
        phone.run("type fyfzs 160");
        // The out count is required on submit, even though the first submit passed without it.
        assertTrue(phone.run("tap 提交").contains("\"出栏数不可为空\""));
        phone.run("tap 确定");
        phone.run("type fclsl 12");
        phone.run("tap 提交");
        assertEquals("nonganmain", phone.top().getClass().getSimpleName());
        // Bill code 971 stores state 0 with the edited counts.
        assertEquals("[0|12|160|40]", MenuTest.sql("SELECT FState || '|' || FCLSL || '|' || FYFZS || '|' || FMZCLL FROM MY_HARMLESSMONTHAPPLY "
                + "WHERE FBillCode = '971' AND FCorpName = '合隆西村牛场' AND FID NOT LIKE 'A19%'").toString());
        phone.run("item dlistnongan 0");
        assertTrue(phone.run("tap 上报").contains("\"合隆西村牛场确认上报？\""));
        screen = phone.run("tap 确定");
        // Reporting up confirms by farm name; the report leaves the list of unreported ones.
        assertTrue(screen, screen.contains("\"上报成功\"") && screen.contains("dlistnongan ListView \"\""));
        phone.run("tap 确定");

        phone.run("tap 新增");
        fillNonganReport(0, "2026-12-02");
        phone.run("tap 提交");
        phone.run("item dlistnongan 0");
        // The confirmation shortens the farm name before the dots.
        assertTrue(phone.run("tap 删除").contains("\"合隆东村养猪....信息确认删除？\""));
        assertTrue(phone.run("tap 确定").contains("\"删除成功\""));
        // Only the reported 合隆西村牛场 remains, at state 10; the deleted report is gone.
        assertEquals("[合隆西村牛场|10]", MenuTest.sql("SELECT FCorpName || '|' || FState FROM MY_HARMLESSMONTHAPPLY "
                + "WHERE FBillCode = '971' AND FID NOT LIKE 'A19%'").toString());
    }

    @Test
    public void nonganReportsAreApprovedOrReturnedByTheVet() throws Exception {
        String screen = open(Device.DEFAULT_IMSI, "nonganshenhe");
        assertTrue(screen, screen.contains("0: 合隆东村养猪场 / 已上报未审核") && screen.contains("1: 合隆西村牛场 / 已上报未审核"));
        // Auditing without a selected row is refused with a dialog.
        assertTrue(phone.run("tap 审核").contains("\"请选择一条记录再审核！\""));
        phone.run("tap 确定");
        phone.run("item dlistnongan 0");
        assertTrue(phone.run("tap 审核").contains("\"合隆东村养猪....确认审核通过？\""));
        screen = phone.run("tap 确定");
        // The approved report leaves the list, and 合隆西村牛场 moves to row 0.
        assertTrue(screen, screen.contains("\"审核通过\"") && screen.contains("dlistnongan ListView \"0: 合隆西村牛场 / 已上报未审核"));
        phone.run("tap 确定");
        phone.run("item dlistnongan 0");
        phone.run("tap 退回");
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"已经退回\"") && screen.contains("dlistnongan ListView \"\""));
        // The approved report ends at 20 and the returned at 0: A19_M04 and A19_M02.
        assertEquals("[A19_M02|0, A19_M04|20]", MenuTest.sql("SELECT FID || '|' || FState FROM MY_HARMLESSMONTHAPPLY WHERE FBillCode = '971' ORDER BY FID").toString());
    }

    @Test
    public void nonganFormSavesAMonthlyReportOfThePickedFarm() throws Exception {
        open(FARMER, "yzc_yzqkmonthreport_na");
        // This form also asks for the product category first.
        assertTrue(phone.run("tap btnok").contains("\"请您选择产品类别\""));
        phone.run("tap 确定");
        phone.run("tap btngoodstype");
        phone.run("item listview1 1");
        phone.run("tap btnyzcmc");
        assertTrue(phone.run("item listview1 1").contains("edtaddress EditText \"长春市农安县合隆镇西村二社\""));
        phone.run("type edtdqcls 80");
        phone.run("type edtcls 6");
        String screen = phone.run("tap btnok");
        // After saving the farm button returns to its label, ready for another report.
        assertTrue(screen, screen.contains("\"养殖情况已经提交!\"") && screen.contains("btnyzcmc Button \"选择养殖场\""));
        // This form saves under bill code 970 with state 0.
        assertEquals("[970|0|合隆西村牛场|牛|80|6]", MenuTest.sql("SELECT FBillCode || '|' || FState || '|' || FCorpName || '|' || FGoodsName "
                + "|| '|' || FCKSL || '|' || FCLSL FROM MY_HARMLESSMONTHAPPLY WHERE FID NOT LIKE 'A19%'").toString());
    }

    /** Picks the farm (which brings its township) and the breed on the pig form and types the counts. */
    void fillPigInfo(int farm, int breed) throws Exception {
        // Picking the farm also brings its township into the form.
        phone.run("tap btnname");
        phone.run("item listview1 " + farm);
        phone.run("tap btngoodsname");
        phone.run("item listview1 " + breed);
        phone.run("type edtquantity1 10");
        phone.run("type edtquantity2 20");
        phone.run("type edtquantity3 5");
        phone.run("type edtquantity4 2");
    }

    @Test
    public void pigInfoIsEnteredEditedReportedUpOrDeleted() throws Exception {
        open(FARMER, "na_piginfobrowse");
        phone.run("tap 确定"); // nothing this week yet
        phone.run("tap 新增");
        assertEquals("na_piginfoinput", phone.top().getClass().getSimpleName());
        String screen = phone.run("tap btnok");
        // The informant field already shows 李四 before anything is entered.
        assertTrue(screen, screen.contains("\"请您输入或选择养殖场\"") && screen.contains("lbperson1 TextView \"李四\""));
        phone.run("tap 确定");
        // Farm 0 with breed 2; the details later show that breed as 土杂猪.
        fillPigInfo(0, 2);
        assertTrue(phone.run("tap btnok").contains("\"养殖情况已经提交!\""));
        phone.run("tap 确定");
        fillPigInfo(1, 0);
        phone.run("tap btnok");
        phone.run("tap 确定");
        screen = phone.run("tap btnreturn");
        assertTrue(screen, screen.contains("养殖场名称：合隆东村养猪场") && screen.contains("养殖场名称：合隆西村牛场"));

        phone.run("tap 0");
        phone.run("tap 修改");
        phone.run("type edtquantity4 3");
        assertTrue(phone.run("tap btnok").contains("\"养殖情况已经提交!\""));
        phone.run("tap 确定");
        phone.run("tap btnreturn");
        phone.run("tap 0");
        screen = phone.run("tap 详细");
        // Details show the edited cull count 3 and the informant.
        assertTrue(screen, screen.contains("动物类别：土杂猪 | 3:     地址：合隆镇东村") && screen.contains("淘汰母猪数：3 | 10:     信息员姓名：李四"));
        assertTrue(phone.run("tap 上报").contains("[toast] 已经上报成功"));
        phone.run("tap 0");
        // Row 0 is now the other farm's record; the final query shows that only the reported
        // 合隆东村养猪场 survives.
        assertTrue(phone.run("tap 删除").contains("[toast] 已经删除"));
        // Reporting up set state 10 and kept the edited count 3.
        assertEquals("[合隆东村养猪场|10|3|R003]", MenuTest.sql("SELECT FName || '|' || FState || '|' || FQuantity4 || '|' || FRelationID FROM MY_NASZINFO").toString());
        phone.run("tap 新增");
        fillPigInfo(2, 0); // 示例养殖场
        assertTrue(phone.run("tap btnok").contains("\"养殖情况已经提交!\""));
    }
}
