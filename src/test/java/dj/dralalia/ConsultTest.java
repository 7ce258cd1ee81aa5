/*
 * Exercises the service section and the price screens through a simulated phone. Each test logs in
 * with an IMSI and password, opens a function by its menu code or a main-menu icon, and then types
 * and taps as a user would. The database is checked through MenuTest.sql. Photos come from the
 * stub camera, which returns whatever bytes a test queues in EZcamera.nextImage, so a test must
 * queue them before it triggers the camera. The after-test hook clears that image and stops the
 * query server.
 */
package dj.dralalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Device;

/** Consultation, feedback, supply board and market prices, driven from the menu as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {
    /**
     * IMSIs that the Device starts with, one per account; tests that need the default account use
     * Device.DEFAULT_IMSI.
     */
    static final String FARMER = "460110000000002", SUPERVISOR = "460110000000003";
    final Device phone = new Device();

    /**
     * Runs after every test. It clears the static image queue so a photo does not leak into
     * another test, then stops the server.
     */
    @After
    public void stop() {
        net.garstangs.ezcamera.EZcamera.nextImage = null;
        queryserver.QueryServer.stop();
    }

    /** Logs in and opens the 服务园地 function with the menu code given. */
    String open(String imsi, String password, String code) throws Exception {
        // No post is chosen here: the password is typed right after the phone starts.
        phone.start(imsi);
        phone.run("type edtpassword " + password);
        phone.run("tap btnlogin");
        phone.run("tap fwyd_menu");
        return phone.run("tap " + code);
    }

    /**
     * Names the activity currently on top, which the tests use to check where a tap led.
     */
    String top() {
        return phone.top().getClass().getSimpleName();
    }

    /**
     * Builds a 40 by 30 bitmap filled with one opaque colour and encodes it as PNG. PNG is
     * lossless, so the quality value of 100 has no effect on the output.
     */
    static byte[] photo() {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff208020);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Parses the first row of a single-value query, such as a COUNT, as an int.
     */
    static int count(String sql) throws Exception {
        return Integer.parseInt(MenuTest.sql(sql).get(0));
    }

    @Test
    public void suggestionNeedsTitleAndContactAndIsSavedUnderTheColumn() throws Exception {
        // Menu code 0107 opens the feedback list, which shows the seeded suggestion with its reply
        // count.
        String screen = open(FARMER, "123456", "0107");
        assertEquals("workback", top());
        assertTrue(screen, screen.contains("lbltitle TextView \"意见反馈\"") && screen.contains("item_title TextView \"补打证明\"")
                && screen.contains("item_num TextView \"1\""));
        phone.run("tap 新增");
        assertEquals("checkup", top());
        // The title is checked first. The contact check comes next, and an email alone satisfies
        // it.
        assertTrue(phone.run("tap 提交").contains("\"请输入咨询标题\""));
        phone.run("tap 确定");
        phone.run("type edttitle 饲料标签");
        phone.run("type edttext 饲料标签上的添加剂能否写清楚？");
        assertTrue(phone.run("tap 提交").contains("\"邮箱及QQ必须输入一项\""));
        phone.run("tap 确定");
        phone.run("type edtmail ls@example.com");
        assertTrue(phone.run("tap 提交").contains("[toast] 内容已提交!"));
        // The saved row takes the post's relation code, menu id, bill code and poster name from
        // the login, and the rest from the form.
        assertEquals("[R003|A24_M2|421|饲料标签上的添加剂能否写清楚？|ls@example.com|李四]",
                MenuTest.sql("SELECT FRelationID || '|' || FMenuID || '|' || FBillCode || '|' || FMemo || '|' || FEmail || '|' || FPerson1"
                        + " FROM DJ_PROPOSE WHERE FTitle = '饲料标签'").toString());
        // Going back reloads the list, so the new suggestion appears next to the seeded one.
        screen = phone.run("tap 返回");
        assertEquals("workback", top());
        assertTrue(screen, screen.contains("\"饲料标签\"") && screen.contains("\"补打证明\""));
    }

    @Test
    public void ownSuggestionsAreListedApartAndDeletedByLongPress() throws Exception {
        open(SUPERVISOR, "888888", "0107");
        // The 已发 tab lists only the user's own posts and marks the list with that tag.
        String screen = phone.run("tap 已发");
        assertTrue(screen, screen.contains("addmore TextView tag=已发") && screen.contains("item_title TextView \"补打证明\""));
        // A long press on a row offers deletion, and deleting removes the row from both the screen
        // and the table.
        phone.run("longtap 0");
        screen = phone.run("tap 删除");
        assertFalse(screen, screen.contains("补打证明"));
        assertEquals(0, count("SELECT COUNT(*) FROM DJ_PROPOSE WHERE FID = 'A24_P2'"));
    }

    @Test
    public void repliesToASuggestionAreAddedAndTheOwnOneDeleted() throws Exception {
        open(FARMER, "123456", "0107");
        // Tapping a row opens the reply page with the original text and its existing replies.
        String screen = phone.run("tap 0");
        assertEquals("answerback", top());
        assertTrue(screen, screen.contains("item_title2 TextView \"补打证明\"") && screen.contains("edtcontent EditText \"希望检疫证明能在手机上补打。\"")
                && screen.contains("item_title EditText \"已转技术组评估。\""));
        phone.run("tap edtcontent");
        // Publishing with an empty reply is refused.
        assertTrue(phone.run("tap 发布").contains("\"请输入回复内容！\""));
        phone.run("tap 确定");
        phone.run("type edtanswer 支持，盼早日上线。");
        screen = phone.run("tap 发布");
        assertTrue(screen, screen.contains("\"支持，盼早日上线。\"") && screen.contains("\"已转技术组评估。\""));
        // The reply is stored under the poster's name and relation code.
        assertEquals("[李四|R003]", MenuTest.sql("SELECT FBackPerson || '|' || FRelationID FROM DJ_PROPOSEITEM WHERE FBackMemo = '支持，盼早日上线。'").toString());
        // a long press shows the delete button only on the post's own reply
        phone.run("longtap 0");
        // The seeded reply at position 0 belongs to someone else, so no delete button appears for
        // it.
        assertFalse(phone.run("show").contains("删除"));
        phone.run("longtap 1");
        screen = phone.run("tap 删除");
        assertFalse(screen, screen.contains("支持，盼早日上线。"));
        // Only the seeded reply remains after the new one is deleted.
        assertEquals(1, count("SELECT COUNT(*) FROM DJ_PROPOSEITEM WHERE FID = 'A24_P2'"));
    }

    @Test
    public void questionsAreSearchedAndTheDetailCountsTheViewAndTakesAComment() throws Exception {
        // Menu code 0106 opens the question list, where the phone number is shown masked.
        String screen = open(FARMER, "123456", "0106");
        assertEquals("searchanswer", top());
        assertTrue(screen, screen.contains("lbtitle TextView \"仔猪腹泻用什么药？\"") && screen.contains("lbtel TextView \"138****0002\"")
                && screen.contains("lbnavi TextView \"浏览 5\"") && screen.contains("lbreply TextView \"评论 2\""));
        phone.run("type edtsearchcontent 牛");
        // The search filters by text: a term the question lacks hides it, and a term it contains
        // shows it.
        assertFalse(phone.run("tap btnsearch").contains("仔猪腹泻"));
        phone.run("type edtsearchcontent 仔猪");
        assertTrue(phone.run("tap btnsearch").contains("仔猪腹泻"));

        screen = phone.run("tap 0");
        assertEquals("answerdetail", top());
        assertTrue(screen, screen.contains("\"专家解读\"") && screen.contains("\"疫病防治\"") && screen.contains("\"先隔离病猪并补液，再按兽医处方用药。\"")
                && screen.contains("titlename TextView \"网友评论\"") && screen.contains("zj_name TextView \"138****0001\""));
        // The seeded view count of 5 becomes 6 once the detail page is opened.
        assertEquals("[6]", MenuTest.sql("SELECT FNaviCount FROM DJ_PROPOSE WHERE FID = 'A24_P1'").toString());
        assertTrue(phone.run("tap btnpost").contains("\"请输入回复内容！\""));
        phone.run("tap 确定");
        phone.run("type edtreply 谢谢专家");
        phone.run("tap btnpost");
        // A comment is stored with its reply type and the unmasked phone number, while the list
        // shows the masked form.
        assertEquals("[网友|13800000002]", MenuTest.sql("SELECT FReplyType || '|' || FBackPhone FROM DJ_PROPOSEITEM WHERE FBackMemo = '谢谢专家'").toString());
        assertTrue(phone.run("show").contains("titlenum TextView \"2\""));
        // a comment opens on its own page
        ((View) phone.find("zj_content").getParent()).performClick();
        // The click bypasses phone.run, so settle lets the new screen start before it is dumped.
        phone.settle();
        screen = phone.run("show");
        assertEquals("consult_answerdetailitem", top());
        assertTrue(screen, screen.contains("lb_content TextView \"谢谢专家\"") && screen.contains("lb_name TextView \"138****0002\""));
    }

    @Test
    public void questionWithAPhotoIsCutTo80CharactersUploadedAndListed() throws Exception {
        open(FARMER, "123456", "0106");
        phone.run("tap 我要问");
        assertEquals("consult", top());
        // the question is cut to 80 characters as it is typed
        phone.run("type edtask 母猪产后不吃食怎么办" + "啊".repeat(80));
        // The typed text is 10 + 80 = 90 characters, and only the first 80 are kept.
        assertEquals(80, ((android.widget.TextView) phone.find("edtask")).getText().length());
        // The image must be queued before slot 1 is tapped, because the tap opens the camera
        // screen.
        net.garstangs.ezcamera.EZcamera.nextImage = photo();
        phone.run("tap 1");
        assertEquals("runcamera3", top());
        phone.run("tap btncamera");
        assertEquals("consult", top());
        // the photo opens in the viewer, which can delete it; the emptied slot takes a new one
        String screen = phone.run("tap 1");
        assertEquals("displayimage", top());
        assertTrue(screen, screen.contains("lbnum TextView \"1/1\""));
        phone.run("tap btndel");
        assertEquals("consult", top());
        phone.run("tap 1");
        assertEquals("runcamera3", top());
        phone.run("tap btncamera");
        // Saving returns to the question list, which shows the new question.
        screen = phone.run("tap btnsave");
        assertEquals("searchanswer", top());
        assertTrue(screen, screen.contains("母猪产后不吃食怎么办"));
        List<String> row = MenuTest.sql("SELECT FMenuID || '|' || FConsultType || '|' || LENGTH(FMemo) || '|' || FImagePath1 FROM DJ_PROPOSE"
                + " WHERE FMemo LIKE '母猪产后%'");
        assertEquals(1, row.size());
        // The stored question is 80 characters long, and its first image path is in the consult
        // folder.
        assertTrue(row.get(0), row.get(0).startsWith("A24_M1|网上咨询|80|/Consult/"));
        // The path is fetched from the query server over HTTP, and a non-empty body proves the
        // photo was uploaded.
        String path = row.get(0).substring(row.get(0).indexOf("/Consult/"));
        try (InputStream in = new URL("http://app.vendor.example:7001" + path).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void supplyBoardSearchesOffersAndTakesRepliesToOne() throws Exception {
        // Menu code 0108 opens the supply board, with both prices formatted to two decimals.
        String screen = open(Device.DEFAULT_IMSI, "123456", "0108");
        assertEquals("supplyproduct", top());
        assertTrue(screen, screen.contains("item_title TextView \"育肥猪\"") && screen.contains("item_price1 TextView \"最低价: ￥ 15.00\"")
                && screen.contains("item_price2 TextView \"最高价: ￥ 16.50\""));
        // Each search first opens the search field with btnquery.
        phone.run("tap btnquery");
        phone.run("type edtsearchtext 羊");
        assertFalse(phone.run("tap btnsearch").contains("育肥猪"));
        phone.run("tap btnquery");
        phone.run("type edtsearchtext 猪");
        assertTrue(phone.run("tap btnsearch").contains("育肥猪"));

        screen = phone.run("tap 0");
        assertEquals("supplyproductanswer", top());
        // The detail page shows the price range, the validity period, the place and the existing
        // replies.
        assertTrue(screen, screen.contains("item_price TextView \"￥ 15.00 - ￥ 16.50\"") && screen.contains("item_exptype TextView \"有效期:15天\"")
                && screen.contains("item_address1 TextView \"吉林省长春市农安县\"") && screen.contains("item_title TextView \"可以送货吗？\"")
                && screen.contains("item_file TextView \"138****0001\""));
        // Tapping the content opens the reply input.
        phone.run("tap item_content");
        assertTrue(phone.run("tap 发布").contains("\"请输入回复内容！\""));
        phone.run("tap 确定");
        phone.run("type edtanswer 另需20头");
        screen = phone.run("tap 发布");
        assertTrue(screen, screen.contains("\"另需20头\""));
        // The reply is tied to the offer's id, the poster's name and the post's relation code.
        assertEquals("[A24_S1|张三|R001]", MenuTest.sql("SELECT FID || '|' || FBackPerson || '|' || FRelationID FROM DJ_ProductSupplyItem WHERE FBackMemo = '另需20头'").toString());
        phone.run("tap item_content");
        phone.run("type edtanswer 再要10头");
        screen = phone.run("tap 发布");
        assertTrue(screen, screen.contains("\"另需20头\"") && screen.contains("\"再要10头\""));
        // The reply at position 0 is deleted, and its row is gone from the table.
        phone.run("longtap 0");
        screen = phone.run("tap 删除");
        assertEquals(0, count("SELECT COUNT(*) FROM DJ_ProductSupplyItem WHERE FRowID = 'A24_SI1'"));
    }

    @Test
    public void ownOfferIsDeletedFromTheOwnList() throws Exception {
        open(SUPERVISOR, "888888", "0108");
        // 我的 lists only the user's own offers.
        String screen = phone.run("tap 我的");
        assertTrue(screen, screen.contains("addmore TextView tag=已发") && screen.contains("\"育肥猪\""));
        phone.run("longtap 0");
        screen = phone.run("tap 删除");
        assertFalse(screen, screen.contains("育肥猪"));
        // This offer was the only one, so deleting it leaves the table empty.
        assertEquals(0, count("SELECT COUNT(*) FROM DJ_ProductSupply"));
    }

    @Test
    public void offerIsCheckedAndPostedWithPlaceAndPhoto() throws Exception {
        open(FARMER, "123456", "0108");
        phone.run("tap 发布");
        assertEquals("addsupplyproduct", top());
        // Posting with no goods is refused first; the validity period is demanded only after the
        // other fields are filled.
        assertTrue(phone.run("tap 发布").contains("\"请输入产品类别\""));
        phone.run("tap 确定");
        phone.run("type edtgoods 仔猪");
        phone.run("type edtquantity 30");
        phone.run("type edtunit 头");
        // rbprice1 stores price type 0, and the two prices become the low and high ends of the
        // range.
        phone.run("tap rbprice1");
        phone.run("type edtprice1 500");
        phone.run("type edtprice2 600");
        // The province, city and county pickers are filled in order, each from its list.
        phone.run("tap btnsheng");
        phone.run("item listview1 1");
        phone.run("tap btnshi");
        phone.run("item listview1 0");
        phone.run("tap btnxian");
        String screen = phone.run("item listview1 1");
        assertTrue(screen, screen.contains("btnsheng Button \"吉林省\"") && screen.contains("btnshi Button \"长春市\"") && screen.contains("btnxian Button \"农安县\""));
        phone.run("type edtaddress 合隆镇东村");
        phone.run("type edtmemo1 已免疫，断奶仔猪。");
        assertTrue(phone.run("tap 发布").contains("\"请选择信息有效期\""));
        phone.run("tap 确定");
        phone.run("tap rbday15");
        net.garstangs.ezcamera.EZcamera.nextImage = photo();
        // The first tap opens the camera screen and the second takes the queued picture, returning
        // to the form.
        phone.run("tap btncamera");
        phone.run("tap btncamera");
        assertEquals("addsupplyproduct", top());
        phone.run("tap 发布");
        assertEquals("supplyproduct", top());
        // The saved offer joins province, city and county, and stores the county's tree code, the
        // poster's contact details, the 15-day validity and the menu id.
        assertEquals("[仔猪|30.00|0|500.00|600.00|吉林省长春市农安县|4749|李四|13800000002|15|A24_M3]",
                MenuTest.sql("SELECT FGoodsName || '|' || FQuantity || '|' || FPriceType || '|' || FPrice1 || '|' || FPrice2 || '|' || FSheng || FShi || FXian"
                        + " || '|' || FXianTreeCode || '|' || FContactPerson || '|' || FContactTel || '|' || FExpType || '|' || FMenuID FROM DJ_ProductSupply"
                        + " WHERE FRelationID = 'R003'").toString());
        // The photo is stored under the supply-product folder.
        assertTrue(MenuTest.sql("SELECT FImagePath1 FROM DJ_ProductSupply WHERE FRelationID = 'R003'").get(0).startsWith("/SupplyProduct/"));
        assertTrue(phone.run("show").contains("\"仔猪\""));
    }

    @Test
    public void dailyPriceIsCheckedAndSaved() throws Exception {
        phone.start(Device.DEFAULT_IMSI);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        // The price function is reached from a main-menu icon, not through the service menu.
        phone.run("tap priceselect");
        assertEquals("priceselect", top());
        phone.run("tap btnadd");
        assertEquals("goodsprice_everyday", top());
        // The price category is demanded before any other field.
        assertTrue(phone.run("tap btnok").contains("\"请您选择价格行情类别\""));
        phone.run("tap 确定");
        phone.run("tap btngoodstype");
        phone.run("item listview1 0");
        phone.run("tap btngoodschildtype");
        phone.run("item listview1 1");
        phone.run("type edtprice 26.5");
        phone.run("type edtunit 元/公斤");
        phone.run("tap btnsheng");
        phone.run("item listview1 1");
        phone.run("tap btnshi");
        phone.run("item listview1 0");
        phone.run("tap btnxian");
        phone.run("item listview1 1");
        String screen = phone.run("tap btnok");
        assertTrue(screen, screen.contains("\"价格单已经提交!\""));
        // The category goes into the header row, and the subcategory, price, unit and county go
        // into the item row.
        assertEquals("[畜产品|猪肉|A24_0102|26.50|元/公斤|4749]", MenuTest.sql("SELECT h.FGoodsTypeName || '|' || i.FChildTypeName || '|' || i.FChildTypeCode"
                + " || '|' || i.FPrice || '|' || i.FUnit || '|' || i.FXianTreeCode FROM DJ_GoodsPrice h JOIN DJ_GoodsPriceItem i ON i.FID = h.FID"
                + " WHERE i.FChildTypeName = '猪肉'").toString());
        // Dismissing the confirmation leaves the form reset to its placeholder buttons and an
        // empty price.
        phone.run("tap 确定");
        screen = phone.run("show");
        assertTrue(screen, screen.contains("btngoodstype Button \"价格行情类别\"") && screen.contains("btngoodschildtype Button \"价格行情子类别\"")
                && screen.contains("edtprice EditText \"\""));
    }

    @Test
    public void pricesAreQueriedByDateAndCategory() throws Exception {
        phone.start(FARMER);
        phone.run("type edtpassword 123456");
        phone.run("tap btnlogin");
        phone.run("tap priceselect");
        phone.run("tap btnquery");
        assertEquals("selectprice", top());
        // Only the begin date is changed; moving it past the end date makes filtering fail.
        phone.run("type edtselectbegind 2099-01-01");
        phone.run("tap 取消");
        assertTrue(phone.run("tap btnselect").contains("\"结束日期比开始日期早！\""));
        phone.run("tap 确定");
        // Entry 1 of the date spinner picks a range without typing dates.
        phone.run("item spnselectdate 1");
        phone.run("tap edtgoods");
        phone.run("item dlist 0");
        String screen = phone.run("tap btnselect");
        assertEquals("priceselect", top());
        // The result list shows only the chosen category.
        assertTrue(screen, screen.contains("畜产品 生猪  16.8元/公斤") && !screen.contains("玉米"));
    }
}
