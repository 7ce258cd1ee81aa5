/*
 * Drives the certificate screens through a simulated phone under Robolectric and checks what each
 * step shows, prints and stores. Each test logs in, opens one list screen, then taps, types and
 * picks list items by widget id or visible text. It checks three things: the screen dump the
 * Device returns, the bytes written to the fake serial printer, and rows read back with
 * MenuTest.sql. The helpers share the one Device field and the class-level paired-device map of
 * Serial. connectPrinter has to run before any print whose output is read through printed().
 * select and tick find rows by the certificate number in the live view tree.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** Certificates: the official veterinarian's animal and product A/B certificate lists, issuing, printing, voiding. */
@RunWith(RobolectricTestRunner.class)
public class CertificatePrintTest {
    /**
     * Address the test printer is paired under; connectPrinter registers it in
     * Serial.pairedDevices, and printed() reads the output file Serial keeps for this same
     * address.
     */
    static final String PRINTER_MAC = "00:11:22:33:44:15";
    /**
     * JUnit creates a new test instance for every test method, so this Device is never shared
     * between tests; only static state such as Serial's map or the query server can carry over.
     */
    final Device phone = new Device();

    @After
    public void stopServer() {
        // Both the server and the paired-device map are reached through classes, not through this
        // instance, so they are reset here after every test to keep the next test's pairing and
        // server from inheriting them.
        queryserver.QueryServer.stop();
        Serial.pairedDevices.clear();
    }

