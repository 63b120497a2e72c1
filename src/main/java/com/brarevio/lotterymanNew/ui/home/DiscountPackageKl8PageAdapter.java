/*
 * Shows pages where each item's data is a whole list of RecyclerViewBaseModel. Each page hosts a
 * nested RecyclerView laid out as a two-column grid and filled by DiscountPackageKl8Adapter. When
 * a page view is recycled, its existing inner adapter is refilled instead of being replaced.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class DiscountPackageKl8PageAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    public DiscountPackageKl8PageAdapter(Context context, ArrayList<RecyclerViewBaseModel> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Only type 0 creates a page view; other types return null.
                return new RecyclerViewHolder<>(parent, R.layout.layout_horizontal_recycleview);
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The unchecked cast requires every item's data to be an ArrayList of
        // RecyclerViewBaseModel.
        ArrayList<RecyclerViewBaseModel> list = (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData();
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                RecyclerView tabRecyclerView = holder.itemView.findViewById(R.id.tabRecyclerView);
                DiscountPackageKl8Adapter tabAdapter = (DiscountPackageKl8Adapter) tabRecyclerView.getAdapter();
                // The first bind of a page view sets the grid layout manager and adapter. Later
                // binds of the same recycled view clear the inner adapter and add the new list,
                // keeping the layout manager.
                if(tabAdapter == null) {
                    tabRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    tabRecyclerView.setAdapter(new DiscountPackageKl8Adapter(getContext(), list));
                } else {
                    tabAdapter.clear();
                    tabAdapter.addAll(list);
                }
                break;
        }
    }
}
