package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.texts;
import static com.brarevio.lotteryman.ExpertJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.activities.BetOrderCopyActivity;
import com.brarevio.lotteryman.activities.BetOrderCopyDetailActivity;
import com.brarevio.lotteryman.activities.GameFilterActivity;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class BetCopyJobsTest extends AppTest {

    /**
     * One order's JSON fields without braces, so callers can wrap them and add showtype or other
     * keys. clonesingleprice 2 is the per-share price the expected amounts follow: 3 shares give
     * 6元 and 10 give 20元.
     */
    private static final String ORDER = "\"id\":7,\"n\":\"ssq\",\"cn\":\"双色球\",\"member\":{\"name\":\"跟单王\",\"newlevel\":3,\"coopstatbonusstr\":\"近7天中3\"},"
            + "\"price\":20,\"followers\":5,\"clonesingleprice\":2,\"st\":\"20991231 20:00\",\"issuenumber\":\"2024063\",\"info\":\"稳中求胜\"";

    /**
     * Answers Coophall with a single lottery type, and coop with the order plus one 单式 bet. The
     * order's fields and showtype appear both at the top level and under o. showtype decides
     * whether the detail shows the bet numbers.
     */
    private void orders(String showtype) {
        server.put("Coophall", "{\"o\":{\"nav\":[{\"name\":\"双色球\",\"id\":\"ssq\"}],\"navrank\":[]}}");
        server.put("coop", "{" + ORDER + ",\"showtype\":\"" + showtype + "\",\"o\":{" + ORDER + ",\"showtype\":\"" + showtype + "\","
                + "\"data\":{\"bet\":[{\"playcode\":\"单式\",\"bets\":1,\"mul\":2,\"number\":\"01,05,12,18,23,30+07\"}],\"takingonList\":[]}}}");
    }

    /** MainActivity, the server's BetClone link, the hall, a row, the detail. */
    private BetOrderCopyDetailActivity openDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Following the server's BetClone link from MainActivity opens the hall, as a tap on that
        // link would.
        Common.getIntentByUrl(main, server.url + "m/ad.html?action001=BetClone");
        BetOrderCopyActivity hall = (BetOrderCopyActivity) start(BetOrderCopyActivity.class);
        // Waits on the member name rather than on idle alone, because the hall's list arrives from
        // a background call.
        waitUntil("hall", () -> texts(hall).contains("跟单王"));
        // Tapping the row's 跟单 opens the detail for order 7.
        text(hall.getWindow().getDecorView(), "跟单").performClick();
        BetOrderCopyDetailActivity detail = (BetOrderCopyDetailActivity) start(BetOrderCopyDetailActivity.class);
        waitUntil("detail", () -> texts(detail).contains("跟单王"));
        return detail;
    }

    @Test
    public void copyABetAndPay() {
        logIn(server, "13800000011");
        orders("完全公开");
        BetOrderCopyDetailActivity detail = openDetail();
        assertTrue(texts(detail), texts(detail).contains("01,05,12,18,23,30+07"));
        assertTrue(texts(detail).contains("单式 1注 2倍"));
        EditText count = detail.findViewById(R.id.edt_count);
        count.setText("3");
        assertTrue(texts(detail), texts(detail).contains("金额: 6元"));
        tap(text(detail.getWindow().getDecorView(), "立即跟单"));
        String url = started(BrowserActivity.class).getStringExtra("url");
        // The pay URL carries the order id 7 from ORDER, and its end carries the amount and the
        // count: price=6 is 3 shares × 2, and multiple=3 is the typed count.
        assertTrue(url, url.startsWith(server.url + "m/Project/Pay.html?type=1&entry=betclone&id=7"));
        assertTrue(url, url.endsWith("&gamename=双色球&price=6&multiple=3"));
    }

    @Test
    public void countBoundsAndLogin() {
        fullApp();
        orders("完全公开");
        BetOrderCopyDetailActivity detail = openDetail();
        EditText count = detail.findViewById(R.id.edt_count);
        tap(detail.findViewById(R.id.tv_b));          // not logged in
        // Without a session, the buy button sends the user to login and shows the login tip.
        assertNotNull(started(LoginActivity.class));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        logIn(server, "13800000012");
        // Empty and zero give the same prompt, and 100, one above the cap, gives the cap message.
        for (String bad : new String[]{"", "0"}) {
            count.setText(bad);
            tap(detail.findViewById(R.id.tv_b));
            assertEquals("请输入投注份数", ShadowToast.getTextOfLatestToast());
        }
        count.setText("100");
        tap(detail.findViewById(R.id.tv_b));
        assertEquals("最大投注份数为99", ShadowToast.getTextOfLatestToast());
        // The plus and minus buttons stop at the bounds 99 and 1 instead of passing them.
        count.setText("99");
        tap(detail.findViewById(R.id.iv_plus));
        assertEquals("99", count.getText().toString());
        count.setText("1");
        tap(detail.findViewById(R.id.iv_minus));
        assertEquals("1", count.getText().toString());
        // The 10份 preset fills in the count, and the amount follows: 10 × 2 = 20元.
        text(detail.getWindow().getDecorView(), "10份").performClick();
        assertEquals("10", count.getText().toString());
        assertTrue(texts(detail).contains("金额: 20元"));
    }

    /** Filtered to a type that has no orders, the hall asks for the pages there are and then stops. */
    @Test
    public void filterToATypeWithoutOrdersStopsAtTheLastPage() {
        fullApp();
        // Two types in the nav, so the filter screen has a choice to offer. coop answers with the
        // bare order, with no showtype and no o.
        server.put("Coophall", "{\"o\":{\"nav\":[{\"name\":\"双色球\",\"id\":\"ssq\"},{\"name\":\"大乐透\",\"id\":\"ChaoJiDaLeTou\"}],\"navrank\":[]}}");
        server.put("coop", "{" + ORDER + "}");
        BetOrderCopyActivity hall = Robolectric.buildActivity(BetOrderCopyActivity.class).setup().get();
        waitUntil("hall", () -> texts(hall).contains("跟单王"));
        hall.onOptionsItemSelected(new RoboMenuItem(R.id.filter));
        // Robolectric does not run a start-for-result round trip itself. So the filter screen is
        // built from the intent the hall asked to start, and its result is handed back to the hall
        // by hand.
        Intent filter = shadowOf(hall).getNextStartedActivityForResult().intent;
        GameFilterActivity screen = Robolectric.buildActivity(GameFilterActivity.class, filter).setup().get();
        text(screen.getWindow().getDecorView(), "双色球").performClick();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.confirm));
        shadowOf(hall).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        BGARefreshLayout refresh = hall.findViewById(R.id.refresh_layout);
        // Passes only when the refresh has settled and the row is gone. A hall that kept asking
        // for pages would never reach IDLE, and waitUntil would fail after its 10 s.
        waitUntil("refresh ended", () -> refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE
                && !texts(hall).contains("跟单王"));
    }

    @Test
    public void lockedPlanShowsNoNumbers() {
        fullApp();
        // Under 截止后公开 the detail names the rule and leaves out the bet numbers, which it does show
        // under 完全公开 in copyABetAndPay.
        orders("截止后公开");
        BetOrderCopyDetailActivity detail = openDetail();
        assertTrue(texts(detail).contains("截止后公开"));
        assertFalse(texts(detail).contains("01,05,12"));
    }
}
