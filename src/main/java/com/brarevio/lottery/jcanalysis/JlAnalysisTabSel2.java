/*
 * Loads and lists standard data for one schedule. After setScheduleId, firstLoad or loadData posts
 * the schedule id and a fixed game name through the hosting BaseActivity's doAsync, then parses
 * the reply with Gson into BaseDataModel<StandardModel>. On status 0 with a non-empty list, it
 * installs a new StandardJlAdapter in the ListView. The refresh listener is notified on every
 * reply, and each failure ends in a toast or a log entry.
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
import com.brarevio.lottery.model.StandardModel;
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
 * 标准
 */
public class JlAnalysisTabSel2 extends LinearLayout implements View.OnClickListener {
    /**
     * Used for inflating, toasts, HTTP and the BaseActivity cast in loadData, so it must be a
     * BaseActivity or loadData throws ClassCastException.
     */
    private Context context = null;
    private LayoutInflater inflater = null;
    private OnRefreshFinishListener onRefreshFinishListener;
    private ListView tab2Cantainer = null;
    private TextView tab2TagTv2 = null;
    private TextView tab2TagTv3 = null;
    private TextView tab2TagTv4 = null;
    private String scheduleId = "";
    /**
     * Holds the latest parsed reply; each callback overwrites it, and it becomes null when the
     * JSON does not parse.
     */
    private BaseDataModel<StandardModel> standardModel;

    public JlAnalysisTabSel2(final Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public JlAnalysisTabSel2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflates with this view as parent, so the layout's children become children of this
     * LinearLayout. The header shows only home-loss and home-win labels; the middle column, which
     * the handicap and total tabs use for a line value, is hidden.
     */
    private void initView() {
        inflater = LayoutInflater.from(context);
        final View convertView = inflater.inflate(R.layout.view_analysis_jl_tab2, this);

        tab2Cantainer = (ListView) convertView.findViewById(R.id.tab2Cantainer);

        tab2TagTv2 = (TextView) convertView.findViewById(R.id.tab2TagTv2);
        tab2TagTv3 = (TextView) convertView.findViewById(R.id.tab2TagTv3);
        tab2TagTv4 = (TextView) convertView.findViewById(R.id.tab2TagTv4);
        tab2TagTv2.setText("主负");
        tab2TagTv3.setVisibility(View.GONE);
        tab2TagTv4.setText("主胜");
    }

    /**
     * The listener is invoked first in every reply callback, before any validation, so a refresh
     * indicator stops even for blank or unparsable replies.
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
     * Set this before firstLoad or loadData: the request reads the field when loadData runs, and
     * the adapter receives the value the field holds when the reply arrives.
     */
    public void setScheduleId(final String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Set before the request is sent and never reset, so firstLoad will not retry after a failed
     * first load; call loadData to reload.
     */
    boolean isLoad = false;

    public void firstLoad() {
        if (!isLoad) {
            isLoad = true;
            loadData();
        }
    }

    public void loadData() {
        // Parameters are built at call time, so the request carries scheduleId as it is now.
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
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.LanQiuStandard(), param);
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String result) {
                if (onRefreshFinishListener != null) {
                    onRefreshFinishListener.OnRefreshFinish();
                }
                try {
                    // A blank reply is shown as a network error and leaves the current list
                    // untouched.
                    if (StrUtil.isBlank(result)) {

                        ToastUtils.showNetwrong(context);

                        return;
                    }

                    try {
                        // HTML escaping is turned off; a JsonSyntaxException sets the model to
                        // null so it joins the data-error path below.
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        standardModel = gson.fromJson(result, new TypeToken<BaseDataModel<StandardModel>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "HuodongActivity json转换错误 e: " + e);
                        standardModel = null;
                    }

                    if (standardModel == null) {
                        ToastUtils.showDataError(context);
                        return;
                    }

                    // Runs before the status check, so the addition reaches Common.updateToken
                    // even when the reply carries an error status.
                    if (standardModel.addition != null) {
                        Common.updateToken(standardModel.addition);
                    }

                    // Status 0 is treated as success; any other status shows the server's msg
                    // text.
                    if (standardModel.status == 0) {

                        // An empty or null list keeps the previous adapter, and a null model field
                        // throws into the outer catch. A non-empty list replaces the adapter with
                        // a fresh one built with scheduleId.
                        if (standardModel.model.List != null && standardModel.model.List.size() > 0) {
                            StandardJlAdapter adapter = new StandardJlAdapter(context, scheduleId, standardModel.model.List);
                            tab2Cantainer.setAdapter(adapter);
                        }


                    } else {
                        ToastUtils.show(context, standardModel.msg);
                    }


                } catch (Exception e) {
                    // Any other failure, such as a non-syntax Gson error, is only logged, and no
                    // toast appears.
                    Log.e("iws", "HuodongActivity loadData e:" + e);
                }

            }
        });
    }
}
