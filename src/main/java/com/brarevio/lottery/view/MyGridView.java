package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Grid that shows all its rows (no own scrolling), for use inside scrolling screens.
 */
public class MyGridView extends NoScrollGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the cells after the adapter's data changed. */
    public void notifyDataSetChanged() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }
}
