/*
 * Callbacks for a ball item: one reports a click, and the other answers whether that item may
 * change.
 */
package com.brarevio.lottery.listen;

import com.brarevio.lottery.model.BallChooseItemModel;

public interface OnBallClickListener {
    void OnBallClick(BallChooseItemModel ballChooseItemModel);
    boolean onBallCanChange(BallChooseItemModel ballChooseItemModel);
}
