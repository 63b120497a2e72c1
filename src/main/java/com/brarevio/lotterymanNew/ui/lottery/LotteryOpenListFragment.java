/*
 * Lists past draws for one game, loaded page by page. The game code travels in the fragment
 * arguments, and the base fragment drives the paging. It calls getFirstCall or getNextCall, passes
 * each response to executeData to fill the adapter, and asks needLoadMore whether another page
 * exists. The field pn carries the last page number the server reported between these calls.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.lotteryopen.LotteryOpenListModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotterymanNew.ui.base.RecyclerViewBaseFragment;

import retrofit2.Call;
import retrofit2.Response;

public class LotteryOpenListFragment extends RecyclerViewBaseFragment<BaseDataModel<LotteryOpenListModel>, LotteryOpenListFragmentAdapter> {

    /**
     * Last page number taken from a response that had rows; the next request asks for pn + 1.
     */
    private int pn = 1;

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    /**
     * The code is stored under "gamecode", the key getGameCode reads back.
     */
    public static LotteryOpenListFragment newInstance(String lotteryType) {
        LotteryOpenListFragment fragment = new LotteryOpenListFragment();
        Bundle args = new Bundle();
        args.putString("gamecode", lotteryType);
        fragment.setArguments(args);
        return fragment;
    }

    private String getGameCode() {
        String lotteryType = "";
        if (getArguments() != null) {
            // Without arguments, or without the key, the code is the empty string.
            lotteryType = getArguments().getString("gamecode", "");
        }

        return lotteryType;
    }

    @Override
    public LotteryOpenListFragmentAdapter getAdapter() {
        return new LotteryOpenListFragmentAdapter(getActivity());
    }

    @Override
    public Call<BaseDataModel<LotteryOpenListModel>> getFirstCall() {
        // The first page is always requested as page 1, whatever pn holds.
        return NetworkService.INSTANCE.getNetworkServiceInterface()
                .getGameList(getGameCode(), 1);
    }

    @Override
    public Call<BaseDataModel<LotteryOpenListModel>> getNextCall() {
        return NetworkService.INSTANCE.getNetworkServiceInterface()
                .getGameList(getGameCode(), pn + 1);
    }

    @Override
    public void executeData(Response<BaseDataModel<LotteryOpenListModel>> response, boolean isNext) {
        BaseDataModel<LotteryOpenListModel> body = response.body();
        // A missing body or model shows a data error toast, but only while the fragment is
        // visible, and adds nothing. Otherwise the token from body.addition is updated before any
        // rows are used.
        LotteryOpenListModel lotteryOpenListModel = body != null ? body.model : null;
        if (body == null || lotteryOpenListModel == null) {
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
            return;
        } else {
            Common.updateToken(body.addition);
        }

        // pn is advanced only when the page has rows (l > 0), so an empty page leaves the next
        // request at the same page number.
        if (lotteryOpenListModel.l > 0) {
            pn = lotteryOpenListModel.pn;
        }

        adapter.addAll(lotteryOpenListModel.getItemList(getGameCode()));
        // The empty view shows only when the adapter holds no rows at all after this page is
        // added.
        if (adapter.getCount() == 0) {
            showEmpty();
        }
    }

    @Override
    public boolean needLoadMore(Response<BaseDataModel<LotteryOpenListModel>> response) {
        boolean needLoadMore = false;
        // More pages are expected only while the last response carried rows; a null body or model
        // ends paging.
        if (response.body() != null && response.body().model != null && response.body().model.l > 0) {
            needLoadMore = true;
        }
        return needLoadMore;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
