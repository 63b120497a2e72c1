// Stands in for FlycoTabLayout's (com.flyco.tablayout) CommonTabLayout: a row of tabs with a title and/or icons.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {

    /**
     * These colours are fixed, and tl_textSelectColor and tl_textUnselectColor from the layout XML
     * are ignored here, unlike FlycoTabLayout, which reads them.
     */
    private static final int SELECTED_TEXT = 0xFF333333;
    private static final int UNSELECTED_TEXT = 0xFF999999;

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener tabSelectListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setTabData(ArrayList<CustomTabEntity> entities) {
        tabEntities.clear();
        // Null or empty data just clears the tabs here, while FlycoTabLayout throws
        // IllegalStateException.
        if (entities != null) {
            tabEntities.addAll(entities);
        }
        removeAllViews();
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            String title = tabEntities.get(i).getTabTitle();
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(title);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> onTabClick(position));
            boolean hasTitle = title != null && title.length() > 0;
            LayoutParams params = hasTitle
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(tab, params);
        }
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectListener = listener;
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (tabSelectListener != null) {
                tabSelectListener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < tabEntities.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            tab.setTextColor(selected ? SELECTED_TEXT : UNSELECTED_TEXT);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setSelected(selected);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }
}
