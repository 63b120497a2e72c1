/*
 * A single method that produces a value of type T and may throw any Exception.
 */
package com.brarevio.lottery.asynctask;

public interface Callable<T> {
	T call() throws Exception;
}
