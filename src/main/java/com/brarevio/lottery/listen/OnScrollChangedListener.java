/*
 * One callback passing the new and previous x and y scroll offsets.
 */
package com.brarevio.lottery.listen;

public interface OnScrollChangedListener {
    public void onScrollChanged(int x, int y, int old_x, int old_y);
}
