package com.belrozo.annotate;

import androidx.annotation.Nullable;

/**
 * Keeps the current annotation instance.
 */
public class ZmAnnotationMgr {
    @Nullable
    private static ZmAnnotationInstance instance;

    @Nullable
    public static synchronized ZmAnnotationInstance getInstance() {
        if (instance == null) {
            instance = new ZmAnnotationInstance();
        }
        return instance;
    }
}
