/*
 * Builds an hour:minute picker from two cyclic WheelViews, one with 24 hour entries and one with
 * 60 minute entries, separated by a ":" label. Each wheel's change listener writes the new index
 * into a Calendar and calls change, which reports the current hour and minute to an optional
 * OnChangeListener. The getters read the wheels' current items, not the calendar, so the values
 * reported are always the wheel positions.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.widget.DateObject;
import com.brarevio.lottery.widget.OnWheelChangedListener;
import com.brarevio.lottery.widget.StringWheelAdapter;
import com.brarevio.lottery.widget.WheelView;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;
import java.util.Calendar;

public class TimePicker extends LinearLayout {
	private Calendar calendar = Calendar.getInstance();
	private WheelView hours;
	private WheelView mins;
	private DateObject dateObject;
	private ArrayList<DateObject> hourList;
	private ArrayList<DateObject> minuteList;
	/**
	 * Width of the colon label in dp, scaled by Common.GetD the same way as the wheels.
	 */
	private final int MARGIN_RIGHT = 10;
	private OnChangeListener onChangeListener;

	public TimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TimePicker(Context context) {
		super(context);
		init(context);
	}

	private void init(final Context context) {
		calendar.get(Calendar.HOUR_OF_DAY);
		calendar.get(Calendar.MINUTE);
		hourList = new ArrayList<DateObject>();
		minuteList = new ArrayList<DateObject>();
		for (int i = 0; i < 24; i++) {
			// Hour entries carry the hour with -1 in the minute slot. Minute entries do the
			// reverse, so each wheel's index maps directly to its value.
			dateObject = new DateObject(i, -1, true);
			hourList.add(dateObject);
		}
		for (int i = 0; i < 60; i++) {
			dateObject = new DateObject(-1, i, false);
			minuteList.add(dateObject);
		}
		// Both sizes scale with Common.GetD. If it returned 2, each wheel would be 135px wide and
		// 156px tall.
		double width = 45.0 * 1.5 * Common.GetD(context);
		int height = (int) (Common.GetD(context) * 78.0F);
		LayoutParams params = new LayoutParams((int) width, height);
		params.setMargins(0, 0, 0, 0);
		hours = new WheelView(context);
		// 17 is Gravity.CENTER, the combination of horizontal and vertical centering.
		params.gravity = 17;
		hours.setLayoutParams(params);
		hours.setBackgroundColor(context.getResources().getColor(
				R.color.color_blue_1385FF));
		hours.setAdapter(new StringWheelAdapter(hourList, 24));
		hours.setVisibleItems(1);
		hours.setCyclic(true);
		// The listener fields are assigned by their initializers before the constructor body calls
		// init, so they are non-null here.
		hours.addChangingListener(onHoursChangedListener);
		addView(hours);

		LayoutParams params2 = new LayoutParams(
				(int) (MARGIN_RIGHT * Common.GetD(context)), height);
		params2.gravity = 17;
		TextView tv = new TextView(context);
		tv.setGravity(Gravity.CENTER);
		tv.setText(":");
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
		tv.setBackgroundResource(R.drawable.btn_round_black_unsel);
		tv.setLayoutParams(params2);
		addView(tv);

		mins = new WheelView(context);
		// The minute wheel reuses the hour wheel's params object, so both wheels share one size.
		mins.setLayoutParams(params);
		mins.setBackgroundColor(context.getResources().getColor(
				R.color.color_blue_70b2e4));
		mins.setAdapter(new StringWheelAdapter(minuteList, 60));
		mins.setVisibleItems(1);
		mins.setCyclic(true);
		mins.addChangingListener(onMinsChangedListener);
		addView(mins);
	}

	public void setOnChangeListener(OnChangeListener onChangeListener) {
		this.onChangeListener = onChangeListener;
	}

	private void change() {
		if (onChangeListener != null) {
			onChangeListener.onChange(getHourOfDay(), getMinute());
		}
	}

	public int getHourOfDay() {
		return hourList.get(hours.getCurrentItem()).getHour();
	}

	public int getMinute() {
		return minuteList.get(mins.getCurrentItem()).getMinute();
	}

	/**
	 * Arguments are wheel indices, which equal the hour and minute because the lists start at 0.
	 */
	public void setCurrentItem(int index, int index2) {
		hours.setCurrentItem(index);
		mins.setCurrentItem(index2);
		change();
	}

	/**
	 * Only the calendar is updated, so the listener still receives the hour wheel's current value,
	 * not this argument.
	 */
	public void setHourOfDay(int hour) {
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		change();
	}

	public void setCurrMinute(int minute) {
		calendar.set(Calendar.MINUTE, minute);
		change();
	}

	public String getTimeStr() {
		return StrUtil.numFormat(getHourOfDay()) + ":"
				+ StrUtil.numFormat(getMinute());
	}

	/**
	 * 设置小时
	 */
	private OnWheelChangedListener onHoursChangedListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			calendar.set(Calendar.HOUR_OF_DAY, newValue);
			change();
		}
	};
	/**
	 * 设置分钟
	 */
	private OnWheelChangedListener onMinsChangedListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			calendar.set(Calendar.MINUTE, newValue);
			change();
		}
	};

	public static interface OnChangeListener {
		void onChange(int hour, int minute);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
