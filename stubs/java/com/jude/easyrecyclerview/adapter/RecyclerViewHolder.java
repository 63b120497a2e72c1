// Stands in for the EasyRecyclerView (com.jude.easyrecyclerview) fork's RecyclerViewHolder.
package com.jude.easyrecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class RecyclerViewHolder<M> extends BaseViewHolder<M> implements ViewFinder {

    private ViewDataBinding holderBinding;

    public RecyclerViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public RecyclerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        holderBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return holderBinding;
    }

    public ImageView getImageView(int id) {
        return (ImageView) itemView.findViewById(id);
    }

    public TextView getTextView(int id) {
        return (TextView) itemView.findViewById(id);
    }

    public RecyclerViewHolder<M> setText(int id, CharSequence text) {
        getTextView(id).setText(text);
        return this;
    }
}
