/*
 * Persists a Facebook AccessToken to the app-private SharedPreferences file "park" under one fixed
 * key, so each save replaces the previous token.
 */
package com.syvavel.sociallogin.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.facebook.AccessToken;

import java.util.Set;

import com.google.gson.Gson;

public final class AccessTokenStore {
    public static void saveAccessToken(Context context, AccessToken accessToken) {
        if (TextUtils.isEmpty("fb_loin_result_accessToken")) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("park", Context.MODE_PRIVATE).edit();
        // Picks the editor method by value type; anything else is stored as JSON
        Class<?> valueType = AccessToken.class;
        if (valueType == int.class) {
            editor.putInt("fb_loin_result_accessToken", (Integer) (Object) accessToken);
        } else if (valueType == float.class) {
            editor.putFloat("fb_loin_result_accessToken", (Float) (Object) accessToken);
        } else if (valueType == long.class) {
            editor.putLong("fb_loin_result_accessToken", (Long) (Object) accessToken);
        } else if (valueType == boolean.class) {
            editor.putBoolean("fb_loin_result_accessToken", (Boolean) (Object) accessToken);
        } else if ((Object) accessToken instanceof Set) {
            editor.putStringSet("fb_loin_result_accessToken", (Set) (Object) accessToken);
        } else {
            // Gson serializes the token using its declared AccessToken type, and the JSON text is
            // stored as a string.
            editor.putString("fb_loin_result_accessToken", new Gson().toJson(accessToken, AccessToken.class));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller is not blocked.
        editor.apply();
    }
}
