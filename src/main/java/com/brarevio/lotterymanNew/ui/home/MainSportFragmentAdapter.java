/*
 * Binds the rows of the home page's sport section in a RecyclerView. OnCreateViewHolder picks a
 * layout by numeric view type, and OnBindViewHolder casts each row's data from mObjects and passes
 * it to a binder method for most types; unknown types go to the superclass. Most rows host a
 * nested RecyclerView. Its adapter is created on the first bind and refilled with clear/addAll
 * afterwards, so a recycled holder keeps its layout manager and adapter. Three fields carry state
 * between binds: the selected issue for the 对阵推荐 row, the 竞彩 filter flag set by the tab header
 * row, and the hot-match row position that the tab listener refreshes.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.event.RefreshMainTab;
import com.brarevio.lottery.function.common.BannerImageLoader;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotMatchModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.model.recommend.Sprottery14GameModel;
import com.brarevio.lottery.model.recommend.ZucaiModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.view.MyBanner;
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

public class MainSportFragmentAdapter extends MainBaseFragmentAdapter {

    /**
     * Issue shown in the 对阵推荐 header. It is filled from the first zucaiissue entry when blank and
     * replaced by the issue dialog or setCurrentIssue. It is kept across rebinds, so a reload
     * keeps the user's choice.
     */
    private String currentIssue;

    /**
     * Read by createHotMatch on every bind. It starts false, so all matches show until the tab
     * listener sets it.
     */
    private boolean isOnlySporttrey; // 热门赛事标签是否选中了“竞彩”

    /**
     * Written at the end of each createHotMatch bind and read by the tab listener to rebind only
     * that row. It stays 0 until the hot-match row has been bound once.
     */
    private int hotMatchLayoutPosition; // 热门赛事的位置

    public MainSportFragmentAdapter(Context context, GameModel gameModel) {
        super(context, gameModel);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 101, 102, 800 and 3100 share the horizontal recycler layout, and OnBindViewHolder
        // decides which binder fills it. Types 2500 and 3200 inflate through data binding so their
        // binders can cast holder.getBinding() to the generated binding class.
        switch (viewType) {
            case 101: // 当日库存
            case 102: // 每日推荐
                return new RecyclerViewHolder<RecyclerViewBaseModel>(parent, R.layout.layout_horizontal_recycleview);
            case 103: // 题目View
                return new RecyclerViewHolder<RecyclerViewBaseModel>(parent, R.layout.layout_main_title_header_image);
            case 104: // 热门赛事
                return new RecyclerViewHolder<RecyclerViewBaseModel>(parent, R.layout.hot_match_list_item);
            case 800: // 综合大咖
            case 3100: // 大咖战绩
                return new RecyclerViewHolder<RecyclerViewBaseModel>(parent, R.layout.layout_horizontal_recycleview);
            case 1000: // banner
                return new RecyclerViewHolder<RecyclerViewBaseModel>(parent, R.layout.layout_main_sporttery_middle_banner);
            case 1900: // 首页头部轮播图
                return new RecyclerViewHolder(parent, R.layout.layout_main_sporttery_banner);
            case 2500: // 对阵推荐
                return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs_group, parent, false));
            case 3200:
                return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_header_tab, parent,
                        false));
            case 3000: // 竞彩14场
                return new RecyclerViewHolder<RecyclerViewBaseModel>(parent, R.layout.item_sprottery_14game_info);
            default:
                return super.OnCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The superclass bind runs first for every type, so the cases below only add work for the
        // types this class handles.
        super.OnBindViewHolder(holder, position);

        // Each case casts the row's getData() to the type its binder expects, so a row's view type
        // and data type must match.
        switch (holder.getItemViewType()) {
            case 101: // 当日库存
                executeInventoryMaster((RecyclerViewHolder) holder,
                        (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 102: // 每日推荐
                executeDailyRecommend((RecyclerViewHolder) holder,
                        (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 103:
                ImageView imageIv = (ImageView) ((RecyclerViewHolder) holder).getView(R.id.imageIv);
                // A null gameModel or any game code other than ZuCai14 shows the inventory title
                // image.
                if (gameModel != null && "ZuCai14".equals(gameModel.gameCode)) {
                    imageIv.setImageResource(R.drawable.title_daily_hot);
                } else {
                    imageIv.setImageResource(R.drawable.title_daily_inventory);
                }
                break;
            case 104:
                // 热门赛事
                createHotMatch((RecyclerViewHolder) holder,
                        (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 800: // 综合大咖
                executeHotmaster((RecyclerViewHolder) holder,
                        (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 3100: // 大咖战绩
                executeWinningmaster((RecyclerViewHolder) holder,
                        (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 1000: // banner
                executeBanner((RecyclerViewHolder) holder, (ArrayList<AdModel>) mObjects.get(position).getData(), 0);
                break;
            case 2500: // 对阵推荐
                executeSoccerBet((RecyclerViewHolder) holder, (ZucaiModel) mObjects.get(position).getData());
                break;
            case 3200:
                executeHostMatchHeader((RecyclerViewHolder) holder, (TabEntity) mObjects.get(position).getData());
                break;

            case 3000: // 竞彩14场
                // Only this binder's exceptions are caught and printed, so a row with missing info
                // or bonus fields can be left partly filled while the list keeps binding.
                try {
                    executeSprottery14gameInfo((RecyclerViewHolder) holder,
                            (Sprottery14GameModel) mObjects.get(position).getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Sets the title on every bind, but builds tabs and the listener only while the TabLayout is
     * empty, so a recycled header gets no duplicate tabs or listeners.
     */
    private void executeHostMatchHeader(RecyclerViewHolder holder, TabEntity data) {
        LayoutHeaderTabBinding bind = (LayoutHeaderTabBinding) holder.getBinding();
        bind.setTitle(data.name);
        if (data.tabs != null && bind.tabLayout.getTabCount() == 0) {
            bind.tabLayout.setVisibility(View.VISIBLE);

            for (String tab : data.tabs) {
                // Passing true selects the tab named 全部. The tabs are added before the listener is
                // attached, so this first selection does not trigger a rebind.
                bind.tabLayout.addTab(bind.tabLayout.newTab().setText(tab), "全部".equals(tab));
            }

            bind.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab text other than 全部 or 竞彩 leaves the flag unchanged, but the hot-match
                    // row is still rebound.
                    if ("全部".equals(tab.getText())) {
                        isOnlySporttrey = false;
                    } else if ("竞彩".equals(tab.getText())) {
                        isOnlySporttrey = true;
                    }
                    // Rebinding that row makes createHotMatch rebuild its filtered list with the
                    // new flag value.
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
    }

    private void createHotMatch(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> datas) {
        Context mContext = holder.itemView.getContext();
        RecyclerView tabRecyclerView = (RecyclerView) holder.getView(R.id.tabRecyclerView);
        TextView match_count_tv = (TextView) holder.getView(R.id.tv_match_count);

        // The count text and the adapter both use this copy, so the number shown always matches
        // what the list is given. With the "竞彩" tab selected, the RQSPFu matches are left out.
        ArrayList<RecyclerViewBaseModel> finalDatas = new ArrayList<>();
        for (RecyclerViewBaseModel model : datas) {
            // An item is kept when the flag is off, when its data is not a HotMatchModel, or when
            // isRQSPFu() is false. For example, with the flag on, three matches of which one is
            // RQSPFu produce 精选2场赛事.
            if (!isOnlySporttrey || !(model.getData() instanceof HotMatchModel) || !((HotMatchModel) model.getData()).isRQSPFu()) {
                finalDatas.add(model);
            }
        }
        match_count_tv.setText("精选" + finalDatas.size() + "场赛事");
        // The first bind creates the horizontal list. Later binds, including those caused by the
        // tab listener, replace the adapter's contents instead of creating a new adapter.
        if (tabRecyclerView.getAdapter() == null) {
            tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));

            tabRecyclerView.setAdapter(new HotMatchAdapter(mContext, finalDatas, gameModel.gameCode));
        } else {
            ((HotMatchAdapter) tabRecyclerView.getAdapter()).clear();
            ((HotMatchAdapter) tabRecyclerView.getAdapter()).addAll(finalDatas);
        }

        // Recorded after every bind, so the tab listener refreshes the position this row last
        // occupied.
        hotMatchLayoutPosition = holder.getLayoutPosition();
    }

    /**
     * Replaces the banner's images on each bind and restarts rotation every 4000 ms. The holder's
     * root view must itself be the MyBanner.
     */
    private void executeBanner(RecyclerViewHolder holder, ArrayList<AdModel> data, int defaultResource) {
        MyBanner myBanner = (MyBanner) holder.itemView;
        myBanner.setImageLoader(new BannerImageLoader(defaultResource));
        myBanner.setImages(data);
        myBanner.setDelayTime(4000);
        myBanner.start();
    }

    private void executeSoccerBet(RecyclerViewHolder holder, ZucaiModel data) {
        LayoutSoccerBet310VsGroupBinding binding = (LayoutSoccerBet310VsGroupBinding) holder.getBinding();
        // The first issue is taken only while none is chosen, so later binds keep the picked
        // issue. An empty zucaiissue list makes get(0) throw here.
        if (StrUtil.isBlank(currentIssue)) {
            currentIssue = data.zucaiissue.get(0);
        }

        binding.tvIssue.setText(currentIssue + "期");

        // Old match views are removed first because the same group layout is reused on every bind.
        binding.llGameVs.removeAllViews();

        if (data.zucaitakingon != null) {
            // The Observable only iterates the list synchronously. Each match gets its own
            // inflated view, sized from dimension resources with 8dp margins on both sides.
            Observable.fromIterable(data.zucaitakingon).subscribe(bean -> {
                LayoutSoccerBet310VsBinding bindView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs, null, false);
                bindView.setModel(bean);
                bindView.setIndex(bean.getSeq());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_20dp), getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_210dp));
                layoutParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                layoutParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                binding.llGameVs.addView(bindView.getRoot(), layoutParams);
            });
        } else {
            // A null match list shows a single 暂无对阵 text instead of match views.
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_load_empty, null, false);
            textView.setText("暂无对阵");
            binding.llGameVs.addView(textView);
        }

        // A tap opens a single-choice dialog listing every issue in zucaiissue, with the current
        // one checked. If the current issue is absent, indexOf returns -1 and no item is checked.
        Common.setRxClicks(binding.tvIssue, v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            List<String> sequences = new ArrayList<>();
            dialog.setTitle("选择期次");
            Observable.fromIterable(data.zucaiissue).subscribe(bean -> {
                sequences.add(bean);
            });
            CharSequence[] objects = sequences.toArray(new CharSequence[0]);
            dialog.setSingleChoiceItems(objects, sequences.indexOf(currentIssue), (dialogInterface, i) -> {

                // 切换期次直接刷新UI
                currentIssue = (String) objects[i];
                EventBus.getDefault().post(new RefreshMainTab((String) objects[i]));

                dialogInterface.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }).show();
        });
    }

    /**
     * Masters are shown in a four-column grid. The adapter is created once and refilled on later
     * binds.
     */
    private void executeHotmaster(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> masterList) {
        Context mContext = holder.itemView.getContext();
        RecyclerView tabRecyclerView = (RecyclerView) holder.getView(R.id.tabRecyclerView);

        if (tabRecyclerView.getAdapter() == null) {
            tabRecyclerView.setLayoutManager(new GridLayoutManager(tabRecyclerView.getContext(), 4));
            tabRecyclerView.setAdapter(new MasterListAdapter(mContext, masterList, gameModel));
        } else {
            ((MasterListAdapter) tabRecyclerView.getAdapter()).clear();
            ((MasterListAdapter) tabRecyclerView.getAdapter()).addAll(masterList);
        }
    }

    /**
     * The first bind lays the winners out in one horizontal row with 21dp top and 19dp bottom
     * padding. A later bind with a different item count swaps in a grid of at most three columns:
     * 5 items give 3 columns, and 2 items give 2.
     */
    private void executeWinningmaster(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> winningGameList) {
        Context mContext = holder.itemView.getContext();
        RecyclerView scrollRecycle = (RecyclerView) holder.getView(R.id.tabRecyclerView);
        HomeDailyInventoryAdapter adapter = (HomeDailyInventoryAdapter) scrollRecycle.getAdapter();

        if (adapter == null) {
            scrollRecycle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            scrollRecycle.setPadding(0, Common.dip2px(mContext, 21), 0, Common.dip2px(mContext, 19));
            scrollRecycle.setAdapter(new HomeDailyInventoryAdapter(mContext, winningGameList, gameModel));
        } else {
            if (adapter.getCount() != winningGameList.size()) {
                scrollRecycle.setLayoutManager(new GridLayoutManager(mContext, winningGameList.size() <= 3 ? winningGameList.size() : 3));
            }
            adapter.clear();
            adapter.addAll(winningGameList);
        }
    }

    // 当日库存
    private void executeInventoryMaster(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> inventoryList) {
        Context mContext = holder.itemView.getContext();
        RecyclerView tabRecyclerView = (RecyclerView) holder.itemView;
        HomeDailyInventoryAdapter adapter = (HomeDailyInventoryAdapter) tabRecyclerView.getAdapter();

        if (adapter == null) {
            // The column count is the item count capped at 3, and the holder's root view is the
            // RecyclerView itself. The layout manager is rebuilt only when the count changes, so
            // going from 2 to 4 items turns a 2-column grid into a 3-column one.
            tabRecyclerView.setLayoutManager(new GridLayoutManager(mContext, inventoryList.size() <= 3 ? inventoryList.size() : 3));
            tabRecyclerView.setPadding(0, Common.dip2px(mContext, 21), 0, Common.dip2px(mContext, 19));
            tabRecyclerView.setAdapter(new HomeDailyInventoryAdapter(mContext, inventoryList, gameModel));
        } else {
            if (adapter.getCount() != inventoryList.size()) {
                tabRecyclerView.setLayoutManager(new GridLayoutManager(mContext, inventoryList.size() <= 3 ? inventoryList.size() : 3));
            }
            adapter.clear();
            adapter.addAll(inventoryList);
        }
    }

    // 每日推荐
    private void executeDailyRecommend(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> inventoryList) {
        Context mContext = holder.itemView.getContext();
        RecyclerView tabRecyclerView = (RecyclerView) holder.itemView;

        // Padding, background and layout manager are set only on the first bind; later binds just
        // swap the list contents.
        if (tabRecyclerView.getAdapter() == null) {
            tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            int space10 = mContext.getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
            tabRecyclerView.setPadding(0, space10, 0, space10);
            tabRecyclerView.setBackgroundResource(R.drawable.shape_gradient_f3f4f5_2_ffffff);
            tabRecyclerView.setAdapter(new HomeDailyRecommendAdapter(mContext, inventoryList));
        } else {
            ((HomeDailyRecommendAdapter) tabRecyclerView.getAdapter()).clear();
            ((HomeDailyRecommendAdapter) tabRecyclerView.getAdapter()).addAll(inventoryList);
        }
    }

    private void executeSprottery14gameInfo(RecyclerViewHolder holder, Sprottery14GameModel data) {
        View itemView = holder.itemView;
        Context mContext = itemView.getContext();
        ImageView iv_img = itemView.findViewById(R.id.iv_img);
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_issue = itemView.findViewById(R.id.tv_issue);
        TextView tv_date = itemView.findViewById(R.id.tv_date);
        // The header image is the same fixed remote image on every bind; only the texts below come
        // from data.getInfo().
        ImageLoaderUtil.loadImage(mContext, "https://images.example/Actives/202106021645212261", iv_img);
        tv_title.setText(data.getInfo().getGamename());
        tv_issue.setText(data.getInfo().getIssue() + "期");
        tv_date.setText(data.getInfo().getTime());

        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_number);
        ArrayList<RecyclerViewBaseModel> datas = new ArrayList<>();
        // Each number string becomes one item-type-0 cell in a 14-column grid. Without bonus
        // detail the list is empty, so an existing adapter is cleared.
        if (data.getBonusdetail() != null) {
            for (String number : data.getBonusdetail().getNumbers()) {
                datas.add(new RecyclerViewBaseModel(number, 0));
            }
        }
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 14));
            recyclerView.setAdapter(new WinningNumberAdapter(mContext, datas));
        } else {
            ((WinningNumberAdapter) recyclerView.getAdapter()).clear();
            ((WinningNumberAdapter) recyclerView.getAdapter()).addAll(datas);
        }

        ArrayList<RecyclerViewBaseModel> details = new ArrayList<>();
        // Prize detail rows and their grid are updated only when bonus detail exists; otherwise
        // recycler_winning keeps its previous contents.
        if (data.getBonusdetail() != null) {
            for (Sprottery14GameModel.BonusdetailBean.DetailsBean detail : data.getBonusdetail().getDetails()) {
                details.add(new RecyclerViewBaseModel(detail, 0));
            }

            String pool = "--";
            // A negative pool is shown as "--" (for example, -1 gives "--"), while 0 or more is
            // shown as the number.
            if (data.getBonusdetail().getPool() >= 0) {
                pool = data.getBonusdetail().getPool() + "";
            }
            // 滚存一项使用类型 1
            details.add(new RecyclerViewBaseModel(new Sprottery14GameModel.BonusdetailBean.DetailsBean("滚存", "", pool), 1));

            RecyclerView recycler_winning_info = itemView.findViewById(R.id.recycler_winning);
            if (recycler_winning_info.getAdapter() == null) {
                // The grid has two horizontal rows, so entries fill each two-cell column top to
                // bottom before moving right.
                recycler_winning_info.setLayoutManager(new GridLayoutManager(recycler_winning_info.getContext(), 2, GridLayoutManager.HORIZONTAL, false));
                recycler_winning_info.setAdapter(new WinningInfoAdapter(mContext, details));
            } else {
                ((WinningInfoAdapter) recycler_winning_info.getAdapter()).clear();
                ((WinningInfoAdapter) recycler_winning_info.getAdapter()).addAll(details);
            }
        }
        // The past-results link is bound on every bind, whether or not bonus detail was present.
        Common.setRxClicks(holder.itemView.findViewById(R.id.tv_eraly_winning), v -> {
            CommonOpenBrowserUtil.toSprottery14gameHisInfo(mContext);
        });
    }

    /**
     * Sets the shown issue from outside. A blank value makes the next 对阵推荐 bind fall back to the
     * first issue in zucaiissue.
     */
    public void setCurrentIssue(String currentIssue) {
        this.currentIssue = currentIssue;
    }
}
