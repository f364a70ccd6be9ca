/*
 * Holds the JSON field names written by the config sources and the fixed string values they write.
 * Renaming a key changes the field name the web content receives in the built config, and changing
 * a value changes what that field reports.
 */
package us.zoom.hybrid.config;

/**
 * Static values configs.
 */
public class HybridConfigConstants {

    /**
     * Field names used as keys in the built JSON object.
     */
    public static class ConfigKeys {
        public static final String CLIENT_THEME = "clientTheme";
        public static final String GLOBAL_LANG = "globalLang";
        public static final String IS_24_TIME_FORMAT = "is24TimeFormat";
        public static final String TIME_ZONE = "timeZone";
        public static final String TIME_ZONE_OFFSET = "timeZoneOffset";
        public static final String IS_FROM_FIRST_PAGE = "isFromFirstPage";
        public static final String PLATFORM = "platform";
        public static final String WEBVIEW_VERSION = "webviewVersion";
        public static final String WEBVIEW_NAME = "webviewName";
        public static final String OS_VERSION = "osVersion";
        public static final String CLIENT_VERSION = "clientVersion";
        public static final String BUILD_NUMBER = "buildNumber";
        public static final String DEVICE_OS = "deviceOs";
        public static final String DEVICE_TYPE = "deviceType";
        public static final String ARCHITECTURE = "architecture";
        public static final String SYSTEM_FONT_SIZE = "systemFontSize";

        public static final String DATE_FORMAT = "dateFormat";
        public static final String DATE_FORMAT_MMDD = "dateFormatMMdd";
        public static final String TIME_FORMAT = "timeFormat";
        public static final String TIME_FORMAT_HHMM = "timeFormatHHmm";
    }

    /**
     * Literal values stored under those keys.
     */
    public static class ConfigValues {
        public static final String THEME_DARK = "dark";
        public static final String THEME_LIGHT = "light";
        /**
         * Written under both platform and deviceOs.
         */
        public static final String OS_ANDROID = "android";
        public static final String DEVICE_PHONE = "phone";
        public static final String DEVICE_TABLET = "tablet";
        public static final String WEBVIEW_CHROME = "chrome";
        /**
         * Also serves as the substring searched for in the WebView package name, so changing it
         * changes Huawei detection.
         */
        public static final String WEBVIEW_HUAWEI = "huawei";
    }



}
