/*
 * Fragment listing expert rankings for one game code. getFirstCall fetches the rankings for
 * gameCode, and executeData turns them into rows, adds a my-rank header for a logged-in user, and
 * adds a two-tab header for KL8 codes. gameCode is shared mutable state: the tab header and the
 * sticky SetExpertTabEvent change it, then call onRefresh so the next request uses it. The list is
 * also refreshed on resume, on becoming visible, and on RefreshData and UpdateMasterFocusEvent. No
 * next page is requested, because getNextCall gives null and needLoadMore gives false.
 */
package com.brarevio.lotterymanNew.ui.expert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.SetExpertTabEvent;
import com.brarevio.lottery.event.UpdateMasterFocusEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ExpertMyRankModel;
import com.brarevio.lottery.model.ExpertRankModels;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutExpertMyRankItemBinding;
import com.brarevio.lotterymanNew.ui.base.RecyclerViewBaseFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jude.easyrecyclerview.adapter.ItemViewImpl;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ExpertListFragment extends RecyclerViewBaseFragment<BaseDataModel<ExpertRankModels>, ExpertRankRecyclerViewAdapter> {
    private String gameCode;

    public static ExpertListFragment getInstance(GameModel gameModel) {
        ExpertListFragment fragment = new ExpertListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gameModel", gameModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        gameCode = getGameModel().gameCode;
        // A KL8 game starts on "KuaiLeBa_x10", which matches tab position 0, the default of
        // kl8TabCurrentSelectPos.
        if(GameCodeUtil.isKl8(gameCode)){
            gameCode = "KuaiLeBa_x10";
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        // onCreateViewLazy can run again when the view is recreated, and EventBus throws on a
        // second registration of the same subscriber. Unregistering happens in onDestroy, so the
        // registration lasts for the fragment's lifetime.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public ExpertRankRecyclerViewAdapter getAdapter() {
        return new ExpertRankRecyclerViewAdapter(getActivity());
    }

    @Override
    public Call<BaseDataModel<ExpertRankModels>> getFirstCall() {
        return NetworkService.INSTANCE.getNetworkServiceInterface().getExpertRankModels(gameCode);
    }

    @Override
    public Call<BaseDataModel<ExpertRankModels>> getNextCall() {
        return null;
    }

    @Override
    public boolean needLoadMore(Response<BaseDataModel<ExpertRankModels>> response) {
        return false;
    }

    @Override
    public void executeData(Response<BaseDataModel<ExpertRankModels>> response, boolean isFirst) {
        // Headers are removed first so repeated refreshes don't stack extra my-rank or tab
        // headers.
        adapter.removeAllHeader();
        ExpertRankModels model = null;
        if (response.body() != null) {
            model = response.body().model;
        }
        List<RecyclerViewBaseModel<RanklistModel>> modelList = new ArrayList<>();
        if (model != null) {
            //排行数据
            if (model.getList() != null && !model.getList().isEmpty()) {
                // With no schedulers, this subscription runs synchronously on the calling thread,
                // so modelList is filled before the loop below. Each entry is wrapped with 2300.
                Observable.fromIterable(model.getList())
                        .subscribe(m -> modelList.add(new RecyclerViewBaseModel<>(m, 2300)),
                                (err) -> {
                                    err.printStackTrace();
                                });
                for (RecyclerViewBaseModel<RanklistModel> item : modelList) {
                    // Copies the current gameCode into each row's data.
                    item.getData().gameCode = gameCode;
                }
                adapter.addAll(modelList);
            }

            //我的排名
            if (Common.isLogin() && model.getRaking() != null) {
                // Added only for a logged-in user whose response carries a ranking.
                adapter.addHeader(new ExpertListHeaderView(model.getRaking()));
            }

            //快乐8的切换头
            if(GameCodeUtil.isKl8(gameCode)){
                adapter.addHeader(new KL8HeaderView());
            }
        }

        // Checks only the rows, so a list with headers but no rows, or a null body, still gets the
        // empty view.
        if (modelList.isEmpty()) {
            showEmpty();
        }
    }

    private GameModel getGameModel() {
        // Null when there are no arguments or the gameModel key is absent.
        return getArguments() != null && getArguments().containsKey("gameModel")
                ? (GameModel) getArguments().getParcelable("gameModel") : null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when this is the visible page; otherwise setUserVisibleHint refreshes it
        // when it is shown.
        if (isAdded() && getUserVisibleHint()) {
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached, so it refreshes only when attached
        // and becoming visible.
        if (!isVisibleToUser || !isAdded())
            return;

        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshData event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMasterFocusEvent event) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tab index, 0 or 1. It is written by the tab listener and the sticky event, and read by
     * onBindView so a rebuilt header shows the same tab.
     */
    private int kl8TabCurrentSelectPos;
    /**
     * Sticky, so the last posted event is delivered on registration. Only a KL8 list acts on it.
     * Only the two KL8 codes change gameCode. Any other non-empty code moves the position to 0 and
     * leaves gameCode as it is.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetExpertTabEvent event) {
        if(TextUtils.isEmpty(event.getGameCode()) || !GameCodeUtil.isKl8(gameCode))
            return;

        // Example: an event with "KuaiLeBa_x5" while at position 0 sets pos to 1 and gameCode to
        // x5, then refreshes. The same event again at position 1 skips the refresh.
        int pos = 0;
        if ("KuaiLeBa_x10".equals(event.getGameCode())) {
            gameCode = "KuaiLeBa_x10";
        } else if ("KuaiLeBa_x5".equals(event.getGameCode())) {
            pos = 1;
            gameCode = "KuaiLeBa_x5";
        }

        if(kl8TabCurrentSelectPos != pos){
            kl8TabCurrentSelectPos = pos;
            onRefresh();
        }
    }

    @Override
    protected boolean isAddDivider() {
        return true;
    }

    private CommonTabLayout kl8tabLayout;
    /**
     * Header with two tabs whose titles come from the two literal strings in mTitles and whose
     * icons are 0; choosing a tab switches gameCode and reloads.
     */
    public class KL8HeaderView extends ItemViewImpl {

        @Override
        public View onCreateView(ViewGroup parent) {
            return getLayoutInflater().inflate(R.layout.layout_commontablayout, parent, false);
        }

        @Override
        public void onBindView(View headerView) {
            ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
            final String[] mTitles = new String[]{"\u9009\u5341", "\u9009\u4e94"};
            for (int i = 0; i < mTitles.length; i++) {
                final int index = i;
                mTabEntities.add(new CustomTabEntity() {
                    @Override
                    public String getTabTitle() {
                        return mTitles[index];
                    }

                    @Override
                    public int getTabSelectedIcon() {
                        return 0;
                    }

                    @Override
                    public int getTabUnselectedIcon() {
                        return 0;
                    }
                });
            }

            kl8tabLayout = (CommonTabLayout)headerView;
            kl8tabLayout.setTabData(mTabEntities);
            kl8tabLayout.setCurrentTab(kl8TabCurrentSelectPos);
            kl8tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {

                    // Uses the same mapping as the sticky event handler: 0 gives "KuaiLeBa_x10"
                    // and 1 gives "KuaiLeBa_x5".
                    kl8TabCurrentSelectPos = position;

                    if(position == 0){
                        gameCode = "KuaiLeBa_x10";
                    }
                    else if(position == 1){
                        gameCode = "KuaiLeBa_x5";
                    }

                    onRefresh();
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }
    }

    /**
     * Header showing the user's own rank. onCreateView stores the data binding as the root view's
     * tag, and onBindView reads it back to set the model. Its record link opens the help centre
     * through Common.setRxClicks.
     */
    public class ExpertListHeaderView extends ItemViewImpl {

        private ExpertMyRankModel myRankModel;

        public ExpertListHeaderView(ExpertMyRankModel myRankModel) {
            this.myRankModel = myRankModel;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            LayoutExpertMyRankItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_expert_my_rank_item, parent, false);
            binding.getRoot().setTag(binding);
            return binding.getRoot();
        }

        @Override
        public void onBindView(View headerView) {
            LayoutExpertMyRankItemBinding binding = (LayoutExpertMyRankItemBinding) headerView.getTag();
            binding.setModel(myRankModel);
            Common.setRxClicks(binding.tvRecord, o -> {
                CommonOpenBrowserUtil.toHelpCenter(getContext());
            });
        }
    }
}
