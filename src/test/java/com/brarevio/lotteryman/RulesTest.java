/*
 * Checks three rules without driving any screen: how Common.getIntentByUrl turns an in-app URL's
 * action001 value into an Intent, when an article's needPaid() keeps it locked, and how
 * GameCodeUtil sorts game codes into classes. The URL test reduces each Intent to a class name or
 * an action through target and compares that. The paywall test changes one ArticleInfoModel step
 * by step, so each assertion depends on the fields set by the steps before it.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lottery.model.Payentity;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.activities.LotteryResultActivity;
import com.brarevio.lotteryman.activities.PostDetailsPageActivity;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules the home, results and news jobs rest on. */
public class RulesTest extends AppTest {

    /**
     * Explicit intents are compared by their component's class name. Implicit ones have no
     * component, such as the ACTION_VIEW for the browser action, so they are compared by action
     * instead.
     */
    private static String target(Intent i) {
        return i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    @Test
    public void urlRouterMapsEachAction() {
        Context c = RuntimeEnvironment.getApplication();
        // Every routed URL is this page with an action001 value appended. The login case shows
        // that a trailing &a=1 after the action name does not change the route.
        String base = server.url + "m/x.html?action001=";
        assertEquals(LoginActivity.class.getName(), target(Common.getIntentByUrl(c, base + "login&a=1")));
        assertEquals(RegisterActivity.class.getName(), target(Common.getIntentByUrl(c, base + "register")));
        assertEquals(LotteryResultActivity.class.getName(), target(Common.getIntentByUrl(c, base + "lotterymanLotteryopen")));
        // The number after the underscore becomes the int extra id, so ArticleDetail_42 gives 42.
        Intent post = Common.getIntentByUrl(c, base + "ArticleDetail_42");
        assertEquals(PostDetailsPageActivity.class.getName(), target(post));
        assertEquals(42, post.getIntExtra("id", 0));
        // a non-numeric post id falls back to the main screen
        assertEquals(MainActivity.class.getName(), target(Common.getIntentByUrl(c, base + "ArticleDetail_abc")));
        // The underscore-separated parts become path segments, so DaRenDetail_77_ssq opens
        // DaRenDetail/77/ssq.html in the browser screen.
        Intent master = Common.getIntentByUrl(c, base + "DaRenDetail_77_ssq");
        assertEquals(BrowserActivity.class.getName(), target(master));
        assertTrue(master.getStringExtra("url"), master.getStringExtra("url").contains("DaRenDetail/77/ssq.html"));
        Intent edit = Common.getIntentByUrl(c, base + "EditArticleActivity");
        assertTrue(edit.getStringExtra("url").startsWith(ApiAddressHelper.getNewDataHost() + "Edit.html"));
        assertEquals(Intent.ACTION_VIEW, target(Common.getIntentByUrl(c, base + "browser")));
        // finish yields null rather than an intent, so a caller must check the result before
        // starting it.
        assertNull(Common.getIntentByUrl(c, base + "finish"));
        // broadcast-only actions leave the main screen intent; a URL without an action opens the browser
        assertEquals(MainActivity.class.getName(), target(Common.getIntentByUrl(c, base + "usercenter")));
        Intent plain = Common.getIntentByUrl(c, server.url + "m/article/9.html");
        assertEquals(BrowserActivity.class.getName(), target(plain));
        assertTrue(plain.getStringExtra("url").startsWith(server.url + "m/article/9.html"));
    }

    @Test
    public void paywallNeedsPaymentUntilBoughtFinishedOrOwn() {
        // Every case below shares this one model, and each unlocking field is reset before the
        // next case. That way only one unlock condition holds at each assertion.
        ArticleInfoModel a = new ArticleInfoModel();
        a.ispay = true;
        assertTrue(a.needPaid());
        // A payentity alone does not unlock, and neither does a forecast whose game is
        // Sporttrey320; payment is still needed until IsBuy or IsAuthor is set.
        a.payentity = new Payentity();
        ForecastInfoModel f = new ForecastInfoModel();
        f.GameName = "Sporttrey320";
        a.orderrecommendforecastlist = List.of(f);
        assertTrue(a.needPaid());
        a.payentity.IsBuy = true;
        assertFalse(a.needPaid());
        a.payentity.IsBuy = false;
        a.payentity.IsAuthor = true;
        assertFalse(a.needPaid());
        a.payentity.IsAuthor = false;
        // an 11-select-5 forecast stays locked only while its countdown runs
        f.GameName = "广东11选5";
        // Once the game name is in the 11-select-5 class, a countdown of 0 seconds unlocks and 60
        // seconds locks again.
        a.forecastfinishseconds = 0;
        assertFalse(a.needPaid());
        a.forecastfinishseconds = 60;
        assertTrue(a.needPaid());
        // While the countdown still runs, isfinish or ismy on their own each unlock the article.
        a.isfinish = true;
        assertFalse(a.needPaid());
        a.isfinish = false;
        a.ismy = true;
        assertFalse(a.needPaid());
        a.ismy = false;
        // With ispay false no other field matters, because the article is free.
        a.ispay = false;
        assertFalse(a.needPaid());
    }

    @Test
    public void gameCodesFallIntoTheirClasses() {
        // Digit codes include plain ones like ssq and the KuaiLeBa_x5 form. Sporttrey320 and
        // Sporttrey307 are not digit codes; they split into football and basketball respectively.
        assertTrue(GameCodeUtil.isDigitLotteryCode("ssq"));
        assertTrue(GameCodeUtil.isDigitLotteryCode("KuaiLeBa_x5"));
        assertFalse(GameCodeUtil.isDigitLotteryCode("Sporttrey320"));
        assertTrue(GameCodeUtil.isFootballCode("Sporttrey320"));
        assertTrue(GameCodeUtil.isBasketballCode("Sporttrey307"));
        assertFalse(GameCodeUtil.isFootballCode("Sporttrey307"));
        assertTrue(GameCodeUtil.is11xuan5("广东11选5"));
        // A null game name answers false rather than failing.
        assertFalse(GameCodeUtil.is11xuan5(null));
    }
}
