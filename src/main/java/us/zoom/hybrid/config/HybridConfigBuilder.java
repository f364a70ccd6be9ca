/*
 * Builds one JSON config string from three maps written in order: device info captured once at
 * construction, app info re-read on each getConfigs, then values from sources passed to addSource.
 * Later maps overwrite earlier keys, so added sources win. The app-info and added maps are cleared
 * after each build, so sources must be added again before every getConfigs call, while device
 * values stay fixed for the builder's lifetime.
 */
package us.zoom.hybrid.config;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.config.HybridConfigConstants.ConfigKeys;
import us.zoom.hybrid.config.HybridConfigConstants.ConfigValues;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.TimeZoneUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;

/**
 * {@link HybridConfigBuilder} to build config data from the device info of
 * {@link DeviceInfoSource}, the app info of {@link AppInfoSource} and the
 * sources added with {@link ConfigBuilder#addSource(ConfigSource)}, which
 * are written last.
 */
public final class HybridConfigBuilder implements ConfigBuilder {

    /**
     * Device info configs.
     */
    @NonNull
    private final Map<String, Object> baseConfigs;

    /**
     * Extra configs, cleared after each build.
     */
    @NonNull
    private final Map<String, Object> extraConfigs = new HashMap<>();

    /**
     * Configs of added sources which can override base config and extra configs,
     * cleared after each build.
     */
    @NonNull
    private final Map<String, Object> addedConfigs = new HashMap<>();

    /**
     * Device values are read once here, so changes such as a WebView update show only in a newly
     * constructed builder.
     */
    public HybridConfigBuilder() {
        baseConfigs = new DeviceInfoSource().get();
    }

    @Override
    @NonNull
    public ConfigBuilder addSource(@NonNull ConfigSource source) {
        // Values are copied when the source is added, so later changes to its map are not seen;
        // for a duplicate key across added sources, the last one added wins.
        copyMap(addedConfigs, source.get());
        return this;
    }

