/*
 * Walks the paid-guesser screens, from the columns list to one guesser's picks, that guesser's
 * league record and the league statistics page. The @Before method seeds two columns: id 5,
 * already bought, and id 8, not bought. It also seeds their GetGuesserList records and guesser 8's
 * league detail and league list. Navigation starts from a URL resolved by Common.getIntentByUrl,
 * and each following screen is built from the intent its predecessor fired, taken with
 * MatchScreens.nextStarted. The helpers columns, detail and record chain those steps, so each
 * later test repeats the earlier ones.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.activities.home.guesser.GuesserDetailActivity;
import com.brarevio.lotteryman.activities.home.guesser.LeagueStatisticsActivity;
import com.brarevio.lotteryman.activities.home.guesser.LeagueZhanjiActivity;
import com.brarevio.lotteryman.activities.home.guesser.MainGuesserActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Guessers: the columns page is reached from a server URL (action001=GuesserPayList); the rest by clicks from it. */
public class GuesserJobsTest extends AppTest {

    @After
    public void closeScreens() {
        // Closes the screens started through MatchScreens, so none carry over into the next test.
        MatchScreens.closeAll();
    }

    /**
     * An unfinished match with point 1.5; the picks and league screens are expected to show its
     * teams and point.
     */
    private static final String MATCH = "{\"league\":\"英超\",\"issueshort\":\"周六001\",\"hometeam\":\"曼城\",\"guestteam\":\"阿森纳\","
            + "\"matchtime\":\"06-01 20:00\",\"issue\":\"f1\",\"point\":1.5,\"isfinish\":false}";
    /**
     * A finished, won match that goes only into guesser 8's old list.
     */
    private static final String OLD = "{\"league\":\"西甲\",\"issueshort\":\"周五002\",\"hometeam\":\"皇马\",\"guestteam\":\"巴萨\","
            + "\"matchtime\":\"05-31 21:00\",\"issue\":\"f0\",\"isfinish\":true,\"iswin\":true}";

    @Before
    public void records() {
        LotteryManApplication.startActivity = null;
        // Column 5 is bought and has a finish time, so it should show renewal and expiry; column 8
        // is not bought, so it should offer to open.
        server.put("guesscolumn", "{\"id\":5,\"name\":\"稳胆王\",\"gamename\":\"竞彩足球\",\"todaycount\":3,\"wincount\":12,\"isbuy\":true,\"finishtime\":\"2026-12-31\"}");
        server.put("guesscolumn", "{\"id\":8,\"name\":\"冷门王\",\"gamename\":\"竞彩足球\",\"todaycount\":1,\"wincount\":4,\"isbuy\":false}");
        String infos = "\"infos\":[{\"id\":5,\"name\":\"稳胆王\"},{\"id\":8,\"name\":\"冷门王\"}]";
        server.put("GetGuesserList", "{\"id\":5," + infos + ",\"isbuy\":true,\"paycount\":0,\"info\":{\"name\":\"稳胆王\",\"remark\":\"只发稳胆\"}}");
        // Only guesser 8's record carries the stat, paylist and oldlist the picks screen shows;
        // its broadcast list supplies the league names that can be clicked.
        server.put("GetGuesserList", "{\"id\":8," + infos + ",\"isbuy\":false,\"paycount\":1,\"info\":{\"name\":\"冷门王\",\"remark\":\"专抓冷门\","
                + "\"gamename\":\"Sporttrey320\"},\"stat\":{\"total\":40,\"win\":25,\"high\":6,\"nearhigh\":3,\"broadcastleague\":\"英超\","
                + "\"broadcastlist\":[\"英超\",\"西甲\"]},\"paylist\":[" + MATCH + "],\"oldlist\":[" + OLD + "]}");
        // fc 10 and fwc 7 give the "近10中7" the league record waits for; isbuy is true here, so
        // that screen hides its pay button.
        server.put("GuessLeagueDetail", "{\"guessid\":8,\"league\":\"英超\",\"isbuy\":true,\"stat\":{\"name\":\"英超\",\"fc\":10,\"fwc\":7,"
                + "\"rate\":\"70%\",\"monthfc\":20,\"monthfwc\":12},\"list\":[" + MATCH + "]}");
        // The second league, 5 played and 2 won, gives the "近5中2" the statistics page waits for.
        server.put("GuessLeagueList", "{\"guessid\":8,\"list\":[{\"name\":\"英超\",\"fc\":10,\"fwc\":7,\"rate\":\"70%\"},"
                + "{\"name\":\"西甲\",\"fc\":5,\"fwc\":2,\"rate\":\"40%\"}]}");
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // A click that opened the wrong screen fails here, at the step that fired it, before any
        // activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return MatchScreens.start(type, intent);
    }

