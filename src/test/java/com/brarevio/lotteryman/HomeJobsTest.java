/*
 * Robolectric tests that start the home screen against replies registered on the test server and
 * check what its pages show and which screens their taps open. Each test registers the replies it
 * needs by endpoint name, builds `MainActivity`, waits with `until` for the expected text, then
 * checks either the visible text or the next intent started from the application's shadow. Before
 * each test, `fullApp` sets the static application flags, because they decide which pages the hall
 * builds. The last test builds the two sports adapters directly in a bare activity.
 */
package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.find;
import static com.brarevio.lotteryman.StartJobsTest.settle;
import static com.brarevio.lotteryman.StartJobsTest.texts;
import static com.brarevio.lotteryman.StartJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotMatchModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotteryman.activities.user_center.MyMasterRecordBrowserActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.brarevio.lotterymanNew.ui.home.MainBaseFragmentAdapter;
import com.brarevio.lotterymanNew.ui.home.MainSportFragmentAdapter;
import com.brarevio.lotterymanNew.ui.home.MainSportFragmentAdapter2;

import com.brarevio.lotterymanNew.ui.lottery.LotteryOpenActivity;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home hall and its pages, the other home tabs, the in-app browser. */
@Config(qualifiers = "w411dp-h2000dp")
public class HomeJobsTest extends AppTest {

    /**
     * Sets these static fields before each test, so every test starts from the same full-app state
     * whatever an earlier test left in them.
     */
    @Before
    public void fullApp() {
        // what the splash's config call leaves for a full (not simple) app
        LotteryManApplication.isSimple = false;
        LotteryManApplication.hideShuziCai = false;
        LotteryManApplication.kl8IsShow = true;
        LotteryManApplication.betButtonModel = null;
    }

    /**
     * Registers the football index reply; `%s` is replaced with the server's address so the
     * master's picture is fetched from the test server.
     */
    private void footballIndex() {
        server.put("VipcAppIndexBySprottery", ("{\"gamename\":\"Sporttrey320\",\"hotmaster\":{\"hotmaster\":[{\"memberid\":\"m7\",\"nickname\":\"绿茵王子\",\"pic\":\"%sm/m7.png\",\"gamename\":\"Sporttrey320\",\"stat\":\"近8中6\",\"level\":2}]},"
                + "\"hotMatchList\":[{\"homeTeamName\":\"利物浦\",\"guestTeamName\":\"切尔西\",\"issue\":\"20250902001\",\"issueShort\":\"周二001\",\"displayState\":\"未开赛\",\"timeText\":\"19:30\",\"matchTime\":\"2025-09-02 19:30:00\",\"recommendCount\":3,\"leagueName\":\"英超\",\"GameName\":\"Sporttrey320\"}],"
                + "\"vipcHitList\":{\"total\":1,\"list\":[{\"id\":301,\"title\":\"利物浦主场必胜\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m7\",\"nickname\":\"绿茵王子\",\"time\":\"2025-09-02 09:00:00\",\"ratetext\":\"近8中6\",\"rate\":\"75\",\"league\":\"英超\"}]}}").replace("%s", server.url));
    }

