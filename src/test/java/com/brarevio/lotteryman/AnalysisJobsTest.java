package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brarevio.lottery.jcanalysis.JcBifenzhiboActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisJLActivity;
import com.brarevio.lottery.jcanalysis.OddsChangeActivity;
import com.brarevio.lottery.jcanalysis.SameHistroyOddsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 4.4 to 4.7: match analysis, reached from a live-score row, and the odds screens its odds rows open. */
public class AnalysisJobsTest extends AppTest {

    private static final String STANDARD = "{\"scheduleId\":1,\"List\":["
            + "{\"CompanyId\":0,\"Name\":\"平均\",\"Win\":1.9,\"Standoff\":3.3,\"Lose\":4.0,\"OddsId\":500},"
            + "{\"CompanyId\":7,\"Name\":\"威廉希尔\",\"Country\":\"英国\",\"Win\":1.85,\"Standoff\":3.4,\"Lose\":4.1,\"OddsId\":501,\"Flag\":2},"
            + "{\"CompanyId\":8,\"Name\":\"立博\",\"Country\":\"英国\",\"Win\":1.8,\"Standoff\":3.5,\"Lose\":4.2,\"OddsId\":502,\"Flag\":2}]}";

    /** Opens live scores as the URL router does, clicks the row of this team and returns the intent the row builds. */
    private Intent analysisFromLiveScores(String team, boolean basketball) {
        JcBifenzhiboActivity live = LiveScoreJobsTest.open();
        if (basketball) live.findViewById(R.id.tabJl).performClick();
        waitUntil("live row", () -> Screens.texts(LiveScoreJobsTest.page(live, 0)).contains(team));
        Screens.row(LiveScoreJobsTest.page(live, 0), team).findViewById(R.id.clickLv).performClick();
        return shadowOf(live).getNextStartedActivityForResult().intent;
    }

    private void footballMatch() {
        LiveScoreJobsTest.schedule(server, 1, "Sporttrey320", "", "英超", "曼城", "阿森纳", "未开场", 0, 0);
        server.put("JcBriefingData", "{\"scheduleId\":1,\"HomeTeamName\":\"曼城\",\"GuestTeamName\":\"阿森纳\",\"SclassName\":\"英超\","
                + "\"MatchTime\":\"2024-06-01 20:00:00\",\"status\":\"未开场\",\"score\":\"VS\",\"SclassId\":36,\"HomeTeamId\":11,"
                + "\"GuestTeamId\":12,\"remarkList\":[\"曼城近5场主场全胜\"]}");
        server.put("Standard", STANDARD);
    }

