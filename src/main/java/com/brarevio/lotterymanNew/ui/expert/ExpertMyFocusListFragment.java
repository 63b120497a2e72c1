/*
 * Shows the posts of experts the user follows as a paged list. When the first page is empty, it
 * shows an empty view with a login prompt and a grid of the reply's getR() entries instead.
 * loadData requests the page held in the inherited pn counter and handles the reply on the main
 * thread. Page 1 builds a fresh ExpertRecyclerViewAdapter with a load-more footer, and later pages
 * are appended through addData. Pull-to-refresh, resuming, becoming visible and the RefreshData
 * and UpdateMasterFocusEvent bus events all go through refreshData, which resets pn to 1.
 */
package com.brarevio.lotterymanNew.ui.expert;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.UpdateMasterFocusEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ExpertModels;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutExpertMyFocusItemBinding;
import com.brarevio.lotteryman.databinding.LayoutExpertMyfocusEmptyViewBinding;
import com.brarevio.lotteryman.databinding.LayoutRecMasterItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertMyFocusListFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {

    /**
     * Holds every in-flight page request so onDestroyView can cancel them. clear() rather than
     * dispose() leaves the container usable if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * True while the server reports another page (l == 1). The footer's onMoreShow reads it to
     * choose between fetching the next page and showing the no-more footer.
     */
    private boolean mHasMore;

    @Override
    protected boolean isAddDivider() {
        return true;
    }

    @Override
    protected int getDividerHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Swipe-to-refresh is turned off while the empty view shows, and refreshData turns it back
        // on.
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> {
            // Resetting pn makes the reply replace the list instead of being appended to it.
            pn = 1;
            loadData();
        });
        mEasyRecyclerView.getRecyclerView().setPadding(0, getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp), 0, 0);
        // Posting runs the first request later on the main thread, once this view is attached.
        mEasyRecyclerView.post(() -> {
            loadData();
        });
        // The check keeps a second onCreateView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sends pn as a string. The reply's own page number, not pn, decides whether it replaces the
     * list (1) or is appended (above 1). A reply with page 0 or below changes nothing but the
     * refresh spinner.
     */
    final void loadData() {
        mDisposables.add(NetworkService.INSTANCE.getNetworkServiceInterface().getExpertModels(pn + "")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {

                    // Stops the pull-to-refresh spinner for every successful reply, including
                    // appended pages.
                    mEasyRecyclerView.setRefreshing(false);

                    if (model.model.pn == 1) {
                        // An empty first page shows the empty view and returns before any adapter
                        // or footer is created.
                        if (model.model.getList().isEmpty()) {

                            LayoutExpertMyfocusEmptyViewBinding emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_expert_myfocus_empty_view, null, false);
                            emptyViewBinding.setIsLogin(model.model.getIslogin());
                            // The grid lists the getR() entries of the same reply through
                            // RecMasterAdapter.
                            RecMasterAdapter recMasterAdapter = new RecMasterAdapter(model.model.getR());
                            emptyViewBinding.layoutGrid.setAdapter(recMasterAdapter);
                            // Opens LoginActivity only when Common.isLogin() reports no login; a
                            // tap while logged in does nothing.
                            Common.setRxClicks(emptyViewBinding.btnLogin, o -> {
                                if(!Common.isLogin()){
                                    Common.toActivity(LotteryManApplication.context,LoginActivity.class,null);
                                }
                            });
                            // There are three cases. Logged in with followcount above 0 means the
                            // followed experts have not posted. Logged in with followcount 0 means
                            // nobody is followed. Not logged in asks the user to log in.
                            emptyViewBinding.tvTips.setText(model.model.getIslogin() ? model.model.followcount > 0 ? "您关注的专家暂时没有发帖":"您还未关注任何专家": "您还没有登录，点击进行登录。");
                            // Disabled so a pull cannot reload while the empty view shows;
                            // refreshData re-enables it.
                            mEasyRecyclerView.getSwipeToRefresh().setEnabled(false);
                            mEasyRecyclerView.setEmptyView(emptyViewBinding.getRoot());
                            mEasyRecyclerView.showEmpty();
                            return;
                        }
                        List<RecyclerViewBaseModel<NewsBriefModel>> models = getRecyclerViewBaseModels(model);
                        ExpertRecyclerViewAdapter adapter = new ExpertRecyclerViewAdapter(getContext(), models);
                        // Each page-1 reply swaps in a new adapter, discarding rows appended from
                        // earlier pages.
                        mEasyRecyclerView.setAdapter(adapter);
                        // The footer's image view must hold an AnimationDrawable, or the cast
                        // below throws. onMoreShow later reads the footer's child at index 1 as
                        // its text view.
                        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(LotteryManApplication.context).inflate(R.layout.view_normal_refresh_footer, null, false);
                        ImageView imageView = viewGroup.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
                        // This listener reads mHasMore, which each response sets from its l flag.
                        mHasMore = model.model.l == 1;
                        adapter.setMore(viewGroup, new RecyclerArrayAdapter.OnMoreListener() {
                            @Override
                            public void onMoreShow() {
                                try {
                                    // Example: page 1 arrives with l == 1 and the footer scrolls
                                    // into view, so pn goes from 1 to 2 and loadData fetches page
                                    // 2. If that reply has l == 0, the footer switches to the
                                    // no-more text the next time it shows.
                                    if (mHasMore) {
                                        drawable.start();
                                        pn++;
                                        loadData();
                                    } else {
                                        // Ends the loading state before the footer is turned into
                                        // the no-more view.
                                        adapter.stopMore();
                                        TextView textView = (TextView) viewGroup.getChildAt(1);
                                        imageView.setVisibility(View.GONE);
                                        textView.setText("没有更多了");
                                        adapter.setNoMore(viewGroup);
                                    }
                                } catch (Exception e) {
                                    // Any failure in the footer handling, such as a footer without
                                    // a TextView at index 1, is printed and swallowed so scrolling
                                    // continues.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onMoreClick() {

                            }
                        });

                    } else if (model.model.pn > 1) {
                        // Syncs pn with the page the server returned before appending.
                        pn = model.model.pn;
                        mHasMore = model.model.l == 1;
                        addData(model);
                    }
                }, e -> {
                    // Network and parsing failures go to the base fragment's setError.
                    setError(e, null);
                }));
    }

    /**
     * Wraps each item with item type 2200, the only type ExpertRecyclerViewAdapter can inflate,
     * and copies its plan count from getListcount() at the same position. fromIterable with no
     * scheduler emits synchronously, so the list is full when returned. Example: list [A, B] with
     * listcount [3, 0] gives A.planCount 3 and B.planCount 0.
     */
    @NonNull
    private List<RecyclerViewBaseModel<NewsBriefModel>> getRecyclerViewBaseModels(BaseDataModel<ExpertModels> model) {
        List<RecyclerViewBaseModel<NewsBriefModel>> models = new ArrayList<>();
        Observable.fromIterable(model.model.getList()).subscribe(item -> {
            RecyclerViewBaseModel<NewsBriefModel> baseModel = new RecyclerViewBaseModel<>(item, 2200);
            // indexOf returns the first equal element, so items are matched to counts by position.
            // A listcount shorter than the list makes get throw, and RxJava routes that to the
            // error handler.
            item.planCount = model.model.getListcount().get(model.model.getList().indexOf(item));
            models.add(baseModel);
        }, e -> {
            setError(e, null);
        });
        return models;
    }

    private void addData(BaseDataModel<ExpertModels> model) {
        // No adapter exists until a non-empty first page has been shown, so a later page arriving
        // earlier is dropped.
        if (mBinding.ervRoot.getAdapter() == null) return;
        ExpertRecyclerViewAdapter adapter = (ExpertRecyclerViewAdapter) mBinding.ervRoot.getAdapter();
        // Ends the footer's loading state before the new rows are added.
        adapter.stopMore();
        adapter.addAll(getRecyclerViewBaseModels(model));
    }

    private void refreshData() {
        try {
            // Events and visibility changes can arrive before onCreateView has set up the list;
            // the null check skips them then.
            if (mEasyRecyclerView == null) return;
            // Undoes the disable applied when the empty view was shown.
            mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
            pn = 1;
            loadData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume, but only for the page whose user-visible hint is set, so
        // hidden pager pages do not reload.
        if (isAdded() && getUserVisibleHint()) {
            refreshData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads when this page becomes visible. isAdded keeps it from running before the
        // fragment is attached; onResume covers that case later.
        if (isVisibleToUser && isAdded()) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshData refreshData) {
        refreshData();
    }

    /**
     * Posted by ExpertRankViewHolder after a follow or unfollow, so the followed list reflects the
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMasterFocusEvent updateMasterFocusEvent) {
        refreshData();
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so no reply touches a destroyed view.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; the subscription outlives the view and ends
        // with the fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adapter for the followed-experts list; each row's view type is the item type stored in its
     * model.
     */
    class ExpertRecyclerViewAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel<NewsBriefModel>> {
        public ExpertRecyclerViewAdapter(Context context,List<RecyclerViewBaseModel<NewsBriefModel>> list) {
            super(context, list);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                // Only 2200, the type set in getRecyclerViewBaseModels, has a layout; any other
                // type returns null.
                case 2200:
                    LayoutExpertMyFocusItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_expert_my_focus_item, parent, false);
                    return new ExpertMyFocusViewHolder(itemBinding);
                default:
                    return null;
            }
        }

        @Override
        public int getViewType(int position) {
            return mObjects.get(position).getItemType();
        }
    }

    class ExpertMyFocusViewHolder extends BaseViewHolderImpl<LayoutExpertMyFocusItemBinding, RecyclerViewBaseModel> {

        public ExpertMyFocusViewHolder(@NonNull LayoutExpertMyFocusItemBinding mBinding) {
            super(mBinding);
        }

        @Override
        public void setData(RecyclerViewBaseModel baseModel) {
            // The cast holds because rows are only created for the 2200 items, which wrap
            // NewsBriefModel.
            NewsBriefModel newsBriefModel = (NewsBriefModel) baseModel.getData();
            mBinding.setModel(newsBriefModel);
            mBinding.executePendingBindings();
            // Header taps open the expert's record with the code GameCodeUtil derives from the
            // game name and code; content taps open the article.
            Common.setRxClicks(mBinding.rlHeader, o -> Common.startMasterRecord(getActivity(), newsBriefModel.memberid, GameCodeUtil.getValidGameCode(newsBriefModel.gamename, newsBriefModel.gamecode)));
            Common.setRxClicks(mBinding.layoutContent.rlContent, o -> Common.intoArticleDetail(getActivity(), newsBriefModel));
            // Special posts centre the record text both ways and others only vertically. Setting
            // gravity on every bind also resets a recycled row.
            int recordGravity = newsBriefModel.isspecial ? Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL : Gravity.CENTER_VERTICAL;
            mBinding.tvRecord.setGravity(recordGravity);
        }
    }

    /**
     * Backs the empty view's grid with the entries from getR().
     */
    class RecMasterAdapter extends BaseAdapter
    {
        private List<NewsBriefModel> mValues = new ArrayList<>();

        public RecMasterAdapter(@NonNull List<NewsBriefModel> values)
        {
            mValues = values;
        }

        @Override
        public int getCount()
        {
            return mValues.size();
        }

        @Override
        public NewsBriefModel getItem(int i)
        {
            // Returns null instead of throwing for a position past the end; negative positions are
            // not checked.
            if(mValues == null || i >= mValues.size())
            {
                return null;
            }

            return mValues.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup)
        {
            // Inflates with a null parent, so the inflater does not apply the item root's layout
            // params.
            LayoutRecMasterItemBinding recMasterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context), R.layout.layout_rec_master_item,null,false);
            NewsBriefModel newsBriefModel = getItem(i);
            recMasterItemBinding.setModel(newsBriefModel);
            recMasterItemBinding.executePendingBindings();
            // The click reads the member id from mValues at this position and the game fields from
            // the bound model; both refer to the same entry.
            Common.setRxClicks(recMasterItemBinding.getRoot(), o -> Common.startMasterRecord(getActivity(),mValues.get(i).memberid , GameCodeUtil.getValidGameCode(newsBriefModel.gamename,newsBriefModel.gamecode)));
            return recMasterItemBinding.getRoot();
        }
    }
}
