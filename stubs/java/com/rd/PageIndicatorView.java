// Stands in for PageIndicatorView (com.rd.PageIndicatorView): a row of dots that follows a ViewPager.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

/**
 * Unlike the library's PageIndicatorView, this stub changes the selected dot at once with no
 * animation and ignores onPageScrolled. It reads none of the animation, stroke, scale or RTL
 * attributes such as piv_animationType, piv_interactiveAnimation and piv_rtl_mode. It also has no
 * public setCount, setSelection or setViewPager, so the count and pager come only from XML and the
 * attached ViewPager's adapter.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    // Attributes named by com.rd.pageindicatorview.R; looked up by name, since the app's ids differ.
    private static final String[] ATTRS = {"piv_count", "piv_select", "piv_radius", "piv_padding",
            "piv_selectedColor", "piv_unselectedColor", "piv_viewPager", "piv_autoVisibility", "piv_orientation"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selected;
    private int radius;
    private int padding;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0x33FFFFFF;
    private int viewPagerId;
    private boolean autoVisibility = true;
    private boolean vertical;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = (int) (6 * density);
        padding = (int) (8 * density);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        long[] found = new long[ATTRS.length];
        int n = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) {
                found[n++] = ((long) id << 8) | i;
            }
        }
        Arrays.sort(found, 0, n);
        int[] ids = new int[n];
        for (int k = 0; k < n; k++) {
            ids[k] = (int) (found[k] >> 8);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        for (int k = 0; k < n; k++) {
            if (!a.hasValue(k)) {
                continue;
            }
            switch (ATTRS[(int) (found[k] & 0xFF)]) {
                case "piv_count": count = a.getInt(k, count); break;
                case "piv_select": selected = a.getInt(k, selected); break;
                case "piv_radius": radius = a.getDimensionPixelSize(k, radius); break;
                case "piv_padding": padding = a.getDimensionPixelSize(k, padding); break;
                case "piv_selectedColor": selectedColor = a.getColor(k, selectedColor); break;
                case "piv_unselectedColor": unselectedColor = a.getColor(k, unselectedColor); break;
                case "piv_viewPager": viewPagerId = a.getResourceId(k, 0); break;
                case "piv_autoVisibility": autoVisibility = a.getBoolean(k, autoVisibility); break;
                case "piv_orientation": vertical = a.getInt(k, 0) == 1; break;
            }
        }
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null && viewPagerId != 0) {
            for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
                View found = ((View) p).findViewById(viewPagerId);
                if (found instanceof ViewPager) {
                    viewPager = (ViewPager) found;
                    viewPager.addOnPageChangeListener(this);
                    viewPager.addOnAdapterChangeListener(this);
                    observe(viewPager.getAdapter());
                    selected = viewPager.getCurrentItem();
                    break;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
            observe(null);
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    private void observe(PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        updateCount();
    }

    private void updateCount() {
        if (observedAdapter != null) {
            count = observedAdapter.getCount();
        }
        setVisibility(autoVisibility && count <= 1 ? INVISIBLE : VISIBLE);
        requestLayout();
        invalidate();
    }

    @Override
    public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        observe(newAdapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int length = count <= 0 ? 0 : count * 2 * radius + (count - 1) * padding;
        int across = 2 * radius;
        int w = (vertical ? across : length) + getPaddingLeft() + getPaddingRight();
        int h = (vertical ? length : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            int along = radius + i * (2 * radius + padding);
            float x = getPaddingLeft() + (vertical ? radius : along);
            float y = getPaddingTop() + (vertical ? along : radius);
            paint.setColor(i == selected ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
