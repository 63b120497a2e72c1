/*
 * Callback that passes the position of a clicked option item.
 */
package com.brarevio.lottery.interfaces;

public interface OnOptItemClickListener {
    void OnOptItemClick(int position);
}
