/*
 * Exercises the message center, its announcements tab, the customer-service chat and the
 * post-messages screen under Robolectric, against the server inherited from AppTest. Each test
 * signs a user in through MsgUi, seeds server collections such as messagecenter, announcement,
 * feedback and message with JSON rows, builds an activity, then polls with waitUntil until the
 * rendered text appears. StartJobsTest.texts flattens a view tree into one string, and the
 * assertions rely on its parts being separated by " | ". Paging is driven by scrolling a
 * RecyclerView to its last adapter item so that its load-more footer asks for the next page.
 */
package com.brarevio.lotteryman;

import static com.brarevio.lotteryman.StartJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import com.brarevio.lottery.service.GTPushIntentService;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.activities.LotteryResultActivity;
import com.brarevio.lotteryman.activities.MessageCenterActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.brarevio.standin.StandInServer;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTNotificationMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The message center (messages and announcements, the red dot cleared) and customer service. */
public class MessageJobsTest extends AppTest {

    @Test
    public void messageCenterListsMessagesAndAnnouncementsAndClearsTheDot() {
        // signIn returns the member id, which the seeded rows use as owner so that they are
        // addressed to this user.
        String me = MsgUi.signIn(server);
        // two messages to this user (the new ones), then one to everybody
        server.put("messagecenter", "{\"owner\":\"" + me + "\",\"title\":\"中奖通知\",\"message\":\"您的方案已红\",\"type\":1,\"time\":\"2026-12-01 10:00\",\"url\":\"http://x/?action001=lotterymanLotteryopen\"}");
        server.put("messagecenter", "{\"owner\":\"" + me + "\",\"title\":\"提现通知\",\"message\":\"提现已到账\",\"type\":1,\"time\":\"2026-12-01 09:30\",\"url\":\"\"}");
        // With no owner this message is for everybody; the test expects it under the 以前 header,
        // apart from the two owned ones.
        server.put("messagecenter", "{\"title\":\"关注提醒\",\"message\":\"老张发布了新方案\",\"type\":1,\"time\":\"2026-11-30 09:00\",\"url\":\"\"}");
        server.put("announcement", "{\"Id\":5,\"Title\":\"系统维护\",\"Content\":\"今晚维护\",\"Url\":\"http://x/?action001=feedback\",\"CreateTime\":\"2026-12-02\"}");
        // i runs from 2 to 11, adding ten announcements with Id 6 to 15, so there are eleven in
        // all; the first load shows ten and the eleventh needs the footer's second page.
        for (int i = 2; i <= 11; i++)
            server.put("announcement", "{\"Id\":" + (i + 4) + ",\"Title\":\"公告" + i + "号\",\"Content\":\"内容\",\"Url\":\"\",\"CreateTime\":\"2026-12-01\"}");
        // Built only after seeding, so the first requests already see the rows.
        MainActivity main = MsgUi.main();

        // a push notification arrives: the red dot on the user-center tab
        GTNotificationMessage note = new GTNotificationMessage();
        note.setContent("您有新消息");
        // Runs the push service directly with a notification-message extra, the path an incoming
        // push takes, and this is what should raise the badge.
        Robolectric.buildIntentService(GTPushIntentService.class, new Intent()
                .putExtra(GTIntentService.EXTRA_MESSAGE, note)).create().handleIntent();
        // Polls because the badge is set after the service returns, not within handleIntent.
        waitUntil("red dot", () -> badge(main).getVisibility() == View.VISIBLE);

        // rb_3 is the user-center tab; its fragment's view is then found by the fragment's name.
        main.findViewById(R.id.rb_3).performClick();
        View uc = MatchScreens.fragmentView(main, "UserCenterFragment");
        waitUntil("user center menu", () -> StartJobsTest.texts(uc).contains("消息中心"));
        View item = MatchScreens.row(uc, "消息中心");
        // The count of 2 matches the two messages owned by this user; the message for everybody is
        // not counted.
        assertEquals("2", ((TextView) item.findViewById(R.id.countTv)).getText().toString());
        item.performClick();
        // The count hides at once on the tap, before the message center has loaded anything.
        assertEquals(View.GONE, item.findViewById(R.id.countTv).getVisibility());
        MessageCenterActivity center = Ui.open(main, MessageCenterActivity.class);
        View root = center.getWindow().getDecorView();
        // Opening the center empties the newPushMessage push cache, which the badge depends on.
        assertEquals("", CacheUtil.getPushMsgCache(RuntimeEnvironment.getApplication(), "newPushMessage"));
        waitUntil("messages", () -> StartJobsTest.texts(root).contains("关注提醒"));
        String shown = StartJobsTest.texts(root);
        // The owned messages sit under 最新 in the order they were put, the broadcast one under 以前;
        // each .* skips the time and other texts between them.
        assertTrue(shown, shown.matches(".*最新 \\| 中奖通知 .*您的方案已红 \\| 提现通知 .*提现已到账 \\| 以前 \\| 关注提醒 .*"));
        assertEquals(View.GONE, badge(main).getVisibility());

        // a tap follows the message's URL through the router
        MatchScreens.row(root, "中奖通知").performClick();
        // The URL's action001=lotterymanLotteryopen parameter routes the tap to
        // LotteryResultActivity.
        assertEquals(LotteryResultActivity.class.getName(), Ui.started(center, LotteryResultActivity.class).getComponent().getClassName());

        // rb_right switches the same list to announcements.
        center.findViewById(R.id.rb_right).performClick();
        waitUntil("announcements", () -> StartJobsTest.texts(root).contains("系统维护"));
        assertTrue(StartJobsTest.texts(root).contains("今晚维护"));
        MatchScreens.row(root, "系统维护").performClick();
        // The announcement's action001=feedback URL routes the tap to FeedbackActivity.
        Ui.started(center, FeedbackActivity.class);
        // the footer, scrolled into view, loads the eleventh
        RecyclerView list = MatchScreens.visible(root, RecyclerView.class);
        RecyclerArrayAdapter<?> rows = (RecyclerArrayAdapter<?>) list.getAdapter();
        // Scrolling to the last adapter item binds the footer, which loads page 2 and takes the
        // row count from 10 to 11.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("second page", () -> rows.getCount() == 11);
        // A second scroll brings the appended row itself into view so that its text is rendered.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("eleventh announcement", () -> StartJobsTest.texts(root).contains("公告11号"));
    }