    /**
     * Checks the sports side, the banner link, the switch to the digit side and its tools menu.
     */
    @Test
    public void hallSwitchesSportsAndDigitSides() {
        server.put("IndexByNumber", "{\"gamename\":\"ssq\",\"head\":[{\"game\":\"ssq\",\"name\":\"双色球\"},{\"game\":\"ChaoJiDaLeTou\",\"name\":\"大乐透\"},{\"game\":\"3d\",\"name\":\"福彩3D\"}]}");
        server.put("ad", "{\"img\":\"" + server.url + "m/banner7.png\",\"url\":\"" + server.url + "m/article/7.html\",\"weizhi\":\"达人竞技彩头图\"}");
        // `setup()` takes the activity through create, start and resume, so the pages begin
        // loading at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("sports pages", () -> texts(main).contains("胜负彩"));
        String shown = texts(main);
        assertTrue(shown, shown.contains("足球") && shown.contains("篮球") && main.findViewById(R.id.rb_score).getVisibility() == View.VISIBLE);
        // the top banner shows the side's advert; a tap opens its link through the URL router
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // Waits until the banner is laid out with its single page, one per advert in the reply, so
        // the click below reaches a real page view.
        until("banner", () -> banner.isShown() && banner.getHeight() > 0 && banner.getChildCount() == 1);
        banner.getChildAt(0).performClick();
        // `getNextStartedActivity` hands back the oldest started intent not yet read, so the next
        // read after this one is the tools page.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), link.getComponent().getClassName());
        // `startsWith` lets the check pass whatever the router appends after the advert's address.
        assertTrue(link.getStringExtra("url"), link.getStringExtra("url").startsWith(server.url + "m/article/7.html"));

        // `rb_right` switches the hall to the digit-lottery side.
        main.findViewById(R.id.rb_right).performClick();
        until("digit pages", () -> texts(main).contains("大乐透"));
        shown = texts(main);
        // 快乐8 goes in third place when the server lists three games or more
        assertTrue(shown, shown.indexOf("大乐透") < shown.indexOf("快乐8") && shown.indexOf("快乐8") < shown.indexOf("福彩3D"));
        // The score tab belongs only to the sports side, and the trend tab is shown on the digit
        // side.
        assertEquals(View.GONE, main.findViewById(R.id.rb_score).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_movements).getVisibility());

