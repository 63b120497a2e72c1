/*
 * The key handed to the pager for each page is the page view itself, which isViewFromObject
 * compares by identity.
 */
package com.brarevio.lottery.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brarevio.lotterymanNew.ui.MainActivity;

import java.util.List;

/**
 * Pager over a fixed list of ready-made page views.
 */
public class ViewPagerAdapter extends PagerAdapter {
    protected List<View> views;
    protected MainActivity activity;

    public ViewPagerAdapter(List<View> views, MainActivity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent and addView throws if it already has one, so a page
        // still attached elsewhere is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view stays in the list, so instantiateItem can add the same view again later.
        container.removeView((View) object);
    }
}
