/*
 * Builds a single-row wheel of consecutive calendar days and keeps the backing DateObject list in
 * step with the wheel's adapter. The constructor runs init, which sizes and adds the wheel and
 * then calls resetDateByHours(24). Each later call rebuilds the list and moves the wheel back to
 * the first day. getDateStr reads the wheel's current index back into that same list, so the list
 * and the adapter must be rebuilt together.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.brarevio.lottery.widget.DateObject;
import com.brarevio.lottery.widget.StringWheelAdapter;
import com.brarevio.lottery.widget.WheelView;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * A wheel of days starting today (shown as today / tomorrow), paired with TimePicker for a date
 * and time. resetDateByHours sets how far ahead the days reach.
 */
public class DatePicker extends LinearLayout {
    private final ArrayList<DateObject> dayList = new ArrayList<DateObject>();
    private WheelView days;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        days = new WheelView(context);
        // Converts 100 by 78 dp to pixels with the screen density, for example 200 by 156 px at
        // density 2.
        LayoutParams params = new LayoutParams((int) (100 * context.getResources().getDisplayMetrics().density), (int) (78 * context.getResources().getDisplayMetrics().density));
        params.gravity = Gravity.CENTER;
        days.setLayoutParams(params);
        days.setBackgroundColor(context.getResources().getColor(R.color.color_blue_1385FF));
        days.setVisibleItems(1);
        addView(days);
        resetDateByHours(24);
    }

    /**
     * Lists the days from today up to the given number of hours from now.
     */
    public void resetDateByHours(int hours) {
        // The same list object is handed to the new adapter below, so it is cleared and refilled
        // rather than replaced.
        dayList.clear();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.HOUR_OF_DAY, hours);
        Calendar day = Calendar.getInstance();
        // Starts at midnight today, so each step lands on the start of a day and only the date
        // decides the comparison with end.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // The do-while always adds today, even for zero or negative hours. Example: at 15:00 with
        // 24 hours, end is tomorrow 15:00. Today and tomorrow's midnight are added, the day after
        // is past end, and the list has two items.
        do {
            // Calendar months are 0-based, hence the +1 that getDateStr relies on for the MM
            // field.
            dayList.add(new DateObject(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                    day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.DAY_OF_WEEK)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        } while (!day.after(end));
        days.setAdapter(new StringWheelAdapter(dayList, 4));
        days.setCurrentItem(0);
    }

    /** The chosen day as yyyy-MM-dd. */
    public String getDateStr() {
        DateObject day = dayList.get(days.getCurrentItem());
        return String.format(Locale.US, "%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
    }
}
