package com.melbelix.app.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Static helper: prefs must be assigned before any call, otherwise these methods throw
 * NullPointerException.
 */
public final class SharedPrefsHelper {
   public static SharedPreferences prefs;

   /** The same write as saveValue, under the name some callers use. */
   public static void save(Object value, String name) {
      saveValue(value, name);
   }

   /** Drops name: saveValue with a null value removes the key. */
   public static void remove(Object value, String name) {
      saveValue(value, name);
   }

   /** The same write as saveValue, under the name the home binding uses. */
   public static void put(Object value, String name) {
      saveValue(value, name);
   }

   /** The same read as loadValue, under the name the home binding uses. */
   public static <T> T get(Class<T> clazz, String name) {
      return loadValue(clazz, name);
   }

   public static void saveValue(Object value, String name) {
      // A null or empty name is silently ignored.
      if (!TextUtils.isEmpty(name)) {
         SharedPreferences.Editor editor = prefs.edit();
         if (value == null) {
            // Passing null to putString removes the key.
            editor.putString(name, (String)null);
         } else if (value.getClass() == Integer.class || value.getClass() == Integer.TYPE) {
            editor.putInt(name, (Integer)value);
         } else if (value.getClass() == Float.class || value.getClass() == Float.TYPE) {
            editor.putFloat(name, (Float)value);
         } else if (value.getClass() == Long.class || value.getClass() == Long.TYPE) {
            editor.putLong(name, (Long)value);
         } else if (value.getClass() == String.class) {
            editor.putString(name, (String)value);
         } else if (value.getClass() == Boolean.class || value.getClass() == Boolean.TYPE) {
            editor.putBoolean(name, (Boolean)value);
         } else if (value instanceof Set) {
            // This is an unchecked cast, so every element must be a String or the write fails.
            editor.putStringSet(name, (Set)value);
         } else {
            // anything else is stored as JSON
            editor.putString(name, (new Gson()).toJson(value, value.getClass()));
         }

         // apply() commits in memory at once and writes to disk asynchronously.
         editor.apply();
      }

   }

   /**
    * Reads only string entries and parses them as JSON into clazz. A missing key or a parse
    * failure returns null. A key stored with putInt and the like makes getString throw
    * ClassCastException.
    */
   public static <T> T loadValue(Class<T> clazz, String name) {
      String value = prefs.getString(name, (String)null);
      if (value != null) {
         try {
            T result = (new Gson()).fromJson(value, TypeToken.get(clazz));
            return result;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return null;
   }
}
