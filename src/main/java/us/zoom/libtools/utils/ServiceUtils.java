/*
 * Starts an Android service named by an explicit component, choosing between a foreground start
 * and a normal start. Before starting, it tags the intent with extras that tell the service which
 * path was taken. startService is a shorthand that always passes false for markSystemRecreate. Any
 * exception from the start is logged and swallowed, so callers get no failure signal.
 */
package us.zoom.libtools.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

public class ServiceUtils {
    public static final String TAG = "ZmServiceUtils";
    /**
     * Intent extra keys the started service can read: whether it was started as a foreground
     * service, and whether the start is marked as a system recreate.
     */
    public static final String EXTRA_START_FOREGROUND_SERVICE = "isStartForegroundService";
    public static final String EXTRA_IS_RECREATE = "isRecreate";

    public static void startService(@NonNull Context context, @NonNull Intent intent,
                                    boolean allowHighPriority, boolean isRecreate) {
        startServiceWithRecreate(context, intent, allowHighPriority, isRecreate, false);
    }

    public static void startServiceWithRecreate(@NonNull Context context, @NonNull Intent intent,
                                                boolean allowHighPriority, boolean isRecreate,
                                                boolean markSystemRecreate) {
        ComponentName componentName = intent.getComponent();
        if (componentName == null) {
            // Intents without an explicit component are dropped silently.
            return;
        }

        LogHelper.info(ServiceUtils.class.getName(), "startService service=%s isBackground=%b isRecreate=%b",
                componentName.getClassName(), allowHighPriority, markSystemRecreate);
        try {
            // for Android 8.0+, we have to startService in foreground
            if (ZmOsUtils.isAtLeastO() && (allowHighPriority || markSystemRecreate)) {
                intent.putExtra(EXTRA_START_FOREGROUND_SERVICE, true);
                intent.putExtra(EXTRA_IS_RECREATE, markSystemRecreate);
                context.startForegroundService(intent);
                LogHelper.warn(TAG, "startForegroundService: CURRENT_SERVICE=" + intent.toString());
            } else {
                intent.putExtra(EXTRA_START_FOREGROUND_SERVICE, false);
                context.startService(intent);
                LogHelper.warn(ServiceUtils.class.getName(), "startService: CURRENT_SERVICE=" + intent.toString());
            }
        } catch (Exception e) {
            LogHelper.warn(ServiceUtils.class.getName(), e, "startService exception");
        }
    }
}
