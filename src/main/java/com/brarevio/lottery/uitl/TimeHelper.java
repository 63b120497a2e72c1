package com.brarevio.lottery.uitl;

import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing and formatting, weekdays and time distances.
 */
public class TimeHelper {

    /** Server date-time pattern. */
    public static final String baseDateFm = "yyyy-MM-dd HH:mm:ss";
    /** Date pattern with slashes, as in "2021/06/02". */
    public static final String dateFm1 = "yyyy/MM/dd";

    /**
     * Parses with the given pattern; null when str is null or does not match.
     */
    public static Date CommonStrToDate(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats with the given pattern; "" for a null date.
     */
    public static String CommonDateToStr(Date date, String pattern) {
        return DateUtil.getDate(date, pattern);
    }

    /**
     * The weekday of a date given in the pattern, as "周一" to "周日"; "" when it does not parse.
     */
    public static String getDaysOfWeek2(String date, String pattern) {
        Date d = CommonStrToDate(date, pattern);
        if (d == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return LotteryManApplication.context.getResources().getStringArray(R.array.util_week_days)[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A server time in ISO form, "2021-06-02T16:45:21" with optional fraction and zone. A
     * trailing "Z" means UTC; without a zone the time is local. null when it does not parse.
     */
    public static Date getUTCStringToDate(String str) {
        if (StrUtil.isBlank(str) || str.length() < 19) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        if (str.trim().endsWith("Z")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return format.parse(str.trim().substring(0, 19).replace(' ', 'T'));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Today as "MM月dd日".
     */
    public static String getToday() {
        return DateUtil.getCurrentMMddDateStr();
    }

    /**
     * A duration in milliseconds as "1天02:03:04", or "02:03:04" under a day.
     */
    public static String formatDuring(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / (24 * 3600);
        String time = StrUtil.numFormat((int) (seconds % (24 * 3600) / 3600)) + ":"
                + StrUtil.numFormat((int) (seconds % 3600 / 60)) + ":" + StrUtil.numFormat((int) (seconds % 60));
        return days > 0 ? days + StrUtil.text(R.string.util_day) + time : time;
    }

    /**
     * Whole days from start to end (milliseconds), negative when end is earlier.
     */
    public static long getDistanceDayTime(long start, long end) {
        return (end - start) / (24 * 3600 * 1000L);
    }

    /**
     * Whole hours from start to end (milliseconds), negative when end is earlier.
     */
    public static long getDistanceHourTime(long start, long end) {
        return (end - start) / (3600 * 1000L);
    }

    /**
     * Whole hours from now until the time, given in the pattern; 0 when it does not parse.
     */
    public static long getHourAfter(String time, String pattern) {
        Date date = CommonStrToDate(time, pattern);
        if (date == null) {
            return 0;
        }
        return getDistanceHourTime(System.currentTimeMillis(), date.getTime());
    }
}
