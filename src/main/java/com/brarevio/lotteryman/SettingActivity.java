/*
 * Settings screen that routes every row tap through one onClick switch. Global flags in
 * LotteryManApplication hide some rows: the hobby row under any of three hide or simple flags, the
 * environment row outside debug, and the logout button when no token is held. The update row
 * fetches version info in the background and parses it into cheackUpdateModel. If the server
 * version is newer, it shows the new-version icon and an upgrade dialog, which starts
 * UpdateService once storage permission is granted. Logout clears the global session fields first,
 * then reloads config from the server before opening the login screen.
 */
package com.brarevio.lotteryman;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.event.HideShuziCaiStateChange;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.CheackUpdateModel;
import com.brarevio.lottery.model.ConfigModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout pushPnl;
    private RelativeLayout updatePnl;
    private RelativeLayout feedbackPnl;
    private RelativeLayout sharePnl;
    private RelativeLayout aboutPnl;
    private RelativeLayout downloadPnl;
    private RelativeLayout environmentPnl;
    private Button loginoutBtn;
    private ImageView newIcon;
    /**
     * Starts as an empty model so later reads always have an object. Each successful parse
     * replaces it, and showUpdateDialog reads its content and apk.
     */
    private CheackUpdateModel cheackUpdateModel = new CheackUpdateModel();
    private RelativeLayout hobbyPnl;
    private TextView environmentTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInit();
        ViewInit();
        setActionBarTitle("设置");
        setDisplayHomeAsUpEnabled();
    }

    protected void AppInit() {
        setContentView(R.layout.activity_setting);
    }

    protected void ViewInit() {
        hobbyPnl = findViewById(R.id.hobbyPnl);
        // The hobby row is hidden when either lottery category is hidden or simple mode is on.
        if (LotteryManApplication.hideShuziCai || LotteryManApplication.hideJingJiCai || LotteryManApplication.isSimple) {
            hobbyPnl.setVisibility(View.GONE);
        }
        hobbyPnl.setOnClickListener(this);
        pushPnl = findViewById(com.brarevio.lotteryman_speed.R.id.pushPnl);
        pushPnl.setOnClickListener(this);
        updatePnl = findViewById(R.id.updatePnl);
        updatePnl.setOnClickListener(this);
        feedbackPnl = findViewById(R.id.feedbackPnl);
        feedbackPnl.setOnClickListener(this);
        newIcon = findViewById(R.id.newIcon);
        sharePnl = findViewById(com.brarevio.lotteryman_speed.R.id.sharePnl);
        sharePnl.setOnClickListener(this);
        downloadPnl = findViewById(R.id.downloadPnl);
        downloadPnl.setOnClickListener(this);
        environmentPnl = findViewById(R.id.environmentPnl);
        environmentPnl.setOnClickListener(this);
        environmentTv = findViewById(R.id.environmentTv);
        aboutPnl = findViewById(com.brarevio.lotteryman_speed.R.id.aboutPnl);
        aboutPnl.setOnClickListener(this);
        loginoutBtn = findViewById(com.brarevio.lotteryman_speed.R.id.loginoutBtn);
        loginoutBtn.setOnClickListener(this);

        // The WeakReference is dereferenced at once, so toPrivacy receives this activity.
        Common.setRxClicks(findViewById(com.brarevio.lotteryman_speed.R.id.privacyPnl), o -> {
            CommonOpenBrowserUtil.toPrivacy(new WeakReference<Context>(this).get());
        });

        if (LotteryManApplication.isDebug) {
            environmentPnl.setVisibility(View.VISIBLE);
            // Only a cached "1" is labeled as the internal test environment; any other value,
            // including none, shows production.
            String systemenvironment = CacheUtil.getCache(this, "cache_systemenvironment");
            if ("1".equals(systemenvironment)) {
                environmentTv.setText("内部测试环境");
            } else {
                environmentTv.setText("正式环境");
            }
        } else {
            environmentPnl.setVisibility(View.GONE);
        }

        // The logout button appears only while a non-blank token is held.
        if (StrUtil.isBlank(LotteryManApplication.token)) {
            loginoutBtn.setVisibility(View.GONE);
        } else {
            loginoutBtn.setVisibility(View.VISIBLE);
        }
    }

    public void cheackUpdate() {
        // A one-element array lets the first lambda store the progress dialog so the result lambda
        // can dismiss it, since a lambda cannot reassign a captured local.
        ProgressDialog[] dialogs = new ProgressDialog[1];
        // doAsync takes three steps: the first shows the progress dialog, the second posts to the
        // version endpoint, and the third receives that response as s.
        AsyncTaskUtils.doAsync(() -> dialogs[0] = ProgressView.createProgress(SettingActivity.this), () -> {
            return HttpHelper.getInstance(SettingActivity.this).Post(ApiAddressHelper.version());
        }, (s) -> {
            ProgressView.dismissProgress(dialogs[0]);

            // A blank response is treated as no update available.
            if (StrUtil.isBlank(s)) {
                ToastUtils.show(SettingActivity.this, "当前已是最新版本");
                return;
            }

            //json转换成对象
            try {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // On a JSON syntax error the exception is only logged, and cheackUpdateModel keeps
                // its previous value for the checks below.
                cheackUpdateModel = gson.fromJson(s, new TypeToken<CheackUpdateModel>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Log.e("iws", "CheackUpdate json转换错误 e:" + e);
            }
            try {
                // A blank content field shows nothing at all, not even the up-to-date toast.
                if (StrUtil.isNotBlank(cheackUpdateModel.content)) {
                    // A result of 0 or more means the installed version is equal or newer. For
                    // example, installed "4.10" against server "4.9" gives 1, so only the toast
                    // appears.
                    if (compareVersion(LotteryManApplication.version, cheackUpdateModel.version) >= 0) {
                        ToastUtils.show(SettingActivity.this, "当前已是最新版本");
                        return;
                    }

                    //显示“新版本”图标
                    showOrHideNewIv(true);
                    // Called with false, so the second button gets the postpone label and does not
                    // exit the app.
                    showUpdateDialog(false);
                }
            } catch (Exception e) {
                Log.e("iws", "CheackUpdate e:" + e);
            }
        });
    }

    /**
     * Compares dotted versions part by part as numbers, so "5.0" is newer than "4.7.1". A missing
     * part counts as 0.
     */
    public static int compareVersion(String a, String b) {
        // split takes a regex, so the dot is escaped. Each part must be a plain integer, or
        // parseInt throws NumberFormatException. Parts compare as numbers: for "4.10" against
        // "4.9" the loop reaches i=1, finds 10 > 9 and returns 1, where a string compare would
        // call it older. "4.7" against "4.7.0" returns 0.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /**
     * Toggles the new-version icon. cheackUpdate calls it only with true, once a newer version is
     * found.
     */
    public void showOrHideNewIv(boolean show) {
        if (show) {
            newIcon.setVisibility(View.VISIBLE);
        } else {
            newIcon.setVisibility(View.GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.updatePnl:
                cheackUpdate();
                break;
            case com.brarevio.lotteryman_speed.R.id.loginoutBtn:
                // Common.Exit runs first. The mobile number is read before vipcLoginUserModel is
                // replaced, because the new empty model would lose it.
                Common.Exit(SettingActivity.this);

                String userName = LotteryManApplication.vipcLoginUserModel.mobile;
                LotteryManApplication.token = "";
                LotteryManApplication.money = 0;
                LotteryManApplication.userModel = new UserModel();
                LotteryManApplication.vipcLoginUserModel = new VipcLoginUserModel();
                // Overwrites the saved credentials for that mobile number with blanks.
                PasswordHelp.savePassword(SettingActivity.this, userName, "", "", "", "", "");

                // Session fields are already cleared at this point. If the config call fails, only
                // the dialog is dismissed and the user stays on this screen, logged out but not
                // sent to login.
                ProgressDialog pgView = ProgressView.createProgress(SettingActivity.this);
                NetworkService.INSTANCE.getDomainServiceInterface().getConfig(LotteryManApplication.channelId, "" + Common.getTyid(), Common.getVesionName(this)).enqueue(new MyRetrofitCallback<BaseDataModel<ConfigModel>>()
                {
                    @Override
                    protected void responseSuccessful(Response<BaseDataModel<ConfigModel>> response) {
                        super.responseSuccessful(response);
                        ProgressView.dismissProgress(pgView);

                        //是否隐藏数字彩：true = 隐藏，false = 显示
                        LotteryManApplication.hideShuziCai = !response.body().model.isNumberLotteryIsShow();
                        if (LotteryManApplication.isSimple) {
                            LotteryManApplication.hideShuziCai = true;
                        }
                        EventBus.getDefault().post(new HideShuziCaiStateChange());

                        Common.toActivity(SettingActivity.this, LoginActivity.class, null);
                        ToastUtils.show(SettingActivity.this, "退出成功");

                        // Two broadcasts and a sticky advert event go out before finish. Because
                        // the post is sticky, EventBus keeps the event for subscribers that
                        // register later.
                        Common.sendBroadcast(SettingActivity.this, "into_buyhall");
                        Common.sendBroadcast(SettingActivity.this, "logout");
                        EventBus.getDefault().postSticky(new MainHallAdvertEvent());
                        finish();
                    }

                    @Override
                    protected void responseFail(Response<BaseDataModel<ConfigModel>> response) {
                        super.responseFail(response);
                        ProgressView.dismissProgress(pgView);
                    }
                });
                break;
            case R.id.feedbackPnl:
                Common.toActivity(SettingActivity.this, FeedbackActivity.class, null);
                break;
            case com.brarevio.lotteryman_speed.R.id.pushPnl:
                Common.toActivity(SettingActivity.this, InfosPushSettingActivity.class, null);
                break;
            case R.id.hobbyPnl:
                // false keeps the back button visible in SelectHobbyActivity and hides its
                // first-run hint.
                SelectHobbyActivity.start(getActivity(), false);
                break;
            case com.brarevio.lotteryman_speed.R.id.sharePnl:
                Common.oneKeyShare(SettingActivity.this, "红单达人", "我正在使用红单达人客户端，做红单达人，轻松月入过万，" + ApiAddressHelper.MURL_INDEX, ApiAddressHelper.MURL_APP_COIN, ApiAddressHelper.MURL_INDEX, null);
                break;
            case com.brarevio.lotteryman_speed.R.id.aboutPnl:
                Common.toActivity(SettingActivity.this, AboutActivity.class, null);
                break;
            case R.id.downloadPnl:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://download.example/ent.ashx?redirectandroidnative=1&tid=0&tyid=2&r=4658525"));
                // FLAG_ACTIVITY_NEW_TASK opens the view intent's handler in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Common.toActivity(SettingActivity.this, intent);
                break;
            case R.id.environmentPnl:
                //测试环境
                String systemenvironment2 = CacheUtil.getCache(this, "cache_systemenvironment");
                // A cached "1" preselects the test item; anything else preselects production.
                new AlertDialog.Builder(this)
                        .setTitle("请选择")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setSingleChoiceItems(
                                new String[]{"正式环境", "内部测试环境"},
                                systemenvironment2.equals("1") ? 1 : 0,
                                (dialog1, which) -> {
                                    dialog1.dismiss();
                                    // which is the chosen index, 0 for production or 1 for test.
                                    // It is stored as a string so it matches the "1" checks in
                                    // ViewInit and above.
                                    String s = which + "";
                                    DialogView.createDialog(SettingActivity.this, "", "切换环境会自动重启应用，确认切换?", new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog_environment, int which_environment) {
                                            // The value is written to the cache before restartApp
                                            // runs, so it is in place when the app comes back up.
                                            CacheUtil.setCache(SettingActivity.this, "cache_systemenvironment", s);
                                            Common.restartApp();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog_environment, which_environment);
                                        }
                                    }).show();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                                }
                        )
                        .setNegativeButton("取消", null).show();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * forceUpdate switches the second button between exit and postpone. In forced mode that button
     * broadcasts exit_app; otherwise it does nothing beyond tracking.
     */
    private void showUpdateDialog(boolean forceUpdate) {
        DialogView.createDialog(SettingActivity.this,
                "", cheackUpdateModel.content,
                "升级软件", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Storage permission is requested on each press. If it is not fully
                        // granted, nothing further happens.
                        PermissionX.init(SettingActivity.this)
                                .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        try {
                                            Intent intent = new Intent(SettingActivity.this, UpdateService.class);// 启动"更新服务"
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // The apk field of the last parsed update model goes
                                            // to UpdateService as the "appurl" extra.
                                            intent.putExtra("appurl", cheackUpdateModel.apk);
                                            startService(intent);

                                        } catch (Exception e) {
                                            Log.e("iws", "open apk e:" + e);
                                        }
                                    }
                                });
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, forceUpdate ? "退出" : "暂不升级", new DialogInterface.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        if (forceUpdate) {
                            Common.sendBroadcast(LotteryManApplication.context, "exit_app");
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, "我们变强了", false).show();
    }

    /**
     * Returns true for the BaseActivity hook, unlike SelectHobbyActivity, which relies on its own
     * top bar back button.
     */
    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}
