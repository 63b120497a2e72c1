/*
 * Drives the live-score screen against the test server. Each test seeds schedule and status
 * records with schedule(), opens the screen through the same URL routing the app uses, and polls
 * the view pager's pages until the expected team names appear. Starring, the league grid, the day
 * menu and the basketball tab are exercised by clicks. Follows are checked in the server's rel
 * collection. closeScreens runs after every test.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brarevio.lottery.jcanalysis.JcBifenzhiboActivity;
import com.brarevio.lottery.uitl.Common;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Live scores: reached only from a server URL with action001=bifen, which the URL router turns into an intent. */
public class LiveScoreJobsTest extends AppTest {

    @After
    public void closeScreens() {
        // Finishes and destroys every screen MatchScreens.start opened in this test, so its timers
        // or late server answers cannot land in the next test.
        MatchScreens.closeAll();
    }

    /**
     * Kickoff time written into every seeded status record as a /Date(milliseconds)/ value, so all
     * seeded matches share one match time.
     */
    static final long KICKOFF = 1_717_250_400_000L;

    /** A match of the live-score list with its live status. */
    static void schedule(com.brarevio.standin.StandInServer server, int id, String game, String day, String le,
                         String home, String guest, String status, int hs, int gs) {
        // Two records per match, a schedule entry and a status entry sharing the id. The id also
        // builds the short issue: id 3 gives 周六003. Tests pass an empty day for the first load and
        // a day-menu item's text for a later day.
        server.put("schedule", "{\"ScheduleId\":" + id + ",\"gameName\":\"" + game + "\",\"day\":\"" + day + "\",\"LeagueName\":\"" + le
                + "\",\"IssueShort\":\"周六00" + id + "\",\"HomeTeamName\":\"" + home + "\",\"GuestTeamName\":\"" + guest + "\"}");
        // Team names go in under both camel-case and lower-case keys, so either spelling the
        // screen reads finds them.
        server.put("schedulestatus", "{\"scheduleId\":" + id + ",\"status\":\"" + status + "\",\"homeName\":\"" + home + "\",\"guestName\":\""
                + guest + "\",\"homename\":\"" + home + "\",\"guestname\":\"" + guest + "\",\"homeScore\":" + hs + ",\"guestScore\":" + gs
                + ",\"matchTime\":\"/Date(" + KICKOFF + ")/\"}");
    }

    /** The screen as the URL router opens it. */
    static JcBifenzhiboActivity open() {
        // The intent is built the way a server link is routed, so the screen gets whatever the
        // router derives from action001=bifen.
        Intent intent = Common.getIntentByUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1/m/score.html?action001=bifen");
        return MatchScreens.start(JcBifenzhiboActivity.class, intent);
    }

    static View page(Activity screen, int i) {
        // Child i of the pager; these tests find the not-started match on child 0 and the finished
        // ones on child 1.
        return ((ViewGroup) screen.findViewById(R.id.viewPager)).getChildAt(i);
    }

    @Test
    public void liveAndFinishedListsStarAFavouriteAndFilterByLeagueAndDay() {
        MatchScreens.signIn(server);
        schedule(server, 1, "Sporttrey320", "", "英超", "曼城", "阿森纳", "未开场", 0, 0);
        schedule(server, 2, "Sporttrey320", "", "西甲", "皇马", "巴萨", "已结束", 2, 1);
        JcBifenzhiboActivity screen = open();
        // Both pages load in the background, so the test polls until each shows its seeded team
        // before asserting.
        waitUntil("lists", () -> StartJobsTest.texts(page(screen, 0)).contains("曼城") && StartJobsTest.texts(page(screen, 1)).contains("皇马"));
        // The finished 2:1 match shows its score on page 1, while the not-started 曼城 stays off
        // that page.
        assertTrue(StartJobsTest.texts(page(screen, 1)), StartJobsTest.texts(page(screen, 1)).contains("2") && !StartJobsTest.texts(page(screen, 1)).contains("曼城"));
        // a row reads home, score and guest on one line
        assertTrue(StartJobsTest.texts(page(screen, 0)), StartJobsTest.texts(page(screen, 0)).contains("曼城 | VS | 阿森纳"));

        // the star follows the match
        MatchScreens.row(page(screen, 0), "曼城").findViewById(R.id.favLv).performClick();
        waitUntil("followed", () -> "关注成功，赛事将通知".equals(ShadowToast.getTextOfLatestToast()));
        // The follow is stored as one rel record whose target is schedule id 1 and whose kind is
        // attention.
        assertEquals("1", server.get("rel").get(0).get("target").getAsString());
        assertEquals("attention", server.get("rel").get(0).get("kind").getAsString());

        // league filter: only 西甲
        screen.findViewById(R.id.shaixuanBtn).performClick();
        waitUntil("league grid", () -> StartJobsTest.texts(screen.findViewById(R.id.leagueGv)).contains("西甲"));
        MatchScreens.withText(screen.findViewById(R.id.leagueGv), "西甲").performClick();
        screen.findViewById(R.id.lSureBtn).performClick();
        // After the grid is confirmed only 西甲 remains: 皇马 on page 1, and 曼城 gone from page 0.
        waitUntil("西甲 only", () -> StartJobsTest.texts(page(screen, 1)).contains("皇马") && !StartJobsTest.texts(page(screen, 0)).contains("曼城"));

        // the day menu: the day before's list (a new load, all leagues)
        screen.findViewById(R.id.dockBtn).performClick();
        ListView days = screen.findViewById(R.id.menuListView);
        waitUntil("day menu", () -> days.getChildCount() > 1);
        // Menu item 1's text becomes the day of this match, so only the load for that day returns
        // 国米. It is seeded after the menu shows and before the item is clicked.
        schedule(server, 3, "Sporttrey320", (String) days.getAdapter().getItem(1), "意甲", "国米", "米兰", "已结束", 1, 1);
        shadowOf(days).performItemClick(1);
        // A new day reloads all leagues, so 国米 of 意甲 shows despite the 西甲 filter, and the first
        // day's 皇马 is gone.
        waitUntil("yesterday", () -> StartJobsTest.texts(page(screen, 1)).contains("国米") && !StartJobsTest.texts(page(screen, 1)).contains("皇马"));

        // basketball
        schedule(server, 4, "Sporttrey306", "", "NBA", "湖人", "勇士", "已结束", 102, 98);
        screen.findViewById(R.id.tabJl).performClick();
        // Game Sporttrey306 is what the basketball tab loads; the football match 国米 must leave
        // page 1.
        waitUntil("basketball", () -> StartJobsTest.texts(page(screen, 1)).contains("湖人") && !StartJobsTest.texts(page(screen, 1)).contains("国米"));
    }

