package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brarevio.lottery.model.UserModel;
import com.brarevio.lotteryman.activities.GameFilterActivity;
import com.brarevio.lotteryman.activities.GameListActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.brarevio.standin.StandInServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The match tab, from MainActivity's 比分 button. */
public class MatchJobsTest extends AppTest {

    @After
    public void closeScreens() {
        MatchScreens.closeAll();
    }

    private void match(String game, String issue, int dayOffset, String time, String le, String home, String guest) {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + dayOffset * 86_400_000L));
        server.put("match", "{\"gamename\":\"" + game + "\",\"issue\":\"" + issue + "\",\"time\":\"" + day + " " + time
                + ":00\",\"le\":\"" + le + "\",\"hometeam\":\"" + home + "\",\"guestteam\":\"" + guest
                + "\",\"homescore\":\"-\",\"guestscore\":\"-\",\"matchstatus\":0,\"cancel\":false,\"displaystate\":\"未开赛\",\"odds\":[]}");
    }

    /** The list on top in the match tab (a tab's first selection adds its list over the others). */
    private static View top(View tab) {
        ViewGroup box = tab.findViewById(R.id.containerLayout);
        for (int i = box.getChildCount() - 1; i >= 0; i--) if (box.getChildAt(i).getVisibility() == View.VISIBLE) return box.getChildAt(i);
        throw new AssertionError("no list shown");
    }

    @Test
    public void matchTabListsByDayFollowsAndFiltersLeagues() {
        MatchScreens.signIn(server);
        match("Sporttrey320", "f1", 0, "20:00", "英超", "曼城", "阿森纳");
        match("Sporttrey320", "f2", 0, "21:00", "西甲", "皇马", "巴萨");
        match("Sporttrey320", "f3", 1, "20:00", "意甲", "国米", "米兰");
        match("Sporttrey307", "b1", 0, "20:00", "NBA", "湖人", "勇士");
        MainActivity main = MatchScreens.start(MainActivity.class, null);
        main.findViewById(R.id.rb_score).performClick();
        View tab = MatchScreens.fragmentView(main, "MainMatchListFragment");
        // the tab shown before is hidden under the match tab
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getView() != tab) assertTrue(f.getTag(), f.isHidden());
        waitUntil("football list", () -> StartJobsTest.texts(tab).contains("曼城"));
        String shown = StartJobsTest.texts(tab);
        assertTrue(shown, shown.contains("皇马") && !shown.contains("国米") && !shown.contains("湖人"));
        // a row shows home and guest side by side
        View row = MatchScreens.row(tab, "曼城");
        assertTrue(row.findViewById(R.id.homeTeamTv).getRight() <= row.findViewById(R.id.guestTeamTv).getLeft());

        // alarm on 曼城 follows it; the 关注 tab then lists it alone
        MatchScreens.row(tab, "曼城").findViewById(R.id.iv_alarm).performClick();
        waitUntil("focus saved", () -> server.get("rel").size() == 1);
        settleBackgroundCalls(); // the toggle's answer reloads the focus tab once it is shown
        assertEquals("f1", server.get("rel").get(0).get("target").getAsString());
        tab.findViewById(R.id.rb_left).performClick();
        waitUntil("focus list", () -> StartJobsTest.texts(top(tab)).contains("曼城") && !StartJobsTest.texts(top(tab)).contains("皇马"));
        // it covers the football list beneath, which is hidden
        assertNotNull(top(tab).getBackground());
        assertEquals(View.GONE, ((ViewGroup) tab.findViewById(R.id.containerLayout)).getChildAt(0).getVisibility());

        tab.findViewById(R.id.rb_right).performClick();
        waitUntil("basketball list", () -> StartJobsTest.texts(top(tab)).contains("湖人"));

        // football again: the next day's tab, then the league filter
        tab.findViewById(R.id.rb_middle).performClick();
        View football = top(tab);
        TabLayout days = MatchScreens.visible(football, TabLayout.class);
        days.getTabAt(1).view.performClick();
        waitUntil("next day", () -> StartJobsTest.texts(football).contains("国米") && !StartJobsTest.texts(football).contains("曼城"));
        days.getTabAt(0).view.performClick();
        waitUntil("today", () -> StartJobsTest.texts(football).contains("曼城"));
        tab.findViewById(R.id.rightMenuIv).performClick();
        Intent filter = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GameFilterActivity.class.getName(), filter.getComponent().getClassName());
        GameFilterActivity screen = MatchScreens.start(GameFilterActivity.class, filter);
        MatchScreens.<CheckBox>withText(screen.getWindow().getDecorView(), "西甲").performClick();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.confirm));
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitUntil("filtered", () -> StartJobsTest.texts(football).contains("曼城") && !StartJobsTest.texts(football).contains("皇马"));
        // only sporttery matches: the league filter still holds
        football.findViewById(R.id.btn_cb_only_sporttrey).performClick();
        waitUntil("still filtered", () -> StartJobsTest.texts(football).contains("曼城") && !StartJobsTest.texts(football).contains("皇马"));
    }

    @Test
    public void earlyKickoffsBelongToThePreviousDayAndASecondAlarmUnfollows() throws Exception {
        MatchScreens.signIn(server);
        match("Sporttrey320", "f1", 0, "20:00", "英超", "曼城", "阿森纳");
        match("Sporttrey320", "f4", 1, "02:30", "英超", "切尔西", "热刺");
        match("Sporttrey320", "f5", 1, "11:00", "英超", "纽卡", "维拉");
        MainActivity main = MatchScreens.start(MainActivity.class, null);
        main.findViewById(R.id.rb_score).performClick();
        View tab = MatchScreens.fragmentView(main, "MainMatchListFragment");
        waitUntil("today's tab", () -> StartJobsTest.texts(tab).contains("曼城"));
        String shown = StartJobsTest.texts(tab);
        assertTrue(shown, shown.contains("切尔西") && !shown.contains("纽卡"));
        assertEquals(2, MatchScreens.visible(tab, TabLayout.class).getTabCount());

        View alarm = MatchScreens.row(tab, "曼城").findViewById(R.id.iv_alarm);
        alarm.performClick();
        waitUntil("followed", () -> server.get("rel").size() == 1);
        Thread.sleep(1100); // the alarm takes one click a second
        alarm.performClick();
        waitUntil("unfollowed", () -> server.get("rel").isEmpty());
    }

    @Test
    public void focusNeedsLoginAndFilterRefusesAnEmptyChoice() {
        match("Sporttrey320", "f1", 0, "20:00", "英超", "曼城", "阿森纳");
        MainActivity main = MatchScreens.start(MainActivity.class, null);
        main.findViewById(R.id.rb_score).performClick();
        View tab = MatchScreens.fragmentView(main, "MainMatchListFragment");
        waitUntil("football list", () -> StartJobsTest.texts(tab).contains("曼城"));
        // no login: the alarm and the 关注 tab send to the login screen and stay on football
        MatchScreens.row(tab, "曼城").findViewById(R.id.iv_alarm).performClick();
        assertEquals(LoginActivity.class.getName(), MatchScreens.nextStarted().getComponent().getClassName());
        assertEquals(main.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        tab.findViewById(R.id.rb_left).performClick();
        assertEquals(LoginActivity.class.getName(), MatchScreens.nextStarted().getComponent().getClassName());
        assertTrue(((RadioButton) tab.findViewById(R.id.rb_middle)).isChecked());
        assertTrue(server.get("rel").isEmpty());

        // nothing checked in the filter (the invert button on all-checked): cancelled
        tab.findViewById(R.id.rightMenuIv).performClick();
        Intent filter = shadowOf(main).getNextStartedActivityForResult().intent;
        GameFilterActivity screen = MatchScreens.start(GameFilterActivity.class, filter);
        screen.findViewById(R.id.rb_score).performClick();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.confirm));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /** The legacy game list, opened from the intent MainTabFragment's 焦点赛事 header builds (MainTabFragment lives only in MainHallView, which nothing shows). */
    @Test
    public void legacyGameListShowsMatchesFollowsAndItsFocusTabNeedsLogin() {
        match("Sporttrey320", "f1", 0, "20:00", "英超", "曼城", "阿森纳");
        match("Sporttrey320", "f2", 0, "21:00", "西甲", "皇马", "巴萨");
        match("Sporttrey307", "b1", 0, "20:00", "NBA", "湖人", "勇士");
        MatchScreens.start(MainActivity.class, null); // under it, as in the app: Common.toActivity starts the login from it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameListActivity.class).putExtra("gamecode", "Sporttrey320");
        GameListActivity screen = MatchScreens.start(GameListActivity.class, intent);
        View list = screen.getSupportFragmentManager().findFragmentById(R.id.fr_game_list).getView();
        View tabs = screen.getSupportActionBar().getCustomView();
        waitUntil("football list", () -> StartJobsTest.texts(list).contains("皇马"));
        String shown = StartJobsTest.texts(list);
        assertTrue(shown, shown.contains("曼城") && !shown.contains("湖人"));

        // no login: the 关注 tab sends to the login screen and football stays checked
        tabs.findViewById(R.id.rb_left).performClick();
        assertEquals(LoginActivity.class.getName(), MatchScreens.nextStarted().getComponent().getClassName());
        assertEquals(screen.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) tabs.findViewById(R.id.rb_middle)).isChecked());

        MatchScreens.signIn(server);
        MatchScreens.row(list, "曼城").findViewById(R.id.iv_alarm).performClick();
        waitUntil("focus saved", () -> server.get("rel").size() == 1);
        settleBackgroundCalls(); // the toggle's answer reloads the focus tab once it is shown
        assertEquals("f1", server.get("rel").get(0).get("target").getAsString());
        tabs.findViewById(R.id.rb_left).performClick();
        waitUntil("focus list", () -> StartJobsTest.texts(list).contains("曼城") && !StartJobsTest.texts(list).contains("皇马"));
        tabs.findViewById(R.id.rb_right).performClick();
        waitUntil("basketball list", () -> StartJobsTest.texts(list).contains("湖人") && !StartJobsTest.texts(list).contains("曼城"));
    }
}

