/*
 * Runs the account flows through real screens against the test server. These cover phone login,
 * the WeChat answer screen, register with an SMS code, auto-login from saved credentials and its
 * end when the server drops the session, and password recovery. Most tests start MainActivity with
 * Ui.main, tap the user tab rb_3 to reach LoginActivity, follow each started intent with Ui.open,
 * type into fields and wait for toasts, dialogs or server records. Login state is read from
 * Common.isLogin and LotteryManApplication's static fields, and saved credentials from
 * PasswordHelp and PreferencesUtils.
 */
package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lottery.uitl.PreferencesUtils;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotteryman.activities.RegisterGoActivity;
import com.brarevio.lotteryman.wxapi.WXEntryActivity;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.brarevio.lotterymanNew.ui.usercenter.UserCenterFragment;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.brarevio.standin.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone login, the WeChat callback, register, auto-login and session expiry, forgot password. */
// The analytics library's classes carry no stack maps; instrumenting them gives them frames the JVM accepts.
@Config(instrumentedPackages = "com.umeng")
public class LoginJobsTest extends AppTest {

    @Test
    public void phoneLoginRefusesAWrongPasswordThenSavesTheLogin() {
        // put returns the new user's id, which the later asserts compare with the logged-in user
        // and the saved record.
        String id = server.put("user", "{\"mobile\":\"13900000001\",\"password\":\"abc123\",\"nickname\":\"彩友一号\"}");
        MainActivity main = Ui.main(server);
        // With no session the user tab only toasts the login tip and starts LoginActivity, which
        // Ui.open then builds.
        main.findViewById(R.id.rb_3).performClick();
        assertEquals(main.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        LoginActivity login = Ui.open(main, LoginActivity.class);

        Ui.type(login, R.id.phoneNumEt, "13900000001");
        Ui.type(login, R.id.passWordEt, "abc999");
        ((CheckBox) login.findViewById(R.id.savePw)).setChecked(true);
        // The first tap is a plain click. The second login goes through rxClick, since the button
        // ignores a repeat within a second.
        login.findViewById(R.id.loginBtn).performClick();
        Ui.toast("密码错误");
        // A refused password leaves no session.
        assertFalse(Common.isLogin());

        Ui.type(login, R.id.passWordEt, "abc123");
        Ui.rxClick(login.findViewById(R.id.loginBtn));
        waitUntil("login", login::isFinishing);
        assertTrue(Common.isLogin());
        assertEquals(id, LotteryManApplication.userModel.id);
        // A successful login ends the screen with result code 1000002 for the caller.
        assertEquals(1000002, shadowOf(login).getResultCode());
        Context app = RuntimeEnvironment.getApplication();
        // Ticking savePw before logging in turns on auto-login in preferences.
        assertTrue(PreferencesUtils.getBoolean(app, AuthManager.AUTO_LOGIN, false));
        // readPassword returns the fields in the order savePassword takes them: 0 mobile, 3 user
        // id, 4 utk, 5 nutk.
        String[] saved = PasswordHelp.readPassword(app);
        assertEquals(id, saved[3]);
        assertEquals(LotteryManApplication.vipcLoginUserModel.nutk, saved[5]);
    }

    @Test
    public void weChatLoginAnswerReachesTheCallbackAndTheServerRefusesIt() {
        MainActivity main = Ui.main(server);
        main.findViewById(R.id.rb_3).performClick();
        LoginActivity login = Ui.open(main, LoginActivity.class);
        login.findViewById(R.id.btn_wx_login).performClick();
        // No WeChat app is present under the test, so the button only toasts.
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        // the answer WeChat would send back, as the SDK stand-in reads it from the intent
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        // The callback screen closes itself on a cancelled answer and toasts 登录取消.
        assertTrue(cancelled.isFinishing());
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        Ui.rxClick(login.findViewById(R.id.btn_wx_login));
        // An OK answer carries code wx-code-1. The server refuses it, so the app toasts 账号异常, the
        // login screen stays open and no session starts.
        WXEntryActivity answer = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_OK, "wx-code-1")).setup().get();
        assertTrue(answer.isFinishing());
        Ui.toast("账号异常");
        assertFalse(login.isFinishing());
        assertFalse(Common.isLogin());
    }

    /**
     * Packs a SendAuth response into intent extras with toBundle, the form the callback screen
     * reads. code is null for answers that carry none.
     */
    private static Intent weChatAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserIn() {
        MainActivity main = Ui.main(server);
        // the one-time promo opens on the first start and leads to the bonus page
        RegisterGoActivity promo = Ui.open(main, RegisterGoActivity.class);
        // The promo opens on MainActivity's first start. Tapping its banner starts BrowserActivity
        // on the bonus intro URL and closes the promo.
        promo.findViewById(R.id.iv_banner).performClick();
        assertTrue(Ui.started(promo, BrowserActivity.class).getStringExtra("url").contains("Bonus/Intro.html"));
        assertTrue(promo.isFinishing());

        main.findViewById(R.id.rb_3).performClick();
        LoginActivity login = Ui.open(main, LoginActivity.class);
        login.findViewById(R.id.registerBtn).performClick();
        RegisterActivity register = Ui.open(login, RegisterActivity.class);
        Ui.type(register, R.id.phoneNumEt, "13900000002");
        // The server keeps the code it sent per number, so the test reads it back with
        // server.code.
        register.findViewById(R.id.sendMSNCodeBtn).performClick();
        waitUntil("sms code", () -> server.code("13900000002") != null);
        Ui.type(register, R.id.msnCodeEt, server.code("13900000002"));
        Ui.type(register, R.id.passWordEt, "pass88");
        register.findViewById(R.id.registBtn).performClick();
        waitUntil("registered", register::isFinishing);
        // The typed password is stored on the new user record, and the app is logged in without a
        // separate login.
        assertEquals("pass88", server.get("user").get(0).get("password").getAsString());
        assertTrue(Common.isLogin());
        // the app shows the new user's own page
        waitUntil("user center", () -> StartJobsTest.texts(main.getWindow().getDecorView()).contains("用户0002"));

        // A second MainActivity start opens nothing, so the promo does not return.
        assertEquals(null, shadowOf(Ui.main(server)).getNextStartedActivity());
    }

    @Test
    public void autoLoginReplaysTheSavedLoginUntilTheServerEndsTheSession() {
        String id = server.put("user", "{\"mobile\":\"13900000003\",\"password\":\"abc123\",\"nickname\":\"老彩民\",\"utk\":\"u-3\",\"nutk\":\"n-3\"}");
        Context app = RuntimeEnvironment.getApplication();
        // Auto-login needs both the preference flag and the saved credentials. The last three
        // savePassword arguments are id, utk and nutk.
        PreferencesUtils.putBoolean(app, AuthManager.AUTO_LOGIN, true);
        PasswordHelp.savePassword(app, "13900000003", "", "", id, "u-3", "n-3");
        MainActivity main = Ui.main(server);
        // Auto-login finishes after MainActivity starts, hence the poll.
        waitUntil("auto-login", Common::isLogin);
        assertEquals(id, LotteryManApplication.userModel.id);

        main.findViewById(R.id.rb_3).performClick();
        waitUntil("user center", () -> StartJobsTest.texts(main.getWindow().getDecorView()).contains("老彩民"));
        // the server forgets the session: the next call answers 103, which ends it in the app
        server.get("user").get(0).remove("token");
        // what MainActivity does on resume while the tab shows
        Ui.fragment(main, "UserCenterFragment", UserCenterFragment.class).refreshData();
        // The 103 answer clears the token and resets the balance field to -.
        waitUntil("session end", () -> LotteryManApplication.token.isEmpty() && "-".equals(Ui.text(main, R.id.yueTv)));
        assertFalse(Common.isLogin());
        // Leaving the tab and tapping rb_3 again re-runs its login check, which now starts
        // LoginActivity.
        main.findViewById(R.id.rb_0).performClick();
        main.findViewById(R.id.rb_3).performClick();
        Ui.started(main, LoginActivity.class);
        assertEquals(main.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordSetsANewPasswordWithTheSmsCode() {
        server.put("user", "{\"mobile\":\"13900000004\",\"password\":\"old123\",\"nickname\":\"忘记了\"}");
        MainActivity main = Ui.main(server);
        main.findViewById(R.id.rb_3).performClick();
        LoginActivity login = Ui.open(main, LoginActivity.class);
        Ui.type(login, R.id.phoneNumEt, "13900000004");
        login.findViewById(R.id.forgetPw).performClick();
        GetBackPasswordActivity back = Ui.open(login, GetBackPasswordActivity.class);
        assertEquals("13900000004", ((EditText) back.findViewById(R.id.phoneNumEt)).getText().toString());
        back.findViewById(R.id.nextBtn).performClick();
        waitUntil("code panel", () -> back.findViewById(R.id.pnl2).getVisibility() == View.VISIBLE);
        // Types a code that cannot match: 111111 if the server's code is 000000, otherwise 000000.
        Ui.type(back, R.id.msnCodeEt, "000000".equals(server.code("13900000004")) ? "111111" : "000000");
        Ui.type(back, R.id.passWordEt, "new456");
        back.findViewById(R.id.sureBtn).performClick();
        Ui.toast("验证码错误");
        Ui.type(back, R.id.msnCodeEt, server.code("13900000004"));
        back.findViewById(R.id.sureBtn).performClick();
        // With the right code a success dialog shows; its positive button closes the screen and
        // the new password is stored.
        Ui.confirm("密码设置成功， 去登录");
        assertTrue(back.isFinishing());
        assertEquals("new456", server.get("user").get(0).get("password").getAsString());
    }

    @Test
    public void forgotPasswordStaysOnTheNumberWhenTheServerSendsNoCode() {
        // the send button asks for a code at once; a number with no account gets none
        GetBackPasswordActivity back = Robolectric.buildActivity(GetBackPasswordActivity.class).setup().get();
        // Built directly rather than from the login screen, so no number is passed in and it is
        // typed here.
        Ui.type(back, R.id.phoneNumEt, "13900000009");
        back.findViewById(R.id.sendMSNCodeBtn).performClick();
        Ui.toast("该手机号未注册");
        // The code panel stays hidden and the send button stays enabled, so the user can try
        // another number.
        assertEquals(View.GONE, back.findViewById(R.id.pnl2).getVisibility());
        assertTrue(back.findViewById(R.id.sendMSNCodeBtn).isEnabled());
    }

    @Test
    public void loginAndRegisterRefuseWhatTheirRulesForbid() {
        MainActivity main = Ui.main(server);
        main.findViewById(R.id.rb_3).performClick();
        LoginActivity login = Ui.open(main, LoginActivity.class);
        // With both fields empty, the toast names the first missing one, the number.
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Ui.type(login, R.id.phoneNumEt, "13900000005");
        Ui.rxClick(login.findViewById(R.id.loginBtn));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // a number with no account: the code offers to register it
        Ui.type(login, R.id.passWordEt, "abc123");
        Ui.rxClick(login.findViewById(R.id.loginBtn));
        // Confirming the offer starts RegisterActivity with the number already filled in.
        Ui.confirm("13900000005未在红单达人注册\n是否注册新账号?");
        RegisterActivity register = Ui.open(login, RegisterActivity.class);
        assertEquals("13900000005", Ui.text(register, R.id.phoneNumEt));

        // Each row pairs a password with its expected toast. 5 and 13 characters fall outside
        // 6-12, ! breaks the letters-or-digits rule, and a valid password with no code asks for
        // the code.
        String[][] refused = {{"", "请输入密码"}, {"abc12", "请输入6-12位密码"}, {"abcdef1234567", "请输入6-12位密码"},
                {"abc12!", "密码必须由字母或数字组成"}, {"abc123", "请输入验证码"}};
        for (String[] r : refused) {
            Ui.type(register, R.id.passWordEt, r[0]);
            register.findViewById(R.id.registBtn).performClick();
            // r[0] labels the assertion, so a failure names the password that slipped through.
            assertEquals(r[0], r[1], ShadowToast.getTextOfLatestToast());
        }
        Ui.type(register, R.id.msnCodeEt, "123456");
        register.findViewById(R.id.registBtn).performClick();
        // Only the prefix is checked; any text after 验证码错误 is ignored.
        waitUntil("wrong code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码错误"));
        // Ten digits, one short of a full number, are refused before any code is requested.
        Ui.type(register, R.id.phoneNumEt, "1390000000");
        register.findViewById(R.id.sendMSNCodeBtn).performClick();
        assertEquals("请正确输入手机号", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts created a user.
        assertTrue(server.get("user").isEmpty());
    }

    @Test
    public void aSessionNeedsAllItsPartsAndAutoLoginNeedsTheSavedChoice() {
        String id = server.put("user", "{\"mobile\":\"13900000006\",\"password\":\"abc123\",\"utk\":\"u-6\",\"nutk\":\"n-6\"}");
        // "save password" left off: nothing is replayed and the saved ids are wiped
        Context app = RuntimeEnvironment.getApplication();
        // AUTO_LOGIN is not set, so the start below must not log in.
        PasswordHelp.savePassword(app, "13900000006", "", "", id, "u-6", "n-6");
        MainActivity main = Ui.main(server);
        assertFalse(Common.isLogin());
        // The start wipes the saved nutk but keeps the mobile number for the login form.
        assertEquals("", PasswordHelp.readPassword(app)[5]);
        assertEquals("13900000006", PasswordHelp.readPassword(app)[0]);

        // a token and a user without the passport's nutk is no session: the tab asks for a login
        LotteryManApplication.token = server.login(id);
        // Token, user and utk are set by hand while nutk is still empty, so isLogin stays false.
        LotteryManApplication.userModel = new com.brarevio.lottery.model.UserModel();
        LotteryManApplication.vipcLoginUserModel._id = id;
        LotteryManApplication.vipcLoginUserModel.utk = "u-6";
        assertFalse(Common.isLogin());
        main.findViewById(R.id.rb_3).performClick();
        Ui.started(main, LoginActivity.class);
        // The tab refuses, starts the login and leaves rb_0 checked.
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_0)).isChecked());
        LotteryManApplication.vipcLoginUserModel.nutk = "n-6";
        // Setting nutk completes the session.
        assertTrue(Common.isLogin());
    }
}

