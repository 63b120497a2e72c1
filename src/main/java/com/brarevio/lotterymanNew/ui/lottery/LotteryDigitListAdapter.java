/*
 * Adapter for the digit lottery list. Each row's RecyclerViewBaseModel supplies a view type that
 * picks one of two data-bound layouts, and the NumberBonusGameListBean it wraps is bound into that
 * layout. Both bind paths set the model and the login flag, then wire three click targets. The
 * trend and pick-tool links open through CommonOpenBrowserUtil, and the results panel goes to
 * onBallNumClick, which either opens a detail URL or starts LotteryOpenActivity.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.LotteryListModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutDigitLotteryResultBinding;
import com.brarevio.lotteryman.databinding.LayoutDigitLotteryResultKl8Binding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

public class LotteryDigitListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    public LotteryDigitListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 uses the standard result layout and type 2 uses the kl8 layout; any other type
        // returns null.
        switch (viewType) {
            case 1: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_digit_lottery_result, parent, false));
            }
            case 2: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_digit_lottery_result_kl8, parent, false));
            }
            default: {
                break;
            }
        }

        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The cast of getData() to NumberBonusGameListBean expects every item of type 1 or 2 to
        // wrap that bean; items of other types are not bound.
        switch (holder.getItemViewType()) {
            case 1: {
                executeLuckNumber((RecyclerViewHolder) holder, (LotteryListModel.NumberBonusGameListBean) mObjects.get(position).getData());
                break;
            }
            case 2: {
                executeLuckNumberKL8((RecyclerViewHolder) holder, (LotteryListModel.NumberBonusGameListBean) mObjects.get(position).getData());
                break;
            }
        }
    }

    @Override
    public int getViewType(int position) {
        // The view type comes from the item's own getItemType, so the data list decides which
        // layout each row gets.
        return mObjects.get(position).getItemType();
    }

    private void executeLuckNumber(RecyclerViewHolder holder, LotteryListModel.NumberBonusGameListBean bean) {
        LayoutDigitLotteryResultBinding binding = (LayoutDigitLotteryResultBinding) holder.getBinding();
        binding.setModel(bean);
        binding.setIslogin(Common.isLogin());
        // executePendingBindings applies the new model at once, so a recycled row does not briefly
        // show the previous game's values.
        binding.executePendingBindings();

        // Listeners are set again on every bind and capture this bean, so a recycled row opens the
        // URLs of the game it now shows.
        Common.setRxClicks(binding.tvMovements, o -> CommonOpenBrowserUtil.openActivityAndAddCommonParameter(holder.itemView.getContext(), bean.getTrendUrl()));
        Common.setRxClicks(binding.tvPickTool, o -> CommonOpenBrowserUtil.openActivityAndAddCommonParameter(holder.itemView.getContext(), bean.getPickToolUrl()));

        Common.setRxClicks(binding.lotteryPnl, o -> {
            onBallNumClick(bean);
        });
    }


    private void executeLuckNumberKL8(RecyclerViewHolder holder, LotteryListModel.NumberBonusGameListBean bean) {
        LayoutDigitLotteryResultKl8Binding binding = (LayoutDigitLotteryResultKl8Binding) holder.getBinding();
        binding.setModel(bean);
        binding.setIslogin(Common.isLogin());
        binding.executePendingBindings();

        // Here the trend URL is first passed through Common.urlAddCommonParameter before it is
        // opened, and the adapter's context is used instead of the row's.
        Common.setRxClicks(binding.tvMovements, o -> CommonOpenBrowserUtil.openActivityAndAddCommonParameter(getContext(), Common.urlAddCommonParameter(bean.getTrendUrl())));
        Common.setRxClicks(binding.tvPickTool, o -> CommonOpenBrowserUtil.openActivityAndAddCommonParameter(getContext(), bean.getPickToolUrl()));
        Common.setRxClicks(binding.lotteryPnl, o -> {
            onBallNumClick(bean);
        });
    }

    private void onBallNumClick(LotteryListModel.NumberBonusGameListBean bean) {
        // Games named "307" or "PaiLieWu" open their detail URL instead of the native results
        // screen.
        if ("307".equals(bean.getGameName())
                || "PaiLieWu".equals(bean.getGameName())) {
            CommonOpenBrowserUtil.openActivityAndAddCommonParameter(getContext(), bean.getGameDetailUrl());
            return;
        }

        // The keys gamecode, gamename and issue match the extras that LotteryOpenActivity reads
        // from its intent.
        Bundle b = new Bundle();
        b.putString("gamecode", bean.getGameName());
        b.putString("gamename", StrUtil.getShuZiCaiGameName(bean.getGameName()));
        b.putString("issue", bean.getIssue());
        Common.toActivity(getContext(), LotteryOpenActivity.class, b);
    }
}
