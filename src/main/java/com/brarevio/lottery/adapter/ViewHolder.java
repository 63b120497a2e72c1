package com.brarevio.lottery.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Row holder for list adapters: keeps the row view, caches the views found in it, and carries the
 * row's position and an optional value (the row's model) for code that walks the visible rows.
 */
public class ViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<View>();
    private int position;
    private Object value;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /**
     * Finds a view in the row once and returns the cached one afterwards, typed as the caller
     * expects.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