/** Small helpers of the account and payment job tests. */
final class Ui {
    private Ui() {}

    /** MainActivity as the splash leaves it (the splash sets the channel before it opens MainActivity). */
    static MainActivity main(StandInServer server) {
        return main(server, false);
    }

    /** With the remote config's simple flag as the splash leaves it. */
    static MainActivity main(StandInServer server, boolean simple) {
        // Seeds the remote config so the number-lottery, kl8 and zuCai14 entries show and isSimple
        // matches the flag.
        server.put("config", "{\"numberLotteryIsShow\":true,\"kl8IsShow\":true,\"zuCai14IsShow\":true,\"isSimple\":" + simple + "}");
        return start(simple);
    }

    static MainActivity main() {
        return start(false);
    }

    private static MainActivity start(boolean simple) {
        // Sets the statics the splash would: the channel id, and both isSimple and hideShuziCai
        // from the same flag.
        LotteryManApplication.channelId = Common.getChannelID(RuntimeEnvironment.getApplication());
        LotteryManApplication.isSimple = simple;
        LotteryManApplication.hideShuziCai = simple;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** MainActivity after the app's auto-login has replayed the saved login of a new user (JSON with utk and nutk). */
    static MainActivity signedIn(StandInServer server, String user) {
        return signedIn(server, user, false);
    }

    static MainActivity signedIn(StandInServer server, String user, boolean simple) {
        server.put("user", user);
        // The record just put is the last one in the list, and its id field is the one the server
        // assigned.
        com.google.gson.JsonObject u = server.get("user").get(server.get("user").size() - 1);
        Context app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putBoolean(app, AuthManager.AUTO_LOGIN, true);
        // Saves mobile, two empty fields, id, utk and nutk, the order readPassword returns by
        // index.
        PasswordHelp.savePassword(app, u.get("mobile").getAsString(), "", "", u.get("id").getAsString(),
                u.get("utk").getAsString(), u.get("nutk").getAsString());
        MainActivity main = main(server, simple);
        // Blocks until auto-login completes, so callers start with a session.
        AppTest.waitUntil("auto-login", Common::isLogin);
        return main;
    }

    /**
     * Maps each screen built by result() to its starting intent. back() removes the entry, so each
     * pair is handed back once.
     */
    private static final java.util.Map<Activity, Intent> requests = new java.util.HashMap<>();

    /** The screen the activity started for a result, built from the intent. */
    static <T extends Activity> T result(Activity from, Class<T> type) {
        // Takes the next unread for-result start, fails if it is another class, then builds the
        // screen from that intent.
        Intent i = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), i.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, i).setup().get();
        requests.put(screen, i);
        return screen;
    }

    /** Hands a finished screen's result back to the activity that started it. */
    static void back(Activity to, Activity from) {
        // receiveResult matches the original intent to the request code the caller used, then
        // delivers the finished screen's code and data.
        shadowOf(to).receiveResult(requests.remove(from), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Waits for the app's dialog showing this message and taps its positive button. */
    static void confirm(String message) {
        // Waits until the newest dialog is showing and holds a visible TextView with exactly this
        // message, then taps its positiveButton.
        AppTest.waitUntil("dialog " + message, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    }

    /** Waits for a toast with this text (later toasts of other screens may follow it). */
    static void toast(String text) {
        // Polls for up to 10 seconds. Each round gives AppTest.waitUntil a turn with an
        // always-true condition, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!ShadowToast.showedToast(text) && System.currentTimeMillis() < end) {
            AppTest.waitUntil("toast", () -> true);
            sleep(20);
        }
        // showedToast looks at every toast shown, not only the latest, so a later toast cannot
        // hide this one.
        assertTrue(text + " not shown; latest: " + ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(text));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The clickable view (a tab) around the text. */
    static View tab(View root, String text) {
        // Climbs to the first ancestor with a click listener; the text must be shown, since
        // withText returns null otherwise.
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    static View withText(View root, String text) {
        // A view that is not visible hides its whole subtree, so invisible and gone branches are
        // skipped.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against the CharSequence as shown, so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first with children in order; the first match wins.
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The next activity of this class started from the activity or the application, built from its intent. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    static Intent started(Activity from, Class<?> type) {
        // Reads started intents from the activity, then from the application, discarding other
        // classes until one matches.
        for (Intent i; (i = next(from)) != null; )
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    static Intent next(Activity from) {
        // A null activity reads only the application's queue.
        Intent i = from == null ? null : shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T> T fragment(androidx.fragment.app.FragmentActivity a, String tag, Class<T> type) {
        // type.cast throws if the tagged fragment is another class, and returns null when no
        // fragment has the tag.
        return type.cast(a.getSupportFragmentManager().findFragmentByTag(tag));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A second click on a view whose clicks are throttled for a second (Common.setRxClicks). */
    static void rxClick(View v) {
        // Waits 1.1 s, just past the one-second throttle, so this click is not swallowed.
        sleep(1100);
        v.performClick();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrows an interrupt unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
