/*
 * Receives progress as an int percentage through a single callback method.
 */
package com.brarevio.lottery.asynctask;

public interface IProgressListener {
	void onProgressChanged(int percent);
}
