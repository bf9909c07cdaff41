/*
 * Writes one value to the shared preferences under a key. It picks the typed putter from the
 * value's runtime class and falls back to JSON; preferences must be assigned before put is called.
 */
package com.melbelix.baselib.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Set;

public final class PreferencesUtils {

    public static SharedPreferences preferences;

    public static void put(final Object value, String key) {

        // A null or empty key writes nothing.
        if (TextUtils.isEmpty(key)) return;

        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.putString(key, null);
        } else if (value.getClass() == Integer.class || value.getClass() == int.class) {
            editor.putInt(key, (int) value);
        } else if (value.getClass() == Float.class || value.getClass() == float.class) {
            editor.putFloat(key, (float) value);
        } else if (value.getClass() == Long.class || value.getClass() == long.class) {
            editor.putLong(key, (long) value);
        } else if (value.getClass() == String.class) {
            editor.putString(key, (String) value);
        } else if (value.getClass() == Boolean.class || value.getClass() == boolean.class) {
            editor.putBoolean(key, (boolean) value);
        }else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        }
        else {
            // 其他类型以 JSON 字符串保存
            Gson gson = new Gson();
            // Anything else, such as a Double or a List, is stored as its JSON text, so 1.5 is
            // stored as the string 1.5.
            String json = gson.toJson(value, value.getClass());
            editor.putString(key, json);
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }
}
