/*
 * Shows a vertical list of football news articles and opens the tapped one in BrowserActivity.
 * initWidget builds the RecyclerView and a NewsRecyclerViewAdapter, then initData starts one
 * asynchronous request for the first page of football column news. When that request succeeds, the
 * returned list replaces whatever the adapter held. It matches the basketball fragment except for
 * the endpoint it calls.
 */
package com.brarevio.lotterymanNew.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.BaseFragment;
import com.brarevio.lottery.model.MainBallColumnsListModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class FootballNewsFragment extends BaseFragment {
    RecyclerView recyclerView;
    private NewsRecyclerViewAdapter mAdapter;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The list view comes from the shared layout returned by getContentLayoutId, so that
        // layout must contain this id.
        recyclerView = root.findViewById(R.id.erv_root);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new NewsRecyclerViewAdapter(R.layout.layout_news_item1);
        // Binding the adapter to the RecyclerView is what sets it as the view's adapter.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The article URL is the fixed article path plus the clicked item's app arguments
                // item0 value, run through Common.urlAddCommonParameter, and handed over under the
                // key "url". For example, an item0 of 456 gives the path ending in /article/456.
                bundle.putString("url", Common.urlAddCommonParameter("https://articles.example/i/article/" + mAdapter.getData().get(position).getApp().getArguments().getItem0()));
                Common.toActivity(getContext(), BrowserActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The request's success callback writes to mAdapter, so it relies on initWidget having
        // created the adapter first.
        loadData();
    }

    private void loadData() {
        Call<MainBallColumnsListModel> recommend2
                = NetworkService.INSTANCE.getCmsService().getMainFootballColumnsNewsFirst();
        // The call is handed to the base fragment through addCall before it is enqueued.
        addCall(recommend2);
        recommend2.enqueue(new MyRetrofitCallback<MainBallColumnsListModel>() {
            @Override
            protected void responseFail(Response<MainBallColumnsListModel> response) {
                super.responseFail(response);
            }

            @Override
            protected void responseSuccessful(Response<MainBallColumnsListModel> response) {
                super.responseSuccessful(response);
                // A null body leaves the current list untouched.
                if (response.body() == null) {
                    return;
                }
                // This replaces the list contents with the new page rather than appending to them.
                mAdapter.replaceData(response.body().getList());
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_base_with_recyclerview2;
    }

}
