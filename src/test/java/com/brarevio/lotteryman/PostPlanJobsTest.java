/*
 * Tests for writing and posting plans: number plans for a digit game, sports plans, experience
 * posts, and the posting form's checks. openGame seeds a logged-in user once, with an identity
 * flag, price options and game data. It then opens LotterySelectActivity and clicks a grid cell to
 * reach either the edit form or a sports plan list. Robolectric only records started activities,
 * so helpers rebuild each started screen by hand. pick() feeds a number picker's result back to
 * the form through receiveResult. send() fills the form, posts it, and returns the last record the
 * server stored. Several tests inspect the server's "post" records to check the exact fields the
 * app sent.
 */
package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.texts;
import static com.brarevio.lotteryman.ExpertJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapter;
import com.brarevio.lotteryman.activities.DigitLotteryNumberSelectActivity;
import com.brarevio.lotteryman.activities.DigitLotteryNumberSelectActivity2;
import com.brarevio.lotteryman.activities.LotterySelectActivity;
import com.brarevio.lotteryman.activities.MyMasterRecordActivity;
import com.brarevio.lotteryman.activities.PostExperienceActivity;
import com.brarevio.lotteryman.activities.PostSucceedActivity;
import com.brarevio.lotteryman.activities.ReleasePlanEditActivity;
import com.brarevio.lotteryman.activities.PurchasedRecordActivity;
import com.brarevio.lotteryman.activities.ReleaseLotteryPlanActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PostPlanJobsTest extends AppTest {

    @Test
    public void myPostsAndBuyers() {
        // logIn returns the member id, which the records below use so that only some of them
        // belong to this user.
        String me = logIn(server, "13800000021");
        // The name is set directly on the static user model held by LotteryManApplication.
        LotteryManApplication.userModel.name = "我是达人";
        server.put("post", "{\"title\":\"我的英超推荐\",\"rate\":\"60\",\"gamename\":\"Sporttrey320\",\"memberid\":\"" + me + "\","
                + "\"forecasts\":[{\"issue\":\"20240601001\",\"hometeam\":\"曼联\",\"guestteam\":\"切尔西\",\"playcode\":\"SPF\",\"number\":\"3\"}]}");
        // A post by m1, present on the server but expected to be absent from every list of this
        // user's own posts.
        server.put("post", "{\"title\":\"别人的推荐\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m1\",\"forecasts\":[{\"hometeam\":\"甲\"}]}");
        server.put("MyOrderRecommend", "{\"data\":{\"fc\":5,\"fwc\":3,\"hc\":2,\"lwc\":1},\"gamenameweekchampion\":{\"竞彩足球\":2},\"gamenamelittleweekchampion\":{\"竞彩足球\":1}}");
        // The sale carries this user as owner; the next sale belongs to m1 and must be filtered
        // out.
        server.put("sale", "{\"owner\":\"" + me + "\",\"nickname\":\"买家小李\",\"title\":\"我的英超推荐\",\"money\":8,\"type\":2,\"id\":1,\"memberid\":\"u9\"}");
        server.put("sale", "{\"owner\":\"m1\",\"nickname\":\"别人的买家\",\"title\":\"别人的推荐\",\"money\":8,\"type\":2}");

        Activity mine = Robolectric.buildActivity(MyMasterRecordActivity.class,
                new Intent().putExtra("gamename", "Sporttrey320")).setup().get();
        until("my posts", () -> texts(mine).contains("我的英超推荐"));
        // The header line is built from the seeded MyOrderRecommend counts and the post's rate
        // "60", which appears as "60%".
        assertTrue(texts(mine), texts(mine).contains("我的竞彩足球等级 | 1 | 2 | 60% | 命中率"));
        assertFalse(texts(mine).contains("别人的推荐"));
        // The menu item starts the purchase record screen; start() then builds it from the
        // recorded intent.
        shadowOf(mine).clickMenuItem(R.id.purchased);
        Activity bought = start(PurchasedRecordActivity.class);
        until("buyers", () -> texts(bought).contains("买家小李"));
        // The sale's money 8 is shown with the diamond unit.
        assertTrue(texts(bought).contains("付费购买 : 8钻石"));
        assertFalse(texts(bought).contains("别人的买家"));

        Activity articles = Robolectric.buildActivity(MyArticlesActivity.class).setup().get();
        until("articles", () -> texts(articles).contains("我的英超推荐"));
        assertFalse(texts(articles).contains("别人的推荐"));
    }

    @Test
    public void writeAPlan() {
        // Identity "1" passes the real-name gate, so openPlanForm returns the form.
        ReleasePlanEditActivity edit = openPlanForm("1");
        until("form", () -> texts(edit).contains("福彩3D2024150期推荐方案"));
        pick(edit, R.id.cb_jx12m, new int[]{0, 1, 2, 3, 4, 5});          // 六码组选
        pick(edit, R.id.cb_hjd, new int[]{0});                           // 金胆
        pick(edit, R.id.cb_hyd, new int[]{1});                           // 银胆
        pick(edit, R.id.cb_dhm, new int[]{0, 1, 2, 3, 4}, new int[]{1, 2, 3, 4, 5}, new int[]{0, 2, 4, 6, 8});  // 五码定位
        pick(edit, R.id.cb_hs3, new int[]{8, 9});                        // 杀二码
        ((EditText) edit.findViewById(R.id.et_content_a)).setText("近期和值走势偏大，本期看好大号，独胆关注七。");
        ((EditText) edit.findViewById(R.id.et_content_b)).setText("3D稳胆");
        ((CheckBox) edit.findViewById(R.id.cb_agreement)).setChecked(true);
        // The price cell is found by its text; the 福彩3D price options seeded in openGame are 0, 2
        // and 5, so "2钻石" is offered.
        text(edit.findViewById(R.id.gv_post_price), "2钻石").performClick();
        tap(edit.findViewById(R.id.tv_send));
        Activity done = start(PostSucceedActivity.class);
        assertTrue(texts(done).contains("发布成功"));
        JsonObject post = server.get("post").get(0);
        // The title is derived from the current issue, 2024150, seeded through GetCurrentGame.
        assertEquals("第2024150期预测", post.get("title").getAsString());
        assertEquals("3D稳胆", post.get("salepointtext").getAsString());
        // paymoney, ispay and refund are all read as strings from the stored JSON.
        assertEquals("2", post.get("paymoney").getAsString());
        assertEquals("1", post.get("ispay").getAsString());
        assertEquals("0", post.get("refund").getAsString());          // 不退款, the default
        assertEquals("2024150", post.get("forecastIssue").getAsString());
        // The fields are joined by "|" in a fixed order, not in the order they were picked.
        // Five-code positions come first, their three grids separated by spaces ("0,1,2,3,4
        // 1,2,3,4,5 0,2,4,6,8"). Then come the six codes, the gold pick "0", the silver pick "1"
        // and the kill codes "8,9".
        assertEquals("0,1,2,3,4 1,2,3,4,5 0,2,4,6,8|0,1,2,3,4,5|0|1|8,9", post.get("forecastNumber").getAsString());
    }

    @Test
    public void writeARecommendationOnTheWebPage() {
        logIn(server, "13800000023");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_3).performClick();
        // The user-center menu loads its items asynchronously, so the wait polls until the cell's
        // text exists.
        until("menu", () -> text(a.getWindow().getDecorView(), "发布推荐") != null);
        View cell = text(a.getWindow().getDecorView(), "发布推荐");
        while (!(cell.getParent() instanceof android.widget.AdapterView)) cell = (View) cell.getParent();
        cell.performClick();
        // The browser must open the server's edit page, checked by its URL prefix.
        assertTrue(started(BrowserActivity.class).getStringExtra("url").startsWith(server.url + "m/Edit.html"));
    }

    @Test
    public void postAnExperience() {
        ReleasePlanEditActivity edit = openPlanForm("1");
        until("form", () -> texts(edit).contains("福彩3D2024150期推荐方案"));
        // The form's menu item opens the experience form, which start() then builds.
        shadowOf(edit).clickMenuItem(R.id.post_experience);
        Activity exp = start(PostExperienceActivity.class);
        EditText title = exp.findViewById(R.id.et_content_a), content = exp.findViewById(R.id.et_content_b);
        content.setText("太短");
        tap(exp.findViewById(R.id.tv_send));
        // Content shorter than 20 characters is refused before anything is sent.
        assertEquals("内容必须20个字以上", ShadowToast.getTextOfLatestToast());
        content.setText("三年做3D的心得：和值看走势，胆码看遗漏，杀号要稳，切忌追号。");
        title.setText("我的3D心得");
        tap(exp.findViewById(R.id.tv_send));
        until("sent", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交方案成功"));
        JsonObject post = server.get("post").get(0);
        assertEquals("我的3D心得", post.get("title").getAsString());
        // gameName is the readable name, the cname from the seeded current game.
        assertEquals("福彩3D", post.get("gameName").getAsString());
        // An experience post is stored unpaid.
        assertEquals("0", post.get("ispay").getAsString());
    }

    @Test
    public void postingNeedsIdentity() {
        // With identity "0", openGame returns null after the gate dialog shows, without opening
        // any game.
        assertNull(openPlanForm("0"));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("发帖需实名认证"));
        // The dialog's button must start the identity screen.
        text(d.getWindow().getDecorView(), "去认证").performClick();
        assertNotNull(started(IdentityActivity.class));
    }

    @Test
    public void postingFormChecks() {
        ReleasePlanEditActivity edit = openPlanForm("1");
        until("form", () -> texts(edit).contains("福彩3D2024150期推荐方案"));
        settleBackgroundCalls();
        tap(edit.findViewById(R.id.tv_send));
        // The checks run in order: picks, then agreement, then content of at least 20 characters,
        // then at most 1200, then a title of at most 20. Each send here fails exactly one check.
        assertEquals("请选择五码定位", ShadowToast.getTextOfLatestToast());
        pick(edit, R.id.cb_jx12m, new int[]{0, 1, 2, 3, 4, 5});
        pick(edit, R.id.cb_hjd, new int[]{0});
        pick(edit, R.id.cb_hyd, new int[]{1});
        pick(edit, R.id.cb_dhm, new int[]{0, 1, 2, 3, 4}, new int[]{1, 2, 3, 4, 5}, new int[]{0, 2, 4, 6, 8});
        pick(edit, R.id.cb_hs3, new int[]{8, 9});
        // The reason box is et_content_a and the title box is et_content_b.
        EditText content = edit.findViewById(R.id.et_content_a), title = edit.findViewById(R.id.et_content_b);
        content.setText("近期和值走势偏大，本期看好大号，独胆关注七。");
        ((CheckBox) edit.findViewById(R.id.cb_agreement)).setChecked(false);
        tap(edit.findViewById(R.id.tv_send));
        assertEquals("请阅读并同意《红单达人服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) edit.findViewById(R.id.cb_agreement)).setChecked(true);
        content.setText("看好大号");
        tap(edit.findViewById(R.id.tv_send));
        assertEquals("内容必须20个字以上", ShadowToast.getTextOfLatestToast());
        // 1201 characters, one over the 1200 limit.
        content.setText("长".repeat(1201));
        tap(edit.findViewById(R.id.tv_send));
        assertEquals("内容必须1200个字以内", ShadowToast.getTextOfLatestToast());
        content.setText("近期和值走势偏大，本期看好大号，独胆关注七。");
        // 21 characters, one over the title limit of 20.
        title.setText("标".repeat(21));
        tap(edit.findViewById(R.id.tv_send));
        assertEquals("标题必须20个字以内", ShadowToast.getTextOfLatestToast());
        // No refused send may have stored a post.
        assertTrue(server.get("post").isEmpty());
    }

    @Test
    public void aPictureIsSentWholeAgainAfterAFailedPost() throws Exception {
        ReleasePlanEditActivity edit = openPlanForm("1");
        until("form", () -> texts(edit).contains("福彩3D2024150期推荐方案"));
        // The upload icon starts a pick for result; the result fed back below carries a content
        // URI whose stream is registered to return the PNG bytes.
        tap(edit.findViewById(R.id.iv_upload_img));
        Uri photo = Uri.parse("content://media/external/images/media/9");
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(photo, () -> new java.io.ByteArrayInputStream(PNG));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The tag on tv_title_c is set once the picture has been read.
        until("picture", () -> edit.findViewById(R.id.tv_title_c).getTag() != null);
        ((EditText) edit.findViewById(R.id.et_content_a)).setText("近期和值走势偏大，本期看好大号，独胆关注七。");
        ((CheckBox) edit.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(edit.findViewById(R.id.tv_send));     // the picture goes up, then the picks are missed
        until("refused", () -> "请选择五码定位".equals(ShadowToast.getTextOfLatestToast()));
        pick(edit, R.id.cb_jx12m, new int[]{0, 1, 2, 3, 4, 5});
        pick(edit, R.id.cb_hjd, new int[]{0});
        pick(edit, R.id.cb_hyd, new int[]{1});
        pick(edit, R.id.cb_dhm, new int[]{0, 1, 2, 3, 4}, new int[]{1, 2, 3, 4, 5}, new int[]{0, 2, 4, 6, 8});
        pick(edit, R.id.cb_hs3, new int[]{8, 9});
        tap(edit.findViewById(R.id.tv_send));
        start(PostSucceedActivity.class);
        // The stored picurl must be fetchable and non-empty, proving that the second send carried
        // the picture even though the first send was refused.
        String pic = server.get("post").get(0).get("picurl").getAsString();
        try (java.io.InputStream in = new java.net.URL(pic).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void leavingTheReasonRightAfterADeletionKeepsItsCursor() {
        // A shield word record, so that "赌球" in the reason triggers the warning.
        server.put("GetShieldWord", "{\"word\":\"赌球\"}");
        ReleasePlanEditActivity edit = openPlanForm("1");
        // The words load into a static map; the edits below are checked only after it is filled.
        until("words", () -> LotteryManApplication.shieldWordMap != null);
        EditText reason = edit.findViewById(R.id.et_content_a);
        reason.requestFocus();
        reason.append("本场赌球风险大了");
        // The text has 8 characters and delete(7, 8) removes the last one, leaving 7 characters
        // with the cursor expected at 7.
        reason.getText().delete(7, 8);
        edit.findViewById(R.id.et_content_b).requestFocus();     // within the 800 ms of the delayed check
        assertEquals(7, reason.getSelectionStart());
        assertTrue(texts(edit).contains("推荐理由 *内容含敏感词，请修改"));
        // The static map is cleared for the tests that follow; this line is skipped if an
        // assertion above fails.
        LotteryManApplication.shieldWordMap = null;
    }

    /** A number picker: opened from the form's box, balls ticked per grid, confirmed, its result handed back. */
    private static void pick(Activity form, int box, int[]... balls) {
        tap(form.findViewById(box));
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        // One array of balls selects the single-grid picker and three arrays select the three-grid
        // picker; callers pass one or three.
        Class<? extends Activity> c = balls.length == 1 ? DigitLotteryNumberSelectActivity.class : DigitLotteryNumberSelectActivity2.class;
        assertEquals(c.getName(), asked.getComponent().getClassName());
        // The picker is built from the exact intent the form started, so it receives the form's
        // extras.
        Activity picker = Robolectric.buildActivity(c, asked).setup().get();
        int[] grids = balls.length == 1 ? new int[]{R.id.gv_ball_select}
                : new int[]{R.id.gv_ball_select_a, R.id.gv_ball_select_b, R.id.gv_ball_select_c};
        idle(100);
        for (int g = 0; g < grids.length; g++) {
            android.view.ViewGroup grid = picker.findViewById(grids[g]);
            // Ball numbers are child positions in the grid, so 0 is its first cell.
            for (int b : balls[g]) grid.getChildAt(b).findViewById(R.id.cb_ball_num).performClick();
        }
        tap(picker.findViewById(R.id.tv_confirm));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent go back to the form as if the picker had returned.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(100);
        // The form's box becomes checked once a selection comes back.
        assertTrue(((CheckBox) form.findViewById(box)).isChecked());
    }

    @Test
    public void writeSportsPlans() {
        server.put("GetCurrentGame", "{\"type\":\"Sporttrey305\",\"entity\":{\"name\":\"Sporttrey305\"},\"data\":{\"list\":[{\"date\":\"2024/06/01\",\"value\":[{"
                + "\"Issue\":\"20240601001\",\"HomeTeamName\":\"曼联\",\"GuestTeamName\":\"切尔西\",\"Concede\":-1,\"Odds1\":[\"3.10\",\"3.20\",\"2.05\"],"
                + "\"Odds2\":[\"1.85\",\"3.30\",\"4.00\"],\"Odds4\":[\"9.0\",\"4.2\",\"3.3\",\"3.5\",\"5.0\",\"8.5\",\"15\",\"20\"]}]}]}}");
        server.put("GetCurrentGame", "{\"type\":\"Sporttrey310\",\"entity\":{\"name\":\"Sporttrey310\"},\"data\":{\"list\":[{\"date\":\"2024/06/01\",\"value\":[{"
                + "\"Issue\":\"20240601301\",\"HomeTeamName\":\"湖人\",\"GuestTeamName\":\"勇士\",\"Concede\":-3.5,\"Odds1\":[\"1.75\",\"1.95\"],"
                + "\"Odds2\":[\"2.60\",\"1.45\"],\"Odds3\":[\"1.80\",\"1.90\",\"210.5\"]}]}]}}");
        // ZuCai14 gets 14 matches, with home teams named 主1 to 主14 by the stream.
        server.put("getgame", "{\"type\":\"ZuCai14\",\"entity\":{\"issue\":\"24080\"},\"entityList\":[{\"issue\":\"24080\"}],\"dataList\":["
                + java.util.stream.IntStream.rangeClosed(1, 14).mapToObj(i -> "{\"seq\":\"" + i + "\",\"hometeam\":\"主" + i + "\",\"guestteam\":\"客" + i + "\"}")
                .collect(java.util.stream.Collectors.joining(",")) + "]}");

        // 竞足: the home win of the one match, with a picture from the gallery
        View page = page(openGame("1", 0, ReleaseLotteryPlanActivity.class));
        until("matches", () -> texts(page).contains("曼联"));
        // The home-win label shows 1.85, the first entry of Odds2, with its fixed spacing.
        assertTrue(texts(page), texts(page).contains("主胜      1.85"));
        // The lose box must actually be on screen, not only present in the layout.
        assertTrue(page.findViewById(R.id.layout_content_spf).findViewById(R.id.cb_lose).getGlobalVisibleRect(new android.graphics.Rect()));
        page.findViewById(R.id.layout_content_spf).findViewById(R.id.cb_win).findViewById(R.id.check_box_spf).performClick();
        tap(page.findViewById(R.id.tv_send));
        ReleasePlanEditActivity edit = (ReleasePlanEditActivity) start(ReleasePlanEditActivity.class);
        until("card", () -> texts(edit).contains("曼联"));
        tap(edit.findViewById(R.id.iv_upload_img));
        Uri photo = Uri.parse("content://media/external/images/media/8");
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(photo, () -> new java.io.ByteArrayInputStream(PNG));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        until("picture", () -> edit.findViewById(R.id.tv_title_c).getTag() != null);
        JsonObject post = send(edit, "2钻石");
        assertEquals("曼联VS切尔西", post.get("title").getAsString());
        // The seeded type is Sporttrey305, but the post carries Sporttrey320.
        assertEquals("Sporttrey320", post.get("forecastGamename").getAsString());
        assertEquals("20240601001", post.get("forecastIssue").getAsString());
        // A home win is encoded as "3".
        assertEquals("3", post.get("forecastNumber").getAsString());
        assertEquals("2", post.get("paymoney").getAsString());
        // The picture is uploaded to the server's file path before the post is sent.
        assertTrue(post.get("picurl").getAsString().startsWith(server.url + "file/"));

        // 竞篮: the home win of the one match
        View page2 = page(openGame("1", 1, ReleaseLotteryPlanActivity.class));
        until("matches", () -> texts(page2).contains("湖人"));
        // In the basketball row, cb_down in the win/lose block is the home win.
        View home = page2.findViewById(R.id.layout_sf_content).findViewById(R.id.cb_down);
        assertTrue(home.getGlobalVisibleRect(new android.graphics.Rect()));
        home.performClick();
        tap(page2.findViewById(R.id.tv_send));
        ReleasePlanEditActivity edit2 = (ReleasePlanEditActivity) start(ReleasePlanEditActivity.class);
        until("card", () -> texts(edit2).contains("湖人"));
        post = send(edit2, "2钻石");
        // The title puts the guest team before the home team.
        assertEquals("勇士VS湖人", post.get("title").getAsString());
        assertEquals("竞彩篮球", post.get("gameName").getAsString());
        // The seeded type is Sporttrey310; the post carries Sporttrey307.
        assertEquals("Sporttrey307", post.get("forecastGamename").getAsString());
        assertEquals("3", post.get("forecastNumber").getAsString());

        // 胜负彩: home wins in all 14 matches, then 任九 from the first 9
        View page3 = page(openGame("1", 6, ReleaseLotteryPlanActivity.class));
        until("matches", () -> texts(page3).contains("主14"));
        ViewGroup rows = page3.findViewById(R.id.layout_root);
        // Home wins in all 14 rows, then tv_b adds them as the first plan.
        for (int i = 0; i < 14; i++) rows.getChildAt(i).findViewById(R.id.cb_3).performClick();
        tap(page3.findViewById(R.id.tv_b));
        for (int i = 0; i < 9; i++) rows.getChildAt(i).findViewById(R.id.cb_3).performClick();
        tap(page3.findViewById(R.id.tv_b));
        post = send((ReleasePlanEditActivity) start(ReleasePlanEditActivity.class), "2钻石");
        // The title names both plans and their stakes.
        assertEquals("胜负彩(2元)+任九(2)方案", post.get("title").getAsString());
        assertEquals("24080", post.get("forecastIssue").getAsString());
        // The 任九 part comes first: 9 threes, then 5 blanks for matches 10 to 14, then "|" and 14
        // threes, since "3,".repeat(13) + "3" yields 14 values.
        assertEquals("3,3,3,3,3,3,3,3,3, , , , , |" + "3,".repeat(13) + "3", post.get("forecastNumber").getAsString());
    }

    @Test
    public void theEditScreenGetsTheMatchEvenWhenItOpensLate() {
        server.put("GetCurrentGame", "{\"type\":\"Sporttrey305\",\"entity\":{\"name\":\"Sporttrey305\"},\"data\":{\"list\":[{\"date\":\"2024/06/01\",\"value\":[{"
                + "\"Issue\":\"20240601001\",\"HomeTeamName\":\"曼联\",\"GuestTeamName\":\"切尔西\",\"Concede\":-1,\"Odds1\":[\"3.10\",\"3.20\",\"2.05\"],"
                + "\"Odds2\":[\"1.85\",\"3.30\",\"4.00\"],\"Odds4\":[\"9.0\",\"4.2\",\"3.3\",\"3.5\",\"5.0\",\"8.5\",\"15\",\"20\"]}]}]}}");
        View page = page(openGame("1", 0, ReleaseLotteryPlanActivity.class));
        until("matches", () -> texts(page).contains("曼联"));
        page.findViewById(R.id.layout_content_spf).findViewById(R.id.cb_win).findViewById(R.id.check_box_spf).performClick();
        tap(page.findViewById(R.id.tv_send));
        // The main looper's clock advances 200 ms before the form is built, so the form is created
        // only after that delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));   // a slow device: the form comes up late
        ReleasePlanEditActivity edit = (ReleasePlanEditActivity) start(ReleasePlanEditActivity.class);
        until("card", () -> texts(edit).contains("曼联"));
    }

    @Test
    public void aReusedBasketballRowShowsNoOddsOfTheMatchBefore() {
        StringBuilder matches = new StringBuilder();
        // Eight matches with full odds fill enough rows that some scroll off and get reused.
        for (int i = 1; i <= 8; i++)
            matches.append("{\"Issue\":\"2024060130").append(i).append("\",\"HomeTeamName\":\"主").append(i).append("\",\"GuestTeamName\":\"客").append(i)
                    .append("\",\"Concede\":-3.5,\"Odds1\":[\"1.75\",\"1.95\"],\"Odds2\":[\"2.60\",\"1.45\"],\"Odds3\":[\"1.80\",\"1.90\",\"210.5\"]},");
        // the last match has no handicap nor over/under odds yet
        matches.append("{\"Issue\":\"20240601309\",\"HomeTeamName\":\"湖人\",\"GuestTeamName\":\"勇士\",\"Concede\":-3.5,\"Odds1\":[],\"Odds2\":[\"2.60\",\"1.45\"],\"Odds3\":[]}");
        server.put("GetCurrentGame", "{\"type\":\"Sporttrey310\",\"entity\":{\"name\":\"Sporttrey310\"},\"data\":{\"list\":[{\"date\":\"2024/06/01\",\"value\":[" + matches + "]}]}}");
        View page = page(openGame("1", 1, ReleaseLotteryPlanActivity.class));
        until("matches", () -> texts(page).contains("主1"));
        // The EasyRecyclerView wraps a RecyclerView, which is scrolled directly.
        androidx.recyclerview.widget.RecyclerView list = ((com.jude.easyrecyclerview.EasyRecyclerView) page.findViewById(R.id.erv_root)).getRecyclerView();
        until("last match", () -> {
            // Each poll scrolls by 100 pixels until the last match shows, so earlier rows are
            // recycled for it.
            list.scrollBy(0, 100);             // a drag, so the rows scrolled off are reused below
            return texts(page).contains("湖人");
        });
        View row = StartJobsTest.row(page, "湖人");
        // With empty Odds1, the handicap label shows 0.0 rather than the 1.95 of the match the row
        // held before.
        assertEquals("让分客胜      0.0", ((android.widget.TextView) row.findViewById(R.id.layout_rf_content).findViewById(R.id.cb_up)).getText().toString());
        // With empty Odds3, the over/under line shows "----".
        assertEquals("----", ((android.widget.TextView) row.findViewById(R.id.layout_dxf_content).findViewById(R.id.tv_concede)).getText().toString());
    }

    /** The pager's first page on the plan list. */
    private static View page(Activity list) {
        ViewPager vp = list.findViewById(R.id.viewPager);
        // The pager's adapter keeps its fragments, so the first page's view can be reached
        // directly.
        return ((CacheFragmentStatePagerAdapter) vp.getAdapter()).getItemAt(0).getView();
    }

    /** Writes the reason, agrees, picks the price and posts; returns the stored post. */
    private JsonObject send(ReleasePlanEditActivity edit, String price) {
        // Price cells fill in asynchronously, so the wait polls until the requested price exists.
        until("prices", () -> text(edit.findViewById(R.id.gv_post_price), price) != null);
        ((EditText) edit.findViewById(R.id.et_content_a)).setText("主队近期状态出色，客队伤病较多，本场看好主队取胜。");
        ((CheckBox) edit.findViewById(R.id.cb_agreement)).setChecked(true);
        text(edit.findViewById(R.id.gv_post_price), price).performClick();
        tap(edit.findViewById(R.id.tv_send));
        assertTrue(texts(start(PostSucceedActivity.class)).contains("发布成功"));
        // The last record is taken because earlier sends in the same test stored posts too.
        return server.get("post").get(server.get("post").size() - 1);
    }

    /**
     * Bytes decoded from Base64, served as the picked picture's content.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mM4gwMwDC0JAMg9mQGdaa52AAAAAElFTkSuQmCC");

    /** LotterySelectActivity (identity from the server), then 福彩3D's form. */
    private ReleasePlanEditActivity openPlanForm(String identity) {
        // Cell 4 of the game grid.
        return (ReleasePlanEditActivity) openGame(identity, 4, ReleasePlanEditActivity.class);
    }

    /** LotterySelectActivity (started from its plain intent: nothing in the app starts it), then the game at a grid cell. */
    private Activity openGame(String identity, int cell, Class<? extends Activity> next) {
        // Seeding runs only while no user exists, so in a test that calls this more than once, the
        // identity of the first call stays.
        if (server.get("user").isEmpty()) {
            logIn(server, "13800000022");
            server.get("user").get(0).addProperty("identity", identity);
            server.get("user").get(0).add("gamemasterdic", JsonParser.parseString("{\"胜负彩\":true}"));
            // Price options per game; for example, 竞彩篮球 offers 0 and 2, so "2钻石" exists for
            // basketball.
            server.get("user").get(0).add("paymoneydic", JsonParser.parseString("{\"福彩3D\":[0,2,5],\"竞彩足球\":[0,2,5],\"竞彩篮球\":[0,2],\"胜负彩\":[0,2]}"));
            server.put("active", "{\"t\":\"发帖请遵守社区规范\",\"url\":\"\",\"position\":\"发帖公告\"}");
            server.put("GetShieldWord", "{\"赌球\":\"**\"}");
            // The issue's end lies far ahead, so the issue stays open for posting.
            server.put("GetCurrentGame", "{\"type\":\"3d\",\"entity\":{\"name\":\"3d\",\"cname\":\"福彩3D\",\"issue\":\"2024150\",\"end\":\"2099-12-31 20:00:00\"}}");
        }
        Activity select = Robolectric.buildActivity(LotterySelectActivity.class).setup().get();
        // the request's spinner is a dialog too: wait for the answer's one
        until("games", () -> identity.equals("1") ? texts(select).contains("福彩3D")
                : ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        if (!identity.equals("1")) return null;
        GridView grid = select.findViewById(R.id.gridView);
        // getChildAt takes a visible-child index, which equals the grid position only while the
        // grid's first visible position is 0.
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        return start(next);
    }
}
