/*
 * Drives the draw-result screens against the fake server from AppTest: the results tab in
 * MainActivity, a draw detail with its issue list, the draw hall opened from a URL, the history
 * reached from a push, the issue detail with provinces, and football history grouped by day. Each
 * test seeds server responses by endpoint name and builds an activity with Robolectric. It then
 * relies on StartJobsTest's until and texts to wait for and read the visible text, and checks the
 * intents that clicks start. All tests run on a 411 by 2000 dp screen configuration.
 */
package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.settle;
import static com.brarevio.lotteryman.StartJobsTest.texts;
import static com.brarevio.lotteryman.StartJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import android.os.Bundle;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.activities.LotteryResultActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.brarevio.lotterymanNew.ui.lottery.LotteryOpenActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Draw results. */
@Config(qualifiers = "w411dp-h2000dp")
public class ResultsJobsTest extends AppTest {

    /**
     * The three %s placeholders are replaced with server.url below, so the trend, detail and tool
     * links point at the fake server.
     */
    private static final String SSQ = "{\"gameName\":\"ssq\",\"issue\":\"2025101\",\"winningNumber\":\"02,07,13,19,25,33+09\","
            + "\"stopTime\":\"2025-09-02 20:00:00\",\"pool\":\"18亿\",\"trendUrl\":\"%sm/trend/ssq.html\",\"gameDetailUrl\":\"%sm/award/ssq.html\",\"pickToolUrl\":\"%sm/tools/ssq.html\"}";

    @Test
    public void resultsTabShowsLatestDrawsAndOpensOneGame() {
        // The response holds one number game and two sports entries: football with a finished and
        // total match count, and the fourteen-match pool with its comma-separated results.
        server.put("GetBonusGameList", "{\"numberBonusGameList\":[" + SSQ.replace("%s", server.url) + "],"
                + "\"sportteryBonusGameList\":[{\"gameName\":\"jczq\",\"time\":\"2025-09-01\",\"finished\":4,\"total\":11,\"issue\":\"20250901\"},"
                + "{\"gameName\":\"ZuCai14\",\"issue\":\"25101\",\"winningNumber\":\"3,1,0,3,3,1,0,0,3,1,1,3,0,3\"}]}");
        server.put("IndexByNumber", "{\"gamename\":\"ssq\",\"head\":[{\"game\":\"ssq\",\"name\":\"双色球\"}]}");
        // These are static application flags; they are set before the activity is built, so the
        // results tab includes the number-game page.
        LotteryManApplication.isSimple = false;
        LotteryManApplication.hideShuziCai = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets start-up work finish before the tab is switched.
        settle(500);
        main.findViewById(R.id.rb_lottery).performClick();
        // the tab opens on the 竞技彩 page (the hall's default side): its rows show the game, the matches and the numbers
        until("sports draws", () -> texts(main).contains("第25101期"));
        androidx.fragment.app.Fragment results = main.getSupportFragmentManager().findFragmentByTag("MainLotteryFragment");
        androidx.viewpager.widget.ViewPager pages = results.getView().findViewById(R.id.viewPager);
        // Page 1 is the sports side, where the tab opens by default.
        assertEquals(1, pages.getCurrentItem());
        View sports = results.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.brarevio.lotterymanNew.ui.lottery.LotterySportteryListFragment).findFirst().get().getView();
        String sportsShown = texts(sports);
        // Football shows 11 matches with 4 finished. The pool's fourteen results are joined with "
        // | " after its issue.
        assertTrue(sportsShown, sportsShown.contains("竞彩足球 | 共11场 已开4场 | 比赛日：2025-09-01")
                && sportsShown.contains("胜负彩 | 第25101期 | 3 | 1 | 0 | 3 | 3 | 1 | 0 | 0 | 3 | 1 | 1 | 3 | 0 | 3"));

