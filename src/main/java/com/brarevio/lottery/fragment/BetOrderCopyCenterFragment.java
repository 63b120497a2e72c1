/*
 * Shows bet orders available for copying, filtered by the selectable tabs (nav entries) that each
 * response carries. A caller hands in the BGARefreshLayout through getData, and the layout is kept
 * for later requests, the footer and updateFilterList. Each response is routed by its own pn: page
 * 1 goes to setData, which builds a fresh adapter, and later pages go to addData, which appends.
 * Both carry the previous response's tab states over, store the response in models and keep only
 * rows that match a checked tab. A page that filters down to nothing triggers a request for the
 * next page.
 */
package com.brarevio.lottery.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.BetOrderCopyModel;
import com.brarevio.lottery.model.BetOrderCopyModelO;
import com.brarevio.lottery.model.BetOrderCopyModels;
import com.brarevio.lottery.model.BetOrderCopyNav;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BetOrderCopyDetailActivity;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class BetOrderCopyCenterFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    /**
     * Set by getData and reused by every later request, the footer listener and updateFilterList;
     * it stays null until getData receives a non-null layout.
     */
    private BGARefreshLayout refreshLayout;
    /**
     * Most recent response. Its nav checked states are copied into the next response, and its pn
     * and l drive loading more.
     */
    private BaseDataModel<BetOrderCopyModels> models;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    //获取说有跟单信息
    public void getData(BGARefreshLayout refreshLayout, int pageNum) {
        if (refreshLayout == null) {
            return;
        }

        this.refreshLayout = refreshLayout;
        // The request is posted as a task to the main-thread worker instead of being issued
        // inline.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            NetworkService.INSTANCE.getNetworkServiceInterface().getBetOrderCopyModels("" + pageNum, "1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        // Routing uses the pn reported by the response, not the pageNum argument.
                        if (model.model.getO().pn != 1) {
                            //下拉加载更多
                            addData(model);
                        } else {
                            setData(model);
                        }
                    }, e -> {
                        // Only a failed first page shows the empty state, so a failed later page
                        // keeps the rows already shown.
                        this.refreshLayout.endRefreshing();
                        e.printStackTrace();
                        if (pageNum == 1) {
                            showEmpty();
                        }
                    });
        });
    }

    //根据选中的赛事类型进行获取跟单数据
    public void getDataByType(String type, int pageNum) {
        // Does nothing when type is blank or before getData has stored a refresh layout.
        if (StrUtil.isBlank(type) || refreshLayout == null) {
            return;
        }

        // Only a first-page request shows the pull-down indicator; later pages rely on the footer.
        if (pageNum == 1) {
            refreshLayout.beginRefreshing();
        }

        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            NetworkService.INSTANCE.getNetworkServiceInterface().getBetOrderCopyModelsByType("" + pageNum, "1", type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        refreshLayout.endRefreshing();
                        // The id match here is case-sensitive, while the previous response below
                        // is matched ignoring case.
                        Observable.fromIterable(model.model.getO().nav)
                                .filter(nav -> {return type.equals(nav.getId());})
                                .subscribe(nav -> nav.setChecked(true), e -> e.printStackTrace());
                        // The chosen tab is also checked in the previous response, so copying the old state keeps it.
                        if (models != null) {
                            Observable.fromIterable(models.model.getO().nav)
                                    .filter(nav -> {return type.equalsIgnoreCase(nav.getId());})
                                    .subscribe(nav -> nav.setChecked(true), e -> e.printStackTrace());
                        }

                        if (model.model.getO().pn != 1) {
                            //下拉加载更多
                            addData(model);
                        } else {
                            setData(model);
                        }
                    }, e -> {
                        this.refreshLayout.endRefreshing();
                        e.printStackTrace();
                    });
        });
    }

    //设置adapter
    private void setData(BaseDataModel<BetOrderCopyModels> model) {
        // On the very first load no adapter is attached yet, so every tab gets checked. On a
        // refresh the old adapter is still attached, so earlier selections carry over.
        List<RecyclerViewBaseModel<BetOrderCopyModel>> betOrderModels = getRecyclerViewBaseModels(model);

        // When filtering leaves no rows, the next page is requested at once. This keeps chaining
        // until a page has a match or no pages remain, and the refresh indicator stays on until then. The adapter is
        // still set, even with an empty list.
        if (betOrderModels.size() <= 0) {
            getData(refreshLayout, model.model.getO().pn + 1);
        } else {
            refreshLayout.endRefreshing();
        }

        final BetOrderCopyAdapter adapter = new BetOrderCopyAdapter(getActivity(), betOrderModels);

        //加载更多
        final ViewGroup moreView = (ViewGroup) LayoutInflater.from(LotteryManApplication.context).inflate(R.layout.view_normal_refresh_footer, null, false);
        final ImageView footerChrysanthemumIv = moreView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
        final AnimationDrawable footerChrysanthemumAd = (AnimationDrawable) footerChrysanthemumIv.getDrawable();
        adapter.setMore(moreView, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Skips loading more while the refresh layout is not idle, so a pull-down refresh
                // and a footer load do not request pages at the same time.
                if (refreshLayout == null || refreshLayout.getCurrentRefreshStatus() != BGARefreshLayout.RefreshStatus.IDLE) {
                    return;
                }
                try {
                    // models holds the latest response, so the next page is its pn + 1. For
                    // example, after page 3 with a positive l, page 4 is requested; with l at zero
                    // or below, the footer switches to the no-more text.
                    if (models.model.getO().l > 0) {
                        footerChrysanthemumAd.start();
                        // This path goes through the unfiltered getData, so footer pages do not
                        // pass the type given to getDataByType.
                        checkGetWhichData(models.model.getO().pn + 1);
                    } else {
                        adapter.stopMore();
                        // Child index 1 is cast to TextView, so this depends on the footer
                        // layout's child order.
                        TextView childAt = (TextView) moreView.getChildAt(1);
                        footerChrysanthemumIv.setVisibility(View.GONE);
                        childAt.setText("没有更多了");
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

        // Replacing the adapter discards rows from earlier pages, which is why only first pages
        // arrive here.
        mBinding.ervRoot.setAdapter(adapter);
    }

    //根据参数判断加载什么数据
    public void checkGetWhichData(int pageNum) {
        // Passes pageNum unchanged to getData together with the stored layout.
        getData(refreshLayout, pageNum);
    }

    //不管是添加数据还是重置数据，需要找到model中筛选出的model
    @NonNull
    private List<RecyclerViewBaseModel<BetOrderCopyModel>> getRecyclerViewBaseModels(BaseDataModel<BetOrderCopyModels> model) {
        // With no previous response, or when no adapter is attached, every tab starts checked so
        // all rows show.
        if (models == null || mEasyRecyclerView.getAdapter() == null) {
            Observable.fromIterable(model.model.getO().nav).subscribe(nav -> {
                nav.setChecked(true);
            }, e -> e.printStackTrace());
        } else {
            //复制之前的选中状态
            Observable.fromIterable(models.model.getO().nav).subscribe(oldNav -> {
                Observable.fromIterable(model.model.getO().nav)
                        .filter(nav -> {return nav.getId().equalsIgnoreCase(oldNav.getId());})
                        .subscribe(nav -> {
                            nav.setChecked(oldNav.isChecked());
                        });
            });
        }

        // Stored only after the copy above, which still needs the previous response; from here on,
        // onMoreShow, getModels and updateFilterList see this response.
        this.models = model;

        List<RecyclerViewBaseModel<BetOrderCopyModel>> betOrderModels = new ArrayList<>();
        Observable.fromIterable(model.model.getO().list)
                .filter(betOrderCopyModelO -> {
                    // The one-element array lets the lambda below write the result. any() over
                    // fromIterable with no scheduler completes synchronously, so hasContent is set
                    // before it is returned.
                    final Boolean[] hasContent = {false};
                    // A row is kept when a checked tab's name equals the row's cn, or that tab's
                    // id equals the row's n, ignoring case. For example, with tabs (id a, name X,
                    // checked) and (id b, name Y, unchecked), a row with cn X is kept, and a row
                    // with cn Q and n b is dropped.
                    Observable.fromIterable(model.model.getO().nav)
                            .any(nav -> {
                                //( 跟单名字跟筛选中的名字相同 || id相同 ) 并且已经选中了这个tab
                                return (nav.getName().equalsIgnoreCase(betOrderCopyModelO.getCn()) || nav.getId().equalsIgnoreCase(betOrderCopyModelO.getN())) && nav.isChecked();
                            }).subscribe(result -> {
                        //有匹配，则保留这个条目
                        hasContent[0] = result;
                    });
                    return hasContent[0];
                }).subscribe(betOrderCopyModelO -> {
            betOrderModels.add(new RecyclerViewBaseModel(betOrderCopyModelO, BetOrderCopyViewHolder.layout));
        }, e -> e.printStackTrace());

        return betOrderModels;
    }

    //添加额外数括
    private void addData(BaseDataModel<BetOrderCopyModels> model) {
        if (mBinding.ervRoot.getAdapter() == null) {
            //数据为空，还原数据方法
            setData(model);
            return;
        }

        final BetOrderCopyAdapter adapter = (BetOrderCopyAdapter) mBinding.ervRoot.getAdapter();

        // Goes through the same filtering and models replacement as setData, so tab states carry
        // over here too.
        List<RecyclerViewBaseModel<BetOrderCopyModel>> betOrderModels = getRecyclerViewBaseModels(model);

        // Matching rows are appended and both indicators stop. With no match and a positive l, the
        // following page is requested and the indicators keep running. With no match and no more
        // pages, both indicators stop.
        if (betOrderModels.size() > 0) {
            refreshLayout.endRefreshing();
            adapter.stopMore();
            adapter.addAll(betOrderModels);
        } else if (model.model.getO().l > 0) {
            // A page with no matching rows triggers a request for the page after it, the same as
            // in setData, while more pages exist.
            getData(refreshLayout, model.model.getO().pn + 1);
        } else {
            refreshLayout.endRefreshing();
            adapter.stopMore();
        }
    }

    //holder
    public static class BetOrderCopyViewHolder extends BaseViewHolderImpl<LayoutBetOrderCopyItemBinding, RecyclerViewBaseModel<BetOrderCopyModelO>> {
        /**
         * View-type id stored with each item and matched in OnCreateViewHolder; it is not a layout
         * resource.
         */
        public static final int layout = 1200;

        public BetOrderCopyViewHolder(@NonNull LayoutBetOrderCopyItemBinding mBinding) {
            super(mBinding);
        }

        @Override
        public void setData(RecyclerViewBaseModel<BetOrderCopyModelO> data) {
            mBinding.setModel(data.getData());
            // The level display is delegated to BetOrderCopyDetailActivity.setLevel with the
            // member's newlevel and this row's level views.
            BetOrderCopyDetailActivity.setLevel(data.getData().getMember().getNewlevel(), mBinding.layoutLevel.ivRecordLevel, getContext(), mBinding.layoutLevel.llLevel);

            // Applies the binding now, so a recycled row does not briefly show the previous item.
            mBinding.executePendingBindings();

            // The intent is built at bind time from this row's n, cn and id, so a tap opens
            // details for the row currently bound. Only tvCopyOrder responds, not the whole row.
            Intent intent = new Intent(getContext(), BetOrderCopyDetailActivity.class);
            intent.putExtra("game_code", data.getData().getN());
            intent.putExtra("game_name", data.getData().getCn());
            intent.putExtra("id", data.getData().getId());
            Common.setRxClicks(mBinding.tvCopyOrder, o -> {
                Common.toActivity(getContext(), intent);
            });
        }
    }

    /*
    * 适配器
    * */
    class BetOrderCopyAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel<BetOrderCopyModel>> {

        public BetOrderCopyAdapter(Context context, List<RecyclerViewBaseModel<BetOrderCopyModel>> objects) {
            super(context, objects);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // Only the bet order view type has a holder; any other type yields null.
            switch (viewType) {
                case BetOrderCopyViewHolder.layout:
                    return new BetOrderCopyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_bet_order_copy_item, parent, false));
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getViewType(int position) {
            // Each item carries the view type it was wrapped with in getRecyclerViewBaseModels.
            return mObjects.get(position).getItemType();
        }
    }

    /**
     * Returns the latest stored response's model, or null before any response has been processed.
     */
    public BetOrderCopyModels getModels() {
        if (models == null) {
            return null;
        }

        return models.model;
    }

    //筛选功能，更新TABlist
    public void updateFilterList(List<String> filterNameList) {
        // Each tab becomes checked exactly when its name matches an entry of filterNameList,
        // ignoring case, so an empty list unchecks every tab. models and refreshLayout are used
        // without checks, so a response must already be stored.
        Observable.fromIterable(models.model.getO().nav).subscribe(new Consumer<BetOrderCopyNav>() {
            @Override
            public void accept(BetOrderCopyNav nav) throws Exception {
                Observable.fromIterable(filterNameList)
                        .any(new Predicate<String>() {
                            @Override
                            public boolean test(String s) throws Exception {
                                return s.equalsIgnoreCase(nav.getName());
                            }
                        }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        nav.setChecked(aBoolean);
                    }
                });
            }
        });

        // The new tab states affect the rows only when the next response passes through
        // getRecyclerViewBaseModels.
        refreshLayout.beginRefreshing();
    }
}
