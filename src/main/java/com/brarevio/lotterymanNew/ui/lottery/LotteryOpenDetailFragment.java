/*
 * Shows the detail of one draw issue in a four-column grid. newInstance stores the game code and
 * issue as arguments, and onCreateViewLazy copies them into fields. getAdapter and getFirstCall
 * read those fields to build the adapter and the getGameDetail request. executeData turns the
 * response into items through getItemList(gameCode), and refreshByIssue swaps the issue and
 * reloads.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.lotteryopen.LotteryOpenDetailModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotterymanNew.ui.base.RecyclerViewBaseFragment;

import retrofit2.Call;
import retrofit2.Response;

public class LotteryOpenDetailFragment extends RecyclerViewBaseFragment<BaseDataModel<LotteryOpenDetailModel>, LotteryOpenDetailFragmentAdapter> {
    private String gameCode;
    private String issue;

    public static LotteryOpenDetailFragment newInstance(String gameCode, String issue) {
        LotteryOpenDetailFragment fragment = new LotteryOpenDetailFragment();
        Bundle b = new Bundle();
        b.putString("gamecode", gameCode);
        b.putString("issue", issue);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The fields are filled before super runs, since getAdapter and getFirstCall read them. A
     * missing key, or missing arguments altogether, gives an empty string.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        issue = getArguments() != null ? getArguments().getString("issue", "") : "";
        gameCode = getArguments() != null ? getArguments().getString("gamecode", "") : "";
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    protected boolean isAddDivider() {
        return false;
    }

    @Override
    public LotteryOpenDetailFragmentAdapter getAdapter() {
        return new LotteryOpenDetailFragmentAdapter(getActivity(), gameCode);
    }

    @Override
    public Call<BaseDataModel<LotteryOpenDetailModel>> getFirstCall() {
        return NetworkService.INSTANCE.getNetworkServiceInterface().getGameDetail(gameCode, issue);
    }

    @Override
    public Call<BaseDataModel<LotteryOpenDetailModel>> getNextCall() {
        return null;
    }

    @Override
    public boolean needLoadMore(Response<BaseDataModel<LotteryOpenDetailModel>> responseModel) {
        return false;
    }

    @Override
    public void executeData(Response<BaseDataModel<LotteryOpenDetailModel>> response, boolean isRefresh) {
        BaseDataModel model = response.body();
        LotteryOpenDetailModel detailModel = null;
        if (model != null) {
            detailModel = (LotteryOpenDetailModel) model.model;
        }

        // A missing body or model shows a toast, but only while the fragment is visible. A valid
        // response that yields no items shows the empty view.
        if (model == null || detailModel == null) {
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
        } else {
            Common.updateToken(model.addition);
            adapter.addAll(detailModel.getItemList(gameCode));
            if (adapter.getCount() == 0) {
                showEmpty();
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        // Items of type 2 take one of the four columns, so four of them sit in a row; every other
        // type spans the full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    if (adapter.getAllData() != null && adapter.getAllData().size() > 0) {
                        if (((RecyclerViewBaseModel) adapter.getAllData().get(position)).getItemType() == 2) {
                            return 1;
                        } else {
                            return 4;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns 0 when the list is empty or the lookup throws, for example for a
                // position past the end of the data.
                return 0;
            }
        });
        return layoutManager;
    }

    /**
     * A blank issue is ignored. Otherwise the new issue replaces the field that getFirstCall
     * reads, so the reload started by onRefresh fetches that issue's detail.
     */
    public void refreshByIssue(String issue) {
        if (StrUtil.isNotBlank(issue)) {
            this.issue = issue;
            onRefresh();
        }
    }
}
