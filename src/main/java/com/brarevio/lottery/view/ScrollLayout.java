/*
 * Lays its children out in one horizontal row, each as wide as this view, and shows one at a time
 * through the view's scroll offset. onInterceptTouchEvent claims mostly horizontal drags from the
 * children. onTouchEvent drags the content and, on release, picks a screen from the fling velocity
 * or the nearest position. snapToScreen animates there through the Scroller, and computeScroll
 * applies each frame. changeTo updates curScreen as soon as a move starts, not when the animation
 * ends, and onLayout uses that value to restore the offset.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.brarevio.lottery.listen.OnViewChangeListener;

/**
 * Side-by-side screens, one the width of this view each, paged by horizontal swipes. Every move to
 * a screen (swipe, snapToScreen or setToScreen) is reported to the view change listener.
 */
public class ScrollLayout extends ViewGroup {
    private static final int SNAP_VELOCITY = 600;
    private final Scroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private int curScreen = 0;
    private float lastMotionX;
    private float lastMotionY;
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;
    /** 0 while the screens are at rest, 1 while they are being dragged or are settling. */
    public int mTouchState = TOUCH_STATE_REST;
    private OnViewChangeListener onViewChangeListener;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void SetOnViewChangeListener(OnViewChangeListener listener) {
        this.onViewChangeListener = listener;
    }

    public int getCurScreen() {
        return curScreen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is forced to this view's exact width. The height is the parent's exact size
        // if one is given, otherwise the tallest child.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, heightMeasureSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : maxHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i sits at i*width, so screen n is shown when scrollX is n*width; every child
            // starts at top 0 with its own measured height.
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
        // After a size change with no animation running, re-aligns the offset to the current
        // screen at the new width.
        if (changed && scroller.isFinished()) {
            scrollTo(curScreen * width, 0);
        }
    }

    /** Scrolls to whichever screen is mostly in view. */
    public void snapToDestination() {
        int width = getWidth();
        if (width > 0) {
            // Adds half a width before dividing so the nearer screen wins. With width 1000,
            // scrollX 1400 picks screen 1 and scrollX 1600 picks screen 2.
            snapToScreen((getScrollX() + width / 2) / width);
        }
    }

    /** Scrolls smoothly to a screen. */
    public void snapToScreen(int whichScreen) {
        whichScreen = clamp(whichScreen);
        int delta = whichScreen * getWidth() - getScrollX();
        if (delta != 0) {
            // The duration in milliseconds is twice the distance in pixels, so a 1000 px move
            // takes 2000 ms.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
            invalidate();
        }
        // The listener is told even when the view is already on that screen (delta 0).
        changeTo(whichScreen);
    }

    /** Jumps to a screen at once. */
    public void setToScreen(int whichScreen) {
        whichScreen = clamp(whichScreen);
        scroller.forceFinished(true);
        scrollTo(whichScreen * getWidth(), 0);
        changeTo(whichScreen);
    }

    private int clamp(int screen) {
        // Keeps indexes within 0 to childCount-1. With no children, min gives -1 and max then
        // turns it into 0.
        return Math.max(0, Math.min(screen, getChildCount() - 1));
    }

    private void changeTo(int screen) {
        curScreen = screen;
        if (onViewChangeListener != null) {
            onViewChangeListener.OnViewChange(screen);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the Scroller's current position and asks for another frame until the
        // Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionX = ev.getX();
                lastMotionY = ev.getY();
                // A touch that lands during an animation is taken by this view at once, so it can
                // stop the motion.
                mTouchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - lastMotionX);
                float dy = Math.abs(ev.getY() - lastMotionY);
                // Only a drag past the touch slop that is more horizontal than vertical is
                // intercepted; vertical drags stay with the children.
                if (dx > touchSlop && dx > dy) {
                    mTouchState = TOUCH_STATE_SCROLLING;
                    lastMotionX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchState = TOUCH_STATE_REST;
                break;
        }
        return mTouchState != TOUCH_STATE_REST;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastMotionX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchState = TOUCH_STATE_SCROLLING;
                // deltaX is positive when the finger moves left, which scrolls toward later
                // screens. The target is clamped between the first and last screen positions.
                int deltaX = (int) (lastMotionX - x);
                lastMotionX = x;
                int maxScroll = (getChildCount() - 1) * getWidth();
                int target = Math.max(0, Math.min(getScrollX() + deltaX, maxScroll));
                scrollTo(target, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second. A rightward fling faster than 600 px/s goes
                // back one screen, a leftward one goes forward one, and otherwise the nearest
                // screen is chosen.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                if (velocityX > SNAP_VELOCITY && curScreen > 0) {
                    snapToScreen(curScreen - 1);
                } else if (velocityX < -SNAP_VELOCITY && curScreen < getChildCount() - 1) {
                    snapToScreen(curScreen + 1);
                } else {
                    snapToDestination();
                }
                // The tracker is released after every gesture and obtained again on the next
                // event.
                velocityTracker.recycle();
                velocityTracker = null;
                mTouchState = TOUCH_STATE_REST;
                break;
        }
        return true;
    }
}
