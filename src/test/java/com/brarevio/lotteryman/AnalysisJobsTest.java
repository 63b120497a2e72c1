/*
 * Robolectric tests of the football and basketball match-analysis screens and of the odds screens
 * their rows open. Most tests put canned replies on the shared fake server by request name, open
 * the live-score screen, click a match row and start the analysis with the intent that row built.
 * They then click tabs and wait until the expected texts appear. Each reply is put before the step
 * that requests it, and MatchScreens.closeAll runs after every test.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.brarevio.lottery.jcanalysis.JcAnalysisTabSel4;
import com.brarevio.lottery.jcanalysis.JcBifenzhiboActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisJLActivity;
import com.brarevio.lottery.jcanalysis.JlAnalysisTabSel5;
import com.brarevio.lottery.jcanalysis.JlAnalysisTabSel6;
import com.brarevio.lottery.jcanalysis.OddsChangeActivity;
import com.brarevio.lottery.jcanalysis.SameHistroyJlOddsActivity;
import com.brarevio.lottery.jcanalysis.SameHistroyOddsActivity;
import com.brarevio.lottery.jcanalysis.TeamSclassJzView;
import com.brarevio.lottery.model.JcDataSpItem;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.LanQiuTeamOrderListModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Match analysis, reached from a live-score row, and the odds screens its odds rows open. */
public class AnalysisJobsTest extends AppTest {

    @After
    public void closeScreens() {
        // Runs after every test, so screens started in one test do not stay open into the next.
        MatchScreens.closeAll();
    }

    /**
     * Standard odds: an average row (CompanyId 0) and two bookmakers with OddsId 501 and 502.
     * Later tests open the same-odds and odds-change screens of the CompanyId 7 row, whose OddsId
     * is 501.
     */
    private static final String STANDARD = "{\"scheduleId\":1,\"List\":["
            + "{\"CompanyId\":0,\"Name\":\"平均\",\"Win\":1.9,\"Standoff\":3.3,\"Lose\":4.0,\"OddsId\":500},"
            + "{\"CompanyId\":7,\"Name\":\"威廉希尔\",\"Country\":\"英国\",\"Win\":1.85,\"Standoff\":3.4,\"Lose\":4.1,\"OddsId\":501,\"Flag\":2},"
            + "{\"CompanyId\":8,\"Name\":\"立博\",\"Country\":\"英国\",\"Win\":1.8,\"Standoff\":3.5,\"Lose\":4.2,\"OddsId\":502,\"Flag\":2}]}";

    /** The parts of a briefing the real server always sends (empty here). */
    static final String BRIEFING_PARTS = "\"Confrontation\":[],\"History\":{\"HomeTeam\":[],\"GuestTeam\":[]},"
            + "\"Futrue\":{\"HomeTeam\":[],\"GuestTeam\":[]},\"Vote\":[\"0\",\"0\",\"0\"],\"Standard\":{},\"Letgoal\":{},\"TotalScore\":{},"
            + "\"HistroyOdds\":{},\"sameHistroyOdds1\":{},\"sameHistroyOdds2\":{},\"ConfrointationResultCount\":{},"
            + "\"HomeTeamResultCount\":{},\"GuestTeamResultCount\":{},\"Rank\":{\"HomeTeamOrderInfo\":{},\"GuesTeamOrderInfo\":{}}";

