/*
 * Binds a bank card in two steps behind one button. On open it fetches the user's details, and if
 * no real-name identity is on record it sends the user to identity verification and closes. In
 * step 0 the typed card number is sent to look up its bank and card type, and the second panel is
 * shown. In step 1 the number and bank name are posted to bind the card, and the screen closes on
 * success. The step field picks which request the button fires; the param map and the pgView
 * dialog are shared by all three requests.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BankCardTypeModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.UserDetailInfoModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * 绑定银行卡
 *
 */

public class BankcardActivity extends BaseActivity
{
    private LinearLayout bankCardStep1;
    private EditText bankNumEt;
    private TextView bindNameTv;
    private LinearLayout bankCardStep2;
    private EditText bankcardType;
    private EditText bankcardFinalNum;
    private Button sureBtn;

    protected Gson gson;
    protected HashMap<String, String> param;
    protected ProgressDialog pgView;
    /**
     * Reset to a fresh empty model before each lookup; if parsing throws, it keeps that empty
     * model rather than becoming null.
     */
    private BaseDataModel<BankCardTypeModel> bancardTypeBdModel;
    private BaseDataModel<Object> bindBankcardBdModel;
    private BaseDataModel<UserDetailInfoModel> bdModel = new BaseDataModel<UserDetailInfoModel>();

