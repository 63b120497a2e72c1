/*
 * Robolectric tests for buying, tipping, liking and following on a post, discount packages, paid
 * records, the account statement and WeChat pay results. Most tests seed the inherited server
 * object's collections with JSON records through server.put, sign in with the ME record, and open
 * screens from built intents. They then click views, wait on polled conditions, and check toasts,
 * dialogs and the records the server holds afterwards. The post helpers open the post page from a
 * detail link run through Common.getIntentByUrl. bought() checks the server's "rel" records for a
 * purchase. Static application fields such as LotteryManApplication.token and wechartPayAppid live
 * in the JVM, so a change made by one test stays for the next.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.PayUtil;
import com.brarevio.lotteryman.activities.PostDetailsPageActivity;
import com.brarevio.lotteryman.wxapi.WXPayEntryActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Buying, tipping, liking and following on a post; packages; paid records; the statement; WeChat pay. */
@Config(instrumentedPackages = "com.umeng")
public class PaymentJobsTest extends AppTest {

    /**
     * The signed-in user record. Its id "7" is the value that the coupon, account and withdraw
     * records below use as their owner, so those records belong to this user.
     */
    private static final String ME = "{\"id\":\"7\",\"mobile\":\"13900000021\",\"password\":\"abc123\",\"nickname\":\"买家\",\"utk\":\"u-21\",\"nutk\":\"n-21\"}";
    /**
     * A paid post with id 201, author m1 and price 8. Tests derive variants with String.replace,
     * which changes every occurrence of the substring, so replacing "201" with "202" changes only
     * the id because "201" occurs once.
     */
    private static final String POST = "{\"id\":201,\"title\":\"双色球独家分析\",\"content\":\"红球看好热号\",\"gamename\":\"ssq\",\"memberid\":\"m1\","
            + "\"memberId\":\"m1\",\"nickname\":\"红单老张\",\"paymoney\":8,\"ispay\":true,\"forecastseconds\":3600,\"master\":{\"followstatus\":0,\"laterecord\":[]},\"orderrecommendforecastlist\":[{\"GameName\":\"ssq\"}]}";

    /** The post page as the URL router opens it from a server link. */
    private PostDetailsPageActivity post(MainActivity main) {
        // 201 is the id inside POST, so this overload opens the post that tests seed from it.
        return post(main, 201);
    }

    private PostDetailsPageActivity post(MainActivity main, int id) {
        // For id 202 the link ends in "detail.html?action001=ArticleDetail_202". The router turns
        // that into the intent for the post page.
        Intent i = Common.getIntentByUrl(main, ApiAddressHelper.getNewDataHost() + "detail.html?action001=ArticleDetail_" + id);
        // setup() drives create, start and resume, so the page begins loading the post as it would
        // on screen.
        PostDetailsPageActivity page = Robolectric.buildActivity(PostDetailsPageActivity.class, i).setup().get();
        // The author's nickname comes only from the loaded post JSON, so clicks made after this
        // wait reach a filled page rather than an empty one.
        waitUntil("post", () -> StartJobsTest.texts(page.getWindow().getDecorView()).contains("红单老张"));
        return page;
    }

    /** Whether the server recorded any purchase. */
    private boolean bought() {
        // This matches records of any owner and target. A record without a "kind" field makes
        // r.get return null, and getAsString then throws a NullPointerException.
        return server.get("rel").stream().anyMatch(r -> "paid".equals(r.get("kind").getAsString()));
    }

