/*
 * Callback for a clicked game item, plus a check whether it may change.
 */
package com.brarevio.lottery.interfaces;

import com.brarevio.lottery.model.JcListItemNewModel;

public interface OnJcItemClickListener {
    void onJcItemClick(JcListItemNewModel gameModel);
    boolean onCanChange(JcListItemNewModel gameModel);
}