    /**
     * Logs in with the default IMSI and the test password, then taps the menu entry. The assert
     * requires the foreground activity's simple class name to equal the entry's id, so screen ids
     * double as activity names. Returns the dump shown after the tap.
     */
    String open(String screen) throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        String shown = phone.run("tap " + screen);
        assertEquals(screen, top());
        return shown;
    }

    /**
     * Simple class name of the activity now in front; tests compare it with screen ids to prove
     * which screen is open.
     */
    String top() {
        return phone.top().getClass().getSimpleName();
    }

    /**
     * Searches for the paired printer and picks it from the list the screen shows; once a printer was connected
     * (in an earlier test of this JVM) the screen offers to reconnect to it instead.
     */
    String connectPrinter() throws Exception {
        // Registered again on every call because stopServer empties the map after each test.
        Serial.pairedDevices.put("动监打印机", PRINTER_MAC);
        String screen = phone.run("tap btnsearchfordevices");
        // When an earlier test in the same JVM already connected a printer, the screen asks
        // whether to reconnect instead of listing devices; confirming reaches the same connected
        // toast.
        if (screen.contains("是否连接上次连接的打印机？")) return phone.run("tap 确定");
        // Otherwise picks row 1 of the device list; the returned dump carries the connection toast
        // the tests assert on.
        return phone.run("item printlist 1");
    }

    String printed() throws Exception {
        // Reads every byte written to the printer's file and decodes it as GB2312, so the Chinese
        // words of the printout can be matched with contains.
        return new String(Files.readAllBytes(Serial.printerFile(PRINTER_MAC).toPath()), Charset.forName("GB2312"));
    }

    /** Taps the list row of certificate number sn. */
    String select(String sn) throws Exception {
        ((android.view.View) phone.find("编号：" + sn).getParent()).performClick();
        // The click goes to the parent of the label showing "编号：" plus sn, so the whole row's
        // listener fires; the one-second wait command then returns the dump after the click.
        return phone.run("wait 1");
    }

    /** Ticks (or unticks) the check box of the list row that shows certificate number sn. */
    void tick(String sn) throws Exception {
        // Only shown views are collected, so a row of a list that is hidden at the moment cannot
        // be matched.
        List<android.view.View> all = new ArrayList<>();
        walk(phone.top().getWindow().getDecorView(), all);
        // CheckBox is excluded because it is itself a TextView. The three spaces on both sides
        // keep sn from matching inside a longer number. The row's child at index 1 is clicked, so
        // the box must be the second child of the row's parent.
        for (android.view.View v : all)
            if (v instanceof android.widget.TextView && !(v instanceof android.widget.CheckBox)
                    && ((android.widget.TextView) v).getText().toString().contains("   " + sn + "   ")) {
                ((android.view.ViewGroup) v.getParent()).getChildAt(1).performClick();
                // Only the first matching row is toggled.
                return;
            }
        // Fails the test when no visible row shows sn.
        throw new AssertionError("no row " + sn);
    }

    /**
     * Depth-first walk. A hidden view is not added, and its descendants are not added either,
     * since isShown is false for any view under a hidden ancestor; they are still visited.
     */
    static void walk(android.view.View v, List<android.view.View> out) {
        if (v.isShown()) out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) walk(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Print is refused until a record is selected. After connecting and selecting, the printout
     * holds the owner, the count in capital numerals (叁头 for 3 head), the destination, both ear
     * tags and the route note. The row's state becomes 10, and the printed certificate can then be
     * neither printed again nor deleted.
     */
    @Test
    public void animalACertificateIsPrintedWithItsEarTagsOnThePairedPrinter() throws Exception {
        String screen = open("printdwa");
        assertTrue(screen, screen.contains("\"编号：2200150001\"") && screen.contains("\"动物：生猪3头\"")
                && screen.contains("\"到达地：辽宁省沈阳市新民市\""));
        assertTrue(phone.run("tap print").contains("[toast] 必须选择一条记录."));
        assertTrue(connectPrinter().contains("[toast] 打印机已连接，可以打印"));
        screen = select("2200150001");
        assertTrue(screen, screen.contains("证明编号：2200150001") && screen.contains("起运地点：吉林省长春市农安县农安镇南村"));
        phone.run("tap print");
        screen = phone.run("wait 3");
        String printed = printed();
        assertTrue(printed, printed.contains("钱七") && printed.contains("叁头") && printed.contains("新民市")
                && printed.contains("122010100000101") && printed.contains("122010100000102") && printed.contains("途经长春"));
        // FState reads 10 after a certificate prints; new, unprinted certificates in this class
        // read 0.
        assertEquals("[10]", MenuTest.sql("SELECT FState FROM dj_Animal WHERE FID = 'A15_A1'").toString());
        select("2200150001");
        assertTrue(phone.run("tap print").contains("[toast] 只能打印“未打印”的证明."));
        assertTrue(phone.run("tap 删除").contains("[toast] 只能删除未打印的证明."));
    }

    /**
     * The unit may only make A certificates from B ones, so 新增 is refused. Mixing species in a
     * merge is refused. Two pig B certificates of 10 and 5 head merge into one A certificate of
     * 15. Deleting that A certificate offers the B ones for merging again.
     */
    @Test
    public void twoPigBCertificatesAreMergedIntoOneNewACertificate() throws Exception {
        open("printdwa");
        assertTrue(phone.run("tap 新增").contains("[toast] 您所在的单位只能通过动物B证生成A证"));
        String screen = phone.run("tap btnhc");
        assertEquals("dwbselecthc", top());
        assertTrue(screen, screen.contains("1500000001   生猪：10头") && screen.contains("1500000002   生猪：5头")
                && screen.contains("1500000003   牛：2头") && !screen.contains("1500000004"));
        tick("1500000001");
        tick("1500000003");
        // 1500000001 holds pigs and 1500000003 cattle, so the merge is refused with the
        // same-species prompt.
        assertTrue(phone.run("tap 合成").contains("请确认选择同一种畜别的动物B进行合成！"));
        phone.run("tap 确定");
        // Unticks 1500000003 and ticks 1500000002, leaving 1500000001 and 1500000002, both pig.
        tick("1500000003");
        tick("1500000002");
        screen = phone.run("tap 合成");
        assertEquals("printdwa_add", top());
        // The merged quantity 15 is 10 + 5 head from the two ticked rows, and the owner is carried
        // into the form.
        assertTrue(screen, screen.contains("btncb Button \"生猪\"") && screen.contains("edthz EditText \"赵六\"")
                && screen.contains("edtsl EditText \"15\""));
        screen = phone.run("tap btnsave");
        // Saving is refused until a destination province is chosen; row 1 of the province list is
        // picked next.
        assertTrue(screen, screen.contains("请您选择到达省"));
        phone.run("tap 确定");
        phone.run("tap btnsheng");
        phone.run("item listview1 1");
        screen = phone.run("tap btnsave");
        assertTrue(screen, screen.contains("[toast] 证明已经保存!"));
        screen = phone.run("wait 1");
        assertEquals("printdwa", top());
        assertTrue(screen, screen.contains("\"动物：生猪15头\"") && screen.contains("\"到达地：吉林省\""));
        // The query joins number, goods, integer quantity, owner, source bill code, source ids,
        // origin and state. Source ids A15_B1,A15_B2 record both merged B rows, and state 0 means
        // not yet printed.
        assertEquals("[2215000001 生猪 15 赵六 800 A15_B1,A15_B2 吉林省长春市农安县农安镇 0]", MenuTest.sql("SELECT FQuarantSN || ' ' || FGoodsName"
                + " || ' ' || CAST(FQuantity AS INT) || ' ' || FCustomerName || ' ' || FSourceBillCode || ' ' || FSourceBillID || ' '"
                + " || FSheng || FShi || FXian || FXiang || ' ' || FState FROM dj_Animal WHERE FBillCode = '700' AND FSourceBillCode = '800'").toString());
        assertEquals("[1]", MenuTest.sql("SELECT FDDQX FROM dj_Animal WHERE FBillCode = '700' AND FSourceBillCode = '800'").toString());
        screen = phone.run("tap btnhc");
        // The merged B certificates are no longer offered; only the cattle one remains.
        assertTrue(screen, screen.contains("1500000003   牛：2头") && !screen.contains("1500000001") && !screen.contains("1500000002"));
        phone.run("back");
        phone.run("wait 1");
        select("2215000001");
        screen = phone.run("tap 删除");
        assertTrue(screen, screen.contains("[toast] 已经删除") && !screen.contains("2215000001"));
        screen = phone.run("tap btnhc"); // the B certificates are free again
        assertTrue(screen, screen.contains("1500000001   生猪：10头") && screen.contains("1500000002   生猪：5头"));
        tick("1500000001");
        tick("1500000002");
        screen = phone.run("tap 合成"); // the session's second certificate starts from the unit's origin too
        assertTrue(screen, screen.contains("btnlsheng Button \"吉林省\"") && screen.contains("btnlzhen Button \"农安镇\""));
    }

    /**
     * The B certificate printout refers to an appendix instead of listing ear tags, and the tag
     * 122010100000201 is absent from it. Printing the appendix from the dialog writes tags 201
     * through 205. A certificate already printed cannot be deleted, but voiding removes it from
     * the list and sets FInvalid.
     */
    @Test
    public void animalBCertificateIsPrintedWithAnEarTagAppendixAndAPrintedOneIsVoided() throws Exception {
        String screen = open("printdwb");
        assertTrue(screen, screen.contains("\"编号：1500000004\"") && screen.contains("\"动物：羊30只\""));
        assertTrue(phone.run("tap 作废").contains("[toast] 必须选择一条记录."));
        assertTrue(connectPrinter().contains("[toast] 打印机已连接，可以打印"));
        screen = select("1500000004");
        assertTrue(screen, screen.contains("0:     打印耳标附页 | 1:     证明编号：1500000004"));
        phone.run("tap print");
        phone.run("wait 3");
        String printed = printed();
        assertTrue(printed, printed.contains("钱七") && printed.contains("叁拾只") && printed.contains("耳标号见附页")
                && !printed.contains("122010100000201"));
        select("1500000004");
        phone.run("item dlist 0"); // the appendix
        phone.run("wait 3");
        printed = printed();
        assertTrue(printed, printed.contains("122010100000201") && printed.contains("122010100000205"));
        assertEquals("[10]", MenuTest.sql("SELECT FState FROM dj_Animal WHERE FID = 'A15_B4'").toString());

        // 1500000003 counts as printed, as the refused delete shows, so only voiding is left for
        // it.
        select("1500000003");
        assertTrue(phone.run("tap 删除").contains("[toast] 只能删除未打印的证明."));
        screen = phone.run("tap 作废");
        assertTrue(screen, screen.contains("[toast] 已经作废") && !screen.contains("1500000003"));
        assertEquals("[TRUE]", MenuTest.sql("SELECT FInvalid FROM dj_Animal WHERE FID = 'A15_B3'").toString());
    }

    /**
     * Saving without a certificate number is refused. The ear tags are built from the typed parts,
     * the record is stored with bill code 800 and two ear-tag rows, and a second 新增 again starts
     * from the unit's origin.
     */
    @Test
    public void newAnimalBCertificateIsIssuedWithItsEarTags() throws Exception {
        open("printdwb");
        String screen = phone.run("tap 新增");
        assertEquals("printdwb_add", top());
        phone.run("tap btncb");
        phone.run("item listview1 2"); // 羊
        phone.run("tap btnhz");
        phone.run("item listview1 1"); // 赵六
        phone.run("type edtsl 12");
        screen = phone.run("tap btnsave");
        assertTrue(screen, screen.contains("请您输入证明编号"));
        phone.run("tap 确定");
        phone.run("type edtsn 1500000009");
        phone.run("tap btnsheng");
        phone.run("item listview1 0");
        phone.run("tap btnshi");
        phone.run("item listview1 0");
        phone.run("tap btnear");
        phone.run("type edtearbn 1220101");
        phone.run("type edtearmn 00003");
        phone.run("type edtearenb 001");
        phone.run("type edtearene 002");
        // Each tag joins the three typed parts: 1220101 + 00003 + 001 gives 122010100003001, and
        // the end value 002 gives 122010100003002, so the range 001 to 002 yields two tags.
        screen = phone.run("tap btnadd");
        assertTrue(screen, screen.contains("122010100003001") && screen.contains("122010100003002"));
        screen = phone.run("tap btnsave");
        assertTrue(screen, screen.contains("[toast] 证明已经保存!"));
        screen = phone.run("wait 1");
        assertEquals("printdwb", top());
        assertTrue(screen, screen.contains("\"编号：1500000009\"") && screen.contains("\"动物：羊12只\""));
        // Bill code 800, destination from row 0 of the province and city lists, and 2 rows in
        // dj_AnimalEarNo, one per tag added.
        assertEquals("[800 赵六 辽宁省沈阳市 2]", MenuTest.sql("SELECT FBillCode || ' ' || FCustomerName || ' ' || FDSheng || FDShi"
                + " || ' ' || (SELECT COUNT(*) FROM dj_AnimalEarNo e WHERE e.FID = a.FID) FROM dj_Animal a WHERE FQuarantSN = '1500000009'").toString());
        screen = phone.run("tap 新增"); // the session's second certificate starts from the unit's origin too
        assertTrue(screen, screen.contains("btnlsheng Button \"吉林省\"") && screen.contains("btnlzhen Button \"农安镇\""));
    }

    /**
     * The print dialog offers the certificate at entry 0 and the detail sheet at entry 1. Printing
     * only the detail sheet leaves FState at 0; printing the certificate sets it to 10 and puts
     * the plant name and test method and result on paper.
     */
    @Test
    public void productACertificateIsPrintedAsDetailSheetAndAsCertificate() throws Exception {
        String screen = open("printcpa");
        assertTrue(screen, screen.contains("\"编号：2200150003\"") && screen.contains("\"动物：猪肉120千克\""));
        assertTrue(phone.run("tap print").contains("[toast] 必须选择一条记录."));
        assertTrue(connectPrinter().contains("[toast] 打印机已连接，可以打印"));
        screen = select("2200150003");
        assertTrue(screen, screen.contains("证明编号：2200150003") && screen.contains("到达地点：辽宁省沈阳市新民市"));
        screen = phone.run("tap print");
        assertTrue(screen, screen.contains("0: 打印产品A证 | 1: 打印证明明细"));
        phone.run("item dlist 1");
        phone.run("wait 3");
        String printed = printed();
        assertTrue(printed, printed.contains("周九") && printed.contains("壹佰贰拾千克") && printed.contains("2200150003"));
        // The detail sheet alone does not mark the certificate printed.
        assertEquals("[0]", MenuTest.sql("SELECT FState FROM dj_Animal WHERE FID = 'A15_C1'").toString());
        select("2200150003");
        phone.run("tap print");
        phone.run("item dlist 0");
        phone.run("wait 3");
        printed = printed();
        assertTrue(printed, printed.contains("农安县肉联厂") && printed.contains("非洲猪瘟  检测方法:实验室检测")
                && printed.contains("检测结果:阴性"));
        assertEquals("[10]", MenuTest.sql("SELECT FState FROM dj_Animal WHERE FID = 'A15_C1'").toString());
        select("2200150003");
        assertTrue(phone.run("tap 删除").contains("[toast] 只能删除未打印的证明."));
    }

    /**
     * Product B prints through dialog entry 0, which sets FState to 10. Voiding then hides the row
     * and sets FInvalid.
     */
    @Test
    public void productBCertificateIsPrintedThenVoided() throws Exception {
        String screen = open("printcpb");
        assertTrue(screen, screen.contains("\"编号：1500000005\"") && screen.contains("\"动物：牛肉60千克\""));
        assertTrue(phone.run("tap 作废").contains("[toast] 必须选择一条记录."));
        assertTrue(connectPrinter().contains("[toast] 打印机已连接，可以打印"));
        screen = select("1500000005");
        assertTrue(screen, screen.contains("产地：农安县合隆镇") && screen.contains("检疫标志号：JY15000001"));
        phone.run("tap print");
        phone.run("item dlist 0");
        phone.run("wait 3");
        String printed = printed();
        assertTrue(printed, printed.contains("吴十") && printed.contains("陆拾千克") && printed.contains("JY15000001"));
        assertEquals("[10]", MenuTest.sql("SELECT FState FROM dj_Animal WHERE FID = 'A15_D1'").toString());
        select("1500000005");
        screen = phone.run("tap 作废");
        assertTrue(screen, screen.contains("[toast] 已经作废") && !screen.contains("1500000005"));
        assertEquals("[TRUE]", MenuTest.sql("SELECT FInvalid FROM dj_Animal WHERE FID = 'A15_D1'").toString());
    }

    /**
     * Saving without a product is refused. The test method is answered through a queued answer,
     * the result is typed, and the saved row carries both with state 0.
     */
    @Test
    public void newProductACertificateIsIssuedWithItsTest() throws Exception {
        open("printcpa");
        phone.run("tap 新增");
        assertEquals("printcpa_add", top());
        phone.run("tap btnhz");
        phone.run("item listview1 0");
        phone.run("type edtsl 200");
        String screen = phone.run("tap btnsave");
        assertTrue(screen, screen.contains("请您选择产品"));
        phone.run("tap 确定");
        screen = phone.run("tap btncb");
        phone.run("item listview1 1"); // 猪肉
        phone.run("tap btnsheng");
        phone.run("item listview1 0");
        // Queued before tapping btnjcff, whose choice it supplies, as the stored FJCUsed value
        // shows.
        phone.answers.add("实验室检测");
        phone.run("tap btnjcff");
        phone.run("type edtjcjg 阴性");
        screen = phone.run("tap btnsave");
        assertTrue(screen, screen.contains("[toast] 证明已经保存!"));
        screen = phone.run("wait 1");
        assertEquals("printcpa", top());
        assertTrue(screen, screen.contains("\"动物：猪肉200千克\""));
        // Leaving out FIDs starting with A15 skips the seeded rows, so only the certificate just
        // saved can match.
        assertEquals("[2215000001 猪肉 实验室检测 阴性 0]", MenuTest.sql("SELECT FQuarantSN || ' ' || FGoodsName || ' ' || FJCUsed"
                + " || ' ' || FJCResult || ' ' || FState FROM dj_Animal WHERE FBillCode = '500' AND FCustomerName IS NOT NULL AND FJCResult = '阴性' AND FID NOT LIKE 'A15%'").toString());
        screen = phone.run("tap 新增"); // the session's second certificate starts from the unit's origin too
        assertTrue(screen, screen.contains("btnlsheng Button \"吉林省\"") && screen.contains("btnlzhen Button \"农安镇\""));
    }

    /**
     * A product B certificate cannot be saved without its number. Once the number is typed it is
     * stored with bill code 600 and state 0.
     */
    @Test
    public void newProductBCertificateNeedsItsNumber() throws Exception {
        open("printcpb");
        phone.run("tap 新增");
        assertEquals("printcpb_add", top());
        phone.run("tap btncb");
        phone.run("item listview1 2"); // 牛肉
        phone.run("tap btnhz");
        phone.run("item listview1 0");
        phone.run("type edtsl 40");
        phone.run("tap btnsheng");
        phone.run("item listview1 0");
        String screen = phone.run("tap btnsave");
        assertTrue(screen, screen.contains("请您输入证明编号"));
        phone.run("tap 确定");
        phone.run("type edtsn 1500000019");
        screen = phone.run("tap btnsave");
        assertTrue(screen, screen.contains("[toast] 证明已经保存!"));
        screen = phone.run("wait 1");
        assertEquals("printcpb", top());
        assertTrue(screen, screen.contains("\"编号：1500000019\"") && screen.contains("\"动物：牛肉40千克\""));
        assertEquals("[600 牛肉 0]", MenuTest.sql("SELECT FBillCode || ' ' || FGoodsName || ' ' || FState FROM dj_Animal"
                + " WHERE FQuarantSN = '1500000019'").toString());
        screen = phone.run("tap 新增"); // the session's second certificate starts from the unit's origin too
        assertTrue(screen, screen.contains("btnlsheng Button \"吉林省\"") && screen.contains("btnlzhen Button \"农安镇\""));
    }

    /**
     * A date of 8 is rejected with the seven-day toast and the field is cleared; 3 is accepted.
     * The printer is then connected by name, the discoverable request is handed to the system, and
     * the printout shows the typed fields with 250 as 贰佰伍拾公斤 and 3 as 叁.
     */
    @Test
    public void manualProductACertificateIsTypedAndPrinted() throws Exception {
        open("printanimal");
        phone.run("type edtsn 2200159999");
        phone.run("type edthz 孙八");
        phone.run("type edtphone 13900000003");
        phone.run("type edtgoods 猪肉");
        phone.run("type edtquantity 250");
        phone.run("type edtdsheng 辽宁省");
        phone.run("type edtdshi 沈阳市");
        phone.run("type edtdxian 新民市");
        phone.run("type edtyzgjph 吉A77777");
        String screen = phone.run("type edtdate 8");
        assertTrue(screen, screen.contains("[toast] 产品A必须七日内到达。") && screen.contains("edtdate EditText \"\""));
        phone.run("type edtdate 3");
        // The map is refilled here because this screen is not reached through connectPrinter.
        Serial.pairedDevices.put("动监打印机", PRINTER_MAC);
        // Queued as the name to pick when the search asks for a device.
        phone.answers.add("动监打印机");
        screen = phone.run("tap btnsearchfordevices");
        if (screen.contains("是否连接上次连接的打印机？")) {
            // The reconnect dialog replaces the device picker, so the queued name would go unused
            // and is dropped.
            phone.answers.clear();
            screen = phone.run("tap 确定");
        }
        assertTrue(screen, screen.contains("[toast] 打印机已连接，可以打印"));
        screen = phone.run("tap btnallowconnection");
        // The dump reports an intent handed over with the Bluetooth REQUEST_DISCOVERABLE action,
        // so the tap asks the system to make the phone discoverable.
        assertTrue(screen, screen.contains("[handed over]") && screen.contains("REQUEST_DISCOVERABLE"));
        phone.run("tap print");
        phone.run("wait 3");
        String printed = printed();
        assertTrue(printed, printed.contains("孙八") && printed.contains("贰佰伍拾公斤") && printed.contains("新民市")
                && printed.contains("吉A77777") && printed.contains("叁") && printed.contains("张三"));
    }

    /**
     * Searching by number narrows the merge list to 1500000003. 详细 is refused until a row is
     * ticked, and then shows the certificate's details.
     */
    @Test
    public void animalBCertificateToExchangeIsFoundByNumberAndShownInDetail() throws Exception {
        open("printdwa");
        phone.run("tap btnhc");
        assertEquals("dwbselecthc", top());
        phone.run("tap btnsearch");
        phone.run("type edtsearch 1500000003");
        ((android.widget.TextView) phone.find("edtsearch")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The search runs on the done action fired on edtsearch just above; the wait returns the
        // filtered list.
        String screen = phone.run("wait 1");
        assertTrue(screen, screen.contains("1500000003   牛：2头") && !screen.contains("1500000001"));
        assertTrue(phone.run("tap 详细").contains("必须选择一条证明记录！"));
        phone.run("tap 确定");
        tick("1500000003");
        screen = phone.run("tap 详细");
        assertTrue(screen, screen.contains("证明编号：1500000003") && screen.contains("货主姓名：钱七")
                && screen.contains("类别数量：牛2头") && screen.contains("监督所电话：0431-00000002"));
    }
}
