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

    /** The background colour of the name tag drawn beside an annotator's cursor or strokes. */
    public static final int ANNO_NAME_TAG_BG_COLOR = 0xFF232333;

    /** The colour of the user name on an annotator's cursor label. */
    public static final int ANNO_CURSOR_VIEW_TEXT_COLOR = 0xFF232333;

    public static final String KEY_PATHS = "anno_paths";
    public static final String KEY_PAINT = "anno_paint";
    public static final String KEY_TEXT_PAINT = "anno_text_paint";
    public static final String KEY_LEFT = "anno_left";
    public static final String KEY_TOP = "anno_top";
    public static final String KEY_RIGHT = "anno_right";
    public static final String KEY_BOTTOM = "anno_bottom";
    public static final String KEY_DEGREE = "anno_degree";
    public static final String KEY_SKEW_X = "anno_skew_x";
    public static final String KEY_SKEW_Y = "anno_skew_y";
    public static final String KEY_SCALE = "anno_scale";
    public static final String KEY_TRANS_X = "anno_trans_x";
    public static final String KEY_TRANS_Y = "anno_trans_y";
    public static final String KEY_TEXT = "anno_text";
    public static final String KEY_WORD_WRAP = "anno_word_wrap";
    public static final String KEY_ALIGNMENT = "anno_alignment";
    public static final String KEY_TEXT_TYPE = "anno_text_type";
    public static final String KEY_BITMAP = "anno_bitmap";
    public static final String KEY_TYPE = "anno_type";
    public static final String KEY_PERMISSION = "anno_permission";
    public static final String KEY_USER_ID = "anno_user_id";
    public static final String KEY_CDC_TEXT = "anno_cdc_text";

    /** Carries an object that is no Parcelable (a Paint, a path list) through a Bundle within this process. */
    private static final class ObjectBinder extends android.os.Binder {
        @Nullable
        final Object value;

        ObjectBinder(@Nullable Object value) {
            this.value = value;
        }
    }

    public static void putObject(@NonNull android.os.Bundle bundle, @NonNull String key, @Nullable Object value) {
        bundle.putBinder(key, new ObjectBinder(value));
    }

    @Nullable
    public static Object getObject(@NonNull android.os.Bundle bundle, @NonNull String key) {
        android.os.IBinder binder = bundle.getBinder(key);
        return binder instanceof ObjectBinder ? ((ObjectBinder) binder).value : null;
    }

    /** The annotation engine is annotating a shared whiteboard. */
    public static boolean isSharingWhiteboard() {
        AnnoDataMgr dataMgr = getAnnoDataMgr();
        return dataMgr != null && dataMgr.isSharingWhiteboard();
    }

    /** The local user presents the shared content being annotated. */
    public static boolean isPresenter() {
        AnnoDataMgr dataMgr = getAnnoDataMgr();
        return dataMgr != null && dataMgr.isPresenter();
    }

    /** The dash of a line style: 1 dashed, 2 dotted, 3 dash-dot; null for a solid (0) or unknown style. */
    @Nullable
    public static PathEffect getLineDashPathEffect(int lineStyle) {
        switch (lineStyle) {
            case 1:
                return new android.graphics.DashPathEffect(new float[]{20.0f, 10.0f}, 0.0f);
            case 2:
                return new android.graphics.DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f);
            case 3:
                return new android.graphics.DashPathEffect(new float[]{20.0f, 8.0f, 4.0f, 8.0f}, 0.0f);
            default:
                return null;
        }
    }

    private static android.os.Bundle rectBundle(float left, float top, float right, float bottom) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putFloat(KEY_LEFT, left);
        bundle.putFloat(KEY_TOP, top);
        bundle.putFloat(KEY_RIGHT, right);
        bundle.putFloat(KEY_BOTTOM, bottom);
        return bundle;
    }

    /** A path (its commands) with its paint. */
    @NonNull
    public static android.os.Bundle packBundle(@Nullable java.util.ArrayList<AnnotationProtos.DrawAnnoPath> paths, @NonNull Paint paint) {
        android.os.Bundle bundle = new android.os.Bundle();
        putObject(bundle, KEY_PATHS, paths);
        putObject(bundle, KEY_PAINT, paint);
        return bundle;
    }

    /** A line from (startX, startY) to (endX, endY), or an ellipse in the rect, with its paint. */
    @NonNull
    public static android.os.Bundle packBundle(float left, float top, float right, float bottom, @NonNull Paint paint) {
        android.os.Bundle bundle = rectBundle(left, top, right, bottom);
        putObject(bundle, KEY_PAINT, paint);
        return bundle;
    }

    /** A rectangle drawn rotated by degree and skewed by skewX/skewY, with its paint. */
    @NonNull
    public static android.os.Bundle packBundle(float left, float top, float right, float bottom, float degree,
                                               float skewX, float skewY, @NonNull Paint paint) {
        android.os.Bundle bundle = packBundle(left, top, right, bottom, paint);
        bundle.putFloat(KEY_DEGREE, degree);
        bundle.putFloat(KEY_SKEW_X, skewX);
        bundle.putFloat(KEY_SKEW_Y, skewY);
        return bundle;
    }

    /** Text laid out in the rect, on an optional background paint. */
    @NonNull
    public static android.os.Bundle packBundle(@NonNull String text, float left, float top, float right, float bottom,
                                               boolean wordWrap, int alignment, @Nullable Paint bgPaint,
                                               @NonNull TextPaint textPaint, int textType) {
        android.os.Bundle bundle = rectBundle(left, top, right, bottom);
        bundle.putString(KEY_TEXT, text);
        bundle.putBoolean(KEY_WORD_WRAP, wordWrap);
        bundle.putInt(KEY_ALIGNMENT, alignment);
        bundle.putInt(KEY_TEXT_TYPE, textType);
        putObject(bundle, KEY_PAINT, bgPaint);
        putObject(bundle, KEY_TEXT_PAINT, textPaint);
        return bundle;
    }

    /** A name tag: the text in the rect on the background paint. */
    @NonNull
    public static android.os.Bundle packBundle(@NonNull String text, float left, float top, float right, float bottom,
                                               boolean wordWrap, int alignment, @Nullable Paint bgPaint,
                                               @NonNull TextPaint textPaint) {
        return packBundle(text, left, top, right, bottom, wordWrap, alignment, bgPaint, textPaint, 0);
    }

    /** An image drawn into the rect; a null bitmap draws nothing. */
    @NonNull
    public static android.os.Bundle packBundle(@Nullable android.graphics.Bitmap bitmap, float left, float top,
                                               float right, float bottom) {
        android.os.Bundle bundle = rectBundle(left, top, right, bottom);
        bundle.putParcelable(KEY_BITMAP, bitmap);
        return bundle;
    }

    /** A clear of the annotations of this type the permission allows (255 all). */
    @NonNull
    public static android.os.Bundle packBundle(int type, int permission) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_PERMISSION, permission);
        return bundle;
    }

    /** A clear of the rect. */
    @NonNull
    public static android.os.Bundle packBundle(int left, int top, int right, int bottom, int type, int permission) {
        android.os.Bundle bundle = rectBundle(left, top, right, bottom);
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_PERMISSION, permission);
        return bundle;
    }

    /** The indicator (owner name tag) of another user's strokes in the rect. */
    @NonNull
    public static android.os.Bundle packBundle(int userId, @NonNull String ownerName, int left, int top, int right,
                                               int bottom) {
        android.os.Bundle bundle = rectBundle(left, top, right, bottom);
        bundle.putInt(KEY_USER_ID, userId);
        bundle.putString(KEY_TEXT, ownerName);
        return bundle;
    }

    /** The view transform: scale, translation and skew. */
    @NonNull
    public static android.os.Bundle packBundle(float scale, float transX, float transY, float skewX, float skewY) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putFloat(KEY_SCALE, scale);
        bundle.putFloat(KEY_TRANS_X, transX);
        bundle.putFloat(KEY_TRANS_Y, transY);
        bundle.putFloat(KEY_SKEW_X, skewX);
        bundle.putFloat(KEY_SKEW_Y, skewY);
        return bundle;
    }

    /** A rich-text box of the cloud document. */
    @NonNull
    public static android.os.Bundle packBundle(@NonNull AnnotationProtos.CDCTextInfo textInfo) {
        android.os.Bundle bundle = new android.os.Bundle();
        putObject(bundle, KEY_CDC_TEXT, textInfo);
        return bundle;
    }
}
