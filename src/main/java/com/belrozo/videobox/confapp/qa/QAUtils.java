package com.belrozo.videobox.confapp.qa;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Small Q&A helpers.
 */
public final class QAUtils {
    private QAUtils() {
    }

    /** A list holding the id, or an empty list for a null or empty id. */
    @NonNull
    public static ArrayList<String> toList(@Nullable String id) {
        ArrayList<String> list = new ArrayList<>();
        if (id != null && !id.isEmpty()) {
            list.add(id);
        }
        return list;
    }
}
