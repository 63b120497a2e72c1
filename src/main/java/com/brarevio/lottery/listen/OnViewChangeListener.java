/*
 * One callback reporting the position the view changed to.
 */
package com.brarevio.lottery.listen;

public interface OnViewChangeListener {
    void OnViewChange(int position);
}