    @Test
    public void customerServiceShowsTheConversationAndSendsAMessage() {
        String me = MsgUi.signIn(server);
        // One staff entry in this member's conversation; the chat must show both its cn name and
        // its content.
        server.put("feedback", "{\"memberid\":\"" + me + "\",\"master\":false,\"cn\":\"客服小美\",\"ico\":\"staff1\",\"ct\":\"10:00\",\"info\":{\"title\":\"\",\"content\":\"您好，请问有什么可以帮您？\"}}");
        MainActivity main = MsgUi.main();
        main.findViewById(R.id.rb_3).performClick();
        View uc = MatchScreens.fragmentView(main, "UserCenterFragment");
        waitUntil("user center menu", () -> StartJobsTest.texts(uc).contains("在线客服"));
        MatchScreens.row(uc, "在线客服").performClick();
        FeedbackActivity chat = Ui.open(main, FeedbackActivity.class);
        View root = chat.getWindow().getDecorView();
        waitUntil("conversation", () -> StartJobsTest.texts(root).contains("您好，请问有什么可以帮您？"));
        assertTrue(StartJobsTest.texts(root).contains("客服小美"));

        chat.findViewById(R.id.sendBtn).performClick();
        // An empty box is refused with the base_feedback_empty toast and nothing is sent.
        assertEquals(chat.getString(R.string.base_feedback_empty), ShadowToast.getTextOfLatestToast());
        // The server still holds only the seeded entry, proving the empty send made no request.
        assertEquals(1, server.get("feedback").size());
        ((EditText) chat.findViewById(R.id.contentEt)).setText("提现什么时候到账");
        chat.findViewById(R.id.sendBtn).performClick();
        // Two rows mean the message was stored and the list reloaded from the server.
        waitUntil("sent and reloaded", () -> ((ListView) chat.findViewById(R.id.listView)).getCount() == 2);
        waitUntil("own message", () -> StartJobsTest.texts(root).contains("提现什么时候到账"));
        // The input box is cleared after a successful send.
        assertEquals("", ((EditText) chat.findViewById(R.id.contentEt)).getText().toString());
    }

