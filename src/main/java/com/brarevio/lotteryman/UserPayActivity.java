package com.brarevio.lotteryman;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarevio.lottery.view.MsgListView;
import com.brarevio.lottery.view.PayView;
import com.brarevio.lottery.view.PullToRefreshViewForViewPaper2;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lotteryman.activities.BaseActivity;

/**
 * Paid recommendations. Extras: "type" 1 (default) lists the posts the user bought (PayView), 0
 * lists the messages about the user's posts (MsgListView of type 0); "count" is passed to the
 * bought list.
 */
public class UserPayActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        int type = bundle == null ? 1 : bundle.getInt("type", 1);
        int count = bundle == null ? 0 : bundle.getInt("count", 0);
        if (type == 0) {
            setContentView(R.layout.activity_reward);
            setActionBarTitle(getString(R.string.base_title_order_msg));
            PullToRefreshViewForViewPaper2 pullToRefreshView = (PullToRefreshViewForViewPaper2) findViewById(R.id.pullToRefreshView);
            ScrollLayout viewPager = (ScrollLayout) findViewById(R.id.viewPager);
            MsgListView msgListView = new MsgListView(this);
            msgListView.setType(0);
            viewPager.addView(msgListView);
            msgListView.setOnRefreshFinishListener(pullToRefreshView::onRefreshComplete);
            msgListView.setOnLoadMoreFinishListener(pullToRefreshView::onLoadMoreComplete);
            pullToRefreshView.setOnRefreshListener(msgListView::pullTofresh);
            pullToRefreshView.setOnLoadMoreListener(msgListView::pullToLoadMore);
            msgListView.pullTofresh();
        } else {
            setContentView(new PayView(this, count));
            setActionBarTitle(getString(R.string.base_title_paid));
        }
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}
