/*
 * Groups device queries as private static methods that log their name and delegate to
 * ZmDeviceUtils. The queries cover API level, memory sizes, manufacturer, model, OS version, form
 * factor, and web WB and VB support. No method calls another method of this class, and @Keep keeps
 * the class from being removed by the code shrinker. Memory sizes are cast to int kilobytes. The
 * VB check is routed to CustomReflection by reflection.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ErrorReporter;

@Keep
public class DeviceReflection {
    private static final String TAG = "DeviceReflection";

    private static int getApiLevel() {
        LogHelper.info(TAG, "[getApiLevel] is called");

        return ZmDeviceUtils.getApiLevel();
    }

    private static int getAvailableMemorySizeInKB() {
        LogHelper.info(TAG, "[getAvailableMemorySizeInKB] is called");

        // The int cast holds kilobyte counts up to 2147483647, which is about 2 TB.
        return (int) ZmDeviceUtils.getAvailableMemorySizeInKB();
    }

    @NonNull
    private static String getDeviceProductionName() {
        LogHelper.info(TAG, "[getDeviceProductionName] is called");

        return ZmDeviceUtils.getProductDeviceName();
    }

    private static int getFreeMemorySizeInKB() {
        LogHelper.info(TAG, "[getFreeMemorySizeInKB] is called");

        return (int) ZmDeviceUtils.getFreeMemorySizeInKB();
    }

    @NonNull
    private static String getManufacturer() {
        LogHelper.info(TAG, "[getManufacturer] is called");

        return ZmDeviceUtils.getManufacturer();
    }

    @NonNull
    private static String getModel() {
        LogHelper.info(TAG, "[getModel] is called");

        return ZmDeviceUtils.getModel();
    }

    @NonNull
    private static String getOSVersion() {
        LogHelper.info(TAG, "[getOSVersion] is called");

        return ZmDeviceUtils.getOSVersion();
    }

    private static int getTotalMemorySizeInKB() {
        LogHelper.info(TAG, "[getTotalMemorySizeInKB] is called");

        return (int) ZmDeviceUtils.getTotalMemorySizeInKB();
    }

    /**
     * Integer division: dividing kilobytes by 1024 * 1024 yields whole gigabytes, e.g. 8388608
     * KB / 1048576 = 8.
     */
    private static int getTotalRAMGB() {
        LogHelper.info(TAG, "[getTotalRAMGB] is called");

        // The division runs before the cast and truncates, so 6000000 KB gives 5 rather than 5.72.
        return (int) (ZmDeviceUtils.getTotalMemorySizeInKB() / (1024 * 1024));
    }

    private static boolean isDeviceSupportVB() {
        LogHelper.info(TAG, "[isDeviceSupportVB] is called");

        try {
            Class<?> clazz = CustomReflection.class;
            // Looks up the no-argument static method on CustomReflection by name, so this check
            // follows the same main-thread rule and the same false fallback.
            Method declaredMethod = clazz.getDeclaredMethod("isDeviceSupportVB");
            // A null receiver suits the static target, and the Object result is unboxed to
            // boolean.
            return (boolean) declaredMethod.invoke(null);
        } catch (Exception e) {
            // Any failure in the lookup, access or invocation is logged, reported and mapped to
            // false.
            LogHelper.error(TAG, e, null);
            ErrorReporter.report(TAG + ": isDeviceSupportVB invoke fail");
            return false;
        }
    }

    private static boolean isDeviceSupportWebWB() {
        LogHelper.info(TAG, "[isDeviceSupportWebWB] is called");

        return ZmDeviceUtils.isDeviceSupportWebWB();
    }

    private static boolean isTabletNew() {
        LogHelper.info(TAG, "[isTabletNew] is called");

        return ZmDeviceUtils.isTabletNew();
    }

    private static boolean isTabletOrTV() {
        LogHelper.info(TAG, "[isTabletOrTV] is called");

        // The only query here that needs a Context, which is taken from AppContextProvider at call
        // time.
        return ZmDeviceUtils.isTabletOrTV(AppContextProvider.getContext());
    }
}
