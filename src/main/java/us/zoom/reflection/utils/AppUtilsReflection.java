/*
 * Exposes app-level helpers as static methods, each of which writes an info log line and then
 * delegates to a shared utility. They cover crash and freeze records, temp files, storage paths,
 * disk space checks, the application context and the certificate fingerprint. The class keeps no
 * state, so the calls need no particular order. Methods that need a Context take it from
 * AppContextProvider at call time.
 */
package us.zoom.reflection.utils;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.crashreport.CrashFreezeInfo;
import us.zoom.libtools.crashreport.CrashReportManager;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ThreadUtils;

@Keep
public class AppUtilsReflection {
    private static final String TAG = "AppUtilsReflection";

    public static void clearCrashFreezeInfo(boolean isCrash) {
        LogHelper.info(TAG, "[clearCrashFreezeInfo] is called, isCrash=" + isCrash);

        // Clears the same list that getCrashFreezeInfo reads for the same isCrash flag.
        CrashReportManager.clearCrashList(isCrash);
    }

    @NonNull
    public static String createTempFile(@Nullable String prefix, @Nullable String suffix, @Nullable String dir) {
        // The arguments are logged in the order prefix, suffix, dir, so the value after dir= is
        // the suffix and the value after ext= is the directory.
        LogHelper.info(TAG, "[createTempFile] is called, prefix=%s, dir=%s, ext=%s", prefix, suffix, dir);

        return FileUtils.createTempFile(prefix, suffix, dir);
    }

    @Nullable
    public static Context getApplicationContext() {
        LogHelper.info(TAG, "[getApplicationContext] is called");

        return AppContextProvider.getContext();
    }

    @NonNull
    public static String getCertificateFingerprintMD5(@Nullable String pkgName) {
        LogHelper.info(TAG, "[getCertificateFingerprintMD5] is called, packageName=" + pkgName);

        return ThreadUtils.getCertificateFingerprintMD5(pkgName);
    }

    @NonNull
    public static List<CrashFreezeInfo> getCrashFreezeInfo(boolean isCrash) {
        LogHelper.info(TAG, "[getCrashFreezeInfo] is called, isCrash=" + isCrash);

        return CrashReportManager.getCrashList(isCrash);
    }

    @Nullable
    public static String getDataPath(boolean isPersisent, boolean sameAsHiddenDir) {
        // The log labels createIfNotExist and isPrivate show isPersisent and sameAsHiddenDir
        // respectively.
        LogHelper.info(TAG, "[getDataPath] is called, createIfNotExist=%b, isPrivate=%b", isPersisent, sameAsHiddenDir);

        return FileUtils.getDataPath(AppContextProvider.getContext(), isPersisent, sameAsHiddenDir);
    }

    @Nullable
    public static String getLogParentPath() {
        LogHelper.info(TAG, "[getLogParentPath] is called");

        // Uses the same getStoragePath call as getTempPath; the two differ only in the last flag,
        // which is false here and true there.
        return FileUtils.getStoragePath(AppContextProvider.getContext(), false, false);
    }

    @Nullable
    public static String getTempPath() {
        LogHelper.info(TAG, "[getTempPath] is called");

        return FileUtils.getStoragePath(AppContextProvider.getContext(), false, true);
    }

    public static boolean hasEnoughDiskSpace(@Nullable String path, long size) {
        LogHelper.info(TAG, "[hasEnoughDiskSpace] path=%s, size=%d", path, size);

        return FileUtils.hasEnoughDiskSpace(path, size);
    }

    public static boolean isMainThread() {
        // Unlike the other methods here, this one writes no log line.
        return ThreadUtils.isMainThread();
    }
}
