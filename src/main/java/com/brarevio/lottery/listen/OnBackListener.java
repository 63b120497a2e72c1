/*
 * Declares one no-argument callback, onBack, with no return value.
 */
package com.brarevio.lottery.listen;

public interface OnBackListener {
    public void onBack();
}
