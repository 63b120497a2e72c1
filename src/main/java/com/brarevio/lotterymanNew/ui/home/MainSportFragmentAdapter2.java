/*
 * Builds the rows of a sports home list, sending each item by its view type to a binder that fills
 * a hot-match strip, a four-column grid, a header with filter tabs, a matchup group for a chosen
 * issue, or a post-type tab bar. State that must survive rebinds of recycled views lives in
 * fields: the selected issue, the filter flag and the selected post tab. The layout positions of
 * the hot-match and post-tab rows are recorded each time those rows bind. Tab and dialog handlers
 * change that state and then either rebind the hot-match row through notifyItemChanged or post
 * EventBus events for the owner to react to.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.event.PostSelectTabChange;
import com.brarevio.lottery.event.RefreshZuCaiIssue;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotMatchModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.model.recommend.ZucaiModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutHeaderTabBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310VsBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310VsGroupBinding;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainSportFragmentAdapter2 extends MainBaseFragmentAdapter {
    /**
     * Layout position of the hot-match row, recorded on each of its binds so the header tab
     * listener can rebind it; it stays 0 until that row has been bound once.
     */
    private int hotMatchLayoutPosition;
    /**
     * True while the "竞彩" header tab is selected, false after "全部"; createHotMatch reads it to
     * leave out RQSPFu matches, and only the header tab listener changes it.
     */
    private boolean isOnlySporttrey;
    /**
     * Issue shown on the matchup group and checked in the issue dialog; filled with the first
     * listed issue when blank, and otherwise set by the dialog or by setCurrentZuCaiIssue.
     */
    private String currentZuCaiIssue;
    /**
     * Index of the selected post tab; the tab listener compares against it so the programmatic
     * reselect done on every bind posts no event.
     */
    private int currentSelectPostItem = 0;
    private int currentSelectExpertItem = 0;
    /**
     * Layout position of the post-tab row, recorded on each bind and read back through
     * getPostTabLayoutPosition.
     */
    private int postTabLayoutPosition;

    public MainSportFragmentAdapter2(Context context, GameModel gameModel) {
        super(context, gameModel);
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2500 and 3200 are inflated through DataBindingUtil, so their holders carry a
        // binding that the bind methods cast back to the generated class; 104 and 800 use plain
        // layouts, and every other type is created by the base adapter.
        switch (viewType) {
            case 104:
                return new RecyclerViewHolder<ArrayList<RecyclerViewBaseModel>>(parent, com.brarevio.lotteryman.R.layout.hot_match_list_item);
            case 800:
                return new RecyclerViewHolder<ArrayList<RecyclerViewBaseModel>>(parent, R.layout.layout_horizontal_recycleview);
            case 2500:
                return new RecyclerViewHolder<ZucaiModel>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs_group, parent, false));
            case 3200:
                return new RecyclerViewHolder<TabEntity>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_header_tab, parent, false));
            default:
                return super.OnCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The base adapter binds first, then the view type picks one of this class's binders. Each
        // binder casts the item's getData to the type it expects, so an item's data must match its
        // view type; types not listed are left to the base bind alone.
        super.OnBindViewHolder(holder, position);
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 104:
                createHotMatch((RecyclerViewHolder<ArrayList<RecyclerViewBaseModel>>)holder, (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 800:
                executeHotmaster((RecyclerViewHolder<ArrayList<RecyclerViewBaseModel>>) holder, (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 3200:
                createHostMatchHeader((RecyclerViewHolder<TabEntity>)holder, (TabEntity) mObjects.get(position).getData());
                break;
            case 2500:
                createSoccerBet((RecyclerViewHolder<ZucaiModel>)holder, (ZucaiModel) mObjects.get(position).getData());
                break;
            case 3500:
                createPostTabLayout((RecyclerViewHolder<String[]>)holder, (String[]) mObjects.get(position).getData());
                break;
        }
    }

    private void executeHotmaster(final RecyclerViewHolder<ArrayList<RecyclerViewBaseModel>> holder, ArrayList<RecyclerViewBaseModel> models) {
        Context ctx = holder.itemView.getContext();
        final RecyclerView masterRecyclerview = holder.getView(R.id.tabRecyclerView);

        // The inner adapter is created once per recycled view; later binds keep the grid and its
        // layout manager and only swap the contents with clear and addAll.
        if (masterRecyclerview.getAdapter() == null) {
            masterRecyclerview.setLayoutManager(new GridLayoutManager(masterRecyclerview.getContext(), 4));
            masterRecyclerview.setAdapter(new MasterListAdapter(ctx, models, gameModel));
        } else {
            ((MasterListAdapter)masterRecyclerview.getAdapter()).clear();
            ((MasterListAdapter)masterRecyclerview.getAdapter()).addAll(models);
        }
    }

    private void createSoccerBet(RecyclerViewHolder<ZucaiModel> holder, ZucaiModel model) {
        LayoutSoccerBet310VsGroupBinding binding = (LayoutSoccerBet310VsGroupBinding)holder.getBinding();
        // Defaults to the first listed issue only when none is set, so zucaiissue needs at least
        // one entry on that first bind; an issue already chosen survives rebinds.
        if (StrUtil.isBlank(currentZuCaiIssue)) {
            currentZuCaiIssue = model.zucaiissue.get(0);
        }

        binding.tvIssue.setText(currentZuCaiIssue + "期");

        // vs
        binding.llGameVs.removeAllViews();
        // Children are removed first so a rebind does not stack matchups. Each matchup gets its
        // own data-bound view, sized and side-margined from dimen resources. A null list shows the
        // "暂无对阵" text instead, while an empty non-null list leaves the row blank.
        if (model.zucaitakingon != null)
            Observable.fromIterable(model.zucaitakingon).subscribe(it -> {
                LayoutSoccerBet310VsBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs, null, false);
                binding2.setModel(it);
                binding2.setIndex(it.getSeq());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_20dp), getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_210dp));

                params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                binding.llGameVs.addView(binding2.getRoot(), params);
            });
        else {
            TextView textView = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.view_load_empty, null, false);
            textView.setText("暂无对阵");
            binding.llGameVs.addView(textView);
        }
        // issue
        Common.setRxClicks(binding.tvIssue, o -> {
            // Opened from the issue label, it lists every issue with the current one checked;
            // indexOf gives -1 when that issue is not in the list, and then no item is checked.
            // Picking an item stores it, posts RefreshZuCaiIssue carrying that issue and closes
            // the dialog.
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            List<CharSequence> list = new ArrayList<>();
            builder.setTitle("选择期次");
            Observable.fromIterable(model.zucaiissue).subscribe(it -> list.add(it));
            CharSequence[] ss = list.toArray(new CharSequence[0]);
            builder.setSingleChoiceItems(ss, list.indexOf(currentZuCaiIssue),
                    (dialog, position) -> {
                        currentZuCaiIssue = ss[position].toString();
                        EventBus.getDefault().post(new RefreshZuCaiIssue(ss[position].toString()));
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, position);
                    }).show();

        });
    }

    private void createHotMatch(RecyclerViewHolder<ArrayList<RecyclerViewBaseModel>> holder, ArrayList<RecyclerViewBaseModel> models) {
        Context ctx = holder.itemView.getContext();
        final RecyclerView masterRecyclerview = holder.getView(R.id.tabRecyclerView);
        TextView tv = holder.getView(R.id.tv_match_count);
        // The count label and the inner adapter are filled from this same copy. With the "竞彩" tab
        // selected, the RQSPFu matches are left out.
        ArrayList<RecyclerViewBaseModel> hotMatchModels = new ArrayList<>();
        for (RecyclerViewBaseModel model : models) {
            // A model is dropped only when all three hold: the filter is on, its data is a
            // HotMatchModel, and isRQSPFu is true. With five matches of which two are RQSPFu, "全部"
            // shows 5 and "竞彩" shows 3.
            if (!isOnlySporttrey || !(model.getData() instanceof HotMatchModel) || !((HotMatchModel) model.getData()).isRQSPFu()) {
                hotMatchModels.add(model);
            }
        }
        tv.setText("精选" + hotMatchModels.size() + "场赛事");
        // As in executeHotmaster, the horizontal adapter is built once and refilled with the
        // filtered copy on later binds.
        if (masterRecyclerview.getAdapter() == null) {
            masterRecyclerview.setLayoutManager(new LinearLayoutManager(masterRecyclerview.getContext(), LinearLayoutManager.HORIZONTAL, false));
            masterRecyclerview.setAdapter(new HotMatchAdapter(ctx, hotMatchModels, gameModel.gameCode));
        } else {
            ((HotMatchAdapter) masterRecyclerview.getAdapter()).clear();
            ((HotMatchAdapter) masterRecyclerview.getAdapter()).addAll(hotMatchModels);
        }
        // Refreshed after every bind so notifyItemChanged in the header listener targets this
        // row's current position.
        hotMatchLayoutPosition = holder.getLayoutPosition();
    }

    private void createHostMatchHeader(RecyclerViewHolder<TabEntity> holder, TabEntity headerModel) {
        LayoutHeaderTabBinding binding = (LayoutHeaderTabBinding)holder.getBinding();
        binding.setTitle(headerModel.name);
        // The title updates on every bind, but tabs and their listener are added only while the
        // TabLayout is empty, so rebinding a recycled header does not duplicate them. A null tab
        // list skips the tabs entirely.
        if (headerModel.tabs == null || binding.tabLayout.getTabCount() != 0) return;
        binding.tabLayout.setVisibility(View.VISIBLE);
        for (String tabStr : headerModel.tabs) {
            TabLayout.Tab tab = binding.tabLayout.newTab().setText(tabStr);
            // Only the "全部" tab is added as selected, which matches isOnlySporttrey starting out
            // false.
            binding.tabLayout.addTab(tab, "全部".equals(tabStr));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Labels other than these two leave the flag unchanged. In every case the
                // hot-match row is rebound, so createHotMatch filters again with the current flag.
                if ("全部".equals(tab.getText())) {
                    isOnlySporttrey = false;
                } else if ("竞彩".equals(tab.getText())) {
                    isOnlySporttrey = true;
                }
                notifyItemChanged(hotMatchLayoutPosition);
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
     * Replaces the stored issue; the next bind of the matchup group shows it on the label and
     * checks it in the dialog.
     */
    public void setCurrentZuCaiIssue(String currentZuCaiIssue){
        this.currentZuCaiIssue = currentZuCaiIssue;
    }

    public void setSelectExpertItem(int item){
        currentSelectExpertItem = item;
    }

    /**
     * Updates the selected post tab without posting PostSelectTabChange; the tab row applies it on
     * its next bind.
     */
    public void setPostSelectTab(int position) {
        currentSelectPostItem = position;
    }
    private void createPostTabLayout(RecyclerViewHolder<String[]> holder, String[] postTypeArray) {
        // Tabs and the listener are added once, while the TabLayout is empty. The listener is
        // attached after the tabs, so the automatic selection of the first added tab fires no
        // callback.
        postTabLayoutPosition = holder.getLayoutPosition();
        TabLayout tabLayout = holder.getView(R.id.tabLayout);
        if (postTypeArray != null && tabLayout.getTabCount() == 0) {
            for (String tabStr : postTypeArray) {
                tabLayout.addTab(tabLayout.newTab().setText(tabStr));
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @SensorsDataInstrumented
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Common.setStringBOLD(tab);
                    // Posts PostSelectTabChange only on a real change; the select at the end of
                    // each bind targets currentSelectPostItem and so posts nothing.
                    if (tab.getPosition() != currentSelectPostItem) {
                        currentSelectPostItem = tab.getPosition();
                        EventBus.getDefault().post(new PostSelectTabChange(tab.getPosition()));
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Common.setStringNormal(tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // Reapplies the stored selection on every bind; currentSelectPostItem must index an
        // existing tab, since getTabAt returns null past the end. Selecting a tab that is already
        // selected only triggers onTabReselected, which does nothing, so bold is applied
        // explicitly on the next line.
        tabLayout.getTabAt(currentSelectPostItem).select();
        Common.setStringBOLD(tabLayout.getTabAt(currentSelectPostItem));
    }

    public int getPostTabLayoutPosition() {
        return postTabLayoutPosition;
    }
}
