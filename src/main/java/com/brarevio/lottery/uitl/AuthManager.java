/*
 * Logs the user in in two stages. First a login service returns a VipcLoginUserModel carrying _id,
 * utk and nutk, which is kept in LotteryManApplication.vipcLoginUserModel. Then cpdrLogin trades
 * those three values with the auth service for the app's UserModel. loginAction is the interactive
 * path, with a progress dialog and an offer to register on a 404. autoLogin replays credentials
 * stored by PasswordHelp when the AUTO_LOGIN preference is on. cpdrLogin updates the token and
 * saves or clears credentials according to isSave, then posts refresh events; when started from
 * LoginActivity it also loads the config before closing that screen with a result.
 */
package com.brarevio.lottery.uitl;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.HideShuziCaiStateChange;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.WebRefreshEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ConfigModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.RegisterActivity;
import com.brarevio.lotteryman.activities.RegisterGoActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AuthManager {

    private AuthManager() {
    }

    /**
     * Preference key for a boolean that cpdrLogin writes and autoLogin reads to decide whether
     * stored credentials may be replayed.
     */
    public static final String AUTO_LOGIN = "autoLogin";
    /**
     * Preference key under which cpdrLogin stores the logged-in UserModel id when isSave is true.
     */
    public static final String ID = "id";

    /**
     *
     * @param activity 类型只能是LoginActivity
     * @param isSave 是否后续可能会自动登录
     */
    public static void loginAction(Context activity, final String mobile, String messageCode, final boolean signNeedCode, final boolean isSave) {
        // Each of the three callbacks below dismisses this dialog, so it closes on success, on an
        // HTTP error and on a transport failure alike.
        final ProgressDialog pgView = ProgressView.createProgress(activity);
        // With two arguments, getLoginJsonObject puts mobile in "mobile" and messageCode in
        // "password", plus the fixed pf, fr and appId fields.
        NetworkService.INSTANCE.getVipcLoginService().postLoginInfo(getLoginJsonObject(mobile, messageCode))
                .enqueue(new MyRetrofitCallback<VipcLoginUserModel>() {

            @Override
            protected void responseSuccessful(Response<VipcLoginUserModel> response) {
                ProgressView.dismissProgress(pgView);
                VipcLoginUserModel vipcLoginUserModel = response.body();
                // A body is only accepted when it carries a non-blank _id; anything else ends in
                // the generic error toast.
                if (vipcLoginUserModel != null && StrUtil.isNotBlank(vipcLoginUserModel._id)) {
                    LotteryManApplication.vipcLoginUserModel = vipcLoginUserModel;
                    cpdrLogin(activity, LotteryManApplication.vipcLoginUserModel, isSave);
                } else {
                    ToastUtils.show(activity, "请求异常，请稍后再试");
                }
            }

            @Override
            protected void responseFail(Response<VipcLoginUserModel> response) {
                ProgressView.dismissProgress(pgView);
                try {
                    if (response.errorBody() != null) {
                        // The error body is read as JSON, and statusCode and message fall back to
                        // 0 and "" when absent, so a body with no message shows an empty toast.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        int statusCode = 0;
                        String msg = "";
                        if (jsonObject.has("statusCode")) {
                            statusCode = jsonObject.getInt("statusCode");
                        }
                        if (jsonObject.has("message")) {
                            msg = jsonObject.getString("message");
                        }

                        // A 404 means the mobile number has no account, so the user is offered
                        // registration instead of a toast.
                        if (statusCode == 404) {

                            DialogView.createDialog(activity, "", mobile + "未在红单达人注册\n是否注册新账号?", "去注册", new DialogInterface.OnClickListener() {

                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {

                                    // The phone number and signNeedCode go on to RegisterActivity,
                                    // and the cast that finishes the screen depends on the
                                    // documented rule that activity is a LoginActivity.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("phone", mobile);
                                    bundle.putBoolean("signNeedCode", signNeedCode);
                                    Common.toActivity(activity, RegisterActivity.class, bundle);
                                    ((LoginActivity) activity).finish();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }, null, null, null, false).show();
                        } else {
                            ToastUtils.show(activity, msg);
                        }

                    }
                } catch (Exception e) {
                    // An unparsable error body ends in a generic toast.
                    e.printStackTrace();
                    ToastUtils.show(activity, "请求异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Call<VipcLoginUserModel> call, Throwable t) {
                // The base class handles the transport error first; this override only adds
                // closing the dialog.
                super.onFailure(call, t);
                ProgressView.dismissProgress(pgView);
            }
        });
    }

    /**
     * 自动登录
     */
    public static void autoLogin(Context context, boolean showRegisterView) {

        // The register intro is scheduled on the main-thread worker and shown at most once,
        // because it writes "true" to cache_register right after opening it.
        if (showRegisterView) {
            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                String cache_register = CacheUtil.getCache(context, "cache_register");
                if (StrUtil.isBlank(cache_register)) {
                    Common.toActivity(context, new Intent(context, RegisterGoActivity.class));
                    CacheUtil.setCache(context, "cache_register", "true");
                }
            });
        }

        String[] password = PasswordHelp.readPassword(context);
        // Auto-login is off unless cpdrLogin previously ran with isSave true, since the preference
        // defaults to false.
        boolean autoLogin = PreferencesUtils.getBoolean(context, AuthManager.AUTO_LOGIN, false);
        if (!autoLogin) {
            // The sticky post still reaches subscribers that register after this call.
            EventBus.getDefault().postSticky(new MainHallAdvertEvent());
            // Keeps only the stored mobile and blanks every other slot, so nothing can be replayed
            // later.
            PasswordHelp.savePassword(context, password[0]
                    , "",
                    "",
                    "",
                    "",
                    ""
            );
            return;
        }
        //nutk登录
        if (StrUtil.isNotBlank(password[5])) {
            vipcLogin(context, 0, "", "", password[5]);
        }
        //手机登录
        else if (StrUtil.isNotBlank(password[0]) && StrUtil.isNotBlank(password[1])) {
            // The leading "" arguments pad info so that vipcLogin can read nutk from index 2.
            vipcLogin(context, 1, password[0], password[1], "");
        }
        //用id和utk登录，不带nutk
        else if (StrUtil.isNotBlank(password[3]) && StrUtil.isNotBlank(password[4])) {
            // This branch makes no login-service request and rebuilds the model from the stored id
            // and utk. password[5] is blank here, because the first branch failed.
            LotteryManApplication.vipcLoginUserModel = new VipcLoginUserModel(password[3], password[4], password[5]);
            cpdrLogin(context, LotteryManApplication.vipcLoginUserModel, true);
        }
    }

    /**
     * loginType 0 fetches the user by the nutk in info[2], and 1 posts mobile and password from
     * info[0] and info[1]. Any other type leaves the call null and sends nothing.
     */
    private static void vipcLogin(Context context, final int loginType, String... info) {
        Call<VipcLoginUserModel> vipcLoginBdModelCall = null;
        switch (loginType) {
            case 0:
                vipcLoginBdModelCall = NetworkService.INSTANCE.getVipcLoginService().getUserInfo(info[2]);
                break;
            case 1:
                vipcLoginBdModelCall = NetworkService.INSTANCE.getVipcLoginService().postLoginInfo(getLoginJsonObject(info[0], info[1]));
                break;
        }
        if (vipcLoginBdModelCall != null) {
            vipcLoginBdModelCall.enqueue(new MyRetrofitCallback<VipcLoginUserModel>() {

                @Override
                protected void responseSuccessful(Response<VipcLoginUserModel> response) {
                    VipcLoginUserModel vipcLoginBdModel = response.body();
                    // Only a success with a non-blank _id continues, and it always saves with
                    // isSave true; other outcomes are left to MyRetrofitCallback's defaults.
                    if (vipcLoginBdModel != null && StrUtil.isNotBlank(vipcLoginBdModel._id)) {
                        LotteryManApplication.vipcLoginUserModel = vipcLoginBdModel;
                        cpdrLogin(context, vipcLoginBdModel, true);
                    }
                }
            });
        }
    }

    /**
     * @param isSave       是否后续可能会自动登录
     */
    public static void cpdrLogin(final Context context, final VipcLoginUserModel loginBdModel, final boolean isSave) {

        // channelId is stored as a string and must parse as an int, or Integer.parseInt throws
        // before any request is made.
        int channelId = Integer.parseInt(LotteryManApplication.channelId);
        NetworkService.INSTANCE.getAuthService().VipcLogin(channelId, Common.getTyid(), loginBdModel._id, loginBdModel.utk, loginBdModel.nutk).enqueue(new MyRetrofitCallback<BaseDataModel<UserModel>>() {

            @Override
            protected void responseSuccessful(Response<BaseDataModel<UserModel>> response) {
                BaseDataModel<UserModel> baseDataModel = response.body();
                if (baseDataModel != null) {
                    // The token is updated whenever a body arrives, even when status reports a
                    // failure.
                    Common.updateToken(baseDataModel.addition);
                    // Status 0 is success; any other status only shows the server's msg, if it has
                    // one.
                    if (baseDataModel.status == 0) {

                        // A new account is registered with the analytics helper under the login
                        // _id and nickname.
                        if (baseDataModel.model != null && baseDataModel.model.isNew) {
                            SensorsDataUtil.register(loginBdModel._id, loginBdModel.nickname);
                        }

                        // userModel is replaced even when model is null, but the credential
                        // handling below runs only when model is present.
                        LotteryManApplication.userModel = baseDataModel.model;
                        if (baseDataModel.model != null) {
                            // With isSave, the id, AUTO_LOGIN=true and the _id/utk/nutk slots are
                            // stored for autoLogin. Without it, auto-login is turned off and only
                            // the mobile is kept.
                            if (isSave) {
                                PreferencesUtils.putString(LotteryManApplication.context, ID, baseDataModel.model.id);
                                PreferencesUtils.putBoolean(LotteryManApplication.context, AUTO_LOGIN, true);
                                PasswordHelp.savePassword(LotteryManApplication.context, loginBdModel.mobile, "", "", loginBdModel._id, loginBdModel.utk, loginBdModel.nutk);
                            } else {
                                PreferencesUtils.putBoolean(LotteryManApplication.context, AUTO_LOGIN, false);
                                PasswordHelp.savePassword(LotteryManApplication.context, loginBdModel.mobile, "", "", "", "", "");
                            }

                        }

                        // Open web pages, user-info listeners and push binding are told about the
                        // new session.
                        EventBus.getDefault().post(new WebRefreshEvent());
                        Common.sendBroadcast(context, "update_userinfo");
                        Common.PushBinding(context);

                        //如果是登录页开启的
                        if (context instanceof LoginActivity) {
                            NetworkService.INSTANCE.getDomainServiceInterface().getConfig(LotteryManApplication.channelId, Common.getTyid() + "", Common.getVesionName(context)).enqueue(new MyRetrofitCallback<BaseDataModel<ConfigModel>>() {
                                @Override
                                protected void responseSuccessful(Response<BaseDataModel<ConfigModel>> response) {
                                    super.responseSuccessful(response);
                                    if (response.body() != null && response.body().model != null) {
                                        // The flag is the inverse of isNumberLotteryIsShow, and
                                        // isSimple then forces it to true whatever the config
                                        // says.
                                        LotteryManApplication.hideShuziCai = !response.body().model.isNumberLotteryIsShow();
                                    }
                                    if (LotteryManApplication.isSimple) {
                                        LotteryManApplication.hideShuziCai = true;
                                    }
                                    // Posted after the flag is final, so subscribers read the
                                    // settled value.
                                    EventBus.getDefault().post(new HideShuziCaiStateChange());

                                    Intent intent = new Intent();
                                    // The caller gets result code 1000002 with needLoadData=1.
                                    intent.putExtra("needLoadData", 1);
                                    ((LoginActivity) context).setResult(1000002, intent);

                                    ((LoginActivity) context).finish();
                                }
                            });
                        }
                    } else {
                        if (StrUtil.isNotBlank(baseDataModel.msg)) {
                            ToastUtils.show(context, baseDataModel.msg);
                        }
                    }
                }

                // Runs after every successful response, including a null body or a non-zero
                // status, and posts only if Common reports a logged-in user.
                if (Common.isLogin()) {
                    EventBus.getDefault().post(new RefreshData());
                }
            }
        });
    }

    /**
     * Fields map to positions in info: 0 mobile, 1 password, 2 messageCode, 3 imageVerifyCode, 4
     * nutk. Positions past info.length are left out, and pf, fr and appId are always added.
     */
    @NonNull
    private static JsonObject getLoginJsonObject(String... info) {
        JsonObject jsonObject = new JsonObject();
        if (info.length > 0) {
            jsonObject.addProperty("mobile", info[0]);
        }
        if (info.length > 1) {
            jsonObject.addProperty("password", info[1]);
        }
        if (info.length > 2) {
            jsonObject.addProperty("messageCode", info[2]);
        }
        if (info.length > 3) {
            jsonObject.addProperty("imageVerifyCode", info[3]);
        }
        if (info.length > 4) {
            jsonObject.addProperty("nutk", info[4]);
        }
        jsonObject.addProperty("pf", "app");
        jsonObject.addProperty("fr", "daren");
        jsonObject.addProperty("appId", "daren");
        return jsonObject;
    }
}
