/*
 * Computes a T like Callable, but is handed an IProgressListener so it can report percent progress
 * while running.
 */
package com.brarevio.lottery.asynctask;

public interface ProgressCallable<T> {
	T call(IProgressListener listener) throws Exception;
}
