/*
 * Inflates a single list view filled from the Letgoal address for one schedule id. A caller sets
 * the schedule id and calls firstLoad once, or loadData to refetch. The request runs through the
 * hosting BaseActivity's doAsync, and the callback parses the JSON into a BaseDataModel of
 * LetgoalModel and gives its List to the LetgoalAdapter. onClick does nothing in any case.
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

import java.util.HashMap;

public class JcAnalysisTabSel3 extends LinearLayout implements View.OnClickListener {
    /**
     * Last parsed Letgoal response; each loadData callback overwrites it.
     */
    private BaseDataModel<LetgoalModel> letgoalModel;

    private Context context = null;
    private LayoutInflater inflater = null;
    private ListView tab2Cantainer = null;
    private TextView tab2TagTv3 = null;
    /**
     * Created once in initView; setScheduleId and every successful response go to this same
     * instance.
     */
    LetgoalAdapter adapter;
    private OnRefreshFinishListener onRefreshFinishListener;
    /**
     * Posted as the scheduleId parameter; empty until setScheduleId runs.
     */
    private String scheduleId = "";

    public JcAnalysisTabSel3(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public JcAnalysisTabSel3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_analysis_tab3, this);
        tab2Cantainer = (ListView) view.findViewById(R.id.tab2Cantainer);

        adapter = new LetgoalAdapter(context);
        tab2Cantainer.setAdapter(adapter);

        tab2TagTv3 = (TextView) view.findViewById(R.id.tab2TagTv3);
        // Replaces whatever header text the layout gives with this fixed label.
        tab2TagTv3.setText("盘口");
    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    /**
     * Every case, default included, does nothing; initView registers no view with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                break;
            case R.id.tab2:
                break;
            case R.id.tab3:
                break;
            default:
                break;
        }
    }

    /**
     * adapter is built in initView during construction, so this works right away; the id kept here
     * is what loadData posts.
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
        adapter.setScheduleId(scheduleId);
    }

    /**
     * Set by the first firstLoad and never cleared, so later firstLoad calls do nothing while
     * loadData still refetches.
     */
    boolean isLoad = false;

    public void firstLoad() {
        if (!isLoad) {
            isLoad = true;
            loadData();
        }
    }

    /**
     * Casts the context to BaseActivity to run the request through its doAsync, which throws
     * ClassCastException for any other Context; the earliest step is empty.
     */
    public void loadData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("scheduleId", scheduleId);

        ((BaseActivity) context).doAsync(new CallEarliest<String>() {

            @Override
            public void onCallEarliest() throws Exception {

            }
        }, new Callable<String>() {

            @Override
            public String call() throws Exception {
                // Posts the scheduleId map to the Letgoal address and returns the raw body for
                // onCallback.
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.Letgoal(), param);
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String data) {
                // Called before any check, so the listener hears of completion even when the body
                // proves blank, unparsable or an error.
                if (onRefreshFinishListener != null) {
                    onRefreshFinishListener.OnRefreshFinish();
                }

                try {
                    // A blank body is reported as a network problem.
                    if (StrUtil.isBlank(data)) {
                        ToastUtils.showNetwrong(context);
                        return;
                    }
                    try {
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        // letgoalModel is a field. A parse error clears it, so the null check
                        // below also catches a malformed response.
                        letgoalModel = gson.fromJson(data, new TypeToken<BaseDataModel<LetgoalModel>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        letgoalModel = null;
                        Log.e("iws", "HuodongActivity json转换错误 e: " + e);
                    }

                    if (letgoalModel == null) {
                        ToastUtils.showDataError(context);
                        return;
                    }

                    // Runs before the status check, so an addition reaches updateToken on error
                    // responses too.
                    if (letgoalModel.addition != null) {
                        Common.updateToken(letgoalModel.addition);
                    }

                    // Status 0 is success. A null or empty List keeps the earlier rows, and a null
                    // model throws into the outer catch.
                    if (letgoalModel.status == 0) {
                        if (letgoalModel.model.List != null
                                && letgoalModel.model.List.size() > 0) {
                            adapter.setData(letgoalModel.model.List);
                            // Setting the adapter again makes the list rebuild its rows from the
                            // new data.
                            tab2Cantainer.setAdapter(adapter);
                        }
                    } else {
                        ToastUtils.show(context, letgoalModel.msg);
                    }
                } catch (Exception e) {
                    Log.e("iws", "HuodongActivity loadData e:" + e);
                }

            }
        });
    }
}
