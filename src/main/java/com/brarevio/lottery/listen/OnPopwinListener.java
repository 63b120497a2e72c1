/*
 * Paired no-argument callbacks for a popup window showing and being dismissed.
 */
package com.brarevio.lottery.listen;

public interface OnPopwinListener {
    public void onShow();
    public void onDismiss();
}