        // The right menu icon opens the tools page under the third domain host.
        main.findViewById(R.id.rightMenuIv).performClick();
        Intent tools = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApiAddressHelper.getDomain3Host() + "tools/index.html", tools.getStringExtra("url"));
    }

    /**
     * Checks the football page's masters, hot match and hit posts, then the "更多" link into the
     * full post list.
     */
    @Test
    public void footballPageShowsMastersMatchesAndPosts() {
        footballIndex();
        // The `post` reply feeds the list screen opened by "更多" below.
        server.put("post", "{\"title\":\"切尔西客场不败\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m7\",\"nickname\":\"绿茵王子\",\"time\":\"2025-09-02 10:00:00\",\"isspecial\":true,\"rate\":\"60\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("football page", () -> texts(main).contains("利物浦主场必胜"));
        String shown = texts(main);
        // The match's `recommendCount` of 3 is shown as "3条推荐".
        assertTrue(shown, shown.contains("绿茵王子") && shown.contains("利物浦") && shown.contains("切尔西") && shown.contains("3条推荐"));
        // `find` returns the view holding the text, and the click listener sits on a container
        // above it, so the loop climbs to the first clickable ancestor.
        View more = find(main.getWindow().getDecorView(), "更多");
        while (!more.isClickable()) more = (View) more.getParent();
        more.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GetMorePostActivity.class.getName(), open.getComponent().getClassName());
        // Built from the intent that was actually started, so the list screen reads the same
        // extras the hall passed.
        GetMorePostActivity list = Robolectric.buildActivity(GetMorePostActivity.class, open).setup().get();
        until("more posts", () -> texts(list).contains("切尔西客场不败"));
    }

    /**
     * `isworldcup` true in the `BetButton` reply is what makes the World Cup tab `rb_2` appear.
     */
    @Test
    public void trendTabAndWorldCupTab() {
        server.put("BetButton", "{\"bet\":false,\"isworldcup\":true,\"url\":\"\",\"text\":\"\"}");
        server.put("WorldCup2018Index", "{\"kuaixun\":[{\"title\":\"世界杯快讯：揭幕战今晚打响\"}],"
                + "\"newmatchlist\":[{\"group\":\"A组\",\"hometeam\":\"俄罗斯\",\"guestteam\":\"沙特\",\"timetext\":\"06-14 23:00\",\"issue\":\"20180614001\"}],\"finishmatchlist\":[],"
                + "\"special\":[],\"hot\":[{\"id\":602,\"title\":\"世界杯热门：乌拉圭胜\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m8\",\"nickname\":\"足球老炮\",\"rate\":\"60\",\"ratetext\":\"近10中6\"}],"
                + "\"goucai\":[],\"yuce\":[],\"taotaisai\":[],\"dafuweng\":[],"
                + "\"raking\":{\"list\":[{\"groupName\":\"A\",\"rank\":\"1\",\"teamName\":\"埃及\"},{\"groupName\":\"B\",\"rank\":\"1\",\"teamName\":\"西班牙\"}]}}");
        // A single digit game is enough here; the digit side is only visited for its trend tab.
        server.put("IndexByNumber", "{\"gamename\":\"ssq\",\"head\":[{\"game\":\"ssq\",\"name\":\"双色球\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("world cup tab", () -> main.findViewById(R.id.rb_2).getVisibility() == View.VISIBLE);
        // the sports side is the default, so the World Cup tab opens first
        until("world cup news", () -> texts(main).contains("世界杯快讯：揭幕战今晚打响"));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_2)).isChecked());
        // each list opens on a labelled, checked tab: the coming matches, the hot posts, group A's table
        RadioButton matches = main.findViewById(R.id.tv_new), posts = main.findViewById(R.id.rb_hot), group = main.findViewById(R.id.rb_a);
        assertTrue(matches.isChecked() && posts.isChecked() && group.isChecked());
        assertEquals("未开赛 热门推荐 A组", matches.getText() + " " + posts.getText() + " " + group.getText());
        String shown = texts(main);
        assertTrue(shown, shown.contains("俄罗斯") && shown.contains("沙特") && shown.contains("世界杯热门：乌拉圭胜"));
        // Only group A's table is shown at first, so 埃及 (group A) appears and 西班牙 (group B) does
        // not.
        assertTrue(shown, shown.contains("埃及") && !shown.contains("西班牙"));

        main.findViewById(R.id.rb_right).performClick();
        main.findViewById(R.id.rb_movements).performClick();
        // The trend tab has no text to wait for, so the test lets queued work run for a fixed time
        // instead.
        settle(500);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_movements)).isChecked());
        shown = texts(main);
        // "走势图" must appear at least twice, because first and last positions differ.
        assertTrue(shown, shown.indexOf("走势图") != shown.lastIndexOf("走势图"));  // the tab and the page's toolbar
    }

    @Test
    public void browserPagesLoadTheirAddress() {
        // A plain activity serves as the caller, so the started intent is read from its own
        // shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Common.startMyMasterRecord(caller, "ssq");
        Intent open = shadowOf(caller).getNextStartedActivity();
        MyMasterRecordBrowserActivity mine = Robolectric.buildActivity(MyMasterRecordBrowserActivity.class, open).setup().get();
        // The shadow WebView records the last address passed to it, which is the page this screen
        // loaded.
        String loaded = shadowOf((WebView) mine.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(ApiAddressHelper.getNewDataHost() + "MyOrderRecommend/ssq.html"));
        assertTrue(texts(mine), texts(mine).contains("我的推荐"));
        // The "被购记录" text sits inside a clickable container; the loop climbs to it as in the
        // football test.
        View sold = find(mine.getWindow().getDecorView(), "被购记录");
        while (!sold.isClickable()) sold = (View) sold.getParent();
        sold.performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        loaded = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(ApiAddressHelper.getNewDataHost() + "salelist.html"));
        assertTrue(texts(page), texts(page).contains("被购记录"));
    }

    /**
     * Checks the basketball tab, then the digit page's draw, hidden lucky numbers, login prompt
     * and ball tap.
     */
    @Test
    public void basketballSfcAndDigitPages() {
        server.put("IndexBySprottery", "{\"gamename\":\"Sporttrey307\",\"hotlist\":[{\"id\":401,\"title\":\"NBA：湖人让分胜\",\"gamename\":\"Sporttrey307\",\"memberid\":\"m8\",\"nickname\":\"篮球老炮\",\"time\":\"2025-09-02 12:00:00\",\"rate\":\"70\"}]}");
        server.put("IndexByNumber", "{\"gamename\":\"ssq\",\"head\":[{\"game\":\"ssq\",\"name\":\"双色球\"}],"
                + "\"game\":{\"issue\":\"2025102\",\"membercount\":88,\"lucknumber\":\"04,11,17,22,29,32\",\"winningnumber\":\"02,07,13,19,25,33+09\"},"
                + "\"hotlist\":[{\"id\":402,\"title\":\"双色球2025102期：红球看好04\",\"gamename\":\"ssq\",\"memberid\":\"m6\",\"nickname\":\"数字高手\",\"time\":\"2025-09-02 11:00:00\",\"rate\":\"40\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("sports pages", () -> texts(main).contains("胜负彩"));
        ((TabLayout) main.findViewById(R.id.layout_tab)).getTabAt(1).view.performClick();
        // Tab index 1 is the basketball page; its hot post's `rate` of 70 is shown as "70%".
        until("basketball page", () -> texts(main).contains("篮球老炮"));
        assertTrue(texts(main).contains("70%"));

        main.findViewById(R.id.rb_right).performClick();
        // The digit page titles the draw from the reply's `issue`, 2025102, as "2025102期开奖结果".
        until("digit page", () -> texts(main).contains("2025102期开奖结果"));
        String shown = texts(main);
        // `membercount` 88 becomes "本期带红88人" and the post's `rate` 40 becomes "40%".
        assertTrue(shown, shown.contains("本期带红88人") && shown.contains("数字高手") && shown.contains("40%"));
        // the lucky numbers stay hidden without a login; the forecast button asks for one
        assertTrue(shown, shown.contains("?") && !shown.contains("04 | 11"));
        // `tap` clicks the view showing this text; without a login the forecast button opens the
        // login screen.
        StartJobsTest.tap(main.getWindow().getDecorView(), "登录预测");
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Tapping a ball of the winning numbers ("33") opens the draw detail for the same issue.
        StartJobsTest.tap(main.getWindow().getDecorView(), "33");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LotteryOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2025102", open.getStringExtra("issue"));
    }

    @Test
    public void sfcPageShowsIssueMatchesAndPredictionsAndSwitchesIssue() {
        // The bonus history gives 3 + 2 = 5 issues won at award 1 or 2, shown as "14场中5期", and 4
        // at award 9, shown as "任九中4期"; `sfcTotalBonus` 123456 is shown as "12.3万".
        String post = "{\"id\":501,\"title\":\"胜负彩25151期：阿森纳不败\",\"gamename\":\"ZuCai14\",\"memberid\":\"m9\",\"nickname\":\"足彩名家\",\"time\":\"2025-09-02 12:00:00\",\"rate\":\"65\","
                + "\"sfcTotalBonus\":123456,\"sfcBonusHistory\":[{\"Award\":\"1\",\"Count\":3},{\"Award\":\"2\",\"Count\":2},{\"Award\":\"9\",\"Count\":4}]}";
        // First reply, for issue 25151; the test relies on the same endpoint serving the reply
        // below after the issue switch.
        server.put("IndexBySprottery", "{\"gamename\":\"ZuCai14\",\"issue\":\"25151\",\"hotlist\":[" + post + "],"
                + "\"zucai\":{\"zucaiissue\":[\"25151\",\"25150\"],\"zucaitakingon\":[{\"seq\":\"1\",\"hometeam\":\"阿森纳\",\"guestteam\":\"热刺\"}]}}");
        // Second reply, for issue 25150, with other teams, so the reload can be told apart.
        server.put("IndexBySprottery", "{\"gamename\":\"ZuCai14\",\"issue\":\"25150\",\"zucai\":{\"zucaiissue\":[\"25151\",\"25150\"],\"zucaitakingon\":[{\"seq\":\"1\",\"hometeam\":\"曼城\",\"guestteam\":\"埃弗顿\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("sports pages", () -> texts(main).contains("胜负彩"));
        ((TabLayout) main.findViewById(R.id.layout_tab)).getTabAt(2).view.performClick();
        // Tab index 2 is the 胜负彩 page.
        until("sfc page", () -> texts(main).contains("足彩名家"));
        String shown = texts(main);
        assertTrue(shown, shown.contains("25151期") && shown.contains("阿森纳") && shown.contains("热刺"));
        assertTrue(shown, shown.contains("14场中5期") && shown.contains("任九中4期") && shown.contains("12.3万"));
        StartJobsTest.tap(main.getWindow().getDecorView(), "胜负彩25151期：阿森纳不败");
        // Tapping the post opens a browser whose `url` extra points at the post's detail page by
        // its `id`, 501.
        String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.startsWith(ApiAddressHelper.getNewDataHost() + "detail/501.html"));

        // the issue picker reloads the page with the chosen issue
        find(main.getWindow().getDecorView(), "25151期").performClick();
        // The issue picker is an `AlertDialog` listing `zucaiissue`; `ShadowDialog` hands back the
        // last dialog shown.
        android.app.AlertDialog pick = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Position 1 in the list is issue 25150.
        pick.getListView().performItemClick(null, 1, 0);
        until("other issue", () -> texts(main).contains("曼城"));
        shown = texts(main);
        // The old issue's guest team 热刺 must be gone, proving the page was rebuilt and not
        // appended to.
        assertTrue(shown, shown.contains("25150期") && shown.contains("埃弗顿") && !shown.contains("热刺"));
    }

    @Test
    public void aHallLinkToADigitGameOpensItsPageFromTheSportsSide() {
        // 大乐透 is the second game listed, so its page is index 1 on the digit side.
        server.put("IndexByNumber", "{\"gamename\":\"ssq\",\"head\":[{\"game\":\"ssq\",\"name\":\"双色球\"},{\"game\":\"ChaoJiDaLeTou\",\"name\":\"大乐透\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("sports pages", () -> texts(main).contains("胜负彩"));
        // the side switches first; the game's page is chosen once the digit pages are built
        Common.getIntentByUrl(main, server.url + "m/x.html?action001=lotterymanHall&gcode=ChaoJiDaLeTou");
        until("digit pages", () -> texts(main).contains("大乐透"));
        // Lets the deferred page selection run after the digit pages appear before the position is
        // read.
        settle(500);
        // Index 1 is 大乐透, the game named by `gcode` in the link.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void hotMatchSportteryTabLeavesOutTheRqspfMatches() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before `setup` so the views inflated later in this activity resolve the
        // app's theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity a = controller.setup().get();
        // the header's tabs pick which of the hot matches the row shows, in both home adapters
        for (String kind : new String[]{"adapter", "adapter2"}) {
            // One match per game name, so the tab filter has one row to keep and one to drop.
            ArrayList<RecyclerViewBaseModel> matches = new ArrayList<>();
            for (String game : new String[]{"Sporttrey320", "RQSPFu"}) {
                HotMatchModel m = new HotMatchModel();
                m.setHomeTeamName(game + "主队");
                m.setGameName(game);
                matches.add(new RecyclerViewBaseModel(m, 0));
            }
            GameModel football = new GameModel("Sporttrey320", "足球");
            MainBaseFragmentAdapter adapter = "adapter".equals(kind) ? new MainSportFragmentAdapter(a, football) : new MainSportFragmentAdapter2(a, football);
            // A header whose tabs are "全部" and "竞彩", then one entry holding both matches.
            adapter.addAll(Arrays.asList(new RecyclerViewBaseModel(new TabEntity("热门赛事", new String[]{"全部", "竞彩"}), 3200), new RecyclerViewBaseModel(matches, 104)));
            RecyclerView list = new RecyclerView(a);
            list.setLayoutManager(new LinearLayoutManager(a));
            list.setAdapter(adapter);
            // Replacing the content view on each loop leaves only the current adapter's list on
            // screen.
            a.setContentView(list);
            // With the "全部" tab selected, both matches are counted: "精选2场赛事".
            until(kind + " hot matches", () -> texts(list).contains("精选2场赛事"));
            ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
            // Selecting "竞彩" (tab index 1) drops the `RQSPFu` match, so the count falls to one.
            until(kind + " sporttery only", () -> texts(list).contains("精选1场赛事"));
            assertTrue(texts(list), texts(list).contains("Sporttrey320主队") && !texts(list).contains("RQSPFu主队"));
        }
    }
}
