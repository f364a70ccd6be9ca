/*
 * Finds the name of the current process by trying three sources in turn:
 * Application.getProcessName on API 28 and up, a reflective call to
 * ActivityThread.currentProcessName, and finally a scan of ActivityManager's running processes for
 * this process's pid. Each source returns "" when it has no answer, so the next one is tried. The
 * first non-empty name is kept in a static field, and later calls return it without any lookup.
 */
package us.zoom.zmdb.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtil {
    private static String cachedProcessName = "";

    /**
     * Returns the name of the current process; a non-empty result is cached.
     */
    public static String getProcessName(@NonNull Context context) {
        // Only a non-empty name short-circuits, so if all three sources return "" every later call
        // repeats the full lookup.
        if (!TextUtils.isEmpty(cachedProcessName)) return cachedProcessName;

        cachedProcessName = getProcessNameFromApi28();
        if (!TextUtils.isEmpty(cachedProcessName)) return cachedProcessName;

        cachedProcessName = getProcessNameFromActivityThread();
        if (!TextUtils.isEmpty(cachedProcessName)) return cachedProcessName;

        cachedProcessName = getProcessNameFromActivityManager(context);
        return cachedProcessName;
    }

    @NonNull
    private static String getProcessNameFromApi28() {
        // Application.getProcessName exists only from Android P (API 28); older devices get "" and
        // fall through to the reflective lookup.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? Application.getProcessName() : "";
    }

    private static String getProcessNameFromActivityManager(@NonNull Context context) {
        // The running-process list is matched on pid; a missing service, a null list or no
        // matching entry all give "".
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) return process.processName;
                }
            }
        }
        return "";
    }

    @NonNull
    private static String getProcessNameFromActivityThread() {
        try {
            // ActivityThread is not public API, so any failure here (class or method absent,
            // access refused, invocation error) is caught as a Throwable and turned into "".
            @SuppressLint("PrivateApi")
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            // currentProcessName is static, so it is invoked with a null receiver.
            Object obj = method.invoke(null);
            // A null or non-String result also falls through to "".
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable ignore) {
        }

        return "";
    }


}
