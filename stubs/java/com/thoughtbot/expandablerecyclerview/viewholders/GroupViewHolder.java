// Stands in for expandable-recycler-view's (com.thoughtbot.expandablerecyclerview) GroupViewHolder (a row tap toggles the group).
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder {

    private OnGroupClickListener groupClickListener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (groupClickListener != null && position != RecyclerView.NO_POSITION) {
                groupClickListener.onGroupClick(position);
            }
        });
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        groupClickListener = listener;
    }
}
