/*
 * Runs a forgotten-password flow: the user enters an 11-character phone number, the activity
 * requests an SMS code (possibly behind an image captcha shown in a dialog), then hides the first
 * panel and shows a second one where a new password and the code are submitted. Listeners
 * registered in ViewListen call checkVipcUserExists, checkVipcCode and ResetVipcPassword, which
 * share the phone, code and password strings held in fields. A java.util.Timer ticks once a second
 * and posts to a main-thread Handler that counts the resend button down from 60; finish and
 * onDestroy cancel it. The deprecated methods chain a separate sequence of form posts through
 * Common.doAsync, sharing the param map and msnIdStr.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.StatusModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonRequestMethod;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotteryman.databinding.LayoutMsgCodeEditBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GetBackPasswordActivity extends BaseActivity {

    private Button sureBtn;
    private Context mContext;
    private EditText msnCodeEt;
    private EditText phoneNumEt;
    protected ProgressDialog pgView;
    /**
     * Request body for the deprecated form posts; each of those methods clears it before filling
     * it, so no key from an earlier request is carried over.
     */
    protected HashMap<String, String> param;
    /**
     * Code-request id stored by getValiCode and read later by valiCodeAssert and ForgetPwdNew.
     */
    private String msnIdStr = "";
    private String msnCodeStr = "";
    /**
     * Trimmed phone number, re-read from phoneNumEt on each send or next click and then read by
     * every request method, so a request always uses the number from the last click.
     */
    private String phoneNumStr = "";
    private TextView phoneNumTv;
    private LinearLayout pnl1;
    private LinearLayout pnl2;
    private Button sendMSNCodeBtn;
    private Button nextBtn;
    /**
     * Read from passWordEt only when the confirm button is clicked, just before ResetVipcPassword
     * sends it.
     */
    private String passWordStr = "";
    private EditText passWordEt;
    private Timer timer;
    private ImageView delNameImg;
    private ImageView seePswImg1;
    /**
     * Holds the "phone" extra from the launching intent, or null when the extras lack that key;
     * DataInit only prefills the field when it is non-null and non-empty.
     */
    private String fromPhoneNum = "";
    /**
     * Seconds shown on the resend button; the handler counts it down and puts it back to 60 once
     * the countdown ends.
     */
    private int count = 60;
    private Handler handler;
    protected Gson gson;

    /**
     * Order matters: AppInit sets the layout before ViewInit looks up views, and ViewListen needs
     * those views. param and gson are created last, which works because they are read only in
     * request callbacks that run after a click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        AppInit();
        ViewInit();
        ViewListen();
        DataInit();

        param = new HashMap<>();
        gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    /**
     * Besides setting the layout and reading the phone extra, builds the countdown Handler. It is
     * created on the main thread, so timer ticks posted from the Timer's background thread are
     * handled on the main thread, where the button may be touched.
     */
    protected void AppInit() {
        setContentView(R.layout.activity_getback_password);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fromPhoneNum = bundle.getString("phone");
            }
        }

        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Each tick shows the current count and then decrements it. From 60 the button
                // reads 60 at the first tick, right after scheduling, and 0 about 60 seconds
                // later; the next tick finds count at -1 and takes the reset branch.
                if (count >= 0) {
                    sendMSNCodeBtn.setText(count+" 秒");
                    count--;
                } else {
                    // Reset branch: restores the button label, re-enables it, sets the counter
                    // back to 60 for the next request and cancels the timer so no further ticks
                    // arrive.
                    sendMSNCodeBtn.setText("点击获取验证码");
                    sendMSNCodeBtn.setEnabled(true);
                    count = 60;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        };
    }

    /**
     * Looks up the two panels: pnl1 holds the phone and send controls, pnl2 the phone label,
     * password field and confirm button. The request handlers switch between them.
     */
    protected void ViewInit() {
        pnl1 = (LinearLayout) findViewById(R.id.pnl1);
        phoneNumEt = (EditText) findViewById(R.id.phoneNumEt);
        msnCodeEt = (EditText) findViewById(R.id.msnCodeEt);
        sendMSNCodeBtn = (Button) findViewById(R.id.sendMSNCodeBtn);
        nextBtn = (Button) findViewById(R.id.nextBtn);

        pnl2 = (LinearLayout) findViewById(R.id.pnl2);
        phoneNumTv = (TextView) findViewById(R.id.phoneNumTv);
        passWordEt = (EditText) findViewById(R.id.passWordEt);
        sureBtn = (Button) findViewById(R.id.sureBtn);
        delNameImg = (ImageView)findViewById(R.id.delNameImg);
        seePswImg1 = (ImageView)findViewById(R.id.seePswImg1);
    }

    protected void ViewListen() {

        // The send button requests a code directly through checkVipcCode, without first asking
        // whether the number is registered, unlike the next button.
        sendMSNCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                phoneNumStr = phoneNumEt.getText().toString().trim();
                // The only phone check is the trimmed length of 11; any 11 characters pass. A
                // shorter or longer entry shows a toast and still records the click for analytics
                // before returning.
                if (phoneNumStr.length() != 11) {
                    ToastUtils.show(mContext, "请输入手机号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                checkVipcCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The next button first asks the server whether the number exists, and only a positive
        // answer leads on to checkVipcCode.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                phoneNumStr = phoneNumEt.getText().toString().trim();
                if (phoneNumStr.length() != 11) {
                    ToastUtils.show(mContext, "请输入手机号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                checkVipcUserExists();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                passWordStr = passWordEt.getText().toString().trim();
                // The password is checked before the code, so with both fields blank only the
                // password toast appears. Each check only rejects empty input after trimming.
                if (passWordStr.length() == 0) {
                    ToastUtils.show(mContext, "请输入新密码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                msnCodeStr = msnCodeEt.getText().toString().trim();
                if (msnCodeStr.length() == 0) {
                    ToastUtils.show(mContext, "请输入验证码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ResetVipcPassword();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The clear icon empties the phone field.
        delNameImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                phoneNumEt.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping this icon empties the password field.
        seePswImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                passWordEt.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Three callbacks are passed to Common.doAsync: the first shows a progress dialog, the second
     * performs the GET with the phone number appended to the lookup address, and the third reads
     * the result string and dismisses the dialog before anything else.
     */
    public void checkVipcUserExists() {
        Common.doAsync(new CallEarliest() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(mContext);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                HttpHelper httpHelper = HttpHelper.getInstance(mContext);
                String result = httpHelper.Get(ApiAddressHelper.VipcUserMobile() + phoneNumStr);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String json) {
                ProgressView.dismissProgress(pgView);
                try {
                    // A reply beginning with the vipErrorMsg marker carries an error text after
                    // it; the marker is removed and the rest is shown as a toast.
                    if (json.startsWith("vipErrorMsg")) {
                        ToastUtils.show(mContext, json.replace("vipErrorMsg", ""));
                        return;
                    }

                    // A parse failure is logged and leaves map null, which then shows the generic
                    // interface-error toast instead of going on.
                    Map map = null;
                    try {
                        map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
                        }.getType());
                    } catch (JsonSyntaxException ex) {
                        Log.e("iws", "checkVipcUserExists  json转换错误 e:" + ex);
                    }
                    if (map == null) {
                        ToastUtils.show(mContext, "请求接口异常");
                        return;
                    }

                    // The "exists" value is cast to boolean, so a true reply moves on to
                    // requesting the SMS code. If the key is missing the unboxing throws, and the
                    // outer catch only logs it.
                    if ((boolean) map.get("exists")) {
                        checkVipcCode();
                    } else if (!(boolean) map.get("exists")) {
                        ToastUtils.show(mContext, "号码不存在");
                    }
                } catch (Exception e) {
                    Log.e("iws", "GetBackPassword e:" + e);
                }
            }
        });
    }

    /**
     * Both paths to the password panel share the same steps: disable the send button, restart the
     * one-second timer, copy the phone into phoneNumTv and swap pnl1 for pnl2.
     */
    public void checkVipcCode() {
        // Two chained requests: getPhoneS first, then the SMS-code request, which may ask for a
        // captcha. An error at either step is printed and shown to the user as a toast.
        NetworkService.INSTANCE.getNetworkServiceInterface().getPhoneS()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataModel<StatusModel>>() {
                    @Override
                    public void accept(@NonNull BaseDataModel<StatusModel> statusModelBaseDataModel) throws Exception {
                        // The second request takes the phone number, an empty captcha answer, the
                        // Common.getTyid value as a string, and the getD value from the first
                        // reply; the captcha dialog below repeats this call with the typed answer
                        // in place of the empty string.
                        NetworkService.INSTANCE.getNetworkServiceInterface().getForgetValidateCode(phoneNumStr, "", Common.getTyid() + "", statusModelBaseDataModel.model.getD())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseDataModel<StatusModel>>() {
                                    @Override
                                    public void accept(@NonNull BaseDataModel<StatusModel> statusModelModel) throws Exception {
                                        // A status-0 reply with no image-verify URI means the SMS code was
                                        // sent without a captcha, so the countdown starts and the
                                        // form moves to the password panel. A reply that carries a
                                        // URI opens a captcha dialog instead.
                                        if (statusModelModel.model == null || StrUtil.isBlank(statusModelModel.model.getImageVerifyUri())) {
                                            // The server message is shown whatever the status; a
                                            // non-zero status stops here, leaving the send button
                                            // enabled and the first panel on screen.
                                            ToastUtils.show(mContext, statusModelModel.msg);
                                            if (statusModelModel.status != 0) {
                                                return;
                                            }
                                            sendMSNCodeBtn.setEnabled(false);
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                            // Any running timer is cancelled before a new one
                                            // starts, so repeated requests never leave two timers
                                            // ticking the same counter. Schedule is delay 0,
                                            // period 1000 ms.
                                            timer = new Timer();
                                            timer.schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    handler.sendEmptyMessage(0);
                                                }
                                            }, 0, 1000);
                                            phoneNumTv.setText(phoneNumStr);
                                            pnl1.setVisibility(View.GONE);
                                            pnl2.setVisibility(View.VISIBLE);
                                        } else {
                                            // The captcha layout is inflated with no parent; its
                                            // root becomes the dialog's custom view further down,
                                            // and its wvCode WebView and edit field are used by
                                            // the image load and the confirm button.
                                            LayoutMsgCodeEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_msg_code_edit, null, false);
//加载图片svg
                                            OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(statusModelModel.model.getImageVerifyUri()).build()).enqueue(new okhttp3.Callback() {
                                                @Override
                                                public void onFailure(Call call, IOException e) {
                                                    ToastUtils.show(mContext, "获取验证码失败，请重试");
                                                }

                                                @Override
                                                public void onResponse(Call call, Response response) throws IOException {
                                                    // Only a successful response whose content subtype
                                                    // is svg+xml is read as text and shown in the
                                                    // WebView; any other reply, or a failed status, is
                                                    // closed and its URL is handed to the binding's url
                                                    // variable.
                                                    if (response.isSuccessful()) {
                                                        if ("svg+xml".equalsIgnoreCase(response.body().contentType().subtype())) {
                                                            String svg = response.body().string();
                                                            final String data = svg;
                                                            // The OkHttp callback runs off the main thread, so
                                                            // the WebView setup is posted to an RxAndroid
                                                            // main-thread worker, as WebView must be used on the
                                                            // UI thread.
                                                            AndroidSchedulers.mainThread().createWorker()
                                                                    .schedule(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            WebView webView = binding.wvCode;
                                                                            WebSettings setting = webView.getSettings();
                                                                            String userAgent = LotteryManApplication.userAgent;//app的agent
                                                                            // JavaScript and DOM storage are enabled and the
                                                                            // app-wide user agent is applied; zoom is turned off
                                                                            // and caching disabled, so each captcha is fetched
                                                                            // fresh rather than taken from the WebView cache.
                                                                            setting.setJavaScriptEnabled(true);
                                                                            setting.setUserAgentString(userAgent);
                                                                            setting.setDomStorageEnabled(true);
                                                                            setting.setSupportZoom(false);

// 设置渲染优先级，提高渲染速度
                                                                            setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
// 不使用缓存
                                                                            setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

                                                                            // Wide viewport with overview mode lays the page out
                                                                            // to the viewport meta tag added below, which sets
                                                                            // the width to the device width.
                                                                            setting.setUseWideViewPort(true);
                                                                            setting.setLoadWithOverviewMode(true);
                                                                            setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

                                                                            webView.setVerticalScrollBarEnabled(false);
                                                                            webView.setHorizontalScrollBarEnabled(false);

                                                                            webView.setWebViewClient(new WebViewClient() {

                                                                                @Override
                                                                                public void onPageFinished(WebView view, String url) {
                                                                                    super.onPageFinished(view, url);
                                                                                    // Once the page has loaded the view is scrolled down
                                                                                    // by a large vertical offset.
                                                                                    view.scrollTo(0, 9999);
                                                                                }
                                                                            });
                                                                            webView.setWebChromeClient(new WebChromeClient());
                                                                            webView.setVisibility(View.VISIBLE);
                                                                            // Returning true consumes every touch, so the user
                                                                            // cannot scroll or interact with the captcha image.
                                                                            webView.setOnTouchListener((v, event) -> {
                                                                                return true;
                                                                            });
                                                                            // The raw SVG text is placed inside a minimal HTML
                                                                            // page whose body centres it; the viewport meta tag
                                                                            // matches the wide-viewport settings above.
                                                                            StringBuffer webDataBuilder = new StringBuffer();
                                                                            webDataBuilder.append("<html><head>")
                                                                                    .append("<meta name=\"viewport\"")
                                                                                    .append(" content=\"width=device-width, minimum-scale=0\">")
                                                                                    .append("</head>")
                                                                                    .append("<body style=\"margin:auto; text-align:center;\">")
                                                                                    .append(data)
                                                                                    .append("</body></html>");
                                                                            String webBody = webDataBuilder.toString();
                                                                            // Loaded as inline data with an empty base URL and
                                                                            // no history URL, so the page is built from the SVG
                                                                            // text alone.
                                                                            webView.loadDataWithBaseURL("", webBody, "", "", null);
                                                                            // The same arguments are passed to the analytics
                                                                            // library's JSHookAop hook after the page itself is
                                                                            // loaded.
                                                                            JSHookAop.loadDataWithBaseURL(webView,"", webBody, "", "", null);
                                                                        }
                                                                    });
                                                        } else {
                                                            // The body is closed here because it is never read
                                                            // on this path; the image URL then goes to the
                                                            // binding instead.
                                                            response.close();
                                                            binding.setUrl(statusModelModel.model.getImageVerifyUri());
                                                        }
                                                    } else {
                                                        response.close();
                                                        binding.setUrl(statusModelModel.model.getImageVerifyUri());
                                                    }
                                                }
                                            });

//弹窗
                                            DialogView.createDialog(mContext, "", "确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                @SensorsDataInstrumented
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Confirming resends the code request with the text
                                                    // typed into the captcha field, using the same getD
                                                    // value from the first getPhoneS reply.
                                                    NetworkService.INSTANCE.getNetworkServiceInterface()
                                                            .getForgetValidateCode(phoneNumStr, binding.edit.getText().toString(), Common.getTyid() + "", statusModelBaseDataModel.model.getD())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new Consumer<BaseDataModel<StatusModel>>() {
                                                                @Override
                                                                public void accept(@NonNull BaseDataModel<StatusModel> statusModelModel) throws Exception {

                                                                    // Success needs status 0 and no new image URI. Any
                                                                    // other reply, including a fresh captcha challenge,
                                                                    // shows the server message, or a wrong-code toast
                                                                    // when that message is blank, and the panel stays
                                                                    // unchanged.
                                                                    if (statusModelModel.status != 0 || !(statusModelModel.model == null || StrUtil.isBlank(statusModelModel.model.getImageVerifyUri()))) {
                                                                        ToastUtils.show(mContext, StrUtil.isBlank(statusModelModel.msg) ? "验证码输入错误" : statusModelModel.msg);
                                                                    } else {
                                                                        ToastUtils.show(mContext, "验证码发送成功");
                                                                        // Unlike the no-captcha path, this path also renames
                                                                        // the action bar title to the set-password title
                                                                        // before starting the countdown and swapping panels.
                                                                        setActionBarTitle("设置密码");
                                                                        sendMSNCodeBtn.setEnabled(false);
                                                                        if (timer != null) {
                                                                            timer.cancel();
                                                                        }
                                                                        timer = new Timer();
                                                                        timer.schedule(new TimerTask() {
                                                                            @Override
                                                                            public void run() {
                                                                                handler.sendEmptyMessage(0);
                                                                            }
                                                                        }, 0, 1000);
                                                                        phoneNumTv.setText(phoneNumStr);
                                                                        pnl1.setVisibility(View.GONE);
                                                                        pnl2.setVisibility(View.VISIBLE);
                                                                    }

                                                                }
                                                            }, (throwable -> {
                                                                ToastUtils.show(mContext, "请求异常，请稍后再试");
                                                                throwable.printStackTrace();
                                                            }));
                                                    // The positive-button click is reported to analytics
                                                    // right after the request is subscribed, without
                                                    // waiting for its reply.
                                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                                }
                                            }, "取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                @SensorsDataInstrumented
                                                public void onClick(DialogInterface dialog, int which) {
                                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                                }
                                            }, "请填写图形验证码", false, binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.view_height_100dp))).show();
                                        }


                                    }
                                }, (throwable -> {
                                    ToastUtils.show(mContext, "请求异常，请稍后再试");
                                    throwable.printStackTrace();
                                }));
                    }
                }, (throwable -> {
                    ToastUtils.show(mContext, "请求异常，请稍后再试");
                    throwable.printStackTrace();
                }));

    }

    /**
     * Sends phone, SMS code and new password in that order, as read into the fields by the confirm
     * button. A non-zero status shows the server message and leaves the form for another try.
     */
    public void ResetVipcPassword() {
        NetworkService.INSTANCE.getNetworkServiceInterface().postForgetPassword(phoneNumStr, msnCodeStr, passWordStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataModel<JsonObject>>() {
                    @Override
                    public void accept(BaseDataModel<JsonObject> jsonObjectBaseDataModel) throws Exception {
                        if (jsonObjectBaseDataModel.status != 0) {
                            ToastUtils.show(mContext, jsonObjectBaseDataModel.msg);

                        } else {
                            // On success the phone number is cached under cache_mobilenum and the
                            // cache_passwordnew entry is removed before the confirmation dialog
                            // appears.
                            CacheUtil.setCache(mContext, "cache_mobilenum", phoneNumStr);
                            CacheUtil.removeCache(mContext, "cache_passwordnew");
                            DialogView.createDialog(mContext, "", "密码设置成功， 去登录", "确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Confirming clears the application-wide token, money
                                            // and user model, removes cache_passwordnew once more
                                            // and closes this screen; finish also stops the
                                            // countdown timer.
                                            LotteryManApplication.token = "";
                                            LotteryManApplication.money = 0;
                                            LotteryManApplication.userModel = new UserModel();
                                            CacheUtil.removeCache(mContext, "cache_passwordnew");
                                            finish();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }, "", null, null, false).show();
                        }
                    }
                }, (throwable -> {
                    ToastUtils.show(mContext, "请求异常，请稍后再试");
                    throwable.printStackTrace();
                }));
    }

    /**
     * First step of the deprecated chain: posts the mobile number to the check address and, when
     * isHave is true, continues to getValiCode, which in turn calls sendValiCode.
     */
    @Deprecated
    public void checkNum() {
        param.clear();
        param.put("mobile", phoneNumStr);

        Common.doAsync(new CallEarliest() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(mContext);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                HttpHelper httpHelper = HttpHelper.getInstance(mContext);
                String result = httpHelper.Post(ApiAddressHelper.ForgetPwdCheck(), param);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String json) {
                ProgressView.dismissProgress(pgView);
                try {
                    // An empty result string is treated as a network failure and shows the
                    // network-error string resource.
                    if (json.equals("")) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.netwrong_str));
                        return;
                    }

                    Common.Log(json);
                    // The model starts as an empty instance, so only a parse that returns null,
                    // not a thrown syntax error, reaches the null check below.
                    BaseDataModel<Map<String, Object>> model = new BaseDataModel<Map<String, Object>>();
                    try {
                        model = gson.fromJson(json, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                        }.getType());
                    } catch (JsonSyntaxException ex) {
                        Log.e("iws", "GetBackPassword ForgetPwdCheck json转换错误 e:" + ex);
                    }
                    if (model == null) {
                        ToastUtils.show(mContext, "请求检测账号接口异常");
                        return;
                    }

                    if (model.status == 0) {
                        // isHave is cast to boolean; if the model field or the key is missing the
                        // resulting exception goes to the outer catch and is only logged.
                        if ((boolean) model.model.get("isHave")) {
                            getValiCode();
                        } else {
                            // An unregistered number gets a dialog offering registration;
                            // confirming opens RegisterActivity with the number under the same
                            // "phone" key that AppInit reads, then closes this screen.
                            DialogView.createDialog(mContext, "", phoneNumStr + "号未在红单达人注册。\n是否注册新账号?", "去注册",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog, int which) {
                                            //去注册页面
                                            Bundle bundle = new Bundle();
                                            bundle.putString("phone", phoneNumStr);
                                            Common.toActivity(mContext, RegisterActivity.class, bundle);
                                            finish();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }, null, null, null, false).show();
                        }
                    } else {
                        ToastUtils.show(mContext, model.msg);
                    }
                } catch (Exception e) {
                    Log.e("iws", "GetBackPassword e:" + e);
                }
            }
        });
    }

    /**
     * Posts type 2 and the mobile number, receives a numeric id, stores it in the msnIdStr field
     * and passes it to sendValiCode.
     */
    @Deprecated
    public void getValiCode() {
        param.clear();
        param.put("type", "2");
        param.put("mobile", phoneNumStr);

        Common.doAsync(new CallEarliest() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(mContext);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                HttpHelper httpHelper = HttpHelper.getInstance(mContext);
                String result = httpHelper.Post(ApiAddressHelper.ValiCodeIndex(), param);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String json) {
                ProgressView.dismissProgress(pgView);
                try {
                    if (json.equals("")) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.netwrong_str));
                        return;
                    }

                    Common.Log(json);
                    BaseDataModel<Map<String, Object>> model = new BaseDataModel<Map<String, Object>>();
                    try {
                        model = gson.fromJson(json, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                        }.getType());
                    } catch (JsonSyntaxException ex) {
                        Log.e("iws", "GetBackPassword ForgetPwdCheck json转换错误 e:" + ex);
                    }
                    if (model == null) {
                        ToastUtils.show(mContext, "请求检测账号接口异常");
                        return;
                    }

                    if (model.status == 0) {
                        // Gson reads untyped JSON numbers into a Map<String, Object> as Double,
                        // hence the double cast. Ids of zero or less are rejected with the
                        // interface-error toast.
                        double byId = (double) model.model.get("id");
                        if (byId > 0) {
                            String msnIdStr = byId + "";
                            // The fraction is cut from the decimal text: an id of 12345.0 becomes
                            // "12345.0", then "12345".
                            if (msnIdStr.contains(".")) {
                                msnIdStr = msnIdStr.substring(0, msnIdStr.indexOf("."));
                            }
                            // The local variable shadows the field, so the field is set explicitly
                            // through the outer class reference.
                            GetBackPasswordActivity.this.msnIdStr = msnIdStr;
                            sendValiCode(msnIdStr);
                        } else {
                            ToastUtils.show(mContext, "请求检测账号接口异常");
                        }
                    } else {
                        ToastUtils.show(mContext, model.msg);
                    }
                } catch (Exception e) {
                    Log.e("iws", "GetBackPassword e:" + e);
                }
            }
        });
    }

    /**
     * Posts the id from getValiCode; on status 0 it disables the send button, starts the
     * one-second countdown and shows a code-sent toast.
     */
    @Deprecated
    public void sendValiCode(String msnIdStr) {
        param.clear();
        param.put("id", msnIdStr);

        Common.doAsync(new CallEarliest() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(mContext);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                HttpHelper httpHelper = HttpHelper.getInstance(mContext);
                String result = httpHelper.Post(ApiAddressHelper.SendValiCode(), param);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String json) {
                ProgressView.dismissProgress(pgView);
                try {
                    if (json.equals("")) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.netwrong_str));
                        return;
                    }

                    Common.Log(json);
                    BaseDataModel<Map<String, Object>> model = new BaseDataModel<Map<String, Object>>();
                    try {
                        model = gson.fromJson(json, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                        }.getType());
                    } catch (JsonSyntaxException ex) {
                        Log.e("iws", "GetBackPassword ForgetPwdCheck json转换错误 e:" + ex);
                    }
                    if (model == null) {
                        ToastUtils.show(mContext, "请求检测账号接口异常");
                        return;
                    }

                    if (model.status == 0) {
                        sendMSNCodeBtn.setEnabled(false);
                        // This path creates the timer without cancelling an earlier one first.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handler.sendEmptyMessage(0);
                            }
                        }, 0, 1000);
                        ToastUtils.show(mContext, "验证码发送成功！");

                    } else {
                        ToastUtils.show(mContext, model.msg);
                    }
                } catch (Exception e) {
                    Log.e("iws", "GetBackPassword e:" + e);
                }
            }
        });
    }

    /**
     * Posts id, code and mobile to verify the SMS code; on status 0 it sets the set-password
     * title, copies the phone into phoneNumTv and shows pnl2 in place of pnl1.
     */
    @Deprecated
    public void valiCodeAssert() {
        param.clear();
        param.put("id", msnIdStr);
        param.put("code", msnCodeStr);
        param.put("mobile", phoneNumStr);

        Common.doAsync(new CallEarliest() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(mContext);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                HttpHelper httpHelper = HttpHelper.getInstance(mContext);
                String result = httpHelper.Post(ApiAddressHelper.ValiCodeAssert(), param);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String json) {
                ProgressView.dismissProgress(pgView);
                try {
                    if (json.equals("")) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.netwrong_str));
                        return;
                    }

                    Common.Log(json);
                    BaseDataModel<Map<String, Object>> model = new BaseDataModel<Map<String, Object>>();
                    try {
                        model = gson.fromJson(json, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                        }.getType());
                    } catch (JsonSyntaxException ex) {
                        Log.e("iws", "GetBackPassword ForgetPwdCheck json转换错误 e:" + ex);
                    }
                    if (model == null) {
                        ToastUtils.show(mContext, "请求检测账号接口异常");
                        return;
                    }

                    if (model.status == 0) {
                        setActionBarTitle("设置密码");
                        phoneNumTv.setText(phoneNumStr);
                        pnl1.setVisibility(View.GONE);
                        pnl2.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(mContext, model.msg);
                    }
                } catch (Exception e) {
                    Log.e("iws", "GetBackPassword e:" + e);
                }
            }
        });
    }

    /**
     * Posts id, code, mobile and the new password. On success it caches the phone and clears
     * cache_passwordnew, then a dialog resets the session fields and moves to MainActivity.
     */
    @Deprecated
    public void ForgetPwdNew() {
        param.clear();
        param.put("id", msnIdStr);
        param.put("code", msnCodeStr);
        param.put("mobile", phoneNumStr);
        param.put("pwd", passWordStr);
        // The password is sent twice, under pwd and compwd, both from the same single field.
        param.put("compwd", passWordStr);

        Common.doAsync(new CallEarliest() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(mContext);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                HttpHelper httpHelper = HttpHelper.getInstance(mContext);
                String result = httpHelper.Post(ApiAddressHelper.ForgetPwdNew(), param);
                return result;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String json) {
                ProgressView.dismissProgress(pgView);
                try {
                    if (json.equals("")) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.netwrong_str));
                        return;
                    }

                    Common.Log(json);
                    BaseDataModel<Map<String, Object>> model = new BaseDataModel<Map<String, Object>>();
                    try {
                        model = gson.fromJson(json, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                        }.getType());
                    } catch (JsonSyntaxException ex) {
                        Log.e("iws", "GetBackPassword ForgetPwdCheck json转换错误 e:" + ex);
                    }
                    if (model == null) {
                        ToastUtils.show(mContext, "请求检测账号接口异常");
                        return;
                    }

                    if (model.status == 0) {
                        CacheUtil.setCache(mContext, "cache_mobilenum", phoneNumStr);
                        CacheUtil.removeCache(mContext, "cache_passwordnew");
                        DialogView.createDialog(mContext, "", "密码设置成功， 去登录", "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        LotteryManApplication.token = "";
                                        LotteryManApplication.money = 0;
                                        LotteryManApplication.userModel = new UserModel();
                                        CacheUtil.removeCache(mContext, "cache_passwordnew");
                                        // After finishing, an into_usercenter broadcast is sent
                                        // and MainActivity is started, so the flow ends on the
                                        // main screen rather than on the previous one.
                                        finish();
                                        // 结束到 我的界面
                                        Common.sendBroadcast(mContext, "into_usercenter");
                                        Common.toActivity(mContext, MainActivity.class, null);
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }, "", null, null, false).show();
                    } else {
                        ToastUtils.show(mContext, model.msg);
                    }
                } catch (Exception e) {
                    Log.e("iws", "GetBackPassword e:" + e);
                }
            }
        });
    }

    /**
     * Runs after the listeners are attached; the prefilled phone is not sent anywhere until a
     * button is clicked.
     */
    protected void DataInit() {
        setActionBarTitle("找回密码");
        if (fromPhoneNum != null && !fromPhoneNum.equals("")) {
            phoneNumEt.setText(fromPhoneNum);
        }
        // Called with the application context, so the call holds no reference to this activity.
        CommonRequestMethod.initVid(getApplicationContext());
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    /**
     * Cancels and drops the timer before finishing, so no tick reaches the Handler once the screen
     * is closing.
     */
    @Override
    public void finish() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.finish();

    }

    /**
     * Cancels the timer again in case finish was never called, as when the system destroys the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Removes any tick already queued on the Handler, since the timer may have posted one just
        // before being cancelled, and handling it would update views that are being destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
