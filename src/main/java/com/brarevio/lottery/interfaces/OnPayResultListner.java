/*
 * Callback that reports a payment result as an int pay type.
 */
package com.brarevio.lottery.interfaces;

public interface OnPayResultListner {
    void payResult(int payType);
}