    private static Dialog dialogWith(int viewId) {
        // The latest dialog must be showing and must contain viewId. While an earlier dialog or a
        // loading dialog without that view is the latest one, the wait keeps going.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void onAPostTheUserFollowsLikesAndBuyOrTipEndsAtRecharge() {
        MainActivity main = Ui.signedIn(server, ME);
        server.put("post", POST);
        // A second, free post with id 202 and its own title. It has the same author m1, so
        // following from it targets m1.
        server.put("post", POST.replace("201", "202").replace("\"ispay\":true", "\"ispay\":false").replace("双色球独家分析", "免费看号"));
        // a free post: follow the author, like, tip
        PostDetailsPageActivity free = post(main, 202);
        free.findViewById(R.id.tv_focus).performClick();
        // Index 0 below relies on "rel" being empty before the follow; the follow must add exactly
        // one record.
        waitUntil("follow", () -> server.get("rel").size() == 1);
        assertEquals("follow", server.get("rel").get(0).get("kind").getAsString());
        assertEquals("m1", server.get("rel").get(0).get("target").getAsString());
        free.findViewById(R.id.tv_like).performClick();
        waitUntil("like", () -> server.get("rel").size() == 2);
        // A like targets "post:<id>", while the follow above targets the member id m1.
        assertEquals("post:202", server.get("rel").get(1).get("target").getAsString());
        // the balance (0) is short for a tip: it turns into a recharge, which the server does not offer
        free.findViewById(R.id.tv_tip_btn).performClick();
        dialogWith(R.id.infoTv1).findViewById(R.id.infoTv1).performClick();
        Ui.confirm("抱歉！余额不足无法打赏");
        Ui.toast("暂不支持充值");

        // the paid post: buying is short too
        org.robolectric.shadows.ShadowToast.reset();
        PostDetailsPageActivity page = post(main);
        page.findViewById(R.id.tv_b).performClick();
        // The pay sheet is identified by its coupon list; its positive button confirms the buy.
        dialogWith(R.id.couponRv).findViewById(R.id.positiveButton).performClick();
        Ui.confirm("余额不足,请先充值");
        Ui.toast("暂不支持充值");
        assertFalse(bought());
    }

