/*
 * Exposes device, OS, locale, time zone, CPU, screen, memory and network facts as static methods,
 * most of which log the call and then delegate to helper classes or Android APIs. The public
 * methods give the OS, client and hardware strings. Several private ones feed GetPAAPDeviceInfo,
 * which gathers them into one PAAPDeviceEntityInfo record. @Keep stops the class and its members
 * from being renamed or dropped by the code shrinker, so they stay reachable by name. No state is
 * held beyond the log tag, so the methods can be called in any order.
 */
package us.zoom.reflection.utils;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.LogTagFormatter;
import com.belrozo.videobox.common.DeviceInfo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.PreviewSamples;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.reflection.model.PAAPDeviceEntityInfo;

@Keep
public class SystemApiReflection {
    /**
     * Log tag passed with each log call in this class.
     */
    private static final String TAG = "SystemApiReflection";

    /**
     * Yields "Android " followed by the release string, e.g. "Android 14"; one formatter call both
     * logs and supplies the prefix.
     */
    @NonNull
    public static String getOSInfo() {
        // logs the call and returns a builder that already holds the prefix
        return LogTagFormatter.logAndStartBuilder(TAG, "[getOSInfo] is called", new Object[0], "Android ")
                .append(Build.VERSION.RELEASE).toString();
    }

    /**
     * Returns a fixed platform name with a capital A, unlike the lowercase os field that
     * GetPAAPDeviceInfo sets.
     */
    @NonNull
    public static String getClientInfo() {
        LogHelper.e(TAG, "[getClientInfo] is called", new Object[0]);
        return "Android";
    }

    @NonNull
    public static String getHardwareInfo() {
        LogHelper.e(TAG, "[getHardwareInfo] is called", new Object[0]);
        return PreviewSamples.getDeviceDetails();
    }

    /**
     * Fills a new PAAPDeviceEntityInfo with one helper call per field, so each call below logs its
     * own line; os is the fixed lowercase "android". Fields are filled in order, and if any helper
     * throws, no record is returned.
     */
    @NonNull
    private static PAAPDeviceEntityInfo GetPAAPDeviceInfo() {
        LogHelper.e(TAG, "[GetPAAPDeviceInfo] is called", new Object[0]);
        PAAPDeviceEntityInfo pAAPDeviceEntityInfo = new PAAPDeviceEntityInfo();
        pAAPDeviceEntityInfo.os_version = ZmDeviceUtils.getOSVersion();
        pAAPDeviceEntityInfo.model = ZmDeviceUtils.getProductName();
        pAAPDeviceEntityInfo.vendor = ZmDeviceUtils.getManufacturer();
        pAAPDeviceEntityInfo.region_name = getRegionName();
        pAAPDeviceEntityInfo.gpu_model = StringUtils.safeString(getGPUModel());
        pAAPDeviceEntityInfo.cpu_type = getCPUType();
        pAAPDeviceEntityInfo.total_RAM_gb = getTotalRAMGB();
        pAAPDeviceEntityInfo.screen_size_in = getScreenSizeIn();
        pAAPDeviceEntityInfo.resolution = getResolution();
        pAAPDeviceEntityInfo.network_type = getNetworkType();
        pAAPDeviceEntityInfo.language_setting = getLanguageSetting();
        pAAPDeviceEntityInfo.os = "android";
        return pAAPDeviceEntityInfo;
    }

    /**
     * TimeZone.getDisplayName(Locale) gives the long standard-time name in the default locale,
     * such as "Central European Standard Time", even while daylight time is in effect.
     */
    @Nullable
    private static String getCurrentTimeZoneDisplayName() {
        LogHelper.e(TAG, "[getCurrentTimeZoneDisplayName] is called", new Object[0]);
        return TimeZone.getDefault().getDisplayName(Locale.getDefault());
    }

    /**
     * Copies the default LocaleList in its preference order; each Locale.toString() gives a form
     * like "en_US", and the array has one entry per locale.
     */
    private static String[] getSystemPreferredLanguages() {
        LogHelper.e(TAG, "[getSystemPreferredLanguages] is called", new Object[0]);
        LocaleList localeList = LocaleList.getDefault();
        String[] strArr = new String[localeList.size()];
        for (int i = 0; i < localeList.size(); i++) {
            strArr[i] = localeList.get(i).toString();
        }
        return strArr;
    }

