/*
 * Shows each ActivesModel.ExtraModel as a single text row (item_text). Tapping a row opens that
 * model's URL through openActivityAndAddCommonParameter.
 */
package com.brarevio.lotterymanNew.ui.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarevio.lottery.model.ActivesModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class MovementsExtraListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public MovementsExtraListAdapter(Context context, ArrayList<RecyclerViewBaseModel> models) {
        super(context, models);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same text layout, so the type returned by getViewType does not
        // change how rows are built.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        // The cast requires each wrapper's data to be an ActivesModel.ExtraModel.
        // MovementsListAdapter builds exactly such wrappers, each with view type 0.
        ActivesModel.ExtraModel model = (ActivesModel.ExtraModel) mObjects.get(position).getData();
        viewHolder.setText(R.id.tv_text, model.getT());
        Common.setRxClicks(viewHolder.itemView, v -> {
            CommonOpenBrowserUtil.openActivityAndAddCommonParameter(getContext(), model.getUrl());
        });
    }


    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }
}
