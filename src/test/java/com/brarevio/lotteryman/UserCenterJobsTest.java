/*
 * Drives the app's user-center screens end to end against the AppTest server. Each test seeds
 * records with server.put and signs in a user built from the ME JSON fragment. It then clicks rb_3
 * for the user-center tab, or opens a page launched from it. It checks the labels shown, the
 * activities started and the records the server holds afterwards. Records are linked by owner and
 * target ids, so the signed-in user's id has to match the seeded relations and coupons for the
 * counts and lists to fill.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotterymanNew.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The user-center tab and its simple twin, account info, fans, follows and coupons. */
@Config(instrumentedPackages = "com.umeng")
public class UserCenterJobsTest extends AppTest {

    /**
     * ME has no closing brace, so every test appends "}". Extra fields go either after the opening
     * brace through replace, which works because ME holds only one "{", or before the end by
     * concatenation, as in ME + ",\"ismaster\":true}".
     */
    private static final String ME = "{\"mobile\":\"13900000011\",\"password\":\"abc123\",\"nickname\":\"小明\",\"utk\":\"u-11\",\"nutk\":\"n-11\"";

    /**
     * Signs the given user JSON in through Ui.signedIn and clicks rb_3. The profile may not be
     * loaded yet on return, so callers wait for the nickname before reading other views.
     */
    private MainActivity userCenter(String user) {
        MainActivity main = Ui.signedIn(server, user);
        main.findViewById(R.id.rb_3).performClick();
        return main;
    }

    /**
     * Gathers every text under the activity's decor view through StartJobsTest.texts, so waits and
     * contains checks see menu rows as well as labels.
     */
    private static String shown(Activity a) {
        return StartJobsTest.texts(a.getWindow().getDecorView());
    }

    /**
     * The counts come only from the seeded records. One relation targets user 1, so fans is 1. Two
     * relations are owned by user 1, so follows is 2. One coupon is owned by user 1, so coupons is
     * 1. The balance 36.5 comes from the money field inserted into the signed-in user.
     */
    @Test
    public void userCenterShowsProfileBalanceCountsAndTheMenuOfANormalUser() {
        server.put("user", "{\"id\":\"f1\",\"nickname\":\"粉丝甲\"}");
        server.put("rel", "{\"owner\":\"f1\",\"kind\":\"follow\",\"target\":\"1\"}");
        server.put("rel", "{\"owner\":\"1\",\"kind\":\"follow\",\"target\":\"m1\"}");
        server.put("rel", "{\"owner\":\"1\",\"kind\":\"follow\",\"target\":\"m2\"}");
        server.put("coupon", "{\"owner\":\"1\",\"t0\":\"单倍本金投注\",\"t1\":\"3张\"}");
        // The replace yields {"id":"1","money":36.5,"mobile":... once the closing brace is
        // appended, giving the user the id the seeded records point at.
        MainActivity main = userCenter(ME.replace("{", "{\"id\":\"1\",\"money\":36.5,") + "}");
        waitUntil("profile", () -> shown(main).contains("小明"));
        assertEquals("36.5", Ui.text(main, R.id.yueTv));
        assertEquals("1", Ui.text(main, R.id.counponCountTv));
        assertEquals("1", Ui.text(main, R.id.fansTv));
        assertEquals("2", Ui.text(main, R.id.followTv));
        String menus = shown(main);
        assertTrue(menus, menus.contains("已购推荐") && menus.contains("包周记录") && menus.contains("消息中心"));
        // The withdrawal entry must be absent for this non-master account; the account-info test
        // expects it for a master.
        assertFalse(menus.contains("申请提款"));

        // recharge: the server offers no payment, so the app shows its refusal
        main.findViewById(R.id.rechargeTv).performClick();
        Ui.toast("暂不支持充值");
        // The purchased-recommendations row must start UserPayActivity with the extra type set to
        // 1. The default 0 passed to getIntExtra makes a missing extra fail the check.
        MatchScreens.row(main.getWindow().getDecorView(), "已购推荐").performClick();
        assertEquals(1, Ui.started(main, UserPayActivity.class).getIntExtra("type", 0));
        // Tapping the balance panel must start the account details page.
        main.findViewById(R.id.moneyPnl).performClick();
        Ui.started(main, AccountDeatilActivity.class);
    }

