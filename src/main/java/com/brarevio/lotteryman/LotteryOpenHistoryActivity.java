/*
 * Shows a paged history of draw results for one lottery game and opens a detail screen when a row
 * is tapped. AppInit reads the game code and name from the intent extras and builds the adapter
 * over the shared list. ViewInit wires the list and a load-more footer, and DataInit must run
 * after it because it uses topView; DataInit then sets the title and draw-schedule text and asks
 * for page 1. loadData posts the game code and page, parses the reply into bdModel, appends its
 * rows to list and decides whether the footer stays visible. Pull-to-refresh clears the list and
 * restarts at page 1, while the footer asks for nextPn.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.LotteryOpenHistoryAdapter;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LotteryOpenHistoryListModel;
import com.brarevio.lottery.model.LotteryOpenModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.LoadMoreView;
import com.brarevio.lottery.view.MyListView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 开奖历史
 */
public class LotteryOpenHistoryActivity extends BaseActivity {
    private TopView topView;
    private MyListView listView;
    private LoadMoreView loadMoreView;
    private LotteryOpenHistoryAdapter adapter;
    /**
     * Sent to the server as "type" and compared with fixed codes to pick the detail screen and the
     * schedule text.
     */
    private String gamecode = "";
    private String gameName = "";
    /**
     * The adapter reads this same list, so rows appended or cleared here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<LotteryOpenModel> list = new ArrayList<LotteryOpenModel>();
    /**
     * Holds the latest parsed reply; item clicks check its model.high before opening a detail
     * screen.
     */
    private BaseDataModel<LotteryOpenHistoryListModel> bdModel = new BaseDataModel<LotteryOpenHistoryListModel>();
    /**
     * Page number the server last returned, set only on a successful reply.
     */
    private int pn = 1;
    /**
     * Page the load-more footer asks for, set to the returned page plus one when the reply reports
     * more rows (l > 0).
     */
    private int nextPn = 1;
    private TextView openTimeInfoTv;

