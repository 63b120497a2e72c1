package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevio.lottery.service.GTPushIntentService;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lotteryman.activities.LotteryResultActivity;
import com.brarevio.lotteryman.activities.MessageCenterActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTNotificationMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 9.1 the message center (messages and announcements, the red dot cleared) and 9.4 customer service. */
public class MessageJobsTest extends AppTest {

    @Test
    public void messageCenterListsMessagesAndAnnouncementsAndClearsTheDot() {
        String me = Screens.signIn(server);
        server.put("message", "{\"owner\":\"" + me + "\",\"title\":\"未读一\"}");
        server.put("message", "{\"owner\":\"" + me + "\",\"title\":\"未读二\"}");
        server.put("MessageList", "{\"count\":1}");
        server.put("messagecenter", "{\"title\":\"中奖通知\",\"message\":\"您的方案已红\",\"type\":1,\"time\":\"2026-12-01 10:00\",\"url\":\"http://x/?action001=lotterymanLotteryopen\"}");
        server.put("messagecenter", "{\"title\":\"关注提醒\",\"message\":\"老张发布了新方案\",\"type\":1,\"time\":\"2026-11-30 09:00\",\"url\":\"\"}");
        server.put("announcement", "{\"Id\":5,\"Title\":\"系统维护\",\"Content\":\"今晚维护\",\"Url\":\"http://x/?action001=feedback\",\"CreateTime\":\"2026-12-02\"}");
        LotteryManApplication.isSimple = false; // as the splash leaves it after the config {isSimple:false}
        MainActivity main = Ui.main();

        // a push notification arrives: the red dot on the user-center tab
        GTNotificationMessage note = new GTNotificationMessage();
        note.setContent("您有新消息");
        Robolectric.buildIntentService(GTPushIntentService.class, new Intent()
                .putExtra(GTIntentService.EXTRA_MESSAGE, note)).create().handleIntent();
        waitUntil("red dot", () -> badge(main).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.rb_3).performClick();
        View uc = Screens.fragmentView(main, "UserCenterFragment");
        waitUntil("user center menu", () -> Screens.texts(uc).contains("消息中心"));
        View item = Screens.withText(uc, "消息中心");
        while (!(item.getParent() instanceof android.widget.AbsListView)) item = (View) item.getParent();
        assertEquals("2", ((TextView) item.findViewById(R.id.countTv)).getText().toString());
        item.performClick();
        assertEquals(View.GONE, item.findViewById(R.id.countTv).getVisibility());
        MessageCenterActivity center = Ui.open(main, MessageCenterActivity.class);
        View root = center.getWindow().getDecorView();
        assertEquals("", CacheUtil.getPushMsgCache(RuntimeEnvironment.getApplication(), "newPushMessage"));
        waitUntil("messages", () -> Screens.texts(root).contains("关注提醒"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.matches(".*最新 \\| 中奖通知 .*您的方案已红 \\| 以前 \\| 关注提醒 .*"));
        assertEquals(View.GONE, badge(main).getVisibility());

        // a tap follows the message's URL through the router
        Screens.row(root, "中奖通知").performClick();
        assertEquals(LotteryResultActivity.class.getName(), Ui.started(center, LotteryResultActivity.class).getComponent().getClassName());

        center.findViewById(R.id.rb_right).performClick();
        waitUntil("announcements", () -> Screens.texts(root).contains("系统维护"));
        assertTrue(Screens.texts(root).contains("今晚维护"));
        Screens.row(root, "系统维护").performClick();
        Ui.started(center, FeedbackActivity.class);
    }

    /** MainActivity's red dot: the view BadgeView places beside the user-center tab. */
    private static View badge(MainActivity main) {
        return ((ViewGroup) main.findViewById(R.id.badge_view3).getParent()).getChildAt(1);
    }
}
