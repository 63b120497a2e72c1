/*
 * Shows the rows of a draw history list, each as a compact card of one of two layouts. Each has a
 * standard variant and a "KuaiLeBa" variant, picked by the view type. Items are cast straight to
 * LotteryOpenModel, and the bind code picks the binding class from the model's gamecode. Tapping
 * any card posts a LotteryOpenDetailRefreshEvent carrying that draw's issue on the default
 * EventBus. Screens subscribed to that event can then refresh the draw detail.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.event.LotteryOpenDetailRefreshEvent;
import com.brarevio.lottery.model.MultiItemEntity;
import com.brarevio.lottery.model.lotteryopen.LotteryOpenModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItem2Binding;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItem2Kl8Binding;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItem3Binding;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItem3Kl8Binding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import org.greenrobot.eventbus.EventBus;

public class LotteryOpenListFragmentAdapter extends RecyclerArrayAdapter<MultiItemEntity> {

    public LotteryOpenListFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 503 inflate the item3 layouts and types 1 and 502 the item2 layouts; 502 and
        // 503 are the KuaiLeBa variants. Any other type returns null.
        switch (viewType) {
            case 0: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_lottery_open_item3, parent, false));
            }
            case 1: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_lottery_open_item2, parent, false));
            }
            case 502: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_lottery_open_item2_kl8, parent, false));
            }
            case 503: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_lottery_open_item3_kl8, parent, false));
            }
        }

        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Unlike the detail adapter, the list item is itself the LotteryOpenModel and is cast
        // directly. Types 0 and 503 share one bind routine, and 1 and 502 share the other.
        switch (holder.getItemViewType()) {
            case 0: {
                executeDigitLotteryOpen2((RecyclerViewHolder) holder, (LotteryOpenModel) mObjects.get(position));
                break;
            }
            case 1: {
                executeDigitLotteryOpen((RecyclerViewHolder) holder, (LotteryOpenModel) mObjects.get(position));
                break;
            }
            case 503: {
                executeDigitLotteryOpen2((RecyclerViewHolder) holder, (LotteryOpenModel) mObjects.get(position));
                break;
            }
            case 502: {
                executeDigitLotteryOpen((RecyclerViewHolder) holder, (LotteryOpenModel) mObjects.get(position));
                break;
            }

        }
    }

    /**
     * Binds the item2 layouts. The binding class comes from the model's gamecode, so a "KuaiLeBa"
     * model must arrive under type 502 and others under type 1, or the cast fails.
     */
    private void executeDigitLotteryOpen(RecyclerViewHolder holder, LotteryOpenModel lotteryOpenModel) {

        if ("KuaiLeBa".equals(lotteryOpenModel.gamecode)) {
            LayoutLotteryOpenItem2Kl8Binding binding = (LayoutLotteryOpenItem2Kl8Binding) holder.getBinding();
            binding.setModel(lotteryOpenModel);
            binding.executePendingBindings();
        } else {
            LayoutLotteryOpenItem2Binding binding = (LayoutLotteryOpenItem2Binding) holder.getBinding();
            binding.setModel(lotteryOpenModel);
            binding.executePendingBindings();
        }

        // The row does not open anything itself; it only broadcasts the issue number on the event
        // bus for subscribers to act on.
        Common.setRxClicks(holder.itemView, view -> EventBus.getDefault().post(new LotteryOpenDetailRefreshEvent(lotteryOpenModel.issue)));
    }

    /**
     * Binds the item3 layouts with the same gamecode rule. Here "KuaiLeBa" models must use type
     * 503 and others type 0.
     */
    private void executeDigitLotteryOpen2(RecyclerViewHolder holder, LotteryOpenModel lotteryOpenModel) {

        if ("KuaiLeBa".equals(lotteryOpenModel.gamecode)) {
            LayoutLotteryOpenItem3Kl8Binding binding = (LayoutLotteryOpenItem3Kl8Binding) holder.getBinding();
            binding.setModel(lotteryOpenModel);
            binding.executePendingBindings();
        } else {
            LayoutLotteryOpenItem3Binding binding = (LayoutLotteryOpenItem3Binding) holder.getBinding();
            binding.setModel(lotteryOpenModel);
            binding.executePendingBindings();
        }

        Common.setRxClicks(holder.itemView, view -> EventBus.getDefault().post(new LotteryOpenDetailRefreshEvent(lotteryOpenModel.issue)));
    }


    @Override
    public int getViewType(int position) {
        // The type comes from each item's getItemType, so the list data decides which of the two
        // card layouts a draw gets.
        return mObjects.get(position).getItemType();
    }
}
