/*
 * Shows the forecast record held in a serialized model that arrives in the extra
 * orderRecommendForecastHighInfoModel. AppInit reads the model and ViewInit binds the list to its
 * adapter. DataInit then writes a one-line summary and passes the model's lists and game name to
 * the adapter. When no model arrives, the summary and the list stay empty.
 */
package com.brarevio.lotteryman;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.GaopinForecaseIssueListAdapter;
import com.brarevio.lottery.model.OrderRecommendForecastHighInfoModel;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;

public class GaopinForecaseIssueListActivity extends BaseActivity {
    private TopView topView;
    private TextView issueTv;
    private ListView listView;
    private GaopinForecaseIssueListAdapter adapter;
    private OrderRecommendForecastHighInfoModel orderRecommendForecastHighInfoModel;

    private LayoutInflater mInflater;

    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_gaopin_forecase_issuelist);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing intent or missing extras leave the model null, and DataInit then shows
                // nothing.
                orderRecommendForecastHighInfoModel = (OrderRecommendForecastHighInfoModel) bundle.getSerializable("orderRecommendForecastHighInfoModel");
            }
        }
    }

    @Override
    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        issueTv = (TextView) findViewById(R.id.issueTv);
        listView = (ListView) findViewById(R.id.listView);

        adapter = new GaopinForecaseIssueListAdapter(mContext);
        listView.setAdapter(adapter);
        topView.setTitle("预测记录");
    }

    @Override
    protected void ViewListen() {
        topView.setBackBtn("");
    }

    @Override
    protected void DataInit() {
        if (orderRecommendForecastHighInfoModel != null) {
            // The total is the issue count of the first list entry, and a Status of 1 reads as in
            // progress while any other value reads as ended. For example, a CurrentIssueCount of
            // 3, ten issues and a Status of 1 give "已追3期  共10期(进行中)".
            issueTv.setText("已追" + orderRecommendForecastHighInfoModel.CurrentIssueCount + "期" + "  共" + orderRecommendForecastHighInfoModel.list.get(0).issueList.size() + "期" + (orderRecommendForecastHighInfoModel.Status == 1 ? "(进行中)" : "(已结束)"));
            adapter.setData(orderRecommendForecastHighInfoModel.list, orderRecommendForecastHighInfoModel.BonusIssueList, orderRecommendForecastHighInfoModel.GameName);
        }
    }

    @Override
    protected void Destroy() {
    }
}