    /**
     * Builds one "locale - display name" entry for each enabled subtype of each enabled input
     * method; passing true also counts subtypes the system enabled implicitly. Returns null when
     * there is no app context or no InputMethodManager, and an empty array when nothing is
     * enabled.
     */
    @Nullable
    private static String[] getCurrentKeyboardLayout() {
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            return null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (InputMethodInfo inputMethodInfo : inputMethodManager.getEnabledInputMethodList()) {
            for (InputMethodSubtype inputMethodSubtype : inputMethodManager.getEnabledInputMethodSubtypeList(inputMethodInfo, true)) {
                StringBuilder sb = new StringBuilder();
                sb.append(inputMethodSubtype.getLocale());
                sb.append(" - ");
                // The display name is resolved against the input method's own package and
                // application info, so labels come from that input method's resources.
                sb.append(inputMethodSubtype.getDisplayName(context, inputMethodInfo.getPackageName(), inputMethodInfo.getServiceInfo().applicationInfo));
                arrayList.add(sb.toString());
            }
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Returns the zone ID, such as "Europe/Berlin", not a display name.
     */
    @Nullable
    private static String getCurrentTimeZoneID() {
        return TimeZone.getDefault().getID();
    }

    /**
     * SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, so it
     * keeps rising across wall-clock changes.
     */
    private static long elapsedRealTime() {
        LogHelper.e(TAG, "[elapsedRealTime] is called", new Object[0]);
        return SystemClock.elapsedRealtime();
    }

    private static String getCpuInfoByKey(String key, int processor) {
        LogHelper.e(TAG, "[getCpuInfoByKey] is called", new Object[0]);
        return ZmDeviceUtils.getCPUInfo(key, processor);
    }

    private static int getCpuCores() {
        LogHelper.e(TAG, "[getCpuInfoByKey] is called", new Object[0]);
        return ZmDeviceUtils.getCpuCores();
    }

    /**
     * Both frequency getters pass their raw values through convertToGHz, so their results share
     * its two-decimal truncation.
     */
    private static double getCpuFrequency() {
        LogHelper.e(TAG, "[getCpuFrequency] is called", new Object[0]);
        return convertToGHz(ZmDeviceUtils.getCpuFreqAvg());
    }

    private static double getCpuMaximumFrequency() {
        LogHelper.e(TAG, "[getCpuMaximumFrequency] is called", new Object[0]);
        return convertToGHz(ZmDeviceUtils.getMaxCpuFreq());
    }

    /**
     * Divides by one million and truncates to two decimals instead of rounding: 1,804,800 gives
     * 1.8048, times 100 is 180.48, floored to 180, so 1.8.
     */
    private static double convertToGHz(double frequency) {
        return Math.floor(frequency / 1E06 * 100.0) / 100.0;
    }

    @NonNull
    private static String getCPUType() {
        LogHelper.e(TAG, "[getCPUType] is called", new Object[0]);
        return ZmDeviceUtils.getPreferredCpuABI();
    }

    @NonNull
    private static String getGPUModel() {
        LogHelper.e(TAG, "[getGPUModel] is called", new Object[0]);
        return StringUtils.safeString(ZmDeviceUtils.getGpuModel());
    }

    @NonNull
    private static String getSystemProductName() {
        LogHelper.e(TAG, "[getSystemProductName] is called", new Object[0]);
        return ZmDeviceUtils.getProductName();
    }

    @NonNull
    private static String getSystemManuManufacturer() {
        LogHelper.e(TAG, "[getSystemManuManufacturer] is called", new Object[0]);
        return ZmDeviceUtils.getManufacturer();
    }

    /**
     * Formats as width "x" height, e.g. "1080x2400"; without an app context both sides stay 0 and
     * the result is "0x0".
     */
    @NonNull
    private static String getResolution() {
        LogHelper.e(TAG, "[getResolution] is called", new Object[0]);
        int screenWidth = 0;
        int screenHeight;
        Context context = AppContextProvider.getAppContext();
        if (context != null) {
            screenWidth = UiUtils.getScreenWidth(context);
            screenHeight = UiUtils.getScreenHeight(context);
        } else {
            screenHeight = 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(screenWidth);
        sb.append("x");
        sb.append(screenHeight);
        return sb.toString();
    }

    @NonNull
    private static String getScreenSizeIn() {
        LogHelper.e(TAG, "[getScreenSizeIn] is called", new Object[0]);
        return PreviewSamples.getScreenSizeInches();
    }

    private static int getTotalRAMGB() {
        LogHelper.e(TAG, "[getTotalRAMGB] is called", new Object[0]);
        // Integer division by 1024 * 1024 gives whole GB: 3,906,250 KB gives 3; any remainder is
        // dropped.
        return (int) (ZmDeviceUtils.getTotalMemorySizeInKB() / (1024 * 1024));
    }

    @NonNull
    private static String getHardwareFingerprint() {
        LogHelper.e(TAG, "[getHardwareFingerprint] is called", new Object[0]);
        return PreviewSamples.getHardwareFingerprint();
    }

    @NonNull
    private static String getDeviceName() {
        LogHelper.e(TAG, "[getDeviceName] is called", new Object[0]);
        return ZmDeviceUtils.getProductDeviceName();
    }

    /**
     * Reads the SIM's country ISO code and upper-cases it, so "de" becomes "DE". Returns null when
     * there is no app context or no TelephonyManager, and an empty string when the SIM code is
     * null.
     */
    @Nullable
    private static String getSystemRegionCode() {
        LogHelper.e(TAG, "[getSystemRegionCode] is called", new Object[0]);
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            return null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager == null) {
            return null;
        }
        String simCountryIso = telephonyManager.getSimCountryIso();
        if (simCountryIso != null) {
            return simCountryIso.toUpperCase();
        }
        return "";
    }

    @NonNull
    private static String getRegionName() {
        LogHelper.e(TAG, "[getRegionName] is called", new Object[0]);
        return PreviewSamples.getCountry();
    }

    @NonNull
    private static String getLanguageSetting() {
        LogHelper.e(TAG, "[getLanguageSetting] is called", new Object[0]);
        // getLanguage gives only the language code, such as "en", without the country.
        return StringUtils.safeString(RegionUtils.getCurrentLocale().getLanguage());
    }

    @NonNull
    private static String getNetworkType() {
        LogHelper.e(TAG, "[getNetworkType] is called", new Object[0]);
        // Expects at least two elements, MCC at index 0 and MNC at index 1; a shorter array throws
        // ArrayIndexOutOfBoundsException. The result reads like "mcc:310;mnc:260".
        String[] mccMnc = PreviewSamples.getMccMnc();
        StringBuilder sb = new StringBuilder();
        sb.append("mcc:");
        sb.append(mccMnc[0]);
        sb.append(";");
        sb.append("mnc:");
        sb.append(mccMnc[1]);
        return sb.toString();
    }

    @NonNull
    private static String getMacAddress() {
        LogHelper.e(TAG, "[getMacAddress] is called", new Object[0]);
        return PreviewSamples.getMacAddress();
    }
}
