/*
 * Bridges native annotation drawing callbacks to an Android renderer. Each drawing method turns
 * its arguments into a Paint plus geometry, packs them into a Bundle through AnnoUtil, and posts a
 * Message with an integer code to the AnnoRenderImplement it owns. Serialized DrawInfoList batches
 * arrive through receiveDrawInfoList, which either hands the raw bytes to the caching helper or
 * parses them and sends each entry to the matching draw method. A native handle created in the
 * constructor is passed back to native calls and freed by release or finalize, while cache, bitmap
 * and transform calls are forwarded straight to the caching helper or the renderer.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Message;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.protos.AnnotationProtos.CDCTextInfo;
import com.belrozo.annotate.protos.AnnotationProtos.ClearDrawInfoList;
import com.belrozo.annotate.protos.AnnotationProtos.CloudWBTransform;
import com.belrozo.annotate.protos.AnnotationProtos.DrawAnnoGradientBrush;
import com.belrozo.annotate.protos.AnnotationProtos.DrawAnnoPath;
import com.belrozo.annotate.protos.AnnotationProtos.DrawEllipseInfo;
import com.belrozo.annotate.protos.AnnotationProtos.DrawGradientPathInfo;
import com.belrozo.annotate.protos.AnnotationProtos.DrawImageInfo;
import com.belrozo.annotate.protos.AnnotationProtos.DrawInfo;
import com.belrozo.annotate.protos.AnnotationProtos.DrawInfoList;
import com.belrozo.annotate.protos.AnnotationProtos.DrawPathInfo;
import com.belrozo.annotate.protos.AnnotationProtos.DrawRectangleInfo;
import com.belrozo.annotate.protos.AnnotationProtos.DrawTextInfo;
import com.belrozo.annotate.protos.AnnotationProtos.StrokeLineInfo;
import com.belrozo.annotate.protos.AnnotationProtos.UserInfoAndPrivilege;
import com.belrozo.annotate.render.AnnoGradientBrush;
import com.belrozo.annotate.render.AnnoPath;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.BitmapLoader;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.CollectionUtils;

public class AnnoRenderEventSink implements ZmAnnotationInstance.IAnnoModule {


    @NonNull
    private static final String TAG = "Annotate_Log_AnnoRenderEventSink";

    /**
     * Holds the value returned by nativeInit; it stays 0 when initialization threw and is reset to
     * 0 by release, and release and finalize both test for 0 before calling nativeUninit.
     */
    private long mNativeHandle = 0;

    @NonNull
    private final AnnoRenderImplement mAnnoRender;


    /**
     * One dash effect (10 px on, 10 px off, phase 1) shared by every paint built here; it is
     * handed to AnnoUtil.getPaint on each call instead of being recreated.
     */
    @NonNull
    private final PathEffect mEffects = new DashPathEffect(new float[]{10.0f, 10.0f}, 1.0f);


    /**
     * The layer type only configures the renderer; the sink keeps no other per-type state.
     */
    public AnnoRenderEventSink(AnnoLayerType type) {
        mAnnoRender = new AnnoRenderImplement(type);
        ZMLog.e(TAG, "init AnnoRenderEventSink");
        // Any Throwable from the native side is caught, including a missing native library, so
        // construction still succeeds with a zero handle.
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            ZMLog.e(TAG, "init AnnoRenderEventSink failed");
        }
    }

    /**
     * Common exit for all drawing calls: the integer code tells the renderer how to unpack the
     * Bundle, so a code and the packBundle overload used with it must stay matched.
     */
    private void sendEventSinkMessage(int what, Bundle data) {
        Message message = new Message();
        message.what = what;
        message.setData(data);
        mAnnoRender.sendEventSinkMessage(message);
    }

    /**
     * Uses the renderer's bare message path with no Bundle, as endDraw does.
     */
    public void beginDraw() {
        mAnnoRender.sendMessageToHandler(16);
    }

    /**
     * Coordinates are truncated toward zero before crossing to native code, so 12.9 becomes 12 and
     * -3.7 becomes -3.
     */
    public void addToMyDrawList(float x, float y) {
        addToMyDrawListImpl(mNativeHandle, (int) x, (int) y);
    }

    public void endDraw() {
        mAnnoRender.sendMessageToHandler(1);
    }

    /**
     * Shares code 7 with the private gradient variant, so the renderer reads both as a path list
     * plus a ready-built Paint.
     */
    public void drawPath(ArrayList<DrawAnnoPath> paths, boolean bStroke, float width, int color, int alpha, int capStyle, int lineJoin, int lineStyle) {
        Paint.Style style = bStroke ? Paint.Style.STROKE : Paint.Style.FILL;
        final Paint paint = AnnoUtil.getPaint(mEffects, style, width, color, alpha, capStyle, lineJoin, lineStyle);
        // When the line style maps to a dash effect, setPathEffect replaces whatever effect
        // getPaint put on the paint; a null result keeps getPaint's choice.
        final PathEffect lineDashPathEffect = AnnoUtil.getLineDashPathEffect(lineStyle);
        if (lineDashPathEffect != null) {
            paint.setPathEffect(lineDashPathEffect);
        }
        sendEventSinkMessage(7, AnnoUtil.packBundle(paths, paint));
    }

    /**
     * Entry point for serialized batches; a null array is ignored rather than parsed.
     */
    public void receiveDrawInfoList(byte[] data) {
        if (data == null) {
            return;
        }
        // While the caching helper reports it is caching, bytes go to it unparsed and nothing is
        // drawn, so the updateCacheBitmap family below decides whether this method renders or
        // buffers.
        if (ZmAnnotateCachingHelper.getInstance().isCaching()) {
            ZmAnnotateCachingHelper.getInstance().onReceiveData(data);
            return;
        }
        DrawInfoList drawInfoList = null;
        // A malformed buffer leaves drawInfoList null, and the method then returns quietly with
        // nothing drawn.
        try {
            drawInfoList = DrawInfoList.parseFrom(data);
        } catch (Exception e) {
            //ignore
        }
        if (drawInfoList == null) {
            return;
        }
        List<DrawInfo> drawInfos = drawInfoList.getDrawInfoList();
        if (CollectionUtils.isEmpty(drawInfos)) {
            return;
        }
        // Each entry is routed by the first field that is present in this if-else order, so an
        // entry carrying both a transform and a shape only applies the transform.
        for (DrawInfo drawInfo : drawInfos) {
            if (drawInfo == null) {
                continue;
            }
            if (drawInfo.hasCloudWBTransform()) {
                CloudWBTransform cloudWBTransform = drawInfo.getCloudWBTransform();
                // Only the X scale is forwarded, and setTransform uses it as the single scale for
                // both axes.
                setTransform(cloudWBTransform.getScaleX(), cloudWBTransform.getTransX(), cloudWBTransform.getTransY(), cloudWBTransform.getSkewX(), cloudWBTransform.getSkewY());
            } else if (drawInfo.hasStrokeLineInfo()) {
                StrokeLineInfo strokeLineInfo = drawInfo.getStrokeLineInfo();
                strokeLine(strokeLineInfo.getStartPointX(), strokeLineInfo.getStartPointY(), strokeLineInfo.getEndPointX(), strokeLineInfo.getEndPointY(), strokeLineInfo.getWidth(), strokeLineInfo.getColor(), strokeLineInfo.getAlpha(), strokeLineInfo.getCapStyle(), strokeLineInfo.getLineJoin(), strokeLineInfo.getDashPattern());
            } else if (drawInfo.hasDrawRectangleInfo()) {
                DrawRectangleInfo rectInfo = drawInfo.getDrawRectangleInfo();
                drawRectangle(rectInfo.getBStroke(), rectInfo.getLeft(), rectInfo.getTop(), rectInfo.getRight(), rectInfo.getBottom(), rectInfo.getWidth(), rectInfo.getColor(), rectInfo.getAlpha(), rectInfo.getCapStyle(), rectInfo.getLineJoin(), rectInfo.getDashPattern());
            } else if (drawInfo.hasDrawEllipseInfo()) {
                DrawEllipseInfo ellipseInfo = drawInfo.getDrawEllipseInfo();
                drawEllipse(ellipseInfo.getBStroke(), ellipseInfo.getStartX(), ellipseInfo.getStartY(), ellipseInfo.getEndX(), ellipseInfo.getEndY(), ellipseInfo.getWidth(), ellipseInfo.getColor(), ellipseInfo.getAlpha(), ellipseInfo.getCapStyle(), ellipseInfo.getLineJoin(), ellipseInfo.getDashPattern());
            } else if (drawInfo.hasDrawPathInfo()) {
                DrawPathInfo pathInfo = drawInfo.getDrawPathInfo();
                if (!CollectionUtils.isEmpty(pathInfo.getDrawAnnoPathList())) {
                    // The proto list is copied into an ArrayList because drawPath's parameter type
                    // is ArrayList; empty path lists are skipped so no message is posted for them.
                    drawPath(new ArrayList<>(pathInfo.getDrawAnnoPathList()), pathInfo.getBStroke(), pathInfo.getWidth(), pathInfo.getColor(), pathInfo.getAlpha(), pathInfo.getCapStyle(), pathInfo.getLineJoin(), pathInfo.getDashPattern());
                }
            } else if (drawInfo.hasDrawGradientPathInfo()) {
                DrawGradientPathInfo gradientPathInfo = drawInfo.getDrawGradientPathInfo();
                if (!CollectionUtils.isEmpty(gradientPathInfo.getDrawAnnoPathList()) && gradientPathInfo.getDrawAnnoGradientBrush() != null) {
                    // Needs both a non-empty path list and a brush; it calls the private overload,
                    // which posts a message, not the deprecated public one.
                    drawGradientPath(new ArrayList<DrawAnnoPath>(gradientPathInfo.getDrawAnnoPathList()), gradientPathInfo.getDrawAnnoGradientBrush());
                }
            } else if (drawInfo.hasDrawTextInfo()) {
                DrawTextInfo textInfo = drawInfo.getDrawTextInfo();
                drawText(textInfo.getText(), textInfo.getLeft(), textInfo.getTop(), textInfo.getRight(), textInfo.getBottom(), textInfo.getColor(), textInfo.getFontSize(), textInfo.getIsBold(), textInfo.getIsItalic(), textInfo.getIsUnderLine(), textInfo.getIsStrikeout(), textInfo.getWordWarp(), textInfo.getTextAlignment(), textInfo.getTextType());
            } else if (drawInfo.hasDrawImageInfo()) {
                DrawImageInfo imageInfo = drawInfo.getDrawImageInfo();
                drawImage(imageInfo.getLeft(), imageInfo.getTop(), imageInfo.getRight(), imageInfo.getBottom(), imageInfo.getImagePath());
            } else if (drawInfo.hasEndDrawInfo()) {
                // An end marker inside a batch triggers the same end-of-draw message as a direct
                // endDraw call.
                endDraw();
            } else if (drawInfo.hasCdcTextInfo()) {
                drawCDCRichText(drawInfo.getCdcTextInfo());
            }
        }
    }

    public void receiveClearDrawInfoList(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            ClearDrawInfoList.parseFrom(data);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Lines are always stroked, whatever fill setting other shapes use.
     */
    public void strokeLine(float ptStartX, float ptStartY, float ptEndX, float ptEndY, float width, int color, int alpha, int capStyle, int lineJoin, int lineStyle) {
        final Paint paint = AnnoUtil.getPaint(mEffects, Paint.Style.STROKE, width, color, alpha, capStyle, lineJoin, lineStyle);
        sendEventSinkMessage(4, AnnoUtil.packBundle(ptStartX, ptStartY, ptEndX, ptEndY, paint));
    }

    public void drawRectangle(boolean bStroke, float left, float top, float right, float bottom, float width, int color, int alpha, int capStyle, int lineJoin, int lineStyle) {
        // Without a data manager nothing is posted, because the rectangle message also carries the
        // window's rotation and skew.
        AnnoDataMgr annoDataMgr = AnnoUtil.getAnnoDataMgr();
        if (annoDataMgr != null) {
            Paint.Style style = bStroke ? Paint.Style.STROKE : Paint.Style.FILL;
            final AnnoWindowInfo annoWindowInfo = annoDataMgr.getAnnoWindowInfo();
            final Paint paint = AnnoUtil.getPaint(mEffects, style, width, color, alpha, capStyle, lineJoin, 0);
            // The window's degree, skewX and skewY travel with the corners so the renderer can
            // draw the rectangle rotated and skewed to match the view.
            sendEventSinkMessage(6, AnnoUtil.packBundle(left, top, right, bottom, annoWindowInfo.degree, annoWindowInfo.skewX, annoWindowInfo.skewY, paint));
        }
    }

    public void drawEllipse(boolean bStroke, float left, float top, float right, float bottom, float width, int color, int alpha, int capStyle, int lineJoin, int lineStyle) {
        Paint.Style style = bStroke ? Paint.Style.STROKE : Paint.Style.FILL;
        // Posts the bounding box under code 5; the renderer derives the ellipse from these four
        // edges.
        final Paint paint = AnnoUtil.getPaint(mEffects, style, width, color, alpha, capStyle, lineJoin, 0);
        sendEventSinkMessage(5, AnnoUtil.packBundle(left, top, right, bottom, paint));
    }

    /**
     * Builds a paint from the brush but never sends it anywhere.
     */
    @Deprecated
    public void drawGradientPath(@Nullable ArrayList<AnnoPath> paths, @NonNull AnnoGradientBrush brush) {
        Paint paint = new Paint();
        Shader shader;
        // Brush types are compared by enum ordinal, so reordering AnnoBrushType would change which
        // branch a given brushType selects. A solid brush uses the first color, or 0 when the list
        // is empty; bitmap and unknown types end with no shader.
        if (brush.brushType == AnnoGradientBrush.AnnoBrushType.kAnnoBrushTypeSolid.ordinal()) {
            int[] colorList = brush.colorList;
            paint.setColor(colorList.length > 0 ? colorList[0] : 0);
            shader = null;
        } else if (brush.brushType == AnnoGradientBrush.AnnoBrushType.kAnnoBrushTypeBitmap.ordinal()) {
            shader = null;
        } else if (brush.brushType == AnnoGradientBrush.AnnoBrushType.kAnnoBrushTypeLinearGradiant.ordinal()) {
            // CLAMP extends the end colors past the gradient bounds; colorList and localList are
            // passed as the colors and their stop positions.
            shader = new LinearGradient(brush.left, brush.top, brush.right, brush.bottom, brush.colorList,
                    brush.localList, Shader.TileMode.CLAMP);
        } else if (brush.brushType == AnnoGradientBrush.AnnoBrushType.kAnnoBrushTypeRadialGradiant.ordinal()) {
            shader = new RadialGradient(brush.centerPosX, brush.centerposY, brush.radius, brush.colorList,
                    brush.localList, Shader.TileMode.CLAMP);
        } else {
            shader = null;
        }
        if (shader != null) {
            paint.setShader(shader);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * AnnoUtil builds the gradient paint from the proto brush, and the result reuses the plain
     * path message code 7.
     */
    private void drawGradientPath(@Nullable ArrayList<DrawAnnoPath> paths, @NonNull DrawAnnoGradientBrush drawAnnoGradientBrush) {
        Paint paint = AnnoUtil.getGradientPaint(drawAnnoGradientBrush);
        sendEventSinkMessage(7, AnnoUtil.packBundle(paths, paint));
    }

    public void drawText(@NonNull String displayText, float left, float top, float right, float bottom, int color, int fontSize, boolean bold, boolean italic, boolean underLine, boolean strikeout, boolean word_warp, int paragraphAlignment, int textType) {
        // Empty or null text posts nothing.
        if (TextUtils.isEmpty(displayText)) {
            return;
        }
        final TextPaint paint = AnnoUtil.getTextPaint(color, fontSize, bold, italic, underLine, strikeout);
        paint.setFakeBoldText(bold);
        // A skew of -0.25 slants glyphs to the right, giving a synthetic italic when the typeface
        // has none.
        paint.setTextSkewX(italic ? -0.25f : 0);
        paint.setTextSize(fontSize);
        ZmAnnotationInstance zmAnnotationMgr = ZmAnnotationMgr.getInstance();
        // On the new whiteboard, text type 1 keeps fontSize as raw pixels and every other type is
        // scaled by dip2px; elsewhere the size stays the raw fontSize set just above.
        if (zmAnnotationMgr != null && zmAnnotationMgr.getAnnoDataMgr().isNewWhiteboard()) {
            if (textType == 1) {
                paint.setTextSize(fontSize);
            } else {
                paint.setTextSize(DensityUtil.dip2px(ZmBaseApplication.getAppContext(), (float) fontSize));
            }
        }
        sendEventSinkMessage(8, AnnoUtil.packBundle(displayText, left, top, right, bottom, word_warp, paragraphAlignment, null, paint, textType));
    }


    public void drawImage(float left, float top, float right, float bottom, String imagePath) {
        // Both guards return before any bitmap is loaded, so a missing manager or context costs no
        // image decode.
        if (ZmAnnotationMgr.getInstance() == null) {
            return;
        }
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            ErrorReporter.report("drawImage");
            return;
        }
        // The bitmap is decoded here, before posting, so the Bundle carries the loaded image
        // rather than the path.
        sendEventSinkMessage(10, AnnoUtil.packBundle(BitmapLoader.loadBitmap(imagePath, 1228800, false, false), left, top, right, bottom));
    }


    public void updatePickStatus(int pickedSize) {
        ZMLog.d(TAG, "updatePickStatus() called with: pickedSize = [" + pickedSize + "]");
        mAnnoRender.updatePickStatus(pickedSize);
    }

    /**
     * The name tag gets a filled background paint and a centered bold text paint; the alignment is
     * sent as the enum ordinal, which the renderer must map back.
     */
    public void drawAnnotatorName(@NonNull String displayName, int left, int top, int right, int bottom,
                                  int valid_width, int valid_height, float scale) {
        Paint paint = AnnoUtil.getPaint(mEffects, Paint.Style.FILL, 4,
                AnnoUtil.ANNO_NAME_TAG_BG_COLOR, 255, 1, 1, 0);
        // A color of -1 is opaque white as an ARGB int.
        TextPaint textPaint = AnnoUtil.getTextPaint(-1, 16, true, false, false,
                false);
        sendEventSinkMessage(9, AnnoUtil.packBundle(displayName, left, top, right,
                bottom, false, Layout.Alignment.ALIGN_CENTER.ordinal(),
                paint, textPaint));
    }

    @Override
    public void release() {
        // Reading the field into a local and zeroing it after nativeUninit stops a second release,
        // or the later finalize, from freeing the same handle again.
        long nativeHandle = mNativeHandle;
        if (nativeHandle != 0) {
            nativeUninit(nativeHandle);
            mNativeHandle = 0;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Acts only as a fallback: after release the field is 0, so the native side is not freed
        // twice.
        long nativeHandle = mNativeHandle;
        if (nativeHandle != 0) {
            nativeUninit(nativeHandle);
        }
        super.finalize();
    }

    /**
     * Returns 0 if nativeInit threw or release has already run.
     */
    public long getNativeHandle() {
        ZMLog.i(TAG, "getNativeHandle");
        return mNativeHandle;
    }

    /**
     * These three calls forward to the same caching helper whose isCaching state decides whether
     * receiveDrawInfoList buffers or draws.
     */
    public void updateCacheBitmapBegin(long pageId, float scale, float offsetX, float offsetY, float deviceWidth, float deviceHeight) {
        ZMLog.d(TAG, "updateCacheBitmapBegin() called with: pageId = [" + pageId + "]");
        ZmAnnotateCachingHelper.getInstance().onUpdateCacheBitmapBegin(pageId, scale, offsetX, offsetY, deviceWidth, deviceHeight);
    }

    public void pageUnchanged(long page, boolean unChange) {
        ZMLog.d(TAG, "pageUnchanged: ");
        ZmAnnotateCachingHelper.getInstance().onPageUnchanged(page, unChange);
    }

    public void updateCacheBitmap(boolean bLocked, boolean bUseDirtyPaintList) {
        ZMLog.d(TAG, "updateCacheBitmap() called");
        ZmAnnotateCachingHelper.getInstance().onUpdateCacheBitmapEnd(bLocked, bUseDirtyPaintList);
    }

    public void clear(int type, int reserved) {
        // Permission is 255 for the presenter and 0 otherwise, so the renderer can tell a
        // presenter's clear from another user's.
        sendEventSinkMessage(2, AnnoUtil.packBundle(type, AnnoUtil.isPresenter() ? 255 : 0));
    }

    /**
     * Uses the same presenter check as clear, adding the rectangle bounds ahead of type and
     * permission.
     */
    public void clearRect(int left, int top, int right, int bottom, int type, int reserved) {
        int permission = AnnoUtil.isPresenter() ? 255 : 0;
        sendEventSinkMessage(3, AnnoUtil.packBundle(left, top, right, bottom, type, permission));
    }

    /**
     * An indicator is posted only for another user's strokes: empty names, no manager, no CDC
     * user, or a user index equal to the local user's all return early.
     */
    public void drawAndroidIndicators(int userid, @Nullable String ownerName, int left, int bottom) {
        if (StringUtils.isEmptyOrNull(ownerName)) {
            return;
        }
        final ZmAnnotationInstance zmAnnotationMgr = ZmAnnotationMgr.getInstance();
        if (zmAnnotationMgr == null) {
            return;
        }
        final UserInfoAndPrivilege cdcUser = zmAnnotationMgr.getAnnoUIControllerMgr().getCDCUser();
        if (cdcUser == null) {
            return;
        }
        final int selfDrawDataUserIndex = cdcUser.getUserIndex();
        if (selfDrawDataUserIndex == userid) {
            return;
        }
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            ErrorReporter.report("drawAndroidIndicators");
            return;
        }
        // 左上角(left, bottom - dip2px(28)), 尺寸90*28
        sendEventSinkMessage(17,
                AnnoUtil.packBundle(userid, ownerName, left,
                        bottom - DensityUtil.dip2px(context, 28.0f),
                        left + DensityUtil.dip2px(context, 90.0f), bottom));
    }

    /**
     * Bitmap lifetime is owned by the renderer; this sink only logs and forwards the handle, as
     * deleteBitmap does.
     */
    public void createBitmap(long handle, int width, int height) {
        ZMLog.d(TAG, "createBitmap() called with: bitmapHandle = [" + handle + "], width = [" + width + "], height = [" + height + "]");
        mAnnoRender.createBitmap(handle, width, height);
    }


    /**
     * Unlike onTransformUpdated, this goes through the message queue, so it applies in order with
     * the draw messages posted around it.
     */
    public void setTransform(float scale, float transX, float transY, float skewX, float skewY) {
        if (ZmAnnotationMgr.getInstance() == null) {
            return;
        }
        sendEventSinkMessage(15, AnnoUtil.packBundle(scale, transX, transY, skewX, skewY));
    }

    public void deleteBitmap(long handle) {
        ZMLog.d(TAG, "deleteBitmap() called with: bitmapHandle = [" + handle + "]");
        mAnnoRender.deleteBitmap(handle);
    }

    /**
     * Rich CDC text is posted only on the new whiteboard; otherwise it is dropped without a
     * message.
     */
    public void drawCDCRichText(@Nullable CDCTextInfo textInfo) {
        if (textInfo == null) {
            return;
        }
        ZmAnnotationInstance zmAnnotationMgr = ZmAnnotationMgr.getInstance();
        if (zmAnnotationMgr != null && zmAnnotationMgr.getAnnoDataMgr().isNewWhiteboard()) {
            sendEventSinkMessage(18, AnnoUtil.packBundle(textInfo));
        }
    }

    public @NonNull AnnoRenderImplement getAnnoRender() {
        return mAnnoRender;
    }

    /**
     * Sets the renderer's matrix directly instead of posting a message, so it does not wait behind
     * queued draw messages.
     */
    public void onTransformUpdated(float scale, float translationX, float translationY) {
        mAnnoRender.setMatrix(scale, translationX, translationY);
    }

    /**
     * The handle is passed explicitly so the native side works with the instance that nativeInit
     * created.
     */
    private native void addToMyDrawListImpl(long nativeHandle, int x, int y);

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

}
