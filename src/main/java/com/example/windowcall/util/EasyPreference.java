package com.example.windowcall.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps objects as JSON in a named SharedPreferences file; addObject calls are written by save.
 */
public class EasyPreference {

    private static final Gson GSON = new Gson();

    private final SharedPreferences mPreferences;
    private final SharedPreferences.Editor mEditor;

    private EasyPreference(SharedPreferences preferences) {
        mPreferences = preferences;
        // One editor per instance collects every addObject until save. apply updates memory at
        // once and writes to disk in the background.
        mEditor = preferences.edit();
    }

    public static EasyPreference with(Context context, String name) {
        return new EasyPreference(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * Null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = mPreferences.getString(key, null);
        // A stored value that Gson cannot read as type makes Gson throw.
        return json == null ? null : GSON.fromJson(json, type);
    }

    public EasyPreference addObject(String key, Object value) {
        mEditor.putString(key, GSON.toJson(value));
        return this;
    }

    public void save() {
        mEditor.apply();
    }
}
