/*
 * Builds a per-game home feed: it reads a GameModel from the fragment arguments, posts a request
 * to the index API, parses the JSON with Gson into a NewsModel, and flattens its sections into
 * RecyclerViewBaseModel rows, each tagged with an integer view type. MainTabAdapter maps each type
 * to one of the nested view holders. MainHeaderBannerView renders a header above the rows with an
 * image banner, a hot-expert grid, a position-4 ad and a rotating news ticker. Reloads come from
 * swipe-to-refresh, a RefreshData event, or a RefreshMainTab event carrying an issue. A blank
 * issue rebuilds the adapter and its header, while a non-blank one only swaps the rows of the
 * existing adapter.
 */
package com.brarevio.lottery.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.event.PayRecordEvent;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.RefreshMainTab;
import com.brarevio.lottery.event.SetExpertTabEvent;
import com.brarevio.lottery.event.TabBackgroundEvent;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lottery.model.FocusMatchModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.MainTitleModel;
import com.brarevio.lottery.model.MyDiscountPackageModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.NewsModel;
import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.SfcBonusHistory;
import com.brarevio.lottery.model.SoccerBet310DataModel;
import com.brarevio.lottery.model.YuegaoModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.DiscountPackageActivity;
import com.brarevio.lotteryman.activities.DiscountPackageDetailActivity;
import com.brarevio.lotteryman.activities.GameListActivity;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutAppoximationsBinding;
import com.brarevio.lotteryman.databinding.LayoutBannerTabItemBinding;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageBinding;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageContentBinding;
import com.brarevio.lotteryman.databinding.LayoutFocusGameBinding;
import com.brarevio.lotteryman.databinding.LayoutGridViewBinding;
import com.brarevio.lotteryman.databinding.LayoutHotMasterItemBinding;
import com.brarevio.lotteryman.databinding.LayoutMainBannerBinding;
import com.brarevio.lotteryman.databinding.LayoutMainDiscountPackageBinding;
import com.brarevio.lotteryman.databinding.LayoutMainDiscountPackageFooterBinding;
import com.brarevio.lotteryman.databinding.LayoutMainHeaderBinding;
import com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos4Binding;
import com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos56Binding;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeader2Binding;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeader3Binding;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeaderBinding;
import com.brarevio.lotteryman.databinding.LayoutMyDiscountPackageContentBinding;
import com.brarevio.lotteryman.databinding.LayoutNewsItemBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310VsBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310VsGroupBinding;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.ItemViewImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainTabFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    /**
     * Filled from the arguments in onCreateView rather than at construction, so it is null until
     * the view has been created and getGameModel returns null before that.
     */
    private GameModel gameModel;

    /**
     * Stores the model under "game_model", the same key onCreateView reads back; renaming one side
     * without the other leaves gameModel null and breaks every later use of it.
     */
    public static MainTabFragment newInstance(GameModel gameModel) {
        MainTabFragment fragment = new MainTabFragment();
        Bundle args = new Bundle();
        args.putParcelable("game_model", gameModel);
        fragment.setArguments(args);
        return fragment;
    }

    public GameModel getGameModel() {
        return gameModel;
    }

    /**
     * The super call comes before any use of the inherited mEasyRecyclerView and mBinding fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The fragment must be created through newInstance; without arguments getArguments()
        // returns null and this line throws.
        gameModel = getArguments().getParcelable("game_model");
        addOnScrollerListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Posted on every scroll delta, not only when scrolling stops, so subscribers
                // always get the current result of isTop().
                EventBus.getDefault().post(new TabBackgroundEvent(isTop()));
            }
        });
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        // Pull-to-refresh passes a null issue, which takes the full-rebuild path in loadData and
        // recreates the adapter and header.
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> loadData(null));
        mEasyRecyclerView.setFocusable(true);
        mEasyRecyclerView.setFocusableInTouchMode(true);
        // loadData is private and is called only from the refresh listener above and the two event
        // handlers below, so this spinner stays until one of those paths runs a load.
        mEasyRecyclerView.setRefreshing(true);
        //注册到事件主线
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    /**
     * Always requests page 1 for this game. AsyncTaskUtils.doAsync receives three lambdas: one
     * that shows the spinner, the HTTP POST whose string result arrives as ret, and the callback
     * that turns ret into rows.
     */
    private void loadData(String issue) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pn", "1");
        map.put("gamename", gameModel.gameCode);
        // A null or blank issue sends no issue key at all, and it also makes the callback rebuild
        // the adapter instead of replacing rows.
        if (StrUtil.isNotBlank(issue)) {
            map.put("issue", issue);
        }
        AsyncTaskUtils.doAsync(() -> mEasyRecyclerView.setRefreshing(true), () -> HttpHelper.getInstance(getActivity()).Post(ApiAddressHelper.OrderRecommendIndex(), map), ret -> {
            mEasyRecyclerView.setRefreshing(false);

            // Stops when the activity is gone, and also when the response is blank while the
            // fragment is visible, after a toast. A blank response while hidden falls through;
            // Gson returns null for null or empty input, so the model == null check below returns
            // without a toast.
            if ((StrUtil.isBlank(ret) && isVisible()) || this.getActivity() == null)//判断当前的activity是不是null，如果是null的时候就不要再去执行代码，否则容易出现崩溃
            {
                if (isVisible()) ToastUtils.showNetwrong(LotteryManApplication.context);
                return;
            }
            BaseDataModel<NewsModel> parsed = null;
            try {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // BaseDataModel<NewsModel>, so the nested model field is parsed as a NewsModel
                    // rather than a generic map.
                    parsed = gson.fromJson(ret, (new TypeToken<BaseDataModel<NewsModel>>() {
                    }).getType());
                } catch (JsonSyntaxException e) {
                    // A syntax error leaves parsed null, which the next check reports as a data
                    // error.
                    Logger.e("HotView json转换错误 e:" + e);
                }
                BaseDataModel<NewsModel> model = parsed;

                if (model == null) {
                    if (isVisible()) ToastUtils.showDataError(LotteryManApplication.context);
                    return;
                }

                // Runs for every parsed response, whatever its status, so the token from addition
                // is applied even when status is not 0.
                Common.updateToken(model.addition);

                // The status only controls the message-flag broadcast; the rows below are built
                // from model.model whatever the status. If model.model is null, those accesses
                // throw, the outer catch swallows the exception, and the current list stays as it
                // was.
                if (model.status == 0) {
                    //分发广播
                    EventBus.getDefault().post(new UserNewMessage(model.model.ishavemessage, model.model.ishavenewfans, model.model.ishavetipmessage));
                }

                // The sticky event is posted only when the global flag actually changes, and
                // EventBus keeps the latest sticky instance for subscribers that register later.
                if (LotteryManApplication.ismission != model.model.ismission) {
                    LotteryManApplication.ismission = model.model.ismission;
                    EventBus.getDefault().postSticky(new MainHallAdvertEvent());
                }

                // The order of the following blocks is the on-screen order: pools block, "今日推荐"
                // section, discount packages, then hot predictions. A null or empty source list
                // adds nothing, not even its section title.
                List<RecyclerViewBaseModel> dataList = new ArrayList<>();
                // Both lists are required because SoccerBet310ViewHolder reads zucaiissue for the
                // issue label and zucaitakingon for the match columns.
                if (model.model.zucaiissue != null && model.model.zucaitakingon != null && !model.model.zucaitakingon.isEmpty()) {
                    dataList.add(new RecyclerViewBaseModel<NewsModel>(model.model, 2500));
                }
                if (model.model.speciallist != null && !model.model.speciallist.isEmpty()) {
                    dataList.add(new RecyclerViewBaseModel<String>("今日推荐", 2100));
                    // fromIterable with no scheduler emits synchronously on this thread, so every
                    // row is in dataList before the code below runs. Each item gets a copy of the
                    // shared coupon fields.
                    Observable.fromIterable(model.model.speciallist).subscribe(v -> {
                        v.ishavefirstcoupon = model.model.ishavefirstcoupon;
                        v.firstcouponmoney = model.model.firstcouponmoney;
                        // Only the last item gets the divider: with three items, indexOf returns
                        // 0, 1 and 2, and only 2 equals size() - 1. indexOf uses equals, so if the
                        // last item equals an earlier one, it returns the earlier index and no
                        // divider is shown.
                        v.showDivider = model.model.speciallist.indexOf(v) == model.model.speciallist.size() - 1;
                        dataList.add(new RecyclerViewBaseModel<>(v, 300));
                    }, (e) -> {
                        e.printStackTrace();
                    });
                }
                if (model.model.discountpackage != null && !model.model.discountpackage.isEmpty()) {
                    dataList.add(new RecyclerViewBaseModel<String>(getString(R.string.discount_package), 2100));
                    // The backgrounds cycle, but the counter is incremented before use, so the
                    // first package gets the yellow entry. With five packages the indices are 1,
                    // 2, 3, 0, 1.
                    int[] backgroundResources = new int[]{R.drawable.shape_gradient_red_bg_2, R.drawable.shape_gradient_yellow_bg, R.drawable.shape_gradient_orange_bg, R.drawable.shape_gradient_purple_bg};
                    // A one-element array because the lambda may only capture effectively final
                    // locals but must update the counter.
                    final int[] index = {0};
                    Observable.fromIterable(model.model.discountpackage).subscribe(v -> {
                        RecyclerViewBaseModel<DiscountPackageModel> recyclerViewBaseModel = new RecyclerViewBaseModel<>(v, 1100);
                        index[0] = index[0] + 1;
                        if (index[0] >= backgroundResources.length) index[0] = 0;
                        recyclerViewBaseModel.setObject(backgroundResources[index[0]]);
                        dataList.add(recyclerViewBaseModel);
                    }, (e) -> {
                        e.printStackTrace();
                    });

                    // A footer row with an empty string closes the package section;
                    // MainDiscountPackageFooterVH ignores the data.
                    dataList.add(new RecyclerViewBaseModel<>("", 2400));
                }
                if (model.model.hotlist != null && !model.model.hotlist.isEmpty()) {
                    dataList.add(new RecyclerViewBaseModel<String>(getString(R.string.reMenYuCe), 2100));
                    Observable.fromIterable(model.model.hotlist).subscribe(v -> {
                        v.ishavefirstcoupon = model.model.ishavefirstcoupon;
                        v.firstcouponmoney = model.model.firstcouponmoney;
                        dataList.add(new RecyclerViewBaseModel<>(v, 300));
                    }, (e) -> {
                        e.printStackTrace();
                    });
                }

                // A blank issue builds a new adapter and header from this response and stores the
                // model as the list's tag. A non-blank issue keeps the existing header, and the
                // tagged model, from the last blank-issue load.
                if (StrUtil.isBlank(issue)) {
                    MainTabAdapter adapter = new MainTabAdapter(getActivity(), dataList, gameModel);
                    adapter.addHeader(new MainHeaderBannerView(model.model));
                    mBinding.ervRoot.setAdapter(adapter);
                    mBinding.ervRoot.setTag(R.id.modelTag, model.model);
                } else {
                    // If no MainTabAdapter is attached yet, for example an issue change arriving
                    // before any blank-issue load, the fetched rows are dropped.
                    if (mEasyRecyclerView.getAdapter() instanceof MainTabAdapter) {
                        ((MainTabAdapter) mEasyRecyclerView.getAdapter()).replaceAll(dataList);
                    }
                }
            } catch (Exception e) {
                // Any failure while building rows is only printed; the spinner was already hidden
                // above, so the screen keeps its previous content.
                e.printStackTrace();
            }
        });
    }

    /**
     * Before any blank-issue load the tag is unset, so the event carries a null model rather than
     * this method returning null; null comes back only when building the event throws.
     */
    public PayRecordEvent getPayEvent() {
        try {
            NewsModel model = (NewsModel) mBinding.ervRoot.getTag(R.id.modelTag);
            return new PayRecordEvent(model, gameModel.gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView; the subscription therefore outlives
        // view destruction until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshData event) {
        // Full reload: a null issue rebuilds the adapter together with its header.
        loadData(null);//加载各种接口
    }

    /**
     * Every registered MainTabFragment receives this event, but only the one whose game code is
     * "ZuCai14" reloads, with the issue picked in SoccerBet310ViewHolder's dialog; all others
     * ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMainTab event) {
        switch (gameModel.gameCode) {
            case "ZuCai14":
                loadData(event.getIssue());
                break;
        }

    }

    /**
     * A non-static inner class so it can use the fragment's getActivity() and gameModel. It holds
     * the NewsModel from one blank-issue load plus the two ticker animations that onBindView
     * chains together.
     */
    public class MainHeaderBannerView extends ItemViewImpl {
        NewsModel model;
        final Animation viewInAnimation;
        final Animation viewOutAnimation;

        public MainHeaderBannerView(NewsModel model) {
            this.model = model;

            viewInAnimation = AnimationUtils.loadAnimation(LotteryManApplication.context, R.anim.bottom_view_in);
            viewOutAnimation = AnimationUtils.loadAnimation(LotteryManApplication.context, R.anim.bottom_view_out);
            // The out animation keeps its end state, so the headline stays hidden until the next
            // in animation, and it waits 4000 ms before starting, which sets how long each
            // headline stays readable.
            viewOutAnimation.setFillAfter(true);
            viewOutAnimation.setStartOffset(4000);
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            LayoutMainHeaderBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_main_header, parent, false);
            // The binding is stored as the root's tag so onBindView can reach its views without
            // inflating again.
            itemViewBinding.getRoot().setTag(itemViewBinding);
            // 初始化banner
            itemViewBinding.banner.setImageLoader(new BannerImageLoader());
            // The banner items are AdModel objects, since BannerImageLoader casts each image path
            // to AdModel.
            itemViewBinding.banner.setImages(model.active);
            itemViewBinding.banner.setDelayTime(4000);
            itemViewBinding.banner.start();

            //热门专家
            int count = model.hotmaster.size() >= 8 ? 7 : model.hotmaster.size();//当条数大于等于8，只显示7位专家
            List<HotmasterModel> list = model.hotmaster.subList(0, count);
            HotMasterAdapter masterAdapter = new HotMasterAdapter(list, gameModel);
            itemViewBinding.layoutGrid.setAdapter(masterAdapter);

            itemViewBinding.setIsDigital(GameCodeUtil.isDigitLotteryCode(gameModel.gameCode));

            //4号广告位
            if (model.indexmidlands != null && model.indexmidlands.size() >= 0) {
                // The position-4 ads reuse AdBannerViewHolder2 outside the adapter, binding
                // straight onto the header's adPos4 layout, so the "位置4" filter applies here too.
                RecyclerViewBaseModel<ArrayList<AdModel>> recyclerViewBaseModel = new RecyclerViewBaseModel<>(model.indexmidlands, 1000);
                AdBannerViewHolder2 adBannerViewHolder2 = new AdBannerViewHolder2(itemViewBinding.adPos4);
                adBannerViewHolder2.setData(recyclerViewBaseModel);
            }

            // For "ZuCai14" the expert grid and its title are hidden, leaving the banner, ticker
            // and ad.
            if (gameModel.gameCode.equals("ZuCai14")) {
                itemViewBinding.layoutGrid.setVisibility(View.GONE);
                itemViewBinding.title.frRoot.setVisibility(View.GONE);
            }
            return itemViewBinding.getRoot();
        }

        @Override
        public void onBindView(View headerView) {
            LayoutMainHeaderBinding tag = (LayoutMainHeaderBinding) headerView.getTag();
            Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();

            worker.schedule(() -> {

                if (model.kuaixun != null && model.kuaixun.size() > 0) {
                    tag.layoutNews.tvPayRecord.setText(model.kuaixun.get(0).title);
                    // The view's tag holds the index of the headline on screen; both the
                    // out-animation listener and the click handler read it.
                    tag.layoutNews.tvPayRecord.setTag(0);
                    viewInAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // One ticker cycle: in animation, 200 ms pause, out animation (which
                            // itself waits 4000 ms), 200 ms pause, next headline, in animation
                            // again.
                            worker.schedule(() -> tag.layoutNews.tvPayRecord.startAnimation(viewOutAnimation), 200, TimeUnit.MILLISECONDS);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    viewOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            worker.schedule(() -> {
                                int index = (int) tag.layoutNews.tvPayRecord.getTag();
                                // Wraps to the start after the last headline: with three headlines
                                // the index goes 0, 1, 2, 0. With a single headline it stays 0 and
                                // the same text animates again.
                                if (index >= model.kuaixun.size() - 1) index = 0;
                                else index++;
                                tag.layoutNews.tvPayRecord.setTag(index);
                                tag.layoutNews.tvPayRecord.setText(model.kuaixun.get(index).title);
                                tag.layoutNews.tvPayRecord.startAnimation(viewInAnimation);
                            }, 200, TimeUnit.MILLISECONDS);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    worker.schedule(() -> tag.layoutNews.tvPayRecord.startAnimation(viewInAnimation));
                    Common.setRxClicks(tag.layoutNews.llPayRecordRoot, (v) -> {
                        // Opens the headline on screen at click time, found through the index in
                        // the tag.
                        int index = (int) tag.layoutNews.tvPayRecord.getTag();
                        RecycleNewsModel recycleNewsModel = model.kuaixun.get(index);
                        Common.toActivity(LotteryManApplication.context, Common.getIntentByUrl(LotteryManApplication.context, recycleNewsModel.url));
                    });
                }
                // The tab grid is set up only once per view; setting the column count to the
                // number of tabs puts every tab on a single row.
                if (tag.layoutNews.gv.getAdapter() == null) {
                    tag.layoutNews.gv.setNumColumns(model.tab.size());
                    tag.layoutNews.gv.setAdapter(new BannerTabAdapter(model.tab, gameModel));
                }
            }, 100, TimeUnit.MILLISECONDS);

        }
    }


    /**
     * Grid adapter for hot experts, with one extra "more" cell after the real entries. getView
     * inflates a fresh binding on every call and ignores convertView.
     */
    static class HotMasterAdapter extends BaseAdapter {
        private List<HotmasterModel> mValues = new ArrayList<>();
        private GameModel gameModel;

        public HotMasterAdapter(@NonNull List<HotmasterModel> items, GameModel gameModel) {
            mValues = items;
            this.gameModel = gameModel;
        }

        @Override
        public int getCount() {
            // With seven experts the count is 8: positions 0 to 6 are experts and position 7 is
            // the "more" cell.
            return mValues.size() + 1;
        }

        @Override
        public HotmasterModel getItem(int position) {
            // Returning null past the list is how getView recognises the extra cell.
            if (mValues == null || position >= mValues.size()) return null;
            return mValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutHotMasterItemBinding layoutHotMasterItemBinding = (LayoutHotMasterItemBinding)
                    DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context),
                            R.layout.layout_hot_master_item, null, false);
            if (getItem(position) == null) {

                // The "more" cell's text, icon and click handler are set through a main-thread
                // Worker with zero delay rather than inline.
                AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                    layoutHotMasterItemBinding.tvNickName.setText("更多专家");
                    layoutHotMasterItemBinding.ivAvatar.setImageResource(R.drawable.more_hot_master);
                    Common.setRxClicks(layoutHotMasterItemBinding.getRoot(), (v) -> {
                        // Digit lottery codes ask the hosting screen to switch to its expert tab
                        // by event. Other games open GetMorePostActivity with the game model and a
                        // true "boolean" extra.
                        if (GameCodeUtil.isDigitLotteryCode(gameModel.gameCode)) {
                            EventBus.getDefault().post(new SetExpertTabEvent(gameModel.gameName));
                        } else {
                            Intent mrIntent = new Intent(LotteryManApplication.mainContext, GetMorePostActivity.class);
                            mrIntent.putExtra("game_model", gameModel);
                            mrIntent.putExtra("boolean", true);
                            Common.toActivity(LotteryManApplication.mainContext, mrIntent);
                        }
                    });

                }, 0, TimeUnit.MILLISECONDS);

            } else {
                layoutHotMasterItemBinding.setModel(getItem(position));
                layoutHotMasterItemBinding.executePendingBindings();
                Common.setRxClicks(layoutHotMasterItemBinding.getRoot(), (v) -> {
                    //交易记录
                    Common.startMasterRecord(LotteryManApplication.mainContext, mValues.get(position).memberid, gameModel.gameCode);
                });
            }
            return layoutHotMasterItemBinding.getRoot();
        }
    }

    /**
     * Title row whose "more" action is chosen by comparing the title text with four string
     * resources, which each instance loads from the application context when it is constructed.
     */
    public static class TitleHeaderViewHolder2 extends BaseViewHolderImpl<LayoutMainTitleHeader2Binding, RecyclerViewBaseModel<MainTitleModel>> {
        private String jinRiYueGao = LotteryManApplication.context.getString(R.string.jinRiYueGao);
        private String jiaoDianSaiShi = LotteryManApplication.context.getString(R.string.jiaoDianSaiShi);
        private String baoZhou = LotteryManApplication.context.getString(R.string.discount_package);
        private String shiTanTuiJian = LotteryManApplication.context.getString(R.string.shiTanTuiJian);
        private Activity activity;
        private GameModel gameModel;


        public TitleHeaderViewHolder2(@NonNull LayoutMainTitleHeader2Binding binding, Activity activity, GameModel gameModel) {
            super(binding);
            this.activity = activity;
            this.gameModel = gameModel;
        }

        @Override
        public void setData(RecyclerViewBaseModel<MainTitleModel> data) {
            mBinding.setModel(data.getData());
            mBinding.executePendingBindings();
            String title = data.getData().getTitle();
            // The padding is reset on every bind because holders are recycled; without this, a
            // view that once showed the shiTanTuiJian title would keep its extra top and bottom
            // padding under another title.
            mBinding.getRoot().setPadding(0, 0, 0, 0);
            Consumer<Object> consumer = null;
            if (title.equals(jinRiYueGao) || title.equals(shiTanTuiJian)) {
                consumer = v -> {
                    CommonOpenBrowserUtil.toForecastList4YueGao(activity, gameModel.gameCode);
                };
                if (title.equals(shiTanTuiJian))
                    mBinding.getRoot().setPadding(0, LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_height_80dp), 0, LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_height_30dp));
            } else if (title.equals(jiaoDianSaiShi)) {
                consumer = v -> {
                    Bundle bundle = new Bundle();
                    // "Sporttrey310" opens the game list with "Sporttrey307"; every other code
                    // opens it with "Sporttrey320".
                    if (gameModel.gameCode.equals("Sporttrey310"))
                        bundle.putString("gamecode", "Sporttrey307");
                    else
                        bundle.putString("gamecode", "Sporttrey320");
                    Common.toActivity(activity, GameListActivity.class, bundle);
                };
            } else if (title.equals(baoZhou)) {
                consumer = v -> {
                    CommonOpenBrowserUtil.toDiscountPackageList(getContext(), gameModel.gameCode);
                };
            }

            // A title that matches none of the strings gets no new click handler from this bind.
            if (consumer != null) {
                Common.setRxClicks(mBinding.tvMore, consumer);
            }

            // A background of 1 leaves the title's drawable untouched; any other value is used as
            // a drawable resource id drawn to the left of the title.
            if (data.getData().getBackground() != 1)
                mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(data.getData().getBackground(), 0, 0, 0);
        }
    }

    /**
     * Plain title row, used for the section titles that loadData creates with type 2100.
     */
    public static class TitleHeaderViewHolder3 extends BaseViewHolderImpl<LayoutMainTitleHeader3Binding, RecyclerViewBaseModel<String>> {

        public TitleHeaderViewHolder3(@NonNull LayoutMainTitleHeader3Binding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel<String> data) {
            mBinding.setTitle(data.getData());
        }
    }

    /**
     * currentIssue belongs to the holder instance: it starts as the first entry of zucaiissue and
     * then follows the issue picked in the dialog.
     */
    public static class SoccerBet310ViewHolder extends BaseViewHolderImpl<LayoutSoccerBet310VsGroupBinding, RecyclerViewBaseModel<NewsModel>> {
        private String currentIssue;

        public SoccerBet310ViewHolder(@NonNull LayoutSoccerBet310VsGroupBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel<NewsModel> data) {

            // The two reversals cancel out, so the match columns below are added in the list's
            // original order; both reversals change the shared model list in place.
            Collections.reverse(data.getData().zucaitakingon);
            if (StrUtil.isBlank(currentIssue)) currentIssue = data.getData().zucaiissue.get(0);
            mBinding.tvIssue.setText(currentIssue + "期");
            // Existing columns are removed first so rebinding the same holder does not add a
            // second set.
            mBinding.llGameVs.removeAllViews();
            Collections.reverse(data.getData().zucaitakingon);
            Observable.fromIterable(data.getData().zucaitakingon).subscribe(new Consumer<SoccerBet310DataModel>() {
                @Override
                public void accept(SoccerBet310DataModel v) throws Exception {
                    LayoutSoccerBet310VsBinding soccerBet310VsBinding = (LayoutSoccerBet310VsBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs, null, false);
                    soccerBet310VsBinding.setModel(v);
                    soccerBet310VsBinding.setIndex(v.getSeq());
                    // Each match column is a fixed 20dp wide and 210dp tall, with 8dp margins on
                    // the left and right.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_20dp), getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_210dp));
                    layoutParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                    layoutParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                    mBinding.llGameVs.addView(soccerBet310VsBinding.getRoot(), layoutParams);
                }
            });

            // The dialog lists every entry of zucaiissue and pre-checks currentIssue; if indexOf
            // does not find it, -1 leaves nothing checked.
            Common.setRxClicks(mBinding.tvIssue, new Consumer<Object>() {
                @Override
                public void accept(Object v) throws Exception {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final List<String> list = new ArrayList<>();
                    builder.setTitle("选择期次");
                    Observable.fromIterable(data.getData().zucaiissue).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String v) throws Exception {
                            list.add(v);
                        }
                    });
                    final CharSequence[] sequences = list.toArray(new CharSequence[]{});
                    builder.setSingleChoiceItems(sequences, list.indexOf(currentIssue), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The chosen issue is stored before the event is posted. The fragment
                            // handles RefreshMainTab by loading that issue and swapping the rows
                            // through replaceAll.
                            currentIssue = sequences[which].toString();
                            EventBus.getDefault().post(new RefreshMainTab(sequences[which].toString()));
                            dialog.dismiss();
                        }
                    }).show();

                }
            });
        }
    }

    /**
     * Title row for the hot-prediction and special-analyst sections; the title text picks the list
     * that "more" opens, and the background is applied to frBg.
     */
    public static class TitleHeaderViewHolder extends BaseViewHolderImpl<LayoutMainTitleHeaderBinding, RecyclerViewBaseModel<MainTitleModel>> {
        private String reMenYuCe = LotteryManApplication.context.getString(R.string.reMenYuCe);
        private String teYueFenxiShi = LotteryManApplication.context.getString(R.string.teYueFenXiShi);
        private String reMenDaRen = LotteryManApplication.context.getString(R.string.reMenDaRen);
        private Activity activity;
        private GameModel gameModel;


        public TitleHeaderViewHolder(@NonNull LayoutMainTitleHeaderBinding binding, Activity activity, GameModel gameModel) {
            super(binding);
            this.activity = activity;
            this.gameModel = gameModel;
        }

        @Override
        public void setData(RecyclerViewBaseModel<MainTitleModel> data) {
            mBinding.setModel(data.getData());
            mBinding.executePendingBindings();
            String title = data.getData().getTitle();
            Consumer<Object> consumer = null;
            if (title.equals(reMenYuCe)) {
                consumer = v -> {
                    //查看更多热门预测
                    CommonOpenBrowserUtil.toForecastList4New(activity, gameModel.gameCode);
                };
            } else if (title.equals(teYueFenxiShi)) {
                consumer = v -> {
                    //查看更多特约分析师
                    CommonOpenBrowserUtil.toForecastList4Special(activity, gameModel.gameCode);
                };
            }
            if (consumer != null) {
                Common.setRxClicks(mBinding.tvMore, consumer);
            }
            // As in TitleHeaderViewHolder2, a background of 1 leaves frBg unchanged, and any other
            // value is treated as a drawable resource id.
            if (data.getData().getBackground() != 1)
                mBinding.frBg.setBackgroundResource(data.getData().getBackground());
        }
    }

    /**
     * Holder for the type-300 rows built from speciallist and hotlist; the row data is cast to
     * NewsBriefModel.
     */
    static class TopPredictionsViewHolder extends BaseViewHolderImpl<LayoutTopPredictionsBinding, RecyclerViewBaseModel> {
        private GameModel gameModel;

        public TopPredictionsViewHolder(@NonNull LayoutTopPredictionsBinding binding, GameModel gameModel) {
            super(binding);
            this.gameModel = gameModel;
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            NewsBriefModel model = (NewsBriefModel) data.getData();
            mBinding.setModel(model);
            mBinding.executePendingBindings();
            if ("ZuCai14".equals(gameModel.gameCode)) {
                ArrayList<SfcBonusHistory> sfcBonusHistories = model.sfcBonusHistory;
                // For ZuCai14 the first two history entries feed the 14-match badge and the
                // third feeds the pick-9 badge. A missing or null entry hides its badge.
                if (sfcBonusHistories.size() > 1 && sfcBonusHistories.get(0) != null && sfcBonusHistories.get(1) != null) {
                    mBinding.tvRecord.setVisibility(View.VISIBLE);
                    // Example: counts of 3 and 2 in the first two entries give "14场中5期".
                    mBinding.tvRecord.setText("14场中" + (sfcBonusHistories.get(0).getCount() + sfcBonusHistories.get(1).getCount()) + "期");
                    mBinding.tvRecord.setTextColor(Color.parseColor("#E3363E"));
                    mBinding.tvRecord.setBackgroundResource(R.drawable.shape_square_box_radius_5_red_stroke_transparent);

                } else mBinding.tvRecord.setVisibility(View.GONE);

                if (sfcBonusHistories.size() > 2 && sfcBonusHistories.get(2) != null) {
                    mBinding.tvRecord2.setVisibility(View.VISIBLE);
                    mBinding.tvRecord2.setText("任九中" + sfcBonusHistories.get(2).getCount() + "期");
                    mBinding.tvRecord2.setTextColor(Color.parseColor("#6699FF"));
                    mBinding.tvRecord2.setBackgroundResource(R.drawable.shape_square_box_radius_5_blue_stroke_transparent);
                } else mBinding.tvRecord2.setVisibility(View.GONE);

                // Totals of 100000 and up are shown in units of ten thousand with one decimal:
                // 123456 becomes 12.3456, formatted as "12.3", then "万\n总奖金" is added. The spans
                // make only the number large and bold. Below the threshold, the view keeps the
                // text set by data binding.
                if (model.sfcTotalBonus >= 100000) {
                    String s = new DecimalFormat("##0.0").format(model.sfcTotalBonus / 10000f);
                    SpannableString s1 = new SpannableString(s + "万\n总奖金");
                    s1.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_24sp), false), 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    s1.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mBinding.tvWinningPercent.setText(s1);
                }
            }

            // KL8 games open the master record with the fixed code "KuaiLeBa_x10" and pass the
            // real game code under "kuaileba". Every other game passes its own code.
            if (GameCodeUtil.isKl8(gameModel.gameCode)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("kuaileba", gameModel.gameCode);
                Common.setRxClicks(mBinding.rlHeader, (v) -> {
                    Common.startMasterRecord(mBinding.rlHeader.getContext(), model.memberid, "KuaiLeBa_x10", map);
                });
            } else {
                Common.setRxClicks(mBinding.rlHeader, (v) -> {
                    Common.startMasterRecord(mBinding.rlHeader.getContext(), model.memberid, gameModel.gameCode);
                });
            }

            Common.setRxClicks(mBinding.layoutContent.rlContent, (v) -> {
                // Tapping the content opens the article detail for this prediction's model.
                Common.intoArticleDetail(mBinding.layoutContent.rlContent.getContext(), model);
            });

        }
    }

    /**
     * Match row: it binds a FocusMatchModel, and a tap opens the match forecast for that model's
     * game name and issue.
     */
    static class FocusGameViewHolder extends BaseViewHolderImpl<LayoutFocusGameBinding, RecyclerViewBaseModel> {
        private GameModel gameModel;

        public FocusGameViewHolder(@NonNull LayoutFocusGameBinding binding, GameModel gameModel) {
            super(binding);
            this.gameModel = gameModel;
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            FocusMatchModel focusMatchModel = (FocusMatchModel) data.getData();
            mBinding.setModel(focusMatchModel);
            mBinding.executePendingBindings();
            Common.setRxClicks(mBinding.getRoot(), v -> {
                CommonOpenBrowserUtil.toMatchDetailForecast(getContext(), focusMatchModel.gamename, focusMatchModel.issue);
            });
        }
    }

    /**
     * Grid row whose data is a whole BaseDataModel<NewsModel>; the grid adapter is created only
     * when none is set yet, deferred to a main-thread Worker, using the same cap of seven experts
     * as the header.
     */
    static class HotMasterViewHolder extends BaseViewHolderImpl<LayoutGridViewBinding, RecyclerViewBaseModel> {
        private Scheduler.Worker worker;
        private GameModel gameModel;
        public HotMasterViewHolder(@NonNull LayoutGridViewBinding binding, GameModel gameModel) {
            super(binding);
            this.gameModel = gameModel;
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            if (mBinding.layoutGrid.getAdapter() == null) {
                worker = AndroidSchedulers.mainThread().createWorker();
                worker.schedule(() -> {
                    BaseDataModel<NewsModel> baseDataModel = (BaseDataModel<NewsModel>) data.getData();
                    int count = baseDataModel.model.hotmaster.size() >= 8 ? 7 : baseDataModel.model.hotmaster.size();//当条数大于等于8，只显示7位专家
                    List<HotmasterModel> list = baseDataModel.model.hotmaster.subList(0, count);
                    HotMasterAdapter masterAdapter = new HotMasterAdapter(list, gameModel);
                    mBinding.layoutGrid.setAdapter(masterAdapter);
                });
            }
        }
    }

    /**
     * Row for a YuegaoModel: the header opens the author's record and the content opens the
     * article, both through the info in yuegaoinfo.
     */
    static class ApproximationsViewHolder extends BaseViewHolderImpl<LayoutAppoximationsBinding, RecyclerViewBaseModel> {
        private GameModel gameModel;
        public ApproximationsViewHolder(@NonNull LayoutAppoximationsBinding binding, GameModel gameModel) {
            super(binding);
            this.gameModel = gameModel;
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            YuegaoModel yuegaoModel = (YuegaoModel) data.getData();
            mBinding.setModel(yuegaoModel);
            mBinding.executePendingBindings();

            Common.setRxClicks(mBinding.rlHeader, v -> {

                Common.startMasterRecord(LotteryManApplication.mainContext, yuegaoModel.yuegaoinfo.memberid, gameModel.gameCode);
            });

            Common.setRxClicks(mBinding.layoutContent.rlContent, v -> {
                Common.intoArticleDetail(LotteryManApplication.mainContext, yuegaoModel.yuegaoinfo);
            });
        }
    }

    /**
     * Discount package row (type 1100). Tapping the avatar opens the master record; tapping
     * anywhere else opens the package detail for a result.
     */
    public static class MainDiscountPackageVH extends BaseViewHolderImpl<LayoutMainDiscountPackageBinding, RecyclerViewBaseModel<DiscountPackageModel>> {

        private GameModel gameModel;
        private Activity activity;

        public MainDiscountPackageVH(@NonNull LayoutMainDiscountPackageBinding binding, Activity activity, GameModel gameModel) {
            super(binding);
            this.gameModel = gameModel;
            this.activity = activity;
        }

        @Override
        public void setData(RecyclerViewBaseModel<DiscountPackageModel> data) {
            mBinding.setModel(data.getData());
            String memberid = data.getData().getMemberid();
            String gameCode = gameModel.gameCode;
            Common.setRxClicks(mBinding.ivLeft, (v) -> {
                Common.startMasterRecord(activity, memberid, gameCode);
            });
            Common.setRxClicks(mBinding.getRoot(), (v) -> {
                Bundle bundle = new Bundle();
                bundle.putString("game_code", gameCode);
                bundle.putString("member_id", memberid);
                Common.toActivityForResult(activity, DiscountPackageDetailActivity.class, bundle, 0x384);
            });

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Each award is prefixed with two spaces, and a line break goes before the element at
            // index 1. ["A1", "B22", "C"] gives "  A1\n  B22  C". The spans cover the first award
            // and its prefix, here 0 to 4. onComplete reads the first award, so the list must not
            // be empty.
            Observable.fromIterable(data.getData().getAwardlist()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    // indexOf uses equals, so if the second award equals the first, it reports 0
                    // and no line break is added.
                    if (data.getData().getAwardlist().indexOf(s) == 1)
                        spannableStringBuilder.append("\n");
                    spannableStringBuilder.append("  " + s);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), 0, data.getData().getAwardlist().get(0).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The second argument true makes the 15 a size in dp rather than pixels.
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, data.getData().getAwardlist().get(0).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mBinding.tvRemark.setText(spannableStringBuilder);
                }
            });
        }
    }

    /**
     * Footer that closes the discount package section; it has no setData, so its layout shows no
     * row data.
     */
    public static class MainDiscountPackageFooterVH extends BaseViewHolderImpl<LayoutMainDiscountPackageFooterBinding, RecyclerViewBaseModel<String>> {

        public MainDiscountPackageFooterVH(@NonNull LayoutMainDiscountPackageFooterBinding binding) {
            super(binding);
        }

    }


    /**
     * Card for a discount package. A non-null gameModel selects the package content, with
     * tvSubscribe as the styled view. A null gameModel selects the "my package" content, with the
     * whole content root styled. The inflated binding is stored as the view's tag, and setData
     * branches on its type, so holders built without a game expect MyDiscountPackageModel rows.
     */
    public static class DiscountPackageVH extends BaseViewHolderImpl<LayoutDiscountPackageBinding, RecyclerViewBaseModel> {

        private Activity activity;
        private GameModel gameModel;
        private View content;

        public DiscountPackageVH(@NonNull LayoutDiscountPackageBinding binding, Activity activity, GameModel gameModel) {
            super(binding);
            this.activity = activity;
            this.gameModel = gameModel;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int margin = LotteryManApplication.context.getResources().getDimensionPixelOffset(R.dimen.view_margin_15dp);
            // The inflated content fills the card with a 15dp margin on every side.
            layoutParams.setMargins(margin, margin, margin, margin);

            if (gameModel != null) {
                LayoutDiscountPackageContentBinding layoutDiscountPackageContentBinding = (LayoutDiscountPackageContentBinding)
                        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_discount_package_content, null, false);
                mBinding.llRoot.addView(layoutDiscountPackageContentBinding.getRoot(), layoutParams);
                content = layoutDiscountPackageContentBinding.tvSubscribe;
                content.setTag(layoutDiscountPackageContentBinding);
            } else {
                LayoutMyDiscountPackageContentBinding layoutDiscountPackageContentBinding = (LayoutMyDiscountPackageContentBinding)
                        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_my_discount_package_content, null, false);

                mBinding.llRoot.addView(layoutDiscountPackageContentBinding.getRoot(), layoutParams);
                content = layoutDiscountPackageContentBinding.getRoot();
                content.setTag(layoutDiscountPackageContentBinding);
            }

        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            // The defaults stay for fields that a branch does not fill: "my package" rows keep
            // level -1 and buy false, and the other rows keep an empty packageId.
            String nickname = "", memberid = "", gameCode = "", gameName = "", packageId = "", pic = "", forecasttext = "";
            boolean buy = false;
            int level = -1;
            if (content.getTag() instanceof LayoutDiscountPackageContentBinding) {
                DiscountPackageModel packageModel = (DiscountPackageModel) data.getData();
                ((LayoutDiscountPackageContentBinding) content.getTag()).setModel(packageModel);
                memberid = packageModel.getMemberid();
                nickname = packageModel.getNickname();
                pic = packageModel.getPic();
                buy = packageModel.isIsbuy();
                gameCode = gameModel.gameCode;
                gameName = gameModel.gameName;
                level = packageModel.getLevel();
                forecasttext = packageModel.getForecasttext();
            } else if (content.getTag() instanceof LayoutMyDiscountPackageContentBinding) {
                MyDiscountPackageModel packageModel = (MyDiscountPackageModel) data.getData();
                ((LayoutMyDiscountPackageContentBinding) content.getTag()).setModel(packageModel);
                memberid = packageModel.getMemberid();
                nickname = packageModel.getName();
                pic = packageModel.getMemberpic();
                gameCode = packageModel.getGamecode();
                gameName = packageModel.getGamename();
                packageId = packageModel.getId() + "";
            }

            mBinding.setName(nickname);
            mBinding.setPic(pic);
            mBinding.setLevel(level);
            mBinding.executePendingBindings();

            // Inside DiscountPackageActivity the card gets purple and white backgrounds, and in
            // the game case the subscribe view turns gray once the package is bought. Elsewhere
            // only a bought package turns gray. forecasttext is set on every path, and stays empty
            // for "my package" rows.
            if (activity instanceof DiscountPackageActivity) {
                mBinding.getRoot().setBackgroundColor(LotteryManApplication.context.getResources().getColor(R.color.color_purple_8138ad));
                mBinding.llRoot.setBackgroundResource(R.drawable.shape_white_solid_gray_stroke);

                if (gameModel != null) {
                    int backgroundId = R.drawable.shape_square_box_radius_gray;
                    if (!buy) backgroundId = R.drawable.discount_package_subscribe_bg;
                    content.setBackgroundResource(backgroundId);
                    mBinding.setForecasttext(forecasttext);
                }
            } else {
                if (buy) {
                    content.setBackgroundResource(R.drawable.shape_square_box_radius_gray);
                    mBinding.setForecasttext(forecasttext);
                } else {
                    mBinding.setForecasttext(forecasttext);
                }
            }

            // Copied into effectively final locals so the click lambdas can capture them.
            String finalMemberId = memberid;
            String finalGameCode = gameCode;
            Common.setRxClicks(mBinding.llHeader, (v) -> {
                Common.startMasterRecord(activity, finalMemberId, finalGameCode);
            });

            String finalPackageId = packageId;
            Common.setRxClicks(mBinding.getRoot(), (v) -> {
                Bundle bundle = new Bundle();
                bundle.putString("game_code", finalGameCode);
                bundle.putString("member_id", finalMemberId);
                bundle.putString("package_id", finalPackageId);
                // Opens the detail screen with the same request code as MainDiscountPackageVH, and
                // an empty package_id for rows that are not "my package" rows.
                Common.toActivityForResult(activity, DiscountPackageDetailActivity.class, bundle, 0x384);
            });

        }
    }

    /**
     * Banner loader that treats every image path as an AdModel: it stretches the image to fit,
     * loads adModel.img, and opens the intent built from adModel.url on tap.
     */
    static class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            final AdModel adModel = (AdModel) path;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            BindingMethod.loadImage(imageView, adModel.img, null);
            Common.setRxClicks(imageView, (view) -> {
                Common.toActivity(LotteryManApplication.mainContext, Common.getIntentByUrl(context, adModel.url));
            });
        }
    }


    /**
     * Grid adapter for the header and news tabs. The grid's column count equals getCount, so all
     * tabs share one row, and getView inflates a new binding on every call.
     */
    static class BannerTabAdapter extends BaseAdapter {
        private List<BannerTab> mValues = new ArrayList<>();
        private GameModel gameModel;

        public BannerTabAdapter(@NonNull List<BannerTab> items, GameModel gameModel) {
            mValues = items;
            this.gameModel = gameModel;
        }

        @Override
        public int getCount() {
            return mValues.size();
        }

        @Override
        public BannerTab getItem(int position) {
            return mValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutBannerTabItemBinding layoutBannerTabItemBinding = DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context), R.layout.layout_banner_tab_item, null, false);
            layoutBannerTabItemBinding.setModel(mValues.get(position));
            layoutBannerTabItemBinding.executePendingBindings();
            Common.setRxClicks(layoutBannerTabItemBinding.getRoot(), (v) -> {
                String url = mValues.get(position).link;
                // The intent is built from the tab's link together with the current game code,
                // then started from the main context.
                Intent it = Common.getIntentByUrl(LotteryManApplication.mainContext, url,gameModel.gameCode);
                if (it.getExtras() != null) {
                    String s = it.getExtras().getString("url");
                    if (s != null) {
                        s += "&gcode=" + gameModel.gameCode;
                    }

                }
                Common.toActivity(LotteryManApplication.mainContext, it);
            });
            return layoutBannerTabItemBinding.getRoot();
        }
    }

    /**
     * Ticker row (type 2000) that runs the same animation cycle as MainHeaderBannerView. Its tap
     * opens the headline URL through CommonOpenBrowserUtil with the common parameters added, and
     * each holder has its own pair of animations.
     */
    static class MainNewsViewHolder extends BaseViewHolderImpl<LayoutNewsItemBinding, RecyclerViewBaseModel<NewsModel>> {
        private GameModel gameModel;
        final Animation viewInAnimation;
        final Animation viewOutAnimation;

        public MainNewsViewHolder(@NonNull LayoutNewsItemBinding binding, GameModel gameModel) {
            super(binding);
            this.gameModel = gameModel;
            viewInAnimation = AnimationUtils.loadAnimation(LotteryManApplication.context, R.anim.bottom_view_in);
            viewOutAnimation = AnimationUtils.loadAnimation(LotteryManApplication.context, R.anim.bottom_view_out);
            viewOutAnimation.setFillAfter(true);
            viewOutAnimation.setStartOffset(4000);
        }

        @Override
        public void setData(RecyclerViewBaseModel<NewsModel> data) {
            // Each bind creates a new Worker, replaces both animation listeners, and restarts from
            // the first headline after 100 ms.
            Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
            NewsModel model = data.getData();
            worker.schedule(() -> {
                if (model.kuaixun != null && model.kuaixun.size() > 0) {
                    mBinding.tvPayRecord.setText(model.kuaixun.get(0).title);
                    mBinding.tvPayRecord.setTag(0);
                    viewInAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            worker.schedule(() -> mBinding.tvPayRecord.startAnimation(viewOutAnimation), 200, TimeUnit.MILLISECONDS);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    viewOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            worker.schedule(() -> {
                                int index = (int) mBinding.tvPayRecord.getTag();
                                // Same wrap as the header: with three headlines the index goes 0,
                                // 1, 2, 0.
                                if (index >= model.kuaixun.size() - 1) index = 0;
                                else index++;
                                mBinding.tvPayRecord.setTag(index);
                                mBinding.tvPayRecord.setText(model.kuaixun.get(index).title);
                                mBinding.tvPayRecord.startAnimation(viewInAnimation);
                            }, 200, TimeUnit.MILLISECONDS);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    worker.schedule(() -> mBinding.tvPayRecord.startAnimation(viewInAnimation));
                    Common.setRxClicks(mBinding.llPayRecordRoot, (v) -> {
                        int index = (int) mBinding.tvPayRecord.getTag();
                        RecycleNewsModel recycleNewsModel = model.kuaixun.get(index);
                        CommonOpenBrowserUtil.openActivity(LotteryManApplication.context, Common.urlAddCommonParameter(recycleNewsModel.url));
                    });
                }
                // The tab grid adapter is attached once per holder view and survives rebinds.
                if (mBinding.gv.getAdapter() == null) {
                    mBinding.gv.setNumColumns(model.tab.size());
                    mBinding.gv.setAdapter(new BannerTabAdapter(model.tab, gameModel));
                }
            }, 100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Image banner row (type 1900) that reloads its images and restarts the banner, rotating every
     * 4000 ms, on every bind.
     */
    static class MainBannerViewHolder extends BaseViewHolderImpl<LayoutMainBannerBinding, RecyclerViewBaseModel<List<AdModel>>> {

        public MainBannerViewHolder(@NonNull LayoutMainBannerBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel<List<AdModel>> data) {
            mBinding.banner.setImageLoader(new BannerImageLoader());
            mBinding.banner.setImages(data.getData());
            mBinding.banner.setDelayTime(4000);
            mBinding.banner.start();
        }
    }

    static class AdBannerViewHolder2 extends BaseViewHolderImpl<LayoutMainTabAdBannerPos4Binding, RecyclerViewBaseModel> {
        public AdBannerViewHolder2(@NonNull LayoutMainTabAdBannerPos4Binding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            // Every ad whose position is "位置4" is applied in turn, so with several matches the
            // last one sets the image and click target. With no match the binding keeps what it
            // had before.
            Observable.fromIterable((ArrayList<AdModel>) data.getData()).filter(adModel -> "位置4".equals(adModel.position)).subscribe(adModel -> {
                mBinding.setUrl(adModel.pic);
                Common.setRxClicks(mBinding.ivDiscount, (v) -> {
                    Common.toActivity(getContext(), Common.getIntentByUrl(getContext(), adModel.url));
                });
            }, (e) -> {
                e.printStackTrace();
            });
        }
    }

    static class AdBannerViewHolder extends BaseViewHolderImpl<LayoutMainTabAdBannerPos56Binding, RecyclerViewBaseModel> {
        public AdBannerViewHolder(@NonNull LayoutMainTabAdBannerPos56Binding binding) {
            super(binding);
        }

        @Override
        public void setData(RecyclerViewBaseModel data) {
            ArrayList<AdModel> adModels = (ArrayList<AdModel>) data.getData();
            // Positions "位置5" and "位置6" are filtered in two separate passes over the same list; in
            // each pass the last matching ad wins.
            Observable.fromIterable(adModels).filter(adModel -> "位置5".equals(adModel.position)).subscribe(adModel -> {
                mBinding.setUrl5(adModel.pic);
                Common.setRxClicks(mBinding.ivPos5, (v) -> {
                    Common.toActivity(getContext(), Common.getIntentByUrl(getContext(), adModel.url));
                });
            }, (e) -> {
                e.printStackTrace();
            });

            Observable.fromIterable(adModels).filter(adModel -> "位置6".equals(adModel.position)).subscribe(adModel -> {
                mBinding.setUrl6(adModel.pic);
                Common.setRxClicks(mBinding.ivPos6, (v) -> {
                    Common.toActivity(getContext(), Common.getIntentByUrl(getContext(), adModel.url));
                });
            }, (e) -> {
                e.printStackTrace();
            });
        }
    }

    /**
     * Adapter holding the feed rows. Each row's item type picks its holder in OnCreateViewHolder,
     * and the activity and game model passed in are handed on to the holders that open screens.
     */
    public static class MainTabAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
        private Activity activity;
        private GameModel gameModel;

        public MainTabAdapter(Activity activity, List<RecyclerViewBaseModel> recyclerViewBaseModels, GameModel gameModel) {
            super(activity, recyclerViewBaseModels);
            this.activity = activity;
            this.gameModel = gameModel;
        }

        /**
         * Replaces only mObjects, the row list that getViewType indexes. loadData uses it to swap
         * rows for a new issue without rebuilding the adapter or adding the header again.
         */
        public void replaceAll(List<RecyclerViewBaseModel> list) {
            mObjects.clear();
            mObjects.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // loadData itself builds rows of types 2500, 2100, 300, 1100 and 2400; any type not
            // listed in this switch returns null.
            switch (viewType) {
                case 1900:
                    return new MainBannerViewHolder((LayoutMainBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_main_banner, parent, false));
                case 900:
                    return new AdBannerViewHolder((LayoutMainTabAdBannerPos56Binding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_main_tab_ad_banner_pos5_6, parent, false));
                case 400:
                    return new TitleHeaderViewHolder((LayoutMainTitleHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_main_title_header, parent, false), activity, gameModel);
                case 1300:
                    return new TitleHeaderViewHolder2((LayoutMainTitleHeader2Binding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_main_title_header_2, parent, false), activity, gameModel);
                case 2100:
                    return new TitleHeaderViewHolder3((LayoutMainTitleHeader3Binding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_main_title_header_3, parent, false));
                case 800:
                    return new HotMasterViewHolder((LayoutGridViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_grid_view, parent, false), gameModel);
                case 300:
                    return new TopPredictionsViewHolder((LayoutTopPredictionsBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_top_predictions, parent, false), gameModel);
                case 2000:
                    return new MainNewsViewHolder((LayoutNewsItemBinding)
                            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_news_item, parent, false), gameModel);
                case 200:
                    return new FocusGameViewHolder((LayoutFocusGameBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_focus_game, parent, false), gameModel);
                case 1000:
                    return new AdBannerViewHolder2((LayoutMainTabAdBannerPos4Binding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_main_tab_ad_banner_pos4, parent, false));
                case 100:
                    return new ApproximationsViewHolder((LayoutAppoximationsBinding)
                            DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context), R.layout.layout_appoximations, parent, false), gameModel);
                case 2500:
                    return new SoccerBet310ViewHolder((LayoutSoccerBet310VsGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs_group, parent, false));
                case 1100:
                    return new MainDiscountPackageVH((LayoutMainDiscountPackageBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_main_discount_package, parent, false), activity, gameModel);
                case 2400:
                    return new MainDiscountPackageFooterVH((LayoutMainDiscountPackageFooterBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_main_discount_package_footer, parent, false));
            }
            return null;
        }

        @Override
        public int getViewType(int position) {
            // The type is the integer the row was created with, for example 300 for a prediction
            // row from loadData.
            return mObjects.get(position).getItemType();
        }

    }

}
