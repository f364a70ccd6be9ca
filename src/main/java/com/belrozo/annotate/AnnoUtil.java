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

    /** The view model of the current annotation instance, or null when there is none. */
    @Nullable
    public static com.belrozo.annotate.viewmodel.ZmAnnoViewModel getViewModel() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        return instance == null ? null : instance.getViewModel();
    }

    public static boolean isTablet(@Nullable android.content.Context context) {
        return us.zoom.libtools.utils.ZmDeviceUtils.isTablet(context);
    }

    @Nullable
    public static AnnoUIControllerMgr getAnnoUIControllerMgr() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        return instance == null ? null : instance.getAnnoUIControllerMgr();
    }

    @Nullable
    public static AnnoViewMgr getAnnoViewMgr() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        return instance == null ? null : instance.getAnnoViewMgr();
    }

    @Nullable
    public static AnnoDataMgr getAnnoDataMgr() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        return instance == null ? null : instance.getAnnoDataMgr();
    }

    /** The current user of the cloud document, or null when there is no annotation instance or no such user. */
    @Nullable
    public static com.belrozo.annotate.protos.AnnotationProtos.UserInfoAndPrivilege getCDCUser() {
        AnnoUIControllerMgr mgr = getAnnoUIControllerMgr();
        return mgr == null ? null : mgr.getCDCUser();
    }

    public static boolean canViewCollaborators() {
        com.belrozo.annotate.protos.AnnotationProtos.UserInfoAndPrivilege user = getCDCUser();
        return user != null && user.getCanViewCollaborators();
    }

    /** Only the whiteboard's owner (role 1 and below) may change who the share link opens to and with which role. */
    public static boolean canEditShareLinkSetting() {
        return getCDCUserRole() <= 1;
    }

    /** Editors and owners (role 2 and below) may rename the whiteboard. */
    public static boolean canRenamePage() {
        return getCDCUserRole() <= 2;
    }

    /** Any role with access to the whiteboard (viewer, role 4, and above) may look at its pages. */
    public static boolean canViewPage() {
        return getCDCUserRole() <= 4;
    }

    /** Editors and owners (role 2 and below) may add pages. */
    public static boolean canAddPage() {
        return getCDCUserRole() <= 2;
    }

    /** Editors and owners (role 2 and below) may delete pages. */
    public static boolean canDeletePage() {
        return getCDCUserRole() <= 2;
    }

    /** Editors and owners (role 2 and below) may change the whiteboard's content. */
    public static boolean canModifyContent() {
        return getCDCUserRole() <= 2;
    }

    public static boolean canChangeTempRole() {
        com.belrozo.annotate.protos.AnnotationProtos.UserInfoAndPrivilege user = getCDCUser();
        return user != null && user.getCanChangeTempRole();
    }

    public static boolean isBitmapValid(@Nullable android.graphics.Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /** 0xRRGGBBAA to 0xAARRGGBB. */
    public static int colorRGBAToARGB(int color) {
        return (color >>> 8) | (color << 24);
    }

    /** 0xAARRGGBB to 0xRRGGBBAA. */
    public static int colorARGBToRGBA(int color) {
        return (color << 8) | (color >>> 24);
    }
}
