/*
 * One no-argument callback signalling a successful share.
 */
package com.brarevio.lottery.listen;

public interface OnShareSuccessListener {
    void onSuccess();
}
