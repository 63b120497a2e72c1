/*
 * Launch screen that checks the app signature, sizes the splash banner, and makes the user pass a
 * privacy screen before any SDK setup runs. Consent leads to an optional phone-state permission
 * prompt, and every branch of that prompt ends in initData. initData sets up the analytics and
 * sharing SDKs, restores a saved login and fetches the remote config. Its callbacks then wait 1.5
 * s and open either the main screen or hobby selection. Separately, getactives loads a campaign
 * image for this launch position and fades it in over the splash. The config flags are stored in
 * static fields on LotteryManApplication, which skip later reads.
 */
package com.brarevio.lotterymanNew.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ConfigModel;
import com.brarevio.lottery.model.HuodongImgModel;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.LogUtil;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lottery.uitl.SensorsDataUtil;
import com.brarevio.lottery.uitl.SpUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.SystemUtil;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.SelectHobbyActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.brarevio.lotterymanNew.ui.help.PrivacyActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.agconnect.common.network.AccessNetworkManager;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;

public class BlankActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both fields are assigned in showStart, and getactives uses them without null checks, so
     * showStart must run before a campaign result arrives.
     */
    private ImageView adIv;
    private Animation fadeIn;
    /**
     * Reset to false by initData and set to true by the finish override.
     */
    public boolean isFinish = false;

    @Override
    protected void AppInit() {
        DataBindingUtil.setContentView(this, R.layout.activity_blank);
        // On a failed signature check only the layout and the toast appear. showStart, the privacy
        // step and initData are all skipped, so the screen never navigates on its own.
        if(!Common.checkSignature(mContext)){
            Toast.makeText(mContext, "签名异常，请到各大应用市场或官网下载安装正版APP", Toast.LENGTH_LONG).show();
            return;
        }
        showStart();

        // Request code 10010 ties the privacy screen to the branch in onActivityResult.
        if (!Common.hasShowPrivacy(mContext)) {
            startActivityForResult(new Intent(getApplicationContext(), PrivacyActivity.class), 10010);
        } else {
            initData();
        }
    }

    private void initData() {
        // The channel id stored here is reused by the Umeng, HiAnalytics, config and campaign
        // calls.
        LotteryManApplication.channelId = Common.getChannelID(mContext);
        LogUtil.e("LotteryManApplication channelId:" + LotteryManApplication.channelId);
        SystemUtil.initImei(this);
        isFinish = false;
        initUmengShareSDK(LotteryManApplication.channelId);
        AccessNetworkManager.getInstance().setAccessNetwork(true);
        HiAnalyticsTools.enableLog();
        HiAnalytics.getInstance(mContext).setChannel(LotteryManApplication.channelId);
        try {
            // A failing MobSDK init is only logged, so the rest of the setup still runs.
            MobSDK.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataUtil.init(mContext);
        String[] userInfo = PasswordHelp.readPassword(mContext);
        // A login model is restored only when entries 3 and 4 are both non-blank. Entry 5 is
        // passed through as is.
        if (StrUtil.isNotBlank(userInfo[3]) && StrUtil.isNotBlank(userInfo[4])) {
            LotteryManApplication.vipcLoginUserModel = new VipcLoginUserModel(userInfo[3], userInfo[4], userInfo[5]);
        }
        //配置接口
        NetworkService.INSTANCE.getDomainServiceInterface().getConfig(LotteryManApplication.channelId, "" + Common.getTyid(),Common.getVesionName(mContext)).enqueue(new MyRetrofitCallback<BaseDataModel<ConfigModel>>() {
            // Both the success and the failure callbacks end in skip, so navigation happens
            // whatever the config request returns.
            @Override
            protected void responseSuccessful(Response<BaseDataModel<ConfigModel>> response) {
                super.responseSuccessful(response);
                // With a null body or model, the flags keep whatever values they held before.
                if(response.body() !=null && response.body().model != null) {
                    // hideShuziCai is the inverse of the server flag, and simple mode forces it to
                    // true. For example, numberLotteryIsShow true with isSimple true still gives
                    // hideShuziCai true.
                    LotteryManApplication.hideShuziCai = !response.body().model.isNumberLotteryIsShow();
                    LotteryManApplication.kl8IsShow = response.body().model.isKl8IsShow();
                    LotteryManApplication.zuCai14IsShow = response.body().model.isZuCai14IsShow();
                    LotteryManApplication.isSimple = response.body().model.isSimple();
                    if(LotteryManApplication.isSimple){
                        LotteryManApplication.hideShuziCai = true;
                    }
                }
                skip();
            }

            @Override
            protected void responseFail(Response<BaseDataModel<ConfigModel>> response) {
                super.responseFail(response);
                skip();
            }
        });
    }

    private void skip() {
        // The 1500 ms delayed message keeps the splash visible before routing. The flags are read
        // when the message fires, so they reflect the config response.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Hidden number lotteries, or a stored is_select_hobby preference, skip hobby
                // selection. Otherwise hobby selection opens and this activity finishes.
                if (LotteryManApplication.hideShuziCai || SpUtil.getBoolean(getActivity(), "is_select_hobby", false)) {
                    toMainActivity();
                } else {
                    SelectHobbyActivity.start(BlankActivity.this, true);
                    finish();
                }
            }
        }.sendEmptyMessageDelayed(0, 1500);
    }

    private void toMainActivity() {
        Intent firstIntent = new Intent(getActivity(), MainActivity.class);
        firstIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Common.toActivity(getActivity(), firstIntent);
        // Finishing removes the splash, so the back key from the next screen does not return here.
        finish();
    }

    @Override
    protected void DataInit() {
        getactives();
    }

    private void showStart() {
        adIv = (ImageView) findViewById(R.id.adIv);
        ImageView startTv = (ImageView) findViewById(R.id.startTv);
        ViewGroup.LayoutParams startTvParams = startTv.getLayoutParams();
        // The banner spans the value from Common.GetW and keeps a 960:280 ratio. For example, a
        // width of 1080 gives a height of 1080 * 280 / 960 = 315.
        startTvParams.width = Common.GetW(this);
        startTvParams.height = (int) (startTvParams.width * 280.0f / 960);
        startTv.setLayoutParams(startTvParams);
        startTv.setOnClickListener(this);
        // The animation is only loaded here. getactives sets its duration and starts it on adIv.
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    }

    @Override
    protected void ViewInit() {

    }

    @Override
    protected void ViewListen() {

    }

    @Override
    protected void Destroy() {


    }

    private void initUmengShareSDK(String channelID) {
        // Before privacy consent Umeng is only pre-initialised. After consent it gets the full
        // init with logging off and automatic page collection.
        if (!Common.hasShowPrivacy(getApplicationContext())) {
            UMConfigure.preInit(getApplicationContext(), getString(R.string.umeng_key), channelID);
        } else {
            UMConfigure.setLogEnabled(false);
            LogUtil.e("UMConfigure.init: ");
            UMConfigure.init(mContext, getString(R.string.umeng_key), channelID, UMConfigure.DEVICE_TYPE_PHONE, "");
            //set the auto page mode
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

    public void getactives() {
        // param and gson are inherited. Clearing param drops entries left by earlier requests
        // before the three campaign fields are added.
        param.clear();
        param.put("ty", "" + Common.getTyid());
        param.put("tid", "" + LotteryManApplication.channelId);
        param.put("position", "彩票达人启动页");
        // The second lambda performs the POST. The third returns early on a blank result,
        // unparsable JSON or a null model.
        doAsync(() -> {

                }, () -> HttpHelper.getInstance(mContext).Post(ApiAddressHelper.getactives(), param), (result) -> {
                    if (StrUtil.isBlank(result)) return;
                    BaseDataModel<ArrayList<HuodongImgModel>> model = null;
                    try {
                        model = gson.fromJson(result, new TypeToken<BaseDataModel<ArrayList<HuodongImgModel>>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "getactives json转换错误 e:" + e);
                    }
                    if (model == null) return;

                    try {
                        if (model.addition != null) {
                            // The token is refreshed from addition before the status check, so it
                            // is updated even when status is non-zero.
                            Common.updateToken(model.addition);
                        }

                        if (model.status == 0) {
                            // Expiry is judged against the server time, not the device clock. A
                            // null addition throws here and lands in the outer catch, so no image
                            // is shown.
                            Date systime = TimeHelper.getUTCStringToDate(model.addition.systime);
                            ArrayList<HuodongImgModel> list = new ArrayList();
                            if (model.model != null && !model.model.isEmpty()) {
                                for (HuodongImgModel x : model.model) {
                                    // Only entries whose position matches the launch-screen
                                    // position sent in the request are kept.
                                    if (x.position.equals("彩票达人启动页")) list.add(x);
                                }
                            }
                            // The first kept entry whose end time is later than the server time
                            // and that has an image is shown. The return then stops the loop, so
                            // at most one image is displayed.
                            for (int i = 0; i < list.size(); i++) {
                                HuodongImgModel actives = list.get(i);
                                Date end = TimeHelper.CommonStrToDate(actives.end, "yyyy-MM-dd HH:mm");
                                if (end.after(systime) && StrUtil.isNotBlank(actives.img)) {
                                    adIv.setVisibility(View.VISIBLE);
                                    // The image size is capped at 800 by 1280 pixels.
                                    adIv.setMaxHeight(1280);
                                    adIv.setMaxWidth(800);
                                    DisplayImageOptions options = Common.getDefaultImageOptions(R.drawable.color_bg_white);
                                    ImageLoader.getInstance().displayImage(actives.img, adIv, options);
                                    // The fade-in runs for 1000 ms while the image loads
                                    // asynchronously through ImageLoader.
                                    fadeIn.setDuration(1000);
                                    adIv.startAnimation(fadeIn);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("iws", "acountdeatil e:" + e);
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10010) {
            // Result code 0 (RESULT_CANCELED) closes the app at the privacy step. Any other result
            // moves on to the permission step.
            if (resultCode == 0) {
                finish();
            } else {
                //动态申请权限
                requestPermission();
            }
        }
    }

    @Override
    public void finish() {
        // The flag is raised before super.finish, so it is already true while the activity is
        // closing.
        isFinish = true;
        super.finish();
    }

    //动态申请权限
    public void requestPermission() {
        // The explanation dialog appears only below Android Q and only when READ_PHONE_STATE is
        // missing. Choosing agree starts the system request with code 123, and choosing refuse
        // calls initData at once.
        if (!SystemUtil.isAtLeastQ() && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            DialogView.createDialog(this, "权限申请", "手机/电话权限\n用于识别手机设备，保证平台和用户的账户安全", "同意",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BlankActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 123);
                        }
                    }, "不同意", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            initData();
                        }
                    }).show();
        } else {
            initData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // initData runs whatever the grant result or request code, so refusing the permission
        // still continues startup.
        initData();
    }

    @Override
    public void onClick(View v) {

    }

    // 启动页屏蔽所有按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, including back, is consumed, so the splash cannot be left by key presses.
        return true;
    }
}
