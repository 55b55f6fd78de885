/** Stand-in for the base library (com.netting.baselibrary): key-value settings, kept in SharedPreferences. */
package com.netting.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings store and one store per id (e.g. per user). */
public class MmkvManager {
    private static final String SETTINGS = "settings";

    public static Store getSettings() {
        return getMmkv(SETTINGS);
    }

    public static Store getMmkv(String id) {
        return new Store(Super.getContext().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
    }

    /** A store with the get and put calls of the app's callers. */
    public static class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public boolean putString(String key, String value) {
            return preferences.edit().putString(key, value).commit();
        }

        public boolean putBoolean(String key, boolean value) {
            return preferences.edit().putBoolean(key, value).commit();
        }
    }
}
