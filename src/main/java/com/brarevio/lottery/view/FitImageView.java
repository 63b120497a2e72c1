/*
 * Sizes an ImageView to the full width it is offered and derives its height from the drawable's
 * aspect ratio.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class FitImageView extends ImageView {
    private Context context;
    public FitImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public FitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FitImageView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() != 0 && d.getIntrinsicHeight() != 0)
        {
            int width = d.getIntrinsicWidth();
            int height = d.getIntrinsicHeight();
            // The spec size is taken whatever the measure mode is, so the view always fills the
            // offered width.
            int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            // A 200x100 drawable offered 1080 pixels of width gets 100 / 200 * 1080 = 540 pixels
            // of height.
            int measuredHeight = (int) ((float) height / (float) width * measuredWidth);
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
        else {
            // With no drawable, or a zero intrinsic side, the view measures 0x0 and takes no
            // space.
            setMeasuredDimension(0, 0);
        }
    }
}
