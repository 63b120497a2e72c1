/*
 * Checks how push input is routed, by feeding transmissions and client ids to GTPushIntentService
 * through Robolectric's buildIntentService and then watching which activity gets started next. The
 * helpers hand, push, pushNothing and nextOf share the field last, which holds the intent most
 * recently taken from the shadow start queues; push asserts that intent's class and returns it so
 * a test can check its extras. The fake server from AppTest records push bindings and user
 * sessions, and waitUntil polls it because those requests complete later than the call that causes
 * them. The cases cover client-id binding, routing by action001, a payload cached before
 * MainActivity starts, the older PushReceiver's notification, and the once-a-day automatic
 * sign-in.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisJLActivity;
import com.brarevio.lottery.service.GTPushIntentService;
import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lottery.uitl.PreferencesUtils;
import com.brarevio.lotteryman.activities.MessageCenterActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** Push: messages handed to GTPushIntentService (and the older PushReceiver), the cached payload, the client id. */
public class PushJobsTest extends AppTest {

    /**
     * The application context that the code under test also reads, so caches, preferences and
     * package lookups made here are the ones it sees.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pushedMessageOpensItsScreenAndTheClientIdIsBound() {
        // signIn returns the signed-in user's id, which is later expected as the binding's owner.
        String me = MsgUi.signIn(server);
        // These two draw records feed the history screen that the lottery-open push leads to; the
        // end of the test looks for both issues.
        server.put("draw", "{\"type\":\"ssq\",\"n\":\"ssq\",\"cn\":\"双色球\",\"issue\":\"2026140\",\"code\":\"01,05,09,13,22,30#07\",\"date\":\"2026-12-15\"}");
        server.put("draw", "{\"type\":\"ssq\",\"n\":\"ssq\",\"cn\":\"双色球\",\"issue\":\"2026139\",\"code\":\"02,04,11,18,25,33#12\",\"date\":\"2026-12-13\"}");
        MainActivity main = MsgUi.main();

        // the SDK hands in the client id: it is bound on the server as android_<cid>
        Robolectric.buildIntentService(GTPushIntentService.class,
                new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, "cid-42")).create().handleIntent();
        // The binding request arrives asynchronously, so the test polls until the server has
        // recorded at least one.
        waitUntil("binding", () -> !server.get("pushbinding").isEmpty());
        JsonObject bound = server.get("pushbinding").get(0);
        assertEquals("android_cid-42", bound.get("channeltoken").getAsString());
        // The channel is the app's push_client_id integer resource, sent as its decimal string.
        assertEquals(String.valueOf(main.getResources().getInteger(R.integer.push_client_id)), bound.get("channel").getAsString());
        assertEquals(me, bound.get("owner").getAsString());

        // a lottery-open message reaches MainActivity, which opens the draw history of that game
        Intent open = push(main, "{\"action001\":\"lotteryopen\",\"gameCode\":\"ssq\",\"title\":\"开奖\"}", LotteryOpenHistoryActivity.class);
        assertEquals("ssq", open.getStringExtra("gamecode"));
        assertEquals("双色球", open.getStringExtra("gamename"));
        // Once the payload has been acted on, the cached entry is reset to an empty string, so a
        // later start of MainActivity does not replay it.
        assertEquals("", CacheUtil.getPushMsgCache(app, "payload"));
        // The history screen is built from the captured intent, so it loads its draws from the
        // same extras the push produced.
        LotteryOpenHistoryActivity history = Robolectric.buildActivity(LotteryOpenHistoryActivity.class, open).setup().get();
        // The draws load asynchronously; once the newer issue is shown, the older one must already
        // be there too.
        waitUntil("draws", () -> StartJobsTest.texts(history.getWindow().getDecorView()).contains("第2026140期"));
        assertTrue(StartJobsTest.texts(history.getWindow().getDecorView()).contains("第2026139期"));
    }

    @Test
    public void mainActivityOpensACachedPayload() {
        MsgUi.signIn(server);
        // The payload is cached before MainActivity is built, so only MainActivity's start-up
        // reading of the cache can open the message center.
        CacheUtil.setPushMsgCache(app, "payload", "{\"action001\":\"MessageCenter\",\"title\":\"新消息\"}");
        MainActivity main = MsgUi.main();
        Ui.started(main, MessageCenterActivity.class);
        assertEquals("", CacheUtil.getPushMsgCache(app, "payload"));
    }

    @Test
    public void eachActionOpensItsScreen() {
        // main() drains the screens opened at start-up, so each push below sees only its own
        // target. No one is signed in here.
        MainActivity main = main();
        push(main, "{\"action001\":\"feedback\",\"title\":\"客服回复\"}", FeedbackActivity.class);
        // The default of 0 makes an absent extra fail, because the fans screen is expected with
        // type 2.
        assertEquals(2, push(main, "{\"action001\":\"newfans\"}", UserFansAndCouponAndFollowActivity.class).getIntExtra("type", 0));
        // The default of -1 makes an absent extra fail, because type 0 is the value expected.
        assertEquals(0, push(main, "{\"action001\":\"ocmsg\"}", UserPayActivity.class).getIntExtra("type", -1));
        // The browser URL has to carry the memberid from the payload, for example "m7".
        String url = push(main, "{\"action001\":\"focusmsg\",\"memberid\":\"m7\"}", BrowserActivity.class).getStringExtra("url");
        assertTrue(url, url.contains("m7"));
        // The numeric scheduleId 88 must arrive as the string extra "88". isJz true chooses the
        // football analysis on tab 4, and false chooses the other analysis screen on tab 5.
        Intent jz = push(main, "{\"action001\":\"analysis\",\"isJz\":true,\"scheduleId\":88,\"host\":\"曼城\"}", JingjicaiAnalysisActivity.class);
        assertEquals("88", jz.getStringExtra("scheduleId"));
        assertEquals(4, jz.getIntExtra("tabIndex", 0));
        assertEquals(5, push(main, "{\"action001\":\"analysis\",\"isJz\":false}", JingjicaiAnalysisJLActivity.class).getIntExtra("tabIndex", 0));
        // anything else goes to the splash (the alias under the app's package) with the payload
        String payload = "{\"action001\":\"somethingNew\"}";
        hand(payload);
        waitUntil("splash", () -> nextOf(main) != null);
        // nextOf has already stored the started intent in last.
        Intent other = last;
        // Unknown actions target the alias named after the app's package plus ".BlankActivity",
        // and the intent carries the raw payload; the package manager must be able to resolve that
        // alias.
        assertEquals(app.getPackageName() + ".BlankActivity", other.getComponent().getClassName());
        assertEquals(payload, other.getStringExtra("payload"));
        assertTrue(app.getPackageManager().resolveActivity(other, 0) != null);
    }

    @Test
    public void browserOpensOnlyForEveryoneOrTheSavedMemberAndMessageCenterNeedsAToken() {
        MainActivity main = main();
        // Saves "u9" as the member id that browser pushes are compared with.
        PreferencesUtils.putString(app, "id", "u9");
        // A memberId of "0" addresses every user, and the URL is passed on unchanged.
        assertEquals("http://127.0.0.1/a.html", push(main, "{\"action001\":\"browser\",\"memberId\":\"0\",\"url\":\"http://127.0.0.1/a.html\"}", BrowserActivity.class).getStringExtra("url"));
        push(main, "{\"action001\":\"browser\",\"memberId\":\"u9\",\"url\":\"http://127.0.0.1/b.html\"}", BrowserActivity.class);
        // A push for another member, or one with no memberId at all, must start nothing.
        pushNothing(main, "{\"action001\":\"browser\",\"memberId\":\"u8\",\"url\":\"http://127.0.0.1/c.html\"}");
        pushNothing(main, "{\"action001\":\"browser\",\"url\":\"http://127.0.0.1/d.html\"}");
        // no token: a message-center push is dropped; an unknown game's draw too
        pushNothing(main, "{\"action001\":\"MessageCenter\"}");
        pushNothing(main, "{\"action001\":\"lotteryopen\",\"gameCode\":\"nosuchgame\"}");
    }

    @Test
    public void olderPushReceiverPostsANotificationForThePayload() {
        MsgUi.signIn(server);
        PushReceiver receiver = new PushReceiver();
        Bundle extras = new Bundle();
        // Action 10001 carries the payload as UTF-8 JSON bytes. The notification is looked up
        // under id 3, the payload's type field, and its text is the payload's content.
        extras.putInt("action", 10001);
        extras.putByteArray("payload", "{\"action001\":\"MessageCenter\",\"title\":\"消息\",\"content\":\"您有一条新消息\",\"type\":3}".getBytes(StandardCharsets.UTF_8));
        receiver.onReceive(app, new Intent().putExtras(extras));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(3);
        assertEquals("您有一条新消息", shadowOf(n).getContentText().toString());
        // Tapping the notification is expected to open MessageCenterActivity.
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MessageCenterActivity.class.getName(), target.getComponent().getClassName());

        Bundle cid = new Bundle();
        // Action 10002 is the receiver's client-id message.
        cid.putInt("action", 10002);
        cid.putString("clientid", "cid-7");
        // the receiver binds the id the SDK holds (set here through the push service)
        Robolectric.buildIntentService(GTPushIntentService.class,
                new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, "cid-7")).create().handleIntent();
        // This is the service's own binding; it has to land before the server is cleared.
        waitUntil("first binding", () -> !server.get("pushbinding").isEmpty());
        // Clearing the recorded requests means the binding awaited next can only come from the
        // receiver.
        server.clear();
        receiver.onReceive(app, new Intent().putExtras(cid));
        waitUntil("binding", () -> !server.get("pushbinding").isEmpty());
        assertEquals("android_cid-7", server.get("pushbinding").get(0).get("channeltoken").getAsString());
    }

    @Test
    public void aTransmissionSignsInWithTheSavedLoginAtMostOnceADay() throws Exception {
        // server.put returns the id of the created user, later compared with the signed-in model.
        String id = server.put("user", "{\"mobile\":\"13900000014\",\"password\":\"pw1414\",\"nickname\":\"老彩民\"}");
        MainActivity main = main();
        // saved as "save password" leaves it
        PasswordHelp.savePassword(app, "13900000014", "pw1414", "", "", "", "");
        // Automatic login is enabled, and the last automatic login time is reset to 0, so the
        // first transmission falls outside the one-day window.
        PreferencesUtils.putBoolean(app, AuthManager.AUTO_LOGIN, true);
        LotteryManApplication.lastTimeAutoLogin = 0;
        // An unknown game code opens no screen, which leaves the sign-in as the only effect of the
        // transmission.
        String quiet = "{\"action001\":\"lotteryopen\",\"gameCode\":\"nosuchgame\"}";
        hand(quiet);
        waitUntil("signed in", () -> !LotteryManApplication.token.isEmpty());
        assertEquals(id, LotteryManApplication.userModel.id);
        // Lets the server finish storing the new session before its token is read.
        settle();
        String session = server.get("user").get(0).get("token").getAsString();
        // A second transmission straight after the first falls inside the day, so the stored
        // session token must stay the same.
        hand(quiet);
        settle();
        // no second sign-in within the day: the server issued no new session
        assertEquals(session, server.get("user").get(0).get("token").getAsString());
    }

    /**
     * Sleeps half a second for background work, then runs whatever that work has posted to the
     * main looper.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The intent found by the latest nextOf call, or null when both queues were empty.
     */
    private Intent last;

