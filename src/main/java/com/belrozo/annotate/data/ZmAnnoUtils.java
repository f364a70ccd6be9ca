package com.belrozo.annotate.data;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;

/**
 * Whiteboard view options applied to the current annotation instance.
 */
public final class ZmAnnoUtils {

    private ZmAnnoUtils() {
    }

    /** Shows or hides the other participants' cursors; nothing without an annotation instance. */
    public static void setIndicatorVisibility(boolean visible) {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance != null) {
            instance.getAnnoUIControllerMgr().setIndicatorVisible(visible);
        }
    }
}
