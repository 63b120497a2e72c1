/*
 * Shows one game's recommendation orders for a member as a paged list, with an optional ranking
 * header and a load-more footer. newInstance stores the GameModel in the arguments, and onCreate
 * reads it back. loadData(pn) posts the page request on a worker and parses a
 * BaseDataModel<Order2Model>. Page 1 goes through initPageOne, which passes the data to the host's
 * top area and then builds a fresh adapter in bindPageOneData; later pages are appended to that
 * adapter. The nextPn field connects each response to the next load-more request. A delete
 * confirmation posts the order id and, on success, removes that row from the adapter.
 */
package com.brarevio.lottery.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ForecastModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.Order2Model;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.rank.RankItemModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.MasterRecordAbstractActivity;
import com.brarevio.lotteryman.activities.MasterRecordActivity;
import com.brarevio.lotteryman.activities.MyMasterRecordActivity;
import com.brarevio.lotteryman.activities.rank.LotteryRankActivity;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordAppoximationsItemBinding;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordRankItemBinding;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on mBinding and mEasyRecyclerView from RecyclerViewBaseFragment. Every callback casts
 * getActivity(), so the host must be a MasterRecordAbstractActivity.
 */
public class MasterRecordTabFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {

    /**
     * Set once in onCreate. Its gameCode is sent as gamename and also selects the badge branch in
     * bindBzTv.
     */
    private GameModel gameModel;
    /**
     * Holds only the page-1 Order2Model, because later pages never replace it. It stays null until
     * the first page arrives, and bindBzTv checks for that.
     */
    private Order2Model model;
    /**
     * The page number to request next, or -1 when the last response had l of zero or less. The
     * load-more listener reads it.
     */
    private int nextPn;

    /**
     * The game travels through the arguments Bundle, so the fragment must be created here or
     * onCreate will find no "game_model".
     */
    public static MasterRecordTabFragment newInstance(GameModel model) {
        MasterRecordTabFragment masterRecordTabFragment = new MasterRecordTabFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("game_model", model);
        masterRecordTabFragment.setArguments(bundle);
        return masterRecordTabFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments() is dereferenced directly, which means a fragment built without
        // newInstance fails at this line.
        gameModel = arguments.getParcelable("game_model");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The base call is made for its side effects, and the binding root is returned in place of
        // its result.
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }


