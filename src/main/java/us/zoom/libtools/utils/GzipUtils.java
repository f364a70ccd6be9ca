/*
 * Joins the contents of several files, in list order, into one gzip stream written to gzPath,
 * creating the parent folder first. The array overload only guards against null and then hands off
 * to the list overload. Entries that are null or not regular files are skipped, and an IOException
 * is logged and reported as false.
 */
package us.zoom.libtools.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import us.zoom.core.helper.LogHelper;

/**
 * Compresses files into one gzip file: their contents one after the other, in the given order.
 */
public final class GzipUtils {

    private static final String TAG = "GzipUtils";

    private GzipUtils() {
    }

    public static boolean compress(@Nullable File[] files, @NonNull String gzPath) {
        // A null array returns false here. An empty array reaches the list overload and fails its
        // empty check.
        return files != null && compress(Arrays.asList(files), gzPath);
    }

    /** Whether the gzip file was written; files that do not exist are skipped. */
    public static boolean compress(@Nullable List<File> files, @NonNull String gzPath) {
        if (files == null || files.isEmpty()) {
            return false;
        }
        File parent = new File(gzPath).getParentFile();
        // The folder is made before the output stream opens, so a missing parent ends in false
        // instead of an IOException.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        byte[] buf = new byte[4096];
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(gzPath))) {
            for (File file : files) {
                // Directories, missing paths and nulls are skipped. If every entry is skipped, the
                // result is still an empty gzip and true.
                if (file == null || !file.isFile()) {
                    continue;
                }
                try (InputStream in = new FileInputStream(file)) {
                    int len;
                    // Only len bytes are written, because the buffer can still hold stale bytes
                    // from a longer earlier read.
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                }
            }
            out.finish();
            return true;
        } catch (IOException e) {
            LogHelper.error(TAG, e, "compress failed");
            return false;
        }
    }
}
