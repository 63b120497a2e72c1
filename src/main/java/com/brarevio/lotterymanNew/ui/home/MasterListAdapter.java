/*
 * Shows a list of hot-master entries in one layout. Binding picks one of two click targets per
 * entry. An entry with a blank memberid becomes a "more" tile that opens GetMorePostActivity for
 * the adapter's game. Any other entry opens that member's record for the game's code.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotteryman.databinding.LayoutHotMasterItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class MasterListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    private Context mContext;
    /**
     * Game passed to both click targets: whole to the more-posts screen, and only its gameCode to
     * the member record.
     */
    private final GameModel gameModel;

    public MasterListAdapter(Context context, ArrayList<RecyclerViewBaseModel> objects, GameModel gameModel) {
        super(context, objects);
        this.gameModel = gameModel;
        this.mContext = context;
    }



    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = null;
        // Only view type 0 gets a holder, so every item in this adapter is expected to report item
        // type 0.
        switch (viewType) {
            case 0:
                holder = new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_hot_master_item, parent, false));
                break;
        }
        return holder;
    }


    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                executeHotmaster((RecyclerViewHolder) holder, (HotmasterModel) mObjects.get(position).getData());
                break;
        }
    }

    private void executeHotmaster(RecyclerViewHolder holder, HotmasterModel data) {
        LayoutHotMasterItemBinding binding = (LayoutHotMasterItemBinding) holder.getBinding();
        Context context = holder.itemView.getContext();
        binding.setModel(data);
        // Flushes the binding now so the model's views are set before the avatar and click handler
        // are changed below.
        binding.executePendingBindings();

        // A blank memberid marks the "more" tile rather than a real master.
        if (StrUtil.isBlank(data.memberid)) {
            // Holders are recycled, so any image handled by ImageLoaderUtil for the avatar is
            // cleared before the fixed "more" drawable is set.
            ImageLoaderUtil.clear(context, binding.ivAvatar);
            binding.ivAvatar.setImageResource(R.drawable.more_hot_master);
            Common.setRxClicks(holder.itemView, v -> {
                Intent intent = new Intent(context, GetMorePostActivity.class);
                intent.putExtra("game_model", gameModel);
                // Passes true under the key "boolean" along with the game model.
                intent.putExtra("boolean", true);
                Common.toActivity(context, intent);
            });
        }
        else {
            Common.setRxClicks(holder.itemView, v -> {
                Common.startMasterRecord(context, data.memberid, gameModel.gameCode);
            });
        }
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }

}
