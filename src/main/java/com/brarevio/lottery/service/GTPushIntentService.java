/*
 * Receives callbacks from the Getui push SDK and turns push content into cached state, broadcasts
 * and opened screens. A transmitted message is decoded, cached under "payload" and announced with
 * a broadcast. It also triggers an auto-login, limited to once per 24 hours through
 * LotteryManApplication.lastTimeAutoLogin. An arriving notification caches its content under
 * "newPushMessage" and sends its own broadcast. The static dealWithPayload parses payload JSON
 * into PushModel and picks a target screen by its action001 value. It hands the intent to
 * sendNotify, which starts the activity and clears the cached "payload". The client-id callback
 * runs Common.PushBinding, and the other callbacks only log or track.
 */
package com.brarevio.lottery.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisActivity;
import com.brarevio.lottery.jcanalysis.JingjicaiAnalysisJLActivity;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.PushModel;
import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.LogUtil;
import com.brarevio.lottery.uitl.PreferencesUtils;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.FeedbackActivity;
import com.brarevio.lotteryman.LotteryOpenHistoryActivity;
import com.brarevio.lotteryman.UserFansAndCouponAndFollowActivity;
import com.brarevio.lotteryman.UserPayActivity;
import com.brarevio.lotteryman.activities.MessageCenterActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BlankActivity;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 继承 GTIntentService 接收来自个推的消息
 */
