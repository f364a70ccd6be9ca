/*
 * Answers device questions by reading the current Configuration, system services, package-manager
 * features, Build constants, /proc/cpuinfo and per-core cpufreq files under /sys. Methods without
 * a Context parameter use the application context from ZmBaseApplication. Most methods return
 * false, 0 or "" instead of throwing when a context, service or file is missing. The CPU frequency
 * helpers share readFirstLine and getCPUKernelFrequency, and the memory helpers share memoryInfo.
 * Nothing is cached, so every call queries the system again.
 */
package us.zoom.libtools.utils;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Facts about the device: form factor, build, CPU and memory.
 */
public class ZmDeviceUtils {

    /**
     * Compared against smallestScreenWidthDp, the shorter screen side, so the answer does not
     * change with rotation: a 411x914dp screen gives 411 and is not a tablet, while 800x1280dp
     * gives 800 and is.
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private ZmDeviceUtils() {
    }

    /** A tablet: smallest screen width of 600dp or more. */
    public static boolean isTabletNew(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isTabletNew() {
        // A null application context gives false through the null check of the overload.
        return isTabletNew(ZmBaseApplication.getAppContext());
    }

    /** The device has a WebView, which the web whiteboard runs in. */
    public static boolean isDeviceSupportWebWB() {
        return hasWebView();
    }

    /** The device has a WebView, which web apps run in. */
    public static boolean isDeviceWebviewSupportWebApp() {
        return hasWebView();
    }

    private static boolean hasWebView() {
        Context context = ZmBaseApplication.getAppContext();
        // A null application context yields false for both WebView methods.
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }

    public static boolean isTablet(@Nullable Context context) {
        return isTabletNew(context);
    }

    public static boolean isTabletUI(@Nullable Context context) {
        return isTabletNew(context);
    }

    public static boolean isTV(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Reads the UI mode the system reports now rather than a package feature.
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isTabletOrTV(@Nullable Context context) {
        return isTabletNew(context) || isTV(context);
    }

    public static boolean isFoldable(@Nullable Context context) {
        // The hinge-angle sensor feature exists only from API 30 (R), so older devices report not
        // foldable before the feature is queried.
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }

    /**
     * The device's fold. The posture only arrives through the window-layout stream, so it is
     * reported empty here; screens follow posture changes from that stream.
     */
    @androidx.annotation.NonNull
    public static ZmFoldingFeatureInfo readFoldingFeature(@Nullable Context context) {
        // The first argument is whether the device can fold, so ZmFoldingFeatureInfo.isFolded()
        // reports foldability, not the current posture.
        return new ZmFoldingFeatureInfo(isFoldable(context), "");
    }

    public static boolean isTouchScreenSupported(@Nullable Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    public static boolean isFeatureTelephonySupported(@Nullable Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isSupportPicutureInPicture(@Nullable Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    public static boolean isLocationServiceOpened(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough, so a device with only network location enabled returns true.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static int getDisplayRotation(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        // Yields one of the Surface rotation constants (0 to 3); 0 is also returned when no
        // context, window manager or display is available, so that case looks like the natural
        // orientation.
        return display == null ? 0 : display.getRotation();
    }

    /** The device's name as the user set it, else its model. */
    public static String getDeviceDefaultName() {
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
            // A null or empty user-set name falls back to Build.MODEL.
            if (name != null && name.length() > 0) {
                return name;
            }
        }
        return getModel();
    }

    public static String getDeviceDefaultNameV2_1() {
        // Manufacturer and model are joined by one space, with no check for the model already
        // starting with the manufacturer.
        return getManufacturer() + " " + getModel();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProductName() {
        return Build.PRODUCT;
    }

    public static String getProductDeviceName() {
        return Build.DEVICE;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The value of a /proc/cpuinfo key ("Hardware", "CPU part" ...) in the block of the given
     * processor, else its last value elsewhere (the common lines); "" when it is not there.
     */
    public static String getCPUInfo(@Nullable String key, int processor) {
        if (key == null) {
            return "";
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            // Starts at -1 so the first "processor" line makes it 0, matching a zero-based
            // processor argument. Example: with "processor: 0", "BogoMIPS: 38", "processor: 1",
            // "BogoMIPS: 40", asking for BogoMIPS of processor 1 stores 38 as the fallback, then
            // returns 40. Lines after the last "processor" line count as part of that processor's
            // block.
            int block = -1;
            String fallback = "";
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // Lines without a colon, such as blank separators between blocks, are skipped.
                if (colon < 0) {
                    continue;
                }
                // Names and values are trimmed because cpuinfo pads names with tabs before the
                // colon.
                String name = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if ("processor".equals(name)) {
                    block++;
                } else if (name.equals(key)) {
                    if (block == processor) {
                        return value;
                    }
                    // Later matches overwrite earlier ones, so the fallback is the last value seen
                    // outside the requested block.
                    fallback = value;
                }
            }
            return fallback;
        } catch (IOException e) {
            // An unreadable file gives "", the same as a missing key.
            return "";
        }
    }

    public static String getPreferredCpuABI() {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the preferred ABI; an empty array
        // gives "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static boolean isArchx86() {
        // Matches both "x86" and "x86_64".
        return getPreferredCpuABI().startsWith("x86");
    }

    public static boolean isNeon() {
        String abi = getPreferredCpuABI();
        // Only these two exact names count, so "armeabi" returns false.
        return abi.equals("arm64-v8a") || abi.equals("armeabi-v7a");
    }

    public static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static int getCPUKernalNumbers() {
        return getCpuCores();
    }

    /** A CPU core's current (type 0), minimum (1) or maximum (2) frequency in kHz; 0 if unknown. */
    public static int getCPUKernelFrequency(int core, int type) {
        // Any type other than 1 or 2 reads the current frequency. For example, core 3 with type 2
        // reads cpu3/cpufreq/cpuinfo_max_freq.
        String file = type == 1 ? "cpuinfo_min_freq" : type == 2 ? "cpuinfo_max_freq" : "scaling_cur_freq";
        String value = readFirstLine("/sys/devices/system/cpu/cpu" + core + "/cpufreq/" + file);
        try {
            // A missing file, an unreadable file, an empty line or a non-numeric line all give 0.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long getMaxCpuFreq() {
        long max = 0;
        // Cores are numbered 0 to availableProcessors-1; a core that reads 0 does not lower the
        // maximum.
        for (int i = 0; i < getCpuCores(); i++) {
            max = Math.max(max, getCPUKernelFrequency(i, 2));
        }
        return max;
    }

    public static long getCpuFreqAvg() {
        int cores = getCpuCores();
        long sum = 0;
        for (int i = 0; i < cores; i++) {
            // Averages each core's maximum frequency in kHz. Cores that read 0 still count in the
            // divisor: eight cores, four at 2000000 and four at 0, give 1000000.
            sum += getCPUKernelFrequency(i, 2);
        }
        return cores == 0 ? 0 : sum / cores;
    }

    public static String getCPUModelName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The first line starting with either prefix wins; the text after its colon is
                // returned.
                if (line.startsWith("Hardware") || line.startsWith("model name")) {
                    int i = line.indexOf(':');
                    return i < 0 ? line : line.substring(i + 1).trim();
                }
            }
        } catch (IOException e) {
            // no cpuinfo
        }
        // Reached when no line matches or the file cannot be read.
        return Build.HARDWARE;
    }

    public static String getGpuModel() {
        return Build.HARDWARE;
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        Context context = ZmBaseApplication.getAppContext();
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Without a context or ActivityManager, the new MemoryInfo keeps its zero fields, so
            // the KB methods return 0.
            am.getMemoryInfo(info);
        }
        return info;
    }

    public static long getTotalMemorySizeInKB() {
        return memoryInfo().totalMem / 1024;
    }

    /** High: 6 GB of memory and 8 cores or more; Medium: 4 GB and 6 cores or more; else Low. */
    public static us.zoom.core.data.DeviceModelRank getDeviceModelRank() {
        // KB converted to GB and rounded to the nearest whole number: 5800000 KB is 5.53 GB, which
        // counts as 6.
        long memGb = Math.round(getTotalMemorySizeInKB() / (1024.0 * 1024));
        int cores = getCpuCores();
        // Both limits must hold, so 12 GB with 4 cores still falls through to Low.
        if (memGb >= 6 && cores >= 8) {
            return us.zoom.core.data.DeviceModelRank.High;
        }
        if (memGb >= 4 && cores >= 6) {
            return us.zoom.core.data.DeviceModelRank.Medium;
        }
        return us.zoom.core.data.DeviceModelRank.Low;
    }

    public static long getAvailableMemorySizeInKB() {
        return memoryInfo().availMem / 1024;
    }

    public static long getFreeMemorySizeInKB() {
        return getAvailableMemorySizeInKB();
    }

    /** Available memory in MB. */
    public static float getAvailableMemory(@Nullable Context context) {
        // KB divided by 1024 as a float, so 2097152 KB gives 2048.0 MB; the context argument is
        // not read.
        return getAvailableMemorySizeInKB() / 1024f;
    }

    @Nullable
    private static String readFirstLine(String path) {
        // An absent file returns null without being opened; only the first line is read, which
        // holds the single number in a cpufreq file.
        if (!new File(path).exists()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }
}
