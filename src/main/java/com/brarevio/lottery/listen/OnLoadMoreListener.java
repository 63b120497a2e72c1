/*
 * One no-argument callback asking the receiver to load more items.
 */
package com.brarevio.lottery.listen;

public interface OnLoadMoreListener {
    public void onLoadMore();
}
