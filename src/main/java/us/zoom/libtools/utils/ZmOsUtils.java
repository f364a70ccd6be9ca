/*
 * Reports whether the device's Android API level, read from Build.VERSION.SDK_INT, has reached a
 * given release. Each method compares it against one Build.VERSION_CODES constant, and all of them
 * are static. isAboveU is the only strict comparison; every other method uses greater-or-equal.
 */
package us.zoom.libtools.utils;

import android.os.Build;

/**
 * Android version checks.
 */
public class ZmOsUtils {

    /**
     * The private constructor keeps the class from being instantiated; callers use the static
     * checks directly.
     */
    private ZmOsUtils() {
    }

    /**
     * The lowest release checked here; every later isAtLeast method follows the same pattern with
     * a newer constant.
     */
    public static boolean isAtLeastICS_MR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }

    public static boolean isAtLeastJB() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isAtLeastKLP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAtLeastU() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /**
     * This is true only on a release newer than UPSIDE_DOWN_CAKE. For example, on a device whose
     * SDK_INT equals UPSIDE_DOWN_CAKE, isAtLeastU returns true but this returns false.
     */
    public static boolean isAboveU() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
