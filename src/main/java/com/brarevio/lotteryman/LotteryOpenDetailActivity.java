/*
 * Loads and shows the draw details for one game and issue. AppInit reads the game code, issue and
 * name from the launching intent, and ViewInit binds the views. DataInit posts the code and issue
 * to the details endpoint, parses the JSON reply into BaseDataModel<OpenDetailListModel> and fills
 * the header, numbers, sales, pool and list panels from it. The codes ZuCai14 and ZuCai9 take a
 * separate text-based display path at each step. After a successful fill, a message to mHandler
 * scrolls the page back to the top.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.OpenDetailItemAdapter;
import com.brarevio.lottery.adapter.OpenDetailItemAdapter4Jc;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.BetDataForJcContentModel;
import com.brarevio.lottery.model.OpenDetailInfoModel;
import com.brarevio.lottery.model.OpenDetailListModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.BallOpenView;
import com.brarevio.lottery.view.NoScrollListView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LotteryOpenDetailActivity extends BaseActivity {

    /**
     * Intent values used by the later init steps; they keep their empty defaults when the activity
     * starts without an intent or extras.
     */
    private String gamecode = "";
    private String issueStr = "";
    private String gameName = "";
    private TopView topView;
    private TextView issueTv;
    private TextView timeTv;
    private TextView xlTv;
    private TextView gcTv;
    private BallOpenView ballOpenView;
    private NoScrollListView listView;
    /**
     * Replaced by each parse result, so after a failed parse it may be null, which the callback
     * checks before use.
     */
    private BaseDataModel<OpenDetailListModel> bdModel = new BaseDataModel<OpenDetailListModel>();
    private ScrollView sv;

    private LinearLayout bottomView;

    private LinearLayout kjDetailPnl;
    private ImageView line1;
    private ImageView line2;
    private TextView kjjgTv;
    private TextView kjsjTv;

    /**
     * The team list and the winners panel stay hidden until the reply holds data for them.
     */
    private NoScrollListView teamListView;
    private LinearLayout teamDetailPnl;
    private LinearLayout zjDetailPnl;

    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_lottery_open_detail);
        // The three extras are read here, and ViewInit and DataInit both use gamecode, so this
        // step is expected to run before them.
        Intent intent = getIntent();

        if (intent == null) {
            return;
        }
        Bundle bd = intent.getExtras();
        if (bd == null) {
            return;
        }
        gamecode = bd.getString("gamecode");
        issueStr = bd.getString("issue");
        gameName = bd.getString("gamename");
    }

    @Override
    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        issueTv = (TextView) findViewById(R.id.issueTv);
        timeTv = (TextView) findViewById(R.id.timeTv);
        xlTv = (TextView) findViewById(R.id.xlTv);
        gcTv = (TextView) findViewById(R.id.gcTv);
        ballOpenView = (BallOpenView) findViewById(R.id.ballOpenView);
        listView = (NoScrollListView) findViewById(R.id.listView);
        sv = (ScrollView) findViewById(R.id.sv);
        bottomView = (LinearLayout) findViewById(R.id.bottomView);

        kjDetailPnl = (LinearLayout) findViewById(R.id.kjDetailPnl);
        line1 = (ImageView) findViewById(R.id.line1);
        line2 = (ImageView) findViewById(R.id.line2);
        kjjgTv = (TextView) findViewById(R.id.kjjgTv);
        kjsjTv = (TextView) findViewById(R.id.kjsjTv);


        teamListView = (NoScrollListView) findViewById(R.id.teamListView);
        teamDetailPnl = (LinearLayout) findViewById(R.id.teamDetailPnl);
        zjDetailPnl = (LinearLayout) findViewById(R.id.zjDetailPnl);

        // The bottom section is shown for every game code except ZuCai14 and ZuCai9.
        if (!gamecode.equals("ZuCai14") && !gamecode.equals("ZuCai9")) {

            bottomView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void DataInit() {
        topView.setTitle(gameName);
        topView.setBackBtn("");

        // The server selects the record by these two keys: the game code is sent as "type" and the
        // issue number as "issue".
        param.put("type", gamecode);
        param.put("issue", issueStr);

        // The three stages passed to doAsync are: show a progress view, post the request, then
        // handle the reply string in the callback, which first dismisses the progress view.
        this.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(mContext);
            }
        }, new Callable<String>() {

            @Override
            public String call() throws Exception {
                return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.details(), param);
            }
        }, new com.brarevio.lottery.asynctask.Callback<String>() {

            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView);
                // Any exception thrown while filling the views is only logged by the outer catch,
                // which leaves the screen partly filled.
                try {
                    // An empty reply is treated as a network failure and nothing is parsed.
                    if (result.equals("")) {
                        ToastUtils.showNetwrong(mContext);
                    } else {
                        // 数据解析
                        try {
                            // 转换解析的数据
                            Type type = new TypeToken<BaseDataModel<OpenDetailListModel>>() {
                            }.getType();
                            // A JsonSyntaxException shows the same message as a null result from
                            // fromJson, which the check below catches.
                            bdModel = gson.fromJson(result, type);
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "LotteryOpenDetail json转换错误 e:" + e);
                            ToastUtils.show(mContext, "获取开奖详情异常");
                            return;
                        }
                        if (bdModel == null) {
                            ToastUtils.show(mContext, "获取开奖详情异常");
                            return;
                        }
                        // The token in "addition" is refreshed even when the status below is not a
                        // success.
                        if (null != bdModel.addition) {
                            Common.updateToken(bdModel.addition);
                        }
                        // Status 0 is the only success path; any other status shows the server's
                        // msg text instead.
                        if (bdModel.status == 0) {
                            OpenDetailInfoModel model = bdModel.model.gameInfo;
                            if (model == null) {
                                ToastUtils.show(mContext, "未获取到开奖详情");
                                return;
                            }
                            // ZuCai14 and ZuCai9 get a fixed title around the issue and a blank
                            // time line; other games show the issue and the time from model.t.
                            if (gamecode.equals("ZuCai14") || gamecode.equals("ZuCai9")) {
                                issueTv.setText(
                                        "胜负彩14场 (" + model.issue + "期)");
                                timeTv.setText("");
                            } else {
                                issueTv.setText(
                                        "第" + model.issue + "期");
                                timeTv.setText(model.t);
                            }

                            // The draw string puts the main numbers before '#' and the extra
                            // numbers after it. For example, "01,02,03#04,05" gives win
                            // {"01","02","03"} and add {"04","05"}, while a string with no '#'
                            // leaves add null.
                            String[] codes = model.code.split("#");
                            String[] win = null;
                            String[] add = null;
                            if (null != codes) {
                                if (codes.length > 0) {
                                    win = codes[0].split(",");
                                }
                                if (codes.length > 1) {
                                    add = codes[1].split(",");
                                }
                            }
                            if (!gamecode.equals("ZuCai14") && !gamecode.equals("ZuCai9")) {
                                // Kuai3 games are drawn from the main numbers only; other games
                                // also pass the extra numbers to the ball view.
                                if (GameCodeUtil.isKuai3(gamecode)) {
                                    ballOpenView.setKuai3OpenData(win);
                                } else {
                                    ballOpenView.setData(win, add, true);
                                }
                            } else {
                                // For the two codes the ball view is not filled. Instead the
                                // result is shown as text, with commas turned into spaces, so
                                // "3,1,0" reads "3 1 0". The result and time rows and both divider
                                // lines are made visible inside a boxed background.
                                kjjgTv.setText(Html.fromHtml("开奖结果：<font color=\"#e03e3f\">" + model.code.replace(",", " ") + "</font>"));
                                kjsjTv.setText(Html.fromHtml("开奖时间：<font color=\"#404141\">" + model.t + "</font>"));
                                kjDetailPnl.setBackgroundResource(R.drawable.shape_rectangular_box);
                                kjjgTv.setVisibility(View.VISIBLE);
                                kjsjTv.setVisibility(View.VISIBLE);
                                line1.setVisibility(View.VISIBLE);
                                line2.setVisibility(View.VISIBLE);
                            }

                            // Sales and pool rows are made visible only when their value is
                            // nonzero. The two codes show the sales amount grey with the unit
                            // inside the colour, and other games show it red.
                            if (model.sale != 0) {
                                xlTv.setVisibility(View.VISIBLE);
                                String xlHtml = (!gamecode.equals("ZuCai14") && !gamecode.equals("ZuCai9")) ? ("本期销量：<font color=\"#e03e3f\">" + model.sale + "</font>元") : ("本期销量：<font color=\"#404141\">" + model.sale + "元</font>");
                                xlTv.setText(Html.fromHtml(xlHtml));
                            }

                            if (model.pool != 0) {
                                gcTv.setVisibility(View.VISIBLE);
                                String jcHtml = "奖池滚存：<font color=\"#e03e3f\">" + model.pool + "</font>元";
                                gcTv.setText(Html.fromHtml(jcHtml));
                            }
                            // The winners panel appears only when the reply includes a details
                            // list.
                            if (bdModel.model.details != null) {
                                OpenDetailItemAdapter adapter = new OpenDetailItemAdapter(mContext,
                                        bdModel.model.details);
                                listView.setAdapter(adapter);
                                zjDetailPnl.setVisibility(View.VISIBLE);
                            }

                            if ("ZuCai14".equals(gamecode) || "ZuCai9".equals(gamecode)) {
                                ArrayList<BetDataForJcContentModel> list = bdModel.model.gameInfo.takingOn;
                                // Each match entry is paired by index with one comma-separated
                                // result. For example, 14 entries and "3,1,0,…" with 14 values set
                                // ResultNumber on each entry in turn. If the counts differ, or the
                                // list is empty or null, nothing is set and the team panel stays
                                // hidden.
                                String[] data = bdModel.model.gameInfo.code.split(",");
                                if (list != null && list.size() > 0 && list.size() == data.length) {
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).ResultNumber = data[i];
                                    }
                                    OpenDetailItemAdapter4Jc adapter = new OpenDetailItemAdapter4Jc(mContext,
                                            list);
                                    teamListView.setAdapter(adapter);
                                    teamDetailPnl.setVisibility(View.VISIBLE);
                                }
                            }
                            // Sent only after all panels are filled, so the scroll-to-top runs
                            // against the final content height.
                            mHandler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show(mContext, bdModel.msg);
                        }
                    }
                } catch (Exception e) {
                    Log.e("iws", "LotteryOpenDetail e:" + e);
                }
            }
        });
    }

    @Override
    protected void ViewListen() {
    }

    // Scrolls back to the top once the detail data has been filled in
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only message 1 triggers the scroll; other messages go straight to the base handler.
            if (msg.what == 1) {
                // The field is null-checked because it is set only in ViewInit.
                if (sv != null) {
                    sv.scrollTo(0, 0);
                }
            }
            super.handleMessage(msg);
        }

    };

    @Override
    protected void Destroy() {
    }
}
