package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Single values kept in the app's default SharedPreferences.
 */
public class PreferenceUtils {

    /**
     * -1 when the key was never stored.
     */
    public static int getInt(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * null when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
