/*
 * Runs the login screen. It builds the views, restores a saved username and password, and asks the
 * server for the signNeedCode flag, which is later passed to registration and to
 * AuthManager.loginAction. Login does not return a value here. The outcome arrives as a LoginEvent
 * on EventBus, which is registered in onCreate and unregistered in onDestroy. A valid event's
 * model is stored in LotteryManApplication.vipcLoginUserModel and passed to AuthManager.cpdrLogin.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.event.LoginEvent;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonRequestMethod;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotteryman.databinding.ActivityLoginBinding;
import com.brarevio.lotteryman.wxapi.WXEntryActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity
{
    protected ProgressDialog pgView;
    protected HashMap<String, String> param;
    private EditText phoneNumEt;
    private EditText passWordEt;
    private CheckBox savePw;
    private TextView forgetPw;
    private Button loginBtn;
    private Button registerBtn;
    private ImageView delNameImg;
    private ImageView seePswImg;
    protected Gson gson;
    /**
     * Defaults to true. This value is used if the auth-setting request fails or the user taps
     * login or register before it answers.
     */
    private boolean signNeedCode = true;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
        // Registration must be paired with the unregister in onDestroy, or the bus keeps
        // delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void AppInit()
    {
        param = new HashMap<>();
        gson = new GsonBuilder().disableHtmlEscaping().create();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setActionBarTitle("登录");
    }

    protected void ViewInit()
    {
        phoneNumEt = (EditText) this.findViewById(R.id.phoneNumEt);
        passWordEt = (EditText) this.findViewById(R.id.passWordEt);
        savePw = (CheckBox) this.findViewById(R.id.savePw);
        forgetPw = (TextView) this.findViewById(R.id.forgetPw);
        loginBtn = (Button) this.findViewById(R.id.loginBtn);
        registerBtn = (Button) this.findViewById(R.id.registerBtn);
        delNameImg = (ImageView) this.findViewById(R.id.delNameImg);
        seePswImg = (ImageView) this.findViewById(R.id.seePswImg);

        // The third-party login row is hidden when LotteryManApplication.isSimple is set.
        this.findViewById(R.id.rl_third_login).setVisibility(LotteryManApplication.isSimple ? View.GONE : View.VISIBLE);
    }

    protected void ViewListen()
    {
        // These clears run before DataInit, which then refills the fields from saved data, so the
        // saved values win.
        phoneNumEt.setText("");
        passWordEt.setText("");
        Common.setRxClicks(loginBtn,(o)->{
            vipcLogin();
        });

        Common.setRxClicks(registerBtn,(o)->{
            Bundle bundle = new Bundle();
            bundle.putBoolean("signNeedCode", signNeedCode);
            Common.toActivity(LoginActivity.this, RegisterActivity.class, bundle);
            // The login screen is finished, so going back from registration does not return here.
            finish();
        });

        Common.setRxClicks(forgetPw,(o)->{
            Bundle bundle = new Bundle();
            // Passes whatever is typed in the phone field, which may be empty, to prefill the
            // recovery screen.
            bundle.putString("phone", phoneNumEt.getText().toString());
            Common.toActivity(LoginActivity.this, GetBackPasswordActivity.class, bundle);
        });

        delNameImg.setOnClickListener((view)->{
            phoneNumEt.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        seePswImg.setOnClickListener((view)->{
            // This icon clears the password field; it does not change the field's visibility.
            passWordEt.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icons show only while their field has text. INVISIBLE keeps their
                // layout space, so the row does not shift.
                if (s.toString().length() > 0) {
                    delNameImg.setVisibility(View.VISIBLE);
                } else {
                    delNameImg.setVisibility(View.INVISIBLE);
                }
            }
        });

        passWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0) {
                    seePswImg.setVisibility(View.VISIBLE);
                } else {
                    seePswImg.setVisibility(View.INVISIBLE);
                }
            }
        });

        Common.setRxClicks(binding.btnWxLogin,(o)->{
            WXEntryActivity.loginWithWeixin();
        });
    }

    protected void DataInit()
    {
        // Only the first element of the stored record is used, as the username. A null or empty
        // array leaves the field blank.
        String[] record = PasswordHelp.readPassword(getApplicationContext());
        if (record != null && record.length > 0) {
            String name = record[0];
            phoneNumEt.setText(name);
        }

        // The password field is filled from the cache entry "cache_passwordnew".
        String password = (String) CacheUtil.getCache(this, "cache_passwordnew");
        passWordEt.setText(password);

        checkVipcAuthSetting();

        CommonRequestMethod.initVid(getApplicationContext());
    }

    private void checkVipcAuthSetting() {
        Common.doAsync(()->{
        },()->{
            String url = ApiAddressHelper.VipcPassportAuthSetting();
            String result = HttpHelper.getInstance(LoginActivity.this).Get(url);
            return result;
        },(pCallbackValue)->{
            try {
                // A response beginning with "vipErrorMsg" carries an error message. Every
                // occurrence of that marker is removed and the rest is shown, so "vipErrorMsgX"
                // displays "X".
                if (pCallbackValue.startsWith("vipErrorMsg")) {
                    ToastUtils.show(LoginActivity.this,(pCallbackValue.replace("vipErrorMsg","")));
                }
                else {
                    Map<String, Object> map = null;
                    try
                    {
                        // The response is parsed into a generic map, where a JSON boolean comes
                        // back as a Boolean.
                        map = gson.fromJson(pCallbackValue,
                                new TypeToken<Map<String, Object>>()
                                {
                                }.getType());
                    } catch (JsonSyntaxException e)
                    {
                        Log.e("iws", "checkVipcAuthSetting  json转换错误" + " e:" + e);
                    }
                    if (map != null)
                    {
                        // The server's value replaces the default. If parsing fails, the map is
                        // null and the toast below is shown instead, keeping the default.
                        signNeedCode = (Boolean) map.get("signNeedCode");
                    }
                    else
                    {
                        ToastUtils.show(LoginActivity.this,"请求接口异常");
                    }
                }
            }
            catch (Exception e) {
                // Any other failure is only logged, and signNeedCode keeps its current value.
                Log.e("iws", "checkVipcAuthSetting e:" + e);
            }
        });
    }

    /**
     * Checks the trimmed phone and password, hides the keyboard, then hands off to
     * AuthManager.loginAction with signNeedCode and the save-password choice. The result comes
     * back through onMessageEvent.
     */
    private void vipcLogin()
    {

        String username = phoneNumEt.getText().toString().trim();
        String password = passWordEt.getText().toString().trim();

        if (username.length() == 0) {
            ToastUtils.show(this,"请输入手机号");
            return;
        }

        if (password.length() == 0) {
            ToastUtils.show(this,"请输入密码");
            return;
        }

        // hideSoftInputFromWindow needs a window token. When nothing is focused, the phone field
        // is used if it has focus, and otherwise the password field.
        View view = getCurrentFocus();
        if(view == null)
        {
            if(phoneNumEt.hasFocus())
            {
                view = phoneNumEt;
            }
            else
            {
                view = passWordEt;
            }
        }

        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        AuthManager.loginAction(this,username,password,signNeedCode,savePw.isChecked());
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the toast and login handling can
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final LoginEvent event) {
        // An event counts only when it has a model with a non-blank _id. The model is stored in
        // the application-wide field before cpdrLogin is given it.
        if(event.getModel() != null && StrUtil.isNotBlank(event.getModel()._id)) {
            LotteryManApplication.vipcLoginUserModel = event.getModel();
            AuthManager.cpdrLogin(this, LotteryManApplication.vipcLoginUserModel, true);
        } else {
            ToastUtils.show(this,"登录异常，请稍后再试");
        }
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled()
    {
        return true;
    }
}
