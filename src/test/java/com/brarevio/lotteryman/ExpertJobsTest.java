/*
 * Drives the expert screens end to end under Robolectric against the test server. Records are
 * seeded with server.put(kind, json), and results are read back with server.get(kind); a follow
 * appears as a rel record whose target is the followed member. Tests sign in through logIn, which
 * writes a user record and the static session fields on LotteryManApplication. They then start
 * MainActivity or a screen directly, click through it, and poll with waitUntil, until or idle
 * while background loads finish. Each assertion checks the joined visible texts from
 * StartJobsTest.texts, whose entries are separated by " | ". The static helpers page, tab, text,
 * started, tap, until and idle are shared with other tests.
 */
package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarevio.lottery.model.UserModel;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotteryman.activities.MasterRecordActivity;
import com.brarevio.lotteryman.activities.MasterRecordOldActivity;
import com.brarevio.lotteryman.activities.rank.LotteryRankActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExpertJobsTest extends AppTest {

    @Test
    public void expertTabFollowAndUnfollow() {
        // logIn returns the new user's id, so the ranking record below can be made to belong to
        // the signed-in user.
        String me = logIn("13800000001");
        server.put("master", "{\"memberid\":\"m1\",\"nickname\":\"红单老张\",\"gamelist\":\"Sporttrey320\"}");
        server.put("rank", "{\"MemberId\":\"m1\",\"nickName\":\"红单老张\",\"gamename\":\"Sporttrey320\",\"t2\":\"7\",\"Raking\":1}");
        // This record carries the user's own id and Raking 12; the football page waits below for
        // its own-rank line "第12位".
        server.put("rank", "{\"MemberId\":\"" + me + "\",\"nickName\":\"我\",\"gamename\":\"Sporttrey320\",\"t2\":\"1\",\"Raking\":12,\"raking\":12}");
        // A basketball record (Sporttrey307) must stay off the football tab and only appear on the
        // basketball tab.
        server.put("rank", "{\"MemberId\":\"m2\",\"nickName\":\"篮球小王\",\"gamename\":\"Sporttrey307\",\"t2\":\"5\",\"Raking\":1}");
        server.put("post", "{\"title\":\"英超焦点战\",\"rate\":\"70\",\"ratetext\":\"近10中7\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m1\",\"nickname\":\"红单老张\"}");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_expert).performClick();
        // No rel records exist yet, so the follow page shows its empty prompt.
        waitUntil("focus tab", () -> texts(a).contains("您还未关注任何专家"));
        // Page 0 lists the recommended master taken from the "master" record.
        assertTrue(texts(page(a, 0)).contains("红单老张"));   // recommended masters

        tab(a, "竞足").performClick();
        waitUntil("football ranking", () -> texts(page(a, 1)).contains("第12位"));
        String jz = texts(page(a, 1));
        assertTrue(jz, jz.contains("红单老张 | 7 | 关注 | 12 | 我 | 1"));
        assertFalse(jz.contains("篮球小王"));
        // the tab loads its list twice: an answer still under way could land after the follow's reload
        settleBackgroundCalls();
        // The name TextView's parent is the row that also holds that row's tv_focus button.
        View row = (View) text(page(a, 1), "红单老张").getParent();
        row.findViewById(R.id.tv_focus).performClick();
        waitUntil("followed", () -> texts(page(a, 1)).contains("红单老张 | 7 | 已关注"));
        assertEquals(1, server.get("rel").size());
        assertEquals("m1", server.get("rel").get(0).get("target").getAsString());
        // Once m1 is followed, page 0 lists m1's post, with the rate 70 shown as "70%".
        waitUntil("followed posts", () -> texts(page(a, 0)).contains("70%"));

        // The row is looked up again because the follow reloads the list, and the earlier row view
        // may have been rebound or replaced.
        row = (View) text(page(a, 1), "红单老张").getParent();
        row.findViewById(R.id.tv_focus).performClick();
        waitUntil("unfollowed", () -> texts(page(a, 1)).contains("红单老张 | 7 | 关注"));
        // Unfollowing deletes the rel record rather than flagging it.
        assertTrue(server.get("rel").isEmpty());
        waitUntil("no followed posts", () -> texts(page(a, 0)).contains("您还未关注任何专家"));
        tab(a, "竞篮").performClick();
        waitUntil("basketball ranking", () -> texts(page(a, 2)).contains("篮球小王"));
    }

    @Test
    public void editMasterIntro() {
        String me = logIn("13800000002");
        // The user record is edited in place so that the screen later loads an existing master
        // with a known introduction.
        server.get("user").get(0).addProperty("ismaster", true);
        server.get("user").get(0).addProperty("remark", "旧简介");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_3).performClick();
        waitUntil("intro", () -> texts(a).contains("旧简介"));
        // Clicking the introduction starts DarenJianjieActivity; its intent is taken from the
        // activity's shadow and used to build the editor.
        text(a.getWindow().getDecorView(), "旧简介").performClick();
        DarenJianjieActivity edit = (DarenJianjieActivity) Robolectric.buildActivity(DarenJianjieActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        EditText field = edit.findViewById(R.id.nicknameEt);
        assertEquals("旧简介", field.getText().toString());
        field.setText("十年足球分析，专注英超");
        edit.findViewById(R.id.sureBtn).performClick();
        // A successful save finishes the editor; the loop polls until then.
        waitUntil("saved", edit::isFinishing);
        assertEquals("保存成功，等待审核！", ShadowToast.getTextOfLatestToast());
        // The saved text must reach the user record on the server.
        assertEquals("十年足球分析，专注英超", server.get("user").get(0).get("remark").getAsString());
    }

    @Test
    public void introLengthIsChecked() {
        logIn("13800000003");
        server.get("user").get(0).addProperty("remark", "旧简介");
        DarenJianjieActivity edit = Robolectric.buildActivity(DarenJianjieActivity.class).setup().get();
        EditText field = edit.findViewById(R.id.nicknameEt);
        // Three spaces fail even though they are three characters long, and 89 characters fail for
        // being too many; each attempt toasts the same message and leaves the editor open.
        for (String bad : new String[]{"   ", "长".repeat(89)}) {
            field.setText(bad);
            edit.findViewById(R.id.sureBtn).performClick();
            assertEquals("简介必须在2到88个字之间", ShadowToast.getTextOfLatestToast());
        }
        // 88 characters is the largest accepted length.
        field.setText("长".repeat(88));
        edit.findViewById(R.id.sureBtn).performClick();
        waitUntil("saved", edit::isFinishing);
        assertEquals("长".repeat(88), server.get("user").get(0).get("remark").getAsString());
    }

    @Test
    public void lotteryRanking() {
        String me = logIn("13800000004");
        server.put("IndexByNumber", "{\"gamename\":\"ssq\",\"head\":[{\"game\":\"ssq\",\"name\":\"双色球\"}],"
                + "\"hotmaster\":[{\"memberid\":\"m2\",\"nickname\":\"数字达人\",\"playcode\":\"红球杀6\",\"type\":\"3\",\"stat\":\"10中8\"}]}");
        server.put("GetRaking", "{\"title1\":\"红球杀6 近10期\",\"title2\":\"命中\"}");
        server.put("lotteryrank", "{\"gamename\":\"双色球\",\"playcode\":\"红球杀6\",\"type\":\"3\",\"memberid\":\"m2\",\"nickname\":\"数字达人\",\"raking\":1}");
        server.put("lotteryrank", "{\"gamename\":\"双色球\",\"playcode\":\"红球杀6\",\"type\":\"3\",\"memberid\":\"m3\",\"nickname\":\"杀号王\",\"raking\":2}");
        server.put("lotteryrank", "{\"gamename\":\"大乐透\",\"playcode\":\"红球杀6\",\"type\":\"3\",\"memberid\":\"m4\",\"nickname\":\"乐透哥\",\"raking\":1}");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's start-up loads and delayed posts run before switching tabs.
        idle(2000);
        a.findViewById(R.id.rb_right).performClick();
        waitUntil("hot masters", () -> text(a.getWindow().getDecorView(), "更多") != null);
        View more = text(a.getWindow().getDecorView(), "更多");
        while (!(more.getParent() instanceof android.widget.AdapterView)) more = (View) more.getParent();
        more.performClick();
        // start waits for the LotteryRankActivity intent fired by that click and builds the screen
        // from it.
        LotteryRankActivity rank = (LotteryRankActivity) start(LotteryRankActivity.class);
        waitUntil("ranking", () -> texts(rank).contains("杀号王"));
        String shown = texts(rank);
        assertTrue(shown, shown.contains("红球杀6 近10期 | 命中"));
        assertTrue(shown, shown.contains("数字达人 | 关注"));
        // The 大乐透 record must be filtered out of a 双色球 ranking.
        assertFalse(shown.contains("乐透哥"));
        ((View) text(rank.getWindow().getDecorView(), "杀号王").getParent()).findViewById(R.id.tv_focus).performClick();
        waitUntil("followed", () -> texts(rank).contains("杀号王 | 已关注"));
        // The follow made from a ranking row writes a rel record targeting that row's member, m3.
        assertEquals("m3", server.get("rel").get(0).get("target").getAsString());
        // the row keeps the state when it is bound again, as after scrolling off and back
        ((com.jude.easyrecyclerview.EasyRecyclerView) rank.findViewById(R.id.erv_root)).getAdapter().notifyDataSetChanged();
        idle(100);
        assertTrue(texts(rank), texts(rank).contains("杀号王 | 已关注"));
    }

    @Test
    public void loggedOutSeesNoRankAndMustLogInToFollow() {
        // The app flags are set but nobody signs in, so there is no token or user.
        fullApp();
        server.put("rank", "{\"MemberId\":\"m1\",\"nickName\":\"红单老张\",\"gamename\":\"Sporttrey320\",\"t2\":\"7\",\"Raking\":1,\"raking\":1}");
        server.put("lotteryrank", "{\"memberid\":\"m3\",\"nickname\":\"杀号王\",\"raking\":2}");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_expert).performClick();
        // Signed out, the follow page shows a login prompt in place of followed experts.
        waitUntil("login prompt", () -> texts(page(a, 0)).contains("您还没有登录，点击进行登录。"));
        tab(a, "竞足").performClick();
        waitUntil("ranking", () -> texts(page(a, 1)).contains("红单老张"));
        // The own-rank line needs a signed-in user, so it is absent here.
        assertFalse(texts(page(a, 1)).contains("我的排名"));
        ((View) text(page(a, 1), "红单老张").getParent()).findViewById(R.id.tv_focus).performClick();
        // Following while signed out starts LoginActivity and shows the login tip toast.
        assertNotNull(started(LoginActivity.class));
        assertEquals(a.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());

        LotteryRankActivity rank = Robolectric.buildActivity(LotteryRankActivity.class,
                new Intent(a, LotteryRankActivity.class).putExtra("gamename", "双色球")).setup().get();
        waitUntil("lottery ranking", () -> texts(rank).contains("杀号王"));
        // Clears the earlier toast so the next assertion can only pass on a toast raised by this
        // screen.
        ShadowToast.reset();
        ((View) text(rank.getWindow().getDecorView(), "杀号王").getParent()).findViewById(R.id.tv_focus).performClick();
        assertNotNull(started(LoginActivity.class));
        assertEquals(a.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        // Neither follow attempt may create a rel record.
        assertTrue(server.get("rel").isEmpty());
    }

    @Test
    public void recordRanking() {
        fullApp();
        String[] names = {"冠军甲", "亚军乙", "季军丙", "第四丁"};
        for (int i = 0; i < 4; i++)
            server.put("rank", "{\"MemberId\":\"m" + i + "\",\"nickName\":\"" + names[i] + "\",\"gamename\":\"ssq\",\"t1\":\"双色球\",\"t2\":\"" + (9 - i) + "中\",\"t3\":\"10期\",\"Raking\":" + (i + 1) + "}");
        server.put("rank", "{\"MemberId\":\"m9\",\"nickName\":\"乐透哥\",\"gamename\":\"ChaoJiDaLeTou\",\"t2\":\"5中\",\"Raking\":1}");
        com.brarevio.lotteryman.activities.RankActivity rank = Robolectric.buildActivity(com.brarevio.lotteryman.activities.RankActivity.class,
                new Intent().putExtra("game_code", "ssq")).setup().get();
        waitUntil("ranking", () -> texts(rank).contains("第四丁"));
        String shown = texts(rank);
        for (String n : names) assertTrue(shown, shown.contains(n));
        // The fourth row shows its numeric rank in front of the name.
        assertTrue(shown, shown.contains("4 | 第四丁"));
        assertFalse(shown.contains("乐透哥"));
    }

    @Test
    public void masterProfileAndRecord() {
        logIn("13800000005");
        server.put("rank", "{\"MemberId\":\"m1\",\"nickName\":\"红单老张\",\"gamename\":\"Sporttrey320\",\"t2\":\"7\",\"Raking\":1}");
        server.put("GetOrderRecommendMaster", "{\"memberId\":\"m1\",\"nickname\":\"红单老张\",\"remark\":\"专注英超十年\",\"ismaster\":true,\"level\":3,\"fanscount\":12,"
                + "\"data\":{\"fc\":10,\"fwc\":7,\"avgfwc\":2.1,\"hc\":3,\"lwc\":5}}");
        server.put("post", "{\"title\":\"英超焦点战\",\"rate\":\"70\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m1\",\"nickname\":\"红单老张\","
                + "\"forecasts\":[{\"issue\":\"20240601001\",\"hometeam\":\"曼联\",\"guestteam\":\"切尔西\",\"playcode\":\"SPF\",\"number\":\"3\"}]}");
        // the web page, from a ranking row
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_expert).performClick();
        // until also advances the main looper clock, which the expert tab's delayed posts need
        // before the fragment appears.
        until("expert tab", () -> a.getSupportFragmentManager().findFragmentByTag("MainExpertFragment") != null);
        tab(a, "竞足").performClick();
        until("ranking", () -> text(page(a, 1), "红单老张") != null);
        ((View) text(page(a, 1), "红单老张").getParent()).performClick();
        // The ranking row opens BrowserActivity on the server's detail page, built from the member
        // id and game name, e.g. m/DaRenDetail/m1/Sporttrey320.html.
        assertTrue(started(BrowserActivity.class).getStringExtra("url").startsWith(server.url + "m/DaRenDetail/m1/Sporttrey320.html"));

        // the native screens, from their intents
        Intent master = new Intent().putExtra("memberid", "m1").putExtra("gamename", "Sporttrey320");
        Activity m = Robolectric.buildActivity(MasterRecordActivity.class, master).setup().get();
        until("record", () -> texts(m).contains("英超焦点战"));
        String shown = texts(m);
        assertTrue(shown, shown.contains("专注英超十年 | + 关注"));
        assertTrue(shown, shown.contains("70% | 命中率"));    // 7 of 10
        // Beyond being in the view tree, the rate text must actually be on screen, not clipped
        // away.
        assertTrue(text(m.getWindow().getDecorView(), "70%").getGlobalVisibleRect(new android.graphics.Rect()));
        // tap waits out the click throttle, so this click is not dropped after the screen's
        // earlier clicks.
        tap(m.findViewById(R.id.tv_focus));
        until("followed", () -> texts(m).contains("已关注"));
        assertEquals("m1", server.get("rel").get(0).get("target").getAsString());

        tap(m.findViewById(R.id.tv_focus));
        until("unfollowed", () -> server.get("rel").isEmpty());

        // The older record screen follows through a dialog: tapping followTv opens it, and its
        // "关注" entry makes the follow.
        Activity o = Robolectric.buildActivity(MasterRecordOldActivity.class, master).setup().get();
        until("old record", () -> texts(o).contains("英超焦点战"));
        assertTrue(texts(o), texts(o).contains("红单老张 | 专注英超十年 | +关注 | 0 | 打赏 | 0 | 关注 | 12 | 粉丝"));
        tap(o.findViewById(R.id.followTv));
        StartJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关注");
        until("followed on the old screen", () -> texts(o).contains("已关注"));
        // The rel list was emptied by the earlier unfollow, so this follow is again at index 0.
        assertEquals("m1", server.get("rel").get(0).get("target").getAsString());

        // A second master record (m2) is added, and the profile screen must pick the one matching
        // the intent's memberid.
        server.put("GetOrderRecommendMaster", "{\"memberId\":\"m2\",\"nickname\":\"篮球小王\",\"fanscount\":3}");
        server.put("post", "{\"title\":\"湖人让分\",\"gamename\":\"Sporttrey307\",\"memberid\":\"m2\",\"forecasts\":[{\"hometeam\":\"湖人\"}]}");
        Activity d = Robolectric.buildActivity(DarenDetailActivity.class, new Intent().putExtra("memberid", "m2")).setup().get();
        until("profile", () -> texts(d).contains("湖人让分"));
        assertTrue(texts(d), texts(d).contains("篮球小王 | 0 | 打赏 | 0 | 关注 | 3 | 粉丝"));
        // Only m2's posts belong on m2's profile.
        assertFalse(texts(d).contains("英超焦点战"));
        d.findViewById(R.id.followTv).performClick();
        StartJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "特别关注");
        until("special follow", () -> texts(d).contains("特别关注"));
        // The follow of m1 from the older screen is still stored, so the special follow of m2 is
        // the second rel record.
        assertEquals("m2", server.get("rel").get(1).get("target").getAsString());
    }

    /**
     * Returns the view of the expert tab's i-th pager page, taken from the adapter's cached
     * fragments. It throws if MainExpertFragment is not attached yet.
     */
    static View page(MainActivity a, int i) {
        View f = a.getSupportFragmentManager().findFragmentByTag("MainExpertFragment").getView();
        androidx.viewpager.widget.ViewPager vp = f.findViewById(R.id.viewPager);
        return ((com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapter) vp.getAdapter()).getItemAt(i).getView();
    }

    /**
     * Returns the parent of the tab-strip text equal to title, so that a click lands on the whole
     * tab item.
     */
    static View tab(MainActivity a, String title) {
        View f = a.getSupportFragmentManager().findFragmentByTag("MainExpertFragment").getView();
        return (View) text(f.findViewById(R.id.layout_tab), title).getParent();
    }

    /**
     * Depth-first search for the first visible TextView whose whole text equals t. Hidden subtrees
     * are skipped, and the method returns null when nothing matches, so callers can use it in
     * polling conditions.
     */
    static TextView text(View v, String t) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(t)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView r = text(((ViewGroup) v).getChildAt(i), t);
            if (r != null) return r;
        }
        return null;
    }

    /** The flags the splash reads from the config call (the splash itself stops at the signature check). */
    static void fullApp() {
        LotteryManApplication.isSimple = false;
        LotteryManApplication.hideShuziCai = false;
        LotteryManApplication.hideJingJiCai = false;
        LotteryManApplication.kl8IsShow = true;
        LotteryManApplication.zuCai14IsShow = true;
    }

    /**
     * Signs in against the test's own server instance.
     */
    String logIn(String mobile) {
        return logIn(server, mobile);
    }

    static String logIn(com.brarevio.standin.StandInServer server, String mobile) {
        fullApp();
        // Creates the user record; the returned id becomes the user's id everywhere below.
        String id = server.put("user", "{\"mobile\":\"" + mobile + "\",\"password\":\"abc123\",\"nickname\":\"我\"}");
        // The session token issued by the server for this id is stored where the app reads it.
        LotteryManApplication.token = server.login(id);
        UserModel u = new UserModel();
        u.id = id;
        LotteryManApplication.userModel = u;
        // The fields are set on the existing vipcLoginUserModel object rather than a new one.
        LotteryManApplication.vipcLoginUserModel._id = id;
        LotteryManApplication.vipcLoginUserModel.utk = "u";
        LotteryManApplication.vipcLoginUserModel.nutk = "n";
        return id;
    }

    /**
     * Waits for an intent aimed at c and builds, creates and resumes that activity from it.
     */
    static Activity start(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c, started(c)).setup().get();
    }

    /**
     * Each poll drains every intent started through the application and keeps the last one aimed
     * at c; the others are discarded. The one-element array lets the lambda store its result, and
     * the wait fails if no such intent ever appears.
     */
    static Intent started(Class<? extends Activity> c) {
        Intent[] found = {null};
        waitUntil(c.getSimpleName(), () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** A click after the app's 1 s click throttle has passed. */
    static void tap(View v) {
        // Waits 1050 ms of wall time and also moves the main looper's clock 1100 ms, so more than
        // 1 s has passed by either clock before the click.
        idle(1050);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        v.performClick();
        // Gives the click's immediate background work and posts a short time to run.
        idle(50);
    }

    /** waitUntil, with the main looper's clock running (for the app's delayed posts). */
    static void until(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll runs 20 ms of the main looper's delayed posts before the condition is
            // checked.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Lets ms pass, for the app's threads and for the main looper's delayed posts. */
    static void idle(long ms) {
        // Wall time decides when it stops; the looper clock moves 20 ms on each poll, so its
        // advance depends on how many polls fit in ms.
        long end = System.currentTimeMillis() + ms;
        waitUntil("x", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return System.currentTimeMillis() > end;
        });
    }
}
