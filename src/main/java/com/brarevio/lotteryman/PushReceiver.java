/*
 * Receives push broadcasts and turns a JSON payload into a system notification; tapping it opens a
 * screen chosen by the message's action001 field. The receiver also answers a client-id broadcast
 * by rebinding push. onReceive dispatches on the bundle's integer "action". The payload branch
 * hands the decoded string to dealWithPayload, which parses it into a PushModel with Gson and
 * builds a target Intent for each action. sendNotify then wraps that intent in a PendingIntent and
 * posts it. The payload branch also re-runs auto-login when more than a day has passed since
 * LotteryManApplication.lastTimeAutoLogin.
 */
package com.brarevio.lotteryman;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisJLActivity;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.PushModel;
import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.activities.MessageCenterActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BlankActivity;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

@Deprecated
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Reported before the null check, so even empty broadcasts reach analytics.
        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        // getInt returns 0 when the key is absent, which matches no case, so such broadcasts do
        // nothing.
        int action = bundle.getInt("action");

        switch (action) {
            case 10001:// 获取透传数据
            {
                Common.Log("onReceive() GET_MSG_DATA");
                // 获取透传（payload）数据
                byte[] payload = bundle.getByteArray("payload");
                if (payload == null) {
                    return;
                }
                // Decoded with the platform default charset.
                dealWithPayload(context, new String(payload));
                long currentTime = System.currentTimeMillis();
                // 距上次自动登录超过一天则重新自动登录
                if (currentTime - LotteryManApplication.lastTimeAutoLogin > 86400000) {
                    AuthManager.autoLogin(context, false);
                    LotteryManApplication.lastTimeAutoLogin = currentTime;
                }
            } break;
            case 10002:// 获取ClientID(CID)
            {
                // The client id is read but not kept; PushBinding is called instead.
                bundle.getString("clientid");
                Common.PushBinding(context);
            } break;
        }
    }

    public void dealWithPayload(Context context, String payload) {

        if (payload == null) {
            return;
        }

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        try {

            // Non-JSON input, an empty payload (Gson returns null) or a missing action001 all
            // throw inside this try, so no notification is posted.
            PushModel pushModel = gson.fromJson(payload, PushModel.class);

            // Actions are matched case-sensitively against fixed strings, so "messagecenter" would
            // fall through to the final branch.
            if (pushModel.action001.equals("feedback")) {
                Bundle b = new Bundle();
                b.putString("title", "" + pushModel.title);
                b.putString("content", "" + pushModel.content);
                // Besides the notification, feedback is broadcast so an open feedback screen can
                // show it; the "" + prefix turns a null title into "null".
                Common.sendBroadcast(context, "actionpushinfofeedback", b);

                Intent intent = new Intent();
                intent.setClass(context, FeedbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The notification id is type + msgType, so two pushes with the same sum replace
                // each other.
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                        intent);
            } else if (pushModel.action001.equals("newfans")) {
                // 我的-->我的粉丝
                Intent intent = new Intent();
                intent.setClass(context, UserFansAndCouponAndFollowActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                // Extras for the fans screen: type 2 and a count of 0.
                bundle.putInt("type", 2);
                bundle.putInt("count", 0);
                intent.putExtras(bundle);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                        intent);
            } else if (pushModel.action001.equals("ocmsg")) {
                Intent intent = new Intent();
                intent.setClass(context, UserPayActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                        intent);
            } else if (pushModel.action001.equals("focusmsg")) {

                Intent intent = new Intent();
                intent.setClass(context, BrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The browser URL is built from the member id.
                String url = Common.getMasterRecordUrl(pushModel.memberid, null);
                intent.putExtra("url", url);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                        intent);

            } else if (pushModel.action001.equals("analysis")) {
                // 跳分析页
                Bundle b = new Bundle();
                b.putString("scheduleId", "" + pushModel.scheduleId);
                b.putString("title", "赛事分析");

                JcListItemNewModel itemModel = new JcListItemNewModel();
                itemModel.host = pushModel.host;
                itemModel.guest = pushModel.guest;
                b.putSerializable("gameModel", itemModel);

                Intent intent = new Intent();
                // isJz picks between the two analysis activities, each opened on its own tab (4 or
                // 5); the game model carries only the host and guest names.
                if (pushModel.isJz) {
                    intent = new Intent(context, JingjicaiAnalysisActivity.class);
                    b.putInt("tabIndex", 4);
                    intent.putExtras(b);
                } else {
                    intent = new Intent(context, JingjicaiAnalysisJLActivity.class);
                    b.putInt("tabIndex", 5);
                    intent.putExtras(b);
                }

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                        intent);

            } else if (pushModel.action001.equals("browser")) {
                // 点击进入H5界面

                Intent intent = new Intent();
                intent.setClass(context, BrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle b = new Bundle();
                b.putString("url", pushModel.url);
                intent.putExtras(b);

                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                        intent);
            } else if (pushModel.action001.equals("lotteryopen")) {
                // 开奖通知 点击进入 开奖内页
                GameModel gameModel = LotteryManApplication.gameMap.get(pushModel.gameCode);
                // If gameCode is not in gameMap, no notification is shown.
                if (gameModel != null) {
                    Intent it = new Intent(context, LotteryOpenHistoryActivity.class);
                    Bundle b = new Bundle();
                    b.putString("gamecode", gameModel.gameCode);
                    b.putString("gamename", gameModel.gameName);
                    it.putExtras(b);
                    sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                            it);
                }
            } else if (pushModel.action001.equals("MessageCenter")) {
                // 跳转到消息中心 用户未登录时不发通知
                if (StrUtil.isBlank(LotteryManApplication.token)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, MessageCenterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                        intent);
            } else {
                // Any other action caches the raw payload and passes it to BlankActivity as a
                // launcher intent; the component class name is the app package name joined to
                // BlankActivity's simple name.
                CacheUtil.setPushMsgCache(context, "payload", payload);
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(new ComponentName(context.getPackageName(),
                        context.getPackageName() + "." + BlankActivity.class.getSimpleName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                Bundle b = new Bundle();
                b.putString("payload", payload);
                intent.putExtras(b);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content,
                        intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendNotify(Context context, int notificationId, String title, String content, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Intent[] intents;
        // If no activity has been created yet, MainActivity is placed under the target so that
        // Back from it lands on the main screen.
        if (((LotteryManApplication) LotteryManApplication.context).isActivityCreated()) {
            intents = new Intent[] { intent };
        } else {
            // 应用未启动时先打开主界面
            Intent intent0 = new Intent(context, MainActivity.class);
            intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intents = new Intent[] { intent0, intent };
        }

        // The notification id doubles as the request code, so with FLAG_UPDATE_CURRENT a later
        // push with the same id replaces the earlier intent's extras; FLAG_IMMUTABLE is required
        // by newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, notificationId, intents,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Auto-cancel removes the notification when tapped; the pattern waits 1000 ms, then
        // vibrates for 1000 ms.
        Notification notification = new Notification.Builder(context).setAutoCancel(true).setContentTitle(title)
                .setContentText(content).setContentIntent(pendingIntent)
                .setSmallIcon(Common.getPushIconDrawable()).setWhen(System.currentTimeMillis())
                .setVibrate(new long[] { 1000, 1000 }).getNotification();

        notificationManager.notify(notificationId, notification);
        // Reported to analytics after the notification is posted.
        PushAutoTrackHelper.onNotify(notificationManager,notificationId, notification);
    }
}