    @Test
    public void aDayPickedWhileTheLastDayLoadsShowsOnlyItsOwnMatches() {
        JcBifenzhiboActivity screen = open();
        // Nothing is seeded before the first load, so page 0 shows its no-data panel.
        waitUntil("empty list", () -> page(screen, 0).findViewById(R.id.noDataPnl).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.dockBtn).performClick();
        ListView days = screen.findViewById(R.id.menuListView);
        // At least three menu items are needed so that items 1 and 2 both exist.
        waitUntil("day menu", () -> days.getChildCount() > 2);
        schedule(server, 3, "Sporttrey320", (String) days.getAdapter().getItem(1), "意甲", "国米", "米兰", "已结束", 1, 1);
        schedule(server, 5, "Sporttrey320", (String) days.getAdapter().getItem(2), "德甲", "拜仁", "多特", "已结束", 3, 0);
        // the day before, then the day before that while the first list is still on its way
        shadowOf(days).performItemClick(1);
        screen.findViewById(R.id.dockBtn).performClick();
        shadowOf(days).performItemClick(2);
        // Lets the first day's request finish as well, so a late answer for item 1 has had its
        // chance to overwrite the list.
        settleBackgroundCalls();
        waitUntil("the second day", () -> StartJobsTest.texts(page(screen, 1)).contains("拜仁"));
        String shown = StartJobsTest.texts(page(screen, 0)) + StartJobsTest.texts(page(screen, 1));
        // Neither page may show 国米 from the day whose load was overtaken.
        assertTrue(shown, !shown.contains("国米"));
    }

    @Test
    public void aSecondStarUnfollows() {
        MatchScreens.signIn(server);
        schedule(server, 1, "Sporttrey320", "", "英超", "曼城", "阿森纳", "未开场", 0, 0);
        JcBifenzhiboActivity screen = open();
        waitUntil("list", () -> StartJobsTest.texts(page(screen, 0)).contains("未开场"));
        MatchScreens.row(page(screen, 0), "曼城").findViewById(R.id.favLv).performClick();
        // The second tap must come after the follow is stored, since it is expected to remove that
        // record.
        waitUntil("followed", () -> server.get("rel").size() == 1);
        MatchScreens.row(page(screen, 0), "曼城").findViewById(R.id.favLv).performClick();
        waitUntil("unfollowed", () -> "关注取消，停止通知".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.get("rel").isEmpty());
    }

    @Test
    public void starNeedsLoginAndAnEmptyListSaysSo() {
        schedule(server, 1, "Sporttrey320", "", "英超", "曼城", "阿森纳", "未开场", 0, 0);
        JcBifenzhiboActivity screen = open();
        waitUntil("list", () -> StartJobsTest.texts(page(screen, 0)).contains("未开场"));
        MatchScreens.row(page(screen, 0), "曼城").findViewById(R.id.favLv).performClick();
        // With no session the star starts LoginActivity for a result, toasts the login tip and
        // sends nothing to the server.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(screen.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(server.get("rel").isEmpty());

        // basketball has no matches on the server
        screen.findViewById(R.id.tabJl).performClick();
        // No Sporttrey306 match is seeded, so the basketball load ends with the no-data panel on
        // page 0.
        waitUntil("no data", () -> page(screen, 0).findViewById(R.id.noDataPnl).getVisibility() == View.VISIBLE);
    }
}
