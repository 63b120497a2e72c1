package com.brarevio.lottery.uitl;

import com.brarevio.lotteryman.Global;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers: blank checks, number and time formatting, and the colour markup that
 * Html.fromHtml renders.
 */
public class StrUtil {

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isEmptyArray(String[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmptyArray(String[] array) {
        return !isEmptyArray(array);
    }

    /**
     * An optional minus sign followed by digits only; "12" and "-3" pass, "" and "1.5" do not.
     */
    public static boolean isInteger(String str) {
        return str != null && str.matches("-?\\d+");
    }

    /**
     * Splits by a regular expression. A blank string gives an empty array.
     */
    public static String[] stringToArray(String str, String regex) {
        if (isBlank(str)) {
            return new String[0];
        }
        return str.split(regex);
    }

    /**
     * The index just past the n-th occurrence of sub (n counts from 1), or -1 when str holds fewer
     * than n of them. For "01,02,03" and "," with n = 2 the result is 6, where "03" starts.
     */
    public static int indexOf(String str, String sub, int n) {
        if (str == null || isEmptyString(sub) || n <= 0) {
            return -1;
        }
        int from = 0;
        for (int i = 0; i < n; i++) {
            int idx = str.indexOf(sub, from);
            if (idx == -1) {
                return -1;
            }
            from = idx + sub.length();
        }
        return from;
    }

    private static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Pads to two digits: 7 gives "07", 12 stays "12".
     */
    public static String numFormat(int num) {
        return String.format(Locale.US, "%02d", num);
    }

    /**
     * Drops trailing zeros after the decimal point, and the point itself when nothing is left:
     * "8.0" gives "8", "8.50" gives "8.5", "80" stays "80".
     */
    public static String subZeroAndDot(String str) {
        if (str != null && str.indexOf('.') > 0) {
            str = str.replaceAll("0+$", "");
            str = str.replaceAll("\\.$", "");
        }
        return str;
    }

    /**
     * Turns the server's &lt;red&gt; and &lt;blue&gt; tags into font tags with the standard colours.
     */
    public static String heightLightCode(String str) {
        return heightLightCode(str, Global.COLOR_RED, Global.COLOR_BLUE_0A6DD2);
    }

    /**
     * Turns &lt;red&gt;..&lt;/red&gt; and &lt;blue&gt;..&lt;/blue&gt; into font tags with the given
     * colours, for Html.fromHtml. A null string gives "".
     */
    public static String heightLightCode(String str, String redColor, String blueColor) {
        if (str == null) {
            return "";
        }
        return str.replace("<red>", "<font color='" + redColor + "'>")
                .replace("</red>", "</font>")
                .replace("<blue>", "<font color='" + blueColor + "'>")
                .replace("</blue>", "</font>");
    }

    /**
     * Two team lines for a match. With guestFirst 1 the guest comes first (basketball order),
     * otherwise the home team. With showMark 1 each line ends in "(主)" or "(客)".
     */
    public static String[] getMatchTeam(String homeTeam, String guestTeam, int showMark, int guestFirst) {
        String home = (homeTeam == null ? "" : homeTeam) + (showMark == 1 ? text(R.string.util_home_mark) : "");
        String guest = (guestTeam == null ? "" : guestTeam) + (showMark == 1 ? text(R.string.util_guest_mark) : "");
        return guestFirst == 1 ? new String[]{guest, home} : new String[]{home, guest};
    }

    /**
     * A handicap with its sign: 1.0 gives "+1", -0.5 gives "-0.5", 0 gives "0".
     */
    public static String getMatchConcede(float concede) {
        String value = subZeroAndDot(String.valueOf(Math.abs(concede)));
        if (concede > 0) {
            return "+" + value;
        } else if (concede < 0) {
            return "-" + value;
        }
        return value;
    }

    /**
     * Seconds left as text with the numbers in red, for Html.fromHtml: 12125 s gives
     * "3时22分" (red 3 and 22), under an hour "21分5秒", and a day or more "1天2时3分".
     */
    public static String getRemainTimeStr(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (day > 0) {
            return red(day) + text(R.string.util_day) + red(hour) + text(R.string.util_hour) + red(minute) + text(R.string.util_minute);
        } else if (hour > 0) {
            return red(hour) + text(R.string.util_hour) + red(minute) + text(R.string.util_minute);
        }
        return red(minute) + text(R.string.util_minute) + red(second) + text(R.string.util_second);
    }

    static String text(int resId) {
        return LotteryManApplication.context.getString(resId);
    }

    private static String red(long value) {
        return "<font color='" + Global.COLOR_RED + "'>" + value + "</font>";
    }

    /**
     * The draw time of a high-frequency game: "06-02 20:30开奖". Text that is not a server time
     * comes back as it is.
     */
    public static String getOpenTimeStr(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return LotteryManApplication.context.getString(R.string.util_open_time, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date));
    }

    /**
     * A time for lists: "HH:mm" today, "MM-dd HH:mm" in the current year, "yyyy-MM-dd HH:mm"
     * otherwise. Text that is not a server time comes back as it is.
     */
    public static String getTimeStr(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The date part of a time as "yyyy-MM-dd": "2021-6-2 20:30:00" gives "2021-06-02". Text that
     * does not start with a date comes back as it is.
     */
    public static String getTimeStr4(String time) {
        if (time == null) {
            return "";
        }
        String str = time.trim().replace('/', '-');
        if (!str.matches("^\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            return time;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return format.format(format.parse(str));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Server times come as "yyyy-MM-dd HH:mm:ss", sometimes with a 'T' between date and time.
     */
    private static Date parse(String time) {
        if (isBlank(time)) {
            return null;
        }
        try {
            return DateUtil.convertStringToDate(DateUtil.dateTimePattern, time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The Chinese name of a number-lottery game code, e.g. "ssq" gives "双色球". An unknown code
     * comes back as it is.
     */
    public static String getShuZiCaiGameName(String gameCode) {
        String name = GameCodeUtil.getGameName(gameCode);
        return name == null ? (gameCode == null ? "" : gameCode) : name;
    }

    /**
     * An image address for a number-lottery game's icon, loadable like a web address. Games
     * without an icon give "".
     */
    public static String getShuZiCaiGameIcon(String gameCode) {
        int resId;
        if (Global.GAMECODE_SSQ.equals(gameCode)) {
            resId = R.drawable.icon_ssq;
        } else if (Global.GAMECODE_DALETOU.equals(gameCode)) {
            resId = R.drawable.icon_dlt;
        } else if (Global.GAMECODE_3D.equals(gameCode)) {
            resId = R.drawable.icon_fc3d;
        } else if (Global.GAMECODE_PAILIESAN.equals(gameCode)) {
            resId = R.drawable.icon_pl3;
        } else {
            return "";
        }
        if (LotteryManApplication.context == null) {
            return "";
        }
        return "android.resource://" + LotteryManApplication.context.getPackageName() + "/" + resId;
    }
}