    /** Hands a transmission to the push service; MainActivity's receiver deals with the cached payload. */
    private void hand(String payload) {
        // Each call builds a fresh service instance and handles the intent synchronously; the
        // payload travels as UTF-8 bytes.
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(payload.getBytes(StandardCharsets.UTF_8));
        Robolectric.buildIntentService(GTPushIntentService.class,
                new Intent().putExtra(GTIntentService.EXTRA_MESSAGE, msg)).create().handleIntent();
    }

    /**
     * Fails if nothing starts within waitUntil's limit, or if the started intent is for a
     * different class.
     */
    private Intent push(MainActivity main, String payload, Class<? extends Activity> screen) {
        hand(payload);
        waitUntil(screen.getSimpleName(), () -> nextOf(main) != null);
        assertEquals(screen.getName(), last.getComponent().getClassName());
        return last;
    }

    private void pushNothing(MainActivity main, String payload) {
        hand(payload);
        // There is no waiting here: only work already queued on the main looper can start a screen
        // before the null check runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(payload, nextOf(main));
    }

    /**
     * MainActivity's queue is checked first, then the application's. Each poll removes the intent
     * it returns, so repeated calls walk through later starts.
     */
    private Intent nextOf(MainActivity main) {
        last = shadowOf(main).getNextStartedActivity();
        if (last == null) last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return last;
    }

    /** MainActivity with the screens its start opens (the register offer) already taken. */
    private MainActivity main() {
        MainActivity main = MsgUi.main();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Keeps polling until both queues are empty, discarding every start-up screen.
        while (nextOf(main) != null) { }
        return main;
    }
}
