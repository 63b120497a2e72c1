/*
 * Binds a home-feed list in which each item's integer type picks both a layout in
 * OnCreateViewHolder and a binder in OnBindViewHolder, and the binder casts the item's data to the
 * type it expects. The game model passed to the constructor steers the game-specific branches. For
 * games that GameCodeUtil.isKl8 accepts, kl8GameCode holds the selected sub-code: tab selection in
 * executeKl8host changes it and posts a Kl8GameCodeChange event, and the "more" footer and the
 * prediction header clicks read it. The two animations loaded once in the constructor drive the
 * rotating headline in executeKuaiXun.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.event.Kl8GameCodeChange;
import com.brarevio.lottery.function.common.BannerImageLoader;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.SfcBonusHistory;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.view.MyBanner;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotteryman.databinding.LayoutBannerTabItemBinding;
import com.brarevio.lotteryman.databinding.LayoutHeaderTabBinding;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeader3Binding;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainBaseFragmentAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    /**
     * Game whose code chooses the branches below; the footer copies it before changing the code,
     * so this instance keeps its code.
     */
    protected GameModel gameModel;
    private Animation viewInAnimation;
    private Animation viewOutAnimation;

    /**
     * Selected sub-code for isKl8 games; it starts at "KuaiLeBa_x10" and only the tab listener in
     * executeKl8host replaces it.
     */
    private String kl8GameCode = "KuaiLeBa_x10";

    public MainBaseFragmentAdapter(Context context, GameModel gameModel) {
        super(context);
        this.gameModel = gameModel;

        viewInAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_in);
        viewOutAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_out);

        // Fill-after keeps the title in its end-of-out-animation state until the next in-animation
        // starts, so it does not jump back into view between titles.
        viewOutAnimation.setFillAfter(true);
        // The 4000 ms start offset keeps each title visible for about four seconds after it slides
        // in, plus the 200 ms post delay.
        viewOutAnimation.setStartOffset(4 * 1000);
    }

    @Override
    public int getViewType(int position) {
        // The model's item type is the view type, so every type a model returns must match a case
        // in OnCreateViewHolder and OnBindViewHolder.
        return getAllData().get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 300:
                // Types 300, 2100 and 3300 build their holders from a data binding, so their
                // binders can cast getBinding(); the other types inflate a layout id, and their
                // views are reached through getView.
                LayoutTopPredictionsBinding layoutTopPredictionsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_top_predictions, parent, false);
                return new RecyclerViewHolder(layoutTopPredictionsBinding);
            case 500:
                return new RecyclerViewHolder(parent, R.layout.layout_main_tab_footer);
            case 1900:
                return new RecyclerViewHolder(parent, R.layout.layout_main_banner2);
            case 2000:
                return new RecyclerViewHolder(parent, R.layout.tools_banner_list_item);
            case 2900:
                return new RecyclerViewHolder(parent, R.layout.layout_empty_view2);
            case 2800:
                return new RecyclerViewHolder(parent, R.layout.view_horizontal_10dp);
            case 2100:
                LayoutMainTitleHeader3Binding layoutMainTitleHeader3Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_main_title_header_3, parent, false);
                return new RecyclerViewHolder(layoutMainTitleHeader3Binding);
            case 2600:
                return new RecyclerViewHolder(parent, R.layout.layout_grid_view);
            case 1700:
                return new RecyclerViewHolder(parent, R.layout.layout_main_kuaixun);
            case 3500:
                return new RecyclerViewHolder(parent, R.layout.item_tablayout);
            case 3300:
                LayoutHeaderTabBinding layoutHeaderTabBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_header_tab, parent, false);
                return new RecyclerViewHolder(layoutHeaderTabBinding);
        }

        // A view type with no case gets no holder and returns null.
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder1, int position) {
        // Each case casts getData() to the type stored for that view type, and a mismatch throws
        // ClassCastException; only case 300 catches it.
        switch (holder1.getItemViewType()) {
            case 300:
                // Any exception here is printed and binding stops where it failed.
                try {
                    executeTopPredictions((RecyclerViewHolder) holder1, (NewsBriefModel) getItem(position).getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2600:
                executeBannerTab((RecyclerViewHolder) holder1, (ArrayList<BannerTab>) getItem(position).getData());
                break;
            case 1900:
                createBanner((RecyclerViewHolder) holder1, (ArrayList<AdModel>) getItem(position).getData(), 0);
                break;
            case 2000:
                createNewsItem((RecyclerViewHolder) holder1, (ArrayList<RecyclerViewBaseModel>) getItem(position).getData());
                break;
            case 500:
                // The click target is chosen when the click happens, so it uses the sub-code from
                // the most recent tab choice. isKl8 games get a clone carrying kl8GameCode, and
                // other games pass gameModel unchanged.
                Common.setRxClicks(((RecyclerViewHolder) holder1).getView(R.id.tv_more), o -> {
                    Intent intent = new Intent(getContext(), GetMorePostActivity.class);
                    if (GameCodeUtil.isKl8(gameModel.gameCode)) {
                        GameModel model = (GameModel) gameModel.clone();
                        model.gameCode = kl8GameCode;
                        intent.putExtra("game_model", model);
                    } else {
                        intent.putExtra("game_model", gameModel);
                    }
                    Common.toActivity(getContext(), intent);
                });
                break;
            case 2100:
                executeHeadTitle((RecyclerViewHolder) holder1, (TabEntity) getItem(position).getData());
                break;
            case 1700:
                executeKuaiXun((RecyclerViewHolder) holder1, (List<RecycleNewsModel>) getItem(position).getData());
                break;
            case 3300:
                executeKl8host((RecyclerViewHolder) holder1, (TabEntity) getItem(position).getData());
                break;
            case 2900:
                // For type 2900 the inflated root is itself a TextView, which shows a fixed
                // placeholder message.
                TextView tv = (TextView) holder1.itemView;
                tv.setText("暂不支持展示");
                break;
        }

    }

    /**
     * Builds a four-column grid of tools. The adapter is created only the first time this
     * RecyclerView is bound. Later binds of a recycled holder clear and refill the same
     * BannerToolsAdapter, so the layout manager is not set again.
     */
    private void createNewsItem(RecyclerViewHolder helper, ArrayList<RecyclerViewBaseModel> item) {
        Context context = helper.itemView.getContext();

        RecyclerView recyclerView = helper.getView(R.id.tabRecyclerView);

        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            recyclerView.setAdapter(new BannerToolsAdapter(
                    context, item, gameModel.gameCode));
        } else {
            ((BannerToolsAdapter) recyclerView.getAdapter()).clear();
            ((BannerToolsAdapter) recyclerView.getAdapter()).addAll(item);
        }
    }

    /**
     * The caller always passes 0 as the position handed to BannerImageLoader. Loader and images
     * must be set before start(), after which the banner advances every 4000 ms.
     */
    private void createBanner(RecyclerViewHolder helper, ArrayList<AdModel> item, int position) {
        MyBanner banner = helper.getView(R.id.banner);
        banner.setImageLoader(new BannerImageLoader(position));
        banner.setImages(item);
        banner.setDelayTime(4000);
        banner.start();
    }

    /**
     * Sets the title on every bind, but builds tabs only once per holder. It returns early when
     * the entity has no tabs or when the TabLayout already holds tabs from an earlier bind, so
     * tabs and the listener are not added twice.
     */
    private void executeKl8host(final RecyclerViewHolder helper, TabEntity entity) {
        final LayoutHeaderTabBinding layoutHeaderTabBinding = (LayoutHeaderTabBinding) helper.getBinding();

        layoutHeaderTabBinding.setTitle(entity.name);

        if (entity.tabs == null || layoutHeaderTabBinding.tabLayout.getTabCount() != 0) {
            return;
        }
        // The TabLayout is made visible only on the path that adds tabs.
        layoutHeaderTabBinding.tabLayout.setVisibility(View.VISIBLE);

        for (String s : entity.tabs) {
            layoutHeaderTabBinding.tabLayout.addTab(layoutHeaderTabBinding.tabLayout.newTab().setText(s));
        }

        layoutHeaderTabBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their text; any other text leaves the previous code and
                // still posts the event. The event carries this header's layout position, so a
                // subscriber can scroll back to it after rebuilding the list.
                if ("选十".equals(tab.getText())) {
                    kl8GameCode = "KuaiLeBa_x10";
                } else if ("选五".equals(tab.getText())) {
                    kl8GameCode = "KuaiLeBa_x5";
                }
                EventBus.getDefault().post(new Kl8GameCodeChange(kl8GameCode, helper.getLayoutPosition()));

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 首页大标题
     */
    private void executeHeadTitle(RecyclerViewHolder helper, TabEntity item) {
        // The "more" flag is true only when the link is non-blank. The click handler on the whole
        // header acts only for the "baoZhou" link. For isKl8 games it always passes
        // "KuaiLeBa_x10", not the selected kl8GameCode.
        LayoutMainTitleHeader3Binding layoutMainTitleHeader1Binding = (LayoutMainTitleHeader3Binding) helper.getBinding();
        layoutMainTitleHeader1Binding.setMore(StrUtil.isNotBlank(item.link));
        layoutMainTitleHeader1Binding.setTitle(item.name);
        layoutMainTitleHeader1Binding.setMoreText(item.moreText);
        Common.setRxClicks(layoutMainTitleHeader1Binding.getRoot(), o -> {
            if ("baoZhou".equals(item.link)) {
                if (GameCodeUtil.isKl8(gameModel.gameCode)) {
                    CommonOpenBrowserUtil.toDiscountPackageList(getContext(), "KuaiLeBa_x10");
                } else {
                    CommonOpenBrowserUtil.toDiscountPackageList(getContext(), gameModel.gameCode);
                }
            }
        });
    }

    /**
     * 快讯标题轮播
     */
    private void executeKuaiXun(final RecyclerViewHolder helper, final List<RecycleNewsModel> item) {

        // The view's tag holds the index of the title on screen. The list must be non-empty
        // because index 0 is read at once.
        final TextView titleTv = helper.getTextView(R.id.titleTv);
        titleTv.setText(item.get(0).title);
        titleTv.setTag(0);

        // The loop runs like this: the in-animation ends, then after 200 ms the out-animation
        // starts and waits its 4 s offset. When it ends, after another 200 ms the index advances,
        // wrapping to 0 after the last item, and the in-animation starts again. With three titles
        // the tag goes 0, 1, 2, 0 and so on.
        viewInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleTv.postDelayed(() -> titleTv.startAnimation(viewOutAnimation), 200L);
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
                titleTv.postDelayed(() -> {
                    int idx = (int) (titleTv.getTag());
                    // An index at or past the last item wraps to 0, so a one-item list shows the
                    // same title each time.
                    if (idx >= (item.size() - 1)) {
                        idx = 0;
                    } else {
                        ++idx;
                    }
                    titleTv.setTag(idx);
                    titleTv.setText(item.get(idx).title);
                    titleTv.startAnimation(viewInAnimation);
                }, 200L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Starting the in-animation here begins the loop; every later step is started from the
        // listeners above.
        titleTv.startAnimation(viewInAnimation);

        // The index is read from the tag when the click happens, so it opens the URL of the title
        // currently shown, with the common parameters added.
        Common.setRxClicks(titleTv, o -> CommonOpenBrowserUtil.openActivity(getContext(), Common.urlAddCommonParameter(item.get((int) titleTv.getTag()).url)));

    }

    /**
     * Chooses the column count from the tab count: 4 or more gives 4, 3 gives 3, 2 gives 2, and 0
     * or 1 gives 1. For example, 6 tabs give 4 columns, wrapping into two rows. A recycled grid
     * keeps its adapter and gets the new list through replaceAll.
     */
    private void executeBannerTab(final RecyclerViewHolder helper, ArrayList<BannerTab> item) {
        NoScrollGridView view = (NoScrollGridView) helper.itemView;
        int numColumns = 2;
        if (item.size() >= 4) {
            numColumns = 4;
        } else if (item.size() == 3) {
            numColumns = 3;
        } else if (item.size() != 2) {
            numColumns = 1;
        }
        view.setNumColumns(numColumns);
        if (view.getAdapter() == null) {
            view.setAdapter(new BannerToolTabAdapter(item, gameModel));
        } else {
            ((BannerToolTabAdapter) view.getAdapter()).replaceAll(item);
        }
    }

    private void executeBannerTab2(final RecyclerViewHolder helper, final BannerTab item) {
        final LayoutBannerTabItemBinding layoutBannerTabItemBinding = (LayoutBannerTabItemBinding) helper.getBinding();
        layoutBannerTabItemBinding.setModel(item);
        layoutBannerTabItemBinding.executePendingBindings();
        Common.setRxClicks(helper.itemView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CommonOpenBrowserUtil.openActivity(helper.itemView.getContext(), Common.urlAddCommonParameter(item.link));
            }
        });
    }

    /**
     * executePendingBindings applies the model to the views at once, so the values set by hand
     * below land on top of the bound values and are not overwritten later.
     */
    private void executeTopPredictions(RecyclerViewHolder helper, NewsBriefModel item) {
        LayoutTopPredictionsBinding binding = (LayoutTopPredictionsBinding) helper.getBinding();
        binding.setModel(item);
        binding.executePendingBindings();
        // ZuCai14 uses up to three history entries; a record whose entries are missing is hidden.
        // Entries 0 and 1 are summed for the 14-match record, and entry 2 is the 任九 record.
        // For example, counts 3 and 2 give "14场中5期".
        if ("ZuCai14".equals(gameModel.gameCode)) {
            ArrayList<SfcBonusHistory> sfcBonusHistory = item.sfcBonusHistory;
            if (sfcBonusHistory.size() > 1 && sfcBonusHistory.get(0) != null && sfcBonusHistory.get(1) != null) {
                binding.tvRecord.setVisibility(View.VISIBLE);
                binding.tvRecord.setText("14场中" + (sfcBonusHistory.get(0).getCount() + sfcBonusHistory.get(1).getCount()) + "期");
                binding.tvRecord.setTextColor(Color.parseColor("#E3363E"));
                binding.tvRecord.setBackgroundResource(R.drawable.shape_square_box_radius_8_red_stroke_transparent);
            } else {
                binding.tvRecord.setVisibility(View.GONE);
            }
            if (sfcBonusHistory.size() > 2 && sfcBonusHistory.get(2) != null) {
                binding.tvRecord2.setVisibility(View.VISIBLE);
                binding.tvRecord2.setText("任九中" + sfcBonusHistory.get(2).getCount() + "期");
                binding.tvRecord2.setTextColor(Color.parseColor("#6699FF"));
                binding.tvRecord2.setBackgroundResource(R.drawable.shape_square_box_radius_8_blue_stroke_transparent);
            } else {
                binding.tvRecord2.setVisibility(View.GONE);
            }

            if (item.sfcTotalBonus >= 100000) {
                // The total is shown in units of 10,000 with one decimal, with the number part
                // enlarged and bold. For example, 123456 becomes "12.3" followed by "万" and a
                // second line. Below 100000 the view keeps whatever the binding set.
                String prizeMoneyStr = new DecimalFormat("##0.0").format(item.sfcTotalBonus / 10000F);
                SpannableString spannableString = new SpannableString(prizeMoneyStr + "万\n总奖金");
                spannableString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.textsize_24sp), false), 0, prizeMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, prizeMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvWinningPercent.setText(spannableString);
            }

        }
        // For isKl8 games the header opens the member record with the fixed code "KuaiLeBa_x10"
        // and a payload holding kl8GameCode. That payload is built at bind time, so it holds the
        // sub-code selected when this row was last bound.
        if (GameCodeUtil.isKl8(gameModel.gameCode)) {
            HashMap<String, String> payload = new HashMap<>();
            payload.put("kuaileba", kl8GameCode);
            Common.setRxClicks(binding.rlHeader, o -> Common.startMasterRecord(binding.rlHeader.getContext(), item.memberid, "KuaiLeBa_x10", payload));
        } else {
            Common.setRxClicks(binding.rlHeader, o -> Common.startMasterRecord(binding.rlHeader.getContext(), item.memberid, gameModel.gameCode));
        }
        // Tapping the content area opens the article detail for this prediction.
        Common.setRxClicks(binding.layoutContent.rlContent, o -> Common.intoArticleDetail(binding.layoutContent.rlContent.getContext(), item));
    }
}
