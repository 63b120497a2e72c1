/*
 * Sets up Sensors Analytics and sends a registration event. init starts the SDK and registers
 * super properties that are attached to every later event. register relies on that instance
 * through sharedInstance, so init has to run first.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;

import com.brarevio.lotterymanNew.LotteryManApplication;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataUtil {

    public static String SA_SERVER_URL = "https://collector.example/sa?project=daren";

    public static void init(Context context){

        // Logging is on, the JavaScript bridge is off, and the auto-track type is set before the
        // SDK starts, because the options are read at start.
        SAConfigOptions options = new SAConfigOptions(SA_SERVER_URL);
        options.enableLog(true);
        options.enableJavaScriptBridge(false);
        options.setAutoTrackEventType(1);

        SensorsDataAPI.startWithConfigOptions(context, options);

        try {
            JSONObject properties = new JSONObject();
            properties.put("tyid", "2");
            // Channel and version are read from LotteryManApplication statics at init time, so
            // they must already be set when init runs.
            properties.put("tid", LotteryManApplication.channelId);
            properties.put("versionName", LotteryManApplication.version);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the "DarenRegister" event with the nickname and uid, then logs the user in.
     */
    public static void register(String uid, String nickName){
        try {
            JSONObject properties = new JSONObject();
            properties.put("nick_name", nickName);
            properties.put("uid", uid);
            SensorsDataAPI.sharedInstance().track("DarenRegister", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even if building the event properties failed, so later events are still tied to
        // this uid.
        SensorsDataAPI.sharedInstance().login(uid);
    }
}
