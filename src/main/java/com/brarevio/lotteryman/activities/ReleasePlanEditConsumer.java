/*
 * RxJava Consumer that holds a list, an int array and four boolean arrays. It forwards each item
 * it receives, cast to Integer, together with all of them to a static helper on
 * ReleasePlanEditActivity, so the helper can write into arrays the caller still holds.
 */
package com.brarevio.lotteryman.activities;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ReleasePlanEditConsumer implements Consumer {
    private final ArrayList list;
    private final int[] intHolder;
    private final boolean[] firstFlag;
    private final boolean[] secondFlag;
    private final boolean[] thirdFlag;
    private final boolean[] fourthFlag;

    public ReleasePlanEditConsumer(ArrayList list, int[] intHolder, boolean[] firstFlag, boolean[] secondFlag, boolean[] thirdFlag, boolean[] fourthFlag) {
        this.list = list;
        this.intHolder = intHolder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // An item that is not an Integer throws ClassCastException here.
        ReleasePlanEditActivity._lambda$onActivityResult$16(this.list, this.intHolder, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, (Integer) obj);
    }
}
