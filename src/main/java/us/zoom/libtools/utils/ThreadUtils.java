/*
 * Answers questions about the current thread, process, tasks, app package, installed WebView and
 * signing certificate, logging through LogHelper when something is off. The version and
 * certificate helpers read the application context from ZmBaseApplication. The other helpers take
 * a context or activity from the caller. No state is kept between calls. Most failed lookups
 * return null, "", 0 or an empty list instead of throwing.
 */
package us.zoom.libtools.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;

/**
 * Thread, process, task and app-version helpers.
 */
public class ThreadUtils {

    private static final String TAG = "ThreadUtils";

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        // Loopers are compared by identity; a thread that has no Looper gets null and so is not
        // the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Logs an error when called off the main thread. */
    public static void checkMainThread(String where) {
        if (!isMainThread()) {
            // This only logs, and execution continues on the calling thread.
            LogHelper.e(TAG, "%s is not called on the main thread: %s", where, Thread.currentThread().getName());
        }
    }

    /** Logs an error that should not happen, with the stack that led to it. */
    public static void reportError(String message) {
        // The exception is created but never thrown, only to record the caller's stack in the log.
        LogHelper.e(TAG, new IllegalStateException(message), message);
    }

    @Nullable
    public static String getCurrentProcessName(@Nullable Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 added a static query that needs no context, so a null context still gets an
            // answer here.
            return android.app.Application.getProcessName();
        }
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // The entry is matched on this process's pid. If no entry matches, the code falls
                // back to the package name, which is the default name of the main process.
                if (info.pid == myPid && info.processName != null) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /** The pid of the running process of that name, or 0. */
    public static int getPidByProcessName(@Nullable Context context, @Nullable String processName) {
        if (context == null || processName == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // The first entry with that name wins; 0 means no running process was found.
                if (processName.equals(info.processName)) {
                    return info.pid;
                }
            }
        }
        return 0;
    }

    public static int getProcessPid(@Nullable Context context, @Nullable String processName) {
        return getPidByProcessName(context, processName);
    }

    /** Brings the task with that id to the front. */
    public static void moveTaskToFront(@Nullable Context context, int taskId, int flags) {
        if (context == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            try {
                // Moving a task requires the REORDER_TASKS permission; without it the
                // SecurityException is logged and swallowed.
                am.moveTaskToFront(taskId, flags);
            } catch (SecurityException e) {
                LogHelper.e(TAG, e, "moveTaskToFront failed");
            }
        }
    }

    public static boolean moveTaskToBack(@Nullable Activity activity, boolean nonRoot) {
        // moveTaskToBack returns false when the task was not moved, for example when nonRoot is
        // false and the activity is not the task's root.
        return activity != null && activity.moveTaskToBack(nonRoot);
    }

    @Nullable
    public static String getPackageName(@Nullable Context context) {
        return context == null ? null : context.getPackageName();
    }

    /** The app's version name, or "" if unknown. */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getClientVersionName() {
        return getVersionName();
    }

    /** The app's version code, as text. */
    public static String getBuildNumber() {
        PackageInfo info = packageInfo();
        if (info == null) {
            return "";
        }
        // From API 28 the long version code is used; it also carries versionCodeMajor in its high
        // 32 bits.
        return String.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
    }

    @Nullable
    private static PackageInfo packageInfo() {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Nullable
    public static String getWebViewPackageName() {
        // getCurrentWebViewPackage exists only from API 26, so older devices get null.
        PackageInfo info = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WebView.getCurrentWebViewPackage() : null;
        return info == null ? null : info.packageName;
    }

    @Nullable
    public static String getWebViewVersion() {
        PackageInfo info = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WebView.getCurrentWebViewPackage() : null;
        return info == null ? null : info.versionName;
    }

    /** The app is a development (debuggable) build. */
    public static boolean isDevEnvironment(@Nullable Context context) {
        // This reads the debuggable flag of the application's manifest, not a build-time constant.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The files the process holds open, read from /proc/pid/fd; with resolveLinks the paths the
     * descriptors point at, else the descriptor entries themselves. Empty when unreadable.
     */
    public static List<String> getOpenFilePaths(int pid, boolean resolveLinks) {
        List<String> paths = new java.util.ArrayList<>();
        // listFiles returns null when the directory cannot be read, for example another app's pid,
        // and the list then stays empty.
        java.io.File[] fds = new java.io.File("/proc/" + pid + "/fd").listFiles();
        if (fds == null) {
            return paths;
        }
        for (java.io.File fd : fds) {
            try {
                // getCanonicalPath follows each descriptor's symlink to its target. If that fails,
                // the entry's own path is added, so every descriptor still appears exactly once.
                paths.add(resolveLinks ? fd.getCanonicalPath() : fd.getAbsolutePath());
            } catch (Exception e) {
                paths.add(fd.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * The MD5 fingerprint of the package's first signing certificate as upper-case hex pairs joined
     * by ':'; "" when the package or its signature cannot be read.
     */
    @androidx.annotation.NonNull
    public static String getCertificateFingerprintMD5(@Nullable String pkgName) {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null || pkgName == null || pkgName.isEmpty()) {
            return "";
        }
        try {
            android.content.pm.Signature[] signatures;
            PackageManager pm = context.getPackageManager();
            // From API 28, signingInfo gives the current APK signers; older releases read the
            // signatures field of GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first signer is hashed. Its 16 MD5 bytes give 47 characters: 32 hex digits
            // and 15 colons.
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02X pads to two upper-case digits, and a negative byte prints as unsigned, so
                // -1 gives "FF".
                sb.append(String.format(java.util.Locale.US, "%02X", b));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException | java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }
}
