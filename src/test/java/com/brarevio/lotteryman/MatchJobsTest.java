package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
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
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.brarevio.standin.StandInServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 4.1 the match tab (and 4.2, which shares its rules). */
public class MatchJobsTest extends AppTest {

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
        Screens.signIn(server);
        match("Sporttrey320", "f1", 0, "20:00", "英超", "曼城", "阿森纳");
        match("Sporttrey320", "f2", 0, "21:00", "西甲", "皇马", "巴萨");
        match("Sporttrey320", "f3", 1, "20:00", "意甲", "国米", "米兰");
        match("Sporttrey307", "b1", 0, "20:00", "NBA", "湖人", "勇士");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_score).performClick();
        View tab = Screens.fragmentView(main, "MainMatchListFragment");
        waitUntil("football list", () -> Screens.texts(tab).contains("曼城"));
        String shown = Screens.texts(tab);
        assertTrue(shown, shown.contains("皇马") && !shown.contains("国米") && !shown.contains("湖人"));

        // alarm on 曼城 follows it; the 关注 tab then lists it alone
        Screens.row(tab, "曼城").findViewById(R.id.iv_alarm).performClick();
        waitUntil("focus saved", () -> server.get("rel").size() == 1);
        assertEquals("f1", server.get("rel").get(0).get("target").getAsString());
        tab.findViewById(R.id.rb_left).performClick();
        waitUntil("focus list", () -> Screens.texts(top(tab)).contains("曼城") && !Screens.texts(top(tab)).contains("皇马"));

        tab.findViewById(R.id.rb_right).performClick();
        waitUntil("basketball list", () -> Screens.texts(top(tab)).contains("湖人"));

        // football again: the next day's tab, then the league filter
        tab.findViewById(R.id.rb_middle).performClick();
        View football = top(tab);
        TabLayout days = Screens.visible(football, TabLayout.class);
        days.getTabAt(1).view.performClick();
        waitUntil("next day", () -> Screens.texts(football).contains("国米") && !Screens.texts(football).contains("曼城"));
        days.getTabAt(0).view.performClick();
        waitUntil("today", () -> Screens.texts(football).contains("曼城"));
        tab.findViewById(R.id.rightMenuIv).performClick();
        Intent filter = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GameFilterActivity.class.getName(), filter.getComponent().getClassName());
        GameFilterActivity screen = Robolectric.buildActivity(GameFilterActivity.class, filter).setup().get();
        Screens.<CheckBox>withText(screen.getWindow().getDecorView(), "西甲").performClick();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.confirm));
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitUntil("filtered", () -> Screens.texts(football).contains("曼城") && !Screens.texts(football).contains("皇马"));
    }

    @Test
    public void focusNeedsLoginAndFilterRefusesAnEmptyChoice() {
        match("Sporttrey320", "f1", 0, "20:00", "英超", "曼城", "阿森纳");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_score).performClick();
        View tab = Screens.fragmentView(main, "MainMatchListFragment");
        waitUntil("football list", () -> Screens.texts(tab).contains("曼城"));
        // no login: the alarm and the 关注 tab send to the login screen and stay on football
        Screens.row(tab, "曼城").findViewById(R.id.iv_alarm).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(main.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        tab.findViewById(R.id.rb_left).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(((RadioButton) tab.findViewById(R.id.rb_middle)).isChecked());
        assertTrue(server.get("rel").isEmpty());

        // nothing checked in the filter: cancelled, the list keeps every league
        tab.findViewById(R.id.rightMenuIv).performClick();
        Intent filter = shadowOf(main).getNextStartedActivityForResult().intent;
        GameFilterActivity screen = Robolectric.buildActivity(GameFilterActivity.class, filter).setup().get();
        screen.findViewById(R.id.rb_score).performClick();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.confirm));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}

/** Small helpers shared by the job tests of matches, live scores, analysis and guessers. */
final class Screens {
    private Screens() {}

    /** Signs a new user in as the app holds a session (token and the passport's ids). */
    static String signIn(StandInServer server) {
        String id = server.put("user", "{\"mobile\":\"13900000010\",\"password\":\"pw1234\",\"nickname\":\"球迷\"}");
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

    /** The visible texts under a view, joined by " | ". */
    static String texts(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) b.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), b);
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