    /**
     * The extra true argument signs in for the simple variant. Its page has no balance label, and
     * logging out must both clear Common.isLogin and start LoginActivity.
     */
    @Test
    public void simpleUserCenterShowsTheUserAndLogsOut() {
        MainActivity main = Ui.signedIn(server, ME + "}", true);
        main.findViewById(R.id.rb_3).performClick();
        // Waits for the logout button as well as the nickname, because the button is looked up by
        // id and clicked right after.
        waitUntil("profile", () -> shown(main).contains("小明") && main.findViewById(R.id.loginoutBtn) != null);
        assertFalse(shown(main).contains("余额"));
        main.findViewById(R.id.loginoutBtn).performClick();
        Ui.toast("退出成功");
        assertFalse(Common.isLogin());
        Ui.started(main, LoginActivity.class);
    }

    /**
     * The steps must run in this order. The bank form reads the real name bound in the identity
     * step, and the password change ends the session and closes the info page, so it has to come
     * last.
     */
    @Test
    public void accountInfoChangesNicknamePasswordIdentityAndBankCard() {
        // GetBankName answers the card-number lookup with a bank name and card type, which the
        // bank form shows before it is submitted.
        server.put("GetBankName", "{\"bankname\":\"招商银行\",\"cardtype\":\"储蓄卡\"}");
        MainActivity main = userCenter(ME + ",\"ismaster\":true}");
        waitUntil("profile", () -> shown(main).contains("小明"));
        // a master's menu: withdrawal and writing come first
        assertTrue(shown(main), shown(main).contains("申请提款"));
        // userInfoLeftLv is taken from the lotteryman_speed R class, unlike the other ids in these
        // tests.
        main.findViewById(com.brarevio.lotteryman_speed.R.id.userInfoLeftLv).performClick();
        UserInfoActivity info = Ui.open(main, UserInfoActivity.class);
        waitUntil("details", () -> "13900000011".equals(Ui.text(info, R.id.phoneNumTv)));
        assertEquals("小明", Ui.text(info, R.id.nicknameTv));

        info.findViewById(R.id.nicknamePnl).performClick();
        NickNameActivity nick = Ui.result(info, NickNameActivity.class);
        Ui.type(nick, R.id.nicknameEt, "大明");
        nick.findViewById(R.id.sureBtn).performClick();
        waitUntil("nickname", nick::isFinishing);
        // The nickname page finishes first, then control returns to info, whose nickname label is
        // polled until it shows the new name.
        Ui.back(info, nick);
        waitUntil("new nickname", () -> "大明".equals(Ui.text(info, R.id.nicknameTv)));

        info.findViewById(R.id.bindIdn).performClick();
        IdentityActivity idn = Ui.result(info, IdentityActivity.class);
        Ui.type(idn, R.id.nameEt, "王小明");
        Ui.type(idn, R.id.idnEt, "110101199001011234");
        idn.findViewById(R.id.sureBtn).performClick();
        // Binding asks for confirmation first, and the success toast and the finish only follow
        // the confirm.
        Ui.confirm("资料一旦提交不能修改,确认绑定?");
        Ui.toast("绑定身份证成功");
        assertTrue(idn.isFinishing());
        Ui.back(info, idn);
        waitUntil("identity shown", () -> "王小明".equals(Ui.text(info, R.id.nameTv)));

        info.findViewById(R.id.bindBank).performClick();
        BankcardActivity bank = Ui.result(info, BankcardActivity.class);
        // The bank form arrives prefilled with the name bound in the identity step.
        waitUntil("bank form", () -> "王小明".equals(Ui.text(bank, R.id.bindNameTv)));
        Ui.type(bank, R.id.bankNumEt, "6225880112345678");
        // The first sureBtn click looks up the card's bank, and the second one, after the bank
        // name shows, submits the binding.
        bank.findViewById(R.id.sureBtn).performClick();
        waitUntil("bank name", () -> "招商银行".equals(Ui.text(bank, R.id.bankcardType)));
        bank.findViewById(R.id.sureBtn).performClick();
        Ui.toast("绑定银行卡成功");
        // The stored bank card carries the looked-up bank name, which the user never typed.
        assertEquals("招商银行", server.get("bankcard").get(0).get("bankName").getAsString());
        Ui.back(info, bank);
        waitUntil("bank shown", () -> "招商银行".equals(Ui.text(info, R.id.bankinfotitle)));

        // a new password ends the session and closes the page
        info.findViewById(R.id.pwPnl).performClick();
        PassWordActivity pw = Ui.result(info, PassWordActivity.class);
        // A wrong old password must give the error toast and leave the page open; only the retry
        // with the real password succeeds.
        Ui.type(pw, R.id.passWordEt, "abc999");
        Ui.type(pw, R.id.newPassWordEt, "xyz789");
        pw.findViewById(R.id.sureBtn).performClick();
        Ui.toast("原密码错误");
        Ui.type(pw, R.id.passWordEt, "abc123");
        pw.findViewById(R.id.sureBtn).performClick();
        Ui.toast("修改密码成功");
        assertTrue(pw.isFinishing());
        // A successful change logs the user out, and returning to info closes that page too.
        assertFalse(Common.isLogin());
        Ui.back(info, pw);
        assertTrue(info.isFinishing());
        // The server's user record now holds the new password, so the change reached the server
        // and not just the screen.
        assertEquals("xyz789", server.get("user").get(0).get("password").getAsString());

    }

