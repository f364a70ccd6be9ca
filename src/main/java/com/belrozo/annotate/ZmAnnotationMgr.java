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

    /**
     * Drops the current instance (the annotation of the share has shut down); the next getInstance
     * makes a new one. confInstType names the conf instance the annotation belonged to.
     */
    public static synchronized void clearInstance(int confInstType) {
        instance = null;
    }
}
