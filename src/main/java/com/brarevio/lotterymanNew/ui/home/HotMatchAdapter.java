/*
 * Adapter for a hot-match list of typed RecyclerViewBaseModel wrappers, whose item type picks the
 * layout through getViewType. Detail rows are inflated through data binding and filled in
 * executeColumn, which passes the HotMatchModel and a football flag derived from the adapter's
 * gameCode into the binding. The footer's click posts a sticky MoreMatchEvent carrying the same
 * gameCode. The gameCode fixed at construction therefore drives both the binding flag and the
 * footer event.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.event.MoreMatchEvent;
import com.brarevio.lottery.model.HotMatchModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutHotMatchItemDetailBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HotMatchAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    private Context mContext;
    /**
     * Set once in the constructor and read both when binding detail rows and when the footer is
     * tapped.
     */
    private final String gameCode;

    public HotMatchAdapter(Context _mContext, ArrayList<RecyclerViewBaseModel> list, String gameCode) {
        super(_mContext, list);
        this.gameCode = gameCode;
        mContext = _mContext;
    }

    // view type 0: match detail, 1: title, 2: "more" footer
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hot_match_tiem_title, parent, false));
            case 0:
                // Only the detail layout is inflated through DataBindingUtil, so only type 0
                // holders carry a binding that executeColumn can cast; it inflates with the
                // adapter's context rather than the parent's.
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_hot_match_item_detail, parent, false));
            case 2:
                return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hot_match_tiem_more, parent, false));
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                executeColumn((RecyclerViewHolder) holder, (HotMatchModel) mObjects.get(position).getData());
                break;
            case 2:
                // postSticky keeps the latest MoreMatchEvent in EventBus, so a subscriber that
                // registers after the tap still receives it.
                Common.setRxClicks(holder.itemView, o -> EventBus.getDefault().postSticky(new MoreMatchEvent(gameCode)));
                break;
        }
    }

    private void executeColumn(RecyclerViewHolder holder, HotMatchModel model) {
        LayoutHotMatchItemDetailBinding binding = (LayoutHotMatchItemDetailBinding) (holder.getBinding());
        binding.setIsFootballCode(GameCodeUtil.isFootballCode(gameCode));
        binding.setModel(model);
        // executePendingBindings applies the new model at once instead of on the next frame, so a
        // recycled row does not briefly show the previous match.
        binding.executePendingBindings();

        // Tapping the row opens the match forecast detail for the model's game name and issue.
        Common.setRxClicks(binding.getRoot(), o ->
                CommonOpenBrowserUtil.toMatchDetailForecast(getContext(), model.getGameName(), model.getIssue()));
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }

}
