package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import language.LanguageStore;

/**
 * Locale helper: getSavedLanguage reads the saved language code, wrapContext wraps a context in
 * that locale, setLanguage applies a code to a context's resources and saves it.
 */
public final class LocaleUtils {

    /**
     * Works on a copy, so the base context's configuration is left unchanged. A null or empty code
     * keeps the default locale.
     */
    public static Context wrapContext(Context base, String language) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale(language));
        return base.createConfigurationContext(configuration);
    }

    public static String getSavedLanguage(Context context) {
        return LanguageStore.getInstance(context).getLanguage();
    }

    public static void setLanguage(Context context, String language) {
        // A null or empty code changes nothing: no locale switch and no saved value.
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = locale(language);
        // Sets the JVM default too, so locale() falls back to this language later.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Stored under "language" in LanguageStore's preferences after the resources are updated.
        LanguageStore.getInstance(context).preferences.edit().putString("language", language).apply();
    }

    private static Locale locale(String language) {
        return language == null || language.isEmpty() ? Locale.getDefault() : new Locale(language);
    }
}
