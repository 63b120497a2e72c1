/*
 * Forwards each scroll-position change of this FrameLayout to one optional listener, after the
 * framework's own handling. Setting a new listener replaces the old one, and null turns reporting
 * off.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brarevio.lottery.listen.OnScrollChangedListener;

/**
 * FrameLayout that reports changes of its own scroll position.
 */
public class MyFramelayout extends FrameLayout {
    private OnScrollChangedListener onScrollChangedListener;

    public MyFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Passes the new and previous left and top offsets in that order; without a listener
        // nothing is sent.
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
