package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 7.1 to 7.5: phone login, the WeChat callback, register, auto-login and session expiry, forgot password. */
// The analytics library's classes carry no stack maps; instrumenting them gives them frames the JVM accepts.
@Config(instrumentedPackages = "com.umeng")
public class LoginJobsTest extends AppTest {

    @Test
    public void phoneLoginRefusesAWrongPasswordThenSavesTheLogin() {
        String id = server.put("user", "{\"mobile\":\"13900000001\",\"password\":\"abc123\",\"nickname\":\"彩友一号\"}");
        MainActivity main = Ui.main(server);
        main.findViewById(R.id.rb_3).performClick();
        assertEquals(main.getString(R.string.toast_login_tip), ShadowToast.getTextOfLatestToast());
        LoginActivity login = Ui.open(main, LoginActivity.class);

        Ui.type(login, R.id.phoneNumEt, "13900000001");
        Ui.type(login, R.id.passWordEt, "abc999");
        ((CheckBox) login.findViewById(R.id.savePw)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil("refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Common.isLogin());

        Ui.type(login, R.id.passWordEt, "abc123");
        Ui.rxClick(login.findViewById(R.id.loginBtn));
        waitUntil("login", login::isFinishing);
        assertTrue(Common.isLogin());
        assertEquals(id, LotteryManApplication.userModel.id);
        assertEquals(1000002, shadowOf(login).getResultCode());
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(PreferencesUtils.getBoolean(app, AuthManager.AUTO_LOGIN, false));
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
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        // the answer WeChat would send back, as the SDK stand-in reads it from the intent
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        assertTrue(cancelled.isFinishing());
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        Ui.rxClick(login.findViewById(R.id.btn_wx_login));
        WXEntryActivity answer = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_OK, "wx-code-1")).setup().get();
        assertTrue(answer.isFinishing());
        waitUntil("refusal", () -> "账号异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(Common.isLogin());
    }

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
        promo.findViewById(R.id.iv_banner).performClick();
        assertTrue(Ui.started(promo, BrowserActivity.class).getStringExtra("url").contains("Bonus/Intro.html"));
        assertTrue(promo.isFinishing());

        main.findViewById(R.id.rb_3).performClick();
        LoginActivity login = Ui.open(main, LoginActivity.class);
        login.findViewById(R.id.registerBtn).performClick();
        RegisterActivity register = Ui.open(login, RegisterActivity.class);
        Ui.type(register, R.id.phoneNumEt, "13900000002");
        register.findViewById(R.id.sendMSNCodeBtn).performClick();
        waitUntil("sms code", () -> server.code("13900000002") != null);
        Ui.type(register, R.id.msnCodeEt, server.code("13900000002"));
        Ui.type(register, R.id.passWordEt, "pass88");
        register.findViewById(R.id.registBtn).performClick();
        waitUntil("registered", register::isFinishing);
        assertEquals("pass88", server.get("user").get(0).get("password").getAsString());
        assertTrue(Common.isLogin());
        // the app shows the new user's own page
        waitUntil("user center", () -> Ui.texts(main.getWindow().getDecorView()).contains("用户0002"));

        assertEquals(null, shadowOf(Ui.main(server)).getNextStartedActivity());
    }

    @Test
    public void autoLoginReplaysTheSavedLoginUntilTheServerEndsTheSession() {
        String id = server.put("user", "{\"mobile\":\"13900000003\",\"password\":\"abc123\",\"nickname\":\"老彩民\",\"utk\":\"u-3\",\"nutk\":\"n-3\"}");
        Context app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putBoolean(app, AuthManager.AUTO_LOGIN, true);
        PasswordHelp.savePassword(app, "13900000003", "", "", id, "u-3", "n-3");
        MainActivity main = Ui.main(server);
        waitUntil("auto-login", Common::isLogin);
        assertEquals(id, LotteryManApplication.userModel.id);

        main.findViewById(R.id.rb_3).performClick();
        waitUntil("user center", () -> Ui.texts(main.getWindow().getDecorView()).contains("老彩民"));
        // the server forgets the session: the next call answers 103, which ends it in the app
        server.get("user").get(0).remove("token");
        Ui.fragment(main, "UserCenterFragment", UserCenterFragment.class).refreshData();
        waitUntil("session end", () -> LotteryManApplication.token.isEmpty());
        assertFalse(Common.isLogin());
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
        Ui.type(back, R.id.msnCodeEt, "000000".equals(server.code("13900000004")) ? "111111" : "000000");
        Ui.type(back, R.id.passWordEt, "new456");
        back.findViewById(R.id.sureBtn).performClick();
        waitUntil("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        Ui.type(back, R.id.msnCodeEt, server.code("13900000004"));
        back.findViewById(R.id.sureBtn).performClick();
        waitUntil("done", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(back.isFinishing());
        assertEquals("new456", server.get("user").get(0).get("password").getAsString());
    }
}

/** Small helpers of the account and payment job tests. */
final class Ui {
    private Ui() {}

    /** MainActivity as the splash leaves it (the splash sets the channel before it opens MainActivity). */
    static MainActivity main(StandInServer server) {
        server.put("config", "{\"numberLotteryIsShow\":true,\"kl8IsShow\":true,\"zuCai14IsShow\":true,\"isSimple\":false}");
        return main();
    }

    static MainActivity main() {
        LotteryManApplication.channelId = Common.getChannelID(RuntimeEnvironment.getApplication());
        LotteryManApplication.isSimple = false;
        LotteryManApplication.hideShuziCai = false;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The next activity of this class started from the activity or the application, built from its intent. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    static Intent started(Activity from, Class<?> type) {
        for (Intent i; (i = next(from)) != null; )
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    private static Intent next(Activity from) {
        Intent i = from == null ? null : shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T> T fragment(androidx.fragment.app.FragmentActivity a, String tag, Class<T> type) {
        return type.cast(a.getSupportFragmentManager().findFragmentByTag(tag));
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

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A second click on a view whose clicks are throttled for a second (Common.setRxClicks). */
    static void rxClick(View v) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        v.performClick();
    }
}
