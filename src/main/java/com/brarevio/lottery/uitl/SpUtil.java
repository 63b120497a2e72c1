/*
 * Stores and reads single values in one SharedPreferences file named after the package plus
 * "_preferences", opened in private mode. The first call of any method opens the file and keeps it
 * in a static field, so every later call uses that instance and ignores the Context it is passed.
 * Writes use apply, which updates memory at once and writes to disk in the background. Reads
 * return the given default when the key is missing, but reading a key with a different type than
 * it was stored with throws ClassCastException.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences封装类
 */
public class SpUtil {
    /**
     * With package "com.example.app" this becomes the file "com.example.app_preferences", which is
     * also the name Android uses for default preferences.
     */
    private static SharedPreferences mSharedPreferences;


    /**
     * Java picks the overload from the static type of value, so putValue(ctx, "k", 5) stores an
     * int and putValue(ctx, "k", 5L) stores a long. Each must be read back with the matching
     * getter.
     */
    public static void putValue(Context context, String key, float value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        // apply returns without waiting for the disk, so a read right after this already sees the
        // new value.
        mSharedPreferences.edit().putFloat(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void putValue(Context context, String key, long value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * A null value removes the key from the file, so a later getString returns the default.
     */
    public static void putValue(Context context, String key, String value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String key, int value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns defaultValue only when the key is absent, not when it holds a value of another type.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * A value stored through the long overload cannot be read here, even if it fits in an int.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * Reads only values written through the long overload; an int stored under the same key throws
     * ClassCastException.
     */
    public static long getLong(Context context, String key, long defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getLong(key, defaultValue);
    }
}
