/*
 * Robolectric tests that drive a simulated phone through text commands ("tap", "type", "item",
 * "wait", "back"), check the screen dump each command returns, then read the stored rows back
 * through MenuTest.sql. Each test logs in by SIM number through login, walks the declaration
 * screens and asserts both visible text and database columns. check ticks merge-list rows by
 * walking the top activity's view tree through collect, and top names the activity in front. After
 * every test stopServer stops the query server and empties the paired-device map, so tests that
 * want a printer must pair it before logging in.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import anywheresoftware.b4a.objects.Serial;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

/** Quarantine declarations: the farmer's declarations, their audit, product declarations, printing and queries. */
@RunWith(RobolectricTestRunner.class)
public class DeclarationTest {
    /**
     * The farmer's SIM; declarations it saves carry relation R003, as the first test's query
     * shows.
     */
    static final String FARMER = "460110000000002";
    static final String PRINTER_MAC = CertificatePrintTest.PRINTER_MAC; // one paired printer, kept by the phone between tests
    /**
     * JUnit 4 builds a new test instance per test method, so each test gets its own phone.
     */
    final Device phone = new Device();

    @After
    public void stopServer() {
        // Stopped after every test, whether it passed or failed, so the next test can start the
        // server again.
        queryserver.QueryServer.stop();
        // Pairing is static state on Serial; clearing it keeps one test's printer from being
        // visible to the next.
        Serial.pairedDevices.clear();
    }

    /**
     * Starts the app on the given SIM, types the shared password and returns the dump of the
     * screen that follows the login.
     */
    String login(String imsi) throws Exception {
        phone.start(imsi);
        phone.run("type edtpassword 123456");
        return phone.run("tap btnlogin");
    }

    /** Ticks the row check boxes of the merge list by their position. */
    void check(int... rows) {
        // Rows are indexed in the depth-first, pre-order order of collect; an index past the last
        // check box throws IndexOutOfBoundsException.
        List<View> all = new ArrayList<>();
        collect(phone.top().getWindow().getDecorView(), all);
        // performClick toggles, so ticking an already ticked row clears it: check(0, 1, 2)
        // followed by check(2) leaves rows 0 and 1 ticked.
        for (int r : rows) all.get(r).performClick();
    }

