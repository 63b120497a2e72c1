package com.brarevio.lottery.widget;

import java.util.ArrayList;

/**
 * Wheel items taken from the display texts of DateObjects.
 */
public class StringWheelAdapter implements WheelAdapter {
    private final ArrayList<DateObject> list;
    private final int length;

    /**
     * @param length the longest item, in characters
     */
    public StringWheelAdapter(ArrayList<DateObject> list, int length) {
        this.list = list;
        this.length = length;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index).getListItem();
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}
