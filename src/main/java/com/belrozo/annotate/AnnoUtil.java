package com.belrozo.annotate;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;

import us.zoom.share.base.ShareComponent;

/**
 * Annotation helpers.
 */
public class AnnoUtil {

    /** The cloud document's rich-text editing is in use (colours also go to the text style). */
    public static boolean isCDCRichText;

    /**
     * The annotation session of the current conf instance's share, or null when its share source
     * holds none.
     */
    @Nullable
    public static AnnotationSession getAnnoSession() {
        Object session = ShareComponent.INSTANCE.getCommonShareUtil()
                .getShareSourceData(ShareComponent.INSTANCE.getConfInstanceType());
        if (session instanceof AnnotationSession) {
            return (AnnotationSession) session;
        }
        return null;
    }

    /** Puts the current annotation back to no tool selected. */
    public static void resetTool() {
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst != null) {
            inst.getAnnoDataMgr().setCurToolType(AnnoToolType.ANNO_TOOL_TYPE_NONE);
        }
    }

    /** The user may export the current whiteboard; false without an annotation instance. */
    public static boolean canExport() {
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        return inst != null && inst.getAnnoUIControllerMgr().canExport();
    }

    /**
     * The user's role on the current cloud whiteboard (1 and below may delete to trash); without
     * an annotation instance the lowest right (Integer.MAX_VALUE).
     */
    public static int getCDCUserRole() {
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        return inst == null ? Integer.MAX_VALUE : inst.getAnnoUIControllerMgr().getCDCUserRole();
    }
}
