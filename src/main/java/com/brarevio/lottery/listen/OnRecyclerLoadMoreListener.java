/*
 * A scroll listener that asks subclasses to load more once the list comes to rest at its end.
 * onScrolled keeps the last visible adapter position. When scrolling goes idle,
 * onScrollStateChanged compares that position with the item count and calls onLoadMore if an
 * adapter is set. The RecyclerView must use a LinearLayoutManager or a subclass, because both
 * callbacks cast to it.
 */
package com.brarevio.lottery.listen;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerLoadMoreListener extends RecyclerView.OnScrollListener {
    /**
     * Zero until the first onScrolled call; it is read only when the scroll state changes.
     */
    private int lastVisibleItem;
    private LinearLayoutManager mLayoutManager;

    public abstract void onLoadMore();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //当前状态为停止滑动状态SCROLL_STATE_IDLE时，且已滑到最后一个item
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mLayoutManager.getItemCount()) {
            if (recyclerView.getAdapter() != null) {
                onLoadMore();
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //当前RecyclerView显示出来的最后一个的item的position
        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
    }
}
