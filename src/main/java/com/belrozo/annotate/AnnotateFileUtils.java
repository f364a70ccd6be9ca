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
}
