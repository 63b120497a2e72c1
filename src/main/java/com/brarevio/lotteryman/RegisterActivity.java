/*
 * Runs a registration screen: it reads an optional phone number and a flag saying whether an SMS
 * code is needed from the launching intent, checks the form, asks the server for an SMS code and
 * starts a countdown, then registers the account and logs in with the returned tokens. onCreate
 * fixes the setup order (layout, views, listeners, data), and onClick sends each button to its
 * branch. Sending a code chains two reactive calls and, when the server asks for it, shows a
 * picture-code dialog before asking again. Registration and login are both posted through
 * Common.doAsync and share the pgView field and the phone and password fields captured at click
 * time. A successful login stores the user in LotteryManApplication statics and closes the screen.
 */
package com.brarevio.lotteryman;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.StatusModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.CommonRequestMethod;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.SensorsDataUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotteryman.databinding.LayoutMsgCodeEditBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One click listener serves every button; onClick tells them apart by view id, so a new clickable
 * view needs both a setOnClickListener call in ViewListen and a case in the switch.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private Button registBtn;
    private EditText phoneNumEt;
    private EditText passWordEt;
    private EditText msnCodeEt;
    private CheckBox statementCb;
    private View statementTv;
    private ImageView delNameImg;
    private ImageView seePswImg1;
    private Button sendMSNCodeBtn;
    private View smsLV;
    private View smsLine;
    /**
     * Set from the edit text when a button is clicked and read later by the async callbacks, so an
     * edit made while a request is running does not change what is sent.
     */
    private String phoneNumStr = "";
    private String passWordStr = "";
    /**
     * Phone number passed in the "phone" extra; it can be null when the extras lack that key,
     * which DataInit checks for.
     */
    private String fromPhoneNum = "";
    /**
     * Seconds left on the resend countdown. The handler shows it and then decrements it, so a
     * fresh run shows 60 down to 0 (61 ticks) and resets on the 62nd tick, about 61 seconds after
     * startCounter.
     */
    private int count = 60;
    private String msnCodeStr = "";
    /**
     * Only one Timer is kept; startCounter cancels the old one before making a new one, and the
     * handler cancels it when the countdown ends.
     */
    private Timer timer;

    /**
     * Built on the main thread in AppInit, so messages posted from the Timer thread update the
     * button on the UI thread.
     */
    private Handler handler;
    protected Gson gson;
    protected HashMap<String, String> param;
    protected ProgressDialog pgView;
    /**
     * Starts as an empty instance and is replaced by each login reply; if parsing throws, it keeps
     * its earlier value.
     */
    private BaseDataModel<UserModel> bdModel = new BaseDataModel<>();
    /**
     * Defaults to true but is overwritten whenever extras exist, and Bundle.getBoolean gives false
     * for a missing key, so extras without "signNeedCode" hide the SMS row.
     */
    private boolean signNeedCode = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: AppInit sets the layout and reads the extras before ViewInit looks up
        // views and reads signNeedCode, and the watchers are attached before DataInit fills in the
        // phone number, so the clear icon matches the prefilled text.
        super.onCreate(savedInstanceState);
        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
    }

    protected void AppInit() {

        param = new HashMap<>();
        gson = new GsonBuilder().disableHtmlEscaping().create();
        setContentView(R.layout.activity_register);
        Intent ite = getIntent();
        if (ite != null) {
            Bundle bundle = ite.getExtras();
            if (bundle != null) {
                // getString returns null when there is no "phone" key; DataInit treats null the
                // same as empty.
                fromPhoneNum = bundle.getString("phone");
                signNeedCode = bundle.getBoolean("signNeedCode");
            }
        }
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Trace from 60: the first tick shows "60 秒" and leaves 59, and tick 61 shows "0
                // 秒" and leaves -1. Tick 62 takes the else branch, restores the "tap to get code"
                // label, re-enables the button and stops the timer.
                if (count >= 0) {
                    sendMSNCodeBtn.setText(count +
                            " 秒");
                    count--;
                } else {
                    sendMSNCodeBtn.setText("点击获取验证码");
                    sendMSNCodeBtn.setEnabled(true);
                    // startCounter does not reset count, so this reset is what makes the next
                    // countdown start at 60 again.
                    count = 60;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        };

    }

    protected void ViewInit() {
        phoneNumEt = (EditText) findViewById(R.id.phoneNumEt);
        passWordEt = (EditText) findViewById(R.id.passWordEt);
        registBtn = (Button) findViewById(R.id.registBtn);
        statementCb = (CheckBox) findViewById(R.id.statementCb);
        statementTv = (View) findViewById(R.id.statementTv);
        delNameImg = (ImageView) findViewById(R.id.delNameImg);
        seePswImg1 = (ImageView) findViewById(R.id.seePswImg1);

        sendMSNCodeBtn = (Button) findViewById(R.id.sendMSNCodeBtn);
        msnCodeEt = (EditText) findViewById(R.id.msnCodeEt);
        smsLine = findViewById(R.id.smsLine);
        smsLV = findViewById(R.id.smsLV);
        // GONE removes the SMS code row from the layout entirely; onClick then skips the
        // empty-code check, because that check also needs signNeedCode.
        if (!signNeedCode) {
            smsLV.setVisibility(View.GONE);
        }
        setActionBarTitle("注册");
    }

    protected void ViewListen() {
        registBtn.setOnClickListener(this);
        statementTv.setOnClickListener(this);
        delNameImg.setOnClickListener(this);
        seePswImg1.setOnClickListener(this);
        sendMSNCodeBtn.setOnClickListener(this);

        // Shows the clear icon only while the phone field has text; INVISIBLE keeps its space in
        // the layout so the row does not shift.
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    delNameImg.setVisibility(View.VISIBLE);
                } else {
                    delNameImg.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same rule for seePswImg1 against the password field; onClick clears the password when
        // this icon is tapped.
        passWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    seePswImg1.setVisibility(View.VISIBLE);
                } else {
                    seePswImg1.setVisibility(View.INVISIBLE);
                }
            }
        });
        // setText fires the watchers, so both icons start invisible whatever the XML says.
        phoneNumEt.setText("");
        passWordEt.setText("");
    }

    protected void DataInit() {
        // A non-empty passed-in number is prefilled, and the watcher then shows the clear icon for
        // it.
        if (fromPhoneNum != null && !fromPhoneNum.equals("")) {
            phoneNumEt.setText(fromPhoneNum);
        } else {
            phoneNumEt.setText("");
        }

        CommonRequestMethod.initVid(getApplicationContext());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every case ends in break rather than return, so the click tracking at the end of the
        // method runs for every click, including clicks stopped by a validation toast.
        switch (v.getId()) {
            case R.id.registBtn:
                // All three values are trimmed, so surrounding spaces never count toward the
                // length checks below.
                phoneNumStr = phoneNumEt.getText().toString().trim();
                passWordStr = passWordEt.getText().toString().trim();
                msnCodeStr = msnCodeEt.getText().toString().trim();

                // Only the length is checked, and it must be exactly 11 characters: "1380013800"
                // (10 characters) is rejected, while 11 characters of any kind pass.
                if (phoneNumStr.length() != 11) {
                    ToastUtils.show(this, "请输入手机号");
                    break;
                }
                if (passWordStr.length() == 0) {
                    ToastUtils.show(this, "请输入密码");
                    break;
                }
                // The length must be from 6 to 12 inclusive; an empty password was already handled
                // above with its own message.
                if (passWordStr.length() < 6 || passWordStr.length() > 12) {
                    ToastUtils.show(this, "请输入6-12位密码");
                    break;
                }
                // At least one character, each an ASCII letter or digit, so "abc12!" is rejected
                // with the "letters or digits only" toast.
                String regex = "^[A-Za-z0-9]+$";
                if (!passWordStr.matches(regex)) {
                    ToastUtils.show(this, "密码必须由字母或数字组成");
                    break;
                }
                // An empty code blocks registration only when the SMS row is in use; otherwise
                // messageCode is sent empty.
                if (msnCodeStr.length() == 0 && signNeedCode) {
                    ToastUtils.show(this, "请输入验证码");
                    break;
                }
                // Registration runs asynchronously; on success it goes on to cpdrLogin by itself.
                RegisterVipcUsers();

                break;
            case R.id.statementTv:
                CommonOpenBrowserUtil.toRegisterIntro(this);
                break;
            case R.id.delNameImg:
                phoneNumEt.setText("");
                break;
            case R.id.seePswImg1:
                // This icon empties the password field, and the watcher then hides the icon again.
                passWordEt.setText("");
                break;
            case R.id.sendMSNCodeBtn:
                // The phone field is read again here because the code can be requested before
                // registering, and the check below uses the same 11-character rule.
                phoneNumStr = phoneNumEt.getText().toString().trim();
                if (phoneNumStr.length() != 11) {
                    ToastUtils.show(this, "请正确输入手机号");
                    break;
                }

                // The error handlers and the inner success handler each dismiss this dialog before
                // doing anything else, so it does not outlive the request.
                ProgressDialog progressDialog = ProgressView.createProgress(this);
                // The first call's model supplies getD(), which is passed as the fourth argument
                // of getVertifyCode; both streams are observed on the main thread, so their
                // subscribers can touch views directly.
                NetworkService.INSTANCE.getNetworkServiceInterface().getPhoneS().observeOn(AndroidSchedulers.mainThread()).subscribe(statusModelBaseDataModel -> {
                    StatusModel statusModel = statusModelBaseDataModel.model;
                    // The first attempt sends an empty picture code; the server either sends the
                    // SMS, reports an error, or returns an image URI asking for a picture code.
                    NetworkService.INSTANCE.getNetworkServiceInterface().getVertifyCode(phoneNumStr, "", Common.getTyid() + "", statusModel.getD()).observeOn(AndroidSchedulers.mainThread()).subscribe(statusModelBaseDataModel1 -> {
                        ProgressView.dismissProgress(progressDialog);
                        // The message is compared with the literal "账号已存在" (account already
                        // exists); the dialog then offers to open LoginActivity with the number
                        // and closes this screen.
                        if (statusModelBaseDataModel1.msg.equals("账号已存在")) {
                            DialogView.createDialog(RegisterActivity.this, "", phoneNumStr + "已注册。\n马上登录?",
                                    "去登录", new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void
                                        onClick(DialogInterface dialog, int which) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("phone", phoneNumStr);
                                            Common.toActivity(RegisterActivity.this,
                                                    LoginActivity.class, bundle);
                                            RegisterActivity.this.finish();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }, null, null, null, false).show();
                            // This return only leaves the subscriber lambda; the enclosing onClick
                            // has long since finished.
                            return;
                        } else if (statusModelBaseDataModel1.model != null && StrUtil.isNotBlank(statusModelBaseDataModel1.model.getImageVerifyUri())) {
                            //需要图形验证码
                            LayoutMsgCodeEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RegisterActivity.this), R.layout.layout_msg_code_edit, null, false);
                            // The picture is fetched with the OkHttp client shared through OkGo.
                            // enqueue calls back on an OkHttp worker thread, which is why the SVG
                            // branch moves back to the main thread before touching the WebView.
                            OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(statusModelBaseDataModel1.model.getImageVerifyUri()).build()).enqueue(new okhttp3.Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    ToastUtils.show(RegisterActivity.this, "获取验证码失败，请重试");
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    if (response.isSuccessful()) {
                                        // An SVG body is read as text and drawn through a WebView;
                                        // any other type, or a failed response, is closed and the
                                        // URI is handed to the binding's url variable instead.
                                        if ("svg+xml".equalsIgnoreCase(response.body().contentType().subtype())) {
                                            final String svg = response.body().string();
                                            //说明返回的是svg格式，使用webview显示
                                            AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
                                                @SuppressLint("ClickableViewAccessibility")
                                                @Override
                                                public void run() {
                                                    WebView mWebView = binding.wvCode;
                                                    WebSettings settings = mWebView.getSettings();
                                                    final String mUserAgent = LotteryManApplication.userAgent;
                                                    // JavaScript is off and caching is disabled, so the
                                                    // WebView only draws the markup and each new picture
                                                    // code is loaded fresh; the wide viewport with
                                                    // overview mode fits the image to the view width.
                                                    settings.setJavaScriptEnabled(false);
                                                    settings.setUserAgentString(mUserAgent);
                                                    settings.setDomStorageEnabled(true);
                                                    settings.setSupportZoom(false);
                                                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                                                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                                                    settings.setUseWideViewPort(true);
                                                    settings.setLoadWithOverviewMode(true);
                                                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                                                    mWebView.setVerticalScrollBarEnabled(false);
                                                    mWebView.setHorizontalScrollBarEnabled(false);
                                                    mWebView.setWebViewClient(new WebViewClient() {
                                                        @Override
                                                        public void onPageFinished(WebView view, String url) {
                                                            super.onPageFinished(view, url);
                                                            //加载完毕后滚动内容到最后
                                                            view.scrollTo(0, 9999);
                                                        }
                                                    });
                                                    mWebView.setWebChromeClient(new WebChromeClient());
                                                    mWebView.setVisibility(View.VISIBLE);
                                                    // Returning true consumes every touch before the
                                                    // WebView handles it, so the picture cannot be
                                                    // dragged or zoomed.
                                                    mWebView.setOnTouchListener((v, event) -> {
                                                        return true;//webview瞬间无法滑动
                                                    });

                                                    // Wraps the raw SVG in a minimal HTML page whose
                                                    // viewport is the device width and whose body
                                                    // centers it.
                                                    String data = new StringBuffer().append("<html><head>")
                                                            .append("<meta name=\"viewport\" content=\"width=device-width, minimum-scale=0\">")
                                                            .append("</head><body style=\"margin:auto; text-align:center;\">")
                                                            .append(svg)
                                                            .append("</body></html>").toString();
                                                    mWebView.loadDataWithBaseURL("", data, "", "", null);
                                                    // Reports the same load to the analytics JS hook
                                                    // with identical arguments; the page itself is
                                                    // loaded by the line above.
                                                    JSHookAop.loadDataWithBaseURL(mWebView, "", data, "", "", null);
                                                }
                                            });
                                        } else {
                                            response.close();
                                            binding.setUrl(statusModelBaseDataModel1.model.getImageVerifyUri());
                                        }
                                    } else {
                                        response.close();
                                        binding.setUrl(statusModelBaseDataModel1.model.getImageVerifyUri());
                                    }
                                }
                            });
                            // On confirm, the code is requested again with whatever the user typed
                            // and the same getD() value from the first call. Status 0 starts the
                            // countdown; any other status shows the server's message, and Cancel
                            // only records the click.
                            DialogView.createDialog(RegisterActivity.this, "", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    NetworkService.INSTANCE.getNetworkServiceInterface().getVertifyCode(phoneNumStr, binding.edit.getText().toString(), Common.getTyid() + "", statusModelBaseDataModel.model.getD()).observeOn(AndroidSchedulers.mainThread()).subscribe(statusModelBaseDataModel2 -> {
                                        if (statusModelBaseDataModel2.status == 0) {
                                            ToastUtils.show(RegisterActivity.this, "验证码发送成功");
                                            startCounter();
                                        } else {
                                            ToastUtils.show(RegisterActivity.this, statusModelBaseDataModel2.msg);
                                        }
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                        ToastUtils.show(RegisterActivity.this, "获取验证码失败，请重试");
                                    });
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }, "请填写图形验证码", false, binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.view_height_105dp))).show();
                        } else if (statusModelBaseDataModel1.status != 0) {
                            ToastUtils.show(RegisterActivity.this, statusModelBaseDataModel1.msg);
                        } else {
                            // A status-0 reply with no image URI means the code was sent, so the
                            // countdown starts straight away.
                            startCounter();
                        }
                    }, throwable -> {
                        // A failure in the second request; the outer handler below covers the
                        // first request, and both give the same retry toast.
                        throwable.printStackTrace();
                        ProgressView.dismissProgress(progressDialog);
                        ToastUtils.show(RegisterActivity.this, "获取验证码失败，请重试");
                    });
                }, throwable -> {
                    throwable.printStackTrace();
                    ProgressView.dismissProgress(progressDialog);
                    ToastUtils.show(RegisterActivity.this, "获取验证码失败，请重试");
                });
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The button stays disabled until the countdown ends, so a second request cannot be sent
     * during it.
     */
    private void startCounter() {
        sendMSNCodeBtn.setEnabled(false);
        // Cancelling first means only one timer posts ticks; two timers would decrement count
        // twice a second.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Fixed-delay schedule with no initial delay: the first tick arrives at once and shows the
        // current count, then one tick per second follows.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    /**
     * Requests an SMS code by posting {"mobile": phone} as JSON; the progress dialog made in
     * onCallEarliest is dismissed in onCallback through the shared pgView field.
     */
    public void checkVipcCode() {
        final String jsonParam = Common.getJsonStr("mobile", phoneNumStr);
        Common.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = com.brarevio.lottery.view.ProgressView.createProgress(RegisterActivity.this);
            }
        }, new com.brarevio.lottery.asynctask.Callable<String>() {
            @Override
            public String call() throws Exception {

                String str = HttpHelper.getInstance(RegisterActivity.this).Post(ApiAddressHelper.VipcPassportSmsRegister(), jsonParam);
                return str;
            }
        }, new com.brarevio.lottery.asynctask.Callback<String>() {
            @Override
            public void onCallback(String result) {
                com.brarevio.lottery.view.ProgressView.dismissProgress(pgView);
                try {
                    //处理返回的错误信息
                    if (result.startsWith("vipErrorMsg")) {
                        if (result.endsWith("(409)")) {
                            DialogView.createDialog(RegisterActivity.this, "", phoneNumStr + "已注册。\n马上登录?",
                                    "去登录", new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void
                                        onClick(DialogInterface dialog, int which) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("phone", phoneNumStr);
                                            Common.toActivity(RegisterActivity.this,
                                                    LoginActivity.class, bundle);
                                            RegisterActivity.this.finish();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }, null, null, null, false).show();
                        } else
                            ToastUtils.show(RegisterActivity.this,
                                    result.replace("vipErrorMsg", ""));
                        return;
                    }

                    // A reply that is not valid JSON leaves map null and shows the generic error
                    // toast.
                    Map<String, Object> map = null;
                    try {
                        Type type = new TypeToken<Map<String, Object>>() {
                        }.getType();
                        map = gson.fromJson(result, type);
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "checkVipcCode  json转换错误 e:" + e);
                    }
                    if (map == null) {
                        ToastUtils.show(RegisterActivity.this, "请求接口异常");
                        return;
                    }
                    // Success needs a "status" field equal to "ok"; a reply without that field
                    // throws inside the outer try and is only logged, with no toast.
                    if (((String) map.get("status")).equals("ok")) {
                        startCounter();
                        ToastUtils.show(RegisterActivity.this, "验证码发送成功！");
                    } else {
                        ToastUtils.show(RegisterActivity.this, "请求异常，请稍后再试");
                    }
                } catch (Exception e) {
                    Log.e("iws", "checkVipcCode e:" + e);
                }
            }
        });
    }


    /**
     * Builds the registration body from the captured fields plus fixed "pf", "fr" and "appId"
     * values; messageCode is empty when no SMS code is needed.
     */
    public void RegisterVipcUsers() {

        JSONObject jObject = new JSONObject();
        try {
            jObject.put("mobile", phoneNumStr);
            jObject.put("password", passWordStr);
            jObject.put("messageCode", msnCodeStr);
            jObject.put("pf", "android");
            jObject.put("fr", "daren");
            jObject.put("appId", "daren");
        } catch (JSONException e) {
        }
        final String jsonParam = jObject.toString();
        Common.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = com.brarevio.lottery.view.ProgressView.createProgress(RegisterActivity.this);
            }
        }, new com.brarevio.lottery.asynctask.Callable<String>() {
            @Override
            public String call() throws Exception {

                String str = HttpHelper.getInstance(RegisterActivity.this).Post(ApiAddressHelper.VipcPassportAuthSign(), jsonParam);
                return str;
            }
        }, new com.brarevio.lottery.asynctask.Callback<String>() {
            @Override
            public void onCallback(String ss) {
                com.brarevio.lottery.view.ProgressView.dismissProgress(pgView);
                try {
                    //处理返回的错误信息
                    if (ss.startsWith("vipErrorMsg")) {
                        ToastUtils.show(RegisterActivity.this,
                                ss.replace("vipErrorMsg", ""));
                        return;
                    }

                    VipcLoginUserModel model = null;
                    try {
                        Type type = new TypeToken<VipcLoginUserModel>() {
                        }.getType();
                        model = gson.fromJson(ss, type);
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "ResetVipcPassword  json转换错误 e:" + e);
                    }
                    if (model == null) {
                        ToastUtils.show(RegisterActivity.this, "请求接口异常");
                        return;
                    }
                    // A non-blank _id is the only success test. The model is stored globally and
                    // cpdrLogin starts asynchronously, so the analytics register and event calls
                    // below run before the login reply arrives.
                    if (StrUtil.isNotBlank(model._id)) {
                        LotteryManApplication.vipcLoginUserModel = model;
                        cpdrLogin(model);
                        SensorsDataUtil.register(model._id, model.nickname);
                        MobclickAgent.onEvent(RegisterActivity.this, "register");
                    } else {
                        ToastUtils.show(RegisterActivity.this, "请求异常，请稍后再试");
                    }
                } catch (Exception e) {
                    Log.e("iws", "ResetVipcPassword e:" + e);
                }
            }
        });
    }

    /**
     * Logs in with the tokens from the registration reply. param is a shared field that the
     * background call reads, so it must not change until the callback runs.
     */
    public void cpdrLogin(VipcLoginUserModel model) {
        param.clear();
        param.put("utk", model.utk);
        param.put("uid", model._id);
        param.put("nutk", model.nutk);

        Common.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(RegisterActivity.this);
            }
        }, new com.brarevio.lottery.asynctask.Callable<String>() {
            @Override
            public String call() throws Exception {
                String str = HttpHelper.getInstance(RegisterActivity.this).
                        Post(ApiAddressHelper.loginVipcUrl(), param);
                return str;
            }
        }, new com.brarevio.lottery.asynctask.Callback<String>() {
            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView);
                // An empty result is treated as a network failure and shows the network-error
                // string resource.
                if (result.equals("")) {
                    ToastUtils.show(RegisterActivity.this,
                            RegisterActivity.this.getResources().getString(R.string.netwrong_str));
                    return;
                }
                try {
                    Type type =
                            new TypeToken<BaseDataModel<UserModel>>() {
                            }.getType();
                    bdModel = gson.fromJson(result, type);
                } catch (JsonSyntaxException e) {
                    Log.e("iws", "cpdrLogin json转换错误 e:" + e);
                } finally {
                    // The finally block sends "update_hallview" whether or not parsing succeeded.
                    Common.sendBroadcast(RegisterActivity.this,
                            "update_hallview");
                }
                // Common.updateToken gets the reply's addition before the status is checked, so it
                // runs for failed logins as well.
                if (bdModel != null) {
                    Common.updateToken(bdModel.addition);
                    // Status 0 stores the user, caches the phone number only when the model is
                    // non-null, sends two more broadcasts, binds push, and closes with result code
                    // 1000002 and needLoadData=1.
                    if (bdModel.status == 0) {
                        LotteryManApplication.userModel = bdModel.model;
                        if (LotteryManApplication.userModel != null) {
                            CacheUtil.setCache(RegisterActivity.this,
                                    "cache_mobilenum", phoneNumStr);
                        }
                        Common.sendBroadcast(RegisterActivity.this, "into_usercenter");
                        Common.sendBroadcast(RegisterActivity.this, "update_msgview");
                        Common.PushBinding(RegisterActivity.this);
                        Intent intent = new Intent();
                        intent.putExtra("needLoadData", 1);
                        setResult(1000002, intent);
                        RegisterActivity.this.finish();
                    } else {
                        ToastUtils.show(RegisterActivity.this, "注册成功，请登录您的账号");
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phoneNumStr);
                        Common.toActivity(RegisterActivity.this, LoginActivity.class, bundle);
                        RegisterActivity.this.finish();
                    }
                } else {
                    ToastUtils.show(RegisterActivity.this, "登录异常");
                }
            }
        });
    }


    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}
