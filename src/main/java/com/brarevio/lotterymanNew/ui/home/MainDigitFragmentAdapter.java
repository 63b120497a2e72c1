/*
 * Binds the home screen's digit-lottery rows: a number-forecast card, an image-and-title link row,
 * a tabbed grid of HotmasterModel lists, discount-package cards and a horizontally paged carousel
 * with a dot indicator. OnCreateViewHolder picks a layout for each view type. OnBindViewHolder
 * casts each item's data to the model that type expects and passes it to one execute method. Types
 * not handled here go to the base adapter. The GameModel given to the constructor supplies the
 * game code and name that the click handlers use. Because holders are recycled, several bind
 * methods clear or reuse state left by an earlier bind instead of assuming a fresh view.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.LuckNumberModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutMainDigitLucknumberBinding;
import com.brarevio.lotteryman.databinding.LayoutMainDiscountPackageBinding;
import com.brarevio.lotterymanNew.ui.lottery.LotteryOpenActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MainDigitFragmentAdapter extends MainBaseFragmentAdapter {

    /**
     * The base class keeps the GameModel as gameModel, which every click handler below reads.
     */
    public MainDigitFragmentAdapter(Context mContext, GameModel gameModel) {
        super(mContext, gameModel);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 1100 are inflated through DataBinding, so their holders carry a binding that
        // executeLuckNumber and executeDiscountPackage cast with getBinding(). Types 2, 800 and
        // 1103 use plain layouts and look up views by id.
        switch (viewType) {
            case 1:
                return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_main_digit_lucknumber, parent, false));
            case 2:
                return new RecyclerViewHolder(parent, R.layout.layout_main_digit_yunshi);
            case 800:
                return new RecyclerViewHolder(parent, R.layout.layout_main_digit_hotmaster);
            case 1100: {
                return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_main_discount_package, parent, false));
            }case 1103: {
                return new RecyclerViewHolder(parent, R.layout.layout_horizontal_tab_recycleview);
            }
            default:
                return super.OnCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind runs first for every holder. The switch then adds work only for this
        // class's view types, and any other type falls through with nothing extra.
        super.OnBindViewHolder(holder, position);
        switch (holder.getItemViewType()) {
            case 1:
                // Each item's getData() must hold the model matching its view type, or the cast
                // throws ClassCastException.
                executeLuckNumber((RecyclerViewHolder) holder, (LuckNumberModel) mObjects.get(position).getData());
                break;
            case 2:
                executeYunShi((RecyclerViewHolder) holder, (AdModel) mObjects.get(position).getData());
                break;
            case 800:
                executeHotmaster((RecyclerViewHolder) holder, (LinkedHashMap<String, ArrayList<HotmasterModel>>) mObjects.get(position).getData());
                break;
            case 1100:
                executeDiscountPackage((RecyclerViewHolder) holder, (DiscountPackageModel) mObjects.get(position).getData());
                break;
            case 1103:
                executeDiscountPackageKl8((RecyclerViewHolder) holder, (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
        }
    }

    //本期幸运数字
    private void executeLuckNumber(RecyclerViewHolder holder, LuckNumberModel model) {
        LayoutMainDigitLucknumberBinding luckNumberBinding = (LayoutMainDigitLucknumberBinding) holder.getBinding();
        luckNumberBinding.setModel(model);
        luckNumberBinding.setIslogin(Common.isLogin());
        // Pushes the model and login flag into the views at once, so the row is correct before the
        // RecyclerView measures it.
        luckNumberBinding.executePendingBindings();
        // The forecast page opens only when Common.checkLogin() returns true. Otherwise the click
        // does nothing more here.
        Common.setRxClicks(luckNumberBinding.forecastBtn, o -> {
            if (Common.checkLogin()) {
                CommonOpenBrowserUtil.toNumberForecast(holder.itemView.getContext(), gameModel.gameCode);
            }
        });
        // The ball row opens LotteryOpenActivity with the keys gamecode, gamename and issue,
        // taking the issue from this row's model.
        Common.setRxClicks(luckNumberBinding.llBallNum, o -> {
            Bundle bundle = new Bundle();
            bundle.putString("gamecode", gameModel.gameCode);
            bundle.putString("gamename", gameModel.gameName);
            bundle.putString("issue", model.issue);
            Common.toActivity(holder.itemView.getContext(), LotteryOpenActivity.class, bundle);
        });
        SpannableString msp = new SpannableString("本期带红" + model.membercount + "人");
        // The span runs from index 4, just after the four-character prefix, to length-1, which
        // leaves out the trailing unit character, so only the count is coloured. For example, a
        // membercount of 12 gives a 7-character string and a span from 4 to 6 covering "12".
        msp.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_red_c3403b)), 4, msp.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        luckNumberBinding.memberCountTv.setText(msp);
    }

    //云势
    private void executeYunShi(RecyclerViewHolder holder, AdModel model) {
        // Loads model.img as a circular image, showing the avatar placeholder until it arrives.
        ImageLoaderUtil.loadCircleImage(holder.itemView.getContext(), model.img, R.drawable.avatar_place_holder, holder.getImageView(R.id.imageIv));
        holder.setText(R.id.titleTv, model.t);
        Common.setRxClicks(holder.itemView, o ->
        {
            // The URL gets the common parameters from Common.urlAddCommonParameter before it is
            // opened.
            CommonOpenBrowserUtil.openActivity(holder.itemView.getContext(), Common.urlAddCommonParameter(model.url));
        });
    }

    //高手提单
    public void executeHotmaster(RecyclerViewHolder holder, LinkedHashMap<String, ArrayList<HotmasterModel>> tabDataMap) {
        NoScrollGridView layout_grid = (NoScrollGridView) holder.getView(R.id.layout_grid);
        TabLayout tabLayout = (TabLayout) holder.getView(R.id.tabLayout);
        final TextView emptyTv = holder.getTextView(R.id.emptyTv);
        emptyTv.setVisibility(View.GONE);
        // A recycled holder still has the listener from its last bind, which captured the old map
        // and views. Clearing it stops selections from firing several stale listeners.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                String tabName = (String) tab.getText();
                List<HotmasterModel> hotmasterModels = new ArrayList<>();
                // The tab's text is used as the map key, so tab labels must equal the map's keys.
                // A new list is filled so the grid adapter does not hold the map's list itself.
                hotmasterModels.addAll(tabDataMap.get(tabName));

                emptyTv.setText("暂无数据");
                emptyTv.setVisibility(hotmasterModels.isEmpty() ? View.VISIBLE : View.GONE);
                // The grid adapter is created on the first selection for this view and reused
                // afterwards through replaceAll.
                if (layout_grid.getAdapter() == null) {
                    layout_grid.setAdapter(new HotmasterAdapter(hotmasterModels, gameModel));
                } else {
                    ((HotmasterAdapter) layout_grid.getAdapter()).replaceAll(hotmasterModels);
                }
                // Reports the tab selection to the Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is registered before the tabs are rebuilt on purpose. In TabLayout, adding
        // the first tab to an empty layout selects it, which fires onTabSelected and fills the
        // grid with the first key's list.
        tabLayout.removeAllTabs();

        // LinkedHashMap keeps insertion order, so tabs appear in the order the data was put into
        // the map.
        for (String tabName : tabDataMap.keySet()) {
            tabLayout.addTab(tabLayout.newTab().setText(tabName));
        }
    }


    //方案红人
    private void executeDiscountPackage(RecyclerViewHolder holder, DiscountPackageModel model) {
        LayoutMainDiscountPackageBinding discountPackageBinding = (LayoutMainDiscountPackageBinding) holder.getBinding();
        discountPackageBinding.setModel(model);
        String memberId = model.getMemberid();
        String issue = gameModel.gameCode;
        // Background drawables come from the model, so each card can style itself.
        holder.itemView.setBackgroundResource(model.getBgResId());
        discountPackageBinding.nicknameTv.setBackgroundResource(model.getBgTextResId());
        Common.setRxClicks(discountPackageBinding.ivLeft, o ->
        {
            Common.startMasterRecord(getContext(), memberId, issue);
        });

        Common.setRxClicks(holder.itemView, o ->
        {
            CommonOpenBrowserUtil.toDiscountPackage(getContext(), issue, memberId);
        });
        //属性字符串
        List<String> awardlist = model.getAwardlist();
        // The remark text is set when there is at least one award line, and cleared otherwise.
        if (awardlist != null && !awardlist.isEmpty()) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            for (String item : awardlist) {
                // A newline goes before every item except the first, because the builder is empty
                // only on the first pass. For example, ["A1", "B"] becomes "A1\nB".
                String startText = stringBuilder.length() == 0?"":"\n";
                stringBuilder.append(startText+item);
            }
            // Only the first item's characters are styled. With the example above, bold and 15dp
            // size (the true flag means dip) cover indices 0 to 2.
            int firstLineLen = awardlist.get(0).length();
            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, firstLineLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, firstLineLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            discountPackageBinding.tvRemark.setText(stringBuilder);
        } else {
            discountPackageBinding.tvRemark.setText("");
        }
        // The cast assumes this row sits in a RecyclerView using GridLayoutManager.
        GridLayoutManager.LayoutParams params =
                (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        params.topMargin = Common.dip2px(getContext(), 5);
        // Even posId cards get 12dp on the left and 0 on the right, and odd ones get 11dp and
        // 12dp, which suits a two-column grid. The last card gets a 19dp bottom margin instead of
        // 5dp.
        params.leftMargin = Common.dip2px(getContext(), model.getPosId()%2 == 0?12:11);
        params.rightMargin = Common.dip2px(getContext(), model.getPosId()%2 == 0?0:12);
        params.bottomMargin = Common.dip2px(getContext(), model.isLastPos()?19: 5);
        holder.itemView.setLayoutParams(params);
    }


    //惊喜礼包Kl8
    private void executeDiscountPackageKl8(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> objects) {
        RecyclerView tabRecyclerView = (RecyclerView) holder.getView(R.id.tabRecyclerView);
        CommonTabLayout tabIndicator = (CommonTabLayout) holder.getView(R.id.tabIndicator);

        // A null adapter means this holder has never been bound as a carousel, which decides
        // between full setup and swapping data.
        DiscountPackageKl8PageAdapter adapter = (DiscountPackageKl8PageAdapter) tabRecyclerView.getAdapter();
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        // Builds one indicator entry per page. Titles are empty, so only the selected and
        // unselected dot drawables show.
        for(int i = 0; i < objects.size(); i++)
        {
            CustomTabEntity tabEntity = new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return "";
                }

                @Override
                public int getTabSelectedIcon() {
                    return R.drawable.shape_banner_indicator_selected3;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return R.drawable.shape_banner_indicator_unselected3;
                }
            };
            customTabEntities.add(tabEntity);
        }
        // Indicator dots are rebuilt on every bind. Layout manager, snap helper and scroll
        // listener are set up only the first time this holder is bound. Later binds also swap
        // the page data.
        tabIndicator.setTabData(customTabEntities);
        if(adapter == null)
        {
            tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            tabRecyclerView.setAdapter(new DiscountPackageKl8PageAdapter(getContext(), objects));
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            // The snap helper makes each fling settle on a single page. The scroll listener below
            // reads that page to move the indicator.
            linearSnapHelper.attachToRecyclerView(tabRecyclerView );
            tabRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // A state of 0 is RecyclerView.SCROLL_STATE_IDLE, so the indicator is updated
                    // only after scrolling stops and only when pages are on screen.
                    if (newState == 0 && recyclerView.getChildCount() > 0){
                        try {
                            // The view the snap helper settled on gives its adapter position,
                            // which becomes the selected dot. Any exception during this lookup is
                            // swallowed and leaves the indicator unchanged.
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearSnapHelper.findSnapView(recyclerView.getLayoutManager()).getLayoutParams();
                            int position = layoutParams.getViewAdapterPosition();
                            tabIndicator.setCurrentTab(position);
                        }catch (Exception e){

                        }
                    }
                }
            });
        }else {
            // On a rebind the existing adapter's items are replaced with the new list. Layout
            // manager, snap helper and listener stay as first set up.
            adapter.clear();
            adapter.addAll(objects);
        }
    }
}
