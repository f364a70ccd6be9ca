/*
 * Keeps one process-wide Configuration that callers can set, and that getConfiguration2 and
 * isDeskUiMode fill from the context's resources when it is still null. Once stored, the same
 * object is returned until setConfiguration replaces it. isDeskUiMode reads the UI mode type from
 * that object and asks UiModeManager only when uiMode is 0.
 */
package us.zoom.libtools.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;

public class ConfigurationUtils {

    private static final String TAG = "ZmResConfigurationUtils";

    @Nullable
    private static Configuration configuration = null;

    public static void setConfiguration(@NonNull Configuration newConfiguration) {
        configuration = newConfiguration;
        LogHelper.e(TAG, "setConfiguration configuration=" + newConfiguration.toString());
    }

    @Nullable
    public static Configuration getConfiguration2(@NonNull Context context) {
        // A call off the main thread is reported but not refused; the lookup still goes ahead.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logRuntimeException(
                    new IllegalThreadStateException("getConfiguration not main thread"));
        }
        LogHelper.e(TAG, "getConfiguration configuration=" + (configuration == null ? "" : configuration.toString()));
        if (configuration == null) {
            configuration = context.getResources().getConfiguration();
        }
        return configuration;
    }

    /**
     * Reads the desk ui mode from the recorded configuration first, falling back to UiModeManager
     * when the configuration has no uiMode.
     */
    public static boolean isDeskUiMode(@NonNull Context context) {
        if (configuration == null) {
            //兜底保证configuration不为空
            configuration = context.getResources().getConfiguration();
        }

        // A uiMode of 0 carries no type bits, so the system service is asked instead.
        if (configuration != null && configuration.uiMode != 0) {
            LogHelper.e(TAG, "isDeskUIMode uiMode=" + configuration.uiMode);
            // For example, 0x22 (night yes plus desk) masked with 0x0F gives 2, which is the desk
            // type, so this returns true.
            return (configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_DESK;
        } else {
            LogHelper.e(TAG, "isDeskUIMode uiMode can not read from Configuration");
        }
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager == null) {
            return false;
        }
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_DESK;
    }
}