    @Test
    public void footballAnalysisShowsBriefingOddsAndFollows() {
        Screens.signIn(server);
        footballMatch();
        server.put("OrderRecommendForecastProportion", "{\"scheduleid\":1,\"gameName\":\"Sporttrey320\",\"ishavedata\":true,"
                + "\"issue\":\"20240601001\",\"numberdic\":{\"3\":\"45%\",\"1\":\"30%\",\"0\":\"25%\"}}");
        server.put("Letgoal", "{\"scheduleId\":1,\"List\":[{\"CompanyId\":0,\"Name\":\"平均\",\"FirstGoal\":0.5,\"OddsId\":600},"
                + "{\"CompanyId\":3,\"Name\":\"澳门\",\"FirstGoal\":0.5,\"FirstUpOdds\":0.9,\"OddsId\":601}]}");
        Intent intent = analysisFromLiveScores("曼城", false);
        assertEquals(JingjicaiAnalysisActivity.class.getName(), intent.getComponent().getClassName());
        JingjicaiAnalysisActivity screen = Robolectric.buildActivity(JingjicaiAnalysisActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitUntil("briefing", () -> Screens.texts(root).contains("曼城近5场主场全胜") && Screens.texts(root).contains("45%"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("阿森纳") && shown.contains("英超") && shown.contains("未开场") && shown.contains("30%"));

        // the star follows the match
        screen.findViewById(R.id.favBtn).performClick();
        waitUntil("followed", () -> "关注成功，赛事将通知".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.get("rel").get(0).get("target").getAsString());

        // the expert block opens the predictions of this issue
        screen.findViewById(R.id.topForHideLv2).performClick();
        Intent experts = Screens.nextStarted();
        assertEquals("20240601001", experts.getStringExtra("issue"));

        // standard odds and handicap tabs
        Screens.click(screen.findViewById(R.id.tabView), "欧赔");
        waitUntil("standard odds", () -> Screens.texts(root).contains("威廉希尔"));
        Screens.click(screen.findViewById(R.id.tabView), "亚盘");
        waitUntil("handicap", () -> Screens.texts(root).contains("澳门"));
    }

    /** Opens the standard-odds tab of the football analysis and returns the screen. */
    private JingjicaiAnalysisActivity standardOdds() {
        footballMatch();
        JingjicaiAnalysisActivity screen = Robolectric.buildActivity(JingjicaiAnalysisActivity.class, analysisFromLiveScores("曼城", false)).setup().get();
        Screens.click(screen.findViewById(R.id.tabView), "欧赔");
        waitUntil("standard odds", () -> Screens.texts(screen.getWindow().getDecorView()).contains("威廉希尔"));
        return screen;
    }

    @Test
    public void oddsMovementOfOneCompanyAndAnotherFromTheMenu() {
        JingjicaiAnalysisActivity analysis = standardOdds();
        server.put("ZuQiuOddsChange", "{\"scheduleId\":1,\"companyId\":7,\"time\":\"2024-06-01 10:00:00\",\"homeOdds\":1.85,\"goal\":3.4,\"guestOdds\":4.1}");
        server.put("ZuQiuOddsChange", "{\"scheduleId\":1,\"companyId\":8,\"time\":\"2024-06-01 11:00:00\",\"homeOdds\":1.77,\"goal\":3.5,\"guestOdds\":4.2}");
        Screens.row(analysis.getWindow().getDecorView(), "威廉希尔").findViewById(R.id.tv8).performClick();
        Intent intent = Screens.nextStarted();
        assertEquals(OddsChangeActivity.class.getName(), intent.getComponent().getClassName());
        OddsChangeActivity screen = Robolectric.buildActivity(OddsChangeActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitUntil("odds changes", () -> Screens.texts(root).contains("1.85") && !Screens.texts(root).contains("1.77"));
        assertTrue(Screens.texts(root).contains("威廉希尔"));

        // the company menu: 立博
        ListView menu = screen.findViewById(R.id.menuListView);
        waitUntil("menu", () -> Screens.texts(menu).contains("立博"));
        shadowOf(menu).performItemClick(menu.indexOfChild(Screens.row(menu, "立博")) + menu.getFirstVisiblePosition());
        waitUntil("立博 changes", () -> Screens.texts(screen.findViewById(R.id.listView)).contains("1.77"));
    }

    @Test
    public void sameOddsHistory() {
        JingjicaiAnalysisActivity analysis = standardOdds();
        server.put("ZuQiuSameHistroyOdds", "{\"oddsId\":501,\"HomeTeam\":\"切尔西\",\"GuestTeam\":\"热刺\",\"HomeScore\":2,\"GuestScore\":0,"
                + "\"SclassName\":\"英超\",\"FirstHomeWin\":1.85,\"MatchTime\":\"2023-10-01 20:00:00\"}");
        server.put("ZuQiuSameHistroyOdds", "{\"oddsId\":999,\"HomeTeam\":\"利物浦\",\"GuestTeam\":\"埃弗顿\",\"HomeScore\":1,\"GuestScore\":1,"
                + "\"SclassName\":\"英超\",\"MatchTime\":\"2023-10-02 20:00:00\"}");
        Screens.row(analysis.getWindow().getDecorView(), "威廉希尔").findViewById(R.id.tv9).performClick();
        Intent intent = Screens.nextStarted();
        assertEquals(SameHistroyOddsActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SameHistroyOddsActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitUntil("same odds", () -> Screens.texts(root).contains("切尔西") && Screens.texts(root).contains("2:0"));
        assertTrue(!Screens.texts(root).contains("利物浦"));
    }

    @Test
    public void basketballAnalysisShowsItsTabs() {
        LiveScoreJobsTest.schedule(server, 4, "Sporttrey306", "", "NBA", "湖人", "勇士", "未开场", 0, 0);
        server.put("JlBriefingData", "{\"scheduleId\":4,\"HomeTeamName\":\"湖人\",\"GuestTeamName\":\"勇士\",\"SclassName\":\"NBA\","
                + "\"MatchTime\":\"2024-06-01 08:00:00\",\"status\":\"未开场\",\"score\":\"VS\",\"HomeTeamId\":21,\"GuestTeamId\":22}");
        server.put("LanQiuStandard", "{\"scheduleId\":4,\"List\":[{\"CompanyId\":0,\"Name\":\"平均\",\"Win\":1.6,\"Lose\":2.2,\"OddsId\":700},"
                + "{\"CompanyId\":9,\"Name\":\"皇冠\",\"Win\":1.62,\"Lose\":2.25,\"OddsId\":701}]}");
        Intent intent = analysisFromLiveScores("湖人", true);
        assertEquals(JingjicaiAnalysisJLActivity.class.getName(), intent.getComponent().getClassName());
        JingjicaiAnalysisJLActivity screen = Robolectric.buildActivity(JingjicaiAnalysisJLActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitUntil("briefing", () -> Screens.texts(root).contains("湖人") && Screens.texts(root).contains("NBA"));
        Screens.click(screen.findViewById(R.id.tabView), "欧赔");
        waitUntil("standard odds", () -> Screens.texts(root).contains("皇冠"));
    }
}
