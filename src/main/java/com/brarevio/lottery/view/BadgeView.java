package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;


/**
 * A small dot over a corner of a target view, shown or hidden on demand. The target is put in a
 * FrameLayout in its place so the dot can sit on top of it.
 */
public class BadgeView extends View {
    public static final int POSITION_TOP_RIGHT = 2;

    /**
     * @param target the view the dot marks
     * @param sizeDp the dot's diameter in dp
     */
    public BadgeView(Context context, View target, int sizeDp) {
        super(context);
        int size = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xffe3363e);
        setBackground(dot);
        setVisibility(View.GONE);
        setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
        if (target != null) {
            applyTo(target);
        }
    }

    private void applyTo(View target) {
        ViewParent parent = target.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        int width = lp.width;
        int height = lp.height;
        group.removeView(target);
        // The container takes the target's place and params, but wraps both views.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout container = new FrameLayout(getContext());
        group.addView(container, index, lp);
        container.addView(target, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        container.addView(this);
    }

    public void setBadgeBackground(GradientDrawable drawable) {
        setBackground(drawable);
    }

    /** POSITION_TOP_RIGHT (the one position the app asks for) puts the dot at the top right corner. */
    public void setBadgePosition(int position) {
        if (position != POSITION_TOP_RIGHT) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
