/*
 * An app bar behavior that records the direction of the last nested pre-scroll and uses it to
 * adjust nested flings before passing them to the stock AppBarLayout handling. onNestedPreScroll
 * stores the sign of dy, and onNestedFling then makes velocityY match that sign, so the pre-scroll
 * has to arrive before the fling for the direction to be current. For a negative fling coming from
 * a RecyclerView, the fling counts as consumed only when the list's first attached child is past
 * adapter position 3.
 */
package com.brarevio.lottery.listen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    /**
     * Set by every pre-scroll; a dy of 0 counts as not positive.
     */
    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        boolean flag = consumed;
        // Flip the velocity when its sign disagrees with the last pre-scroll: with isPositive
        // false, 1200 becomes -1200. A velocity of zero is left alone.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // This overrides the incoming consumed value only in this branch. At first-child
            // position 5 the flag is true; at any position from 0 to 3 it is false.
            flag = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, flag);
    }

    //向上滚动 dy＜0 ，向下滚动 dy > 0
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isPositive = dy > 0;
    }

}
