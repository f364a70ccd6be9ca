package com.belrozo.annotate;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.List;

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

    /** Makes this color (ARGB) the current tool's color. */
    public static void setColor(int color) {
        AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
        if (controllerMgr != null) {
            controllerMgr.setColor(color);
        }
        AnnoDataMgr dataMgr = getAnnoDataMgr();
        if (dataMgr != null) {
            dataMgr.setCurToolColor(color);
        }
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

    /**
     * The paint of a shape from the engine: colour (0xAARRGGBB) with its alpha (0-255); cap 0 butt,
     * 1 round, 2 square; join 0 miter, 1 round, 2 bevel; a non-zero dash pattern draws dashed with
     * dashEffect.
     */
    @NonNull
    public static Paint getPaint(@Nullable PathEffect dashEffect, @NonNull Paint.Style style, float width, int color,
                                 int alpha, int capStyle, int lineJoin, int dashPattern) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(style);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setStrokeCap(capStyle == 0 ? Paint.Cap.BUTT : capStyle == 2 ? Paint.Cap.SQUARE : Paint.Cap.ROUND);
        paint.setStrokeJoin(lineJoin == 0 ? Paint.Join.MITER : lineJoin == 2 ? Paint.Join.BEVEL : Paint.Join.ROUND);
        if (dashPattern != 0 && dashEffect != null) {
            paint.setPathEffect(dashEffect);
        }
        return paint;
    }

    /** The path the engine's path commands draw (see DrawAnnoPath for the command types). */
    @NonNull
    public static Path getPath(@Nullable List<AnnotationProtos.DrawAnnoPath> commands) {
        Path path = new Path();
        if (commands == null) {
            return path;
        }
        for (AnnotationProtos.DrawAnnoPath c : commands) {
            switch (c.getType()) {
                case 0:
                    path.moveTo(c.getX1(), c.getY1());
                    break;
                case 1:
                    path.lineTo(c.getX1(), c.getY1());
                    break;
                case 2:
                    path.quadTo(c.getX1(), c.getY1(), c.getX2(), c.getY2());
                    break;
                case 3:
                    path.cubicTo(c.getX1(), c.getY1(), c.getX2(), c.getY2(), c.getX3(), c.getY3());
                    break;
                case 4:
                    path.close();
                    break;
                default:
                    break;
            }
        }
        return path;
    }

    /** The fill paint of a gradient brush (solid, linear or radial; a bitmap brush has no shader). */
    @NonNull
    public static Paint getGradientPaint(@NonNull AnnotationProtos.DrawAnnoGradientBrush brush) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        int[] colors = new int[brush.getColorCount()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = brush.getColor(i);
        }
        float[] positions = null;
        if (brush.getLocationCount() == colors.length) {
            positions = new float[colors.length];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = brush.getLocation(i);
            }
        }
        if (brush.getBrushType() == 0 || colors.length < 2) {
            paint.setColor(colors.length > 0 ? colors[0] : 0);
        } else if (brush.getBrushType() == 2) {
            paint.setShader(new LinearGradient(brush.getLeft(), brush.getTop(), brush.getRight(), brush.getBottom(),
                    colors, positions, Shader.TileMode.CLAMP));
        } else if (brush.getBrushType() == 3 && brush.getRadius() > 0) {
            paint.setShader(new RadialGradient(brush.getCenterPosX(), brush.getCenterPosY(), brush.getRadius(),
                    colors, positions, Shader.TileMode.CLAMP));
        }
        return paint;
    }

    /** The paint of text from the engine: colour (0xAARRGGBB), size in pixels and its styles. */
    @NonNull
    public static TextPaint getTextPaint(int color, int textSize, boolean bold, boolean italic, boolean underline,
                                         boolean strikeout) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(bold);
        paint.setTextSkewX(italic ? -0.25f : 0);
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strikeout);
        return paint;
    }
}
