/*
 * Reads and writes strings, ints, longs and booleans in one private SharedPreferences file,
 * fetching it through the given context on every call. Each put changes one key and saves it with
 * commit, which returns whether the write succeeded. Each get returns the caller's default when
 * the key is missing.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's "preferences_utils" SharedPreferences file (private mode).
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "preferences_utils";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit writes on the calling thread, so a put called from the main thread waits for the
        // disk.
        return get(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return get(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // A key stored under another type, such as by putString, makes this throw
        // ClassCastException rather than return the default.
        return get(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return get(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return get(context).getLong(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return get(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return get(context).getBoolean(key, defaultValue);
    }
}
