/*
 * Abstract base for home tab fragments that fetch one BaseDataModel per request, turn its
 * IndexByBaseModel into typed rows and show them in a four-column grid. onCreateViewLazy reads the
 * game model and, from whether a "datainfo" argument exists, decides whether a first request is
 * made; subclasses then run initDataByArguments before the fragment registers on EventBus.
 * executeData updates the token from the response's addition and appends the rows to the adapter,
 * with paging switched off through needLoadMore and getNextCall. RefreshData events reload through
 * the parent's refresh, and RefreshMainTab events reload only for the "ZuCai14" game, using the
 * issue from the event.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.RefreshMainTab;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.IndexByBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotterymanNew.ui.base.RecyclerViewBaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public abstract class MainBaseFragment<T extends IndexByBaseModel, K extends MainBaseFragmentAdapter> extends RecyclerViewBaseFragment<BaseDataModel<T>, K> {
    protected GameModel gameModel;
    protected List<RecyclerViewBaseModel> itemList;

    protected String issue;//期号

    /**
     * False when the arguments already carry "datainfo", and then needGetFirstData tells the
     * parent class not to fetch first data.
     */
    private boolean needGetFirstData;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        gameModel = getArguments().getParcelable("game_model");
        // Computed before super.onCreateViewLazy so the value is ready if the parent asks for it
        // during that call.
        needGetFirstData = !getArguments().containsKey("datainfo");

        super.onCreateViewLazy(savedInstanceState);

        initDataByArguments();
        // Registered as the last step; onDestroy unregisters, so each lazy creation is paired with
        // one destroy.
        EventBus.getDefault().register(this);
    }

    protected abstract void initDataByArguments();

    @Override
    public void executeData(Response<BaseDataModel<T>> response, boolean isRefreshing) {
        BaseDataModel<T> returned = response.body();
        if (returned != null && returned.model != null) {
            Common.updateToken(returned.addition);
            IndexByBaseModel model = returned.model;

            // A null gameModel yields an empty code, so getItemList always receives a non-null
            // string.
            itemList = model.getItemList(gameModel != null ? gameModel.gameCode : "");
            // Rows are appended with addAll; itemList also keeps the latest batch for subclasses.
            adapter.addAll(itemList);
        } else if (isVisible()) {
            ToastUtils.showDataError(getActivity());
        }
    }

    protected abstract String getCacheKey();

    @Override
    public boolean needLoadMore(Response<BaseDataModel<T>> response) {
        return false;
    }

    @Override
    public Call<BaseDataModel<T>> getNextCall() {
        return null;
    }

    @Override
    protected boolean isAddDivider() {
        return false;
    }

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    protected boolean needGetFirstData() {
        return needGetFirstData;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The grid has four spans: item type 2 takes one span, so four fit per row; type 1100
        // takes two, so two fit per row; every other type takes the full width.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    if (adapter.getAllData() != null && adapter.getAllData().size() > 0) {
                        int itemType = ((RecyclerViewBaseModel) adapter.getAllData().get(position)).getItemType();
                        switch (itemType) {
                            case 2:
                                return 1;
                            case 1100:
                                return 2;
                            default:
                                return 4;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return manager;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Clearing issue before the parent refresh makes a user refresh drop any issue set by a
        // RefreshMainTab event.
        this.issue = "";
        super.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshData refreshData) {
        // Calls the parent refresh directly, bypassing this class's onRefresh, so the current
        // issue is kept.
        super.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMainTab refreshMainTab) {
        // Only the "ZuCai14" game reacts by taking the event's issue and fetching first data
        // again; other games ignore the event. gameModel must be non-null when this runs.
        switch (gameModel.gameCode) {
            case "ZuCai14": {
                this.issue = refreshMainTab.getIssue();
                getFirstData();
            }
            break;
        }
    }

}
