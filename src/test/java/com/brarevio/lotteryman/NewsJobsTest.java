/*
 * Checks the news tab, post detail screens old and new, expert predictions per match, match
 * summaries, the author's own viewpoints and posts, the image viewer, writing a viewpoint and an
 * 11选5 post's issue list, under Robolectric against the inherited test server. Each test seeds
 * server collections such as news, post, review, summary and MyOrderRecommend with JSON, builds an
 * activity from a plain intent or from a URL routed by Common.getIntentByUrl, then polls with
 * until until texts shows what is expected. Activities a click starts are read back with
 * shadowOf(...).getNextStartedActivity, and confirmation dialogs with
 * ShadowDialog.getLatestDialog. Every test runs on a 411 by 2000 dp screen set by the class-level
 * Config.
 */
package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.texts;
import static com.brarevio.lotteryman.StartJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.activities.PostDetailsPageActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** News and articles. */
@Config(qualifiers = "w411dp-h2000dp")
public class NewsJobsTest extends AppTest {

    @Test
    public void newsTabListsBallNewsAndOpensAnArticle() {
        // The thumbnail URL is on the test server so that the picture really loads;
        // app.arguments.item0 is the article id the click later turns into /article/501.
        server.put("news", "{\"ball\":\"football\",\"title\":\"欧冠前瞻：强强对话\",\"thumbnail\":\"" + server.url + "m/images/n1.png\",\"app\":{\"arguments\":{\"item0\":\"501\"}}}");
        server.put("news", "{\"ball\":\"basketball\",\"title\":\"季后赛：主场龙争虎斗\",\"thumbnail\":\"" + server.url + "m/images/n2.png\",\"app\":{\"arguments\":{\"item0\":\"502\"}}}");
        // Set before setup; with isSimple true the bar shows only news and the user tab.
        LotteryManApplication.isSimple = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("football news", () -> texts(main).contains("欧冠前瞻：强强对话"));
        // simple mode: news and the user tab only
        assertEquals(android.view.View.GONE, main.findViewById(R.id.rb_0).getVisibility());
        // the row shows its title beside its picture, within the screen
        until("picture", () -> ((android.widget.ImageView) StartJobsTest.row(main.getWindow().getDecorView(), "欧冠前瞻：强强对话")
                .findViewById(R.id.iv_img)).getDrawable() != null);
        // The title view found by its text, checked below for being wholly on screen.
        View title = StartJobsTest.find(main.getWindow().getDecorView(), "欧冠前瞻：强强对话");
        android.graphics.Rect seen = new android.graphics.Rect();
        // A true getGlobalVisibleRect whose size equals the view's means nothing clips the title;
        // the width above 0 rules out an empty view passing the equality.
        assertTrue(title.getGlobalVisibleRect(seen) && title.getWidth() > 0 && seen.width() == title.getWidth() && seen.height() == title.getHeight());
        StartJobsTest.row(main.getWindow().getDecorView(), "欧冠前瞻：强强对话").performClick();
        // Read from the application's shadow, since the row's click starts the browser.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());
        // The url extra ends with the item0 value of the seeded news row.
        assertTrue(open.getStringExtra("url"), open.getStringExtra("url").endsWith("/article/501"));
    }

