package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-down refresh and pull-up load-more around one ListView or ScrollView child: the same
 * container as PullToRefreshViewForFeedBack, under the name the layouts use.
 */
public class PullToRefreshView extends PullToRefreshViewForFeedBack {

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
