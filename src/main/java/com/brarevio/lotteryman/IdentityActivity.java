/*
 * Screen where the user binds a real name and ID card number through a server request. The layout
 * is loaded and the views found, the confirm button calls bindIdentity, and that method checks
 * both fields and asks for confirmation in a dialog. After confirmation, doAsync runs three
 * stages: show a progress view, POST the shared param map to the identity endpoint, then parse the
 * reply on the callback. A reply with status 0 marks the cached user as identified and broadcasts
 * Global.ACTION_UPDATE_USERINFO so other screens reload, then the screen closes.
 */
package com.brarevio.lotteryman;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IdentityActivity extends BaseActivity {
    private TopView topView;
    private EditText nameEt;
    private EditText idnEt;
    private Button sureBtn;
    /**
     * Starts as a non-null empty model and is reassigned on each reply. If JSON parsing throws,
     * the value from before that parse is kept.
     */
    private BaseDataModel<Object> bdModel = new BaseDataModel<Object>();

    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_identity);
    }

    @Override
    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        nameEt = (EditText) findViewById(R.id.nameEt);
        idnEt = (EditText) findViewById(R.id.idnEt);
        sureBtn = (Button) findViewById(R.id.sureBtn);
    }

    @Override
    protected void ViewListen() {
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                bindIdentity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void DataInit() {
        topView.setTitle("绑定身份证");
        topView.setBackBtn("");
    }

    @Override
    protected void Destroy() {

    }
    /**
     * Trims both fields first, so whitespace-only input such as "  " becomes "" with length 0 and
     * is rejected with the same prompt as empty input. The request starts only after the dialog's
     * confirm button; cancelling sends nothing.
     */
    private void bindIdentity() {
        final String nameStr = nameEt.getText().toString().trim();
        final String idnStr = idnEt.getText().toString().trim();
        if (nameStr.length() <= 0) {
            ToastUtils.show(mContext, "请输入真实姓名");
            return;
        }
        if (idnStr.length() <= 0) {
            ToastUtils.show(mContext, "请输入身份证号");
            return;
        }
        // The dialog text says submitted data cannot be changed later, so the request is held
        // behind this confirmation.
        DialogView.createDialog(mContext, "绑定", "资料一旦提交不能修改,确认绑定?", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // Both values are put into the shared param map at confirmation time. A second
                // confirmation overwrites the same "name" and "idcard" keys before posting.
                param.put("name", nameStr);
                param.put("idcard", idnStr);
                doAsync(new CallEarliest<String>() {
                            @Override
                            public void onCallEarliest() throws Exception {
                                pgView = ProgressView.createProgress(mContext);
                            }
                        },
                        new Callable<String>() {
                            @Override
                            public String call() throws Exception {
                                return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.identityconfirm(), param);
                            }
                        },
                        new Callback<String>() {
                            @Override
                            public void onCallback(String rs) {
                                ProgressView.dismissProgress(pgView);
                                // An empty response string means the request did not get a usable
                                // reply, so the generic network-error message is shown and parsing
                                // is skipped.
                                if (rs.equals("")) {
                                    ToastUtils.show(mContext, mContext.getResources().getString(R.string.netwrong_str));
                                    return;
                                }
                                try {
                                    bdModel = gson.fromJson(rs, new TypeToken<BaseDataModel<Object>>() {
                                    }.getType());
                                } catch (JsonSyntaxException e) {
                                    Log.e("iws", "Identity json转换错误 e:"+e);
                                }
                                // Catches only a null result from Gson. A parse exception leaves
                                // bdModel at its earlier value and falls through to the status
                                // check.
                                if (bdModel == null) {
                                    ToastUtils.show(mContext, "绑定身份证异常");
                                    return;
                                }
                                // The token is refreshed from addition whenever the reply carries
                                // one, whether or not the binding succeeded.
                                if (bdModel.addition != null) {
                                    Common.updateToken(bdModel.addition);
                                }
                                if (bdModel.status == 0) {
                                    ToastUtils.show(mContext, "绑定身份证成功");
                                    // userModel may be null, for example when no user is cached.
                                    // In that case only the broadcast and finish run, and other
                                    // screens reload user info themselves.
                                    if (LotteryManApplication.userModel != null) {
                                        LotteryManApplication.userModel.identity = 1;
                                    }
                                    Common.sendBroadcast(mContext, Global.ACTION_UPDATE_USERINFO);
                                    finish();
                                } else {
                                    ToastUtils.show(mContext, bdModel.msg);
                                }
                            }
                        }
                );
                // Runs right after doAsync is scheduled, so the click is tracked before the server
                // reply arrives.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }
}
