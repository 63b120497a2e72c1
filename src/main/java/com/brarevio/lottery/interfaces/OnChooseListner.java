/*
 * Callback for a choice: an id, three winOp values and a bet type.
 */
package com.brarevio.lottery.interfaces;

public interface OnChooseListner {
    void onChoose(int id, int winOp3, int winOp1, int winOp0, int betType);
}
