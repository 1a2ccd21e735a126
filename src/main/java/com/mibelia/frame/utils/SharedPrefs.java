/*
 * Wraps blankj SPUtils for one preferences file. Every getInstance call makes a new wrapper around
 * the store SPUtils returns for that name, and each method passes straight through to it.
 */
package com.mibelia.frame.utils;

import com.blankj.utilcode.util.SPUtils;

/** A named preferences file (the default one without a name); an absent int or long reads as -1. */
public class SharedPrefs {
    private final SPUtils store;

    private SharedPrefs(SPUtils store) {
        this.store = store;
    }

    public static SharedPrefs getInstance() {
        return new SharedPrefs(SPUtils.getInstance());
    }

    public static SharedPrefs getInstance(String name) {
        return new SharedPrefs(SPUtils.getInstance(name));
    }

    public void put(String key, boolean value) {
        store.put(key, value);
    }

    /**
     * The overload fixes the stored type. put(key, 5) stores an int, so a later getLong(key, 0) on
     * that key throws ClassCastException, as SharedPreferences does for a mismatched type.
     */
    public void put(String key, int value) {
        store.put(key, value);
    }

    public void put(String key, long value) {
        store.put(key, value);
    }

    public void put(String key, String value) {
        store.put(key, value);
    }

    public boolean getBoolean(String key) {
        return store.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    public int getInt(String key) {
        return store.getInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    public String getString(String key) {
        return store.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    /**
     * Removes every key of this one file only.
     */
    public void clear() {
        store.clear();
    }
}
