/*
 * Shows a game's discount packages as a scrolling list. On view creation it fetches page 1 for the
 * game code taken from the arguments, puts a title row before each non-empty list, and adds a
 * footer that shows the game's tips text and loads further pages when tapped. The fragment, footer
 * and adapter share the page counter pn, the adapter instance and the disposable set. The footer
 * exists only after the first response has built the adapter. Destroying the view cancels pending
 * requests and dismisses the progress dialog.
 */
package com.brarevio.lottery.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.DiscountPackageListModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.MainTitleModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageBinding;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageFooterBinding;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageTitleHeaderBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class DiscountPackageFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding>{

    private GameModel gameModel;
    /**
     * Page number sent with each request. It starts at 1, a footer tap raises it before sending,
     * the response's pn then overwrites it, and a failed request steps it back.
     */
    private int pn = 1;
    /**
     * One-element array holding the progress dialog, so the request lambdas and onDestroyView all
     * reach the same dialog.
     */
    final ProgressDialog[] pgView = new ProgressDialog[1];
    private DiscountPackageTabAdapter discountPackageTabAdapter;
    /**
     * Collects every request subscription made here, including footer loads, so onDestroyView can
     * cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Expects a Parcelable GameModel under "game_model"; its gameCode drives every request and
        // the footer tips.
        gameModel = getArguments().getParcelable("game_model");
        pgView[0] = ProgressView.createProgress(getActivity(), true);

        // Results are observed on the main thread because they touch the adapter, the binding and
        // the dialog.
        disposables.add(NetworkService.INSTANCE.getNetworkServiceInterface()
                .getDiscountPackageModels(gameModel.gameCode, pn + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    // Each non-empty list gets a title row of type 400 followed by its items as
                    // type 1100. For example, 2 hotmaster and 3 master items give 7 rows: title, 2
                    // items, title, 3 items. A null or empty list adds neither a title nor rows.
                    List<RecyclerViewBaseModel> list = new ArrayList<>();
                    if(ret.model.hotmaster != null && ret.model.hotmaster.size() > 0) {
                        list.add(new RecyclerViewBaseModel(new MainTitleModel("编辑推荐", true, 1), 400));
                        // fromIterable over an in-memory list emits synchronously, so the rows are
                        // in list before the adapter is built below.
                        Observable.fromIterable(ret.model.hotmaster)
                                .subscribe(item->list.add(new RecyclerViewBaseModel(item, 1100)));
                    }
                    if(ret.model.master != null && ret.model.master.size() > 0) {
                        list.add(new RecyclerViewBaseModel(new MainTitleModel("热门达人", true, 1), 400));
                        Observable.fromIterable(ret.model.master)
                                .subscribe(item->list.add(new RecyclerViewBaseModel(item, 1100)));
                    }
                    discountPackageTabAdapter = new DiscountPackageTabAdapter(getActivity(), list);
                    // ret.model.l becomes the footer's hasMore flag, where 0 means there are no
                    // further pages.
                    discountPackageTabAdapter.addFooter(new DiscountPackageFooterItemView(ret.model.l));
                    mBinding.ervRoot.setAdapter(discountPackageTabAdapter);

                    ProgressView.dismissProgress(pgView[0]);
                }, throwable -> {
                    // On failure no adapter is set, so the list stays empty.
                    ProgressView.dismissProgress(pgView[0]);
                    throwable.printStackTrace();
                }));


        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending requests but leaves the set usable if the view is created
        // again.
        disposables.clear();
        ProgressView.dismissProgress(pgView[0]);
        super.onDestroyView();
    }

    /**
     * Returns the package terms text for four known game codes, which differ in game name and in
     * the number of issues covered (3 or 7). A blank code yields a single space and any other code
     * an empty string.
     */
    public static String getTips(String gameCode) {
        if(StrUtil.isBlank(gameCode)) return " ";
        switch (gameCode){
            case "ssq": return "购买双色球包周优惠套餐你将以优惠的价格连续享受3期优质推荐。套餐周期内一期不达标或者达人未按时发布当期推荐将退回该期费用。达人推荐最迟在当期截止投注前1小时发布，请留意你的订单更新，使用客户端将可收到更新提醒功能。 ";
            case "PaiLieSan": return "购买排列三包周优惠套餐你将以优惠的价格连续享受7期优质推荐。套餐周期内一期不达标或者达人未按时发布当期推荐将退回该期费用。达人推荐最迟在当期截止投注前1小时发布，请留意你的订单更新，使用客户端将可收到更新提醒功能。 ";
            case "3d": return "购买福彩3D包周优惠套餐你将以优惠的价格连续享受7期优质推荐。套餐周期内一期不达标或者达人未按时发布当期推荐将退回该期费用。达人推荐最迟在当期截止投注前1小时发布，请留意你的订单更新，使用客户端将可收到更新提醒功能。";
            case "ChaoJiDaLeTou": return "购买大乐透包周优惠套餐你将以优惠的价格连续享受3期优质推荐。套餐周期内一期不达标或者达人未按时发布当期推荐将退回该期费用。达人推荐最迟在当期截止投注前1小时发布，请留意你的订单更新，使用客户端将可收到更新提醒功能。";
        }
        return "";
    }

    /**
     * View holder for type 400 rows; binds the row's MainTitleModel into the title header layout.
     */
    public static class TitleHeaderViewHolder extends BaseViewHolderImpl<LayoutDiscountPackageTitleHeaderBinding, RecyclerViewBaseModel<MainTitleModel>> {
        private Activity activity;
        private GameModel gameModel;
        public TitleHeaderViewHolder(@NonNull LayoutDiscountPackageTitleHeaderBinding binding, Activity activity, GameModel gameModel) {
            super(binding);
            this.activity = activity;
            this.gameModel = gameModel;
        }

        @Override
        public void setData(RecyclerViewBaseModel<MainTitleModel> vo) {
            mBinding.setModel(vo.getData());
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // title.
            mBinding.executePendingBindings();
        }
    }

    /**
     * Footer row that shows the game's tips and, when hasMore is non-zero, a label that loads the
     * next page of master items on tap.
     */
    class DiscountPackageFooterItemView implements RecyclerArrayAdapter.ItemView {

        private int hasMore;
        public DiscountPackageFooterItemView(int hasMore) {
            this.hasMore = hasMore;
        }

        @Override public View onCreateView(ViewGroup parent) {
            LayoutDiscountPackageFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_discount_package_footer, parent, false);
            footerBinding.setTips(getTips(gameModel.gameCode));
            // When the first response reports no more pages, no tap handler is registered at all.
            if(hasMore == 0) {
                footerBinding.tvMore.setText("没有更多了");
            }
            else {
                Common.setRxClicks(footerBinding.tvMore, v -> {
                    footerBinding.tvMore.setText("加载中...");
                    // ++pn advances the page before sending, for example from 1 to 2.
                    disposables.add(NetworkService
                            .INSTANCE
                            .getNetworkServiceInterface()
                            .getDiscountPackageModels(gameModel.gameCode, ++pn + "")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ret -> {
                                pn = ret.model.pn;
                                List<RecyclerViewBaseModel> list = new ArrayList<>();
                                // Later pages append only master items, with no title row;
                                // hotmaster is not read here.
                                Observable.fromIterable(ret.model.master)
                                        .subscribe(item->list.add(new RecyclerViewBaseModel(item, 1100)));
                                discountPackageTabAdapter.addAll(list);

                                // At the last page the label shows the end text and the handler is
                                // re-registered with one that does nothing.
                                if(ret.model.l == 0) {
                                    footerBinding.tvMore.setText("没有更多了");
                                    Common.setRxClicks(footerBinding.tvMore, vvvv->{});
                                }
                                else {
                                    footerBinding.tvMore.setText("查看更多");
                                }
                            }, throwable -> {
                                // Undoes the pre-increment, so the next tap requests the same page
                                // again.
                                pn--;
                                footerBinding.tvMore.setText("查看更多");
                                throwable.printStackTrace();
                            }));
                });
            }
            return footerBinding.getRoot();
        }

        @Override public void onBindView(View headerView) {
        }
    }

    /**
     * Adapter that reads each row's type from its model's getItemType. It maps 400 to title header
     * holders and 1100 to package holders from MainTabFragment, passing each the activity and game
     * model.
     */
    class DiscountPackageTabAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
        public DiscountPackageTabAdapter(Context context, List<RecyclerViewBaseModel> modelList) {
            super(context, modelList);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            switch (viewType){
                case 400:
                    holder = new TitleHeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_discount_package_title_header, parent, false), getActivity(), gameModel);
                    break;
                case 1100:
                    holder = new MainTabFragment.DiscountPackageVH(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_discount_package, parent, false), getActivity(), gameModel);
                    break;
                default:
            }
            return holder;
        }

        @Override public int getViewType(int position) {
            return mObjects.get(position).getItemType();
        }
    }
}
