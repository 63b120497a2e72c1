/*
 * Labels are held as a plain array that refreshData replaces whole, and each row is a TextView
 * made in code, so convertView is the row itself and needs no holder.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lotteryman.R;

/**
 * Text rows of a drop-down menu, one per label.
 */
public class UserCenterMenuAdapter extends BaseAdapter {
    private final Context context;
    private String[] items;

    public UserCenterMenuAdapter(Context context, String[] items) {
        this.context = context;
        // A null array becomes empty, so getCount and getView need no null checks.
        this.items = items == null ? new String[0] : items;
    }

    /** Replaces the labels. */
    public void refreshData(String[] items) {
        this.items = items == null ? new String[0] : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public String getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are only ever the TextViews made below, so a recycled view can be cast directly.
        TextView tv = (TextView) convertView;
        // Padding, size and colour are set once on creation; a reused row keeps them and only its
        // text changes.
        if (tv == null) {
            tv = new TextView(context);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(padding, padding, padding, padding);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(15);
            tv.setTextColor(context.getResources().getColor(R.color.color_black_333333));
        }
        tv.setText(items[position]);
        return tv;
    }
}
