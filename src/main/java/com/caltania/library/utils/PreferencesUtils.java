/*
 * Reads and writes strings in one private preferences file named by NAME.
 */
package com.caltania.library.utils;

import android.content.Context;

/**
 * SharedPreferences 存取; a key never saved gives null.
 */
public class PreferencesUtils {

    private static final String NAME = "preferences";

    public static String getStringValues(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk in the background, and a read right after still sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