    @Test
    public void billingRefusesACoveredBuyAndAnEndedSessionSendsToLogin() {
        // ME contains one "{", so this replace inserts "money":100 only at the start, giving a
        // balance of 100 against the post's price of 8.
        MainActivity main = Ui.signedIn(server, ME.replace("{", "{\"money\":100,"));
        server.put("post", POST);
        PostDetailsPageActivity page = post(main);
        // the balance covers the price, but the stand-in's billing answers unpaid
        page.findViewById(R.id.tv_b).performClick();
        dialogWith(R.id.couponRv).findViewById(R.id.positiveButton).performClick();
        Ui.toast("余额不足");
        assertFalse(bought());

        // the server ends the session: the balance call answers 103, then the buy asks for a login
        server.get("user").get(0).remove("token");
        Ui.rxClick(page.findViewById(R.id.tv_b));
        // The app clears its static token when the session ends, so the second click below runs
        // signed out.
        waitUntil("session end", () -> LotteryManApplication.token.isEmpty());
        Ui.rxClick(page.findViewById(R.id.tv_b));
        // With an empty token, the buy button shows the login tip instead of opening the pay
        // sheet.
        assertEquals(page.getString(R.string.toast_login_tip), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Ui.started(page, LoginActivity.class);
    }

    @Test
    public void thePaySheetShowsTheNoCouponNoteOnlyWithoutCoupons() {
        MainActivity main = Ui.signedIn(server, ME);
        server.put("post", POST);
        PostDetailsPageActivity page = post(main);
        page.findViewById(R.id.tv_b).performClick();
        // The same Dialog instance is kept and shown again later, which is why the wait at the
        // reopen polls sheet::isShowing on this object.
        Dialog sheet = dialogWith(R.id.couponRv);
        assertTrue(sheet.findViewById(R.id.noDataPnl).isShown());
        sheet.dismiss();
        // a coupon arrives: opened again, the sheet hides the note
        server.put("coupon", "{\"id\":5,\"owner\":\"7\",\"remark\":{\"t1\":\"满8减2\",\"money\":2}}");
        Ui.rxClick(page.findViewById(R.id.tv_b));
        waitUntil("sheet again", sheet::isShowing);
        assertFalse(sheet.findViewById(R.id.noDataPnl).isShown());
    }

    @Test
    public void discountPackagesListAndTheDetailsBuyIsRefusedUnpaid() {
        MainActivity main = Ui.signedIn(server, ME);
        server.put("package", "{\"memberid\":\"m1\",\"nickname\":\"红单老张\",\"price\":28,\"issuecount\":\"7\",\"remark\":\"一周七期\",\"level\":2,\"isbuy\":false,\"awardlist\":[]}");
        server.put("NumberDiscountPackageDetail", "{\"isbuy\":false,\"info\":{\"name\":\"红单老张\",\"title\":\"双色球包周\",\"price\":28,\"issuecount\":\"7\"},"
                + "\"list\":[{\"id\":301,\"title\":\"第一期推荐\",\"issue\":\"2025001\",\"time\":\"\"}]}");
        // a server link opens the packages
        Activity packages = Robolectric.buildActivity(com.brarevio.lotteryman.activities.DiscountPackageActivity.class,
                Common.getIntentByUrl(main, ApiAddressHelper.getNewDataHost() + "x.html?action001=DiscountPackage")).setup().get();
        View root = packages.getWindow().getDecorView();
        waitUntil("packages", () -> StartJobsTest.texts(root).contains("红单老张"));
        // The row is found by the author's nickname from the "package" record.
        MatchScreens.row(root, "红单老张").performClick();
        Activity detail = Ui.result(packages, com.brarevio.lotteryman.activities.DiscountPackageDetailActivity.class);
        waitUntil("detail", () -> StartJobsTest.texts(detail.getWindow().getDecorView()).contains("第一期推荐"));
        detail.findViewById(R.id.tv_subscribe).performClick();
        Dialog buy = dialogWith(R.id.messageTv2);
        // The buy dialog's text is built from the detail record's info.name.
        assertTrue(StartJobsTest.texts(buy.getWindow().getDecorView()).contains("订阅达人 : 红单老张"));
        // the stand-in's billing answers unpaid
        buy.findViewById(R.id.positiveButton).performClick();
        Ui.toast("余额不足");
        assertFalse(bought());
    }

    @Test
    public void paidRecordsListTheBoughtPosts() {
        MainActivity main = Ui.signedIn(server, ME);
        server.put("post", POST);
        server.put("post", POST.replace("201", "202").replace("双色球独家分析", "大乐透冷号"));
        // set paid by the test: the stand-in's billing never sells
        server.put("rel", "{\"owner\":\"7\",\"kind\":\"paid\",\"target\":\"201\"}");
        main.findViewById(R.id.rb_3).performClick();
        waitUntil("user center", () -> StartJobsTest.texts(main.getWindow().getDecorView()).contains("已购推荐"));
        MatchScreens.row(main.getWindow().getDecorView(), "已购推荐").performClick();
        Activity paid = Ui.open(main, UserPayActivity.class);
        waitUntil("paid list", () -> StartJobsTest.texts(paid.getWindow().getDecorView()).contains("双色球独家分析"));
        // Post 202 has no paid record, so the list must leave it out even though the server holds
        // it.
        assertFalse(StartJobsTest.texts(paid.getWindow().getDecorView()).contains("大乐透冷号"));
    }

    @Test
    public void accountStatementShowsFundsRechargesAndWithdrawals() {
        // kind 0 lands in the funds tab and kind 1 in the recharge tab, as the tab checks below
        // show.
        server.put("account", "{\"owner\":\"7\",\"kind\":0,\"type\":\"购买方案\",\"money\":-8,\"moneyleft\":12,\"t\":\"2024-06-01 10:00\"}");
        server.put("account", "{\"owner\":\"7\",\"kind\":1,\"type\":\"微信充值\",\"money\":20,\"moneyleft\":20,\"t\":\"2024-06-01 09:00\"}");
        server.put("withdraw", "{\"owner\":\"7\",\"type\":\"提款\",\"money\":50,\"status\":\"申请\",\"t\":\"2024-06-02 09:00\"}");
        MainActivity main = Ui.signedIn(server, ME);
        main.findViewById(R.id.rb_3).performClick();
        waitUntil("user center", () -> StartJobsTest.texts(main.getWindow().getDecorView()).contains("买家"));
        main.findViewById(R.id.moneyPnl).performClick();
        Activity statement = Ui.open(main, AccountDeatilActivity.class);
        View root = statement.getWindow().getDecorView();
        waitUntil("funds", () -> StartJobsTest.texts(root).contains("购买方案"));
        // The money -8 is shown as "-8.0", the double form of the number.
        assertTrue(StartJobsTest.texts(root).contains("-8.0"));
        Ui.tab(root, "充值记录").performClick();
        waitUntil("recharges", () -> StartJobsTest.texts(root).contains("微信充值"));
        // The tab label is matched by its exact text, including the trailing space.
        Ui.tab(root, "提款记录 ").performClick();
        // The withdrawal of 50 is expected as "-50.0", so the list shows withdrawals as outgoing
        // amounts.
        waitUntil("withdrawals", () -> StartJobsTest.texts(root).contains("提款") && StartJobsTest.texts(root).contains("-50.0"));
        StartJobsTest.tap(root, "撤单");
        Ui.confirm("确认取消本次提款？");
        waitUntil("withdrawal cancelled", () -> StartJobsTest.texts(root).contains("用户取消"));
        // Cancelling deletes the withdraw record on the server, not only the row on screen.
        assertTrue(server.get("withdraw").isEmpty());
    }

    @Test
    public void aStatementPageThatFailsToParseAddsNoRows() {
        // Ten good records fill the first page, which the wait below expects to hold exactly 10
        // rows.
        for (int i = 1; i <= 10; i++)
            server.put("account", "{\"owner\":\"7\",\"kind\":0,\"type\":\"购买方案" + i + "\",\"money\":-8,\"moneyleft\":12,\"t\":\"2024-06-01 10:00\"}");
        // An eleventh record whose money is an array rather than a number makes the next page fail
        // to parse.
        server.put("account", "{\"owner\":\"7\",\"kind\":0,\"type\":\"购买方案\",\"money\":[-8]}");
        MainActivity main = Ui.signedIn(server, ME);
        main.findViewById(R.id.rb_3).performClick();
        waitUntil("user center", () -> StartJobsTest.texts(main.getWindow().getDecorView()).contains("买家"));
        main.findViewById(R.id.moneyPnl).performClick();
        Activity statement = Ui.open(main, AccountDeatilActivity.class);
        ListView list = MatchScreens.visible(statement.getWindow().getDecorView(), ListView.class);
        // Header and footer views count in getCount, so they are subtracted to get only the data
        // rows, for example 12 - 1 - 1 = 10 with one of each.
        waitUntil("page 1", () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 10);
        list.getAdapter().getView(list.getCount() - 1, null, list).performClick();  // the load-more footer; page 2 does not parse
        Ui.toast("获取账户记录异常");
        // Still 10 rows: the page that failed to parse appended nothing.
        assertEquals(10, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void weChatPayIsNeverPaidThroughTheStandIn() {
        LotteryManApplication.wechartPayAppid = ""; // a static: set below, it outlives this test in the JVM
        MainActivity main = Ui.signedIn(server, ME);
        // With an empty app id the order is refused with a toast instead of reaching WeChat.
        PayUtil.payWechartSDK(main, "order-1", 10, "wechat");
        waitUntil("order refused", () -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("暂不支持支付"));
        // The refused order must not have filled in the static app id.
        assertTrue(com.brarevio.lottery.uitl.StrUtil.isBlank(LotteryManApplication.wechartPayAppid));

        // the answer WeChat would send after a pay request the app made with an order's app id
        JsonObject order = new JsonObject();
        order.addProperty("appId", "wx-pay-app");
        // The model is built through the app's Gson from a JsonObject that sets only appId, so
        // every other field keeps its default.
        PayUtil.payWechatSDK(main, LotteryManApplication.gson.fromJson(order, com.brarevio.lottery.model.VipcPayWxSdkModel.class));
        Bundle answer = new Bundle();
        // The Bundle uses the SDK's own keys, so the entry activity reads it as a pay response
        // with the given error code.
        answer.putInt(BaseResp.KEY_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX);
        answer.putInt(BaseResp.KEY_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)).setup().get();
        // The entry activity finishes itself once it has handled the response.
        assertTrue(pay.isFinishing());
        Ui.toast("系统错误，请重新尝试");
        // The same Bundle is reused; only the error code changes, to the user-cancel code.
        answer.putInt(BaseResp.KEY_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
        Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)).setup();
        Ui.toast("用户取消");
    }
}
