package com.belrozo.videobox.util;

import us.zoom.libtools.utils.FileIOUtils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.AppUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import us.zoom.core.helper.LogHelper;

/**
 * The app's log and dump files: where they live, how they are named, and handing a finished log
 * over to the folder the log uploader reads.
 */
public class AppFileUtil {
    private static final String TAG = "AppFileUtil";

    private AppFileUtil() {
    }

    /** The folder that holds the log folders. */
    public static String getLogParentPath() {
        return AppUtil.getLogParentPath();
    }

    /** The folder the app's log files are written to (the one createLogFile uses). */
    @NonNull
    public static String getLogDir() {
        return new File(getLogParentPath(), "logs").getAbsolutePath();
    }

    /** Accepts the log files in the log folder: plain files named *.log. */
    public static class LogFileFilter implements java.io.FileFilter {
        @Override
        public boolean accept(File file) {
            return file.isFile() && file.getName().endsWith(".log");
        }
    }

    /** The folder native crash dumps are written to; made when missing. */
    @NonNull
    public static String getDumpPath() {
        File dir = new File(getLogParentPath(), "dumps");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The folder files fetched by address are saved to; made when missing. */
    @NonNull
    public static String getDownloadDir() {
        File dir = new File(AppUtil.getDataPath(), "download");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The tag put into crash file names after their prefix: the process id. */
    @NonNull
    public static String getCrashFileTag() {
        return android.os.Process.myPid() + "-";
    }

    /**
     * A new file named prefix + time + suffix in the log folder; older files with the same prefix
     * beyond maxCount - 1 are deleted first, so at most maxCount remain. Null when it can't be made.
     */
    @Nullable
    public static File createLogFile(@NonNull final String prefix, @NonNull String suffix, int maxCount, long time) {
        File dir = new File(getLogParentPath(), "logs");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File[] old = dir.listFiles((d, name) -> name.startsWith(prefix));
        if (old != null && old.length >= maxCount) {
            Arrays.sort(old, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (int i = 0; i <= old.length - maxCount; i++) {
                //noinspection ResultOfMethodCallIgnored
                old[i].delete();
            }
        }
        File file = new File(dir, prefix + time + suffix);
        try {
            return file.createNewFile() || file.exists() ? file : null;
        } catch (IOException e) {
            LogHelper.logError(TAG, e, "createLogFile failed: " + file.getAbsolutePath());
            return null;
        }
    }

    /**
     * Copies a finished log into the folder the uploader sends from (made when missing); true
     * when the copy is complete.
     */
    public static boolean sendLogFile(@NonNull String parentPath, @NonNull File file, @NonNull String prefix) {
        File dir = new File(parentPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        String name = file.getName().startsWith(prefix) ? file.getName() : prefix + file.getName();
        File target = new File(dir, name);
        if (target.getAbsolutePath().equals(file.getAbsolutePath())) {
            return true;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            FileIOUtils.copyStream(in, out, null);
            return true;
        } catch (IOException e) {
            LogHelper.logError(TAG, e, "sendLogFile failed: " + file.getAbsolutePath());
            return false;
        }
    }

    /** The tag put into report file names: the process id. */
    @NonNull
    public static String getFileNameTag() {
        return String.valueOf(android.os.Process.myPid());
    }

    /**
     * Packs the log files of the log folder (see LogFileFilter) into one zip archive in the app's
     * cache folder (which the app's file provider can share), replacing the previous one; the
     * archive's path, or null when there is none (no log files or packing failed).
     */
    @Nullable
    public static String prepareLogs(@NonNull Context context) {
        File archive = new File(context.getCacheDir(), "logs.zip");
        //noinspection ResultOfMethodCallIgnored
        archive.delete();
        File[] logs = new File(getLogDir()).listFiles(new LogFileFilter());
        if (logs == null || logs.length == 0) {
            return null;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            for (File log : logs) {
                out.putNextEntry(new ZipEntry(log.getName()));
                try (InputStream in = new FileInputStream(log)) {
                    FileIOUtils.copyStream(in, out, null);
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            LogHelper.logError(TAG, e, "prepareLogs failed: " + archive.getAbsolutePath());
            //noinspection ResultOfMethodCallIgnored
            archive.delete();
            return null;
        }
        return archive.length() > 0 ? archive.getAbsolutePath() : null;
    }
}