        ((TabLayout) results.getView().findViewById(R.id.layout_tab)).getTabAt(0).view.performClick();
        // Tab 0 is the number-game page; the ssq issue appears once it has loaded.
        until("draws", () -> texts(main).contains("2025101"));
        String shown = texts(main);
        assertTrue(shown, shown.contains("双色球") && shown.contains("09"));
        // Clicking the first game row must open LotteryOpenActivity for that game code and issue.
        View row = main.findViewById(R.id.lotteryPnl);
        row.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LotteryOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ssq", open.getStringExtra("gamecode"));
        assertEquals("2025101", open.getStringExtra("issue"));
    }

    @Test
    public void drawDetailAndIssueList() {
        // Two issues, each with a distinct first-prize bonus (6000000 and 5100000), so the text
        // shows which issue is displayed. The pool 1800000000 is expected as "18亿", that is 18 ×
        // 100,000,000.
        server.put("GetGameDetail", "{\"gameName\":\"ssq\",\"issue\":\"2025101\",\"info\":{\"gamename\":\"双色球\",\"issue\":\"2025101\",\"number\":\"02,07,13,19,25,33+09\",\"time\":\"2025-09-02\"},"
                + "\"bonusdetail\":{\"pool\":\"1800000000\",\"sale\":\"350000000\",\"details\":[{\"awards\":\"一等奖\",\"count\":\"7\",\"bonus\":\"6000000\"}]}}");
        server.put("GetGameDetail", "{\"gameName\":\"ssq\",\"issue\":\"2025100\",\"info\":{\"gamename\":\"双色球\",\"issue\":\"2025100\",\"number\":\"01,05,11,20,28,30+04\",\"time\":\"2025-08-31\"},"
                + "\"bonusdetail\":{\"pool\":\"1700000000\",\"sale\":\"340000000\",\"details\":[{\"awards\":\"一等奖\",\"count\":\"12\",\"bonus\":\"5100000\"}]}}");
        // These draw records fill the issue-list tab.
        server.put("draw", "{\"gamename\":\"ssq\",\"issue\":\"2025101\",\"bonusnumber\":\"02,07,13,19,25,33+09\",\"time\":\"2025-09-02\"}");
        server.put("draw", "{\"gamename\":\"ssq\",\"issue\":\"2025100\",\"bonusnumber\":\"01,05,11,20,28,30+04\",\"time\":\"2025-08-31\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryOpenActivity.class)
                .putExtra("gamecode", "ssq").putExtra("gamename", "双色球").putExtra("issue", "2025101");
        LotteryOpenActivity open = Robolectric.buildActivity(LotteryOpenActivity.class, intent).setup().get();
        until("detail", () -> texts(open).contains("6000000"));
        String shown = texts(open);
        assertTrue(shown, shown.contains("双色球开奖") && shown.contains("2025101期") && shown.contains("18亿") && shown.contains("一等奖"));

        ((TabLayout) open.findViewById(R.id.layout_tab)).getTabAt(1).view.performClick();
        // Tab 1 lists the issues from the draw records.
        until("issue list", () -> texts(open).contains("2025100"));
        // Picking an older issue loads its detail (bonus 5100000) and moves the pager back to page
        // 0.
        StartJobsTest.row(open.getWindow().getDecorView(), "2025100").performClick();
        until("older draw", () -> texts(open).contains("5100000"));
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) open.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void drawHallFromItsUrlListsGamesAndOpensHistories() {
        // The hall gets its list through the proxy endpoint. The entry with an unknown game code
        // must not be shown.
        server.put("Proxy", "{\"prizecenter\":[{\"n\":\"ssq\",\"cn\":\"双色球\",\"issue\":\"2025101\",\"code\":\"02,07,13,19,25,33#09\",\"date\":\"2025-09-02\"},"
                + "{\"n\":\"Sporttrey320\",\"cn\":\"竞彩足球\",\"issue\":\"20250901\",\"code\":\"3:1\",\"date\":\"2025-09-01\"},"
                + "{\"n\":\"nosuchgame\",\"cn\":\"未知彩种\",\"issue\":\"1\",\"code\":\"1\",\"date\":\"2025-09-01\"}],\"LottedRator\":[]}");
        // The action001 query parameter of the URL selects the draw hall.
        Intent intent = Common.getIntentByUrl(RuntimeEnvironment.getApplication(), server.url + "m/x.html?action001=lotterymanLotteryopen");
        LotteryResultActivity hall = Robolectric.buildActivity(LotteryResultActivity.class, intent).setup().get();
        until("draw hall", () -> texts(hall).contains("第2025101期"));
        String shown = texts(hall);
        // Sports entries show their match day instead of an issue number.
        assertTrue(shown, shown.contains("开奖大厅") && shown.contains("比赛日: 2025-09-01") && !shown.contains("未知彩种"));

        // A number-game row opens its draw history; the football row opens the sports history,
        // with its date as endTime.
        clickRow(hall, "双色球");
        Intent history = shadowOf(hall).getNextStartedActivity();
        assertEquals(LotteryOpenHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("ssq", history.getStringExtra("gamecode"));
        clickRow(hall, "竞彩足球");
        Intent football = shadowOf(hall).getNextStartedActivity();
        assertEquals(LotteryOpenJcJzJlHistoryActivity.class.getName(), football.getComponent().getClassName());
        assertEquals("2025-09-01", football.getStringExtra("endTime"));
    }

    /** Clicks a list row the way a finger does: its own click listener, else the list's item click. */
    private static void clickRow(android.app.Activity a, String text) {
        // Climbs from the text view until it reaches a view with its own click listener or a
        // direct child of a ListView.
        View v = StartJobsTest.find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof android.widget.ListView)) v = (View) v.getParent();
        if (v.hasOnClickListeners()) {
            v.performClick();
            return;
        }
        android.widget.ListView list = (android.widget.ListView) v.getParent();
        // The position and id come from the list and its adapter, as a real item tap would pass
        // them.
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
    }

    @Test
    public void drawHistoryFromPushAndIssueDetail() {
        server.put("draw", "{\"type\":\"ssq\",\"issue\":\"2025101\",\"n\":\"ssq\",\"cn\":\"双色球\",\"code\":\"02,07,13,19,25,33#09\",\"date\":\"2025-09-02\"}");
        server.put("draw", "{\"type\":\"ssq\",\"issue\":\"2025100\",\"n\":\"ssq\",\"cn\":\"双色球\",\"code\":\"01,05,11,20,28,30#04\",\"date\":\"2025-08-31\"}");
        // The pool 1700000000 is expected as "1,700,000,000元", grouped by thousands.
        server.put("drawdetail", "{\"type\":\"ssq\",\"issue\":\"2025100\",\"gameInfo\":{\"issue\":\"2025100\",\"t\":\"2025-08-31\",\"code\":\"01,05,11,20,28,30#04\",\"sale\":340000000,\"pool\":1700000000},"
                + "\"details\":[{\"prize\":\"一等奖\",\"bets\":12,\"amount\":5100000}]}");
        // the intent a "lotteryopen" push builds
        Bundle b = new Bundle();
        b.putString("gamecode", "ssq");
        // The game name is taken from the app's game table, as for the intent a push builds.
        b.putString("gamename", LotteryManApplication.gameMap.get("ssq").gameName);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryOpenHistoryActivity.class).putExtras(b);
        LotteryOpenHistoryActivity history = Robolectric.buildActivity(LotteryOpenHistoryActivity.class, intent).setup().get();
        until("history", () -> texts(history).contains("2025100"));
        // Clicking an issue row must open LotteryOpenDetailNewActivity with that issue.
        clickRow(history, "2025100");
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(LotteryOpenDetailNewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2025100", open.getStringExtra("issue"));
        LotteryOpenDetailNewActivity detail = Robolectric.buildActivity(LotteryOpenDetailNewActivity.class, open).setup().get();
        until("issue detail", () -> texts(detail).contains("第2025100期"));
        String shown = texts(detail);
        assertTrue(shown, shown.contains("一等奖") && shown.contains("1,700,000,000元"));
    }

    /** An issue's province tab draws a province whose last fields are empty, in the ssq and the 3D block. */
    @Test
    public void issueDetailDrawsProvincesWithEmptyLastFields() {
        // Province data is separated by "|" with empty trailing fields: four for ssq here, and one
        // for 3D below.
        server.put("drawdetail", "{\"type\":\"ssq\",\"issue\":\"2025100\",\"gameInfo\":{\"issue\":\"2025100\",\"t\":\"2025-08-31\",\"code\":\"01,05,11,20,28,30#04\"},"
                + "\"provincelist\":[{\"province\":\"北京\",\"data\":\"12000000|0|3||||\"}]}");
        server.put("drawdetail", "{\"type\":\"3d\",\"issue\":\"2025235\",\"gameInfo\":{\"issue\":\"2025235\",\"t\":\"2025-08-31\",\"code\":\"3,5,8\",\"shijihao\":\"1,4,6\"},"
                + "\"provincelist\":[{\"province\":\"上海\",\"data\":\"120|0|45|\"}]}");
        // Each row gives the game code, its name and the issue.
        for (String[] game : new String[][] {{"ssq", "双色球", "2025100"}, {"3d", "福彩3D", "2025235"}}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryOpenDetailNewActivity.class)
                    .putExtra("gamecode", game[0]).putExtra("gamename", game[1]).putExtra("issue", game[2]);
            LotteryOpenDetailNewActivity detail = Robolectric.buildActivity(LotteryOpenDetailNewActivity.class, intent).setup().get();
            // This container gets one child per province.
            ViewGroup provinces = detail.findViewById(R.id.tabSelContent3);
            until(game[0] + " provinces", () -> provinces.getChildCount() == 1);
            // Drawing into a 1080 by 400 bitmap runs the row's drawing code; the test passes if
            // this completes without throwing.
            provinces.getChildAt(0).draw(new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void footballDrawHistoryGroupsByDay() {
        // Two matches on consecutive days; each has an empty list.
        server.put("jcdraw", "{\"HomeTeamName\":\"拜仁\",\"GuestTeamName\":\"多特\",\"FullScore\":\"3:1\",\"HalfScore\":\"1:0\",\"LeagueName\":\"德甲\","
                + "\"Issue\":\"20250901001\",\"IssueShort\":\"周一001\",\"MatchTime\":\"2025-09-01 20:00:00\",\"list\":[]}");
        server.put("jcdraw", "{\"HomeTeamName\":\"国米\",\"GuestTeamName\":\"米兰\",\"FullScore\":\"1:1\",\"HalfScore\":\"0:0\",\"LeagueName\":\"意甲\","
                + "\"Issue\":\"20250831001\",\"IssueShort\":\"周日001\",\"MatchTime\":\"2025-08-31 20:00:00\",\"list\":[]}");
        Bundle b = new Bundle();
        b.putString("gamecode", "Sporttrey320");
        b.putString("gamename", "竞彩足球");
        // endTime is the newer day that the first load reaches back from.
        b.putString("endTime", "2025-09-01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryOpenJcJzJlHistoryActivity.class).putExtras(b);
        LotteryOpenJcJzJlHistoryActivity history = Robolectric.buildActivity(LotteryOpenJcJzJlHistoryActivity.class, intent).setup().get();
        until("football results", () -> texts(history).contains("拜仁"));
        String shown = texts(history);
        assertTrue(shown, shown.contains("2025-09-01 星期一") && shown.contains("德甲") && shown.contains("3:1") && shown.contains("多特"));
        // the first load covers two days: each match under its own day, the newer day first
        android.widget.ExpandableListAdapter days = ((android.widget.ExpandableListView) history.findViewById(R.id.listView)).getExpandableListAdapter();
        // Two day groups, the newer first, each with its weekday appended; the first group holds
        // one match.
        assertEquals(2, days.getGroupCount());
        assertEquals("2025-09-01 星期一", days.getGroup(0));
        assertEquals("2025-08-31 星期日", days.getGroup(1));
        assertEquals(1, days.getChildrenCount(0));
    }
}
