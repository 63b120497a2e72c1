/*
 * Extends SwipeRefreshLayout so that it stops intercepting a gesture once the finger has moved
 * horizontally more than the system touch slop since ACTION_DOWN, leaving horizontal drags to
 * child views; all other events keep the parent's interception logic.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private float mPrevX;

    private int mTouchSlop;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The X recorded at ACTION_DOWN is the reference for every following move.
                mPrevX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // Horizontal drags are left to the child views
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }

        // Moves still within the slop and all other actions fall through to the parent's
        // pull-to-refresh handling.
        return super.onInterceptTouchEvent(event);
    }
}
