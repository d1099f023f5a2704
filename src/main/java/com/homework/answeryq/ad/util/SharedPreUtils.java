/*
 * Stores int and boolean values in one private SharedPreferences file, reached through a single
 * shared instance. Every call looks the file up again through App's stored context, so
 * App.onCreate must have run before the first read or write.
 */
package com.homework.answeryq.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.homework.answeryq.application.App;

/**
 * Reads and writes the app's stored flags and counters.
 */
public class SharedPreUtils {
    private static final String NAME = "answeryq";
    private static final SharedPreUtils instance = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getInt straight after already sees the new value.
        preferences().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
