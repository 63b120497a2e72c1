/*
 * Starts a WeChat Pay payment through the WeChat SDK. payWechartSDK shows a progress dialog, then
 * posts a JSON body with channel, money and an app flag to the order endpoint in the background.
 * On the callback it either shows the server's error text or parses the reply into a
 * VipcPayWxSdkModel and sends it as a PayReq. payWechatSDK does only that last sending step, for a
 * model the caller already has. Both store the app id in LotteryManApplication.wechartPayAppid
 * before sending.
 */
package com.brarevio.lottery.uitl;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.VipcPayWxSdkModel;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtil {

    /**
     * Holds the dialog from the latest call; each callback dismisses the dialog its own call
     * opened.
     */
    private static ProgressDialog pgView;

    /**
     * Runs in three stages through AsyncTaskUtils.doAsync: onCallEarliest opens the dialog, call
     * does the POST, and onCallback handles the reply and always closes the dialog.
     */
    public static void payWechartSDK(final Context context, final String orderid, final int money, final String channel) {
        JSONObject objJson = new JSONObject();
        try {
            objJson.put("channel", channel);
            objJson.put("money", money);
            objJson.put("app", true);
        } catch (JSONException e) {
        }
        final String jsonParam = objJson.toString();
        // A one-element array lets the anonymous onCallEarliest hand its dialog to the anonymous
        // onCallback, since captured locals must be effectively final.
        final ProgressDialog[] ownDialog = new ProgressDialog[1];
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() {
                pgView = ProgressView.createProgress(context);
                ownDialog[0] = pgView;
            }
         }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                // The order id is appended directly to the endpoint path, so order "123" posts to
                // VipcPayOrder() + "123".
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.VipcPayOrder() + orderid, jsonParam);
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String posted) {
                try {
                    Common.Log("vipcpay:" + posted);
                    // Errors come back as plain text marked "vipErrorMsg", e.g.
                    // "vipErrorMsgBalance low" shows "Balance low". A null reply throws here and
                    // is only logged by the outer catch.
                    if (posted.startsWith("vipErrorMsg")) {
                        ToastUtils.show(context, posted.replace("vipErrorMsg", ""));
                    } else {
                        VipcPayWxSdkModel model = null;
                        try {
                            // A reply that is not valid JSON is logged and leaves model null,
                            // which leads to the generic toast below.
                            model = LotteryManApplication.gson.fromJson(posted, new TypeToken<VipcPayWxSdkModel>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "payWechartSDK  json转换错误 e:" + e);
                        }
                        if (model != null) {
                            IWXAPI api = WXAPIFactory.createWXAPI(context, model.appId);
                            Common.Log("registerApp:" + api.registerApp(model.appId));
                            PayReq request = new PayReq();
                            request.appId = model.appId;
                            request.partnerId = model.partnerId;
                            request.prepayId = model.prepayId;
                            request.nonceStr = model.nonceStr;
                            request.timeStamp = model.timeStamp;
                            request.packageValue = model.packageText;
                            request.sign = model.sign;
                            // Stored in a shared static so code outside this method can read which
                            // app id the payment was sent with.
                            LotteryManApplication.wechartPayAppid = model.appId;
                            Common.Log("sendReq:" + api.sendReq(request));
                        } else {
                            ToastUtils.show(context, "请求接口异常");
                        }
                    }
                } catch (Exception e) {
                    Log.e("iws", "payWechartSDK e:" + e);
                } finally {
                    // Runs on every path, including parse errors and exceptions, so the dialog
                    // from this call never stays on screen.
                    ProgressView.dismissProgress(ownDialog[0]);
                }
            }
        });

    }


    /**
     * Sends a payment request from a model the caller already holds, with no network call or
     * dialog. Any exception, including one from a null response, is logged and not rethrown.
     */
    public static void payWechatSDK(Context context, VipcPayWxSdkModel response){
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, response.appId);
            Common.Log("registerApp:" + api.registerApp(response.appId));
            PayReq request = new PayReq();
            request.appId = response.appId;
            request.partnerId = response.partnerId;
            request.prepayId = response.prepayId;
            request.nonceStr = response.nonceStr;
            request.timeStamp = response.timeStamp;
            request.packageValue = response.packageText;
            request.sign = response.sign;
            LotteryManApplication.wechartPayAppid = response.appId;
            Common.Log("sendReq:" + api.sendReq(request));
        } catch (Exception e) {
            Log.e("iws", "payWechatSDK e:" + e);
        }
    }
}