    /**
     * The igval extra opens PassWordActivity for a first password. Both fields then hold the
     * password and its confirmation: abc123 against abc132 differs, so the toast reports the
     * mismatch and nothing is stored.
     */
    @Test
    public void aFirstPasswordIsSetOnlyWhenItsConfirmationMatches() {
        // an account with no password yet: the page asks for the new one twice, as UserInfoActivity opens it
        Ui.signedIn(server, ME.replace("\"password\":\"abc123\",", "") + "}");
        Intent first = new Intent(RuntimeEnvironment.getApplication(), PassWordActivity.class).putExtra("igval", true);
        PassWordActivity pw = Robolectric.buildActivity(PassWordActivity.class, first).setup().get();
        Ui.type(pw, R.id.passWordEt, "abc123");
        Ui.type(pw, R.id.newPassWordEt, "abc132");
        pw.findViewById(R.id.sureBtn).performClick();
        Ui.toast("两次输入的密码不一致");
        // has rather than a value check: the user record must still lack the password field
        // entirely after the refused attempt.
        assertFalse(server.get("user").get(0).has("password"));
        Ui.type(pw, R.id.newPassWordEt, "abc123");
        pw.findViewById(R.id.sureBtn).performClick();
        Ui.toast("修改密码成功");
        assertEquals("abc123", server.get("user").get(0).get("password").getAsString());
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsUploaded() {
        MainActivity main = userCenter(ME + "}");
        waitUntil("profile", () -> shown(main).contains("小明"));
        main.findViewById(com.brarevio.lotteryman_speed.R.id.userInfoLeftLv).performClick();
        UserInfoActivity info = Ui.open(main, UserInfoActivity.class);
        waitUntil("details", () -> "13900000011".equals(Ui.text(info, R.id.phoneNumTv)));
        info.findViewById(R.id.headImagePnl).performClick();
        info.findViewById(R.id.toAlbumBtn).performClick();
        // the gallery answers with a picture
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The bytes decoded from the Base64 literal are what the content resolver serves for the
        // photo Uri, so the app reads real image data when it loads the picture.
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mM4gwMwDC0JAMg9mQGdaa52AAAAAElFTkSuQmCC");
        shadowOf(info.getContentResolver()).registerInputStreamSupplier(photo, () -> new java.io.ByteArrayInputStream(png));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil("uploaded", () -> server.get("user").get(0).has("pic"));
        // The stored picture address must lie under the test server's file path, proving the
        // upload went to the server.
        assertTrue(server.get("user").get(0).get("pic").getAsString().startsWith(server.url + "file/"));
    }

    /**
     * The follow, fan and coupon panels all open UserFansAndCouponAndFollowActivity, each filling
     * it with its own records. Master m1 supplies the followed name and user f1 the fan name.
     */
    @Test
    public void fansFollowsAndCouponsListTheUsersOwnRecords() {
        server.put("master", "{\"memberid\":\"m1\",\"nickname\":\"红单老张\",\"gamelist\":\"ssq\"}");
        server.put("user", "{\"id\":\"f1\",\"nickname\":\"粉丝甲\"}");
        server.put("rel", "{\"owner\":\"f1\",\"kind\":\"follow\",\"target\":\"1\"}");
        server.put("rel", "{\"owner\":\"1\",\"kind\":\"follow\",\"target\":\"m1\"}");
        server.put("coupon", "{\"owner\":\"1\",\"t0\":\"单倍本金投注\",\"t1\":\"3张\",\"t2\":\"张\",\"t3\":\"2030-01-01到期\",\"t4\":\"详细说明>>\"}");
        MainActivity main = userCenter(ME.replace("{", "{\"id\":\"1\",") + "}");
        waitUntil("profile", () -> shown(main).contains("小明"));

        main.findViewById(R.id.followPnl).performClick();
        Activity follows = Ui.open(main, UserFansAndCouponAndFollowActivity.class);
        waitUntil("follows", () -> shown(follows).contains("红单老张"));
        main.findViewById(R.id.fansPnl).performClick();
        Activity fans = Ui.open(main, UserFansAndCouponAndFollowActivity.class);
        waitUntil("fans", () -> shown(fans).contains("粉丝甲"));
        // The fans header counts the single relation whose target is user 1.
        assertTrue(shown(fans), shown(fans).contains("共有粉丝1人"));
        main.findViewById(R.id.couponPnl).performClick();
        Activity coupons = Ui.open(main, UserFansAndCouponAndFollowActivity.class);
        waitUntil("coupons", () -> shown(coupons).contains("单倍本金投注"));
    }

    /**
     * Ten coupons of user 1: the first five overdue, the last five valid. After scrolling, a row
     * must be gray exactly when its coupon is overdue, even when that row's view was first built
     * for an overdue coupon.
     */
    @Test
    public void validCouponsScrolledIntoRowsOfOverdueOnesAreNotGray() {
        // For i up to 5, t1 reads 过期 plus i and overdue is true; for example i = 7 gives 有效7 with
        // overdue false.
        for (int i = 1; i <= 10; i++)
            server.put("coupon", "{\"owner\":\"1\",\"t0\":\"单倍本金投注\",\"t1\":\"" + (i <= 5 ? "过期" : "有效") + i + "\",\"overdue\":" + (i <= 5) + "}");
        MainActivity main = userCenter(ME.replace("{", "{\"id\":\"1\",") + "}");
        waitUntil("profile", () -> shown(main).contains("小明"));
        main.findViewById(R.id.couponPnl).performClick();
        Activity coupons = Ui.open(main, UserFansAndCouponAndFollowActivity.class);
        waitUntil("coupons", () -> shown(coupons).contains("过期1"));
        ListView list = MatchScreens.visible(coupons.getWindow().getDecorView(), ListView.class);
        // scrolled down: the rows that leave at the top come back for the coupons below
        for (int i = 0; i < 30 && list.getLastVisiblePosition() < 9; i++) list.scrollListBy(list.getHeight() / 2);
        waitUntil("scrolled", () -> shown(coupons).contains("有效10"));
        // Each row's text color is compared with this gray. Rows without a cTv view are skipped,
        // and the assertion message is the row's text.
        int gray = coupons.getColor(R.color.color_gray_898989);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView c = list.getChildAt(i).findViewById(R.id.cTv);
            if (c != null) assertEquals(c.getText().toString(), c.getText().toString().startsWith("过期"), c.getCurrentTextColor() == gray);
        }
    }
}
