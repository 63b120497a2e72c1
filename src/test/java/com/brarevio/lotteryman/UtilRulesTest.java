/*
 * Checks the rules of the helper classes directly: game-code classes and tab lists, price and time
 * formatting, string helpers, the MD5 helper and the three-step async helper. Two tests go through
 * screens instead: the poker draw history list and the login page's answer to an unregistered
 * number. The tab-list checks set static switches on LotteryManApplication, and those stay set for
 * later code in the same process.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.Payentity;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.EncryptUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lotterymanNew.LotteryManApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** The rules the uitl classes carry that the jobs rest on (RulesTest holds the router and paywall rules). */
public class UtilRulesTest extends AppTest {

    /**
     * Maps models to their game codes in list order, so the list comparisons below check order as
     * well as membership.
     */
    private static List<String> codes(List<GameModel> l) {
        return l.stream().map(m -> m.gameCode).collect(Collectors.toList());
    }

    @Test
    public void gameCodeClassesAndTabLists() {
        // These three sports codes share class 3, while the others below get 4, 1 and 2. The digit
        // game ssq gets 0.
        for (String c : new String[]{"Sporttrey305_dg", "SporttreyErxuanyi", "SporttreyYichangzhisheng"}) {
            assertEquals(c, 3, GameCodeUtil.getJcGameType(c));
        }
        assertEquals(4, GameCodeUtil.getJcGameType("Sporttrey310_dg"));
        assertEquals(1, GameCodeUtil.getJcGameType("ZuCai9"));
        assertEquals(2, GameCodeUtil.getJcGameType("RQBIFEN"));
        assertEquals(0, GameCodeUtil.getJcGameType("ssq"));
        assertTrue(GameCodeUtil.is11xuan5("bozhong31") && GameCodeUtil.isKuai3("k3") && GameCodeUtil.isShishicai("018"));
        // poker3 counts both as a poker game and as a digit lottery.
        assertTrue(GameCodeUtil.isKlpk3("poker3") && GameCodeUtil.isDigitLotteryCode("poker3"));
        assertEquals("选十", GameCodeUtil.getKl8NameByCode("KuaiLeBa_x10"));
        assertEquals("选五", GameCodeUtil.getKl8NameByCode("KuaiLeBa_x5"));
        assertEquals("05", GameCodeUtil.getKlpkShowStr("poker3-07", "05"));
        assertEquals("ZuCai14", GameCodeUtil.getValidGameCode("胜负彩", "ZuCai14"));
        // the home and expert tabs follow the app config's switches, in the order of their titles
        LotteryManApplication.kl8IsShow = false;
        LotteryManApplication.zuCai14IsShow = false;
        // With both switches off, KuaiLeBa and ZuCai14 are missing from the lists.
        assertEquals(List.of("ssq", "ChaoJiDaLeTou", "3d", "PaiLieSan", "QiXingCai"), codes(GameCodeUtil.getSzGameModels(false)));
        assertEquals(List.of("Sporttrey320", "Sporttrey307"), codes(GameCodeUtil.getJcGameModels(false, true)));
        LotteryManApplication.kl8IsShow = true;
        LotteryManApplication.zuCai14IsShow = true;
        // With both switches on, KuaiLeBa appears third among the digit games. The sports list
        // asked for with true first also begins with all and ends with ZuCai14.
        assertEquals(List.of("ssq", "ChaoJiDaLeTou", "KuaiLeBa", "3d", "PaiLieSan", "QiXingCai"), codes(GameCodeUtil.getSzGameModels(false)));
        assertEquals(List.of("all", "Sporttrey320", "Sporttrey307", "ZuCai14"), codes(GameCodeUtil.getJcGameModels(true, true)));
        // a post's price as its item shows it: digit games join 钻 without a space, amounts lose ".0"
        TextView price = new TextView(RuntimeEnvironment.getApplication());
        price.setId(R.id.layout_price);
        // The same post is reused: only the game code and amount change between the two calls.
        NewsBriefModel post = new NewsBriefModel();
        post.status = 2;
        post.ispay = true;
        post.payentity = new Payentity();
        post.gamecode = "ssq";
        post.paymoney = 8.0;
        BindingMethod.setPriceModel(price, post);
        assertEquals("8钻", price.getText().toString());
        post.gamecode = "Sporttrey320";
        post.paymoney = 8.5;
        BindingMethod.setPriceModel(price, post);
        assertEquals("8.5 钻", price.getText().toString());
    }

    @Test
    public void pokerDrawHistoryShowsSuitAndRank() {
        server.put("HistoryOpen", "{\"n\":\"poker3\",\"cn\":\"快乐扑克3\"}");
        server.put("draw", "{\"issue\":\"2024060142\",\"code\":\"113,212,311\",\"time\":\"2024-06-01 22:40:00\"}");
        server.put("draw", "{\"issue\":\"2024060141\",\"code\":\"101,205,413\",\"time\":\"2024-06-01 22:30:00\"}");
        Intent intent = new Intent().putExtra("gamecode", "poker3").putExtra("gamename", "快乐扑克3");
        // The list view is read from a freshly built history page for poker3, which fetches the
        // seeded draws.
        ListView list = Robolectric.buildActivity(LotteryOpenHistoryActivity.class, intent).setup().get().findViewById(R.id.listView);
        // Counts only data rows, so header and footer views do not hide a missing draw.
        waitUntil("draws", () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        // Position headers + 1 is the second draw, the older one. Its row view is built straight
        // from the adapter with no recycled view.
        List<String> older = BindingTest.texts(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list));
        assertTrue(older.toString(), older.containsAll(List.of("第2024060141期", "黑桃A", "红桃5", "方块K")));
    }