    private MainGuesserActivity columns() {
        // The action001=GuesserPayList query is what makes the URL resolve to MainGuesserActivity.
        Intent intent = Common.getIntentByUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1/m/guess.html?action001=GuesserPayList");
        MainGuesserActivity screen = start(MainGuesserActivity.class, intent);
        waitUntil("columns", () -> StartJobsTest.texts(screen.getWindow().getDecorView()).contains("冷门王"));
        return screen;
    }

    private GuesserDetailActivity detail() {
        // The row for column 8, the unbought one, is clicked.
        MatchScreens.row(columns().getWindow().getDecorView(), "冷门王").performClick();
        GuesserDetailActivity screen = start(GuesserDetailActivity.class, MatchScreens.nextStarted());
        // Waits for column 8's own remark, so the detail screen has loaded that column and not
        // another.
        waitUntil("picks", () -> StartJobsTest.texts(screen.getWindow().getDecorView()).contains("专抓冷门"));
        return screen;
    }

    private LeagueZhanjiActivity record() {
        GuesserDetailActivity detail = detail();
        // The league name is clicked on the detail screen to open that league's record.
        MatchScreens.click(detail.getWindow().getDecorView(), "英超");
        LeagueZhanjiActivity screen = start(LeagueZhanjiActivity.class, MatchScreens.nextStarted());
        waitUntil("league record", () -> StartJobsTest.texts(screen.getWindow().getDecorView()).contains("近10中7"));
        return screen;
    }

    @Test
    public void columnsShowBuyOrRenew() {
        String shown = StartJobsTest.texts(columns().getWindow().getDecorView());
        assertTrue(shown, shown.contains("稳胆王") && shown.contains("续费") && shown.contains("到期: 2026-12-31")
                && shown.contains("开通") && shown.contains("12场"));
    }

    @Test
    public void aGuessersPicks() {
        GuesserDetailActivity screen = detail();
        String shown = StartJobsTest.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("稳胆王") && shown.contains("总发场次40") && shown.contains("最近3连红")
                && shown.contains("曼城") && shown.contains("1.5"));
        // not bought: the pay button shows and opens the pay page of this guesser
        View page = null;
        // The page for guesser 8 is the fragment whose guesserId argument is the string "8".
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && "8".equals(f.getArguments().getString("guesserId"))) page = f.getView();
        View pay = page.findViewById(R.id.payTv);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        // The pay intent's URL names this guesser's id.
        assertTrue(MatchScreens.nextStarted().getStringExtra("url").contains("guess/pay/8.html"));
    }

    @Test
    public void leagueRecord() {
        LeagueZhanjiActivity screen = record();
        String shown = StartJobsTest.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("英超战绩") && shown.contains("总发场次20") && shown.contains("曼城"));
        assertEquals(View.GONE, screen.findViewById(R.id.payTv).getVisibility());
    }

    @Test
    public void leagueStatistics() {
        LeagueZhanjiActivity record = record();
        MatchScreens.click(record.getWindow().getDecorView(), "联赛统计");
        LeagueStatisticsActivity screen = start(LeagueStatisticsActivity.class, MatchScreens.nextStarted());
        waitUntil("statistics", () -> StartJobsTest.texts(screen.getWindow().getDecorView()).contains("近5中2"));
        // Clicking a league row reopens the league record with that league and the same guesserId,
        // both passed as strings.
        MatchScreens.row(screen.getWindow().getDecorView(), "西甲").performClick();
        Intent back = MatchScreens.nextStarted();
        assertEquals(LeagueZhanjiActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("西甲", back.getStringExtra("league"));
        assertEquals("8", back.getStringExtra("guesserId"));
    }
}