    @Test
    public void messageCenterPagesOnWithoutHeadersAndShowsAnEmptyTab() {
        MsgUi.signIn(server);
        // Twelve messages with no owner and no type: ten fit page 1 and two fall on page 2.
        for (int i = 1; i <= 12; i++)
            server.put("messagecenter", "{\"title\":\"消息" + i + "\",\"message\":\"内容\",\"time\":\"2026-12-01\",\"url\":\"\"}");
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class)).setup().get();
        View root = center.getWindow().getDecorView();
        waitUntil("first page", () -> StartJobsTest.texts(root).contains("消息1 "));
        // no new ones (count 0): the list opens with the 以前 header and no 最新
        assertTrue(StartJobsTest.texts(root), StartJobsTest.texts(root).startsWith(" | 消息 | 公告 | 以前 | 消息1 "));
        // the footer, scrolled into view, asks for page 2, which is appended without headers
        RecyclerView list = MatchScreens.visible(root, RecyclerView.class);
        RecyclerArrayAdapter<?> rows = (RecyclerArrayAdapter<?>) list.getAdapter();
        // 11 is the 以前 header plus the ten messages of page 1.
        assertEquals(11, rows.getCount());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // 13 adds the two remaining messages, with no second header.
        waitUntil("second page", () -> rows.getCount() == 13);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("last row", () -> StartJobsTest.texts(root).contains("消息12 "));
        // page 2 was the last: the footer says so
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // A third scroll reaches the footer after the last page, and it now shows 没有更多了 in place
        // of loading.
        waitUntil("no more", () -> StartJobsTest.texts(root).contains("没有更多了"));

        center.findViewById(R.id.rb_right).performClick();
        // No announcements were seeded, so the tab shows the layouts_no_data text.
        waitUntil("no announcements", () -> StartJobsTest.texts(root).contains(center.getString(R.string.layouts_no_data)));
    }

    /** 9.2's "ocmsg": the messages on the user's posts, one a reply that is only a mention. */
    @Test
    public void postMessagesShowAReplyThatIsOnlyAMention() {
        String me = MsgUi.signIn(server);
        server.put("message", "{\"owner\":\"" + me + "\",\"type\":0,\"NickName\":\"老张\",\"Time\":\"2026-12-01T10:00:00\","
                + "\"title\":\"双色球分析\",\"Content\":\"ssq\",\"Comment\":\"@彩友\"}");
        // UserPayActivity with type 0 lists messages on the user's posts; the seeded Comment is
        // only a mention of the nickname signIn gives this user.
        UserPayActivity msgs = Robolectric.buildActivity(UserPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserPayActivity.class).putExtra("type", 0)).setup().get();
        waitUntil("message", () -> StartJobsTest.texts(msgs.getWindow().getDecorView()).contains("@彩友"));
    }

    /** MainActivity's red dot: the view BadgeView places beside the user-center tab. */
    private static View badge(MainActivity main) {
        // The badge is taken as the second child of badge_view3's parent, so this depends on that
        // parent's child order.
        return ((ViewGroup) main.findViewById(R.id.badge_view3).getParent()).getChildAt(1);
    }
}

/** Small helpers of the message, push and settings job tests. */
final class MsgUi {
    /**
     * Static helpers only; no instances.
     */
    private MsgUi() {}

    /** Signs a new user in as the app holds a session (token and the passport's ids). */
    static String signIn(StandInServer server) {
        // Fixed account; the returned id is what callers put as owner or memberid in seeded JSON.
        return MatchScreens.signIn(server, "{\"mobile\":\"13900000013\",\"password\":\"pw1313\",\"nickname\":\"彩友\"}");
    }

    /** MainActivity as the splash leaves it (channel set, config {isSimple:false}). */
    static MainActivity main() {
        // Both static fields must be set before setup; isSimple false gives the full tab bar with
        // rb_3, where NewsJobsTest sets it true for the reduced one.
        LotteryManApplication.channelId = Common.getChannelID(RuntimeEnvironment.getApplication());
        LotteryManApplication.isSimple = false;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
