/*
 * Shows the sporting-lottery result list in a single request with no paging. The base fragment
 * takes the adapter, layout manager and first request from the overrides here, and passes each
 * response to executeData. That method updates the token from the response and appends the model's
 * sports items to the adapter.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LotteryListModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotterymanNew.ui.base.RecyclerViewBaseFragment;

import retrofit2.Call;
import retrofit2.Response;

public class LotterySportteryListFragment extends RecyclerViewBaseFragment<BaseDataModel<LotteryListModel>, LotterySportteryListAdapter> {
    public static final String TAG = "LotterySportteryListFragment";

    /**
     * Returns true to the base class hook for the no-more view.
     */
    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    public LotterySportteryListAdapter getAdapter() {
        return new LotterySportteryListAdapter(getActivity());
    }

    @Override
    public Call<BaseDataModel<LotteryListModel>> getFirstCall() {
        return NetworkService.INSTANCE.getDomainServiceInterface().getBonusGameList();
    }

    /**
     * An empty body or a missing model adds nothing; the data-error toast appears only while the
     * fragment is visible, so a hidden page fails quietly.
     */
    @Override
    public void executeData(Response<BaseDataModel<LotteryListModel>> data, boolean isRefresh) {
        BaseDataModel<LotteryListModel> dataBody = data.body();
        if (dataBody == null || dataBody.model == null) {
            if(isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
            return;
        }
        // The token from the response's addition is updated before the items are added, and only
        // when the body and model are present.
        Common.updateToken(dataBody.addition);
        ((LotterySportteryListAdapter) adapter).addAll(dataBody.model.getSportteryItemList());
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Always returns false, so the first response is the only page, which is why getNextCall can
     * return null.
     */
    @Override
    public boolean needLoadMore(Response<BaseDataModel<LotteryListModel>> data) {
        return false;
    }

    @Override
    public Call<BaseDataModel<LotteryListModel>> getNextCall() {
        return null;
    }


}
