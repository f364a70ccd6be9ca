/*
 * Renders annotation pages into an offscreen bitmap on a background thread and passes the result
 * to cache and thumbnail callbacks. The main thread brackets each page with
 * onUpdateCacheBitmapBegin, any number of onReceiveData batches, and then onUpdateCacheBitmapEnd.
 * Each of these calls only packs its arguments into a Bundle and posts a message, and CacheHandler
 * replays them in order on the cache thread's looper. The bitmap, its canvas and the current page
 * id are shared state written mainly on that thread. Handler work holds this object's monitor, so
 * the synchronized stopCache cannot tear them down mid-message.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.belrozo.annotate.callback.AnnoCallbackUtil;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.richtext.AnnoFontStyleHelper;
import com.belrozo.annotate.richtext.CDCNoteView;

import java.util.HashMap;
import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.BitmapLoader;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.CollectionUtils;

public final class ZmAnnotateCachingHelper {
    private static final String TAG = "ZmAnnotateCachingHelper";

    /**
     * Message codes for msg.what. Each value selects one branch in CacheHandler.handleMessage, so
     * a new code needs a matching case there or the default branch ignores its message.
     */
    private static final int UPDATE_ONE_PAGE_BEGIN = 1;
    private static final int UPDATE_ONE_PAGE_TRANSFORM = 2;
    private static final int UPDATE_ONE_PAGE_END = 3;
    private static final int UPDATE_REUSE_BITMAP = 4;
    private static final int UPDATE_ONE_PAGE_UNCHANGED = 5;

    /**
     * Bundle keys shared by the posting methods and the handler. If the key written on one side
     * does not match the one read on the other, the handler falls back to its defaults, for
     * example -1 for the page id or 1 for the scale.
     */
    private final static String UPDATE_DATA = "UPDATE_DATA";
    private final static String UPDATE_PAGE_ID = "UPDATE_PAGE_ID";
    private final static String UPDATE_DATA_FACTOR = "UPDATE_DATA_FACTOR";
    private final static String UPDATE_DATA_OFFSET_X = "UPDATE_DATA_OFFSET_X";
    private final static String UPDATE_DATA_OFFSET_Y = "UPDATE_DATA_OFF_SET_Y";
    private final static String UPDATE_DATA_SKEW_X = "UPDATE_DATA_SKEW_X";
    private final static String UPDATE_DATA_SKEW_Y = "UPDATE_DATA_SKEW_Y";
    private final static String UPDATE_DATA_AND_EXPORT = "UPDATE_DATA_AND_EXPORT";
    private final static String UPDATE_DATA_RECT_WIDTH = "UPDATE_DATA_RECT_WIDTH";
    private final static String UPDATE_DATA_RECT_HEIGHT = "UPDATE_DATA_RECT_HEIGHT";

    /**
     * Dash effect of 10 units on and 10 off, with phase 1. It is created once and passed to every
     * AnnoUtil.getPaint call for lines, rectangles, ellipses and paths.
     */
    @NonNull
    private final PathEffect mEffects = new DashPathEffect(new float[]{10, 10}, 1);
    /**
     * Set by startCache and cleared by stopCache. onUpdateCacheBitmapBegin uses it to start the
     * cache thread lazily on the first page, and updateDisplayWindowSize ignores resizes while it
     * is false.
     */
    private boolean isReady = false;
    /**
     * Volatile because it is written on the main thread and may be read through isCaching from any
     * thread. It is true from a begin call until the matching end call.
     */
    private volatile boolean isCaching = false;

    /**
     * Offscreen edit text reused as a renderer for rich text. It is created on first use in
     * setCDCRichTextParams and is never attached to a window, so it is measured, laid out and
     * captured by hand.
     */
    @Nullable
    private AppCompatEditText mCDCRichTextEditText;

    /**
     * Handler bound to the cache thread's looper. All drawing into mBitmap happens here, one
     * message at a time, in the order the main thread posted them.
     */
    public class CacheHandler extends Handler {
        public CacheHandler(Looper looper) {
            super(looper);
        }

        /**
         * Dispatches on msg.what. Messages without a Bundle are ignored, and unknown codes fall
         * through to the default branch.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            Bundle data = msg.getData();
            if (data == null) {
                return;
            }
            // Holding the helper's monitor for the whole message makes handling exclusive with the
            // synchronized stopCache, so the bitmap is not recycled while a page is being drawn
            // into it.
            synchronized (ZmAnnotateCachingHelper.this) {
            switch (msg.what) {
                case UPDATE_ONE_PAGE_BEGIN:
                    onUpdateBegin(data);
                    break;
                case UPDATE_ONE_PAGE_TRANSFORM:
                    onUpdate(data);
                    break;
                case UPDATE_ONE_PAGE_END:
                    onUpdateEnd(data.getBoolean(UPDATE_DATA_AND_EXPORT, false));
                    break;
                case UPDATE_REUSE_BITMAP:
                    updateReuseBitmap(data);
                    break;
                case UPDATE_ONE_PAGE_UNCHANGED:
                    onUnchanged(data);
                    break;
                default:
                    break;
            }
            }
        }

        /**
         * Resizes the render target. The old bitmap is recycled and cleared first because
         * creatCropBitmap returns at once while mBitmap is set. If either dimension is zero or
         * missing, no bitmap is created, and the draw methods skip their work until onUpdateBegin
         * creates one from the screen rect.
         */
        private void updateReuseBitmap(@NonNull Bundle data) {
            ZMLog.d(TAG, "updateReuseBitmap: ");
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmap.recycle();
                mBitmap = null;
                mCanvas = null;
            }
            int width = data.getInt(UPDATE_DATA_RECT_WIDTH, 0);
            int height = data.getInt(UPDATE_DATA_RECT_HEIGHT, 0);
            if (width > 0 && height > 0) {
                creatCropBitmap(width, height);
            }
        }

        /**
         * Finishes the page. It pushes the rendered bitmap to the thumbnail and cache callbacks,
         * reports export completion when requested, and then resets the page state.
         */
        private void onUpdateEnd(boolean isExport) {
            updateCache();

            ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
            if (null == instance) {
                return;
            }

            // This flag is true only when the end call passed both isExport and isCurrentDraw.
            if (isExport) {
                ZMLog.d(TAG, "updateCacheBitmap: export id [" + mCurPageId + "]");
                AnnoCallbackUtil.onExportSingleDone(true);
            }

            // Resetting the id to 0 makes a later updateCache return early until a new begin
            // message sets a page. The CLEAR mode erases the pixels whatever color is passed.
            mCurPageId = 0;
            if (mCanvas != null) {
                mCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            }
        }

        /**
         * Decodes one DrawInfoList batch and draws each entry onto the current canvas under the
         * global annotation lock, the same lock onReceiveData takes while posting. A parse failure
         * is reported and the batch is dropped. Within one entry, a transform is applied before
         * that entry's shapes, and several shape kinds in one entry are drawn in the fixed order
         * below.
         */
        private void onUpdate(@NonNull Bundle data) {
            synchronized (ZmAnnotateGlobalInst.getInstance().getLock()) {
                byte[] bytes = data.getByteArray(UPDATE_DATA);
                if (bytes == null) {
                    return;
                }
                AnnotationProtos.DrawInfoList drawInfos = null;
                try {
                    drawInfos = AnnotationProtos.DrawInfoList.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    ErrorReporter.report("parseFrom" + e);
                }
                if (drawInfos == null) {
                    return;
                }
                List<AnnotationProtos.DrawInfo> drawInfoList = drawInfos.getDrawInfoList();
                if (CollectionUtils.isEmpty(drawInfoList)) {
                    return;
                }
                for (AnnotationProtos.DrawInfo info : drawInfoList) {
                    if (info == null) {
                        continue;
                    }
                    // setMatrix replaces the canvas matrix rather than concatenating. This
                    // transform therefore holds for this entry and all later entries of the page,
                    // until another transform or the next begin message.
                    if (info.hasCloudWBTransform()) {
                        AnnotationProtos.CloudWBTransform transform = info.getCloudWBTransform();
                        setMatrix(transform.getScaleX(), transform.getTransX(), transform.getTransY(), transform.getSkewX(), transform.getSkewY());
                    }
                    if (info.hasStrokeLineInfo()) {
                        strokeLine(info.getStrokeLineInfo());
                    }
                    if (info.hasDrawRectangleInfo()) {
                        drawRectangle(info.getDrawRectangleInfo());
                    }
                    if (info.hasDrawEllipseInfo()) {
                        drawEllipse(info.getDrawEllipseInfo());
                    }
                    if (info.hasDrawPathInfo()) {
                        drawPath(info.getDrawPathInfo());
                    }
                    if (info.hasDrawGradientPathInfo()) {
                        drawGradientPath(info.getDrawGradientPathInfo());
                    }
                    if (info.hasDrawTextInfo()) {
                        drawText(info.getDrawTextInfo());
                    }
                    if (info.hasCdcTextInfo()) {
                        drawCDCRichText(info.getCdcTextInfo());
                    }
                    if (info.hasDrawImageInfo()) {
                        drawImage(info.getDrawImageInfo());
                    }
                }
            }
        }

        /**
         * Each shape draw is skipped when no canvas exists, for example after a resize with a zero
         * dimension. Width, color, alpha, caps, joins and dash pattern all come from the info
         * message.
         */
        private void strokeLine(AnnotationProtos.StrokeLineInfo info) {
            if (mCanvas != null) {
                mCanvas.drawLine(info.getStartPointX(), info.getStartPointY(), info.getEndPointX(), info.getEndPointY(),
                        AnnoUtil.getPaint(mEffects, Paint.Style.STROKE, info.getWidth(), info.getColor(), info.getAlpha(),
                                info.getCapStyle(), info.getLineJoin(), info.getDashPattern()));
            }
        }

        /**
         * Rectangles and ellipses use STROKE when bStroke is set and FILL otherwise.
         */
        private void drawRectangle(AnnotationProtos.DrawRectangleInfo info) {
            if (mCanvas != null) {
                Paint.Style style = info.getBStroke() ? Paint.Style.STROKE : Paint.Style.FILL;
                mCanvas.drawRect(new RectF(info.getLeft(), info.getTop(),
                                info.getRight(), info.getBottom()),
                        AnnoUtil.getPaint(mEffects, style, info.getWidth(), info.getColor(),
                                info.getAlpha(), info.getCapStyle(), info.getLineJoin(), info.getDashPattern()));
            }
        }

        /**
         * The oval is inscribed in the rect spanned by the start and end points.
         */
        private void drawEllipse(AnnotationProtos.DrawEllipseInfo info) {
            if (mCanvas != null) {
                Paint.Style style = info.getBStroke() ? Paint.Style.STROKE : Paint.Style.FILL;
                mCanvas.drawOval(new RectF(info.getStartX(), info.getStartY(), info.getEndX(), info.getEndY()),
                        AnnoUtil.getPaint(mEffects, style, info.getWidth(), info.getColor(), info.getAlpha(),
                                info.getCapStyle(), info.getLineJoin(), info.getDashPattern()));
            }
        }

        /**
         * Builds one Path from all segments via AnnoUtil.getPath. An empty segment list draws
         * nothing.
         */
        private void drawPath(@NonNull AnnotationProtos.DrawPathInfo info) {
            List<AnnotationProtos.DrawAnnoPath> pathList = info.getDrawAnnoPathList();
            if (CollectionUtils.isEmpty(pathList)) {
                return;
            }
            if (mCanvas != null) {
                Paint.Style style = info.getBStroke() ? Paint.Style.STROKE : Paint.Style.FILL;
                mCanvas.drawPath(AnnoUtil.getPath(pathList),
                        AnnoUtil.getPaint(mEffects, style, info.getWidth(), info.getColor(), info.getAlpha(),
                                info.getCapStyle(), info.getLineJoin(), info.getDashPattern()));
            }
        }

        /**
         * Builds the path the same way as drawPath, but takes the paint from the gradient brush
         * instead of from width and color fields.
         */
        private void drawGradientPath(@NonNull AnnotationProtos.DrawGradientPathInfo info) {
            if (mCanvas == null) {
                return;
            }
            List<AnnotationProtos.DrawAnnoPath> pathList = info.getDrawAnnoPathList();
            if (CollectionUtils.isEmpty(pathList)) {
                return;
            }
            AnnotationProtos.DrawAnnoGradientBrush gradientBrush = info.getDrawAnnoGradientBrush();
            if (gradientBrush == null) {
                return;
            }
            mCanvas.drawPath(AnnoUtil.getPath(pathList),
                    AnnoUtil.getGradientPaint(gradientBrush));
        }

        /**
         * Draws a text box into its rect. Text type 1 is drawn with a single drawText call, using
         * the rect's top-left as the baseline origin. Other types go through a StaticLayout that
         * wraps to the rect width and is centred vertically.
         */
        private void drawText(@NonNull AnnotationProtos.DrawTextInfo info) {
            if (mCanvas == null) {
                return;
            }
            if (info.getText() == null) {
                return;
            }
            RectF rect = new RectF(info.getLeft(), info.getTop(), info.getRight(), info.getBottom());
            String text = info.getText();
            // Without word wrap, text longer than 10 characters is cut to its first 9 characters
            // plus "...". For example, an 11-character string becomes 9 characters and the
            // ellipsis. Text type 1 still draws the full text because it reads info.getText()
            // directly.
            if (!info.getWordWarp() && text.length() > 10) {
                text = text.substring(0, 9) + "...";
            }
            // Alignment code 1 centres the text, 2 aligns it to the opposite edge, and any other
            // value keeps normal alignment.
            Layout.Alignment textAlign = Layout.Alignment.ALIGN_NORMAL;
            if (1 == info.getTextAlignment()) {
                textAlign = Layout.Alignment.ALIGN_CENTER;
            } else if (2 == info.getTextAlignment()) {
                textAlign = Layout.Alignment.ALIGN_OPPOSITE;
            }
            // The check uses the same int width that the StaticLayout below receives.
            if ((int) rect.width() < 0) {
                return;
            }
            StaticLayout layout;
            final float textSize = info.getFontSize();

            TextPaint textPaint = AnnoUtil.getTextPaint(info.getColor(), (int) textSize, info.getIsBold(), info.getIsItalic(), info.getIsUnderLine(), info.getIsStrikeout());
            ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
            // On a new whiteboard, font sizes of any type except 1 are treated as sp and converted
            // to pixels with the app context's density; otherwise the size is used as is. The int
            // size given to getTextPaint is overwritten here by the float size.
            if (annotationInstance != null && annotationInstance.getAnnoDataMgr().isNewWhiteboard()) {
                if (1 == info.getTextType()) {
                    textPaint.setTextSize(textSize);
                } else {
                    textPaint.setTextSize(DensityUtil.spToPx(ZmBaseApplication.getAppContext(), textSize));
                }
            } else {
                textPaint.setTextSize(textSize);
            }

            // The layout is built for both text types, even though type 1 does not draw it.
            layout = new StaticLayout(text, textPaint, (int) rect.width(), textAlign, 1.0f, 0.0f, false);
            // save and restore keep the translate below from leaking into later entries while
            // leaving the page matrix in place.
            mCanvas.save();
            if (info.getTextType() == 1) {
                mCanvas.drawText(info.getText(), rect.left, rect.top, textPaint);
            } else {
                // Both branches give the same top. With top 100, bottom 200 and a layout 40 high,
                // the first gives 100 + 50 - 20 = 130, and the second gives (200 - 100 - 40) / 2 +
                // 100 = 130.
                if (!info.getWordWarp()) {
                    mCanvas.translate(rect.left, rect.top + rect.height() / 2 - layout.getHeight() / 2f);
                } else {
                    float top = (rect.bottom - rect.top - layout.getHeight()) / 2 + rect.top;
                    mCanvas.translate(rect.left, top);
                }
                layout.draw(mCanvas);
            }
            mCanvas.restore();
        }

        /**
         * Renders rich text by loading the styled text into the offscreen edit text, forcing it to
         * an exact size one unit larger than the rect, capturing its drawing cache and drawing
         * that bitmap at the rect's top-left. Drawing is skipped for empty text, an empty item
         * list, a zero-size rect, a missing canvas or a null styled sequence.
         */
        private void drawCDCRichText(@Nullable AnnotationProtos.CDCTextInfo info) {
            if (info == null) {
                return;
            }
            String text = info.getText();
            if (StringUtils.isEmpty(text)) {
                return;
            }
            if (CollectionUtils.isEmpty(info.getCdcTextItemList())) {
                return;
            }
            ZmAnnotationInstance annoMgr = ZmAnnotationMgr.getInstance();
            if (annoMgr == null) {
                return;
            }

            AnnoDataMgr annodataMgr = annoMgr.getAnnoDataMgr();
            float scale = annodataMgr.getAnnoWindowInfo().zoomFactor;
            RectF textRect = new RectF();
            textRect.left = info.getLeft();
            textRect.top = info.getTop();
            textRect.right = info.getRight();
            textRect.bottom = info.getBottom();
            if (textRect.width() <= 0 || textRect.height() <= 0) {
                return;
            }
            Canvas canvas = mCanvas;
            if (canvas == null) {
                return;
            }
            CharSequence charSequence = AnnoFontStyleHelper.getCharSequenceFromMMMessageItem(true, text, info);
            if (charSequence == null) {
                return;
            }
            // One unit is added to the width and height before setCDCRichTextParams. A 200 by 50
            // rect is therefore rendered at 201 by 51, or taller for text type 1.
            float editTextWidth = textRect.width() + 1f;
            float editTextHeight = setCDCRichTextParams(editTextWidth, textRect.height() + 1f, annodataMgr.getScreenRect().height(), scale, charSequence, info.getTextType(), info.getVerticalAlign());
            // A height of 0 is returned only when no app context was available to create the edit
            // text.
            if (mCDCRichTextEditText == null || editTextHeight == 0) {
                return;
            }
            // The view sits in no hierarchy, so measure and layout are called here to give it a
            // size before its drawing cache is built.
            mCDCRichTextEditText.setDrawingCacheEnabled(true);
            mCDCRichTextEditText.measure(View.MeasureSpec.makeMeasureSpec((int) Math.ceil(editTextWidth), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) Math.ceil(editTextHeight), View.MeasureSpec.EXACTLY));
            mCDCRichTextEditText.layout(0, 0, mCDCRichTextEditText.getMeasuredWidth(),
                    mCDCRichTextEditText.getMeasuredHeight());
            // A zero measured size leaves nothing to capture, so caching is switched off again and
            // nothing is drawn.
            if (mCDCRichTextEditText.getMeasuredWidth() == 0 || mCDCRichTextEditText.getMeasuredHeight() == 0) {
                mCDCRichTextEditText.setDrawingCacheEnabled(false);
                return;
            }
            // Caching is enabled only around this capture and is disabled again before the method
            // returns.
            mCDCRichTextEditText.buildDrawingCache();
            Bitmap bitmap = mCDCRichTextEditText.getDrawingCache();
            if (AnnoUtil.isBitmapValid(bitmap)) {
                canvas.drawBitmap(bitmap, textRect.left, textRect.top, null);
                bitmap.recycle();
            }
            mCDCRichTextEditText.setDrawingCacheEnabled(false);
        }

        /**
         * Prepares the shared edit text for one item and returns the height to render at. Padding,
         * font padding and background are cleared on every call. The vertical gravity comes from
         * CDCNoteView.getVerticalAlignType, with 0 mapped to CENTER_VERTICAL. For text type 1 the
         * view is measured at the exact width and at most showAreaHeight, and the larger height
         * wins: given 51 and measured 80 the result is 80, while given 51 and measured 30 it stays
         * 51.
         */
        private float setCDCRichTextParams(float width, float height, int showAreaHeight, float scale, @NonNull CharSequence text, int textType, int vAlign) {
            if (mCDCRichTextEditText == null) {
                AppCompatEditText editText = null;
                if (ZmBaseApplication.getAppContext() == null) {
                    return 0;
                }
                editText = new AppCompatEditText(ZmBaseApplication.getAppContext());
                editText.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                editText.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                mCDCRichTextEditText = editText;
            }
            mCDCRichTextEditText.setPadding(0, 0, 0, 0);
            mCDCRichTextEditText.setIncludeFontPadding(false);
            mCDCRichTextEditText.setBackground(null);

            mCDCRichTextEditText.setTextColor(-14341584);
            mCDCRichTextEditText.setText(text);
            int gravity = CDCNoteView.getVerticalAlignType(textType, vAlign);
            mCDCRichTextEditText.setGravity(gravity == 0 ? Gravity.CENTER_VERTICAL : gravity);
            ViewGroup.LayoutParams params = mCDCRichTextEditText.getLayoutParams();
            params.width = (int) Math.ceil(width);

            float editTextHeight = height;
            if (textType == 1) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mCDCRichTextEditText.setLayoutParams(params);
                mCDCRichTextEditText.measure(View.MeasureSpec.makeMeasureSpec((int) Math.ceil(width), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(showAreaHeight, View.MeasureSpec.AT_MOST));
                float measureHeight = mCDCRichTextEditText.getMeasuredHeight();
                editTextHeight = measureHeight > editTextHeight ? measureHeight : editTextHeight;
            }
            params.height = (int) Math.ceil(editTextHeight);
            mCDCRichTextEditText.setLayoutParams(params);

            return editTextHeight;
        }

        /**
         * Loads the image from its file path and scales it into the rect. The null source rect
         * means the whole bitmap is stretched to fit. The loaded bitmap is recycled right after
         * drawing.
         */
        private void drawImage(@NonNull AnnotationProtos.DrawImageInfo info) {
            if (mCanvas == null || StringUtils.isEmpty(info.getImagePath())) {
                return;
            }
            final Context context = ZmBaseApplication.getAppContext();
            if (context == null) {
                ErrorReporter.report("drawImage");
                return;
            }
            Bitmap bitmap = BitmapLoader.loadBitmap(info.getImagePath(), 800 * 1536, false, false);
            if (AnnoUtil.isBitmapValid(bitmap)) {
                Rect mRect = new Rect((int) info.getLeft(), (int) info.getTop(), (int) info.getRight(), (int) info.getBottom());
                mCanvas.drawBitmap(bitmap, null, mRect, null);
                bitmap.recycle();
            }
        }

        /**
         * Draws nothing. It only forwards the page id and export flag to the event listener as a
         * single-export-unchanged event, under the string keys below. A missing page id arrives as
         * -1.
         */
        private void onUnchanged(@NonNull Bundle data) {
            ZMLog.d(TAG, "onUnchanged: ");
            ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
            if (annotationInstance == null) {
                return;
            }
            long pageId = data.getLong(UPDATE_PAGE_ID, -1);
            boolean isExport = data.getBoolean(UPDATE_DATA_AND_EXPORT, false);
            if (annotationInstance.getZmAnnoEventListener() != null) {
                HashMap<String, Object> information = new HashMap<String, Object>();
                information.put("anno_event_data_key_export_page_id", pageId);
                information.put("anno_event_data_key_is_export", isExport);
                annotationInstance.getZmAnnoEventListener().sinkEvent(AnnoEventType.ANNO_EVENT_SINGLE_EXPORT_UNCHANGED, information);
            }
        }

        /**
         * Starts a page. It creates the bitmap from the screen rect on first use, fills it white,
         * records the page id, and sets the page-wide matrix from the posted scale, offsets and
         * skews. If no bitmap exists and no annotation instance is available, it returns before
         * setting the page id, so the matching end message caches nothing.
         */
        private void onUpdateBegin(@NonNull Bundle data) {
            ZMLog.d(TAG, "onUpdateBegin: ");

            if (mBitmap == null) {
                ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
                if (null == instance) {
                    return;
                }

                Rect rect = instance.getAnnoDataMgr().getScreenRect();
                creatCropBitmap(rect.width(), rect.height());
            }
            if (mCanvas != null) {
                mCanvas.drawColor(Color.WHITE);
            }
            mCurPageId = data.getLong(UPDATE_PAGE_ID, -1);
            float scale = data.getFloat(UPDATE_DATA_FACTOR, 1);
            float dx = data.getFloat(UPDATE_DATA_OFFSET_X, 0);
            float dy = data.getFloat(UPDATE_DATA_OFFSET_Y, 0);
            float skewX = data.getFloat(UPDATE_DATA_SKEW_X, 0);
            float skewY = data.getFloat(UPDATE_DATA_SKEW_Y, 0);
            setMatrix(scale, dx, dy, skewX, skewY);
        }
    }

    /**
     * Creates the render bitmap and its canvas only when no bitmap exists. RGB_565 stores no alpha
     * channel. If allocation fails, the failure is reported and the bitmap stays null.
     */
    private void creatCropBitmap(int width, int height) {
        if (mBitmap != null) {
            return;
        }
        mBitmap = ImageUtils.createBitmapSafe(width, height, Bitmap.Config.RGB_565);
        if (mBitmap == null) {
            ErrorReporter.report("startCache");
            return;
        }
        mCanvas = new Canvas(mBitmap);
    }

    /**
     * Publishes the current page. A sampled copy at the callback's thumbnail size goes to
     * onPageSnapshotUpdate, and mBitmap is passed to addToCache keyed by the page id as a string.
     * Nothing happens without a bitmap, a nonzero page id, an annotation instance and an app
     * context.
     */
    private void updateCache() {
        if (mBitmap == null || mCurPageId == 0) {
            return;
        }
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (null == instance) {
            return;
        }
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return;
        }

        if (mBitmap != null) {
            ZMLog.d(TAG, "updateCache: mBitmap " + mBitmap.getAllocationByteCount() + ",mBitmap " + mBitmap);
            // Index 0 is passed as the width and index 1 as the height.
            int[] size = AnnoCallbackUtil.getThumbnailSize();
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromBitMap(mBitmap, size[0], size[1], false);
            if (bitmap != null) {
                AnnoCallbackUtil.onPageSnapshotUpdate(mCurPageId, bitmap);
            }
            AnnoCallbackUtil.addToCache(String.valueOf(mCurPageId), mBitmap);
        }
    }

    /**
     * Cache thread and its handler. Both are non-null only between startCache and stopCache.
     */
    @Nullable
    private HandlerThread mCacheThread;
    @Nullable
    private Handler mHandler;
    /**
     * Render target shared by all handler methods. The canvas below wraps it and is replaced
     * whenever the bitmap is.
     */
    @Nullable
    private Bitmap mBitmap;
    @Nullable
    private Canvas mCanvas;

    /**
     * Page being rendered. A begin message sets it and the end message resets it to 0, and 0 means
     * no page is in progress.
     */
    private long mCurPageId;

    private ZmAnnotateCachingHelper() {
    }

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    @NonNull
    public static ZmAnnotateCachingHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ZmAnnotateCachingHelper();
        }
        return sInstance;
    }

    /**
     * Starts the background thread and binds a CacheHandler to its looper. Without an app context
     * it reports the problem and leaves isReady false, so the next begin call tries again.
     */
    @MainThread
    private void startCache() {
        ZMLog.d(TAG, "startCache: ");
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            ErrorReporter.report("createRenderBitmap");
            return;
        }
        mCacheThread = new HandlerThread("Annotate_Cache");
        mCacheThread.start();
        // HandlerThread.getLooper waits until the started thread has prepared its looper.
        mHandler = new CacheHandler(mCacheThread.getLooper());
        isReady = true;
    }

    /**
     * Posts an unchanged notice for a page, so it reaches the listener after any rendering already
     * queued. A call off the main thread is logged but still proceeds.
     */
    @MainThread
    public void onPageUnchanged(long pageId, boolean isExport) {
        ZMLog.d(TAG, "onPageUnchanged: ");
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("onPageUnchanged should be called in main thread");
        }

        if (mHandler == null) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = UPDATE_ONE_PAGE_UNCHANGED;
        Bundle data = new Bundle();
        data.putLong(UPDATE_PAGE_ID, pageId);
        data.putBoolean(UPDATE_DATA_AND_EXPORT, isExport);
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

    /**
     * Queues one serialized DrawInfoList for the page opened by the last begin call. The bytes are
     * parsed on the cache thread, and the call is dropped if the thread has not been started.
     */
    @MainThread
    public void onReceiveData(@NonNull byte[] data) {
        if (mHandler == null) {
            return;
        }
        // Posting under the global lock means this call waits while the cache thread draws a
        // batch, because onUpdate holds the same lock.
        synchronized (ZmAnnotateGlobalInst.getInstance().getLock()) {
            Message msg = mHandler.obtainMessage();
            msg.what = UPDATE_ONE_PAGE_TRANSFORM;
            Bundle bundle = new Bundle();
            bundle.putByteArray(UPDATE_DATA, data);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Opens a page render and starts the cache thread on the first call or after stopCache. The
     * view transform passed here becomes the canvas matrix before any batch for the page is drawn.
     */
    @MainThread
    public void onUpdateCacheBitmapBegin(long pageId, float factor, float offsetX, float offsetY, float skewX, float skewY) {
        ZMLog.d(TAG, "onUpdateCacheBitmapBegin() called with: pageId = [" + pageId + "], zoomFactor = [" + factor + "], offsetX = [" + offsetX + "], offsetY = [" + offsetY + "]");
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("onUpdateCacheBitmapBegin should be called in main thread");
        }
        synchronized (ZmAnnotateGlobalInst.getInstance().getLock()) {
            if (!isReady) {
                startCache();
            }
            isCaching = true;
            if (mHandler == null) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = UPDATE_ONE_PAGE_BEGIN;
            Bundle data = new Bundle();
            data.putLong(UPDATE_PAGE_ID, pageId);
            data.putFloat(UPDATE_DATA_FACTOR, factor);
            data.putFloat(UPDATE_DATA_OFFSET_X, offsetX);
            data.putFloat(UPDATE_DATA_OFFSET_Y, offsetY);
            data.putFloat(UPDATE_DATA_SKEW_X, skewX);
            data.putFloat(UPDATE_DATA_SKEW_Y, skewY);

            msg.setData(data);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Closes the page opened by the last begin call. The export callback fires only when isExport
     * and isCurrentDraw are both true, and isCaching is cleared only when a handler exists.
     */
    @MainThread
    public void onUpdateCacheBitmapEnd(boolean isExport, boolean isCurrentDraw) {
        ZMLog.d(TAG, "onUpdateCacheBitmapEnd: ");
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("onUpdateCacheBitmap should be called in main thread");
        }
        if (mHandler == null) {
            return;
        }
        isCaching = false;
        Message msg = mHandler.obtainMessage();
        msg.what = UPDATE_ONE_PAGE_END;
        Bundle data = new Bundle();
        data.putBoolean(UPDATE_DATA_AND_EXPORT, isExport && isCurrentDraw);
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

    /**
     * Replaces the canvas matrix with an affine transform that uses one scale for both axes: x' =
     * scale*x + skewX*y + dx and y' = skewY*x + scale*y + dy. With scale 2, dx 10, dy 0 and no
     * skew, the point (5, 5) maps to (20, 10). It does nothing when there is no canvas.
     */
    public void setMatrix(float scale, float dx, float dy, float skewX, float skewY) {

        if (mCanvas == null) {
            return;
        }
        final Matrix matrix = new Matrix();

        final float[] matrixEntries = new float[9];

        matrixEntries[Matrix.MSCALE_X] = scale;
        matrixEntries[Matrix.MSKEW_X] = skewX;
        matrixEntries[Matrix.MTRANS_X] = dx;

        matrixEntries[Matrix.MSKEW_Y] = skewY;
        matrixEntries[Matrix.MSCALE_Y] = scale;
        matrixEntries[Matrix.MTRANS_Y] = dy;

        // The last row 0, 0, 1 keeps the transform affine, with no perspective.
        matrixEntries[Matrix.MPERSP_0] = 0;
        matrixEntries[Matrix.MPERSP_1] = 0;
        matrixEntries[Matrix.MPERSP_2] = 1;

        matrix.setValues(matrixEntries);
        mCanvas.setMatrix(matrix);
    }

    /**
     * Tears down the cache: pending messages are removed, the looper is quit and the bitmap is
     * recycled. Because the method is synchronized on the same monitor handleMessage holds, it
     * waits for a message in progress to finish. isReady goes false, so the next begin call starts
     * a fresh thread.
     */
    @MainThread
    public synchronized void stopCache() {
        ZMLog.d(TAG, "stopCache: ");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;

        }
        if (mCacheThread != null) {
            mCacheThread.quit();
            mCacheThread = null;
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mCanvas = null;
        isReady = false;
    }

    /**
     * Posts a resize so the cache thread recreates the bitmap at w by h, in order with page
     * messages already queued. The call is ignored before startCache or after stopCache, and a new
     * bitmap is created only when both sizes are positive.
     */
    public void updateDisplayWindowSize(int w, int h) {
        ZMLog.d(TAG, "updateDisplayWindowSize() called with: w = [" + w + "], h = [" + h + "]");

        if (mHandler == null || !isReady) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = UPDATE_REUSE_BITMAP;
        Bundle bundle = new Bundle();
        bundle.putInt(UPDATE_DATA_RECT_WIDTH, w);
        bundle.putInt(UPDATE_DATA_RECT_HEIGHT, h);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * Reflects the begin and end calls made on the main thread, not whether their queued messages
     * have been processed yet.
     */
    public boolean isCaching() {
        return isCaching;
    }

    /**
     * Singleton returned by getInstance, created on its first call.
     */
    @Nullable
    private static ZmAnnotateCachingHelper sInstance;

}
