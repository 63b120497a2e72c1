/*
 * Adapter for the ranking list, where each entry's getItemType selects an empty-message row (type
 * 2700) or a member row (type 0) bound from RankListItemModel. executeInfo fills the avatar, name,
 * follow button and rank badge or number. A row tap opens the member's record with the stored
 * gameName. Follow taps go to the listener from setOnFollowListener, which must be set before rows
 * are bound, or follow buttons get no click.
 */
package com.brarevio.lotteryman.activities.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnFollowListener;
import com.brarevio.lottery.model.MultiItemEntity;
import com.brarevio.lottery.model.rank.RankListItemModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class LotteryRankActivityAdapter extends RecyclerArrayAdapter<MultiItemEntity> {
    /**
     * This is read at bind time in setFocus; while it is null, follow buttons are drawn without a
     * click handler.
     */
    private OnFollowListener onFollowListener;
    private String gameName;

    public LotteryRankActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 marks a view type with no layout, for which null is returned.
        int id = -1;
        switch (viewType) {

            case 2700:
                id = R.layout.layout_empty_view2;
                break;
            case 0:
                id = R.layout.item_lottery_rank;
                break;
        }
        return id == -1 ? null : new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(id, parent, false));

    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 2700:
                // The empty layout's root view is used directly as the TextView that shows the
                // message.
                TextView nodataTv = (TextView) holder.itemView;
                nodataTv.setText("暂无排行");
                break;
            case 0:
                executeInfo((RecyclerViewHolder) holder, ((RankListItemModel) mObjects.get(position)));
                break;

        }
    }

    private void executeInfo(RecyclerViewHolder holder, RankListItemModel rankListItemModel) {
        final Context context = holder.itemView.getContext();
        ImageLoaderUtil.loadImage(context, rankListItemModel.getPic(), (CircleImageView) holder.getView(R.id.iv_avatar));
        ((TextView) holder.getView(R.id.nameTv)).setText(rankListItemModel.getNickname());
        setFocus(((TextView) holder.getView(R.id.tv_focus)), rankListItemModel.getMemberid(), rankListItemModel.isfollow());
        ImageView rankIv = ((ImageView) holder.getView(R.id.rankIv));
        // Ranks 1 to 3 show a medal image and hide the number; for example, rank 2 shows rank_2
        // and rank 7 shows the text 7. A rank of 0 or below also passes the <= 3 test, so it shows
        // the image set to R.color.alpha and hides the number.
        rankIv.setVisibility(rankListItemModel.getRaking() <= 3? View.VISIBLE : View.GONE);
        rankIv.setImageResource(rankListItemModel.getRaking() == 1? R.drawable.rank_1: rankListItemModel.getRaking() == 2? R.drawable.rank_2: rankListItemModel.getRaking() == 3? R.drawable.rank_3 : R.color.alpha);
        ((TextView) holder.getView(R.id.rankTv)).setText(String.valueOf(rankListItemModel.getRaking()));
        holder.getView(R.id.rankTv).setVisibility(rankListItemModel.getRaking() <= 3? View.GONE: View.VISIBLE);
        // The lambda reads gameName when the tap happens, so the value set through setGameName is
        // used.
        Common.setRxClicks(holder.itemView, o -> {
            Common.startMasterRecord(context, rankListItemModel.getMemberid(), gameName);
        });
    }


    /**
     * Draws the follow button for a row's state. The click is bound again on every call, so the
     * next tap requests the opposite state: "0" when already followed, "1" otherwise.
     */
    public void setFocus(TextView tv, String oid, boolean isfollow) {
        // Text, colour and background all switch together on isfollow, so a recycled view never
        // mixes the two looks.
        tv.setText(isfollow ? "已关注" : "关注");
        tv.setTextColor(tv.getContext().getResources().getColor(isfollow ? R.color.color_gray_999999 : R.color.color_white_ffffff));
        tv.setBackgroundResource(isfollow ? R.drawable.shape_bg_white_stroke_gray_eeeeee_corners_5 : R.drawable.shape_square_box_radius_red_5_solid);
        if (onFollowListener != null) {
            Common.setRxClicks(tv, o -> onFollowListener.doFollow(tv, oid, isfollow ? "0" : "1"));
        }
    }

    /**
     * This has to be called before rows are bound, since setFocus checks it only while binding.
     */
    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    /**
     * gameName is passed to Common.startMasterRecord when a row is tapped.
     */
    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

}