    /**
     * Only the confirm button starts the delete request, and it passes the row wrapper so the same
     * object can later be removed from the adapter. Cancel just closes the dialog.
     */
    private void showDeleteDialog(final RecyclerViewBaseModel<NewsBriefModel> data) {
        DialogView.createDialog(getActivity(), "", "确定要删除吗？", "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeleteOrderRecommend(data);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    /**
     * When there is no activity or intent, nothing is sent and nothing is refreshed.
     */
    public void loadData(int pn) {
        final Map<String, String> param = new HashMap<>();
        param.put("pn", "" + pn);
        param.put("gamename", gameModel.gameCode);
        if(getActivity() != null && getActivity().getIntent() != null) {
            // The string concatenation means a missing "memberid" extra is sent as the text
            // "null".
            param.put("memberId", "" + getActivity().getIntent().getStringExtra("memberid"));

            AsyncTaskUtils.doAsync(new CallEarliest<String>() {
                @Override
                public void onCallEarliest() throws Exception {

                }

            }, new Callable<String>() {

                @Override
                public String call() throws Exception {
                    // MyMasterRecordActivity hosts read the member's own orders, and every other
                    // host reads the master endpoint, with the same parameters.
                    if (getActivity() instanceof MyMasterRecordActivity){
                        return HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.MyOrderRecommend(),
                                param);
                    }
                    return HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.GetOrderRecommendMaster(),
                            param);
                }

            }, new Callback<String>() {

                @Override
                public void onCallback(String result) {
                    // A null activity here means the fragment was detached while the request ran,
                    // so the result is dropped.
                    MasterRecordAbstractActivity activity = (MasterRecordAbstractActivity) getActivity();
                    Logger.e("" + System.currentTimeMillis());
                    if (activity == null) {
                        return;
                    }
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    BaseDataModel<Order2Model> model = new BaseDataModel();
                    // On an empty or blank reply, a toast appears only while the fragment is
                    // visible. Refreshing ends and the host activity is finished.
                    if (StrUtil.isBlank(result)) {
                        if(isVisible()) {
                            ToastUtils.showNetwrong(LotteryManApplication.context);
                        }
                        activity.endRefreshing();
                        MasterRecordRecyclerViewAdapter adapter = (MasterRecordRecyclerViewAdapter) mEasyRecyclerView.getAdapter();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        return;
                    } else {
                        try {
                            model = gson.fromJson(result, new TypeToken<BaseDataModel<Order2Model>>() {
                            }.getType());
                            Common.updateToken(model.addition);
                            // Only status 0 is handled as data. Every response, whatever its
                            // status, first updates the token from addition.
                            if (model.status == 0) {
                                EventBus.getDefault().post(new UserNewMessage(model.model.ishavemessage, model.model.ishavenewfans, model.model.ishavetipmessage));
                                // For example, a reply with pn 1 and l 20 gives nextPn 2, while a
                                // reply with l 0 gives -1 and no further pages.
                                nextPn = model.model.l > 0 ? model.model.pn + 1 : -1;
                                // Later pages hide the footer animation with stopMore and then
                                // append their rows to the adapter that page 1 created.
                                if (model.model.pn != 1) {
                                    MasterRecordRecyclerViewAdapter adapter = (MasterRecordRecyclerViewAdapter) mEasyRecyclerView.getAdapter();
                                    adapter.stopMore();
                                    adapter.addAll(getRecyclerViewBaseModels(model.model));
                                } else {
                                    initPageOne(activity, model);
                                }
                            } else {
                                // A non-zero status shows the server's msg and leaves the current
                                // list as it is.
                                ToastUtils.show(LotteryManApplication.context, model.msg);
                            }
                        } catch (Exception e) {
                            // A parse failure, or a missing field inside model, ends here: a
                            // data-error toast appears and the host is finished.
                            e.printStackTrace();
                            if(isVisible()) {
                                ToastUtils.showDataError(LotteryManApplication.context);
                            }
                            MasterRecordRecyclerViewAdapter adapter = (MasterRecordRecyclerViewAdapter) mEasyRecyclerView.getAdapter();
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } finally {
                            // Runs on the success, status-error and exception paths, so the host's
                            // refresh indicator always stops after a parsed reply.
                            activity.endRefreshing();
                        }
                    }
                }
            });
        }

    }

    /**
     * The host's top section is filled before anything else. A special page is not listed unless
     * the host is MyMasterRecordActivity, and in that case no adapter is set.
     */
    private void initPageOne(MasterRecordAbstractActivity activity, BaseDataModel<Order2Model> model) {
        activity.initTopData(model.model);
        this.model = model.model;
        if(model.model.isspecial && !(getActivity() instanceof MyMasterRecordActivity)) {
            return;
        }

        bindPageOneData(model.model);
    }

    public Order2Model getDataModel() {
        return model;
    }

    public GameModel getGameModel() {
        return gameModel;
    }

    /**
     * Builds a new adapter each time it is called, which replaces whatever rows the list showed
     * before. An empty list shows the empty layout and never sets the adapter.
     */
    public void bindPageOneData(Order2Model model) {
        List<RecyclerViewBaseModel<NewsBriefModel>> recyclerViewBaseModels = getRecyclerViewBaseModels(model);
        MasterRecordRecyclerViewAdapter adapter = new MasterRecordRecyclerViewAdapter(LotteryManApplication.context, recyclerViewBaseModels);
        if(recyclerViewBaseModels.size() <= 0) {
            mEasyRecyclerView.setEmptyView(R.layout.layout_empty_view);
            mEasyRecyclerView.showEmpty();
        } else {
            if(model.raking != null) {
                adapter.addHeader(new RankingHeadView(model.raking));
            }
            // A footer is added only while another page exists, so a single-page result has no
            // load-more row.
            if(nextPn > 0) {
                final ViewGroup container = (ViewGroup) LayoutInflater.from(LotteryManApplication.context)
                        .inflate(R.layout.view_normal_refresh_footer, null, false);
                ImageView chrysanthemuImageView = (ImageView) container.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                final AnimationDrawable footerChrysanthemumAd = (AnimationDrawable) chrysanthemuImageView.getDrawable();
                adapter.setMore(container, new RecyclerArrayAdapter.OnMoreListener() {
                    @Override
                    public void onMoreShow() {
                        // A value above 1 means a real next page. When nextPn has become -1,
                        // reaching the footer only stops it.
                        if (nextPn > 1) {
                            footerChrysanthemumAd.start();
                            loadData(nextPn);
                        } else {
                            adapter.stopMore();
                        }
                    }

                    @Override
                    public void onMoreClick() {
                    }
                });
            }

            // bindBzTv casts the host to MasterRecordActivity, so it is called only when the host
            // is one, and not MyMasterRecordActivity.
            if(getActivity() instanceof MasterRecordActivity && !(getActivity() instanceof MyMasterRecordActivity)) {
                bindBzTv();
            }
            // The adapter is attached after its header and footer are configured, so both appear
            // on the first layout.
            mBinding.ervRoot.setAdapter(adapter);
        }
    }

