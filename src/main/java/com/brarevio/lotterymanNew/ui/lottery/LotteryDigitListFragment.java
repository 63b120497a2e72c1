/*
 * Shows the digit lottery game list as a single page. The base fragment runs getFirstCall and
 * hands the response to executeData, and this class fills a LotteryDigitListAdapter laid out as a
 * vertical list. getNextCall returns null and needLoadMore returns false, so no further pages are
 * requested.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.LotteryListModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.RecyclerViewBaseFragment;

import retrofit2.Call;
import retrofit2.Response;

public class LotteryDigitListFragment extends RecyclerViewBaseFragment<BaseDataModel<LotteryListModel>, LotteryDigitListAdapter> {
    public static final String TAG = "LotteryDigitListFragment";

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_base_with_recyclerview1;
    }

    @Override
    public LotteryDigitListAdapter getAdapter() {
        return new LotteryDigitListAdapter(getActivity());
    }

    @Override
    public Call<BaseDataModel<LotteryListModel>> getFirstCall() {
        return NetworkService.INSTANCE.getDomainServiceInterface().getBonusGameList();
    }

    @Override
    public Call<BaseDataModel<LotteryListModel>> getNextCall() {
        return null;
    }

    @Override
    public boolean needLoadMore(Response<BaseDataModel<LotteryListModel>> responseModel) {
        return false;
    }

    @Override
    public void executeData(Response<BaseDataModel<LotteryListModel>> response, boolean isRefresh) {
        // A missing body or a null model is reported with a toast, but only while the fragment is
        // visible. Otherwise the token from addition is stored and the digit items are appended.
        BaseDataModel model = response.body();
        if (model == null || model.model == null) {
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
        } else {
            Common.updateToken(model.addition);
            adapter.addAll(((LotteryListModel) model.model).getDigitItemList());
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Layout flags read by the base fragment: no last-item drawing, the no-more view hidden, and
     * no divider.
     */
    @Override
    protected boolean isDrawLastItem() {
        return false;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    protected boolean isAddDivider() {
        return false;
    }
}
