/*
 * One no-argument callback asking the receiver to refresh.
 */
package com.brarevio.lottery.listen;

public interface OnRefreshListener {
    public void onRefresh();
}
