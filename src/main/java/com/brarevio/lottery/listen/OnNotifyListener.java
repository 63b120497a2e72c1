/*
 * Declares a single no-argument callback, onNotifyData, with no return value.
 */
package com.brarevio.lottery.listen;

public interface OnNotifyListener {
    public void onNotifyData();
}
