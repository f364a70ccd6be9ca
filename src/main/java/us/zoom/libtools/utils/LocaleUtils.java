/*
 * Persists a chosen app locale in a private SharedPreferences file and applies it to resources or
 * contexts, next to checks on the device's current display locale. saveLocale writes the code that
 * getSavedLocale parses. applyLocale, getLocalizedResources and createLocaleContext read that code
 * first and change nothing when no locale with a language was saved. The language checks and
 * getLocaleTag read RegionUtils.getCurrentLocale instead of the saved value.
 */
package us.zoom.libtools.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import audioroute.device.bluetooth.BtTextFormat;

public class LocaleUtils {
    public static final String LOCALE_PREF_FILE = "app_locale_config";
    public static final String LOCALE_ID_KEY = "app_locale_id";

    @Nullable
    public static Locale getSavedLocale(@Nullable Context context) {
        if (context == null) {
            return null;
        }

        Locale locale = null;

        // Stored as "language" or "language_COUNTRY", e.g. de_DE.
        SharedPreferences prefs = context.getSharedPreferences(LOCALE_PREF_FILE, Context.MODE_PRIVATE);

        String code = prefs.getString(LOCALE_ID_KEY, null);

        if (!StringUtils.isNullOrEmpty(code)) {
            if (code.contains("_")) {
                // Limit 2 keeps everything after the first underscore as the country: "zh_CN"
                // gives zh and CN, and "de_" gives de with an empty country.
                String[] loc = code.split("_", 2);
                locale = new Locale(loc[0], loc[1]);
            } else {
                locale = new Locale(code);
            }
        }

        return locale;
    }

    public static void applyLocale(@NonNull ContextWrapper contextWrapper) {
        Locale savedLocale = getSavedLocale(contextWrapper);

        if (savedLocale == null || StringUtils.isNullOrEmpty(savedLocale.getLanguage())) {
            return;
        }

        // The wrapped base context's Resources is updated in place, not the wrapper's, so other
        // users of that object also see the saved locale.
        Resources res = contextWrapper.getBaseContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = savedLocale;
        res.updateConfiguration(conf, dm);

    }


    /**
     * Builds a separate Resources over the wrapper's assets and display metrics with the saved
     * locale, or returns the wrapper's own resources when none is saved.
     */
    @Nullable
    public static Resources getLocalizedResources(@NonNull ContextWrapper contextWrapper) {
        Locale savedLocale = getSavedLocale(contextWrapper);

        if (savedLocale == null || StringUtils.isNullOrEmpty(savedLocale.getLanguage())) {
            return contextWrapper.getResources();
        }

        Configuration conf = contextWrapper.getResources().getConfiguration();
        conf.locale = savedLocale;
        DisplayMetrics dm = contextWrapper.getResources().getDisplayMetrics();
        return new Resources(contextWrapper.getAssets(), dm, conf);

    }

    /**
     * Returns a context from createConfigurationContext carrying the saved locale, or the given
     * context itself when nothing usable is saved.
     */
    @Nullable
    public static Context createLocaleContext(@NonNull Context context) {
        Locale savedLocale = getSavedLocale(context);

        if (savedLocale == null || StringUtils.isNullOrEmpty(savedLocale.getLanguage())) {
            return context;
        }

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = savedLocale;
        resources.getDisplayMetrics();
        return context.createConfigurationContext(configuration);
    }

    /**
     * Locale("de","DE") hands de, "_" and DE to BtTextFormat.formatThreeParts, Locale("fr") stores
     * fr, and a locale with an empty language such as Locale.ROOT stores an empty string.
     */
    public static void saveLocale(@Nullable Context context, @Nullable Locale locale) {
        if (context == null || locale == null) {
            return;
        }
        String locStr;
        SharedPreferences.Editor spe = context.getSharedPreferences(LOCALE_PREF_FILE, Context.MODE_PRIVATE).edit();
        String country = locale.getCountry();
        String language = locale.getLanguage();

        if (language.length() == 0) {
            locStr = "";
        } else {
            if (country.length() == 0) {
                locStr = language;
            } else {
                locStr = BtTextFormat.formatThreeParts(language, "_", country);
            }
        }
        spe.putString(LocaleUtils.LOCALE_ID_KEY, locStr);
        // commit writes synchronously, so a getSavedLocale call right after sees the new code.
        spe.commit();
    }

    /**
     * Compares the trimmed, lower-cased language with zh, so zh_CN and zh_TW both match.
     */
    public static boolean isChineseLocale() {
        Locale locale = RegionUtils.getCurrentLocale();
        if (locale == null) {
            return true;
        }

        String language = locale.getLanguage();
        return !StringUtils.isNullOrEmpty(language)
                && language.trim().toLowerCase().equals(Locale.CHINESE.getLanguage());
    }

    public static boolean isEnglishLocale() {
        Locale locale = RegionUtils.getCurrentLocale();
        if (locale == null) {
            return true;
        }

        String language = locale.getLanguage();
        return !StringUtils.isNullOrEmpty(language)
                && language.trim().toLowerCase().equals(Locale.ENGLISH.getLanguage());
    }

    /** The language code of the current locale, e.g. "en". */
    @NonNull
    public static String getLanguage() {
        return RegionUtils.getCurrentLocale().getLanguage();
    }

    /**
     * en_US gives "en-US", while a locale without a country such as fr gives "fr-".
     */
    @NonNull
    public static String getLocaleTag() {
        Locale locale = RegionUtils.getCurrentLocale();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        return language + "-" + country;
    }
}
