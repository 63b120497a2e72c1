/*
 * Binds one ranking row. It shows the model, badges the top three ranks, opens the expert's record
 * on a header tap and toggles following on a focus tap. A finished follow is broadcast as
 * UpdateMasterFocusEvent, which the followed-experts list answers by reloading page 1.
 */
package com.brarevio.lotterymanNew.ui.expert;

import androidx.annotation.NonNull;

import com.brarevio.lottery.event.UpdateMasterFocusEvent;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutExpertRankItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ExpertRankViewHolder extends BaseViewHolderImpl<LayoutExpertRankItemBinding,RecyclerViewBaseModel<RanklistModel>> {

    public ExpertRankViewHolder(@NonNull LayoutExpertRankItemBinding mBinding) {
        super(mBinding);
    }

    @Override
    public void setData(RecyclerViewBaseModel<RanklistModel> data) {
        RanklistModel ranklistModel = data.getData();
        mBinding.setModel(ranklistModel);
        mBinding.executePendingBindings();
        Common.setRxClicks(mBinding.rlHeader, o -> {
            // When GameCodeUtil.isKl8 accepts the code, the record opens with the fixed code
            // KuaiLeBa_x10, and the row's real game code goes under the kuaileba key. Other games
            // pass their code directly.
            if (GameCodeUtil.isKl8(ranklistModel.gameCode)) {
                HashMap<String, String> dic = new HashMap<>();
                dic.put("kuaileba", ranklistModel.gameCode);
                Common.startMasterRecord(getContext(), ranklistModel.MemberId, "KuaiLeBa_x10", dic);
            } else {
                Common.startMasterRecord(getContext(), ranklistModel.MemberId, ranklistModel.gameCode);
            }
        });
        // Ranks 1 to 3 get badge drawables. Every other rank gets a fully transparent background,
        // which also clears a badge left on a recycled row.
        switch (ranklistModel.Raking) {
            case 1:
                mBinding.tvRank.setBackgroundResource(R.drawable.icon_rank_1);
                break;
            case 2:
                mBinding.tvRank.setBackgroundResource(R.drawable.icon_rank_2);
                break;
            case 3:
                mBinding.tvRank.setBackgroundResource(R.drawable.icon_rank_3);
                break;
            default:
                mBinding.tvRank.setBackgroundColor(0x00000000);
                break;
        }
        // A new DarenToolView is made on each bind; of its callbacks only doFollowFinish acts.
        DarenToolView darenToolView = new DarenToolView(getContext());
        darenToolView.setDarenToolListener(new DarenToolListener() {

            @Override
            public void paySucceed(String planId) {

            }

            @Override
            public void doCollectionRecommendFinish(int position) {

            }

            @Override
            public void doAddGoodFinish(Boolean operation, int id, int type) {

            }

            @Override
            public void doFollowFinish() {
                EventBus.getDefault().post(new UpdateMasterFocusEvent());
            }

            @Override
            public void doRewardSuccess(int state, boolean isReward) {

            }

            @Override
            public void doAddReviewSuccess(int position, ReviewModel model) {

            }
        });
        Common.setRxClicks(mBinding.tvFocus, o -> {
            // Sends "0" when the expert is already followed and "1" otherwise, so a tap reverses
            // the current state.
            darenToolView.doFollow(ranklistModel.MemberId, ranklistModel.isfollow ? "0" : "1");
        });
    }
}