    @Test
    public void paidPostOpenedFromItsUrlStaysLocked() {
        // ispay true, isfinish false and IsBuy false leave the post locked for this guest;
        // paymoney 18 appears as 查看预测: 18钻石.
        server.put("post", "{\"id\":42,\"title\":\"周中焦点：主胜稳胆\",\"content\":\"看好主队\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m9\",\"nickname\":\"稳胆专家\","
                + "\"ispay\":true,\"paymoney\":18,\"isfinish\":false,\"time\":\"2025-09-02 09:00:00\",\"master\":{\"laterecord\":[],\"level\":2,\"masterremark\":\"稳胆\"},\"payentity\":{\"IsAuthor\":false,\"IsBuy\":false},"
                + "\"orderrecommendforecastlist\":[{\"GameName\":\"Sporttrey320\",\"forecasttext\":\"让球胜-1\"}]}");
        // The action001=ArticleDetail_42 parameter routes the URL to PostDetailsPageActivity for
        // post 42.
        Intent intent = Common.getIntentByUrl(RuntimeEnvironment.getApplication(), server.url + "m/detail.html?action001=ArticleDetail_42");
        PostDetailsPageActivity post = Robolectric.buildActivity(PostDetailsPageActivity.class, intent).setup().get();
        until("post", () -> texts(post).contains("查看预测: 18钻石"));
        String shown = texts(post);
        // unpaid: the price and the unlock button show, the forecast stays hidden
        assertTrue(shown, shown.contains("请支付后查看推荐结果和理由") && shown.contains("立即查看") && !shown.contains("让球胜-1"));
        // with no sale countdown running the lock does nothing
        assertTrue(!post.findViewById(R.id.ll_lock).hasOnClickListeners());

        // on sale: tapping the lock asks a guest to sign in before paying
        server.get("post").get(0).addProperty("forecastseconds", 600);
        PostDetailsPageActivity onSale = Robolectric.buildActivity(PostDetailsPageActivity.class, intent).setup().get();
        // Polls until the lock both exists and has a listener, which comes after the post loads.
        until("on sale", () -> onSale.findViewById(R.id.ll_lock) != null && onSale.findViewById(R.id.ll_lock).hasOnClickListeners());
        // Lets pending background requests finish before the tap, so none lands after it and
        // changes the screen.
        settleBackgroundCalls();
        onSale.findViewById(R.id.ll_lock).performClick();
        StartJobsTest.settle(300);
        // Nobody is signed in here, so the lock's tap ends with toast_login_tip and no payment.
        assertEquals(onSale.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fixed author account for this class; returns the member id used in seeded posts.
     */
    private String signIn() {
        return MatchScreens.signIn(server, "{\"mobile\":\"13900000099\",\"password\":\"pw9999\",\"nickname\":\"观点作者\"}");
    }

    @Test
    public void oldArticleDetail() {
        server.put("post", "{\"id\":43,\"title\":\"老版方案：客队不败\",\"content\":\"客队防守好\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m9\",\"nickname\":\"稳胆专家\","
                + "\"ispay\":true,\"paymoney\":12,\"isfinish\":false,\"time\":\"2025-09-02 09:00:00\",\"master\":{\"laterecord\":[],\"level\":2},\"payentity\":{\"IsAuthor\":false,\"IsBuy\":false},"
                + "\"orderrecommendforecastlist\":[{\"GameName\":\"Sporttrey320\",\"forecasttext\":\"客胜\"}]}");
        // outId 43 ties this review to post 43, the one the old screen shows.
        server.put("review", "{\"outId\":\"43\",\"type\":\"1\",\"content\":\"分析到位\",\"membername\":\"路人\",\"floor\":1}");
        // The old detail screen takes the post id as an int extra, not a URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", 43);
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // Waits for both the review and the post, which load separately.
        until("old detail", () -> texts(a).contains("分析到位") && texts(a).contains("老版方案"));
        String shown = texts(a);
        // unpaid: the price and the pay button show, the forecast stays hidden
        assertTrue(shown, shown.contains("老版方案：客队不败") && shown.contains("查看预测: 12钻石") && shown.contains("立即支付") && !shown.contains("客胜"));
    }

    @Test
    public void expertPredictionsForOneMatch() {
        server.put("post", "{\"title\":\"单关：主胜\",\"gamename\":\"Sporttrey305\",\"issue\":\"20250901001\",\"memberid\":\"m9\",\"nickname\":\"稳胆专家\",\"time\":\"2025-09-01 09:00:00\"}");
        server.put("post", "{\"title\":\"亚盘：主让一球\",\"gamename\":\"FootballAsian\",\"issue\":\"20250901001\",\"memberid\":\"m9\",\"nickname\":\"稳胆专家\",\"time\":\"2025-09-01 09:00:00\"}");
        // Both seeded posts share this issue; the first tab lists the Sporttrey305 post and the 亚盘
        // tab the FootballAsian one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleGroupActivity.class).putExtra("issue", "20250901001").putExtra("gameName", "Sporttrey320");
        ArticleGroupActivity a = Robolectric.buildActivity(ArticleGroupActivity.class, intent).setup().get();
        until("single-match posts", () -> texts(a).contains("单关：主胜"));
        assertTrue(texts(a).contains("达人预测"));
        // Tapping the 亚盘 tab loads the second list for the same issue.
        StartJobsTest.tap(a.findViewById(R.id.tabView), "亚盘");
        until("asian-handicap posts", () -> texts(a).contains("亚盘：主让一球"));
    }

    @Test
    public void articleSummaries() {
        // A match not yet started with five recommendations; count 5 is shown as 5位达人推荐 and the
        // state as 未开场.
        server.put("summary", "{\"gamename\":\"Sporttrey305\",\"issue\":\"20250901001\",\"issueshort\":\"周一001\",\"leaguename\":\"德甲\",\"hometeam\":\"拜仁\",\"guestteam\":\"多特\","
                + "\"matchtime\":\"2099-09-01 20:00:00\",\"fullscore\":\"\",\"concede\":\"-1\",\"count\":5}");
        Bundle b = new Bundle();
        // The game code is passed in a Bundle under gamecode.
        b.putString("gamecode", "Sporttrey320");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleSummaryActivity.class).putExtras(b);
        ArticleSummaryActivity a = Robolectric.buildActivity(ArticleSummaryActivity.class, intent).setup().get();
        until("summaries", () -> texts(a).contains("拜仁"));
        String shown = texts(a);
        assertTrue(shown, shown.contains("德甲") && shown.contains("5位达人推荐") && shown.contains("未开场"));
        View row = StartJobsTest.find(a.getWindow().getDecorView(), "拜仁");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent group = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleGroupActivity.class.getName(), group.getComponent().getClassName());
        // The summary's issue is passed on to the group screen.
        assertEquals("20250901001", group.getStringExtra("issue"));
    }