/** Small helpers shared by the job tests of matches, live scores, analysis and guessers. */
final class MatchScreens {
    private MatchScreens() {}

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts a screen with this intent (null: a plain start), as Android does; closed again by closeAll. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent);
        OPEN.add(c);
        return c.setup().get();
    }

    /** Closes the screens a test opened, so their timers and late answers don't reach the next test. */
    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                // the basketball analysis stops its 5 s poll in finish() only: without it the poll outlives the test
                if (!c.get().isFinishing()) c.get().finish();
            } catch (RuntimeException e) {
                // a screen whose finish() expects what this test never set up
            }
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException | LinkageError e) {
                // a screen that fails to close (the analytics library on MainActivity's pause) is left as it is
            }
        }
        OPEN.clear();
    }

    /** Signs a new user in as the app holds a session (token and the passport's ids). */
    static String signIn(StandInServer server) {
        return signIn(server, "{\"mobile\":\"13900000010\",\"password\":\"pw1234\",\"nickname\":\"球迷\"}");
    }

    /** Signs this new user in. */
    static String signIn(StandInServer server, String user) {
        String id = server.put("user", user);
        LotteryManApplication.token = server.login(id);
        LotteryManApplication.userModel = new UserModel();
        LotteryManApplication.userModel.id = id;
        LotteryManApplication.vipcLoginUserModel._id = id;
        LotteryManApplication.vipcLoginUserModel.utk = "utk" + id;
        LotteryManApplication.vipcLoginUserModel.nutk = "nutk" + id;
        return id;
    }

    /** The next activity started from the application context (where Common.toActivity starts them). */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View fragmentView(MainActivity main, String tag) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The first visible TextView under root showing exactly this text. */
    @SuppressWarnings("unchecked")
    static <T extends View> T withText(View root, String text) {
        List<View> all = new ArrayList<>();
        all(root, all);
        for (View v : all)
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (T) v;
        throw new AssertionError("no view shows " + text + " in" + texts(root));
    }

    /** Clicks the view showing this text, or its nearest parent that takes clicks. */
    static void click(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The list row (child of a RecyclerView or ListView) that shows this text. */
    static View row(View root, String text) {
        View v = withText(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView || v.getParent() instanceof android.widget.AbsListView))
            v = (View) v.getParent();
        return v;
    }

    /** Whether a visible view of this type is under root. */
    static boolean has(View root, Class<?> type) {
        List<View> all = new ArrayList<>();
        all(root, all);
        return all.stream().anyMatch(type::isInstance);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T visible(View root, Class<T> type) {
        List<View> all = new ArrayList<>();
        all(root, all);
        for (View v : all) if (type.isInstance(v)) return (T) v;
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void all(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), out);
    }
}
