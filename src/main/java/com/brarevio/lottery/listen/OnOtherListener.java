/*
 * Declares a single no-argument callback, onOther, with no return value.
 */
package com.brarevio.lottery.listen;

public interface OnOtherListener {
    public void onOther();
}
