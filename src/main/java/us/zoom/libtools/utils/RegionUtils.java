/*
 * Classifies the device's region from the current display locale and, for the China checks, from
 * SIM and network operator data read through TelephonyManager. getCurrentLocale feeds every locale
 * test, while hasSim and isChinaOperator query telephony and turn any exception into false.
 * isChinaRegion and isChinaRegionStrict combine these sources with TimeZoneUtils.isInAsiaTimeZone,
 * each in a different order of precedence.
 */
package us.zoom.libtools.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class RegionUtils {
    /**
     * When ZmOsUtils.isAtLeastN() holds, the DISPLAY category default is used, which can differ
     * from the plain default used otherwise.
     */
    @NonNull
    public static Locale getCurrentLocale() {
        return ZmOsUtils.isAtLeastN() ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
    }

    public static boolean isUnitedStates() {
        return getCurrentLocale().getCountry().equalsIgnoreCase("US");
    }

    public static boolean isCanada() {
        return getCurrentLocale().getCountry().equalsIgnoreCase("CA");
    }

    /**
     * Needs both country CN and language zh, so en_CN is false.
     */
    public static boolean isChinaMainland() {
        Locale locale = getCurrentLocale();
        return locale.getCountry().equalsIgnoreCase("CN")
                && locale.getLanguage().equalsIgnoreCase(Locale.CHINA.getLanguage());
    }

    /**
     * Needs country IN with language en, so hi_IN is false.
     */
    public static boolean isIndia() {
        Locale locale = getCurrentLocale();
        return locale.getCountry().equalsIgnoreCase("IN")
                && locale.getLanguage().equalsIgnoreCase(Locale.ENGLISH.getLanguage());
    }

    /**
     * KR in any language counts, and so does language ko with no country set; ko_US is false.
     */
    public static boolean isKorea() {
        Locale locale = getCurrentLocale();
        String country = locale.getCountry();
        return country.equalsIgnoreCase("KR")
                || (TextUtils.isEmpty(country)
                && locale.getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage()));
    }

    /** Regions where emoji that may not be shown there are filtered out: mainland China. */
    public static boolean isEmojiFilterRegion() {
        return isChinaMainland();
    }

    /**
     * Only CN, HK and MO match, case-insensitively; zh_TW is false.
     */
    public static boolean isGreaterChina() {
        Locale locale = getCurrentLocale();
        if (locale == null) {
            return false;
        }
        String country = locale.getCountry();
        if (country == null) {
            return false;
        }
        country = country.toLowerCase();
        return "cn".equals(country) || "hk".equals(country) || "mo".equals(country);
    }

    /**
     * A SIM with a China operator wins outright, with no time zone check; otherwise the locale
     * country must be CN and TimeZoneUtils.isInAsiaTimeZone must hold.
     */
    public static boolean isChinaRegion(@NonNull Context context) {
        if (hasSim(context) && isChinaOperator(context)) {
            return true;
        }
        Locale locale = getCurrentLocale();
        if (locale == null) {
            return false;
        }
        String country = locale.getCountry();
        if (country == null) {
            return false;
        }
        return country.equalsIgnoreCase("CN") && TimeZoneUtils.isInAsiaTimeZone();
    }

    /**
     * Unlike isChinaRegion, a present SIM decides alone: a China operator also needs the Asia time
     * zone, and any other operator gives false without looking at the locale.
     */
    public static boolean isChinaRegionStrict(@NonNull Context context) {
        if (hasSim(context)) {
            boolean isChina = isChinaOperator(context);
            if (isChina) {
                return TimeZoneUtils.isInAsiaTimeZone();
            }
            return isChina;
        } else {
            Locale locale = getCurrentLocale();
            if (locale == null) {
                return false;
            }
            String country = locale.getCountry();
            if (country == null) {
                return false;
            }
            return country.equalsIgnoreCase("CN") && TimeZoneUtils.isInAsiaTimeZone();
        }
    }

    // Values containing "null" are treated as missing too.
    private static boolean isNullOrEmpty(@Nullable String str) {
        if (str == null) {
            return true;
        }
        return str.equals("") || str.toLowerCase(Locale.US).contains("null");
    }

    /**
     * Any SIM state other than unknown or absent counts, including locked or PIN-required states;
     * an exception from TelephonyManager gives false.
     */
    public static boolean hasSim(@NonNull Context context) {
        TelephonyManager telManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return false;
        }
        try {
            if (telManager.getSimState() != TelephonyManager.SIM_STATE_UNKNOWN
                    && telManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Operator strings begin with the three-digit mobile country code, matched here against 460
     * and 461. The network operator is tried first and the SIM operator only if that fails, so a
     * China SIM on a foreign network still gives true.
     */
    public static boolean isChinaOperator(@NonNull Context context) {
        TelephonyManager telManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return false;
        }
        try {
            String operator = telManager.getNetworkOperator();
            if (!isNullOrEmpty(operator) && (operator.startsWith("460") || operator.startsWith("461"))) {
                return true;
            }

            operator = telManager.getSimOperator();
            if (!isNullOrEmpty(operator)) {
                return operator.startsWith("460") || operator.startsWith("461");
            }
        } catch (Exception ignored) {

        }

        return false;
    }

    @Nullable
    private static String getSimOperator(@NonNull Context context) {
        TelephonyManager telManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return null;
        }
        try {
            return telManager.getSimOperator();
        } catch (Exception ignored) {
        }
        return null;
    }
}
