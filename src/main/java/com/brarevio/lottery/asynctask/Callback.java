/*
 * Receives a result of type T through one method that returns nothing and declares no exceptions.
 */
package com.brarevio.lottery.asynctask;

public interface Callback<T> {
	void onCallback(T result);
}
