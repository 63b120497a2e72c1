/*
 * Binds one game row and handles its two clicks. A click on the row opens the match detail
 * forecast for the game name and issue. A click on the alarm icon, when logged in, calls
 * toggleFocus. On a status 0 reply it flips isfocus, rebinds the row and posts an
 * UpdateGameFocusEvent whose type comes from currTab or the game code.
 */
package com.brarevio.lotterymanNew.ui.match;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.UpdateGameFocusEvent;
import com.brarevio.lottery.model.GameListItemModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.databinding.LayoutGameListItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;

import org.greenrobot.eventbus.EventBus;

public class GameListItemViewHolder extends BaseViewHolderImpl<LayoutGameListItemBinding, RecyclerViewBaseModel> {

    /**
     * A non-blank value marks the row as shown in the focus list, which decides the event type in
     * setData.
     */
    private String currTab = "";

    public GameListItemViewHolder(@NonNull LayoutGameListItemBinding binding, String currTab) {
        super(binding);
        this.currTab = currTab;
    }

    @Override
    public void setData(RecyclerViewBaseModel item) {
        // The cast needs the item's data to be a GameListItemModel, or it throws
        // ClassCastException.
        GameListItemModel data = (GameListItemModel)item.getData();
        mBinding.setModel(data);
        // Applies the binding at once, so a recycled row does not briefly show the previous item's
        // values.
        mBinding.executePendingBindings();

        final String gamename = data.getGamename();
        Common.setRxClicks(mBinding.getRoot(), (v)->{
            startGameDetail(getContext(), gamename, data.getIssue());
        });

        Common.setRxClicks(mBinding.ivAlarm, (v)->{
            if(Common.checkLogin()){
                NetworkService.INSTANCE.getNetworkServiceInterface().toggleFocus(gamename, data.getIssue()).subscribe(result -> {
                    // Only status 0 changes local state; any other status leaves the row as it
                    // was, and a failed request is just printed.
                    if(result.status == 0) {
                        data.setIsfocus(!data.getIsfocus());
                        mBinding.setModel(data);

                        // A non-blank currTab gives "focus" whatever the game is; otherwise, for
                        // example, an empty currTab and a football code give "football", and a
                        // code that is neither football nor basketball leaves the type empty.
                        String type = "";
                        if (StrUtil.isNotBlank(currTab)) {
                            type = "focus";
                        } else if (GameCodeUtil.isFootballCode(gamename)) {
                            type = "football";
                        } else if (GameCodeUtil.isBasketballCode(gamename)) {
                            type = "basketball";
                        }
                        EventBus.getDefault().post(new UpdateGameFocusEvent(type));
                    }
                }, e -> e.printStackTrace());
            }
        });
    }

    public void startGameDetail(Context context, String gamename, String issue) {
        CommonOpenBrowserUtil.toMatchDetailForecast(context, gamename, issue);
    }

}
