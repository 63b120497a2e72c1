// Stands in for the EasyRecyclerView (com.jude.easyrecyclerview) fork's RecyclerViewHolder.getView (generic even on a raw holder).
package com.jude.easyrecyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewFinder {

    @SuppressWarnings("unchecked")
    default <V extends View> V getView(int id) {
        return (V) ((RecyclerView.ViewHolder) this).itemView.findViewById(id);
    }
}
