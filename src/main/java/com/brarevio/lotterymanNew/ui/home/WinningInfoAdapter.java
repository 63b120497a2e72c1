/*
 * Shows prize-level rows for a lottery draw. Each row's data is a DetailsBean. Type 0 rows use
 * item_winning_info and show award name, winner count and bonus. Type 1 rows use
 * item_winning_info1 and show only award name and bonus. An empty count or bonus is shown as "--",
 * and the award name gets a full-width colon appended.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.Sprottery14GameModel;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class WinningInfoAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {


    public WinningInfoAdapter( Context context, ArrayList<RecyclerViewBaseModel> objects) {
        super(context, objects);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than 0 or 1 gets the type-0 layout.
        switch (viewType) {
            case 0:
                return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_info, parent, false));
            case 1:
                return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_info1, parent, false));
            default:
                return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_info, parent, false));
        }
    }


    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            // The default label sits with case 0, so unknown types bind as type 0, including the
            // count field their layout has.
            default:
            case 0:
                RecyclerViewHolder vh = (RecyclerViewHolder) holder;
                Sprottery14GameModel.BonusdetailBean.DetailsBean data = (Sprottery14GameModel.BonusdetailBean.DetailsBean) mObjects.get(position).getData();
                vh.setText(R.id.tv_awards, data.getAwards()+"：");
                vh.setText(R.id.tv_count, TextUtils.isEmpty(data.getCount())?"--":data.getCount());
                vh.setText(R.id.tv_bouns, TextUtils.isEmpty(data.getBonus())?"--":data.getBonus());
                // falls through: type 0 also runs the shared awards/bonus binding
            case 1:
                // For type 0 rows this sets the same award and bonus text again, so the displayed
                // result is unchanged.
                RecyclerViewHolder vh1 = (RecyclerViewHolder) holder;
                Sprottery14GameModel.BonusdetailBean.DetailsBean data1 = (Sprottery14GameModel.BonusdetailBean.DetailsBean) mObjects.get(position).getData();
                vh1.setText(R.id.tv_awards, data1.getAwards()+"：");
                vh1.setText(R.id.tv_bouns, TextUtils.isEmpty(data1.getBonus())?"--":data1.getBonus());
                break;
        }
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }
}
