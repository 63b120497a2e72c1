/*
 * One callback for a select-all click that passes a child count.
 */
package com.brarevio.lottery.listen;

public interface OnSelectAllClickListener {
    void onSelectAllClick(int childCount);
}
