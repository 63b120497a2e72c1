package com.brarevio.lottery.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * The date pattern that is used to conver a <tt>String</tt> to a
     * <tt>Date</tt>.
     */
    public static final String datePattern = "yyyy-MM-dd";

    /**
     * 时间的日期和时分秒格式
     * */
    public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns a string representation of the date that is formatted according
     * to the given pattern
     *
     * @param aDate
     *            A Date to conver to a string.
     * @param type
     *            the pattern to format with
     *
     * @return String
     */
    public static final String getDate(Date aDate, String type) {
        // A new SimpleDateFormat is made on every call, because that class is not safe to share
        // between threads. A null date gives "".
        SimpleDateFormat df = null;
        String returnValue = "";

        if (aDate != null) {
            df = new SimpleDateFormat(type);
            returnValue = df.format(aDate);
        }
        return (returnValue);
    }

    public static final String getNow(String type){
        // A blank pattern falls back to dateTimePattern.
        type = StrUtil.isBlank(type) ? dateTimePattern : type;
        return getDate(new Date(System.currentTimeMillis()), type);
    }

    /**
     * 获取当前时间
     * @return
     */
    public static Date getNow() {
        Date now = new Date();
        return now;
    }

    /**
     * 当前时间的多少天以后
     *
     * @param numDays
     * @return
     */
    public static Date getNumDaysAfter(int numDays) {
        Calendar calendar = Calendar.getInstance();
        // Gives midnight of the day numDays from today. A negative value counts backwards.
        calendar.add(Calendar.DAY_OF_MONTH, numDays);
        setStartTime(calendar);
        return calendar.getTime();
    }

    private static void setStartTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Convert a String to a Date using the given pattern
     * 将字符串转化成日期
     * @param aMask
     *            the pattern to parse with
     * @param strDate
     *            the date to convert
     * @return a date object
     *            返回日期
     * @throws ParseException
     */
    public static final Date convertStringToDate(String aMask, String strDate)
            throws ParseException {
        SimpleDateFormat df = null;
        Date date = null;
        df = new SimpleDateFormat(aMask);

        try {
            // A 'T' between date and time becomes a space. "2017-11-11T10:00:00" then parses with
            // dateTimePattern.
            date = df.parse(strDate.replace("T", " "));
        } catch (ParseException pe) {
            // Rethrown with the same message and offset. The original exception is not attached as
            // the cause.
            throw new ParseException(pe.getMessage(), pe.getErrorOffset());
        }

        return (date);
    }

    /**
     * Convert a String to a Date using datePattern
     *
     * 将字符串转化成日期
     * @param strDate
     *            the date to convert (in format yyyy-MM-dd)
     * @return a date object, or null if strDate is blank
     * 返回日期
     * @throws ParseException
     */
    public static Date convertStringToDate(String strDate) throws ParseException {
        try {
            // A blank string returns null instead of throwing. Other text must match yyyy-MM-dd.
            if (StrUtil.isNotBlank(strDate)) {
                return convertStringToDate(datePattern, strDate);
            } else {
                return null;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            throw new ParseException(e.getMessage(), e.getErrorOffset());
        }
    }

    /**
     * 时间计算方法
     * @param date 要计算的日期,若为空,则设为系统时间
     * @param years 加减的年数(减的话为负数， 例：减一年；years=-1)
     * @param months 加减的月数
     * @param days 加减的天数(为负数时需要考虑到月的天数来转换)
     * @param hours 加减的小时数
     * @param minutes 加减分钟数
     * @param seconds 加减的秒数
     * @return
     */
    public static  Calendar changeDate(Date date, int years, int months, int days
            ,int hours, int minutes, int seconds) {
        Calendar calendar = Calendar.getInstance();
        // A null date means the current time.
        if (date != null) {
            calendar.setTime(date);
        }
        // The fields are added from year down to second, and the order changes the result. For
        // example, Jan 31 plus 1 month gives the last day of February, and adding 1 day after that
        // gives Mar 1.
        calendar.add(Calendar.YEAR, years);
        calendar.add(Calendar.MONTH , months);
        calendar.add(Calendar.DATE , days);
        calendar.add(Calendar.HOUR ,hours);
        calendar.add(Calendar.MINUTE ,minutes);
        calendar.add(Calendar.SECOND ,seconds);
        return calendar;
    }

    /**
     * A time in epoch milliseconds as yyyy-MM-dd.
     */
    public static final String getDate(long time) {
        return getDate(new Date(time));
    }

    public static final String getDate(Date aDate) {
        SimpleDateFormat df = null;
        String returnValue = "";

        if (aDate != null) {
            df = new SimpleDateFormat(datePattern);
            returnValue = df.format(aDate);
        }

        return (returnValue);
    }

    /**
     * 转换日期到周几
     * */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekDays from 0 ("星期日")
        // to 6.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    /**
     * 获取当前时间的yyyy-MM-dd格式，并把-换成"月"
     * @return
     */
    public static String getCurrentMMddDateStr() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String monthStr = sdf.format(new Date());
        return getMMddDateStr(monthStr);
    }

    /**
     * 把2017-11-11变成11月11日
     * @return
     */

    public static String getMMddDateStr(String monthStr) {
        try{
            // For "2017-11-11": substring(5) gives "11-11", then the result is "11月11", then
            // "11月11日". A null or too short input is caught and gives "".
            monthStr = monthStr.substring(5);
            monthStr = monthStr.replaceFirst( "-" , "月" );
            monthStr += "日";
        }catch (Exception e){
            e.printStackTrace();
            monthStr="";
        }
        return monthStr;
    }
    // 日期转时间戳
    public static long dateToStamp(String s,String dateStyle) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateStyle);
        // The pattern has to match s, or a ParseException is thrown. The result is epoch
        // milliseconds.
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }
    // 时间戳转日期
    public static String stampToDate(long s,String dateStyle) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateStyle);
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }
}
