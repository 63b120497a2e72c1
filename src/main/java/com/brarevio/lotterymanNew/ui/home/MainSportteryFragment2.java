/*
 * Shows a game's recommendation list: getFirstCall loads the whole screen for gameCode and issue,
 * and getNextCall then pages in further posts for the selected post tab. executeData caches the
 * first response in mData. mData is reused when the post tab changes, so switching tabs rebuilds
 * the list without a new request. The hasMorePostData LiveData gates load-more through
 * needLoadMore and shows the no-more footer when it turns false. The sticky tab header, the
 * adapter's selected tab and currentPostSelectIndex are kept in step. They change through the tab
 * listener, PostSelectTabChange events and onRefresh, while a RefreshZuCaiIssue event reloads
 * everything for a new issue.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.PostSelectTabChange;
import com.brarevio.lottery.event.RefreshZuCaiIssue;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.PostListModel;
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel2;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.RecyclerViewBaseFragment2;
import com.google.android.material.tabs.TabLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainSportteryFragment2 extends RecyclerViewBaseFragment2<BaseDataModel<IndexBySprotteryModel2>, MainSportFragmentAdapter2> {

    /**
     * Page size for post requests, also used to judge whether a page was full and more may follow.
     */
    private static final int pageSize = 20;
    private String mParam1;
    protected String gameCode;
    private boolean isSlideToBottom = false;
    private LinearLayoutManager layoutManager;
    private String issue = "";
    private int currentPostSelectIndex = 0;
    private int currentExpertSelectIndex = 0;

    private TabLayout stickyPostTabLayout;
    private int mStickyPostTabLayoutPosition;
    /**
     * Next page number for getNextCall; reset to 2 whenever the post list is rebuilt from mData,
     * and advanced only after a successful load-more.
     */
    private int pageIndex = 2;
    /**
     * True while more post pages may exist; needLoadMore returns it, so it is set to true in
     * onCreate before any load.
     */
    private MutableLiveData<Boolean> hasMorePostData = new MutableLiveData<>();
    /**
     * Last successful first-call result, reused by postSelectTabChange to rebuild the list for
     * another tab.
     */
    private IndexBySprotteryModel2 mData;
    /**
     * Coupon flags from the last first-call response, applied to items built from later pages.
     */
    protected boolean ishavefirstcoupon;

    protected double firstcouponmoney;

    public MainSportteryFragment2() {
    }

    public static MainSportteryFragment2 newInstance(String gameModel) {
        MainSportteryFragment2 fragment = new MainSportteryFragment2();
        Bundle args = new Bundle();
        args.putString("game_model", gameModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        gameCode = getArguments().getString("game_model", "");

        hasMorePostData.setValue(true);
        // The observer only reacts to false, switching the adapter footer to the no-more layout;
        // it does nothing before the adapter exists.
        hasMorePostData.observe(this, aBoolean -> {
            if (adapter == null) {
                return;
            }

            if (!aBoolean)
                adapter.setNoMore(R.layout.view_load_nomore);
        });
    }

    @Override
    protected void onCreateViewLazy(@Nullable Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        StickyHeadContainer mStickyContainer = (StickyHeadContainer) findViewById(R.id.shc);

        stickyPostTabLayout = mStickyContainer.findViewById(R.id.tabLayout);
        stickyPostTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                Common.setStringBOLD(tab);
                // The index check also stops a loop: postSelectTabChange sets
                // currentPostSelectIndex before selecting the tab, so the resulting call here sees
                // no change.
                if (tab.getPosition() != currentPostSelectIndex) {
                    currentPostSelectIndex = tab.getPosition();

                    adapter.setPostSelectTab(currentPostSelectIndex);
                    // Redraws the list's own tab row at the sticky position so it shows the same
                    // selection as the floating header.
                    adapter.notifyItemChanged(mStickyPostTabLayoutPosition);

                    // Called directly rather than posted on EventBus, so the list is rebuilt at
                    // once on the main thread.
                    postSelectTabChange(new PostSelectTabChange(tab.getPosition()));
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Common.setStringNormal(tab);
            }
        });

        // The sticky container reports the adapter position of the item it is pinning. Tabs are
        // built only once, while the header is empty. They come from that item's data, which must
        // be a String array of titles, and addTab selects only index 0.
        mStickyContainer.setDataCallback(position -> {
            mStickyPostTabLayoutPosition = position;
            if (stickyPostTabLayout.getTabCount() == 0 && adapter != null) {
                String[] tabTitles = (String[]) adapter.getItem(position).getData();

                for (int i = 0; i < tabTitles.length; i++) {
                    stickyPostTabLayout.addTab(stickyPostTabLayout.newTab().setText(tabTitles[i]), i == 0);
                }
            }
        });
        StickyItemDecoration mStickyItemDecoration = new StickyItemDecoration(mStickyContainer, 3500);
        mEasyRecyclerView.addItemDecoration(mStickyItemDecoration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postSelectTabChange(PostSelectTabChange postSelectTabChange) {
        // Rebuilds the list from the cached mData for the chosen tab, so it relies on executeData
        // having stored a response first.
        if (adapter == null)
            return;

        currentPostSelectIndex = postSelectTabChange.getSelectIndex();
        pageIndex = 2;
        // Example: 20 posts for this tab makes more pages possible; 13 posts means none, and the
        // footer switches to no-more.
        hasMorePostData.setValue(pageSize == mData.getPostSize(gameCode, currentPostSelectIndex));

        adapter.clear();
        adapter.addAll(mData.getItemList(gameCode, currentPostSelectIndex));


        // After replacing the items, the list jumps back to the post tab row so the new tab's
        // posts start in view.
        mEasyRecyclerView.scrollToPosition(adapter.getPostTabLayoutPosition());

        TabLayout.Tab tabAt = stickyPostTabLayout.getTabAt(currentPostSelectIndex);
        if (tabAt != null) {
            tabAt.select();
            Common.setStringBOLD(tabAt);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshZuCaiIssue event) {
        // Stores the issue before reloading, because getFirstCall reads this field.
        issue = event.getIssue();
        getFirstData();
        if (adapter != null)
            adapter.setCurrentZuCaiIssue(issue);
    }

    @Override
    public void onRefresh() {

        if (adapter != null) {
            // Resets issue and both selections before super.onRefresh reloads, so the refreshed
            // data is requested for the default issue and tab 0.
            issue = "";
            currentPostSelectIndex = 0;
            currentExpertSelectIndex = 0;

            adapter.setCurrentZuCaiIssue(issue);
            adapter.setSelectExpertItem(currentExpertSelectIndex);
            adapter.setPostSelectTab(currentPostSelectIndex);

            // Selecting tab 0 here does not rebuild the list, because currentPostSelectIndex is
            // already 0 when onTabSelected checks it.
            TabLayout.Tab tabAt = stickyPostTabLayout.getTabAt(0);
            if (tabAt != null) {
                tabAt.select();
                Common.setStringBOLD(tabAt);
            }
        }

        super.onRefresh();
    }

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);


    }

    @Override
    public MainSportFragmentAdapter2 getAdapter() {
        return new MainSportFragmentAdapter2(getActivity(), new GameModel(gameCode, ""));
    }

    @Override
    public Call<BaseDataModel<IndexBySprotteryModel2>> getFirstCall() {
        return NetworkService.INSTANCE.getNetworkServiceInterface()
                .getIndexBySprottery2(gameCode, issue);
    }

    @Override
    public Call<BaseDataModel<IndexBySprotteryModel2>> getNextCall() {
        String gameName = "";
        String orderField = "";
        // Maps the post tab to the server's sort field: 0 to Hit, 1 to Streak, 2 to sfc. Any other
        // index sends empty game name and sort field.
        switch (currentPostSelectIndex) {
            case 0:
                gameName = gameCode;
                orderField = "Hit";
                break;
            case 1:
                gameName = gameCode;
                orderField = "Streak";
                break;
            case 2:
                gameName = gameCode;
                orderField = "sfc";
                break;
            default:
                break;
        }

        return NetworkService.INSTANCE.getNetworkServiceInterface().getMoreOrderRecommendList(gameName,
                orderField,
                pageIndex,
                pageSize);
    }

    @Override
    public boolean needLoadMore(Response<BaseDataModel<IndexBySprotteryModel2>> response) {
        // Ignores the response; paging continues only while the last rebuilt or loaded post list
        // was full.
        return hasMorePostData.getValue();
    }

    @Override
    protected void executeLoadMoreData(Response<BaseDataModel<IndexBySprotteryModel2>> response) {
        BaseDataModel model = response.body();
        // On an empty body, a toast is shown only while visible, and pageIndex is left unchanged
        // so the same page is requested again.
        if (model == null || model.model == null) {
            if (isVisible())
                ToastUtils.showDataError(getActivity());
            return;
        }

        PostListModel moreList = ((IndexBySprotteryModel2) model.model).getMoreList();

        pageIndex++;
        // Example: a second page of 20 posts keeps paging on and moves pageIndex to 3; a page of 7
        // or a null list stops it.
        hasMorePostData.setValue(moreList.list != null && pageSize == moreList.list.size());
        adapter.addAll(moreList.getItemList(ishavefirstcoupon, firstcouponmoney));
    }

    @Override
    public void executeData(Response<BaseDataModel<IndexBySprotteryModel2>> response, boolean isCache) {
        BaseDataModel model = response.body();
        if (model == null || model.model == null) {
            if (isVisible())
                ToastUtils.showDataError(getActivity());
            return;
        }

        // Coupon values are stored before the list is built so later pages from
        // executeLoadMoreData use the same ones.
        mData = (IndexBySprotteryModel2) model.model;
        ishavefirstcoupon = ((IndexBySprotteryModel2) model.model).isIshavefirstcoupon();
        firstcouponmoney = ((IndexBySprotteryModel2) model.model).getFirstcouponmoney();
        pageIndex = 2;
        hasMorePostData.setValue(pageSize == mData.getPostSize(gameCode, currentPostSelectIndex));
        adapter.clear();
        adapter.addAll(mData.getItemList(gameCode, currentPostSelectIndex));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        layoutManager = new LinearLayoutManager(getActivity());
        return layoutManager;
    }

    @Override
    protected boolean isAddDivider() {
        return false;
    }

    @Override
    protected boolean isDrawLastItem() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sporttery_recycler_view;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }
}
