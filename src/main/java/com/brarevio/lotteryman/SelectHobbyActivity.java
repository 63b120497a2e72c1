/*
 * Lets the user pick the lottery category shown by default on the home screen, either on first run
 * or later from settings. The start helper passes an isFirst flag. When that flag is set, the back
 * button is hidden and a hint about changing the choice in settings is shown. Pressing finish maps
 * the checked radio button to a code, and submitSelect reports it to the server. Whether that call
 * succeeds or fails, it then caches the choice, marks selection as done, posts a HobbySelectChange
 * event and opens MainActivity.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.HobbySelectChange;
import com.brarevio.lottery.listen.OnBackListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ConfigModel;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.SpUtil;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SelectHobbyActivity extends BaseActivity {
    private TopView topView;
    private Button bt_finish;
    private RadioGroup radioGroup;
    private TextView tv_setting_hint;
    /**
     * Read from the "isFirst" extra in onCreate. A missing extra counts as false, which shows the
     * back button and hides the settings hint.
     */
    private boolean isFirst;

    /**
     * Starts this screen from any Context. Pass true only for the first-run flow, where the top
     * back button is hidden.
     */
    public static void start(Context context, boolean isFirst) {
        Intent i = new Intent(context, SelectHobbyActivity.class);
        i.putExtra("isFirst", isFirst);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hobby);
        topView = findViewById(R.id.topView);
        tv_setting_hint = findViewById(R.id.tv_setting_hint);
        // Html.fromHtml renders the <b> tags, so the two menu names in the hint appear bold.
        tv_setting_hint.setText(Html.fromHtml("可在“<b>我的</b>-<b>设置</b>”修改默认彩种"));
        bt_finish = findViewById(R.id.bt_finish);
        radioGroup = findViewById(R.id.radioGroup);
        topView.setTitle("选择你最感兴趣的彩种");
        topView.setBackBtn("");

        topView.setOnBackListener(new OnBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });



        bt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked. That falls to the
                // default branch, which only shows a toast, so no request is sent.
                int id = radioGroup.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.rb_digit:
                        submitSelect("0");
                        break;
                    case R.id.rb_sport:
                        submitSelect("1");
                        break;
                    default:
                        Toast.makeText(SelectHobbyActivity.this, "请选择你感兴趣的彩种", Toast.LENGTH_SHORT).show();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Visibility is set after the listeners are attached. A false value keeps both the back
        // button and its listener usable.
        isFirst = getIntent().getBooleanExtra("isFirst", false);

        if (isFirst) {
            topView.getBackBtn().setVisibility(View.GONE);
            tv_setting_hint.setVisibility(View.VISIBLE);
        } else {
            topView.getBackBtn().setVisibility(View.VISIBLE);
            tv_setting_hint.setVisibility(View.GONE);
        }
    }

    /**
     * s is the local home-tab code that gets cached ("0" for rb_digit, "1" for rb_sport), while
     * the server gets a different id. "0" maps to 2 and anything else to 1, so checking rb_digit
     * sends msgId 2 and caches "0".
     */
    private void submitSelect(String s) {
        // Both callbacks capture this dialog and dismiss it before moving on to the main screen.
        ProgressDialog pgView = ProgressView.createProgress(this);
        int msgId;
        if ("0".equals(s)) {
            msgId = 2;
        } else {
            msgId = 1;
        }
        NetworkService.INSTANCE.getDomainServiceInterface().upsertAppChoiceGameInfo(LotteryManApplication.imei, msgId, Integer.valueOf(LotteryManApplication.channelId)).enqueue(new MyRetrofitCallback<BaseDataModel<ConfigModel>>()
        {
            @Override
            public void onResponse(Call<BaseDataModel<ConfigModel>> call, Response<BaseDataModel<ConfigModel>> response) {
                super.onResponse(call, response);
                CacheUtil.setSporttery4HomeTab(s);
                SpUtil.putValue(getActivity(), "is_select_hobby", true);
                EventBus.getDefault().post(new HobbySelectChange());
                ProgressView.dismissProgress(pgView);
                toMainActivity();
            }

            @Override
            public void onFailure(Call<BaseDataModel<ConfigModel>> call, Throwable t) {
                // Failure runs the same steps as success, so the choice is kept locally and the
                // user moves on even if the server never records it.
                super.onFailure(call, t);
                //失败情况
                CacheUtil.setSporttery4HomeTab(s);
                SpUtil.putValue(getActivity(), "is_select_hobby", true);
                EventBus.getDefault().post(new HobbySelectChange());
                ProgressView.dismissProgress(pgView);
                toMainActivity();
            }
        });
    }

    private void toMainActivity() {
        Intent mainIntent = new Intent(getActivity(), MainActivity.class);
        // finish() after the start removes this screen, so going back from the main screen does
        // not return here.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Common.toActivity(getActivity(), mainIntent);
        finish();
    }

    /**
     * Returns false for the BaseActivity hook. Back navigation here uses the TopView back button
     * set up in onCreate.
     */
    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }
}
