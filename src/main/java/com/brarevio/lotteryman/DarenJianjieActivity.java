/*
 * Edits a profile introduction. The screen opens with the current text taken from the launching
 * intent's "remark" extra. On a tap it trims the input, checks its length, posts it, and closes
 * once the server reports success. The remark field carries the incoming text into the view and is
 * then overwritten by each submitted value.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * 编辑简介
 *
 */

public class DarenJianjieActivity extends BaseActivity
{
    private EditText nicknameEt;
    private Button sureBtn;

    /**
     * It can become null when the intent's extras lack the "remark" key, which is why ViewInit
     * checks it before filling the field.
     */
    private String remark = "";

    protected Gson gson;
    protected HashMap<String, String> param;
    protected ProgressDialog pgView;

    private BaseDataModel<Object> bdModel = new BaseDataModel<Object>();

    private String responStr = "";
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        param = new HashMap<String, String>();
        gson = new GsonBuilder().disableHtmlEscaping().create();
        AppInit();
        ViewInit();
        ViewListen();

        this.setActionBarTitle("编辑简介");
    }

    protected void AppInit() {
        setContentView(R.layout.activity_darenjianjie);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                remark = bundle.getString("remark");
            }
        }
    }

    protected void ViewInit() {
        nicknameEt = findViewById(R.id.nicknameEt);
        sureBtn = findViewById(R.id.sureBtn);

        if(remark != null)
        {
            nicknameEt.setText(remark);
        }
    }

    protected void ViewListen() {
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                remark = nicknameEt.getText().toString().trim();
                // Accepts 1 to 88 characters after trimming. For example, input of only spaces
                // trims to length 0 and is rejected without a request.
                if(remark.length() > 88 || remark.length() < 1)
                {
                    ToastUtils.show(DarenJianjieActivity.this, "简介必须在2到88个字之间");
                    // The click is tracked on both the rejected path and the submit path.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                OrderRecommendMasterRemark(remark);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Posts the text under the "remark" key. The first stage is empty, so no progress dialog is
     * shown during this request.
     */
    public void OrderRecommendMasterRemark(String remark) {
        param.clear();
        param.put("remark", remark);
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                String backStr = HttpHelper.getInstance(DarenJianjieActivity.this)
                        .Post(ApiAddressHelper.OrderRecommendMasterRemark(), param);
                return backStr;
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String result) {
                // The outer catch absorbs any exception thrown while handling the response, such
                // as a model whose "result" entry is absent, since unboxing null throws. Such a
                // failure only prints a stack trace and the screen stays open.
                try
                    {
                    if (result.equals("")) {
                        ToastUtils.show(DarenJianjieActivity.this, getResources().getString(R.string.netwrong_str));
                    } else {
                        // 解析json
                        BaseDataModel<HashMap<String, Boolean>> bModel = null;
                        try {
                            bModel = gson.fromJson(result, new TypeToken<BaseDataModel<HashMap<String, Boolean>>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "HemaiListView json转换错误 e:" + e);
                        }

                        if (bModel == null) {
                            ToastUtils.showDataError(DarenJianjieActivity.this);
                        } else {
                            // The token is refreshed from every parsed response, before the status
                            // is checked.
                            Common.updateToken(bModel.addition);
                            if (bModel.status == 0) {
                                // Success needs both status 0 and a true "result" entry; only then
                                // does the screen close.
                                if (bModel.model.get("result")) {
                                    ToastUtils.show(DarenJianjieActivity.this, "保存成功，等待审核！");
                                    finish();
                                } else {
                                    ToastUtils.show(DarenJianjieActivity.this, "设置失败！");
                                }

                            } else {
                                ToastUtils.show(DarenJianjieActivity.this, bModel.msg);
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}