    @Override
    protected void AppInit() {
        setContentView(R.layout.view_lotteryopen_shuzicai);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                gamecode = bundle.getString("gamecode");
                gameName = bundle.getString("gamename");
            }
        }
        adapter = new LotteryOpenHistoryAdapter(mContext, list);
    }

    @Override
    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        openTimeInfoTv = (TextView) findViewById(R.id.openTimeInfoTv);
        listView = (MyListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        loadMoreView = new LoadMoreView(mContext);
        loadMoreView.setVisible(false);
        // The footer stays hidden until a reply with l > 0 shows it.
        listView.addFooterView(loadMoreView);

        listView.setonRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Rows are cleared before reloading, because loadData appends and page 1 would
                // otherwise follow the old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pn = 1;
                nextPn = 1;

                loadData(1);
            }
        });

    }

    @Override
    protected void ViewListen() {
        loadMoreView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                loadMoreView.setBtnState(true);
                // If the server last returned page 3 with l > 0, nextPn is 4 and this asks for
                // page 4.
                loadData(nextPn);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps only open a detail screen when a reply exists and its model.high is 0, the
                // same case in which the adapter shows link tags.
                if (bdModel == null || bdModel.model.high != 0) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                LotteryManApplication.startActivity = mContext;

                // position is offset by one for the list header
                LotteryOpenModel model = list.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("gamecode", gamecode);
                bundle.putString("gamename", gameName);
                bundle.putString("issue", model.issue);

                // The seven listed codes go to LotteryOpenDetailNewActivity and all others to
                // LotteryOpenDetailActivity, each with the same bundle.
                if (gamecode.equals("ssq") || gamecode.equals("ChaoJiDaLeTou") || gamecode.equals("3d") || gamecode.equals("PaiLieSan")
                        || gamecode.equals("PaiLieWu") || gamecode.equals("307") || gamecode.equals("QiXingCai")) {
                    Common.toActivity(mContext, LotteryOpenDetailNewActivity.class, bundle);
                } else {
                    Common.toActivity(mContext, LotteryOpenDetailActivity.class, bundle);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);

            }
        });
    }


    private void loadData(final int pn) {
        // param comes from BaseActivity, and each call overwrites type and pn before the request.
        // The parameter pn hides the field of the same name.
        param.put("type", gamecode);
        param.put("pn", pn + "");

        doAsync(new CallEarliest<String>() {

            @Override
            public void onCallEarliest() throws Exception {
                // The progress view is shown before the request and dismissed first thing in
                // onCallback.
                pgView = ProgressView.createProgress(mContext);
            }
        }, new Callable<String>() {

            @Override
            public String call() throws Exception {
                // The reply text from this call is what onCallback receives as result.
                return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.historyOpenUrl(), param);
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String result) {
                // Loading state is reset before any check, so every outcome, including errors,
                // ends the spinner, refresh and footer state.
                ProgressView.dismissProgress(pgView);
                listView.onRefreshComplete();
                loadMoreView.setBtnState(false);
                try {
                    // An empty reply is treated as a network failure and changes no paging state.
                    if (result.equals("")) {
                        ToastUtils.showNetwrong(mContext);
                        return;
                    }
                    // A parse error is logged and the reply is dropped. bdModel then still holds
                    // the previous response.
                    try {
                        bdModel =
                                gson.fromJson(result, new TypeToken<BaseDataModel<LotteryOpenHistoryListModel>>() {
                                }.getType());
                    } catch (JsonSyntaxException e) {
                        Log.e("iws", "LotteryOpenHistory json转换错误 e:" + e);
                        return;
                    }

                    if (bdModel == null) {
                        ToastUtils.show(mContext, "获取历史开奖异常");
                        return;
                    }

                    // The reply's addition is passed to Common.updateToken whenever the server
                    // includes one, whatever the status.
                    if (bdModel.addition != null) {
                        Common.updateToken(bdModel.addition);
                    }

                    if (bdModel.status == 0) {
                        // Qualified with the class because the parameter pn hides this field.
                        LotteryOpenHistoryActivity.this.pn = bdModel.model.pn;
                        // When l is 0 or less, the footer is hidden and nextPn keeps its old
                        // value.
                        if (bdModel.model.l > 0) {
                            nextPn = bdModel.model.pn + 1;
                            loadMoreView.setVisible(true);
                        } else {
                            loadMoreView.setVisible(false);
                        }
                        if (bdModel.model.data != null) {
                            // Rows are appended, so pages build up until a refresh clears the
                            // list.
                            list.addAll(bdModel.model.data);

                            // Passes the reply's n and cn to the adapter before redrawing.
                            adapter.setGameCode(bdModel.model.n, bdModel.model.cn);
                            adapter.notifyDataSetChanged();
                        }

                        // The same high == 0 test also enables item clicks.
                        if (bdModel.model.high == 0) {
                            adapter.showLinkTag();
                        }

                    } else {
                        // A nonzero status shows the server's msg, and the list and paging stay as
                        // they were.
                        ToastUtils.show(mContext, bdModel.msg);
                    }


                } catch (Exception e) {
                    // Any other exception in handling the reply is only logged, and the loading
                    // state has already been reset.
                    Log.e("iws", "acountdeatil e:" + e);
                }
            }
        });
    }

    @Override
    protected void Destroy() {

    }

    @Override
    protected void DataInit() {
        topView.setTitle(gameName);
        topView.setBackBtn("");

        // Schedule text is set for the same seven codes that use the new detail screen; for other
        // codes openTimeInfoTv keeps its layout visibility.
        if (gamecode.equals("ssq")) {
            openTimeInfoTv.setVisibility(View.VISIBLE);
            openTimeInfoTv.setText("周二、四、日晚21:15开奖");
        } else if (gamecode.equals("ChaoJiDaLeTou")) {
            openTimeInfoTv.setVisibility(View.VISIBLE);
            openTimeInfoTv.setText("周一、三、六晚20:30开奖");
        } else if (gamecode.equals("3d")) {
            openTimeInfoTv.setVisibility(View.VISIBLE);
            openTimeInfoTv.setText("每天20:30开奖");
        } else if (gamecode.equals("PaiLieSan") || gamecode.equals("PaiLieWu")) {
            openTimeInfoTv.setVisibility(View.VISIBLE);
            openTimeInfoTv.setText("每天20:30开奖");
        } else if (gamecode.equals("307")) {
            openTimeInfoTv.setVisibility(View.VISIBLE);
            openTimeInfoTv.setText("周一、三、五晚21:15开奖");
        } else if (gamecode.equals("QiXingCai")) {
            openTimeInfoTv.setVisibility(View.VISIBLE);
            openTimeInfoTv.setText("周二、五、日晚20:30开奖");
        }

        // First load; the list is still empty here, so page 1 fills it.
        loadData(1);
    }

}
