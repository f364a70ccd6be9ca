package com.belrozo.annotate;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * File checks for files the lobby and annotation pages hand to the engine.
 */
public class AnnotateFileUtils {

    /** Whether the path names an existing, readable file. */
    public static boolean checkFileStatus(@Nullable String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    /** Whether the path or URL names a file on this device (a plain path or a file: URI), not a remote address. */
    public static boolean isLocalFile(@Nullable String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty()) {
            return false;
        }
        if (pathOrUrl.startsWith("file:")) {
            return true;
        }
        return !pathOrUrl.contains("://");
    }

    /** Whether the file's extension is an image format the annotation pages read (png, jpg/jpeg, bmp, gif), any case. */
    public static boolean isSupportedFormat(@Nullable String path) {
        if (path == null) {
            return false;
        }
        String lowerCase = path.toLowerCase(java.util.Locale.ROOT);
        return lowerCase.endsWith(".png") || lowerCase.endsWith(".jpg") || lowerCase.endsWith(".jpeg")
                || lowerCase.endsWith(".bmp") || lowerCase.endsWith(".gif");
    }
}
