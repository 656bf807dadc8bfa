package com.braroto.tomatoguess.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value cache (the signed-in user's fields), kept in one SharedPreferences file.
 * Every value is stored as text, so a key written as a number can be read back with either
 * getString or getInt (userId is both).
 */
public class AppCacheUtils {

    private static final String FILE_NAME = "app_cache";
    private static AppCacheUtils sInstance;
    private final SharedPreferences mPreferences;

    private AppCacheUtils(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppCacheUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppCacheUtils(context);
        }
        return sInstance;
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    /**
     * null when the key is not stored.
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    /**
     * defaultValue when the key is not stored or does not hold a number.
     */
    public int getInt(String key, int defaultValue) {
        String value = getString(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