    @Test
    public void myViewpoints() {
        String me = signIn();
        server.put("post", "{\"title\":\"我的观点：主场优势\",\"content\":\"主场作战\",\"gamename\":\"ssq\",\"memberid\":\"" + me + "\",\"kind\":\"viewpoint\",\"time\":\"2025-09-01 09:00:00\"}");
        // Another member's viewpoint, which must not appear in this user's list.
        server.put("post", "{\"title\":\"别人的观点\",\"gamename\":\"ssq\",\"memberid\":\"m9\",\"kind\":\"viewpoint\",\"time\":\"2025-09-01 09:00:00\"}");
        MyViewPointsActivity a = Robolectric.buildActivity(MyViewPointsActivity.class).setup().get();
        until("my viewpoints", () -> texts(a).contains("我的观点：主场优势"));
        assertTrue(texts(a), !texts(a).contains("别人的观点"));
        // Delete asks for confirmation in a dialog before any request is made.
        a.findViewById(R.id.delBtn).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定要删除吗？"));
        StartJobsTest.tap(confirm.getWindow().getDecorView(), "确定");
        // Seen on the server: of the two posts only the other member's remains.
        until("deleted", () -> server.get("post").size() == 1);
        assertEquals("别人的观点", server.get("post").get(0).get("title").getAsString());
    }

