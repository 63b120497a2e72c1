/*
 * Stores string values in two private SharedPreferences files: "caibaba" for general keys and
 * "lotteryManPush" for push-message keys. The public methods pick the file and forward to private
 * helpers. The helpers return "" or false when the context is null, the key is empty or the
 * preferences call throws. It also holds helpers that keep the home-tab choice and the last
 * selected hall tab.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brarevio.lotterymanNew.LotteryManApplication;

public class CacheUtil {

    /**
     * Reads cache_main_tab. With no value, the result is false for one specific package name and
     * true for all others. A value StrUtil.isBlank accepts, or "1", gives true; any other value,
     * such as "0", gives false.
     */
    public static boolean isSporttery4HomeTab()
    {
        String cache_main_tab = CacheUtil.getCache(LotteryManApplication.context,"cache_main_tab");
        if(TextUtils.isEmpty(cache_main_tab)){
            if ("com.dr310.xhbd".equals(LotteryManApplication.context.getPackageName())) {
                return false;
            } else {
                return true;
            }
        }else if(StrUtil.isBlank(cache_main_tab)){
            return true;
        }else if(!cache_main_tab.equals("1")) {
            return false;
        }else {
            return true;
        }
    }

    public static void setSporttery4HomeTab(String data) {
        setCache(LotteryManApplication.context,"cache_main_tab",data);
    }

    public static String getLastSelectedHallTab(String key) {
        // A key of "1" reads the sport tab entry; any other key, null included, reads the digit
        // tab entry.
        String data = getCache(LotteryManApplication.context, "1".equals(key) ? "cache_last_selected_tab_4_sport" : "cache_last_selected_tab_4_digit");
        return data;
    }

    public static String getCache(Context context, String key) {
        return getCache(context, "caibaba", key);
    }

    public static boolean setCache(Context context, String key, String value) {
        return setCache(context, "caibaba", key, value);
    }

    public static String getPushMsgCache(Context context, String key) {
        return getCache(context, "lotteryManPush", key);
    }

    public static boolean setPushMsgCache(Context context, String key, String value) {
        return setCache(context, "lotteryManPush", key, value);
    }

    private static String getCache(Context context, String sharePre, String key) {
        // A failed read returns "", the same as a key that was never stored.
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                return context.getSharedPreferences(sharePre,
                        Context.MODE_PRIVATE).getString(key, "");
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    private static boolean setCache(Context context, String sharePre, String key, String value) {
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(sharePre,
                        Context.MODE_PRIVATE).edit();
                editor.putString(key, value);
                // commit writes at once and its result is returned as the success flag.
                return editor.commit();
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean removeCache(Context context, String key) {
        return removeCache(context, "caibaba", key);
    }

    public static boolean removePushMsgCache(Context context, String key) {
        return removeCache(context, "lotteryManPush", key);
    }

    private static boolean removeCache(Context context, String sharePre, String key) {
        // commit's result is ignored, so true only means no exception was thrown and the arguments
        // were usable.
        boolean isRemove = true;
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(sharePre,
                        Context.MODE_PRIVATE).edit();
                editor.remove(key);
                editor.commit();
            } catch (Exception e) {
                isRemove = false;
            }
        } else {
            isRemove = false;
        }
        return isRemove;
    }

}
