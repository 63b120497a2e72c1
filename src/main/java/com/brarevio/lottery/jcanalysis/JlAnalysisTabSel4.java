/*
 * Loads and shows total-score data for one schedule, using the same response model and adapter
 * class as the handicap tab. initView attaches one LetgoalJlAdapter. Each loadData posts
 * scheduleId and a fixed game name through the hosting BaseActivity's doAsync, parses the reply
 * into BaseDataModel<LetgoalModel>, and refills the adapter with setData, passing 3. The refresh
 * listener is notified on every reply, and failures end in toasts or logs.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshFinishListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LetgoalModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * 大小分
 */
public class JlAnalysisTabSel4 extends LinearLayout implements View.OnClickListener {
    /**
     * loadData casts this to BaseActivity, so a view created with any other context throws
     * ClassCastException on its first load.
     */
    private Context context = null;
    private LayoutInflater inflater = null;
    private OnRefreshFinishListener onRefreshFinishListener;
    private ListView tab2Cantainer = null;
    /**
     * A single instance serves every load; each successful reply replaces its rows through
     * setData.
     */
    private LetgoalJlAdapter adapter;
    /**
     * Each reply overwrites this, and a parse failure sets it to null.
     */
    private BaseDataModel<LetgoalModel> letgoalModel;
    private TextView tab2TagTv2 = null;
    private TextView tab2TagTv3 = null;
    private TextView tab2TagTv4 = null;
    private String scheduleId = "";

    public JlAnalysisTabSel4(final Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public JlAnalysisTabSel4(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Shares its layout with the handicap tab. The three header columns read big score, total, and
     * small score, and the adapter is attached empty until the first reply.
     */
    private void initView() {
        inflater = LayoutInflater.from(context);
        final View convertView = inflater.inflate(R.layout.view_analysis_tab3, this);

        tab2Cantainer = (ListView) convertView.findViewById(R.id.tab2Cantainer);
        adapter = new LetgoalJlAdapter(context);
        tab2Cantainer.setAdapter(adapter);

        tab2TagTv2 = (TextView) convertView.findViewById(R.id.tab2TagTv2);
        tab2TagTv3 = (TextView) convertView.findViewById(R.id.tab2TagTv3);
        tab2TagTv4 = (TextView) convertView.findViewById(R.id.tab2TagTv4);
        tab2TagTv2.setText("大分");
        tab2TagTv3.setText("总分");
        tab2TagTv4.setText("小分");
    }

    /**
     * onCallback invokes this listener before validating the reply, so refreshing stops for every
     * outcome.
     */
    public void setOnRefreshFinishListener(final OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        switch (view.getId()) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Must be set first. The POST sends the value current at loadData time, and setData receives
     * the value current at callback time.
     */
    public void setScheduleId(final String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Set before the request goes out and never reset, so a failed first fetch is not repeated by
     * firstLoad; use loadData to refresh.
     */
    boolean isLoad = false;

    public void firstLoad() {
        if (!isLoad) {
            isLoad = true;
            loadData();
        }
    }

    public void loadData() {
        // Captured at call time, so the request is unaffected by later setScheduleId calls.
        final HashMap param = new HashMap();
        param.put("scheduleId", scheduleId);
        param.put("gameName", "Sporttrey307");

        ((BaseActivity) context).doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {

            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.LanQiuTotalScore(), param);
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String result) {
                if (onRefreshFinishListener != null) {
                    onRefreshFinishListener.OnRefreshFinish();
                }
                try {
                    // Blank replies show the network-error toast and leave the existing rows in
                    // place.
                    if (StrUtil.isBlank(result)) {

                        ToastUtils.showNetwrong(context);

                        return;
                    }

                    try {
                        // HTML escaping is off; a JsonSyntaxException nulls the model, leading to
                        // the data-error toast below.
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        letgoalModel = gson.fromJson(result, new TypeToken<BaseDataModel<LetgoalModel>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        letgoalModel = null;
                        Log.e("iws", "HuodongActivity json转换错误 e: " + e);
                    }

                    if (letgoalModel == null) {
                        ToastUtils.showDataError(context);
                        return;
                    }

                    // Any addition goes to Common.updateToken regardless of status.
                    if (letgoalModel.addition != null) {
                        Common.updateToken(letgoalModel.addition);
                    }

                    // Only status 0 fills the list; other statuses display msg.
                    if (letgoalModel.status == 0) {

                        // An empty or null list keeps the old rows, and a null model field throws
                        // into the outer catch. The value 3 passed to setData differs from the 2
                        // the handicap tab passes.
                        if (letgoalModel.model.List != null && letgoalModel.model.List.size() > 0) {
                            adapter.setData(3, scheduleId, letgoalModel.model.List);
                        }


                    } else {
                        ToastUtils.show(context, letgoalModel.msg);
                    }


                } catch (Exception e) {
                    // Exceptions other than the JSON syntax error are logged only, with no toast
                    // shown.
                    Log.e("iws", "HuodongActivity loadData e:" + e);
                }

            }
        });
    }
}