public class GTPushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtil.e("GTIntentService onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // Reports the receipt to the analytics SDK before the null check, so a message without a
        // payload is still tracked.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(gtTransmitMessage);
        byte[] payload = gtTransmitMessage.getPayload();
        if (payload == null) return;
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String data = new String(payload);

        LogUtil.e("GTIntentService onReceiveMessageData -> " + data);
        // The cache is written before the broadcast, so a receiver of actionpushinfofromgetui that
        // reads the "payload" entry finds this message.
        CacheUtil.setPushMsgCache(context, "payload", data);
        Common.sendBroadcast(context, "actionpushinfofromgetui");

        // 每天自动登录一次
        long now = System.currentTimeMillis();
        // Equals 86,400,000 ms, which fits in int before being widened to long. Example: a last
        // auto-login 23 hours ago gives a smaller difference, so nothing runs; one 25 hours ago
        // logs in and sets the timestamp to now.
        long twentyFourHourInMills = 1000 * 60 * 60 * 24;
        if (now - LotteryManApplication.lastTimeAutoLogin > twentyFourHourInMills) {
            AuthManager.autoLogin(context, false);
            LotteryManApplication.lastTimeAutoLogin = now;
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtil.e("GTIntentService onReceiveClientId -> clientid = " + clientid);
        // Binding runs each time the SDK reports a client id.
        Common.PushBinding(context);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        LogUtil.e("GTIntentService onReceiveOnlineState -> " + b);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LogUtil.e("GTIntentService onReceiveCommandResult -> " + gtCmdMessage.getAction());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        String appid = gtNotificationMessage.getAppid();
        String taskid = gtNotificationMessage.getTaskId();
        String messageid = gtNotificationMessage.getMessageId();
        String pkg = gtNotificationMessage.getPkgName();
        String cid = gtNotificationMessage.getClientId();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();
        LogUtil.e("GTIntentService onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
        // Only the content text is cached, under a key separate from the transmit payload, so an
        // arriving notification leaves "payload" untouched.
        CacheUtil.setPushMsgCache(context, "newPushMessage", content);
        Common.sendBroadcast(context, "action_push_info_arrived");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // Click handling only tracks and logs; it does not call dealWithPayload.
        PushAutoTrackHelper.onGeTuiNotificationClicked(gtNotificationMessage);
        String appid = gtNotificationMessage.getAppid();
        String taskid = gtNotificationMessage.getTaskId();
        String messageid = gtNotificationMessage.getMessageId();
        String pkg = gtNotificationMessage.getPkgName();
        String cid = gtNotificationMessage.getClientId();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();
        LogUtil.e("GTIntentService onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
    }

    public static void dealWithPayload(Context context, String content) {
        // A null content is ignored. A parse error or a payload without action001 throws, and the
        // catch at the end prints it, so no screen opens and nothing reaches the caller.
        if (content == null) return;
        try {
            final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            final PushModel pushModel = gson.fromJson(content, PushModel.class);
            if (pushModel.action001.equals("feedback")) {
                Bundle bd = new Bundle();
                // Concatenating with an empty string turns a null title or content into the text
                // "null" instead of a null extra.
                bd.putString("title", "" + pushModel.title);
                bd.putString("content", "" + pushModel.content);
                // The broadcast goes out before FeedbackActivity is started.
                Common.sendBroadcast(context, "actionpushinfofeedback", bd);

                Intent intent = new Intent();
                intent.setClass(context, FeedbackActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that is
                // not an activity, such as a service.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
            } else if (pushModel.action001.equals("newfans")) {
                Intent intent = new Intent();
                intent.setClass(context, UserFansAndCouponAndFollowActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bd = new Bundle();
                bd.putInt("type", 2);
                bd.putInt("count", 0);
                intent.putExtras(bd);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
            } else if (pushModel.action001.equals("ocmsg")) {
                Intent intent = new Intent();
                intent.setClass(context, UserPayActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bd = new Bundle();
                bd.putInt("type", 0);
                intent.putExtras(bd);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
            } else if (pushModel.action001.equals("focusmsg")) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The URL is built from memberid, a different field from the memberId that the
                // browser branch checks.
                intent.putExtra("url", Common.getMasterRecordUrl(pushModel.memberid, null));
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
            } else if (pushModel.action001.equals("analysis")) {
                Bundle bd = new Bundle();
                bd.putString("scheduleId", "" + pushModel.scheduleId);
                bd.putString("title", "赛事分析");
                // Only host and guest are filled in, so the analysis screen receives this partial
                // model as "gameModel" together with scheduleId.
                JcListItemNewModel gameData = new JcListItemNewModel();
                gameData.host = pushModel.host;
                gameData.guest = pushModel.guest;
                bd.putSerializable("gameModel", gameData);

                Intent intent = new Intent();
                // isJz picks both the screen and its starting tab: JingjicaiAnalysisActivity with
                // tabIndex 4, otherwise JingjicaiAnalysisJLActivity with tabIndex 5.
                if (pushModel.isJz) {
                    intent = new Intent(context, JingjicaiAnalysisActivity.class);
                    bd.putInt("tabIndex", 4);
                    intent.putExtras(bd);
                } else {
                    intent = new Intent(context, JingjicaiAnalysisJLActivity.class);
                    bd.putInt("tabIndex", 5);
                    intent.putExtras(bd);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
            } else if (pushModel.action001.equals("browser")) {
                // Reads the stored user id from preferences, defaulting to an empty string when
                // none is saved.
                final String id = PreferencesUtils.getString(LotteryManApplication.context, "id", "");
                Log.e("GTIntentService", "id: " + id);
                Log.e("GTIntentService", "memberId: " + pushModel.memberId);
                // The page opens only when memberId is "0" or equal to the stored id. For any
                // other member nothing launches, and because sendNotify is skipped the cached
                // "payload" stays.
                if ("0".equals(pushModel.memberId) || id.equals(pushModel.memberId)) {
                    Intent intent = new Intent();
                    intent.setClass(context, BrowserActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bd = new Bundle();
                    bd.putString("url", pushModel.url);
                    intent.putExtras(bd);
                    sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
                }
            } else if (pushModel.action001.equals("lotteryopen")) {
                // An unknown game code is skipped silently; a known one supplies the code and
                // display name for the history screen.
                GameModel gameModel = LotteryManApplication.gameMap.get(pushModel.gameCode);
                if (gameModel != null) {
                    Intent intent = new Intent(context, LotteryOpenHistoryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("gamecode", gameModel.gameCode);
                    bundle.putString("gamename", gameModel.gameName);
                    intent.putExtras(bundle);
                    sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
                }
            } else if (pushModel.action001.equals("MessageCenter")) {
                // Returns without opening anything when LotteryManApplication.token is blank.
                if (StrUtil.isBlank(LotteryManApplication.token)) return;
                Intent intent = new Intent();
                intent.setClass(context, MessageCenterActivity.class);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
            } else {
                // Any unmatched action falls back to BlankActivity with the raw JSON as the
                // "payload" extra. The same text is cached under "payload", and sendNotify removes
                // that entry right after starting the activity.
                CacheUtil.setPushMsgCache(context, "payload", content);
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                ComponentName cn = new ComponentName(context.getPackageName(), context.getPackageName() + "." + BlankActivity.class.getSimpleName());
                intent.setComponent(cn);

                // NEW_TASK together with RESET_TASK_IF_NEEDED starts the launcher-category intent
                // in a task of its own, resetting that task when it is brought to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Bundle bd = new Bundle();
                bd.putString("payload", content);
                intent.putExtras(bd);
                sendNotify(context, pushModel.type + pushModel.msgType, pushModel.title, pushModel.content, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the target screen through Common.toActivity and then deletes the "payload" cache
     * entry, so every branch that reaches here clears it.
     */
    private static void sendNotify(Context context, int id, String title, String content, Intent intent) {
        Common.toActivity(context, intent);
        CacheUtil.removePushMsgCache(context, "payload");
    }
}
