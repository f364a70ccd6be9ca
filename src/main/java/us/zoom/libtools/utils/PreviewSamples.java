package us.zoom.libtools.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Reads the device facts the system-info collectors report: country, carrier codes, platform,
 * device, build and display size. Each answer is a non-null string ("" when unknown).
 */
public final class PreviewSamples {

    private PreviewSamples() {
    }

    /** The country of the mobile network, else of the SIM, else of the locale, upper case. */
    @NonNull
    public static String getCountry() {
        TelephonyManager tm = telephony();
        String country = null;
        if (tm != null) {
            country = tm.getNetworkCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = tm.getSimCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    @NonNull
    public static String getPlatformInfo() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    @NonNull
    public static String getDeviceDetails() {
        return StringUtils.safeString(Build.MANUFACTURER) + " " + StringUtils.safeString(Build.MODEL);
    }

    @NonNull
    public static String getBuildInfo() {
        return StringUtils.safeString(Build.DISPLAY);
    }

    /** The mobile network's MCC and MNC, each "" when there is no network operator. */
    @NonNull
    public static String[] getMccMnc() {
        TelephonyManager tm = telephony();
        String operator = tm != null ? tm.getNetworkOperator() : null;
        if (operator == null || operator.length() < 4) {
            return new String[] {"", ""};
        }
        return new String[] {operator.substring(0, 3), operator.substring(3)};
    }

    /** The screen's size in pixels, "width*height". */
    @NonNull
    public static String getDisplaySize() {
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            return "";
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /** The screen's diagonal in inches, one decimal ("" without a context). */
    @NonNull
    public static String getScreenSizeInches() {
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            return "";
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double width = dm.widthPixels / (double) dm.xdpi;
        double height = dm.heightPixels / (double) dm.ydpi;
        return String.format(Locale.US, "%.1f", Math.sqrt(width * width + height * height));
    }

    /** The build's fingerprint, which names the device's hardware and software build. */
    @NonNull
    public static String getHardwareFingerprint() {
        return StringUtils.safeString(Build.FINGERPRINT);
    }

    /** The Wi-Fi interface's hardware address as aa:bb:..., or "" when it is not readable. */
    @NonNull
    public static String getMacAddress() {
        try {
            java.util.Enumeration<java.net.NetworkInterface> interfaces = java.net.NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                java.net.NetworkInterface nif = interfaces.nextElement();
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format(Locale.US, "%02x", b));
                }
                return sb.toString();
            }
        } catch (java.net.SocketException e) {
            return "";
        }
        return "";
    }

    private static TelephonyManager telephony() {
        Context context = AppContextProvider.getAppContext();
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