    static void collect(View v, List<View> out) {
        // Visits the node before its children, which puts the check boxes in on-screen list order.
        if (v instanceof CheckBox) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    String top() {
        // Activity simple names match the menu icon names, so tests compare against strings like
        // "farmsdeclare".
        return phone.top().getClass().getSimpleName();
    }

    @Test
    public void farmerDeclaresAnimalsWithEarTagsAndSeesThemAwaitingAudit() throws Exception {
        login(FARMER);
        String screen = phone.run("tap farmsdeclare");
        assertEquals("farmsdeclare", top());
        // The list must already show the seeded declaration of 刘防疫 and a returned one whose reason
        // is 耳标号不全.
        assertTrue(screen, screen.contains("\"刘防疫\"") && screen.contains("\"退回\"") && screen.contains("\"耳标号不全\""));
        phone.run("tap 新增");
        assertEquals("addfarmsdeclare", top());
        // Saving an empty form stops at the first missing field, the issuing unit; 确定 then
        // dismisses the dialog.
        assertTrue(phone.run("tap btnsave").contains("\"请您选择出证单位\""));
        phone.run("tap 确定");
        phone.run("tap btnczzd");
        // "item listview1 n" picks row n of the picker list that the tapped button opens.
        phone.run("item listview1 0");
        phone.run("tap btncb");
        phone.run("item listview1 0");
        phone.run("tap btnfyy");
        phone.run("item listview1 1");
        phone.run("tap btnhz");
        phone.run("item listview1 1");
        phone.run("tap btnhzch");
        phone.run("item listview1 0");
        phone.run("type edtsl 2");
        phone.run("tap btnsheng");
        phone.run("item listview1 0");
        phone.run("tap btnshi");
        phone.run("item listview1 0");
        phone.run("tap btnear");
        // A tag is built from the 7-digit prefix, the 5-digit middle and a 3-digit end: 1220101 +
        // 00000 + 011 gives 122010100000011.
        phone.run("type edtearbn 1220101");
        phone.run("type edtearmn 00000");
        phone.run("type edtearenb 011");
        phone.run("type edtearene 013");
        // Ends 011 to 013 make three tags while the quantity is 2, so the range is rejected.
        assertTrue(phone.run("tap btnadd").contains("\"只能输入2个耳标号\""));
        phone.run("tap 确定");
        phone.run("type edtearene 012");
        // Ends 011 to 012 give exactly 2 tags, matching the quantity, and the form shows the
        // total.
        assertTrue(phone.run("tap btnadd").contains("合计共申报2个耳号"));
        phone.run("tap btnback");
        screen = phone.run("tap btnsave");
        assertEquals("farmsdeclare", top());
        // The new declaration of 陈防疫 is listed next to the existing one of 刘防疫.
        assertTrue(screen, screen.contains("\"陈防疫\"") && screen.contains("\"刘防疫\""));
        // The saved row holds state 0, bill code 900, the farmer's relation R003 and the picked
        // owner, plate and destination.
        assertEquals("[SB2019031402 R003 0 赵六 吉A12345 辽宁省沈阳市]", MenuTest.sql("SELECT FSN || ' ' || FRelationID || ' ' || FState || ' ' || FCustomerName || ' '"
                + " || FYZGJPH || ' ' || FDSheng || FDShi FROM dj_Apply WHERE FDoctor = '陈防疫' AND FBillCode = '900' AND FGoodsName = '生猪'").toString());
        assertEquals("[3815 3816 4749 4750]", MenuTest.sql("SELECT CONCAT_WS(' ', FShengTreeCode, FShiTreeCode, FXianTreeCode, FXiangTreeCode)"
                + " FROM dj_Apply WHERE FDoctor = '陈防疫' AND FBillCode = '900' AND FGoodsName = '生猪'").toString());
        // The two stored tags are the ones traced above, 122010100000011 and 122010100000012.
        assertEquals("[122010100000011, 122010100000012]", MenuTest.sql("SELECT e.FEarNo FROM dj_ApplyEarNo e JOIN dj_Apply a ON a.FID = e.FID"
                + " WHERE a.FDoctor = '陈防疫' AND a.FGoodsName = '生猪' ORDER BY e.FEarNo").toString());
    }

    @Test
    public void farmerEditsOneDeclarationAndDeletesAnother() throws Exception {
        login(FARMER);
        phone.run("tap farmsdeclare");
        // Editing without a selected row only toasts; tapping a row's text then selects it.
        assertTrue(phone.run("tap 修改").contains("[toast] 必须选择一条记录."));
        phone.run("tap 刘防疫");
        String screen = phone.run("tap 修改");
        assertEquals("addfarmsdeclare", top());
        // The edit form is filled from the stored record: owner 赵六, quantity 3, county 朝阳区.
        assertTrue(screen, screen.contains("edthz EditText \"赵六\"") && screen.contains("edtsl EditText \"3\"")
                && screen.contains("btnxian Button \"朝阳区\""));
        phone.run("type edtsl 5");
        phone.run("tap btnsave");
        assertEquals("farmsdeclare", top());
        // The new quantity is stored as 5.00 and the state stays 0, so the edit does not move it
        // into audit.
        assertEquals("[5.00 0]", MenuTest.sql("SELECT FQuantity || ' ' || FState FROM dj_Apply WHERE FID = 'A14_01'").toString());
        // The record's two ear tags stay as they were, though the quantity is now 5.
        assertEquals("[2]", MenuTest.sql("SELECT COUNT(*) FROM dj_ApplyEarNo WHERE FID = 'A14_01'").toString());

        phone.run("tap 耳标号不全");
        // Deleting asks for confirmation first; only 确定 removes the row.
        assertTrue(phone.run("tap 删除").contains("\"确定要删除这个记录吗？\""));
        screen = phone.run("tap 确定");
        assertTrue(screen, screen.contains("\"记录已删除!\"") && !screen.contains("\"耳标号不全\""));
        assertEquals("[0]", MenuTest.sql("SELECT COUNT(*) FROM dj_Apply WHERE FID = 'A14_02'").toString());
    }

    @Test
    public void officialAuditsTheFarmersDeclarationAddingAnEarTag() throws Exception {
        // The printer is paired before login, since the print screen at the end of this test
        // searches for it.
        Serial.pairedDevices.put("动监打印机", PRINTER_MAC);
        login(Device.DEFAULT_IMSI);
        String screen = phone.run("tap approvaldeclare");
        // The official's audit list shows 赵六's declaration and leaves out 钱七's.
        assertTrue(screen, screen.contains("\"本周动物申报审核\"") && screen.contains("\"赵六\"") && !screen.contains("\"钱七\""));
        assertTrue(phone.run("tap add").contains("[toast] 必须选择一条记录."));
        phone.run("tap 赵六");
        screen = phone.run("tap add");
        assertEquals("animaldeclare2", top());
        // The quantity is locked at 3 for the official, and two tags (among them 122010100000102)
        // are already declared.
        assertTrue(screen, screen.contains("122010100000102") && screen.contains("合计共申报2个耳号") && screen.contains("edtsl EditText (disabled) \"3\""));
        phone.run("tap btnear");
        phone.run("type edtearbn 1220101");
        phone.run("type edtearmn 00000");
        phone.run("type edtearenb 102");
        // A range of only 102 duplicates a stored tag; it is filtered out and the official is told
        // to complete the tags.
        assertTrue(phone.run("tap btnadd").contains("\"存在重复耳标，已经过滤，请补齐耳标号！\""));
        phone.run("tap 确定");
        phone.run("type edtearenb 103");
        // 103 is new and brings the total to the declared 3.
        assertTrue(phone.run("tap btnadd").contains("合计共申报3个耳号"));
        phone.run("type edtearenb 104"); // one tag more than the 3 declared
        // The message reports the count the list would reach, 4, against the 3 allowed.
        assertTrue(phone.run("tap btnadd").contains("\"只能输入3个耳标号（目前为：4个）\""));
        phone.run("tap 确定");
        phone.run("tap btnback");
        screen = phone.run("tap btnsave");
        assertEquals("approvaldeclare", top());
        // The toast or the missing row is accepted here; the next assertion then requires the row
        // to be gone.
        assertTrue(screen, screen.contains("[toast] 申报单已经审核!") || !screen.contains("\"赵六\""));
        assertFalse(screen, screen.contains("\"赵六\""));
        // Auditing sets state 10 and fills the owner's customer code and phone.
        assertEquals("[10]", MenuTest.sql("SELECT FState FROM dj_Apply WHERE FID = 'A14_01'").toString());
        assertEquals("[HZ001 13900000001]", MenuTest.sql("SELECT FCustomerCode || ' ' || FCustomerPhone FROM dj_Apply WHERE FID = 'A14_01'").toString());
        assertEquals("[122010100000101, 122010100000102, 122010100000103]",
                MenuTest.sql("SELECT FEarNo FROM dj_ApplyEarNo WHERE FID = 'A14_01' ORDER BY FEarNo").toString());
        phone.run("back");
        // The print list shows the slip just audited as number SB1412004.
        assertTrue(phone.run("tap animaldeclare_print").contains("\"编号：SB1412004\"")); // the audited slip
        phone.run("tap 0");
        // Queued answer for the device-choice dialog the printer search opens.
        phone.answers.add("动监打印机");
        // Declining the offer to reuse the last printer forces a search, which consumes the queued
        // answer.
        if (phone.run("tap btnsearchfordevices").contains("是否连接上次连接的打印机？")) phone.run("tap 取消");
        screen = phone.run("tap print") + phone.run("wait 5"); // the printer module sends its commands one per timer tick
        // The print and wait output together must carry the slip number in this layout.
        assertTrue(screen, screen.contains("编号:SB1412004 编号:SB1412004 | 编号:SB1412004"));
    }

    @Test
    public void officialReturnsADeclarationOnlyWithAReason() throws Exception {
        login(Device.DEFAULT_IMSI);
        phone.run("tap approvaldeclare");
        phone.run("tap 赵六");
        phone.run("tap add");
        // Returning opens a dialog asking for the return opinion.
        assertTrue(phone.run("tap btnrefresh").contains("填写退回意见"));
        // Confirming with an empty reason is refused; the second 确定 dismisses that message.
        assertTrue(phone.run("tap 确定").contains("\"必须填写退回原因\""));
        phone.run("tap 确定");
        phone.run("type edtbackmsg 数量不符");
        phone.run("tap 确定");
        assertEquals("approvaldeclare", top());
        // A return stores FIsBack TRUE and the reason, and leaves the state at 0.
        assertEquals("[TRUE 数量不符 0]", MenuTest.sql("SELECT FIsBack || ' ' || FAuditMemo || ' ' || FState FROM dj_Apply WHERE FID = 'A14_01'").toString());
    }

    @Test
    public void productDeclarationIsSavedThenPrintedOnThePairedPrinter() throws Exception {
        Serial.pairedDevices.put("动监打印机", PRINTER_MAC);
        login(Device.DEFAULT_IMSI);
        phone.run("tap productdeclare");
        assertEquals("productdeclare", top());
        phone.run("tap btnczzd");
        phone.run("item listview1 0");
        phone.run("tap btnhz");
        phone.run("item listview1 1");
        phone.run("tap btnsheng");
        phone.run("item listview1 0");
        phone.run("tap btnshi");
        phone.run("item listview1 0");
        phone.run("tap btnxian");
        phone.run("item listview1 0");
        phone.run("tap btncun");
        phone.run("item listview1 0");
        phone.run("tap btncb");
        phone.run("item listview1 1"); // 猪肉, after 猪胴体 the form starts with
        phone.run("type edtsn 2200000101");
        // Saving without a quantity stops with a prompt for the product quantity.
        assertTrue(phone.run("tap btnsave").contains("\"请您输入产品数量\""));
        phone.run("tap 确定");
        phone.run("type edtsl 120");
        assertTrue(phone.run("tap btnsave").contains("\"申报单已经提交!\""));
        // Bill code 901 marks the product declaration, and the destination and origin places are
        // joined from their levels.
        assertEquals("[901 R001 猪肉 120.00 赵六 吉A12345 辽宁省沈阳市新民市 吉林省长春市农安县农安镇]", MenuTest.sql("SELECT FBillCode || ' ' || FRelationID"
                + " || ' ' || FGoodsName || ' ' || FQuantity || ' ' || FCustomerName || ' ' || FYZGJPH || ' ' || FDSheng || FDShi || FDXian"
                + " || ' ' || FSheng || FShi || FXian || FXiang FROM dj_Apply WHERE FQuarantSN = '2200000101'").toString());
        // Picking an existing owner adds no second customer named 赵六.
        assertEquals("[1]", MenuTest.sql("SELECT COUNT(*) FROM Customer WHERE FName = '赵六'").toString());
        phone.run("tap 确定");
        // Each entry holds a typed owner, phone and quarantine number; the form resets after each
        // save, so every field is filled again.
        for (String o : new String[] {"高振宇 13704312266 2200000102", "潘丽娟 13604317788 2200000103"}) { // typed new owners, the kind left as the form resets it
            String[] f = o.split(" ");
            // The species picker is not touched, so these declarations keep the form's default
            // product, 猪胴体.
            for (String c : new String[] {"tap btnczzd", "item listview1 0", "type edthz " + f[0], "type edttel " + f[1], "type edthzch 吉A54321",
                    "tap btnsheng", "item listview1 0", "tap btnshi", "item listview1 0", "tap btnxian", "item listview1 0", "type edtcun 东村",
                    "type edtsn " + f[2], "type edtsl 30"}) phone.run(c);
            assertTrue(phone.run("tap btnsave").contains("\"申报单已经提交!\""));
            phone.run("tap 确定");
        }
        // Both typed-owner declarations carry the default product 101-101 猪胴体 in 公斤.
        assertEquals("[101-101 猪胴体 公斤 高振宇 13704312266, 101-101 猪胴体 公斤 潘丽娟 13604317788]", MenuTest.sql("SELECT FGoodsCode || ' '"
                + " || FGoodsName || ' ' || FUnit || ' ' || FCustomerName || ' ' || FCustomerPhone FROM dj_Apply WHERE FQuarantSN IN ('2200000102',"
                + " '2200000103') ORDER BY FQuarantSN").toString());
        // Typing an owner who is not yet a customer creates one; the two get codes HZ003 and HZ004
        // in save order.
        assertEquals("[HZ003 高振宇, HZ004 潘丽娟]", MenuTest.sql("SELECT FCode || ' ' || FName FROM Customer WHERE FName IN ('高振宇', '潘丽娟')"
                + " ORDER BY FCode").toString());

        String screen = phone.run("tap 打印");
        assertEquals("productdeclareprint", top());
        // The print list also shows a seeded declaration of 孙八 for 猪肉 120 kg.
        assertTrue(screen, screen.contains("\"货主：孙八\"") && screen.contains("\"动物：猪肉120千克\"") && screen.contains("\"到达地：辽宁省沈阳市新民市\""));
        assertTrue(phone.run("tap print").contains("[toast] 必须选择一条记录."));
        // The row's tag is the tap target; find returns the owner's text view, whose parent is the
        // row.
        phone.run("tap " + ((android.view.View) phone.find("货主：赵六").getParent()).getTag()); // the row of the new declaration
        phone.answers.add("动监打印机");
        screen = phone.run("tap btnsearchfordevices");
        // Declining reuse makes the app search, so the toast checked next comes from a fresh
        // connection.
        if (screen.contains("是否连接上次连接的打印机？")) screen = phone.run("tap 取消"); // the phone kept the printer of an earlier run: search
        assertTrue(screen, screen.contains("[toast] 打印机已连接，可以打印"));
        phone.run("tap print");
        screen = phone.run("wait 5"); // the printer module sends its commands one per timer tick
        // Serial keeps the bytes sent to each printer in a file named by its MAC; they are GB2312
        // text.
        String printed = new String(Files.readAllBytes(Serial.printerFile(PRINTER_MAC).toPath()), Charset.forName("GB2312"));
        assertTrue(printed, printed.contains("货主:赵六") && printed.contains("动物产品种类:猪肉") && printed.contains("检疫证明编号:2200000101")
                && printed.contains("编号:SB2019031402")); // the number after the seed's greatest, SB2019031401
        assertTrue(screen, screen.contains("\"已打印\""));
        // Printing sets FIsPrint to 1, and from then on the record cannot be deleted.
        assertEquals("[1]", MenuTest.sql("SELECT FIsPrint FROM dj_Apply WHERE FQuarantSN = '2200000101'").toString());
        phone.run("tap " + ((android.view.View) phone.find("货主：赵六").getParent()).getTag());
        assertTrue(phone.run("tap 删除").contains("[toast] 此申报单已经打印，不允许删除！"));
    }

    @Test
    public void animalDeclarationSlipsAreVoidedOrDeletedWhileUnprinted() throws Exception {
        login(Device.DEFAULT_IMSI);
        String screen = phone.run("tap animaldeclare_print");
        // The list shows seeded slips SB1412001 to SB1412003, one of them for 4 live pigs.
        assertTrue(screen, screen.contains("\"编号：SB1412001\"") && screen.contains("\"编号：SB1412003\"") && screen.contains("\"动物：生猪4头\""));
        assertTrue(phone.run("tap 作废").contains("[toast] 必须选择一条记录."));
        // Selects row 2, SB1412003, which the check after the delete confirms.
        phone.run("tap 2");
        screen = phone.run("tap 删除");
        assertTrue(screen, !screen.contains("SB1412003") && screen.contains("SB1412002"));
        // Deleting removes the record itself, A14_05.
        assertEquals("[0]", MenuTest.sql("SELECT COUNT(*) FROM dj_Apply WHERE FID = 'A14_05'").toString());
        phone.run("tap 1");
        // Voiding keeps the record, A14_04, but sets FInvalid TRUE and drops it from the list.
        screen = phone.run("tap 作废");
        assertTrue(screen, !screen.contains("SB1412002") && screen.contains("SB1412001"));
        assertEquals("[TRUE]", MenuTest.sql("SELECT FInvalid FROM dj_Apply WHERE FID = 'A14_04'").toString());
    }

    @Test
    public void declarationQueriesListTheMonthsDeclarationsWithTheirState() throws Exception {
        login(Device.DEFAULT_IMSI);
        String screen = phone.run("tap dwdeclarequery");
        // The query screen lists the month's declarations with each state: 退回, 未审 or 已审.
        assertTrue(screen, screen.contains("\"全部动物申报查询\"") && screen.contains("\"退回\"") && screen.contains("\"未审\"") && screen.contains("\"已审\""));
        assertTrue(phone.run("tap btndetail").contains("[toast] 必须选择一条记录."));
        phone.run("tap 退回");
        screen = phone.run("tap btndetail");
        // The detail of the returned declaration shows owner, return reason and destination.
        assertTrue(screen, screen.contains("货主姓名：钱七") && screen.contains("退回原因：耳标号不全") && screen.contains("到达地点：吉林省吉林市永吉县"));
        phone.run("back");
        phone.run("tap btnselect1");
        assertEquals("selectwhilethis", top());
        // The filter screen narrows by city, county and township, each picked from dlist by
        // position.
        phone.run("tap edtshi");
        phone.run("item dlist 0");
        phone.run("tap edtxian");
        phone.run("item dlist 1");
        phone.run("tap edtxiang");
        phone.run("item dlist 0");
        screen = phone.run("tap btnselect");
        assertEquals("dwdeclarequery", top());
        // After filtering only 钱七's 4-head declaration remains; the 3-head and cattle ones are
        // gone.
        assertTrue(screen, screen.contains("\"4\"") && screen.contains("\"钱七\"") && !screen.contains("\"3\"") && !screen.contains("\"牛\""));
        phone.run("back");
        screen = phone.run("tap cpdeclarequery");
        assertEquals("cpdeclarequery", top());
        // The product query lists product declarations only, so live pigs do not appear.
        assertTrue(screen, screen.contains("\"孙八\"") && screen.contains("\"牛肉\"") && screen.contains("\"已审\"") && !screen.contains("\"生猪\""));
    }

    @Test
    public void declarationsOfOneOwnerMergeIntoAnAnimalBCertificate() throws Exception {
        login(Device.DEFAULT_IMSI);
        phone.run("tap printdwb");
        phone.run("tap 新增");
        assertEquals("printdwb_add", top());
        phone.run("tap btncb");
        phone.run("item listview1 0");
        String screen = phone.run("tap btnsbd");
        assertEquals("animaldeclarelist_dwb", top());
        // Only declarations of the picked species are offered, with owners such as 钱七.
        assertTrue(screen, screen.contains("\"生猪 2 头\"") && screen.contains("\"生猪 4 头\"") && screen.contains("lb_hz TextView \"钱七\""));
        // Merging with nothing ticked is refused.
        assertTrue(phone.run("tap 合成").contains("\"请选择要合成的申报单！\""));
        phone.run("tap 确定");
        check(0, 1, 2);
        // Rows 0 to 2 belong to more than one owner, so the merge is refused.
        assertTrue(phone.run("tap 合成").contains("\"请确认选择同一个货主的申报单进行合成！\""));
        phone.run("tap 确定");
        // Unticks row 2, leaving rows 0 and 1, both of 赵六.
        check(2);
        screen = phone.run("tap 合成");
        assertEquals("printdwb_add", top());
        // The merged form adds the quantities, 2 + 4 = 6, and takes owner and county from the
        // declarations.
        assertTrue(screen, screen.contains("edthz EditText \"赵六\"") && screen.contains("edtsl EditText \"6\"") && screen.contains("btnxian Button \"朝阳区\""));
        phone.run("type edtsn 1500000021");
        assertTrue(phone.run("tap btnsave").contains("[toast] 证明已经保存!"));
        // After the save toast, one timer tick brings the saved certificate into the list.
        assertTrue(phone.run("wait 1").contains("\"编号：1500000021\""));
        // Origin tree codes come from the declarations; the township name stays that of the post.
        assertEquals("[农安镇 3815 3816 4749 4750 3816 3817]", MenuTest.sql("SELECT CONCAT_WS(' ', FXiang, FShengTreeCode, FShiTreeCode,"
                + " FXianTreeCode, FXiangTreeCode, FDShiTreeCode, FDXianTreeCode) FROM dj_Animal WHERE FQuarantSN = '1500000021'").toString());
        phone.run("tap 新增");
        phone.run("tap btncb");
        phone.run("item listview1 0");
        screen = phone.run("tap btnsbd"); // merged declarations are used
        // Merged declarations are no longer offered; only an unmerged 1-head one remains.
        assertTrue(screen, screen.contains("\"生猪 1 头\"") && !screen.contains("\"生猪 2 头\"") && !screen.contains("\"生猪 4 头\""));
        phone.run("back");
        phone.run("back");
        ((View) phone.find("编号：1500000021").getParent()).performClick();
        phone.run("wait 1");
        assertTrue(phone.run("tap 删除").contains("[toast] 已经删除"));
        phone.run("tap 新增");
        phone.run("tap btncb");
        phone.run("item listview1 0");
        assertTrue(phone.run("tap btnsbd").contains("\"生猪 2 头\"")); // deleting the certificate frees them
        check(0);
        screen = phone.run("tap 合成"); // SB1412001 starts from 合隆镇, not the post's 农安镇
        assertTrue(screen, screen.contains("btnlzhen Button \"合隆镇\""));
    }

    @Test
    public void declarationsToOneCountyMergeIntoAnAnimalACertificate() throws Exception {
        // A different official's SIM, whose list holds cattle declarations to several counties.
        login("460110014000001");
        phone.run("tap printdwa");
        phone.run("tap btnadd");
        assertEquals("printdwa_add", top());
        phone.run("tap btncb");
        phone.run("item listview1 1");
        String screen = phone.run("tap btnsbd");
        assertEquals("animaldeclarelist_dwa", top());
        assertTrue(screen, screen.contains("\"牛 2 头\"") && screen.contains("\"吉林省吉林市船营区\"") && screen.contains("\"牛 1 头\""));
        check(0, 1);
        // Details need exactly one ticked row; two are ticked.
        assertTrue(phone.run("tap 详细").contains("\"只能选择一条申报单记录！\""));
        phone.run("tap 确定");
        // Rows 0 and 1 go to different counties, so the merge is refused.
        assertTrue(phone.run("tap 合成").contains("\"请确认选择同一到达县的申报单进行合成！\""));
        phone.run("tap 确定");
        // Unticks row 0, leaving row 1, whose details show SB1412202.
        check(0);
        assertTrue(phone.run("tap 详细").contains("申报单号：SB1412202"));
        phone.run("back");
        // Toggles row 1 off and rows 0 and 2 on, the two that go to the same county.
        check(1, 0, 2);
        screen = phone.run("tap 合成");
        assertEquals("printdwa_add", top());
        // The quantities add up, 2 + 1 = 3, and the county comes from the declarations, 永吉县.
        assertTrue(screen, screen.contains("edthz EditText \"孙八\"") && screen.contains("edtsl EditText \"3\"") && screen.contains("btnxian Button \"永吉县\""));
        assertTrue(phone.run("tap btnsave").contains("[toast] 证明已经保存!"));
        assertTrue(phone.run("wait 1").contains("\"编号：2215000001\""));
        // Origin and destination tree codes of the certificate are copied from the merged
        // declarations.
        assertEquals("[3815 3816 4749 4752 4900 4902]", MenuTest.sql("SELECT CONCAT_WS(' ', FShengTreeCode, FShiTreeCode, FXianTreeCode,"
                + " FXiangTreeCode, FDShiTreeCode, FDXianTreeCode) FROM dj_Animal WHERE FQuarantSN = '2215000001'").toString());
        phone.run("tap btnadd");
        phone.run("tap btncb");
        phone.run("item listview1 1");
        screen = phone.run("tap btnsbd");
        // The two merged declarations are no longer offered; a 3-head one remains.
        assertTrue(screen, screen.contains("\"牛 3 头\"") && !screen.contains("\"牛 2 头\"") && !screen.contains("\"牛 1 头\""));
    }
}
