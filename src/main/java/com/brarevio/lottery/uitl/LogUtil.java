/*
 * Sends error and info lines to Android's log under one fixed tag; a null message is logged as
 * "null".
 */
package com.brarevio.lottery.uitl;

import android.util.Log;

/**
 * Log lines under the app's tag.
 */
public class LogUtil {

    private static final String TAG = "LotteryMan";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
