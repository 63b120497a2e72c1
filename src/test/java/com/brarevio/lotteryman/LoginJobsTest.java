package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lottery.uitl.PreferencesUtils;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 7.1 to 7.5: phone login, the WeChat callback, register, auto-login and session expiry, forgot password. */
public class LoginJobsTest extends AppTest {

    @Test
    public void phoneLoginRefusesAWrongPasswordThenSavesTheLogin() {
        String id = server.put("user", "{\"mobile\":\"13900000001\",\"password\":\"abc123\",\"nickname\":\"彩友一号\"}");
        MainActivity main = Ui.main();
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
}

/** Small helpers of the account and payment job tests. */
final class Ui {
    private Ui() {}

    /** MainActivity as the splash leaves it (the splash sets the channel before it opens MainActivity). */
    static MainActivity main() {
        LotteryManApplication.channelId = Common.getChannelID(RuntimeEnvironment.getApplication());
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