    private int step = 0; //0是输入银行卡阶段，1是输入银行名阶段
    /**
     * The order matters: the layout must be set in AppInit before ViewInit looks up views, and the
     * listeners and DataInit need those views. param and gson are created first because the
     * user-details request started in DataInit uses both.
     */
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        param = new HashMap<String, String>();
        gson = new GsonBuilder().disableHtmlEscaping().create();
        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
        this.setActionBarTitle("绑定银行卡");
    }

    protected void AppInit() {
        setContentView(R.layout.activity_bankcard);
    }

    protected void ViewInit() {
        bankCardStep1 = (LinearLayout) findViewById(R.id.bankCardStep1);
        bankNumEt = (EditText) findViewById(R.id.bankNumEt);
        bindNameTv = (TextView) findViewById(R.id.bindNameTv);
        bankCardStep2 = (LinearLayout) findViewById(R.id.bankCardStep2);
        bankcardType = (EditText) findViewById(R.id.bankcardType);
        bankcardFinalNum = (EditText) findViewById(R.id.bankcardFinalNum);
        sureBtn = (Button) findViewById(R.id.sureBtn);
    }

    protected void ViewListen() {
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Step 0 looks up the bank for the typed number; any other step binds using the
                // step-2 fields.
                if(step == 0)
                {
                    GetBankName();
                }
                else
                {
                    BindBank();
                }
                // The click is tracked after either branch has started its request.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Regroups the card number into blocks of four separated by spaces and keeps the cursor
        // next to the same digit. For example, 6222021234567890 becomes "6222 0212 3456 7890".
        // beforeTextChanged counts the old spaces, onTextChanged decides whether to reformat, and
        // afterTextChanged rebuilds the text.
        bankNumEt.addTextChangedListener(new TextWatcher() {
            private char[] tempChar;
            int beforeTextLength = 0;
            int onTextLength = 0;
            // Also guards against re-entry: the setText in afterTextChanged fires this watcher
            // again, onTextChanged sees the flag still true and clears it, and the nested
            // afterTextChanged then does nothing.
            boolean isChanged = false;

            int location = 0;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                beforeTextLength = s.length();
                // The buffer is emptied on every edit so that onTextChanged appends only the new
                // text.
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // No reformat when the length is unchanged, when there are three characters or
                // fewer (no space is needed yet), or when the change came from this watcher's own
                // setText.
                if (onTextLength == beforeTextLength || onTextLength <= 3
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // The cursor position is taken before rewriting, so that it can be shifted by
                    // the number of spaces added.
                    location = bankNumEt.getSelectionEnd();
                    int index = 0;
                    // All spaces are stripped first, so that typing or deleting anywhere still
                    // yields evenly spaced groups.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Each index already counts the spaces inserted before it, so these
                        // positions split the digits into fours. A 16-digit number gets three
                        // spaces and no trailing one, because index 19 then equals the length; a
                        // 19-digit number gets a fourth space before its last three digits.
                        if (index == 4 || index == 9 || index == 14 || index == 19 ) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves only when spaces were added. Typing a 5th digit after
                    // "1234" gives "1234 5", so the cursor goes from 5 to 6. When text is deleted,
                    // the cursor is not moved back.
                    if  (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Keeps the cursor inside the new text before it is set.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    bankNumEt.setText(str);
                    Editable etable = bankNumEt.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    protected void DataInit() {
        sureBtn.setText("下一步");
        // Every start begins in step 0, the card-number panel.
        step = 0;
        getUsersInfo();

    }

    /**
     * Sends the number with its spaces removed to the bank-name lookup. It advances to step 1 only
     * when the status is 0 and the card is not a credit card.
     */
    private void GetBankName() {
        String bn = bankNumEt.getText().toString().trim();
        if(bn.length() == 0)
        {
            ToastUtils.show(this, "请输入银行卡号");
            return;
        }
        // param is shared with the other requests, so old keys are cleared first.
        param.clear();
        param.put("bankCard", bn.replaceAll(" ", ""));

        bancardTypeBdModel = new BaseDataModel<BankCardTypeModel>();
        // Three stages: the first opens the progress dialog, the second posts the form and returns
        // the raw response, and the callback closes the dialog and handles the result.
        Common.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

                pgView = ProgressView.createProgress(BankcardActivity.this);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                String backStr = HttpHelper.getInstance(BankcardActivity.this)
                        .Post(ApiAddressHelper.GetBankName(), param);
                return backStr;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView);

                // An empty response is treated as a network failure, and the screen stays in step
                // 0.
                if (result.equals("")) {
                    ToastUtils.show(BankcardActivity.this, getResources().getString(R.string.netwrong_str));
                } else {
                    // 解析json
                    try {
                        bancardTypeBdModel = gson.fromJson(result, new TypeToken<BaseDataModel<BankCardTypeModel>>() {}.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "getbankname json转换错误 e:" + e);
                    }

                    if (bancardTypeBdModel == null) {
                        ToastUtils.show(BankcardActivity.this, "获取银行卡信息异常");
                    } else {
                        if (bancardTypeBdModel.status == 0) {

                            // A credit card is rejected here and the screen stays in step 0.
                            if(bancardTypeBdModel.model.cardtype.equals("信用卡"))
                            {
                                ToastUtils.show(BankcardActivity.this, "不支持信用卡，请绑定储蓄卡");
                                return;
                            }

                            // An empty bank name only warns: the flow still advances, leaving the
                            // bank field for the user to fill in, and BindBank refuses to send an
                            // empty one.
                            if(bancardTypeBdModel.model.bankname.equals(""))
                            {
                                ToastUtils.show(BankcardActivity.this, "请检查卡号是否有误");
                            }
                            else
                            {
                                bankcardType.setText(bancardTypeBdModel.model.bankname);
                            }
                            // The number is copied with its display spaces; BindBank removes them
                            // before sending.
                            bankcardFinalNum.setText(bn);
                            bankCardStep1.setVisibility(View.GONE);
                            bankCardStep2.setVisibility(View.VISIBLE);

                            // The next button tap will now call BindBank.
                            step = 1;
                            sureBtn.setText("确认绑定");
                        } else {
                            ToastUtils.show(BankcardActivity.this, bancardTypeBdModel.msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads both step-2 fields, which the user may have edited, requires each to be non-empty,
     * then posts them. The screen closes only when the status is 0.
     */
    private void BindBank()
    {

        String bankCard = bankcardFinalNum.getText().toString().trim();
        if(bankCard.length() == 0)
        {
            ToastUtils.show(this, "请输入银行卡号");
            return;
        }


        String bankName = bankcardType.getText().toString().trim();
        if(bankName.length() == 0)
        {
            ToastUtils.show(this, "请输入发卡银行");
            return;
        }

        param.clear();
        param.put("bankCard", bankCard.replaceAll(" ", ""));
        param.put("bankName",bankName);

        bindBankcardBdModel = new BaseDataModel<Object>();
        Common.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

                pgView = ProgressView.createProgress(BankcardActivity.this);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                String backStr = HttpHelper.getInstance(BankcardActivity.this)
                        .Post(ApiAddressHelper.BindBankCard(), param);
                return backStr;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView);

                if (result.equals("")) {
                    ToastUtils.show(BankcardActivity.this, getResources().getString(R.string.netwrong_str));
                } else {
                    // 解析json
                    try {
                        bindBankcardBdModel = gson.fromJson(result, new TypeToken<BaseDataModel<Object>>() {
                            }.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "bindbankcard json转换错误 e:" + e);
                    }

                    if (bindBankcardBdModel == null) {
                        ToastUtils.show(BankcardActivity.this, "绑定银行卡失败");
                    } else {
                        if (bindBankcardBdModel.status == 0) {
                            ToastUtils.show(BankcardActivity.this, "绑定银行卡成功");
                            finish();
                        } else {
                            ToastUtils.show(BankcardActivity.this, bindBankcardBdModel.msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts param as it was created in onCreate. An empty response, an unparsable result or a
     * non-zero status closes the screen, so binding is only reachable for a user whose details
     * load.
     */
    private void getUsersInfo() {
        Common.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(BankcardActivity.this);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                String backStr = HttpHelper.getInstance(BankcardActivity.this)
                        .Post(ApiAddressHelper.getuserDetailUrl(), param);
                return backStr;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView);

                if (result.equals("")) {
                    ToastUtils.show(BankcardActivity.this, getResources().getString(R.string.netwrong_str));
                    finish();
                } else {
                    // 解析json
                    try {
                        bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<UserDetailInfoModel>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "UserInfo json转换错误 e:" + e);
                    }

                    if (bdModel == null) {
                        ToastUtils.show(BankcardActivity.this, "获取个人信息异常");
                        finish();
                    } else {

                        // The token from the response is applied before the status is checked, so
                        // it is refreshed even on error statuses.
                        if (bdModel.addition != null) {
                            Common.updateToken(bdModel.addition);
                        }

                        if (bdModel.status == 0) {
                            // A missing identity, or an empty name on it, counts as not verified:
                            // the user is taken to IdentityActivity and this screen is closed.
                            if(bdModel.model.identity == null || bdModel.model.identity.name.equals(""))
                            {
                                ToastUtils.show(BankcardActivity.this, "请先实名认证");
                                Common.toActivity(BankcardActivity.this, IdentityActivity.class, null);
                                finish();
                            }
                            else
                            {
                                // The verified name is shown so the user can see whose card is
                                // being bound.
                                bindNameTv.setText(bdModel.model.identity.name);
                            }

                        } else {
                            ToastUtils.show(BankcardActivity.this, bdModel.msg);
                            finish();
                        }
                    }
                }
            }
        });
    }

    protected void Destroy() {

    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}