    /** Opens live scores as the URL router does, clicks the row of this team and returns the intent the row builds. */
    private Intent analysisFromLiveScores(String team, Runnable basketball) {
        JcBifenzhiboActivity live = LiveScoreJobsTest.open();
        // For basketball, the football tab must first show its empty list, so the football request
        // has been answered before the basketball schedule is put; the basketball tab is opened
        // after that.
        if (basketball != null) {
            waitUntil("empty football list", () -> LiveScoreJobsTest.page(live, 0).findViewById(R.id.noDataPnl).getVisibility() == View.VISIBLE);
            basketball.run();
            live.findViewById(R.id.tabJl).performClick();
        }
        // Waits for both the team and the not-started status, so the row is complete before it is
        // clicked.
        waitUntil("live row with its status", () -> StartJobsTest.texts(LiveScoreJobsTest.page(live, 0)).contains(team)
                && StartJobsTest.texts(LiveScoreJobsTest.page(live, 0)).contains("未开场"));
        MatchScreens.row(LiveScoreJobsTest.page(live, 0), team).findViewById(R.id.clickLv).performClick();
        // The live screen starts the analysis for a result, so the intent is taken from the
        // started-for-result queue instead of being started here.
        return shadowOf(live).getNextStartedActivityForResult().intent;
    }

    /**
     * Puts a football match with id 1: its live-score row, a briefing with two remarks and two
     * head-to-head games, an empty detail reply and the standard odds.
     */
    private void footballMatch() {
        LiveScoreJobsTest.schedule(server, 1, "Sporttrey320", "", "英超", "曼城", "阿森纳", "未开场", 0, 0);
        // BRIEFING_PARTS.replace swaps its empty Confrontation list for the two games; every other
        // part stays empty.
        server.put("JcBriefingData", "{\"scheduleId\":1,\"HomeTeamName\":\"曼城\",\"GuestTeamName\":\"阿森纳\",\"SclassName\":\"英超\","
                + "\"MatchTime\":\"2024-06-01 20:00:00\",\"status\":\"未开场\",\"score\":\"VS\",\"SclassId\":36,\"HomeTeamId\":11,"
                + "\"GuestTeamId\":12,\"remarkList\":[\"曼城近5场主场全胜\",\"阿森纳客场3连败\"]," + BRIEFING_PARTS.replace("\"Confrontation\":[]", "\"Confrontation\":["
                + "{\"SclassName\":\"英超\",\"HomeTeam\":\"曼城\",\"GuestTeam\":\"阿森纳\",\"HomeTeamId\":11,\"GuestTeamId\":12,\"HomeScore\":2,\"GuestScore\":1},"
                + "{\"SclassName\":\"英超\",\"HomeTeam\":\"阿森纳\",\"GuestTeam\":\"曼城\",\"HomeTeamId\":12,\"GuestTeamId\":11,\"HomeScore\":1,\"GuestScore\":1}]") + "}");
        server.put("SportteryDetail", "{\"scheduleId\":1,\"list\":[],\"odds\":[]}");
        server.put("Standard", STANDARD);
    }

