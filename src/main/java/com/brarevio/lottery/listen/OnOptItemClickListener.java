/*
 * One callback reporting the position of a clicked option item.
 */
package com.brarevio.lottery.listen;

public interface OnOptItemClickListener {
    void OnOptItemClick(int pos);
}
