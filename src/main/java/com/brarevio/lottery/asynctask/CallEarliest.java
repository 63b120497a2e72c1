/*
 * A single hook that takes no arguments, returns nothing and may throw any Exception.
 */
package com.brarevio.lottery.asynctask;

public interface CallEarliest<T> {
	void onCallEarliest() throws Exception;
}
