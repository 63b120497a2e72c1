/*
 * Lets the user either set a first login password or change an existing one, chosen by the boolean
 * "igval" extra. onCreate runs AppInit, ViewInit, ViewListen and DataInit in that order because
 * each step needs what the one before it built: first the layout, then the views, then the
 * listeners and the labels that depend on the mode. Tapping the confirm button validates the
 * fields, puts them into the shared param map and posts them through Common.doAsync. That call
 * shows a progress dialog, does the request in the background and then parses the reply into a
 * BaseDataModel. A zero status clears the logged-in state, broadcasts logout and finishes with
 * result code 2.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class PassWordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built in onCreate with HTML escaping off and reused to parse every reply.
     */
    protected Gson gson;
    /**
     * Request body for the password post; "oldpassword" and "newpassword" are overwritten on each
     * submit and the map is kept between clicks.
     */
    protected HashMap<String, String> param;
    /**
     * Created in the async call's first step and dismissed at the start of its callback.
     */
    protected ProgressDialog pgView;

    //------------view对象集合--------------
    private TextView passWordTip; //密码提示
    private LinearLayout pwPnl;
    private EditText passWordEt, newPassWordEt;
    private Button sureBtn;
    private TextView forgetPw;
    private ImageView seePswImg1, seePswImg2;//查看密码
    /**
     * Sent as "oldpassword"; forced to an empty string in set mode, where no old password exists.
     */
    private String passWord = "";
    private String newPassWord = "";
    private String newcompassword = "";
    private BaseDataModel<Object> bdModel = new BaseDataModel<Object>();
    /**
     * Raw reply written by the background step and read by the callback; an empty string is
     * treated as a network failure.
     */
    private String responStr = "";
    /**
     * True means setting a first password (new plus confirmation), false means changing one (old
     * then new); Bundle.getBoolean returns false when the extra is absent, so change mode is the
     * default.
     */
    private boolean igval = false;
    private String mobile = "";

    //------------生命周期--------------
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        param = new HashMap<String, String>();
        gson = new GsonBuilder().disableHtmlEscaping().create();
        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
    }

    /**
     * Must run before ViewInit, since findViewById only finds views after setContentView.
     */
    protected void AppInit() {
        this.setContentView(R.layout.activity_password);//关联设计界面
        //处理传递过来的参数
        Intent it = this.getIntent();

        if (it != null) {
            Bundle bl = it.getExtras();
            if (bl != null) {
                igval = bl.getBoolean("igval");
                mobile = bl.getString("mobile");
            }
        }
    }

    protected void ViewInit() {
        passWordTip = findViewById(R.id.passWordTip);
        pwPnl = findViewById(R.id.pwPnl);
        passWordEt = findViewById(R.id.passWordEt);
        newPassWordEt = findViewById(R.id.newPassWordEt);
        sureBtn = findViewById(R.id.sureBtn);
        seePswImg1 = findViewById(R.id.seePswImg1);
        seePswImg2 = findViewById(R.id.seePswImg2);
        forgetPw = findViewById(R.id.forgetPw);
    }

    protected void ViewListen() {
        sureBtn.setOnClickListener(this);
        seePswImg1.setOnClickListener(this);
        seePswImg2.setOnClickListener(this);
        forgetPw.setOnClickListener(this);
        // Each watcher shows its eye icon only while its field holds text; INVISIBLE rather than
        // GONE keeps the icon's space in the layout.
        passWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    seePswImg1.setVisibility(View.VISIBLE);
                } else {
                    seePswImg1.setVisibility(View.INVISIBLE);
                }
            }
        });
        newPassWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    seePswImg2.setVisibility(View.VISIBLE);
                } else {
                    seePswImg2.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Clearing the fields after the watchers are attached fires afterTextChanged, so both
        // icons start hidden.
        passWordEt.setText("");
        newPassWordEt.setText("");
    }

    /**
     * In set mode the first field becomes the new password and the second its confirmation; change
     * mode keeps the layout's own hints for old and new.
     */
    protected void DataInit() {
        if (igval) {
            this.setActionBarTitle("设置密码");
            passWordTip.setVisibility(View.VISIBLE);
            passWordTip.setText("为保障资金安全需设手机登录密码");
            passWordEt.setHint("输入新密码6-20位字符");
            newPassWordEt.setHint("确认新密码");
            sureBtn.setText("确认密码");
        } else {
            this.setActionBarTitle("修改密码");
            sureBtn.setText("确认修改");
        }
    }

    //------------事件相关--------------
    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.sureBtn:
                // Set mode reads the new password from the first field and the confirmation from
                // the second.
                if (igval) {

                    passWord = "";
                    newPassWord = passWordEt.getText().toString().trim();
                    if (newPassWord.length() == 0)// 新密码不能为空
                    {
                        ToastUtils.show(this, "请输入新密码");
                        // Each early return records the click itself, because returning skips the
                        // tracking call at the end of onClick.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Length is checked after trimming, so "abc12" (5 chars) is rejected and
                    // "abc123" (6) passes; 21 or more also fails.
                    if (newPassWord.length() < 6 || newPassWord.length() > 20)// 密码必须在6-20位
                    {
                        ToastUtils.show(this, "请输入6-20位密码");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Only ASCII letters and digits pass, so "abc_123" or any non-Latin character
                    // is rejected.
                    if (!newPassWord.matches("^[A-Za-z0-9]+$")) {
                        ToastUtils.show(this, "密码必须由字母或数字组成");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    newcompassword = newPassWordEt.getText().toString().trim();
                    if (newcompassword.length() == 0)// 确定新密码不能为空
                    {
                        ToastUtils.show(this, "请确认新密码");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (!newcompassword.equals(newPassWord)) {
                        ToastUtils.show(this, "两次输入的密码不一致");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                } else {
                    // Change mode only requires the old password to be non-empty; the server
                    // decides whether it is correct.
                    passWord = passWordEt.getText().toString().trim();
                    if (passWord.length() == 0)// 原密码不能为空
                    {
                        ToastUtils.show(this, "请输入原密码");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    newPassWord = newPassWordEt.getText().toString().trim();
                    if (newPassWord.length() == 0)// 新密码不能为空
                    {
                        ToastUtils.show(this, "请输入新密码");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (newPassWord.length() < 6 || newPassWord.length() > 20)// 密码必须在6-20位
                    {
                        ToastUtils.show(this, "请输入6-20位密码");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (!newPassWord.matches("^[A-Za-z0-9]+$")) {
                        ToastUtils.show(this, "密码必须由字母或数字组成");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // There is no confirmation field in this mode, so the confirmation simply
                    // copies the new password.
                    newcompassword = newPassWord;
                }

                //提交请求
                param.put("oldpassword", passWord);
                param.put("newpassword", newPassWord);

                Common.doAsync(new CallEarliest<Void>() {
                    @Override
                    public void onCallEarliest() throws Exception {
                        // Runs before the background step, so the dialog exists by the time the
                        // callback dismisses it.
                        pgView = ProgressView.createProgress(PassWordActivity.this);
                    }
                }, new Callable<Void>() {

                    @Override
                    public Void call() throws Exception {
                        // The post runs off the UI thread; its result goes through the field
                        // because call() returns nothing.
                        responStr = HttpHelper.getInstance(PassWordActivity.this).Post(ApiAddressHelper.modifypasswordUrl(), param);
                        return null;
                    }
                }, new Callback<Void>() {
                    @Override
                    public void onCallback(Void result) {
                        ProgressView.dismissProgress(pgView);
                        Log.e("iws", "rs:" + responStr);
                        if (responStr.equals("")) {
                            ToastUtils.show(PassWordActivity.this, getResources().getString(R.string.netwrong_str));
                        } else {
                            try {
                                // Malformed JSON is caught and becomes null, which leads to the
                                // generic failure toast below.
                                bdModel = gson.fromJson(responStr,
                                        new TypeToken<BaseDataModel<Object>>() {
                                        }.getType());
                            } catch (JsonSyntaxException e) {
                                bdModel = null;
                                Log.e("iws", "PassWord json转换错误 e:" + e);
                            }

                            if (bdModel == null) {
                                ToastUtils.show(PassWordActivity.this, "修改密码异常");
                                return;
                            }

                            // The token in "addition" is applied whatever the status, before the
                            // status is checked.
                            Common.updateToken(bdModel.addition);
                            if (bdModel.status == 0) {

                                // The new password is written to the cache and removed again a few
                                // lines later, so none of it stays cached once this branch ends.
                                CacheUtil.setCache(PassWordActivity.this, "cache_passwordnew", newPassWord);
                                ToastUtils.show(PassWordActivity.this, "修改密码成功");
                                // Clearing token, balance and user model logs the user out
                                // locally, so they must sign in again with the new password.
                                LotteryManApplication.token = "";
                                LotteryManApplication.money = 0.0f;
                                //通知userCenterActivity更新UI
                                LotteryManApplication.userModel = new UserModel();
                                CacheUtil.removeCache(PassWordActivity.this, "cache_passwordnew");
                                // The broadcasts let other screens reset, and result code 2 tells
                                // the caller the change succeeded.
                                Common.sendBroadcast(PassWordActivity.this, "into_usercenter");
                                Common.sendBroadcast(PassWordActivity.this, "logout");
                                PassWordActivity.this.setResult(2);
                                PassWordActivity.this.finish();
                            } else {
                                // On a non-zero status the server's message is shown and the
                                // screen stays open for another attempt.
                                ToastUtils.show(PassWordActivity.this, bdModel.msg);
                                return;
                            }
                        }
                    }
                });

                break;
            // Tapping either eye icon clears its own field.
            case R.id.seePswImg1:
                passWordEt.setText("");
                break;
            case R.id.seePswImg2:
                newPassWordEt.setText("");
                break;
            case R.id.forgetPw:
                // 跳到浏览页进行找回密码
                CommonOpenBrowserUtil.toFindPwd(this);
                finish();
                break;
        }
        // Reached by every branch that did not return early, so each click is recorded exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
