package com.melbelix.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language ("en", "tw" or "zh", stored under "language") to a context's
 * resources.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** Applies the stored language; with none stored (or an unknown one) nothing changes. */
    public static void applyStoredLanguage(Context context) {
        String language = SharedPrefsHelper.prefs.getString("language", "");
        Locale locale = localeOf(language);
        if (locale != null) {
            applyLocale(context, locale);
        }
    }

    /** Applies the locale to the context; with save, the language code is stored as the app language. */
    public static void changeLanguage(Context context, String language, Locale locale, boolean save) {
        if (save) {
            SharedPrefsHelper.saveValue(language, "language");
        }
        applyLocale(context, locale);
    }

    private static Locale localeOf(String language) {
        if ("tw".equals(language)) {
            return Locale.TRADITIONAL_CHINESE;
        }
        if ("zh".equals(language)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        if ("en".equals(language)) {
            return Locale.ENGLISH;
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