    private void copyMap(@NonNull Map<String, Object> target, @NonNull Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            target.put(entry.getKey(), entry.getValue());
        }
    }

    private void putAllInto(@NonNull Map<String, Object> target, @NonNull JSONObject jsonObject) {
        // Copies the first map into the JSON object, replacing existing keys; a key whose put
        // throws is logged and skipped while the rest are still written.
        for (Map.Entry<String, Object> entry : target.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                ErrorReporter.logThrowable(e);
            }
        }
    }

    @NonNull
    private String buildJson() {
        JSONObject jsonObject = new JSONObject();
        // Order sets precedence: if an added source puts "platform" = "x", it overwrites the base
        // "android" in the output.
        putAllInto(baseConfigs, jsonObject);
        putAllInto(extraConfigs, jsonObject);
        putAllInto(addedConfigs, jsonObject);
        // After this, a second getConfigs with no new addSource calls returns only device info
        // plus freshly read app info.
        extraConfigs.clear();
        addedConfigs.clear();
        return jsonObject.toString();
    }

    @NonNull
    private HybridConfigBuilder addExtraSource(@NonNull ConfigSource source) {
        copyMap(extraConfigs, source.get());
        return this;
    }

    @Override
    @NonNull
    public String getConfigs() {
        // App info is read on every call, so theme, locale, time zone and font size follow the
        // current system settings.
        AppInfoSource source = new AppInfoSource();
        copyMap(extraConfigs, source.get());
        return buildJson();
    }

    /**
     * This source include device related configs.
     */
    public static class DeviceInfoSource implements ConfigSource {
        @NonNull
        protected final Map<String, Object> values = new HashMap<>();

        @Override
        @NonNull
        public Map<String, Object> get() {
            // Fills a new instance rather than this one, so this instance's own values map stays
            // empty and each call returns a fresh map.
            return new DeviceInfoSource()
                    .putPlatform()
                    .putDeviceInfo()
                    .putOsVersion()
                    .putBuildInfo()
                    .putWebviewName()
                    .putWebviewVersion()
                    .getValues();
        }

        @NonNull
        private Map<String, Object> getValues() {
            return values;
        }

        @NonNull
        private DeviceInfoSource putPlatform() {
            values.put(ConfigKeys.PLATFORM, ConfigValues.OS_ANDROID);
            return this;
        }

        @NonNull
        public DeviceInfoSource putOsVersion() {
            // Make sure OS version string is empty if not set.
            String version = StringUtils.safeString(Build.VERSION.RELEASE).trim();
            values.put(ConfigKeys.OS_VERSION, version);
            return this;
        }

        @NonNull
        public DeviceInfoSource putWebviewVersion() {
            values.put(ConfigKeys.WEBVIEW_VERSION, ThreadUtils.getWebViewVersion());
            return this;
        }

        @NonNull
        public DeviceInfoSource putDeviceInfo() {
            values.put(ConfigKeys.DEVICE_OS, ConfigValues.OS_ANDROID);
            values.put(ConfigKeys.ARCHITECTURE, ZmDeviceUtils.getPreferredCpuABI());
            // Picks "tablet" or "phone" from the device check.
            values.put(ConfigKeys.DEVICE_TYPE, ZmDeviceUtils.isTabletNew() ? ConfigValues.DEVICE_TABLET : ConfigValues.DEVICE_PHONE);
            return this;
        }

        @NonNull
        public DeviceInfoSource putBuildInfo() {
            ThreadUtils.getVersionName();
            values.put(ConfigKeys.CLIENT_VERSION, "6.4.10 (30380)");
            values.put(ConfigKeys.BUILD_NUMBER, ThreadUtils.getBuildNumber());
            return this;
        }

        @NonNull
        private DeviceInfoSource putWebviewName() {
            String userAgent = ThreadUtils.getWebViewPackageName();
            // contains is case-sensitive: only a package name holding the lowercase "huawei"
            // yields "huawei", and anything else, including an empty name, yields "chrome".
            String realUserAgent = !StringUtils.isEmptyOrNull(userAgent)
                    // Huawei when the WebView info names it, chrome otherwise.
                    && userAgent.contains(ConfigValues.WEBVIEW_HUAWEI)
                    ? ConfigValues.WEBVIEW_HUAWEI : ConfigValues.WEBVIEW_CHROME;
            values.put(ConfigKeys.WEBVIEW_NAME, realUserAgent);
            return this;
        }

        /**
         * Get the configs of a device source.
         * @param source {@link DeviceInfoSource} source.
         * @return All device configs.
         */
        public static Map<String, Object> valuesOf(DeviceInfoSource source) {
            // Returns the instance's own map, which holds only what put methods called on that
            // same instance added; get() does not fill it.
            return source.getValues();
        }
    }

    /**
     * App information source which contains theme, locale, time format,
     * time zone and font size.
     */
    public static class AppInfoSource implements ConfigSource {
        @NonNull
        protected final Map<String, Object> values = new HashMap<>();

        @Override
        @NonNull
        public Map<String, Object> get() {
            // As with device info, a new instance is filled, so each call returns a fresh map and
            // leaves this one untouched.
            return new AppInfoSource()
                    .putTheme()
                    .putLocale()
                    .putIs24Hour()
                    .putTimeZone()
                    .putFontSize()
                    .getValues();
        }

        @NonNull
        private Map<String, Object> getValues() {
            return values;
        }

        @NonNull
        private AppInfoSource putFontSize() {
            float fontScale = Resources.getSystem().getConfiguration().fontScale;
            // Scale times a 16 base, e.g. a font scale of 1.15 gives 18.4, stored as a Float.
            values.put(ConfigKeys.SYSTEM_FONT_SIZE, fontScale * 16.0F);
            return this;
        }

        @NonNull
        private AppInfoSource putLocale() {
            Locale locale = RegionUtils.getCurrentLocale();
            // Joined as language-country, e.g. "en-US"; a locale with no country gives "en-".
            String lang = locale.getLanguage() + "-" + locale.getCountry();
            values.put(ConfigKeys.GLOBAL_LANG, lang);
            return this;
        }

        @NonNull
        private AppInfoSource putIs24Hour() {
            Context context = AppContextProvider.getContext();
            // Without an app context the flag defaults to false.
            values.put(ConfigKeys.IS_24_TIME_FORMAT, context == null ? false : DateFormat.is24HourFormat(context));
            return this;
        }

        @NonNull
        private AppInfoSource putTimeZone() {
            TimeZone timeZone = TimeZone.getDefault();
            String timeZoneId = timeZone.getID();
            values.put(ConfigKeys.TIME_ZONE, timeZoneId);
            // The offset string is derived from the zone id, so both entries describe the same
            // zone.
            values.put(ConfigKeys.TIME_ZONE_OFFSET, TimeZoneUtils.getGmtOffsetString(timeZoneId));
            return this;
        }

        @NonNull
        public AppInfoSource putTheme() {
            String theme = UiUtils.isNightModeActive() ? ConfigValues.THEME_DARK : ConfigValues.THEME_LIGHT;
            values.put(ConfigKeys.CLIENT_THEME, theme);
            return this;
        }

        public static Map<String, Object> valuesOf(AppInfoSource source) {
            return source.getValues();
        }

        /**
         * These static helpers let subclasses reach the private putLocale and putTimeZone methods.
         */
        public static AppInfoSource withLocale(AppInfoSource source) {
            return source.putLocale();
        }

        public static AppInfoSource withTimeZone(AppInfoSource source) {
            return source.putTimeZone();
        }
    }

    /**
     * Extended AppInfoSource.
     */
    public static class ExtendedAppInfoSource extends AppInfoSource {
        @NonNull
        @Override
        public Map<String, Object> get() {
            // Holds theme, locale and time zone only, with no 24-hour flag or font size.
            AppInfoSource source = new ExtendedAppInfoSource()
                    .putTheme();
            return withTimeZone(withLocale(source)).getValues();
        }
    }

    /**
     * Extended DeviceInfoSource.
     */
    public static class ExtendedDeviceInfoSource extends DeviceInfoSource {

        @NonNull
        @Override
        public Map<String, Object> get() {
            // Leaves out platform and WebView name compared with the base device source.
            return new ExtendedDeviceInfoSource()
                    .putDeviceInfo()
                    .putBuildInfo()
                    .putOsVersion()
                    .putWebviewVersion()
                    .getValues();
        }
    }
}