    @Test
    public void footballAnalysisShowsBriefingOddsAndFollows() {
        // The user is signed in, so the star sends a follow request instead of asking to log in.
        MatchScreens.signIn(server);
        footballMatch();
        // The forecast reply supplies the issue that the expert block later passes on, together
        // with the 45%, 30% and 25% shares.
        server.put("OrderRecommendForecastProportion", "{\"scheduleid\":1,\"gameName\":\"Sporttrey320\",\"ishavedata\":true,"
                + "\"issue\":\"20240601001\",\"numberdic\":{\"3\":\"45%\",\"1\":\"30%\",\"0\":\"25%\"}}");
        // One home event at minute 23; the live tab later shows this minute as 23'.
        server.put("ScheduleDetail", "{\"scheduleId\":1,\"list\":[{\"Kind\":1,\"Time\":23,\"isHomeTeam\":true,\"PlayName\":\"哈兰德\"}]}");
        // One standings row for the home team, enough for the standings tab to draw its table.
        server.put("SclassTeamRakingTable", "{\"scheduleId\":1,\"list\":[{\"raking\":1,\"teamid\":11,\"name\":\"曼城\",\"season\":\"2024\","
                + "\"matchCount\":38,\"win\":28,\"standOff\":7,\"lose\":3,\"matchPoint\":91}]}");
        // Handicap odds: an average row and one bookmaker, whose name the handicap tab waits for.
        server.put("Letgoal", "{\"scheduleId\":1,\"List\":[{\"CompanyId\":0,\"Name\":\"平均\",\"FirstGoal\":0.5,\"OddsId\":600},"
                + "{\"CompanyId\":3,\"Name\":\"澳门\",\"FirstGoal\":0.5,\"FirstUpOdds\":0.9,\"OddsId\":601}]}");
        Intent intent = analysisFromLiveScores("曼城", null);
        // A row click must route a football match to the football analysis screen.
        assertEquals(JingjicaiAnalysisActivity.class.getName(), intent.getComponent().getClassName());
        JingjicaiAnalysisActivity screen = MatchScreens.start(JingjicaiAnalysisActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        waitUntil("briefing", () -> StartJobsTest.texts(root).contains("曼城近5场主场全胜") && StartJobsTest.texts(root).contains("45%"));
        String shown = StartJobsTest.texts(root);
        // The head-to-head line checked next counts from the home team's side: goals scored are 2
        // + 1 = 3 and goals conceded are 1 + 1 = 2.
        assertTrue(shown, shown.contains("阿森纳") && shown.contains("英超") && shown.contains("未开场") && shown.contains("30%"));
        // head-to-head, counted from 曼城's side: a home win and an away draw
        assertTrue(shown, shown.contains("曼城vs阿森纳") && shown.contains("近2场交战 1胜1平0负 进3球失2球"));
        // the briefing line opens the other remarks
        MatchScreens.click(root, "曼城近5场主场全胜");
        // Clicking the first remark must bring the second remark into view.
        waitUntil("more remarks", () -> StartJobsTest.texts(root).contains("阿森纳客场3连败"));

        // the star shows and follows the match
        assertNotNull(((ImageView) screen.findViewById(R.id.favImg)).getDrawable());
        screen.findViewById(R.id.favBtn).performClick();
        waitUntil("followed", () -> "关注成功，赛事将通知".equals(ShadowToast.getTextOfLatestToast()));
        // The follow request carries the match id 1 as its target, read back from the first
        // recorded rel request.
        assertEquals("1", server.get("rel").get(0).get("target").getAsString());

        // the expert block opens the predictions of this issue
        MatchScreens.click(root, "专家预测");
        // The expert screen must get the issue from the forecast reply as its issue extra.
        Intent experts = MatchScreens.nextStarted();
        assertEquals("20240601001", experts.getStringExtra("issue"));

        // standard odds and handicap tabs
        MatchScreens.click(screen.findViewById(R.id.tabView), "欧赔");
        // Tabs load on demand, so each one waits for a text from its own reply.
        waitUntil("standard odds", () -> StartJobsTest.texts(root).contains("威廉希尔"));
        // a company's row draws its odds
        assertTrue(MatchScreens.row(root, "威廉希尔").findViewById(R.id.standardView).getHeight() > 0);
        MatchScreens.click(screen.findViewById(R.id.tabView), "亚盘");
        waitUntil("handicap", () -> StartJobsTest.texts(root).contains("澳门"));
        MatchScreens.click(screen.findViewById(R.id.tabView), "积分");
        waitUntil("standings", () -> StartJobsTest.texts(root).contains("英超积分榜") && MatchScreens.has(root, TeamSclassJzView.class));
        MatchScreens.click(screen.findViewById(R.id.tabView), "实况");
        waitUntil("live detail", () -> StartJobsTest.texts(root).contains("哈兰德") && StartJobsTest.texts(root).contains("23'"));
    }

    @Test
    public void anEmptyHomeTableDrawsNoOtherTable() {
        footballMatch();
        // Two standings replies: type 0 with one row and type 1 with none. Clicking the home table
        // must then show the empty one.
        server.put("SclassTeamRakingTable", "{\"scheduleId\":1,\"type\":0,\"list\":[{\"raking\":1,\"teamid\":11,\"name\":\"曼城\","
                + "\"season\":\"2024\",\"matchCount\":38,\"win\":28,\"standOff\":7,\"lose\":3,\"matchPoint\":91}]}");
        server.put("SclassTeamRakingTable", "{\"scheduleId\":1,\"type\":1,\"list\":[]}");
        JingjicaiAnalysisActivity screen = MatchScreens.start(JingjicaiAnalysisActivity.class, analysisFromLiveScores("曼城", null));
        View root = screen.getWindow().getDecorView();
        MatchScreens.click(screen.findViewById(R.id.tabView), "积分");
        waitUntil("standings", () -> MatchScreens.has(root, TeamSclassJzView.class));
        JcAnalysisTabSel4 standings = MatchScreens.visible(root, JcAnalysisTabSel4.class);
        // 主场 has no rows; "只看相关球队" then redraws nothing of 总积分
        MatchScreens.click(standings, "主场");
        // The empty home table shows the no-data text inside the standings page.
        waitUntil("no home table", () -> standings.findViewById(R.id.noDataTv).getVisibility() == View.VISIBLE);
        standings.findViewById(R.id.checkBox).performClick();
        assertTrue(StartJobsTest.texts(standings), !MatchScreens.has(standings, TeamSclassJzView.class));
    }

    /** Opens the standard-odds tab of the football analysis and returns the screen. */
    private JingjicaiAnalysisActivity standardOdds() {
        footballMatch();
        JingjicaiAnalysisActivity screen = MatchScreens.start(JingjicaiAnalysisActivity.class, analysisFromLiveScores("曼城", null));
        MatchScreens.click(screen.findViewById(R.id.tabView), "欧赔");
        waitUntil("standard odds", () -> StartJobsTest.texts(screen.getWindow().getDecorView()).contains("威廉希尔"));
        return screen;
    }

    @Test
    public void oddsMovementOfOneCompanyAndAnotherFromTheMenu() {
        JingjicaiAnalysisActivity analysis = standardOdds();
        // Two odds-change replies, for CompanyId 7 and 8; the screen opened from the CompanyId 7
        // row must show 1.85 and not 1.77.
        server.put("ZuQiuOddsChange", "{\"scheduleId\":1,\"companyId\":7,\"time\":\"/Date(1717236000000)/\",\"homeOdds\":1.85,\"goal\":3.4,\"guestOdds\":4.1}");
        server.put("ZuQiuOddsChange", "{\"scheduleId\":1,\"companyId\":8,\"time\":\"/Date(1717239600000)/\",\"homeOdds\":1.77,\"goal\":3.5,\"guestOdds\":4.2}");
        MatchScreens.click(MatchScreens.row(analysis.getWindow().getDecorView(), "威廉希尔"), "变化");
        Intent intent = MatchScreens.nextStarted();
        assertEquals(OddsChangeActivity.class.getName(), intent.getComponent().getClassName());
        OddsChangeActivity screen = MatchScreens.start(OddsChangeActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        waitUntil("odds changes", () -> StartJobsTest.texts(root).contains("1.85") && !StartJobsTest.texts(root).contains("1.77"));
        assertTrue(StartJobsTest.texts(root).contains("威廉希尔"));

        // the company menu: 立博
        screen.findViewById(R.id.changeCompany).performClick();
        ListView menu = screen.findViewById(R.id.menuListView);
        waitUntil("menu", () -> StartJobsTest.texts(menu).contains("立博"));
        // performItemClick needs the adapter position, which is the row's index among the visible
        // children plus the first visible position; for example, child 1 with nothing scrolled is
        // position 1.
        shadowOf(menu).performItemClick(menu.indexOfChild(MatchScreens.row(menu, "立博")) + menu.getFirstVisiblePosition());
        // After the CompanyId 8 entry is chosen, the list must show its home odds of 1.77.
        waitUntil("立博 changes", () -> StartJobsTest.texts(screen.findViewById(R.id.listView)).contains("1.77"));
    }

    @Test
    public void sameOddsHistory() {
        JingjicaiAnalysisActivity analysis = standardOdds();
        // Two same-odds replies: OddsId 501 matches the clicked row, and 999 matches no row and
        // must not show.
        server.put("ZuQiuSameHistroyOdds", "{\"oddsId\":501,\"HomeTeam\":\"切尔西\",\"GuestTeam\":\"热刺\",\"HomeScore\":2,\"GuestScore\":0,"
                + "\"SclassName\":\"英超\",\"FirstHomeWin\":1.85,\"MatchTime\":\"2023-10-01 20:00:00\"}");
        server.put("ZuQiuSameHistroyOdds", "{\"oddsId\":999,\"HomeTeam\":\"利物浦\",\"GuestTeam\":\"埃弗顿\",\"HomeScore\":1,\"GuestScore\":1,"
                + "\"SclassName\":\"英超\",\"MatchTime\":\"2023-10-02 20:00:00\"}");
        MatchScreens.click(MatchScreens.row(analysis.getWindow().getDecorView(), "威廉希尔"), "同赔");
        Intent intent = MatchScreens.nextStarted();
        assertEquals(SameHistroyOddsActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = MatchScreens.start(SameHistroyOddsActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        // 2:0 is the HomeScore and GuestScore of the matching reply.
        waitUntil("same odds", () -> StartJobsTest.texts(root).contains("切尔西") && StartJobsTest.texts(root).contains("2:0"));
        assertTrue(!StartJobsTest.texts(root).contains("利物浦"));
    }

    /** A basketball match on the server and its analysis opened from its live-score row, on the briefing. */
    private JingjicaiAnalysisJLActivity basketballAnalysis() {
        // Basketball match 4 with three head-to-head games; the briefing is taken as loaded once
        // the head-to-head text for three games appears.
        server.put("JlBriefingData", "{\"scheduleId\":4,\"HomeTeamName\":\"湖人\",\"GuestTeamName\":\"勇士\",\"SclassName\":\"NBA\",\"sclassid\":1,"
                + "\"MatchTime\":\"2024-06-01 08:00:00\",\"status\":\"未开场\",\"score\":\"VS\",\"HomeTeamId\":21,\"GuestTeamId\":22,"
                + BRIEFING_PARTS.replace("\"Confrontation\":[]", "\"Confrontation\":["
                + "{\"SclassName\":\"NBA\",\"Time\":\"24-03-01\",\"HomeTeam\":\"湖人\",\"GuestTeam\":\"勇士\",\"HomeTeamId\":21,\"GuestTeamId\":22,\"HomeScore\":110,\"GuestScore\":101},"
                + "{\"SclassName\":\"NBA\",\"Time\":\"24-01-05\",\"HomeTeam\":\"勇士\",\"GuestTeam\":\"湖人\",\"HomeTeamId\":22,\"GuestTeamId\":21,\"HomeScore\":99,\"GuestScore\":98},"
                + "{\"SclassName\":\"NBA\",\"Time\":\"23-12-02\",\"HomeTeam\":\"勇士\",\"GuestTeam\":\"湖人\",\"HomeTeamId\":22,\"GuestTeamId\":21,\"HomeScore\":90,\"GuestScore\":97}]") + "}");
        // Standard odds for match 4: an average row and one bookmaker with OddsId 701, the row
        // that is later opened for same odds.
        server.put("LanQiuStandard", "{\"scheduleId\":4,\"List\":[{\"CompanyId\":0,\"Name\":\"平均\",\"Win\":1.6,\"Lose\":2.2,\"OddsId\":700},"
                + "{\"CompanyId\":9,\"Name\":\"皇冠\",\"Win\":1.62,\"Lose\":2.25,\"OddsId\":701}]}");
        Intent intent = analysisFromLiveScores("湖人", () -> LiveScoreJobsTest.schedule(server, 4, "Sporttrey306", "", "NBA", "湖人", "勇士", "未开场", 0, 0));
        assertEquals(JingjicaiAnalysisJLActivity.class.getName(), intent.getComponent().getClassName());
        JingjicaiAnalysisJLActivity screen = MatchScreens.start(JingjicaiAnalysisJLActivity.class, intent);
        waitUntil("briefing", () -> StartJobsTest.texts(screen.getWindow().getDecorView()).contains("近3场交战"));
        return screen;
    }

    @Test
    public void basketballAnalysisShowsItsTabs() {
        // The handicap and totals replies carry only company names, which is enough for those tabs
        // to list them.
        server.put("LanQiuLetgoal", "{\"scheduleId\":4,\"List\":[{\"CompanyId\":0,\"Name\":\"平均\"},{\"CompanyId\":10,\"Name\":\"易胜博\"}]}");
        server.put("LanQiuScheduleDetail", "{\"scheduleId\":4,\"list\":[{\"index\":1,\"time\":\"05:12\",\"guestscore\":\"20\","
                + "\"homescore\":\"22\",\"state\":2,\"detail\":\"詹姆斯上篮得分\",\"type\":0}]}");
        server.put("LanQiuTotalScore", "{\"scheduleId\":4,\"List\":[{\"CompanyId\":0,\"Name\":\"平均\"},{\"CompanyId\":11,\"Name\":\"韦德\"}]}");
        // Two standings rows: the first has scores and a streak, and the second has only wins and
        // losses, with a different location and division.
        server.put("LanQiuTeamOrderList", "{\"scheduleId\":4,\"sclassId\":1,\"list\":["
                + "{\"teamid\":21,\"teamname\":\"湖人\",\"location\":2,\"matchaddrid\":4,\"homewin\":30,\"homeloss\":11,\"guestwin\":20,\"guestloss\":21,"
                + "\"homescore\":4510,\"guestscore\":4330,\"homelossscore\":4300,\"guestlossscore\":4400,\"winscale\":61.0,\"state\":3,\"stateiswin\":true},"
                + "{\"teamid\":30,\"teamname\":\"凯尔特人\",\"location\":1,\"matchaddrid\":1,\"homewin\":37,\"homeloss\":4,\"guestwin\":27,\"guestloss\":14,\"winscale\":78.0}]}");
        server.put("LanQiuTechnic", "{\"scheduleId\":4,\"HomeOne\":30,\"HomeTwo\":25,\"GuestOne\":28,\"GuestTwo\":20,"
                + "\"homeTeamTechnic\":{\"HelpAttack\":17},\"guestTeamTechnic\":{\"HelpAttack\":12},\"playerList\":["
                + "{\"Name\":\"詹姆斯\",\"TeamID\":21,\"Score\":18,\"Shoot\":12,\"Shoot_Hit\":7,\"PlayTime\":20},"
                + "{\"Name\":\"库里\",\"TeamID\":22,\"Score\":15,\"Shoot\":10,\"Shoot_Hit\":5,\"PlayTime\":19}]}");
        JingjicaiAnalysisJLActivity screen = basketballAnalysis();
        View root = screen.getWindow().getDecorView();
        // head-to-head, counted from 湖人's side: a home win, an away loss and an away win
        String shown = StartJobsTest.texts(root);
        // A win rate of 2 in 3 games is 66.7%, shown to one decimal.
        assertTrue(shown, shown.contains("湖人") && shown.contains("NBA") && shown.contains("湖人2胜1负 胜率66.7%"));
        MatchScreens.click(screen.findViewById(R.id.tabView), "欧赔");
        waitUntil("standard odds", () -> StartJobsTest.texts(root).contains("皇冠"));
        MatchScreens.click(screen.findViewById(R.id.tabView), "让分");
        waitUntil("handicap", () -> StartJobsTest.texts(root).contains("易胜博"));
        MatchScreens.click(screen.findViewById(R.id.tabView), "大小分");
        waitUntil("totals", () -> StartJobsTest.texts(root).contains("韦德"));
        // standings of the league: 湖人 west, 50 wins 32 losses, 107.8 scored and 106.1 conceded a game
        MatchScreens.click(screen.findViewById(R.id.tabView), "积分");
        // Standings texts are read inside the JlAnalysisTabSel5 page, so texts on other tabs do
        // not count.
        View standings = MatchScreens.visible(root, JlAnalysisTabSel5.class);
        waitUntil("standings", () -> StartJobsTest.texts(standings).contains("凯尔特人"));
        // Games played are 30+11+20+21 = 82. Points scored are (4510+4330)/82 = 8840/82 ≈ 107.8,
        // and points conceded are (4300+4400)/82 = 8700/82 ≈ 106.1. The 50 wins are 30+20, the 32
        // losses are 11+21, and state 3 with stateiswin true shows as a three-game winning streak.
        assertTrue(StartJobsTest.texts(standings), StartJobsTest.texts(standings).contains("NBA积分榜 | ")
                && StartJobsTest.texts(standings).contains("西部联盟 | 1 | 湖人 | 50 | 32 | 61.0 | 107.8 | 106.1 | 3连胜"));
        // the standings model, with these team rows, passes in a bundle
        LanQiuTeamOrderListModel table = new LanQiuTeamOrderListModel();
        table.list = ((JlAnalysisTabSel5) standings).list;
        Parcel parcel = Parcel.obtain();
        parcel.writeSerializable(table);
        parcel.recycle();
        // tab2 regroups the teams by division: location 2 with matchaddrid 4, and location 1 with
        // matchaddrid 1, each head their own division table.
        standings.findViewById(R.id.tab2).performClick();
        waitUntil("divisions", () -> StartJobsTest.texts(standings).contains("太平洋赛区 | 1 | 湖人") && StartJobsTest.texts(standings).contains("大西洋赛区 | 1 | 凯尔特人"));
        // live: team and player statistics, then play-by-play
        MatchScreens.click(screen.findViewById(R.id.tabView), "实况");
        JlAnalysisTabSel6 live = MatchScreens.visible(root, JlAnalysisTabSel6.class);
        waitUntil("statistics", () -> StartJobsTest.texts(live).contains("詹姆斯") && StartJobsTest.texts(live).contains("库里"));
        shown = StartJobsTest.texts(live);
        // The guest line comes first: quarters of 28 and 20 total 48, and the home quarters of 30
        // and 25 total 55. Assists read guest 12 then home 17, the player row shows 18 points and
        // 20 minutes, and 7 hits in 12 shots give 58%.
        assertTrue(shown, shown.contains("28 | 20 | 0 | 0 | 48") && shown.contains("30 | 25 | 0 | 0 | 55")
                && shown.contains("12 | 助攻 | 17") && shown.contains("詹姆斯 | 18 | 20") && shown.contains("总命中率 | 58%"));
        live.findViewById(R.id.tab2).performClick();
        // Scores read guest first, guestscore 20 then homescore 22.
        waitUntil("play by play", () -> StartJobsTest.texts(root).contains("詹姆斯上篮得分") && StartJobsTest.texts(root).contains("比分 20-22"));
    }

    @Test
    public void aMatchRowWithItsHandicapAndTotalOddsCopies() throws Exception {
        // No screen is opened here: copy() of a match row must keep both odds items, checked
        // through their concede texts.
        JcListItemNewModel row = new JcListItemNewModel();
        row.id = 1;
        row.letgoalOddItem = new Gson().fromJson("{\"goal\":2.5,\"up\":0.9,\"down\":0.95,\"concede\":\"2.5球\"}", JcDataSpItem.class);
        row.asianOddItem = new Gson().fromJson("{\"goal\":0.5,\"up\":0.85,\"down\":1.0,\"concede\":\"半球\"}", JcDataSpItem.class);
        JcListItemNewModel copy = (JcListItemNewModel) row.copy();
        assertEquals("2.5球", copy.letgoalOddItem.concede);
        assertEquals("半球", copy.asianOddItem.concede);
    }

    @Test
    public void basketballSameOddsHistory() {
        JingjicaiAnalysisJLActivity analysis = basketballAnalysis();
        // Only the OddsId 701 reply matches the clicked row.
        server.put("LanQiuSameHistroyOdds", "{\"oddsId\":701,\"HomeTeam\":\"掘金\",\"GuestTeam\":\"太阳\",\"HomeScore\":112,\"GuestScore\":104,"
                + "\"SclassName\":\"NBA\",\"FirstHomeWin\":1.62,\"FirstGuestWin\":2.25,\"MatchTime\":\"/Date(1704067200000)/\"}");
        server.put("LanQiuSameHistroyOdds", "{\"oddsId\":999,\"HomeTeam\":\"快船\",\"GuestTeam\":\"国王\",\"HomeScore\":99,\"GuestScore\":101,"
                + "\"SclassName\":\"NBA\",\"MatchTime\":\"/Date(1704153600000)/\"}");
        MatchScreens.click(analysis.findViewById(R.id.tabView), "欧赔");
        waitUntil("standard odds", () -> StartJobsTest.texts(analysis.getWindow().getDecorView()).contains("皇冠"));
        MatchScreens.click(MatchScreens.row(analysis.getWindow().getDecorView(), "皇冠"), "同赔");
        Intent intent = MatchScreens.nextStarted();
        assertEquals(SameHistroyJlOddsActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = MatchScreens.start(SameHistroyJlOddsActivity.class, intent);
        View list = screen.findViewById(R.id.listView);
        // guest first: 太阳 104:112 掘金, a home win
        waitUntil("same odds", () -> StartJobsTest.texts(list).contains("太阳 | 104:112 | 掘金 | 胜"));
        // The list must not show the unmatched reply, while the screen still names the bookmaker
        // of the clicked row.
        assertTrue(StartJobsTest.texts(list), !StartJobsTest.texts(list).contains("快船") && StartJobsTest.texts(screen.getWindow().getDecorView()).contains("皇冠"));
    }

    @Test
    public void starNeedsLoginMissingDataGetsTheServersWordAndNoOddsChangesSaySo() {
        // Nobody is signed in here, so the star must send the user to log in and no rel request
        // may reach the server.
        footballMatch();
        JingjicaiAnalysisActivity screen = MatchScreens.start(JingjicaiAnalysisActivity.class, analysisFromLiveScores("曼城", null));
        waitUntil("briefing", () -> StartJobsTest.texts(screen.getWindow().getDecorView()).contains("曼城近5场主场全胜"));
        screen.findViewById(R.id.favBtn).performClick();
        assertEquals(LoginActivity.class.getName(), MatchScreens.nextStarted().getComponent().getClassName());
        // The toast must be the app's login hint string.
        assertEquals(screen.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(server.get("rel").isEmpty());

        // no handicap record on the server: its own message
        MatchScreens.click(screen.findViewById(R.id.tabView), "亚盘");
        // No handicap reply was put, so the test expects the server's own answer text as a toast.
        waitUntil("server message", () -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));

        // a company without odds changes
        MatchScreens.click(screen.findViewById(R.id.tabView), "欧赔");
        waitUntil("standard odds", () -> StartJobsTest.texts(screen.getWindow().getDecorView()).contains("威廉希尔"));
        MatchScreens.click(MatchScreens.row(screen.getWindow().getDecorView(), "威廉希尔"), "变化");
        // No odds-change reply was put, so the odds screen must show its no-record view.
        OddsChangeActivity odds = MatchScreens.start(OddsChangeActivity.class, MatchScreens.nextStarted());
        waitUntil("no record", () -> odds.findViewById(R.id.noRecordTV).getVisibility() == View.VISIBLE);
    }
}
