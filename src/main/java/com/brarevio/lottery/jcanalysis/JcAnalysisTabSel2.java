/*
 * Inflates a three-tab analysis view whose list is filled from the Standard address for one
 * schedule id. A caller sets the schedule id, then calls firstLoad once or loadData to refetch.
 * The request runs through the hosting BaseActivity's doAsync, and the callback parses the JSON
 * into a BaseDataModel of StandardModel and passes its List to the StandardAdapter. Tab clicks
 * only restyle the tabs and set the adapter's type; they fetch nothing.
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
import com.brarevio.lottery.model.JcBetBriefingDataModel;
import com.brarevio.lottery.model.JcListItemNewModel;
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

import java.util.HashMap;

public class JcAnalysisTabSel2 extends LinearLayout implements View.OnClickListener {
    /**
     * Last parsed Standard response; each loadData callback overwrites it.
     */
    private BaseDataModel<StandardModel> standardModel;

    private Context context = null;
    private LayoutInflater inflater = null;
    private ListView tab2Cantainer = null;
    private View tab2TopTap = null;
    private View tab2TopTapLine = null;
    private View tab2AddTagTv1 = null;
    /**
     * Tab labels at indices 0 to 2, matching the values tabIndex takes in onClick.
     */
    private TextView[] tab = new TextView[3];
    private View oupei1 = null;
    private View oupei2 = null;
    private StandardAdapter adapter;
    /**
     * initView never calls setTabSel, so until the first tab click the selected look of tab 0
     * comes only from the layout.
     */
    private int tabIndex = 0;
    private OnRefreshFinishListener onRefreshFinishListener;
    /**
     * Sent as the scheduleId request parameter; empty until setScheduleId runs.
     */
    private String scheduleId = "";
    private BaseDataModel<JcBetBriefingDataModel> bdModel;
    private JcListItemNewModel gameModel;

    public JcAnalysisTabSel2(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public JcAnalysisTabSel2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_analysis_tab2, this);
        tab2Cantainer = (ListView) view.findViewById(R.id.tab2Cantainer);

        // Built with the still-empty scheduleId; setScheduleId later forwards the real id to this
        // same adapter.
        adapter = new StandardAdapter(context, scheduleId);
        tab2Cantainer.setAdapter(adapter);

        tab2TopTapLine = (View) view.findViewById(R.id.tab2TopTapLine);
        tab2AddTagTv1 = (View) view.findViewById(R.id.tab2AddTagTv1);
        tab2TopTapLine.setVisibility(VISIBLE);
        tab2AddTagTv1.setVisibility(VISIBLE);

        tab2TopTap = (View) view.findViewById(R.id.tab2TopTap);
        tab2TopTap.setVisibility(VISIBLE);
        tab[0] = (TextView) view.findViewById(R.id.tab1);
        tab[1] = (TextView) view.findViewById(R.id.tab2);
        tab[2] = (TextView) view.findViewById(R.id.tab3);

        // All three tabs route to onClick, which tells them apart by view id.
        for (int i = 0; i < tab.length; i++) {
            tab[i].setOnClickListener(this);
        }

        oupei1 = (View) view.findViewById(R.id.oupei1);
        oupei2 = (View) view.findViewById(R.id.oupei2);

        tab2Cantainer.setVisibility(VISIBLE);

    }

    public void setOnRefreshFinishListener(OnRefreshFinishListener onRefreshFinishListener) {
        this.onRefreshFinishListener = onRefreshFinishListener;
    }

    /**
     * Each tab case does nothing when that tab is already selected. Otherwise setTabSel runs
     * first, so adapter.setType reads the new tabIndex, and both oupei views and the list are
     * shown. Example: clicking tab3 while tab 0 is selected sets tabIndex to 2 and calls
     * setType(2). No new request is made.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                if (tabIndex != 0) {
                    setTabSel(0);
                    oupei1.setVisibility(VISIBLE);
                    oupei2.setVisibility(VISIBLE);
                    tab2Cantainer.setVisibility(VISIBLE);
                    if (adapter != null) {
                        adapter.setType(tabIndex);
                    }
                }
                break;
            case R.id.tab2:
                if (tabIndex != 1) {
                    setTabSel(1);
                    oupei1.setVisibility(VISIBLE);
                    oupei2.setVisibility(VISIBLE);
                    tab2Cantainer.setVisibility(VISIBLE);
                    if (adapter != null) {
                        adapter.setType(tabIndex);
                    }
                }
                break;
            case R.id.tab3:
                if (tabIndex != 2) {
                    setTabSel(2);
                    oupei1.setVisibility(VISIBLE);
                    oupei2.setVisibility(VISIBLE);
                    tab2Cantainer.setVisibility(VISIBLE);
                    if (adapter != null) {
                        adapter.setType(tabIndex);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the index and gives the matching tab the hover background with white text, and every
     * other tab the plain square with grey text. An index outside 0 to 2 leaves all three plain.
     * The adapter is not touched.
     */
    public void setTabSel(int index) {
        tabIndex = index;

        for (int i = 0; i < tab.length; i++) {
            if (i == tabIndex) {
                tab[i].setBackgroundResource(R.drawable.square_hover);
                tab[i].setTextColor(0xffffffff);
            } else {
                tab[i].setBackgroundResource(R.drawable.square);
                tab[i].setTextColor(0xff404141);
            }
        }
    }

    public void setData(BaseDataModel<JcBetBriefingDataModel> bdModel) {
        this.bdModel = bdModel;
    }

    public void setGameModel(JcListItemNewModel gameModel) {
        this.gameModel = gameModel;
    }

    /**
     * adapter exists from construction, so this works right away; the id kept here is what
     * loadData posts.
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
                // Posts the scheduleId map to the Standard address and returns the raw body, which
                // doAsync passes to onCallback.
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.Standard(), param);
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String data) {
                // Called before any check, so the listener hears of completion even when the body
                // later proves blank, unparsable or an error.
                if (onRefreshFinishListener != null) {
                    onRefreshFinishListener.OnRefreshFinish();
                }

                try {
                    // A blank body is reported as a network problem.
                    if (StrUtil.isBlank(data)) {
                        ToastUtils.showNetwrong(context);
                        return;
                    }
                    // standardModel is a field. A parse error clears it, so the null check below
                    // also catches an unparsable response.
                    try {
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        standardModel = gson.fromJson(data, new TypeToken<BaseDataModel<StandardModel>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        standardModel = null;
                        Log.e("iws", "HuodongActivity json转换错误 e: " + e);
                    }

                    if (standardModel == null) {
                        ToastUtils.showDataError(context);
                        return;
                    }

                    // Runs before the status check, so an addition is passed to updateToken on
                    // error responses too.
                    if (standardModel.addition != null) {
                        Common.updateToken(standardModel.addition);
                    }

                    // Status 0 is success. A null or empty List leaves the adapter's earlier rows
                    // in place, and a null model throws into the outer catch.
                    if (standardModel.status == 0) {
                        if (standardModel.model.List != null
                                && standardModel.model.List.size() > 0) {
                            adapter.refreshData(standardModel.model.List);
                            // Setting the adapter again makes the list rebuild its rows from the
                            // refreshed data.
                            tab2Cantainer.setAdapter(adapter);
                        }
                    } else {
                        ToastUtils.show(context, standardModel.msg);
                    }
                } catch (Exception e) {
                    Log.e("iws", "HuodongActivity loadData e:" + e);
                }

            }
        });
    }
}
