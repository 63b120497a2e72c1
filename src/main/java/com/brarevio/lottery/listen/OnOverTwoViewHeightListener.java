/*
 * One callback that passes a single boolean, isover, to the receiver.
 */
package com.brarevio.lottery.listen;

public interface OnOverTwoViewHeightListener {
    public void OnOverTwoViewHeight(boolean isover);

}
