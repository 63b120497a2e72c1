// Stand-in for the GeTui push SDK's GTIntentService: an IntentService that hands each message it is given
// (see the EXTRA_ keys) to the subclass's callbacks.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;

public abstract class GTIntentService extends IntentService {
    /** Serializable message: GTTransmitMessage, GTCmdMessage or GTNotificationMessage. */
    public static final String EXTRA_MESSAGE = "gt.message";
    /** With a GTNotificationMessage: true when the notification was tapped, false when it arrived. */
    public static final String EXTRA_CLICKED = "gt.clicked";
    public static final String EXTRA_CLIENT_ID = "gt.clientId";
    public static final String EXTRA_ONLINE = "gt.online";
    public static final String EXTRA_PID = "gt.pid";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        Context context = getApplicationContext();
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof GTTransmitMessage) {
            onReceiveMessageData(context, (GTTransmitMessage) message);
        } else if (message instanceof GTCmdMessage) {
            onReceiveCommandResult(context, (GTCmdMessage) message);
        } else if (message instanceof GTNotificationMessage) {
            if (intent.getBooleanExtra(EXTRA_CLICKED, false)) {
                onNotificationMessageClicked(context, (GTNotificationMessage) message);
            } else {
                onNotificationMessageArrived(context, (GTNotificationMessage) message);
            }
        } else if (intent.hasExtra(EXTRA_CLIENT_ID)) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            // The id is stored before the callback, so the callback can already read it from
            // PushManager.getClientid. In this stub that is the only source of the id, where the
            // real SDK gets it from its push server.
            PushManager.getInstance().setClientId(clientId);
            onReceiveClientId(context, clientId);
        } else if (intent.hasExtra(EXTRA_ONLINE)) {
            onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_ONLINE, false));
        } else if (intent.hasExtra(EXTRA_PID)) {
            onReceiveServicePid(context, intent.getIntExtra(EXTRA_PID, 0));
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
