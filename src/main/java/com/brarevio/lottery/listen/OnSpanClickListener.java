/*
 * One callback reporting a clicked span by its int type.
 */
package com.brarevio.lottery.listen;

public interface OnSpanClickListener {
    void onSpanClick(int type);
}