    /**
     * Must run only on a MasterRecordActivity host, because of the cast. With no model the badge
     * is GONE, while an unsupported game or a non-master flag makes it INVISIBLE, which keeps its
     * space.
     */
    public void bindBzTv() {
        MasterRecordActivity activity = (MasterRecordActivity) getActivity();
        if(model == null) {
            if(activity.getTvBaozhou() != null) {
                activity.getTvBaozhou().setVisibility(View.GONE);
            }
        } else {
            String gameCode = gameModel != null ? gameModel.gameCode : "";
            switch (gameCode) {
                case "3d":
                case "ssq":
                case "ChaoJiDaLeTou":
                case "PaiLieSan":
                    // containsKey is checked before get, so the Boolean tested is one the server
                    // actually sent for this game code.
                    if (model.ismasterdic != null && model.ismasterdic.containsKey(gameCode) && model.ismasterdic.get(gameCode)) {
                        activity.getTvBaozhou().setVisibility(View.VISIBLE);
                        // The discount text, game code, member id and this game's entry in
                        // gamenameweekchampion all go to the shared binding helper.
                        BindingMethod.setBzTv(activity.getTvBaozhou(), activity.getDiscountString(gameModel.gameName), gameCode, "" + getActivity().getIntent().getStringExtra("memberid"), model.gamenameweekchampion.get(gameCode), null);
                    } else {
                        activity.getTvBaozhou().setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    activity.getTvBaozhou().setVisibility(View.INVISIBLE);
                    break;
            }

        }
    }

    @NonNull
    private List<RecyclerViewBaseModel<NewsBriefModel>> getRecyclerViewBaseModels(Order2Model model) {
        List<RecyclerViewBaseModel<NewsBriefModel>> recyclerViewBaseModels = new ArrayList<>();
        if(model == null) {
            return recyclerViewBaseModels;
        }

        if(model.isspecial) {
            Observable.fromIterable(model.list).subscribe(d -> {
                final int itemType = getItemType(d);
                d.ishavefirstcoupon = model.ishavefirstcoupon;
                d.firstcouponmoney = model.firstcouponmoney;
                recyclerViewBaseModels.add(new RecyclerViewBaseModel<NewsBriefModel>(d, itemType));
            });
        } else {
            Observable.fromIterable(model.list).subscribe(d -> {
                d.ishavefirstcoupon = model.ishavefirstcoupon;
                d.firstcouponmoney = model.firstcouponmoney;
                final int itemType = getItemType(d);
                recyclerViewBaseModels.add(new RecyclerViewBaseModel<NewsBriefModel>(d, itemType));
            });
        }
        return recyclerViewBaseModels;
    }

    /**
     * Names in the case list map to 500, and any other name maps to 600. A 600 whose first
     * forecast has a null or blank hometeam becomes 100. For example, a name not listed with
     * hometeam "  " gives 100. The method requires a non-null gamename and at least one forecast.
     */
    private int getItemType(NewsBriefModel model) {
        int itemType = 500;
        switch (model.gamename.trim()) {
            case "双色球":
            case "大乐透":
            case "福彩3D":
            case "排列三":
            case "11选5":
            case "上海11选5":
            case "广东11选5":
            case "江西11选5":
            case "新疆11选5":
                itemType = 500;
                break;
            default:
                itemType = 600;
                break;
        }
        ForecastModel forecastModel = model.forecasts.get(0);

        // Non-number lotteries without a home team fall back to the plain item type
        if(itemType == 600 && (forecastModel.hometeam == null || "".equals(forecastModel.hometeam.trim()))) {
            itemType = 100;
        }
        return itemType;
    }

    /**
     * Deletes one order by its id. The progress dialog is created before the request and dismissed
     * as soon as any result arrives.
     */
    public void DeleteOrderRecommend(final RecyclerViewBaseModel<NewsBriefModel> model) {
        HashMap<String, String> param = new HashMap<>();
        param.clear();
        param.put("id", "" + model.getData().id);
        final ProgressDialog[] pgView = new ProgressDialog[1];
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView[0] = ProgressView.createProgress(getActivity(), false);
            }

        }, new Callable<String>() {

            @Override
            public String call() throws Exception {
                return HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.DeleteOrderRecommend(), param);
            }

        }, new Callback<String>() {

            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView[0]);
                try {
                    // An empty string means the request failed. Any exception in this block,
                    // including one from a null result, is only printed by the outer catch.
                    if (result.equals("")) {
                        ToastUtils.showNetwrong(LotteryManApplication.context);
                    } else {
                        BaseDataModel<Object> data = null;
                        try {
                            // Malformed JSON is logged and leaves data null, which produces the
                            // data-error toast below.
                            data = LotteryManApplication.gson.fromJson(result, new TypeToken<BaseDataModel<Object>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "HemaiListView json转换错误 e:" + e);
                        }

                        if(data == null) {
                            ToastUtils.showDataError(LotteryManApplication.context);
                            return;
                        }

                        Common.updateToken(data.addition);
                        if (data.status == 0) {
                            MasterRecordRecyclerViewAdapter adapter = (MasterRecordRecyclerViewAdapter) mEasyRecyclerView.getAdapter();
                            // On success only the local row is removed, using the same wrapper the
                            // dialog received, and no page is reloaded.
                            adapter.remove(model);
                        } else {
                            ToastUtils.show(LotteryManApplication.context, data.msg);
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * The header row above the list for the page's ranking entry. Tapping it opens
     * LotteryRankActivity with the entry's URL.
     */
    class RankingHeadView extends ItemViewImpl {

        private RankItemModel rakingModel;

        public RankingHeadView(RankItemModel model) {
            rakingModel = model;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            LayoutMasterRecordRankItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_master_record_rank_item, parent, false);
            // Storing the binding as the tag lets onBindView get it back from the header view
            // without inflating again.
            binding.getRoot().setTag(binding);
            return binding.getRoot();
        }

        @Override
        public void onBindView(View headerView) {
            LayoutMasterRecordRankItemBinding binding = (LayoutMasterRecordRankItemBinding) headerView.getTag();
            binding.setItemName(rakingModel.getText());
            // The click handler is attached again on each bind and always uses this header's
            // rakingModel URL with the value 2.
            Common.setRxClicks(binding.getRoot(), c -> startActivity(new Intent(getContext(), LotteryRankActivity.class).putExtras(Common.getBundleWithParam(this.rakingModel.getUrl(),2))));
            super.onBindView(headerView);
        }
    }

    /**
     * The view type of each row comes straight from the itemType that getItemType assigned.
     */
    class MasterRecordRecyclerViewAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel<NewsBriefModel>> {

        public MasterRecordRecyclerViewAdapter(Context context, List<RecyclerViewBaseModel<NewsBriefModel>> data) {
            super(context, data);
        }

        @Override
        public int getViewType(int position) {
            return mObjects.get(position).getItemType();
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

            // Types 100, 500 and 600 all share one layout, and getItemType produces only these
            // values. Any other type would get a null holder.
            switch (viewType) {
                case 100:
                case 500:
                case 600: {
                    LayoutMasterRecordAppoximationsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_master_record_appoximations_item, parent, false);
                    return new ApproximationsViewHolder(binding);
                }

            }
            return null;
        }
    }

    class ApproximationsViewHolder extends BaseViewHolderImpl<LayoutMasterRecordAppoximationsItemBinding, RecyclerViewBaseModel<NewsBriefModel>> {

        public ApproximationsViewHolder(@NonNull LayoutMasterRecordAppoximationsItemBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void setData(RecyclerViewBaseModel<NewsBriefModel> data) {
            NewsBriefModel model = data.getData();
            // The background and top padding are set again on every bind because holders are
            // reused across rows.
            mBinding.layoutContent.layoutVs.getRoot().setBackgroundColor(getResources().getColor(R.color.color_white_ffffff));
            mBinding.layoutContent.layoutVs.getRoot().setPadding(0, getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp),0,0);
            mBinding.setModel(model);
            mBinding.executePendingBindings();
            // Tapping the row opens the article detail for its order, and the delete icon opens
            // the confirmation for this same wrapper.
            Common.setRxClicks(mBinding.getRoot(), c -> Common.intoArticleDetail(getActivity(), model));
            Common.setRxClicks(mBinding.layoutHeader.ivDelete, c -> showDeleteDialog(data));
        }
    }

}
