/*
 * Shows the push-notification settings screen: on creation it fetches the user's push config from
 * the server and, once that succeeds, binds two switches and a panel to it. Each request runs
 * through Common.doAsync in three stages: a setup step, the HTTP call, and a callback that gets
 * the response string. All edits go into the shared pushMessageConfigModel. Each switch change,
 * and the result returned from PushMasterListActivity, then posts the whole model back through
 * SetPushMessageConfig. Listeners are attached only after a successful load, so nothing can be
 * saved before the server's values are in place.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.PushMessageConfigModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotteryman.activities.PushMasterListActivity;
import com.brarevio.lotteryman.databinding.ActivityInfospushSettingNew2Binding;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class InfosPushSettingActivity extends BaseActivity implements View.OnClickListener
{
    private ActivityInfospushSettingNew2Binding binding;
    private RelativeLayout pushPnl;
    /**
     * Replaced wholesale by the parsed response. The default instance only matters until the first
     * load finishes.
     */
    private BaseDataModel<PushMessageConfigModel> bdModel = new BaseDataModel<>();
    /**
     * Holds the state that is sent on every save. Until a load with status 0 it is a default
     * instance, and its values are not shown on any switch.
     */
    private PushMessageConfigModel pushMessageConfigModel = new PushMessageConfigModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppInit();
        ViewInit();
        ViewListen();
        setActionBarTitle("推送设置");
        // The config is loaded once per creation; onResume does not reload it.
        getGetPushMessageConfig();
    }

    protected void AppInit()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_infospush_setting_new_2);
    }

    protected void ViewInit()
    {
        // This panel gets its click listener only inside the successful load callback, so taps
        // before then do nothing.
        pushPnl = this.findViewById(com.brarevio.lotteryman_speed.R.id.pushPnl);
    }

    protected void ViewListen()
    {

    }

    protected void DataInit()
    {

    }

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v.getId() == com.brarevio.lotteryman_speed.R.id.pushPnl)
        {
            Intent newIntent = new Intent(this, PushMasterListActivity.class);
            // The current recommendpush value goes out under the key "boolean"; onActivityResult
            // reads the same key back.
            newIntent.putExtra("boolean", pushMessageConfigModel.recommendpush);
            // Request code 1100 must match the check in onActivityResult, or the returned value is
            // ignored.
            Common.toActivityForResult(this, newIntent, 1100);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled()
    {
        return true;
    }

    public void getGetPushMessageConfig() {
        // A one-element array lets the setup stage create the dialog and the callback dismiss it.
        // Both anonymous classes can only capture an effectively final local, so the array stands
        // in for a variable they can both write.
        final ProgressDialog[] pgView = new ProgressDialog[1];
        Common.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView[0] = ProgressView.createProgress(InfosPushSettingActivity.this);
            }
        },
        new Callable<String>() {
            @Override
            public String call() throws Exception {
                String url = ApiAddressHelper.GetPushMessageConfig();
                HashMap<String, String> param = new HashMap<>();
                String result = HttpHelper.getInstance(InfosPushSettingActivity.this).Post(url, param, false);
                return result;
            }
        },
        new Callback<String>() {
            @Override
            public void onCallback(String pCallbackValue) {
                ProgressView.dismissProgress(pgView[0]);
                try {
                    // An empty response is treated as a network failure: the network-error toast
                    // is shown and nothing is bound.
                    if(pCallbackValue.equals(""))
                    {
                        ToastUtils.show(InfosPushSettingActivity.this,getResources().getString(R.string.netwrong_str));
                        return;
                    }

                    Gson gson = null;
                    try {
                        gson = new GsonBuilder().disableHtmlEscaping().create();
                        bdModel = gson.fromJson(pCallbackValue,
                                new TypeToken<BaseDataModel<PushMessageConfigModel>>() {
                                }.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "Feedback json转换错误" + " e:" + e);
                        ToastUtils.showDataError(InfosPushSettingActivity.this);
                        return;
                    }
                    // A JsonSyntaxException has already returned above, so this only catches
                    // fromJson returning null.
                    if (bdModel == null) {
                        ToastUtils.showDataError(InfosPushSettingActivity.this);
                        return;
                    }

                    // The token is refreshed from addition before the status check, so responses
                    // with a non-zero status still update it.
                    Common.updateToken(bdModel.addition);
                    // Only status 0 applies the config. Any other status leaves the switches
                    // unbound and the panel without a listener, with no message.
                    if (bdModel.status == 0) {
                        pushMessageConfigModel = bdModel.model;
                        // The initial checked states are set before the listeners exist, so
                        // loading does not trigger a save.
                        binding.layoutPushNight.btnSb.setChecked(pushMessageConfigModel.isdontdisturb);
                        binding.layoutPushPackage.btnSb.setChecked(pushMessageConfigModel.packagepush);

                        pushPnl.setOnClickListener(InfosPushSettingActivity.this);
                        binding.layoutPushNight.btnSb.setOnCheckedChangeListener((view, isChecked) -> {
                            // Each toggle writes into the shared model, then posts every field,
                            // not just the one that changed.
                            pushMessageConfigModel.isdontdisturb = isChecked;
                            SetPushMessageConfig();
                        });
                        binding.layoutPushPackage.btnSb.setOnCheckedChangeListener((view, isChecked) -> {
                            pushMessageConfigModel.packagepush = isChecked;
                            SetPushMessageConfig();
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        );
    }

    /**
     * Turns each boolean in the model into "1" or "0" for the POST, so isdontdisturb true becomes
     * "isdontdisturb"="1". The response is only logged, so the switches keep their local state
     * whatever the server answers.
     */
    public void SetPushMessageConfig() {
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("_default", (pushMessageConfigModel._default ? 1 : 0) + "");
        param.put("isopen", (pushMessageConfigModel.isopen ? 1 : 0) + "");
        param.put("isbonuscodepush", (pushMessageConfigModel.isbonuscodepush ? 1 : 0) + "");
        param.put("highresult", (pushMessageConfigModel.highresult ? 1 : 0) + "");
        param.put("matchresult", (pushMessageConfigModel.matchresult ? 1 : 0) + "");
        param.put("isissuepush", (pushMessageConfigModel.isissuepush ? 1 : 0) + "");
        param.put("isdontdisturb", (pushMessageConfigModel.isdontdisturb ? 1 : 0) + "");
        param.put("isnewfans", (pushMessageConfigModel.isnewfans ? 1 : 0) + "");
        param.put("iscomment", (pushMessageConfigModel.iscomment ? 1 : 0) + "");
        param.put("isatme", (pushMessageConfigModel.isatme ? 1 : 0) + "");
        param.put("isreward", (pushMessageConfigModel.isreward ? 1 : 0) + "");
        param.put("ismyfocus", (pushMessageConfigModel.ismyfocus ? 1 : 0) + "");
        param.put("recommendpush", (pushMessageConfigModel.recommendpush ? 1 : 0) + "");
        param.put("packagepush", (pushMessageConfigModel.packagepush ? 1 : 0) + "");

        // The setup stage is empty, so saves show no progress dialog.
        Common.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
            }
        },
        new Callable<String>() {
            @Override
            public String call() throws Exception {
                String url = ApiAddressHelper.SetPushMessageConfig();
                String result = HttpHelper.getInstance(InfosPushSettingActivity.this).Post(url, param);
                return result;
            }
        },
        new Callback<String>() {
            @Override
            public void onCallback(String pCallbackValue) {
                Log.e("iws", "SetPushMessageConfig pCallbackValue " + pCallbackValue);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK for request 1100 is handled. A cancelled result leaves recommendpush
        // unchanged, and a missing "boolean" extra sets it to false before saving.
        if (requestCode == 1100 && resultCode == RESULT_OK) {
            pushMessageConfigModel.recommendpush = intent.getBooleanExtra("boolean", false);
            SetPushMessageConfig();
        }
    }
}
