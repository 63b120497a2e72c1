/*
 * Displays a drawable through an image matrix. baseMatrix fits the drawable centred in the view,
 * and drawMatrix is that fit plus the user's zoom and drag. Pinches and double taps go through
 * zoomBy, which keeps the overall scale between 1 and 4, and drags while zoomed translate
 * drawMatrix. After each change, applyMatrix moves the image back so no gap opens at its edges. A
 * new drawable or a new view size refits the image and resets the scale to 1.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that fits the view and can be zoomed (pinch or double tap, 1x to 4x) and dragged while
 * zoomed. A single tap counts as a click.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Zoom relative to the fitted size; zoomBy keeps it within 1 to MAX_SCALE.
     */
    private float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is required for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles the zoom. When zoomed, the factor 1/scale brings it back to
                // 1; otherwise it doubles the scale around the tapped point.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags at scale 1 are ignored, so the fitted image stays centred.
                if (scale > 1f) {
                    drawMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Fits the image inside the view, centred, at scale 1. */
    private void fitImage() {
        Drawable d = getDrawable();
        // Also called from the ImageView constructor, before the matrices exist.
        if (baseMatrix == null || d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        drawMatrix.set(baseMatrix);
        scale = 1f;
        setImageMatrix(drawMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the resulting scale and recomputes the factor actually applied. At scale 3, a
        // pinch factor of 2 gives target 4 and an applied factor of about 1.33.
        float target = Math.max(1f, Math.min(scale * factor, MAX_SCALE));
        factor = target / scale;
        scale = target;
        drawMatrix.postScale(factor, factor, focusX, focusY);
        // Back at scale 1, the base fit is restored exactly, so no drag offset or accumulated
        // drift remains.
        if (scale == 1f) {
            drawMatrix.set(baseMatrix);
        }
        applyMatrix();
    }

    /** Keeps the zoomed image covering the view (or centred where it is smaller). */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Per axis, an image no wider than the view is centred, and a wider one is shifted
            // only as far as needed to close a gap at the left or right edge. Example: with a 1000
            // px view and an image spanning 100 to 1600, dx is -100.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the touch so both detectors see the whole gesture.
        return true;
    }
}
