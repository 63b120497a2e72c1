// Stands in for StickyItemDecoration (com.oubowu.stickyitemdecoration): pins a StickyHeadContainer over the list.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int stickyHeadType;

    public StickyItemDecoration(StickyHeadContainer container, int stickyHeadType) {
        this.container = container;
        this.stickyHeadType = stickyHeadType;
        container.hide();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        View first = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        int firstPos = first == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(first);
        if (adapter == null || firstPos == RecyclerView.NO_POSITION || firstPos >= adapter.getItemCount()) {
            container.hide();
            return;
        }
        int stickyPos = firstPos;
        while (stickyPos >= 0 && adapter.getItemViewType(stickyPos) != stickyHeadType) {
            stickyPos--;
        }
        if (stickyPos < 0 || (stickyPos == firstPos && first.getTop() >= 0)) {
            container.hide();
            return;
        }
        float offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && pos < adapter.getItemCount() && adapter.getItemViewType(pos) == stickyHeadType) {
                if (child.getTop() < container.getHeight()) {
                    offset = child.getTop() - container.getHeight();
                }
                break;
            }
        }
        container.showFor(stickyPos, offset);
    }
}
