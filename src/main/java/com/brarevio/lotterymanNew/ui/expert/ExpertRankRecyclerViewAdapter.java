/*
 * Adapter for the expert ranking list. It takes each row's type from its RecyclerViewBaseModel and
 * builds an ExpertRankViewHolder for item type 2300.
 */
package com.brarevio.lotterymanNew.ui.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutExpertRankItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ExpertRankRecyclerViewAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel<RanklistModel>> {

    public ExpertRankRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Only 2300 has a layout, so callers must wrap rank entries with that item type; any
            // other type returns null.
            case 2300:
                LayoutExpertRankItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_expert_rank_item, parent, false);
                return new ExpertRankViewHolder(itemBinding);
            default:
                return null;
        }
    }

    @Override
    public int getViewType(int position) {
        // Reads the type stored in the model, so rows of one list can differ by how they were
        // wrapped.
        return mObjects.get(position).getItemType();
    }
}
