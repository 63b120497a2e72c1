/*
 * One callback that returns a result as an untyped Object, which receivers must cast.
 */
package com.brarevio.lottery.listen;

public interface OnDataBackListener {
    public void OnDataback(Object entity);
}