    @Test
    public void timeAndNumberFormats() {
        // This local server, a date format, hides the test server field inside this method.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 5);
        // A time stamped today shows only as hours and minutes.
        assertEquals("08:05", StrUtil.getTimeStr(server.format(c.getTime())));
        // Moves one day back, or forward on the first day of the year, so the stamp stays in the
        // current year. It then shows as month-day plus time.
        c.add(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) > 1 ? -1 : 1);
        assertEquals(new SimpleDateFormat("MM-dd", Locale.US).format(c.getTime()) + " 08:05", StrUtil.getTimeStr(server.format(c.getTime())));
        // A stamp from an earlier year keeps its full date and drops the seconds.
        assertEquals("2019-03-04 21:30", StrUtil.getTimeStr("2019-03-04 21:30:00"));
        assertEquals("06-02 20:30开奖", StrUtil.getOpenTimeStr("2021-06-02 20:30:00"));
        // Single-digit month and day are zero-padded in the date-only form.
        assertEquals("2021-06-02", StrUtil.getTimeStr4("2021-6-2 20:30:00"));
        // 12125 s is 3 h 22 min 5 s, so hours and minutes show. 1265 s is 21 min 5 s, so minutes
        // and seconds show. Each number is wrapped in a red font tag.
        assertEquals("<font color='#e03e3f'>3</font>时<font color='#e03e3f'>22</font>分", StrUtil.getRemainTimeStr(12125));
        assertEquals("<font color='#e03e3f'>21</font>分<font color='#e03e3f'>5</font>秒", StrUtil.getRemainTimeStr(1265));
        // 26 h 3 min 4 s becomes 1 day plus 02:03:04.
        assertEquals("1天02:03:04", TimeHelper.formatDuring(((26 * 60 + 3) * 60 + 4) * 1000L));
        assertEquals("周三", TimeHelper.getDaysOfWeek2("2021-06-02", "yyyy-MM-dd"));
        // Text that does not match the pattern gives an empty string, not an error.
        assertEquals("", TimeHelper.getDaysOfWeek2("明天", "yyyy-MM-dd"));
        // From 3 h to 1 h is -2, the second time minus the first, in whole hours.
        assertEquals(-2, TimeHelper.getDistanceHourTime(3 * 3600_000L, 3600_000L));
        // 30 hours apart counts as 1 whole day.
        assertEquals(1, TimeHelper.getDistanceDayTime(0, 30 * 3600_000L));
        assertEquals("07", StrUtil.numFormat(7));
        assertEquals("8.5", StrUtil.subZeroAndDot("8.50"));
        assertEquals("80", StrUtil.subZeroAndDot("80"));
        assertEquals("-0.5", StrUtil.getMatchConcede(-0.5f));
        assertEquals("+1", StrUtil.getMatchConcede(1f));
        // The guest team comes first, marked 客, and the home team second, marked 主.
        assertArrayEquals(new String[]{"湖人(客)", "勇士(主)"}, StrUtil.getMatchTeam("勇士", "湖人", 1, 1));
        assertEquals(6, StrUtil.indexOf("01,02,03", ",", 2));
        // Asking for a third separator in a string with only two gives -1.
        assertEquals(-1, StrUtil.indexOf("01,02,03", ",", 3));
        // red and blue tags become font tags in two different colors.
        assertEquals("<font color='#e03e3f'>01</font>+<font color='#0a6dd2'>07</font>", StrUtil.heightLightCode("<red>01</red>+<blue>07</blue>"));
        // The helper returns the MD5 digest of "abc" as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtil.getMD5_32("abc"));
    }

    @Test
    public void retrofitSplitSendsAnUnknownNumberToRegistration() {
        // No user is seeded with this number, so logging in with it must lead to a dialog offering
        // a new account. The check matches its full text, line break included.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneNumEt)).setText("13900000077");
        ((EditText) login.findViewById(R.id.passWordEt)).setText("abc123");
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil("the 404 dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && BindingTest.texts(d.getWindow().getDecorView())
                    .contains("13900000077未在红单达人注册\n是否注册新账号?");
        });
    }

    @Test
    public void asyncTaskRunsItsThreeSteps() {
        Thread main = Thread.currentThread();
        AtomicReference<Thread> early = new AtomicReference<>(), work = new AtomicReference<>(), back = new AtomicReference<>();
        AtomicReference<String> got = new AtomicReference<>("unset");
        // The first step runs on the calling thread before doAsync returns, which is why early is
        // asserted before any waiting.
        AsyncTaskUtils.doAsync(() -> early.set(Thread.currentThread()), () -> {
            work.set(Thread.currentThread());
            return "done";
        }, r -> {
            back.set(Thread.currentThread());
            got.set(r);
        });
        assertSame(main, early.get());
        // The work step must run off the test thread, and the callback on the main looper's thread
        // with the work's result.
        waitUntil("callback", () -> back.get() != null);
        assertNotSame(main, work.get());
        assertSame(Looper.getMainLooper().getThread(), back.get());
        assertEquals("done", got.get());
        got.set("unset");
        // The first step may be null. When the work step throws, the callback still runs and
        // receives null, and the "unset" marker tells that call apart from no call at all.
        AsyncTaskUtils.<String>doAsync(null, () -> {
            throw new IllegalStateException("offline");
        }, got::set);
        waitUntil("callback after a failure", () -> !"unset".equals(got.get()));
        assertNull(got.get());
    }
}
