package com.belrozo.annotate;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Tells local file paths from server-relative addresses.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /** True for a path on this device: a file: or content: URI, or an absolute path that exists. */
    public static boolean isLocalFilePath(@Nullable String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String scheme = Uri.parse(path).getScheme();
        if ("file".equalsIgnoreCase(scheme) || "content".equalsIgnoreCase(scheme)) {
            return true;
        }
        return path.startsWith(File.separator) && new File(path).exists();
    }
}
