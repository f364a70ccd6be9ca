package com.belrozo.videobox.conference.ui.bottomsheet;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Index access that gives null for a missing list or an index out of range, in place of
 * throwing.
 */
public class ListHelper {
    @Nullable
    public static Object getElement(@Nullable List<?> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** The n-th element from the end (1: the last), or null for a missing list or n out of range. */
    @Nullable
    public static Object getFromEnd(@Nullable List<?> list, int n) {
        return list == null ? null : getElement(list, list.size() - n);
    }
}