    @Test
    public void deleteMyPost() {
        String me = signIn();
        // Set to the nickname signIn gave this account.
        LotteryManApplication.userModel.name = "观点作者";
        // Status 3 shows the delete control and status 2 does not, so only post 61 can be removed.
        server.put("post", "{\"id\":61,\"title\":\"我的未过审推荐\",\"status\":3,\"gamename\":\"Sporttrey320\",\"memberid\":\"" + me + "\",\"forecasts\":[{\"hometeam\":\"曼联\"}]}");
        server.put("post", "{\"id\":62,\"title\":\"我的在售推荐\",\"status\":2,\"gamename\":\"Sporttrey320\",\"memberid\":\"" + me + "\",\"forecasts\":[{\"hometeam\":\"阿森纳\"}]}");
        // Header data the screen also loads; the weekly-champion objects are left empty.
        server.put("MyOrderRecommend", "{\"data\":{\"fc\":2},\"gamenameweekchampion\":{},\"gamenamelittleweekchampion\":{}}");
        // nothing in the app opens MyMasterRecordActivity (the user centre opens the web page): its plain intent
        android.app.Activity mine = Robolectric.buildActivity(com.brarevio.lotteryman.activities.MyMasterRecordActivity.class,
                new Intent().putExtra("gamename", "Sporttrey320")).setup().get();
        until("my posts", () -> texts(mine).contains("我的未过审推荐") && texts(mine).contains("我的在售推荐"));
        // The first view showing 删除, which can only be post 61's.
        View del = StartJobsTest.find(mine.getWindow().getDecorView(), "删除");
        // the header binding shows the delete control for status 1 or 3 only
        assertTrue(del != null && del.isShown());
        del.performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定要删除吗？"));
        StartJobsTest.tap(confirm.getWindow().getDecorView(), "确定");
        // Waits for both the server deletion and the list's reload without the row.
        until("deleted", () -> server.get("post").size() == 1 && !texts(mine).contains("我的未过审推荐"));
        // The remaining post is 62, the one on sale.
        assertEquals(62, server.get("post").get(0).get("id").getAsInt());
        assertTrue(texts(mine).contains("我的在售推荐"));
    }

    @Test
    public void myPostOnSaleWithAPayMessageAndNoPaymentEntityIsListed() {
        String me = signIn();
        // A post on sale with paymessage set and no payentity field; the test only needs it to be
        // listed.
        server.put("post", "{\"id\":63,\"title\":\"我的付费推荐\",\"status\":2,\"paymessage\":\"已售3份\",\"gamename\":\"Sporttrey320\",\"memberid\":\"" + me + "\",\"forecasts\":[{\"hometeam\":\"切尔西\"}]}");
        server.put("MyOrderRecommend", "{\"data\":{\"fc\":1},\"gamenameweekchampion\":{},\"gamenamelittleweekchampion\":{}}");
        android.app.Activity mine = Robolectric.buildActivity(com.brarevio.lotteryman.activities.MyMasterRecordActivity.class,
                new Intent().putExtra("gamename", "Sporttrey320")).setup().get();
        until("my post", () -> texts(mine).contains("我的付费推荐"));
    }

