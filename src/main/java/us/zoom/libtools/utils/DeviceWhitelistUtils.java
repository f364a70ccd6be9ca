/*
 * Checks whether the running device's manufacturer and device name, joined by one space and
 * lowercased, appear in a fixed set that a static initializer fills once. Lookups are exact string
 * matches, so every entry must be lowercase, use a single space and contain no surrounding
 * whitespace.
 */
package us.zoom.libtools.utils;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.HashSet;

public class DeviceWhitelistUtils {
    /**
     * Filled only by the static block below and read only by isWhitelistedDevice, so adding a
     * device means adding one lowercase entry here.
     */
    @NonNull
    private static HashSet<String> whitelistedDevices = new HashSet<>();

    static {
        whitelistedDevices.add("amazon suez");
        whitelistedDevices.add("samsung beyond2q");
        whitelistedDevices.add("samsung sc-51b");

        whitelistedDevices.add("vivo 1904");
        whitelistedDevices.add("vivo pd1806b");

        whitelistedDevices.add("redmi apollo");
        whitelistedDevices.add("redmi cezanne");

        whitelistedDevices.add("huawei hwtas");
        whitelistedDevices.add("huawei hwyal");

        whitelistedDevices.add("xiaomi cupid");

        // This entry is written in lowercase so that it matches the lowercased lookup key.
        whitelistedDevices.add("redmi xig02");

        whitelistedDevices.add("redmi camellia");

        whitelistedDevices.add("redmi camellian");

        whitelistedDevices.add("motorola bali");

        whitelistedDevices.add("motorola surfna");

        whitelistedDevices.add("infinix infinix-x650c");

        whitelistedDevices.add("google coral");

        whitelistedDevices.add("samsung b4q");

        whitelistedDevices.add("samsung q4q");
    }

    public static boolean isWhitelistedDevice() {
        String brandAndDevice = StringUtils.safeString(Build.MANUFACTURER).trim() +
                " " + StringUtils.safeString(Build.DEVICE).trim();
        // The outer trim matters when a field is empty: an empty manufacturer with device "coral"
        // gives " coral", which trims to "coral". Lowercasing makes the check ignore case:
        // "Google" and "coral" become "google coral", which matches.
        brandAndDevice = brandAndDevice.trim().toLowerCase();
        return whitelistedDevices.contains(brandAndDevice);
    }
}
