package com.belrozo.nydus.camera;

import androidx.annotation.NonNull;

/**
 * Joins log fragments into one string, each part by its String.valueOf.
 */
public class StringConcatHelper {
    @NonNull
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
