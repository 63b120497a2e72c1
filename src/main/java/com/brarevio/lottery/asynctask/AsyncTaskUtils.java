package com.brarevio.lottery.asynctask;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task in three steps: callEarliest on the calling thread, callable on a background
 * thread, and callback on the main thread with the result. If callable throws, the callback gets
 * null.
 */
public class AsyncTaskUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void doAsync(CallEarliest<T> callEarliest, Callable<T> callable, Callback<T> callback) {
        if (callEarliest != null) {
            try {
                callEarliest.onCallEarliest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            final T value = result;
            if (callback != null) {
                MAIN.post(() -> callback.onCallback(value));
            }
        });
    }
}
