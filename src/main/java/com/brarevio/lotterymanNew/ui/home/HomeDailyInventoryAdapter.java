/*
 * Binds home-page expert cards of three kinds chosen by each wrapper's getItemType. Type 0 uses
 * the inventory layout and types 1 and 2 share the spf layout. Type 0 colours its panel by
 * hotmaster.type and opens the daily inventory page. Types 1 and 2 open the expert's record, and
 * type 2 also writes a cumulative bonus line. All three load the avatar as a circle with a
 * placeholder. The game code for clicks comes from gameModel, which only the type 0 path checks
 * for null.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutMasterItem4InventoryBinding;
import com.brarevio.lotteryman.databinding.LayoutMasterItem4InventorySpfBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class HomeDailyInventoryAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    /**
     * Read at click time. Type 0 tolerates null and passes an empty code, but types 1 and 2
     * dereference it directly.
     */
    private GameModel gameModel;

    public HomeDailyInventoryAdapter(Context context, List<RecyclerViewBaseModel> expertList, GameModel gameModel) {
        super(context, expertList);
        this.gameModel = gameModel;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_master_item_4_inventory, parent, false));
            }
            // Types 1 and 2 inflate the same layout, so both of their bind methods can cast to
            // LayoutMasterItem4InventorySpfBinding.
            case 1:
            case 2: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_master_item_4_inventory_spf, parent, false));
            }
        }
        return null;
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                executeInventoryMaster((RecyclerViewHolder)holder, (HotmasterModel)mObjects.get(position).getData());
                break;
            case 1:
                executeSpfInventoryMaster((RecyclerViewHolder)holder, (HotmasterModel)mObjects.get(position).getData());
                break;
            case 2:
                executeWinningMaster((RecyclerViewHolder)holder, (HotmasterModel)mObjects.get(position).getData());
                break;
        }
    }

    private void executeInventoryMaster(RecyclerViewHolder holder, HotmasterModel hotmaster) {
        LayoutMasterItem4InventoryBinding childItemBinding = (LayoutMasterItem4InventoryBinding)holder.getBinding();
        Context context = holder.itemView.getContext();
        childItemBinding.setModel(hotmaster);
        childItemBinding.executePendingBindings();

        // An exact match on the first string gives the red panel and on the second the purple one.
        // Any other value, including null, gives blue.
        holder.getView(R.id.itemPnl).setBackgroundResource("最强战绩".equals(hotmaster.type) ? R.drawable.daily_inventory_red_bg : ("最佳方案".equals(hotmaster.type) ? R.drawable.daily_inventory_purple_bg : R.drawable.daily_inventory_blue_bg));
        ImageLoaderUtil.loadCircleImage(context, hotmaster.pic, R.drawable.avatar_place_holder, childItemBinding.ivAvatar);

        Common.setRxClicks(holder.itemView, o -> {
            // Evaluated on each tap, so a null gameModel yields an empty game code rather than a
            // failure.
            String gameCode = (gameModel != null) ? gameModel.gameCode : "";
            CommonOpenBrowserUtil.toDailyInventory(context, gameCode);
        });
    }

    private void executeSpfInventoryMaster(RecyclerViewHolder holder, HotmasterModel hotmaster) {
        LayoutMasterItem4InventorySpfBinding childItemBinding = (LayoutMasterItem4InventorySpfBinding)holder.getBinding();
        Context context = holder.itemView.getContext();
        childItemBinding.setModel(hotmaster);
        childItemBinding.executePendingBindings();

        ImageLoaderUtil.loadCircleImage(context, hotmaster.pic, R.drawable.avatar_place_holder, childItemBinding.ivAvatar);

        Common.setRxClicks(holder.itemView,
                o -> Common.startMasterRecord(context, hotmaster.memberid, gameModel.gameCode));
    }

    private void executeWinningMaster(RecyclerViewHolder holder, HotmasterModel hotmaster) {
        LayoutMasterItem4InventorySpfBinding childItemBinding = (LayoutMasterItem4InventorySpfBinding)holder.getBinding();
        Context context = holder.itemView.getContext();
        childItemBinding.setModel(hotmaster);
        childItemBinding.executePendingBindings();

        // Bonuses of 10000 or more are shown in units of 10000, formatted with no fraction digits.
        // For example, 36000 becomes 3.6 and then "累计中4万". Smaller values are appended unchanged.
        String stat = "";
        if(hotmaster.bonus >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("##0");
            stat = "累计中" + decimalFormat.format((float)hotmaster.bonus / 10000.0f) + "万";
        } else {
            stat = "累计中" + hotmaster.bonus;
        }
        // Set after executePendingBindings, so this text replaces whatever the binding put in
        // tvStat.
        childItemBinding.tvStat.setText(stat);

        ImageLoaderUtil.loadCircleImage(context, hotmaster.pic, R.drawable.avatar_place_holder, childItemBinding.ivAvatar);

        Common.setRxClicks(holder.itemView,
                o -> Common.startMasterRecord(context, hotmaster.memberid, gameModel.gameCode));
    }
}
