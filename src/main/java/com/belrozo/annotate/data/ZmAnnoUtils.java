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

    /** Saves the whiteboard as pictures: exports it as PNG (1); the pages go to the album when the export is done. */
    public static void notifyToSave() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance != null) {
            instance.getAnnoUIControllerMgr().export(1);
        }
    }

    /** Moves the open whiteboard to the trash; nothing without an annotation instance. */
    public static void moveToTrash(String docName) {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance != null) {
            instance.getAnnoUIControllerMgr().moveToTrash(docName);
        }
    }

    /** The whiteboard feedback page, or an empty string without an annotation instance. */
    public static String getNewWhiteboardFeedbackUrl() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        String url = instance == null ? null : instance.getAnnoUIControllerMgr().getNewWhiteboardFeedbackUrl();
        return url == null ? "" : url;
    }
}
