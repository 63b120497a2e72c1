/*
 * One tab's content: a pull-to-refresh list for a single guesser, identified by the guesserId
 * argument that newInstance stores and onCreate reads back. onCreateView installs a
 * GuesserDetailFragmentAdapter and a pay button. loadData fetches that guesser's data, passes the
 * game name to the adapter, replaces its items, and shows the pay button only when the data is not
 * marked as bought. hasLoadData tells the hosting activity whether the list already holds items,
 * so it can skip refetching.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.guesser.GuesserListInfo;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentGuesserDetailBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 达人详情页，每个tab实例化一次
 */
public class GuesserDetailFragment extends RecyclerViewBaseFragment<FragmentGuesserDetailBinding> {

    private String guesserId = "";

    public static GuesserDetailFragment newInstance(String guesserId) {
        GuesserDetailFragment fragment = new GuesserDetailFragment();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle, so the fragment manager restores the id when it recreates
        // the fragment.
        args.putString("guesserId", guesserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is set only when the fragment was made through newInstance.
        guesserId = getArguments().getString("guesserId", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first: the lines below use mEasyRecyclerView and mBinding from the base class.
        super.onCreateView(inflater, container, savedInstanceState);
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> {
            loadData();
        });
        // A fresh adapter is created for each view; loadData later casts the recycler's adapter
        // back to this type.
        mEasyRecyclerView.setAdapter(new GuesserDetailFragmentAdapter(getActivity(), guesserId));
        mBinding.payTv.setOnClickListener(v -> {
            CommonOpenBrowserUtil.toGuesserPayList(v.getContext(), guesserId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return mBinding.getRoot();
    }

    public void loadData() {
        // Before onCreateView, or after the view is gone, there is no list to fill, so nothing is
        // requested.
        if (null == getView()) {
            return;
        }
        mEasyRecyclerView.setRefreshing(true);
        NetworkService.INSTANCE.getNetworkServiceInterface().getGuesserList(guesserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A missing response or payload leaves the current items untouched but still
                    // stops the spinner.
                    GuesserListInfo guesserListInfo = (null != model) ? (GuesserListInfo) model.model : null;
                    if (null != guesserListInfo) {
                        GuesserDetailFragmentAdapter adapter = (GuesserDetailFragmentAdapter) mEasyRecyclerView.getAdapter();
                        if (null != guesserListInfo.info) {
                            adapter.setGameCode(guesserListInfo.info.gamename);
                        }
                        // Clearing before addAll replaces the items, so repeated pulls do not
                        // duplicate rows.
                        adapter.clear();
                        adapter.addAll(guesserListInfo.getItemList());
                        mBinding.payTv.setVisibility(guesserListInfo.isbuy ? View.GONE : View.VISIBLE);
                    }
                    mEasyRecyclerView.setRefreshing(false);
                }, e -> {
                    // Errors are handed to the base class's setError.
                    setError(e, null);
                });
    }

    public boolean hasLoadData() {
        // An empty response also yields false, so the activity will try loading again the next
        // time the tab is selected.
        return null != mEasyRecyclerView.getAdapter()
                && mEasyRecyclerView.getAdapter().getItemCount() > 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guesser_detail;
    }
}
