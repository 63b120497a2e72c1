/*
 * Runs one-shot and repeating delays with RxJava and delivers each value to an IRxNext on the
 * Android main thread. timer and interval both store their subscription in one static disposable,
 * so starting either replaces the reference and cancel stops only the latest one.
 */
package com.brarevio.lottery.uitl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    private static Disposable disposable;

    /**
     * Emits the single value 0 after the delay and then disposes the subscription itself.
     */
    public static void timer(long milliseconds, final IRxNext next) {
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (next != null) {
                        next.doNext(aLong);
                    }
                    cancel();
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * milliseconds毫秒后每隔milliseconds毫秒发射一个long型数字
     *
     * @param milliseconds
     * @param next
     */
    public static void interval(long milliseconds, IRxNext next) {
        // Counts up from 0 and runs until cancel is called: with 1000 ms the callback gets 0 at 1
        // s, 1 at 2 s, and so on.
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Can be called repeatedly, or before any timer has started, because of the null and
     * isDisposed checks.
     */
    public static void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }

}