    @Test
    public void imageViewer() {
        // The data extra is the picture's URL on the test server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouchImageViewActivity.class).putExtra("data", server.url + "m/images/p1.png");
        TouchImageViewActivity a = Robolectric.buildActivity(TouchImageViewActivity.class, intent).setup().get();
        android.widget.ImageView img = a.findViewById(R.id.img);
        // the server's 8x8 picture replaces the loading placeholder
        until("picture", () -> img.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) img.getDrawable()).getBitmap().getWidth() == 8);
        // A tap on the picture closes the viewer.
        img.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void writeAViewpointAndListOneGamesViewpoints() {
        signIn();
        EditViewPointActivity edit = Robolectric.buildActivity(EditViewPointActivity.class).setup().get();
        edit.findViewById(R.id.otherBtn).performClick();
        // Submitting before a game is chosen is refused with 请选择具体彩种.
        assertEquals("请选择具体彩种", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.lotteryTv).performClick();
        // The game chooser is a popup whose content is a ListView; clicking child 0 picks its
        // first game.
        android.widget.ListView games = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        games.performItemClick(games.getChildAt(0), 0, 0);
        ((android.widget.EditText) edit.findViewById(R.id.titleTv)).setText("德比战：主队不败");
        ((android.widget.EditText) edit.findViewById(R.id.contentEt)).setText("主队状态好");
        edit.findViewById(R.id.otherBtn).performClick();
        // The short content is refused with 观点必须120个字以上.
        assertEquals("观点必须120个字以上", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) edit.findViewById(R.id.contentEt)).setText("主队近期连胜，".repeat(20));
        // The content set just above is a 7-character phrase repeated 20 times, 140 characters,
        // over the 120 the last toast asked for, so this submit is saved.
        edit.findViewById(R.id.otherBtn).performClick();
        until("viewpoint saved", () -> server.get("post").size() == 1);
        assertEquals("德比战：主队不败", server.get("post").get(0).get("title").getAsString());
        // The saved post is marked with kind viewpoint, which the listing screens filter on.
        assertEquals("viewpoint", server.get("post").get(0).get("kind").getAsString());
        until("success dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发布帖子成功"));

        // the game's viewpoints list the one just saved
        Intent intent = Common.getIntentByUrl(RuntimeEnvironment.getApplication(), server.url + "m/x.html?action001=viewPoint&gameName=竞彩足球");
        ViewPointListActivity list = Robolectric.buildActivity(ViewPointListActivity.class, intent).setup().get();
        until("viewpoints of 竞彩足球", () -> texts(list).contains("德比战：主队不败"));
        View row = StartJobsTest.find(list.getWindow().getDecorView(), "德比战：主队不败");
        while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
        android.widget.ListView rows = (android.widget.ListView) row.getParent();
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        Intent page = shadowOf(list).getNextStartedActivity();
        // The page URL carries the id the server gave the saved post.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("viewpoint_" + server.get("post").get(0).get("id").getAsString() + ".html"));
    }

    @Test
    public void finishedElevenFivePostListsItsForecastIssues() {
        // Three issues for one number line: 11 with other winning numbers, 12 listed in
        // BonusIssueList, 13 with no winningnumber; CurrentIssueCount is 2.
        server.put("post", "{\"id\":45,\"title\":\"11选5追号\",\"gamename\":\"gd11x5\",\"memberid\":\"m9\",\"nickname\":\"追号达人\",\"ispay\":true,\"paymoney\":5,\"isfinish\":true,"
                + "\"time\":\"2025-09-02 09:00:00\",\"master\":{\"laterecord\":[],\"level\":2},\"payentity\":{\"IsAuthor\":false,\"IsBuy\":false},"
                + "\"orderrecommendforecastlist\":[{\"GameName\":\"bozhong31\"}],"
                + "\"OrderRecommendForecastHighInfos\":[{\"Id\":9,\"Status\":1,\"GameName\":\"bozhong31\",\"ChineseGameName\":\"广东11选5\",\"CurrentIssueCount\":2,\"BonusIssueList\":[\"2025090112\"],"
                + "\"list\":[{\"ChinesePlayCode\":\"任选五\",\"number\":\"01,03,05,07,09\",\"issueList\":[{\"issue\":\"2025090111\",\"winningnumber\":\"02,04,06,08,10\"},{\"issue\":\"2025090112\",\"winningnumber\":\"01,03,05,07,09\"},{\"issue\":\"2025090113\"}]}]}]}");
        Intent intent = Common.getIntentByUrl(RuntimeEnvironment.getApplication(), server.url + "m/detail.html?action001=ArticleDetail_45");
        PostDetailsPageActivity post = Robolectric.buildActivity(PostDetailsPageActivity.class, intent).setup().get();
        // a finished post is open to all: its forecast shows
        until("forecast", () -> texts(post).contains("01,03,05,07,09"));
        // Tapping the number line starts the issue-list screen.
        StartJobsTest.tap(post.getWindow().getDecorView(), "01,03,05,07,09");
        Intent open = shadowOf(post).getNextStartedActivity();
        // Robolectric does not launch the started activity, so its intent is replayed into one
        // built here.
        GaopinForecaseIssueListActivity issues = Robolectric.buildActivity(GaopinForecaseIssueListActivity.class, open).setup().get();
        String shown = texts(issues);
        // 已追2期 comes from CurrentIssueCount 2 and 共3期 from the three issueList entries; the 12
        // line is marked 中奖 and the 13 line, lacking a winningnumber, shows 待开奖.
        assertTrue(shown, shown.contains("已追2期  共3期(进行中)") && shown.contains("11期开奖：02,04,06,08,10")
                && shown.contains("12期开奖：01,03,05,07,09 | 中奖") && shown.contains("13期开奖：待开奖"));
    }
}
