/*
 * Covers the first run of the app: the application's globals and notification channel, the splash
 * refusing an unsigned build, the consent screen, the favourite-lottery choice, and the main
 * shell's tabs, update dialog, back-key exit and rebuild on rotation. Each test seeds the server
 * and builds activities with Robolectric. It then waits through settle or until, which advance the
 * main looper in 100 ms steps while the app's network calls finish on other threads. The static
 * helpers at the end read and drive screens by visible text, and texts is also used by the
 * settings tests and the start run.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.PreferencesUtils;
import com.brarevio.lottery.uitl.SpUtil;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BlankActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.brarevio.lotterymanNew.ui.help.PrivacyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Process start, splash and consent, favourite lottery, the main shell. */
public class StartJobsTest extends AppTest {

    @Test
    public void processStartSetsUpGlobals() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LotteryManApplication);
        // The game table is filled when the process starts, so ssq already maps to its display
        // name.
        assertEquals("双色球", LotteryManApplication.gameMap.get("ssq").gameName);
        assertTrue(LotteryManApplication.userAgent, LotteryManApplication.userAgent.contains(LotteryManApplication.version));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The notification channel takes the package name as its id and is created with high
        // importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(app.getPackageName()).getImportance());
    }

    @Test
    public void splashRefusesUnsignedBuildAndConsentScreenDecides() {
        BlankActivity splash = Robolectric.buildActivity(BlankActivity.class).setup().get();
        // In the test build the splash's signature check fails: it toasts an error, starts nothing
        // and stays open.
        settle(2000);
        assertEquals("签名异常，请到各大应用市场或官网下载安装正版APP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // the consent screen, opened as the splash opens it: decline closes it with RESULT_CANCELED
        Intent consent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class);
        PrivacyActivity declined = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
        declined.findViewById(R.id.negativeButton).performClick();
        assertTrue(declined.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
        // Declining records nothing, so hasShowPrivacy stays false.
        assertFalse(Common.hasShowPrivacy(declined));

        // agree: RESULT_OK, the consent is kept and the grant recorded, the screen fades out
        PrivacyActivity agreed = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
        agreed.findViewById(R.id.positiveButton).performClick();
        // settle lets the fade-out run before the finish is checked.
        settle(1500);
        assertTrue(agreed.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(agreed).getResultCode());
        assertTrue(Common.hasShowPrivacy(agreed));
        // Agreeing also stores grand_mobsdk_privacy as 1.
        assertEquals(1, PreferencesUtils.getInt(agreed, "grand_mobsdk_privacy", 0));
    }

    @Test
    public void favouriteLotteryChoiceIsSentAndSetsHomeSide() {
        Context app = RuntimeEnvironment.getApplication();
        server.put("config", "{\"numberLotteryIsShow\":true,\"isSimple\":false}");
        server.put("IndexByNumber", "{\"gamename\":\"ssq\",\"head\":[{\"game\":\"ssq\",\"name\":\"双色球\"}]}");  // a hall left open elsewhere reloads
        LotteryManApplication.channelId = Common.getChannelID(app);  // what the splash sets first
        Intent opened = new Intent(app, SelectHobbyActivity.class).putExtra("isFirst", true);  // as SelectHobbyActivity.start
        SelectHobbyActivity hobby = Robolectric.buildActivity(SelectHobbyActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, hobby.findViewById(R.id.tv_setting_hint).getVisibility());

        // With no side chosen, the finish button only toasts and stays on the screen.
        hobby.findViewById(R.id.bt_finish).performClick();
        assertEquals("请选择你感兴趣的彩种", ShadowToast.getTextOfLatestToast());

        // After the digit side is picked, finishing sends gameType 2, caches main tab 0, clears
        // the sporttery home flag, marks the hobby chosen and opens MainActivity.
        hobby.findViewById(R.id.rb_digit).performClick();
        hobby.findViewById(R.id.bt_finish).performClick();
        until("choice sent", () -> hobby.isFinishing());
        assertEquals("2", server.get("choice").get(0).get("gameType").getAsString());
        assertEquals("0", CacheUtil.getCache(app, "cache_main_tab"));
        assertFalse(CacheUtil.isSporttery4HomeTab());
        assertTrue(SpUtil.getBoolean(app, "is_select_hobby", false));
        assertEquals(MainActivity.class.getName(), shadowOf(hobby).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainShellTabsUpdateBetButtonAndExit() {
        // Version 99.0.0 is newer than the build, so the non-forced update dialog appears with its
        // 暂不升级 button.
        server.put("version", "{\"version\":\"99.0.0\",\"content\":\"新版本修复了若干问题\",\"apk\":\"" + server.url + "m/app.apk\",\"must\":false}");
        // bet and isworldcup set to true make the shell show the World Cup tab rb_2.
        server.put("BetButton", "{\"bet\":true,\"isworldcup\":true,\"url\":\"\",\"text\":\"\"}");
        LotteryManApplication.isSimple = false;
        LotteryManApplication.hideShuziCai = false;
        // Clearing the static model means the value asserted later must come from this test's
        // server answer, not from an earlier test.
        LotteryManApplication.betButtonModel = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        String dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("新版本修复了若干问题") && dialog.contains("暂不升级"));
        ShadowDialog.getLatestDialog().dismiss();
        until("world cup tab", () -> main.findViewById(R.id.rb_2).getVisibility() == View.VISIBLE);
        assertTrue(LotteryManApplication.betButtonModel.bet);
        // Activation is counted once: one server record and the cache flag set to 1.
        until("activation counted", () -> server.get("activation").size() == 1);
        assertEquals("1", CacheUtil.getCache(main, "cache_activate_statistics"));
        assertEquals(View.GONE, main.findViewById(R.id.rb_news).getVisibility());

        // sports side by default with the World Cup shown: its tab is checked
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_2)).isChecked());
        // the user tab needs a login: without one the sign-in screen opens and the tab stays put
        main.findViewById(R.id.rb_3).performClick();
        // The looper runs for a while so that a tab switch, if there were one, would have landed
        // before the check.
        settle(300);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_2)).isChecked());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.rb_lottery).performClick();
        settle(300);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_lottery)).isChecked());

        // Back on the shell asks before exiting, with the app name inside the question.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        String exitText = texts(exit.getWindow().getDecorView());
        assertTrue(exitText, exitText.contains("您确认要退出" + main.getString(R.string.app_name) + "?"));
        exit.dismiss();
    }

    @Test
    @Config(instrumentedPackages = "com.umeng")  // its destroy() calls the analytics library, whose classes need frames
    public void mainShellIsRebuiltOnRotationWithItsTabs() {
        LotteryManApplication.isSimple = false;
        LotteryManApplication.hideShuziCai = false;
        LotteryManApplication.betButtonModel = null;
        // setup runs create, start and resume. Clicking rb_lottery then adds the lottery fragment
        // so that it is part of the saved state.
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        shell.get().findViewById(R.id.rb_lottery).performClick();
        // Lets the lottery tab's background calls finish before the rebuild.
        settleBackgroundCalls();

        // a rotation rebuilds the screen from its saved state: the process lives on and the restored tabs are reused
        shell.recreate();
        MainActivity main = shell.get();
        main.findViewById(R.id.rb_0).performClick();
        FragmentManager fm = main.getSupportFragmentManager();
        until("hall tab shown", () -> fm.findFragmentByTag("MainHallFragment").isVisible());
        // After the rebuild only two fragments sit in tab_content, the restored lottery tab and
        // the hall, so the restored one was reused rather than duplicated. The lottery fragment is
        // hidden behind the hall.
        assertEquals(fm.getFragments().toString(), 2, fm.getFragments().stream().filter(f -> f.getId() == R.id.tab_content).count());
        assertTrue(fm.findFragmentByTag("MainLotteryFragment").isHidden());
    }

    /** Runs the main looper with its clock for about ms of real time (the app's calls answer on other threads). */
    static void settle(long ms) {
        // Steps until the real-time deadline passes. Each step sleeps 20 ms, so settle(2000) runs
        // at most about 100 steps.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) step();
    }

    static void until(String what, BooleanSupplier condition) {
        // Fails after 10 s of real time. The condition is checked before each step, so one that
        // already holds returns without running the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            step();
        }
    }

    private static void step() {
        // idleFor moves the looper's clock 100 ms ahead and runs whatever falls due, so delayed
        // posts fire. The sleep gives other threads time to post their answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The interruption is rethrown unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /** The list row (a RecyclerView child) showing the text. */
    static View row(View root, String text) {
        // The text must be shown inside a RecyclerView row, because the climb stops only at the
        // RecyclerView's direct child.
        View v = find(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the text shown exactly so (its nearest parent with a click listener). */
    static void tap(View root, String text) {
        // Matches the whole text, then climbs to the first view with a click listener, which may
        // be the text view itself.
        View v = find(root, text, true);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The first visible text view containing the text. */
    static View find(View view, String text) {
        return find(view, text, false);
    }

    private static View find(View view, String text, boolean exact) {
        // A view that is not visible is skipped together with its subtree. The search goes depth
        // first in child order, so the first match in layout order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString();
            // exact picks whole-text equality; otherwise containing the text is enough.
            if (exact ? t.equals(text) : t.contains(text)) return view;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (f != null) return f;
            }
        return null;
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Each visible non-empty text is appended after a " | " separator in depth-first order, so
        // callers match against the result with contains.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) sb.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
    }
}
