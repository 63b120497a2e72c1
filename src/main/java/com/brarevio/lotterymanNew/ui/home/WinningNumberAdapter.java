/*
 * Shows a list of numbers, one per row. Every item uses the item_number layout whatever type
 * getViewType reports. Each item's data must be a String, which is put straight into tv_number.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class WinningNumberAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {


    public WinningNumberAdapter( Context context, ArrayList<RecyclerViewBaseModel> objects) {
        super(context, objects);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so all items share one layout.
        return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false));
    }


    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerViewHolder vh = (RecyclerViewHolder) holder;
        String data = (String) mObjects.get(position).getData();
        vh.setText(R.id.tv_number, data);
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }
}
