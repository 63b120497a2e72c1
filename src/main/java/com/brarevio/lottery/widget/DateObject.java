/*
 * Holds one entry for a date or time picker wheel. It is either a date (year, month, day, weekday)
 * whose label depends on whether the day equals today's day of month, or a single hour or minute
 * with a two-digit label. The date constructor rolls an overflowing day into the next month, using
 * the length of the current calendar month rather than the month passed in. The static
 * getDayOfWeekCN maps Calendar weekday constants to display labels.
 */
package com.brarevio.lottery.widget;

import java.util.Calendar;

public class DateObject {

    private int year;
    private int month;
    private int day;

    private int week;

    private int hour;
    private int minute;

    private String listItem;

    /**
     * 日期
     *
     * @param year 年
     * @param month 月
     * @param day 日
     * @param dayOfWeek 星期
     */
    public DateObject(int year, int month, int day, int dayOfWeek) {

        this.year = year;

        // The limit is the length of the month the device clock is in now. For example, if this
        // month has 30 days, day 32 becomes day 2 of month + 1. In December, month 12 becomes 1
        // and the year goes up by one.
        int realMaxImum = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day > realMaxImum) {
            if (Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER) {
                this.year = year + 1;
                this.month = month - 11;
            } else {
                this.month = month + 1;
            }
            this.day = day % realMaxImum;
        } else {
            this.month = month;
            this.day = day;
        }

        // Folds any positive weekday count into 1..7, so 9 gives 2 and 14 gives 7.
        this.week = dayOfWeek % 7 == 0 ? 7 : dayOfWeek % 7;

        // The label is compared against the adjusted day, so a rolled-over day gets the second
        // label unless it equals today's day of month.
        this.listItem = this.day == Calendar.getInstance().get(Calendar.DAY_OF_MONTH) ? "今天  " : "明天";

    }

    /**
     * 时点
     *
     * @param hour int 小时
     * @param minute int 分钟
     * @param isHour boolean 是否是小时
     */
    public DateObject(int hour, int minute, boolean isHour) {
        // Only the field chosen by isHour is set. A -1 for that field leaves listItem null and the
        // field at 0. Values above the limit wrap: hour 26 gives 2 with label "02", but 24 and 60
        // are kept as they are.
        if (isHour && hour != -1) {
            if (hour > 24) {
                this.hour = hour % 24;
            } else
                this.hour = hour;
            this.listItem = String.format("%02d", this.hour);
        } else if (!isHour && minute != -1) {
            if (minute > 60) {
                this.minute = minute % 60;
            } else
                this.minute = minute;
            this.listItem = String.format("%02d", this.minute);
        }
    }

    public int getHour() {
        return this.hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return this.minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getWeek() {
        return this.week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getListItem() {
        return this.listItem;
    }

    public void setListItem(String listItem) {
        this.listItem = listItem;
    }

    /**
     * Returns null for any value outside Calendar.SUNDAY to Calendar.SATURDAY.
     */
    public static String getDayOfWeekCN(int dayOfWeek) {
        String dayOfWeekCN = null;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                dayOfWeekCN = "星期日";
                break;
            case Calendar.MONDAY:
                dayOfWeekCN = "星期一";
                break;
            case Calendar.TUESDAY:
                dayOfWeekCN = "星期二";
                break;
            case Calendar.WEDNESDAY:
                dayOfWeekCN = "星期三";
                break;
            case Calendar.THURSDAY:
                dayOfWeekCN = "星期四";
                break;
            case Calendar.FRIDAY:
                dayOfWeekCN = "星期五";
                break;
            case Calendar.SATURDAY:
                dayOfWeekCN = "星期六";
                break;
        }
        return dayOfWeekCN;
    }

}
