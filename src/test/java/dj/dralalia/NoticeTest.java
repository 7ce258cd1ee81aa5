/*
 * Covers publishing and receiving notices, messages, documents and upward submissions, and the
 * service-garden columns whose items open text, documents, web pages, pictures or video. A test
 * logs in as the supervisor to publish, or as the default or farm SIM to read, picks recipients
 * through the department and person lists, and attaches files written to the phone's external
 * storage. It then checks the screen dump and the rows in dj_docsend, DJ_DocSendShowItem and
 * dj_docsenddetail. Uploaded attachments are fetched back over HTTP to compare their text. Answers
 * for the file chooser are queued on the Device before the tap that opens it.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

/** Notices, messages, documents and upward submissions (publish, recipients, received/sent lists) and the published columns. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    static final String SUPERVISOR = "460110000000003"; // 王五, R004, 长春市动物卫生监督所-监督员
    final Device phone = new Device();

    @After
    public void stopServer() {
        queryserver.QueryServer.stop();
    }

    /**
     * Returns the screen after tapping login; calling it again on the same Device switches user by
     * starting the app anew.
     */
    String login(String imsi, String password) throws Exception {
        phone.start(imsi);
        phone.run("type edtpassword " + password);
        return phone.run("tap btnlogin");
    }

    static List<String> sql(String query) throws Exception {
        return MenuTest.sql(query);
    }

    /** A file the user keeps in the phone's storage, to attach. */
    static void userFile(String name, String text) throws Exception {
        // Writes to the directory that File.getDirRootExternal gives the app, the same place where
        // downloaded attachments are saved.
        Files.write(Paths.get(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), name), text.getBytes(StandardCharsets.UTF_8));
    }

    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body and decodes it as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The recipients picker: the posts of the units below the city, both 官方兽医 of 农安县. */
    void pickBothVets() throws Exception {
        // Must be called on a publish screen that has a 选择 button; it returns there with both
        // people selected.
        String screen = phone.run("tap 选择");
        assertEquals("deptlist1", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("0: 农安县动物卫生监督所-官方兽医 | 1: 农安县动物卫生监督所-检查站检查员"));
        // Choosing post 0 fills the person list with the two people holding it.
        assertTrue(phone.run("item lv_dept 0").contains("lv_person ListView \"0: 张三 | 1: 赵一 | \""));
        phone.run("item lv_person 0");
        // Each selected person is added to the summary line, with names joined by 、.
        assertTrue(phone.run("item lv_person 1").contains("已选人员:张三、赵一"));
        // btnadd carries the selection back to the publish screen.
        phone.run("tap btnadd");
    }

    @Test
    public void noticeIsPublishedWithItsAttachmentToThePickedPeople() throws Exception {
        userFile("防疫通知.txt", "冬季防疫安排");
        login(SUPERVISOR, "888888");
        phone.run("tap AddNotice");
        assertEquals("addnotice", phone.top().getClass().getSimpleName());
        phone.run("type edtnoticetitle 冬季防疫通知");
        phone.run("type edtmemo1 请各单位做好冬季防疫工作。");
        phone.run("tap btnok");
        // btnok opens a confirm dialog; confirming without recipients is refused, and the next 确定
        // dismisses the refusal.
        assertTrue(phone.run("tap 确定").contains("\"请选择通知单位！\""));
        phone.run("tap 确定");

        pickBothVets();
        assertEquals("addnotice", phone.top().getClass().getSimpleName());
        // The recipients label opens a list of the picked people.
        assertTrue(phone.run("tap 接收单位（点击查看列表）").contains("dlist ListView \"0: 张三 | 1: 赵一 | \""));
        phone.run("item dlist 0");
        // The chooser takes its answers from this queue in order, first the file name and then the
        // button that confirms it, so both must be queued before btnaddfile.
        phone.answers.add("防疫通知.txt");
        phone.answers.add("选择");
        assertTrue(phone.run("tap btnaddfile").contains("btnaddfile Button \"已添加\""));
        String screen = phone.run("tap btnok");
        // After publishing, the screen stays open with the attachment button reset for a new
        // notice.
        assertTrue(screen, screen.contains("\"通知已发布！\"") && screen.contains("btnaddfile Button \"添加附件\""));

        // The five fields are joined with | into one column; split gives title, content, type,
        // file name and upload path at indexes 0 to 4.
        List<String> doc = sql("SELECT FNoticeTitle || '|' || FNoticeContent || '|' || FInfoType || '|' || FNoticeFileName || '|' || FUPLOADPATH"
                + " FROM dj_docsend WHERE FRelationID = 'R004' AND FNoticeTitle = '冬季防疫通知'");
        assertEquals(1, doc.size());
        String[] f = doc.get(0).split("\\|");
        assertEquals("请各单位做好冬季防疫工作。|通知|防疫通知.txt", f[1] + "|" + f[2] + "|" + f[3]);
        // The upload path is a DocFile folder, then an eight-digit folder, then a .txt name;
        // fetching it returns the attachment's text.
        assertTrue(f[4], f[4].matches("/DocFile/\\d{8}/[^/]+\\.txt"));
        assertEquals("冬季防疫安排", fetch("http://app.vendor.example:7001" + f[4]));
        // One show-item row per picked person, holding that person's relation ID, sorted.
        assertEquals("[R001, R2201]", sql("SELECT s.FOrgRelationID FROM DJ_DocSendShowItem s JOIN dj_docsend d ON d.FID = s.FID"
                + " WHERE d.FNoticeTitle = '冬季防疫通知' ORDER BY 1").toString());
    }

    @Test
    public void messageWithoutTitleIsRefusedThenPublished() throws Exception {
        login(SUPERVISOR, "888888");
        phone.run("tap addinformation");
        // The title label is what marks this as the message screen; recipients are picked before
        // the title is typed.
        assertEquals("发布消息", ((android.widget.TextView) phone.find("lbltitle")).getText().toString());
        pickBothVets();
        phone.run("type edtmemo1 本周生猪价格上涨。");
        phone.run("tap btnok");
        // A missing title is refused only after the confirm dialog.
        assertTrue(phone.run("tap 确定").contains("\"请输入信息标题！\""));
        phone.run("tap 确定");
        phone.run("type edtnoticetitle 价格信息");
        phone.run("tap btnok");
        assertTrue(phone.run("tap 确定").contains("\"消息已发布！\""));
        // Grouped per record: type 信息, an empty upload path since no file was attached, and two
        // recipient rows.
        assertEquals("[信息||2]", sql("SELECT d.FInfoType || '|' || d.FUPLOADPATH || '|' || COUNT(s.FRowID) FROM dj_docsend d"
                + " JOIN DJ_DocSendShowItem s ON s.FID = d.FID WHERE d.FNoticeTitle = '价格信息' GROUP BY d.FID").toString());
    }

    @Test
    public void documentWithAnAttachmentNameWithoutExtensionIsRefused() throws Exception {
        // Both files exist, so only the name chosen decides the outcome.
        userFile("检疫规程", "无扩展名");
        userFile("检疫规程.txt", "检疫规程正文");
        login(SUPERVISOR, "888888");
        phone.run("tap addfile");
        assertEquals("addfile", phone.top().getClass().getSimpleName());
        pickBothVets();
        phone.run("type edtnoticetitle 检疫规程");
        phone.run("type edtmemo1 请遵照执行。");
        phone.answers.add("检疫规程");
        phone.answers.add("选择");
        phone.run("tap btnaddfile");
        // The extension is checked at publish time, and no record reaches dj_docsend.
        assertTrue(phone.run("tap btnok").contains("\"无法识别文件格式！\""));
        assertEquals("[]", sql("SELECT FID FROM dj_docsend WHERE FNoticeTitle = '检疫规程'").toString());
    }

    @Test
    public void documentIsPublishedWithItsAttachment() throws Exception {
        userFile("检疫规程.txt", "检疫规程正文");
        login(SUPERVISOR, "888888");
        phone.run("tap addfile");
        pickBothVets();
        phone.run("type edtnoticetitle 检疫规程");
        phone.run("type edtmemo1 请遵照执行。");
        phone.answers.add("检疫规程.txt");
        phone.answers.add("选择");
        phone.run("tap btnaddfile");
        assertTrue(phone.run("tap btnok").contains("\"文件记录已发布！\""));
        // Filtering on type 文件 and the file name shows the record is a document carrying this
        // attachment.
        List<String> path = sql("SELECT FUPLOADPATH FROM dj_docsend WHERE FNoticeTitle = '检疫规程' AND FInfoType = '文件' AND FNoticeFileName = '检疫规程.txt'");
        assertEquals(1, path.size());
        assertEquals("检疫规程正文", fetch("http://app.vendor.example:7001" + path.get(0)));

        // a second document from the same screen is a record of its own, and its content is shown as written
        userFile("pcr检测规程.txt", "pcr检测规程正文");
        // 确定 closes the success dialog and leaves the same screen open for the next document.
        phone.run("tap 确定");
        pickBothVets();
        phone.run("type edtnoticetitle pcr检测规程");
        phone.run("type edtmemo1 请按pcr规程检测。");
        phone.run("tap edtnoticedate");
        // edtnoticedate opens a date wheel; confirming it fills the date field before publishing.
        phone.run("tap 确定"); // the date wheel
        phone.answers.add("pcr检测规程.txt");
        phone.answers.add("选择");
        phone.run("tap btnaddfile");
        String screen = phone.run("tap btnok");
        assertTrue(screen, screen.contains("\"文件记录已发布！\""));
        // Two records, one per publish, so the second did not overwrite the first.
        assertEquals("[2]", sql("SELECT COUNT(*) FROM dj_docsend WHERE FInfoType = '文件' AND FNoticeTitle IN ('检疫规程', 'pcr检测规程')").toString());
        // Logs in again on the same Device as the default SIM, one of the recipients, to read the
        // document as received.
        login(Device.DEFAULT_IMSI, "123456");
        phone.run("tap openfile");
        screen = phone.run("tap pcr检测规程");
        assertTrue(screen, screen.contains("请按pcr规程检测。"));
    }

    @Test
    public void fileIsSubmittedUpToThePickedPersonOnce() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        phone.run("tap addnoticeup");
        // For upward submissions the label names persons instead of units.
        assertTrue(phone.find("lbldept").toString(), ((android.widget.TextView) phone.find("lbldept")).getText().toString().equals("接收人员（点击查看列表）"));
        String screen = phone.run("tap 选择");
        assertEquals("deptlist2", phone.top().getClass().getSimpleName());
        // deptlist2 is the picker for upward submissions, and its posts differ from those in
        // deptlist1.
        assertTrue(screen, screen.contains("lv_dept ListView \"0: 长春市动物卫生监督所-监督员 | 1: 农安县示例养殖场-养殖场负责人 | "));
        assertTrue(phone.run("item lv_dept 0").contains("lv_person ListView \"0: 王五 | \""));
        phone.run("item lv_person 0");
        // Picking the same person twice is refused with a dialog, and the summary keeps a single
        // name.
        screen = phone.run("item lv_person 0");
        assertTrue(screen, screen.contains("\"已经选过该人员\"") && screen.contains("已选人员:王五\""));
        phone.run("tap 确定");
        phone.run("tap btnadd");
        assertEquals("addnoticeup", phone.top().getClass().getSimpleName());
        phone.run("type edtnoticetitle 十一月检疫月报");
        phone.run("type edtmemo1 十一月出证一百份。");
        phone.run("tap btnok");
        assertTrue(phone.run("tap 确定").contains("\"记录已提交！\""));
        // The submission is stored as type 上传, with the picked person's name and relation ID on
        // its show item.
        assertEquals("[上传|王五|R004]", sql("SELECT d.FInfoType || '|' || s.FOrgName || '|' || s.FOrgRelationID FROM dj_docsend d"
                + " JOIN DJ_DocSendShowItem s ON s.FID = d.FID WHERE d.FNoticeTitle = '十一月检疫月报' AND d.FRelationID = 'R001'").toString());
        phone.run("tap 确定"); // a second file from the same screen is a bill of its own
        phone.run("tap 选择");
        phone.run("item lv_dept 0");
        phone.run("item lv_person 0");
        phone.run("tap btnadd");
        phone.run("type edtnoticetitle 十二月检疫月报");
        phone.run("type edtmemo1 十二月出证九十份。");
        phone.run("tap edtnoticedate");
        phone.run("tap 确定"); // the date wheel
        phone.run("tap btnok");
        assertTrue(phone.run("tap 确定").contains("\"记录已提交！\""));
        // Both records exist, each with its one recipient; in LIKE the _ matches exactly one
        // character, the month digit.
        assertEquals("[十一月检疫月报|王五, 十二月检疫月报|王五]", sql("SELECT d.FNoticeTitle || '|' || s.FOrgName FROM dj_docsend d"
                + " JOIN DJ_DocSendShowItem s ON s.FID = d.FID WHERE d.FNoticeTitle LIKE '十_月检疫月报' AND d.FRelationID = 'R001' ORDER BY 1").toString());
    }

    @Test
    public void receivedNoticeOpensIsMarkedReadAndItsDocumentIsHandedToTheViewer() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        // The received list shows newer notices first, with their dates and a load-more row.
        String screen = phone.run("tap noticerecord");
        assertTrue(screen, screen.contains("lbltitle TextView \"最近接收通知\""));
        assertTrue(screen, screen.indexOf("检疫证明开具培训的通知") < screen.indexOf("秋季重大动物疫病集中免疫的通知")
                && screen.contains("2026-11-05") && screen.contains("加载更多"));
        // Index 1 is the older notice; tapping it opens the detail view.
        screen = phone.run("tap 1");
        assertTrue(screen, screen.contains("标题：秋季重大动物疫病集中免疫的通知") && screen.contains("下发人：王五")
                && screen.contains("下发日期：2026-11-02") && screen.contains("请各单位于本月底前完成秋防免疫。"));
        // Opening an unread notice writes one receipt row in dj_docsenddetail with the reader's
        // name.
        assertEquals("[张三]", sql("SELECT FUSERNAME FROM dj_docsenddetail WHERE FID = 'A22_D01' AND FUserRelationID = 'R001'").toString());
        // The attachment is downloaded to external storage and then handed to an outside viewer by
        // an intent whose data is the saved file's URI.
        phone.run("tap 下载附件");
        Path saved = Paths.get(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), "秋防免疫方案.txt");
        assertTrue(new String(Files.readAllBytes(saved), StandardCharsets.UTF_8).startsWith("秋防免疫方案："));
        Intent wps = phone.handedOver.get(phone.handedOver.size() - 1);
        assertEquals("file://" + saved, wps.getDataString());
        // The intent names a fixed viewer package as its component.
        assertEquals("cn.wps.moffice_eng", wps.getComponent().getPackageName());

        phone.run("tap 确定");
        // Index 0, the newer notice, has no attachment, so downloading only shows a toast.
        phone.run("tap 0");
        assertTrue(phone.run("tap 下载附件").contains("[toast] 该记录没有附件可下载"));
        phone.run("tap 确定");
        // it was read before: no second receipt
        assertEquals("[1]", sql("SELECT COUNT(*) FROM dj_docsenddetail WHERE FID = 'A22_D02'").toString());
    }

    @Test
    public void sentMessageIsDeletedByLongPress() throws Exception {
        login(SUPERVISOR, "888888");
        phone.run("tap informationrecord");
        String screen = phone.run("tap btnhavedup");
        assertTrue(screen, screen.contains("lbltitle TextView \"已发消息\"") && screen.contains("检查站值班安排") && screen.contains("生猪价格本周平稳"));
        // Long-pressing row 0 offers a delete choice; after deleting, the list reloads without
        // that row.
        phone.run("longtap 0");
        screen = phone.run("tap 删除");
        assertTrue(screen, screen.contains("[toast] 删除成功.") && screen.contains("生猪价格本周平稳"));
        assertFalse(screen, screen.contains("检查站值班安排"));
        // Deleting removes the record and its show items; the UNION ALL of both lookups must be
        // empty.
        assertEquals("[]", sql("SELECT FID FROM dj_docsend WHERE FID = 'A22_D04' UNION ALL SELECT FID FROM DJ_DocSendShowItem WHERE FID = 'A22_D04'").toString());
    }

    @Test
    public void receivedDocumentsListTheirFilesAndLoadMore() throws Exception {
        login(Device.DEFAULT_IMSI, "123456");
        String screen = phone.run("tap openfile");
        assertTrue(screen, screen.contains("lbltitle TextView \"最近接收公文\"") && screen.contains("年度检疫工作要点")
                && screen.contains("关于规范产地检疫的意见") && screen.contains("产地检疫意见.txt"));
        screen = phone.run("tap 加载更多");
        // Loading more keeps the rows already shown.
        assertTrue(screen, screen.contains("年度检疫工作要点") && screen.contains("关于规范产地检疫的意见"));
        screen = phone.run("tap 1");
        // Documents show the sending unit where notices show the sender.
        assertTrue(screen, screen.contains("标题：关于规范产地检疫的意见") && screen.contains("下发部门：长春市动物卫生监督所"));
        phone.run("tap 下载附件");
        assertTrue(phone.handedOver.get(phone.handedOver.size() - 1).getDataString().endsWith("/产地检疫意见.txt"));
    }

    @Test
    public void receivedSubmissionsShowAndSentOnesListUnderTheirPost() throws Exception {
        login(SUPERVISOR, "888888");
        String screen = phone.run("tap noticeuprecord");
        assertTrue(screen, screen.contains("lbltitle TextView \"最近接收上传\"") && screen.contains("农安县秋防进度")
                && screen.contains("十月月报.txt") && screen.contains("2026-11-09"));
        // Dates show the day only; an ISO time part would bring a T.
        assertFalse(screen, screen.contains("2026-11-09T") || screen.contains("2026-11-08T"));
        screen = phone.run("tap 1");
        assertTrue(screen, screen.contains("标题：农安县十月检疫月报") && screen.contains("下发人：张三"));
        phone.run("tap 下载附件");
        assertTrue(phone.handedOver.get(phone.handedOver.size() - 1).getDataString().endsWith("/十月月报.txt"));
        phone.run("tap 确定");
        screen = phone.run("tap btnhavedup");
        // The sent list shows what the logged-in post sent, so a submission it received does not
        // appear there.
        assertTrue(screen, screen.contains("lbltitle TextView \"已发上传\"") && !screen.contains("农安县秋防进度"));
    }

    @Test
    public void treeColumnOpensTextDocumentAndLawSite() throws Exception {
        login(MenuTest.FARMER, "123456");
        phone.run("tap fwyd_menu");
        // Taps use the menu node codes; 0101 opens a list whose items are a text, a document and a
        // web site.
        String screen = phone.run("tap 0101");
        assertEquals("fwyd_list", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("lbltitle TextView \"政策法规\"") && screen.contains("动物防疫法要点")
                && screen.contains("动物检疫管理办法") && screen.contains("国家法律法规数据库"));
        // A text item opens read-only fields for title, date and content.
        screen = phone.run("tap 220101");
        assertEquals("fwyd_text", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("edittext1 EditText (disabled) \"动物防疫法要点\"") && screen.contains("edittext2 EditText (disabled) \"2026-10-01\"")
                && screen.contains("edittext5 EditText (disabled) \"动物防疫实行预防为主的方针。\""));
        phone.run("tap btndetailok");
        assertEquals("fwyd_list", phone.top().getClass().getSimpleName());
        // A document item downloads its file and hands it to the viewer.
        phone.run("tap 220102");
        Intent wps = phone.handedOver.get(phone.handedOver.size() - 1);
        assertTrue(wps.getDataString(), wps.getDataString().endsWith("/动物检疫管理办法.txt"));
        // A law-site item opens a web view on a page in the server's Publish folder.
        phone.run("tap 220103");
        assertEquals("flfgweb", phone.top().getClass().getSimpleName());
        assertEquals("http://app.vendor.example:7001/Publish/flfg.html", shadowOf((WebView) phone.find("webview1")).getLastLoadedUrl());
        // Two backs leave the web view and the list and return to the menu tree.
        phone.run("back");
        phone.run("back");
        phone.run("tap 0103");
        screen = phone.run("tap 010301");
        assertEquals("fwyd_list", phone.top().getClass().getSimpleName());
        // A node with nothing published keeps the list in front and shows a message.
        assertTrue(screen, screen.contains("\"检疫申报流程尚未发布内容！\""));
    }

    @Test
    public void listColumnOpensWebPagePictureVideoAndText() throws Exception {
        login(MenuTest.FARMER, "123456");
        phone.run("tap fwyd_menu");
        String screen = phone.run("tap 0102");
        // 0102 opens the other list type, whose rows show author, unit and date.
        assertEquals("fwyd_list2", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("lbltitle TextView \"通知公告\"") && screen.contains("春季动物防疫工作通知")
                && screen.contains("王五  长春市动物卫生监督所") && screen.contains("2026-10-10") && screen.contains("办公地点迁移公告"));
        phone.run("tap 220201");
        assertEquals("fwyd_web", phone.top().getClass().getSimpleName());
        String url = shadowOf((WebView) phone.find("webview1")).getLastLoadedUrl();
        // The web item's URL is fetched directly to check the page text.
        assertTrue(fetch(url).contains("各县（市、区）于四月底前完成春防。"));
        phone.run("tap btnreturn");
        screen = phone.run("tap 220202");
        assertEquals("fwyd_bitmap", phone.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("lbltitle TextView \"检疫证明样式\""));
        // The picture must have decoded into a bitmap, not just been set on the view.
        assertNotNull(((BitmapDrawable) ((ImageView) phone.find("imageview1")).getDrawable()).getBitmap());
        phone.run("back");
        phone.run("tap 220203");
        assertEquals("fwyd_video", phone.top().getClass().getSimpleName());
        // The video is played straight from the server's Publish folder by URI.
        assertEquals("http://app.vendor.example:7001/Publish/20261008/A22_P06.mp4", shadowOf((VideoView) phone.find("vv")).getVideoURIString());
        phone.run("back");
        screen = phone.run("tap 220204");
        // A text item in this column opens the text view under the column's own title.
        assertTrue(screen, screen.contains("edittext5 EditText (disabled) \"本所已迁至南湖大路1号。\"") && screen.contains("lbltitle TextView \"通知公告\""));
    }
}
