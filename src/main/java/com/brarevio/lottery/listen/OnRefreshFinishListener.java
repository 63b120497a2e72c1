/*
 * One no-argument callback signalling that a refresh has finished.
 */
package com.brarevio.lottery.listen;

public interface OnRefreshFinishListener {

    void OnRefreshFinish();
}
