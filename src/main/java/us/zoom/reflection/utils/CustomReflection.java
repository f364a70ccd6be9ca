/*
 * Reports whether the device supports VB, runs the check only on the main thread and turns any
 * failure into false.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;

import com.belrozo.videobox.common.DeviceCapabilityUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.ErrorReporter;

@Keep
public class CustomReflection {
    private static final String TAG = "CustomReflection";

    public static boolean isDeviceSupportVB() {
        LogHelper.info(TAG, "[isDeviceSupportVB] is called");
        try {
            // Off the main thread the capability check is skipped: the illegal thread state is
            // reported and false is returned.
            if (!ThreadUtils.isMainThread()) {
                ErrorReporter.logIllegalThreadState("isDeviceSupportVB must be called from the main thread");
                return false;
            }
            return DeviceCapabilityUtils.isDeviceSupportVB();
        } catch (Throwable e) {
            // Any Throwable goes to the default uncaught-exception handler, and false is still
            // returned afterwards.
            Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            return false;
        }
    }
}
