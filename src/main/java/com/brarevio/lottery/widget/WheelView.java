/*
 * Draws a vertical wheel of adapter texts and turns it by touch. Drags feed doScroll directly,
 * while a fling or a settle runs a Scroller whose positions computeScroll turns into the same
 * doScroll deltas. doScroll keeps scrollingOffset within one item height of rest and moves
 * currentItem by each whole item passed, notifying the listeners through setCurrentItem. When a
 * touch ends with no fling running, or a fling runs out, settle scrolls the nearest item to the
 * middle. onMeasure has to run before scrolling works, since it sets itemHeight and doScroll does
 * nothing while that is 0.
 */
package com.brarevio.lottery.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: drag or fling to turn it; it settles with an item in the middle,
 * which is the current item. A cyclic wheel wraps from the last item to the first.
 */
public class WheelView extends View {
    private static final int SETTLE_DURATION = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Told of every change of currentItem, including each item passed during a drag, fling or
     * settle.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private WheelAdapter adapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean cyclic = false;
    private int itemHeight;
    /** How far the items are moved from their resting place, in px (positive: moved down). */
    private int scrollingOffset = 0;
    /**
     * The Scroller position already applied; computeScroll subtracts it to get the next delta, so
     * it is reset to 0 whenever the scroller restarts from 0.
     */
    private int lastScrollY;
    /**
     * Set by a fling so computeScroll settles once the fling's scroller stops; a settle leaves it
     * false, so no second settle follows.
     */
    private boolean flinging = false;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current one, so negating it gives a
                // positive delta when the finger moves down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flinging = true;
                lastScrollY = 0;
                // Starts at 0 so the scroller's positions equal the distance travelled, which
                // computeScroll turns into deltas.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF / 2, 0x7FFFFFFF / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (cyclic) {
            // Wraps negative indexes too: with 10 items, -1 gives 9 and 12 gives 2.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            // currentItem is set before the listeners run, so getCurrentItem inside a listener
            // returns the new index.
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    /** Moves the items by delta px, passing the current item on as whole items go by. */
    private void doScroll(int delta) {
        if (adapter == null || adapter.getItemsCount() == 0 || itemHeight == 0) {
            return;
        }
        int itemsCount = adapter.getItemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero, so only whole items count: with itemHeight 40,
        // currentItem 5, offset 30 and delta 25, the offset becomes 55, one item has passed, pos
        // is 4 and the offset left over is 15.
        int passed = scrollingOffset / itemHeight;
        int pos = currentItem - passed;
        if (cyclic) {
            pos = ((pos % itemsCount) + itemsCount) % itemsCount;
        } else if (pos < 0) {
            // Stops at the first item and counts only the items actually passed, so the leftover
            // offset keeps the extra pull for the half-item limit below.
            passed = currentItem;
            pos = 0;
        } else if (pos >= itemsCount) {
            passed = currentItem - itemsCount + 1;
            pos = itemsCount - 1;
        }
        // What is left after the passed items, less than one item height and with the same sign as
        // scrollingOffset.
        int offset = scrollingOffset - passed * itemHeight;
        if (!cyclic) {
            // At either end the wheel moves at most half an item further.
            if (pos == 0) {
                offset = Math.min(offset, itemHeight / 2);
            }
            if (pos == itemsCount - 1) {
                offset = Math.max(offset, -itemHeight / 2);
            }
        }
        scrollingOffset = offset;
        setCurrentItem(pos);
        invalidate();
    }

    /** Starts moving the nearest item to the middle. */
    private void settle() {
        int offset = scrollingOffset;
        int target;
        // Past half an item the wheel goes on to the next item: with itemHeight 40 and offset 25
        // it scrolls 15 more, doScroll passes one item and the offset ends at 0; within half an
        // item it scrolls back by -offset.
        if (offset > itemHeight / 2) {
            target = itemHeight - offset;
        } else if (offset < -itemHeight / 2) {
            target = -itemHeight - offset;
        } else {
            target = -offset;
        }
        if (target != 0) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, target, SETTLE_DURATION);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            // Keeps frames coming, and so further computeScroll calls, until the scroller stops.
            postInvalidate();
        } else if (flinging) {
            flinging = false;
            settle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // If this touch started a fling the scroller is still running, and the settle waits until
        // computeScroll sees the fling end.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        // Always true so the view keeps getting the rest of the gesture.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each row is twice the font spacing tall when the height is not fixed by the parent.
        int lineHeight = (int) (paint.getFontSpacing() * 2);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : lineHeight * visibleItems;
        int maxLength = adapter == null ? 2 : Math.max(adapter.getMaximumLength(), 2);
        // Fits maxLength plus two characters, each as wide as the digit 0.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : (int) (paint.measureText("0") * (maxLength + 2));
        // At least 1 px, even when the height is smaller than the number of visible items.
        itemHeight = Math.max(1, height / visibleItems);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        float centerX = getWidth() / 2f;
        // Moves the baseline so the text is centred vertically on the row's y.
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        // One row more than half on each side, so rows sliding in at the edges during a scroll are
        // drawn: 5 visible items draw rows -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            // Each row sits i item heights from the centre, shifted by the current scroll offset.
            float y = getHeight() / 2f + i * itemHeight + scrollingOffset;
            paint.setColor(i == 0 ? 0xff333333 : 0xff999999);
            canvas.drawText(text, centerX, y + textOffset, paint);
        }
    }
}
