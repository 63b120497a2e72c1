/*
 * Shows a paged list of posts for one game, loaded from one of two endpoints chosen by a flag in
 * the host activity's intent. onCreateView reads the game and the flag, makes pull-to-refresh
 * restart at page 1, and starts the first load. loadData requests the page numbered by pn. A
 * first-page response builds a fresh adapter with a load-more footer, while later pages are
 * appended through addData. The footer's listener advances pn and calls loadData again as long as
 * hasMore, which each response rewrites, stays true.
 */
package com.brarevio.lottery.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class GetMorePostFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    /**
     * Read from the host activity's intent; its gameCode goes into every request, and it is passed
     * to each new adapter.
     */
    private GameModel gameModel;
    /**
     * Picks the special-list endpoint over the more-posts endpoint in loadData; it is false when
     * the intent has no such extra.
     */
    private boolean isSpecial;
    /**
     * Set from each response and read by the footer listener to choose between loading the next
     * page and showing the end-of-list footer.
     */
    private boolean hasMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);

        gameModel = getActivity().getIntent().getParcelableExtra("game_model");
        isSpecial = getActivity().getIntent().getBooleanExtra("boolean", false);

        // Refreshing restarts at page 1, so the response takes the first-page branch and replaces
        // the whole adapter instead of appending.
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> {
            pn = 1;
            loadData();
        });

        loadData();

        mEasyRecyclerView.setPadding(0,getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp),0,0);
        return mBinding.getRoot();
    }

    final void loadData()
    {
        // The spinner turns on for every load, including footer-triggered ones, and turns off only
        // in the success callback.
        mEasyRecyclerView.getSwipeToRefresh().setRefreshing(true);
        Observable<BaseDataModel<NewsModel>> call;

        if(isSpecial) {
            call = NetworkService.INSTANCE.getNetworkServiceInterface().getSpeciallistModels(gameModel.gameCode, "" + pn);
        }
        else
        {
            call = NetworkService.INSTANCE.getNetworkServiceInterface().getMorePostModels(gameModel.gameCode, "" + pn);
        }

        // Results are delivered on the main thread because the callback touches views; no
        // subscribeOn is set here, so where the request itself runs depends on how the service
        // builds it.
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribe(model->{
                    // A response that arrives after the fragment is detached is dropped before any
                    // view is touched.
                    if(getActivity() == null) {
                        return;
                    }

                    mEasyRecyclerView.getSwipeToRefresh().setRefreshing(false);
                    // Only an l value of exactly 1 counts as more pages; any other value makes the
                    // next footer show end the list.
                    hasMore = model.model.l == 1;
                    // The branch follows the page number the server echoes, not pn, so any page-1
                    // response rebuilds the list.
                    if (model.model.pn == 1)
                    {
                        if(model.model.list.isEmpty()) {
                            showEmpty();
                            return;
                        }

                        List<RecyclerViewBaseModel> recyclerViewBaseModels = getRecyclerViewBaseModels(model);
                        MainTabFragment.MainTabAdapter adapter = new MainTabFragment.MainTabAdapter(getActivity(), recyclerViewBaseModels, gameModel);
                        mEasyRecyclerView.setAdapter(adapter);

                        // The no-more branch below reads the footer's child at index 1 as its tip
                        // TextView, so the footer layout must keep that order.
                        ViewGroup moreView = (ViewGroup) LayoutInflater.from(LotteryManApplication.context).inflate(R.layout.view_normal_refresh_footer, null, false);
                        ImageView footerChrysanthemumIv = (ImageView) moreView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                        final AnimationDrawable footerChrysanthemumAd = (AnimationDrawable) footerChrysanthemumIv.getDrawable();
                        adapter.setMore(moreView, new RecyclerArrayAdapter.OnMoreListener() {
                            @Override
                            public void onMoreShow() {
                                try {
                                    // Example: with pn at 1 and hasMore true, showing the footer
                                    // starts the animation, sets pn to 2 and requests page 2.
                                    if(hasMore) {
                                        footerChrysanthemumAd.start();
                                        pn++;
                                        loadData();
                                    } else {
                                        adapter.stopMore();
                                        TextView footerTipTv = (TextView) moreView.getChildAt(1);
                                        footerChrysanthemumIv.setVisibility(View.GONE);
                                        footerTipTv.setText("没有更多了");

                                        adapter.setNoMore(moreView);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onMoreClick() {

                            }
                        });
                    } else if (model.model.pn > 1) {
                        // Syncing pn to the echoed page keeps the next footer increment in step
                        // with the page the server actually returned.
                        pn = model.model.pn;
                        addData(model);
                    }
                }, e-> setError(e, null));
    }

    @NonNull
    private List<RecyclerViewBaseModel> getRecyclerViewBaseModels(BaseDataModel<NewsModel> model) {
        List<RecyclerViewBaseModel> list = new ArrayList<>();

        // fromIterable emits synchronously on subscribe, so the list is full before it is
        // returned. The page-level coupon fields are copied onto each item, and every entry is
        // wrapped with the fixed value 300.
        Observable.fromIterable(model.model.list).subscribe(model2-> {
            model2.ishavefirstcoupon = model.model.ishavefirstcoupon;
            model2.firstcouponmoney = model.model.firstcouponmoney;
            list.add(new RecyclerViewBaseModel(model2, 300));
        }, e-> setError(e, null));
        return list;
    }

    private void addData(BaseDataModel<NewsModel> model) {
        // A later page that arrives while no adapter is set, before any first page has been shown,
        // is ignored.
        if (mBinding.ervRoot.getAdapter() == null) {
            return;
        }
        MainTabFragment.MainTabAdapter adapter = (MainTabFragment.MainTabAdapter) mBinding.ervRoot.getAdapter();
        // Ends the footer's loading state before the next page's items are appended.
        adapter.stopMore();
        adapter.addAll(getRecyclerViewBaseModels(model));
    }

}
