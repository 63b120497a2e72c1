/*
 * Horizontal scroll view that hands every scroll-position change to one optional listener, set or
 * cleared through setOnScrollChangedListener. It also offers a one-argument smoothScrollTo for
 * moves along x only.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.brarevio.lottery.listen.OnScrollChangedListener;

/**
 * HorizontalScrollView that reports its scroll position, for example to show fade edges.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    private OnScrollChangedListener onScrollChangedListener;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    /** Scrolls smoothly to the horizontal position x. */
    public void smoothScrollTo(int x) {
        // Passes 0 as y because this view only scrolls sideways.
        smoothScrollTo(x, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after super, so the listener sees the view already at the new offset.
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
