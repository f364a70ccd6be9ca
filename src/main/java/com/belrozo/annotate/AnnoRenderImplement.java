/*
 * Renders one annotation layer. Bitmap creation and deletion, view matrix changes, pick counts and
 * draw messages are all queued onto one main-thread handler, so the bitmap map, the current canvas
 * and the matrices are changed there, in the order they were sent. A draw message carries a Bundle
 * of coordinates and paint objects, which are read through AnnoUtil and painted into the most
 * recently created bitmap under the engine transform mDrawMatrix. The listener receives that
 * bitmap together with mViewMatrix. Inside a MSG_BEGIN_DRAW/MSG_END_DRAW pass the draws produce
 * one notification at the end; outside a pass each draw notifies.
 */
package com.belrozo.annotate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.HashMap;
import java.util.List;

import us.zoom.core.helper.ZMLog;

/**
 * Draws what the annotation engine sends to one layer (AnnoRenderEventSink's messages) into the
 * layer's bitmap on the main thread, and tells its listener when the layer should be redrawn.
 */
public class AnnoRenderImplement {

    private static final String TAG = "Annotate_Log_AnnoRenderImplement";

    /**
     * Codes for Message.what; any other value is ignored by handleRenderMessage.
     */
    public static final int MSG_END_DRAW = 1;
    public static final int MSG_CLEAR = 2;
    public static final int MSG_CLEAR_RECT = 3;
    public static final int MSG_STROKE_LINE = 4;
    public static final int MSG_DRAW_ELLIPSE = 5;
    public static final int MSG_DRAW_RECTANGLE = 6;
    public static final int MSG_DRAW_PATH = 7;
    public static final int MSG_DRAW_TEXT = 8;
    public static final int MSG_DRAW_NAME_TAG = 9;
    public static final int MSG_DRAW_IMAGE = 10;
    public static final int MSG_REFRESH = 11;
    public static final int MSG_SET_TRANSFORM = 15;
    public static final int MSG_BEGIN_DRAW = 16;
    public static final int MSG_DRAW_INDICATOR = 17;
    public static final int MSG_DRAW_CDC_TEXT = 18;

    /** Told when the layer's bitmap changed and when the number of picked items changed. */
    public interface IAnnoRenderListener {
        /**
         * The bitmap is null after the current one is deleted; the matrix is the live mViewMatrix
         * object, so later setMatrix calls change it in place.
         */
        void onRenderUpdated(@NonNull AnnoLayerType layerType, @Nullable Bitmap bitmap, @NonNull Matrix matrix);

        void onPickStatusChanged(@NonNull AnnoLayerType layerType, int pickedSize);
    }

    @NonNull
    private final AnnoLayerType mLayerType;
    @NonNull
    private final HashMap<Long, Bitmap> mBitmaps = new HashMap<>();
    /**
     * Null before the first createBitmap and after its handle is deleted; deleting any other
     * handle leaves it unchanged.
     */
    @Nullable
    private Bitmap mCurBitmap;
    @Nullable
    private Canvas mCanvas;
    /** The engine's transform of the document (scale, translation, skew) applied to what is drawn. */
    @NonNull
    private final Matrix mDrawMatrix = new Matrix();
    /** The view's transform (zoom and pan) the layer is shown with. */
    @NonNull
    private final Matrix mViewMatrix = new Matrix();
    /**
     * True between MSG_BEGIN_DRAW and MSG_END_DRAW, while per-message notifications are held back.
     */
    private boolean mDrawing;
    private int mPickedSize;
    @Nullable
    private IAnnoRenderListener mListener;

    @NonNull
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            handleRenderMessage(msg);
        }
    };

    public AnnoRenderImplement(@NonNull AnnoLayerType layerType) {
        mLayerType = layerType;
    }

    @NonNull
    public AnnoLayerType getLayerType() {
        return mLayerType;
    }

    public void setListener(@Nullable IAnnoRenderListener listener) {
        mListener = listener;
    }

    @Nullable
    public Bitmap getBitmap() {
        return mCurBitmap;
    }

    @NonNull
    public Matrix getViewMatrix() {
        return mViewMatrix;
    }

    public int getPickedSize() {
        return mPickedSize;
    }

    public void sendEventSinkMessage(@NonNull Message message) {
        // Queued in order with the posts from createBitmap and the other methods, so a draw sent
        // after createBitmap lands on the new bitmap.
        mHandler.sendMessage(message);
    }

    public void sendMessageToHandler(int what) {
        // Meant for codes that need no data; a draw code sent this way finds no paint and draws
        // nothing, except MSG_CLEAR, which still clears the bitmap.
        mHandler.sendEmptyMessage(what);
    }

    /** Asks the listener to redraw the layer as it stands. */
    public void sendRefreshMessage() {
        mHandler.sendEmptyMessage(MSG_REFRESH);
    }

    public void updatePickStatus(int pickedSize) {
        // Posted, so the count changes in order with the queued draw messages.
        mHandler.post(() -> {
            mPickedSize = pickedSize;
            if (mListener != null) {
                mListener.onPickStatusChanged(mLayerType, pickedSize);
            }
        });
    }

    /** The engine made a drawing surface of this size under this handle; drawing goes to it from now on. */
    public void createBitmap(long handle, int width, int height) {
        // Checked on the caller's thread before posting, because Bitmap.createBitmap throws on a
        // zero or negative size.
        if (width <= 0 || height <= 0) {
            ZMLog.e(TAG, "createBitmap: bad size " + width + "x" + height);
            return;
        }
        mHandler.post(() -> {
            Bitmap old = mBitmaps.remove(handle);
            // Only re-creating the current handle notifies at once. Creating a new handle while
            // another is current waits for the next draw to notify.
            boolean wasCurrent = old != null && old == mCurBitmap;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmaps.put(handle, bitmap);
            mCurBitmap = bitmap;
            // Every later draw goes to this bitmap, whichever handle was current before.
            mCanvas = new Canvas(bitmap);
            if (wasCurrent) {
                notifyUpdated();
            }
            // The old bitmap is recycled only after the listener has been given the new one.
            if (old != null && !old.isRecycled()) {
                old.recycle();
            }
        });
    }

    public void deleteBitmap(long handle) {
        mHandler.post(() -> {
            // An unknown handle is ignored.
            Bitmap bitmap = mBitmaps.remove(handle);
            if (bitmap == null) {
                return;
            }
            if (bitmap == mCurBitmap) {
                // The listener is given a null bitmap, and draws are dropped until the next
                // createBitmap.
                mCurBitmap = null;
                mCanvas = null;
                notifyUpdated();
            }
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        });
    }

    public void setMatrix(float scale, float translationX, float translationY) {
        mHandler.post(() -> {
            mViewMatrix.reset();
            // Scale first, then translate: x maps to x*scale+tx, so with scale 2 and tx 10, x=5
            // becomes 20.
            mViewMatrix.postScale(scale, scale);
            mViewMatrix.postTranslate(translationX, translationY);
            notifyUpdated();
        });
    }

    private void notifyUpdated() {
        if (mListener != null) {
            mListener.onRenderUpdated(mLayerType, mCurBitmap, mViewMatrix);
        }
    }

    private void handleRenderMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_BEGIN_DRAW:
                mDrawing = true;
                // Nothing is shown at the start of a pass; the draws appear together at
                // MSG_END_DRAW.
                return;
            case MSG_END_DRAW:
                mDrawing = false;
                notifyUpdated();
                return;
            case MSG_REFRESH:
                notifyUpdated();
                return;
            default:
                break;
        }
        Bundle data = msg.getData();
        Canvas canvas = mCanvas;
        // Transforms apply without a canvas, so a transform sent before createBitmap still affects
        // the later draws.
        if (data == null || (canvas == null && msg.what != MSG_SET_TRANSFORM)) {
            return;
        }
        switch (msg.what) {
            case MSG_SET_TRANSFORM:
                setDrawTransform(data);
                return;
            case MSG_CLEAR:
                // Clears the whole bitmap, with no transform applied.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                break;
            case MSG_CLEAR_RECT:
                clearRect(canvas, data);
                break;
            case MSG_STROKE_LINE:
                strokeLine(canvas, data);
                break;
            case MSG_DRAW_ELLIPSE:
                drawEllipse(canvas, data);
                break;
            case MSG_DRAW_RECTANGLE:
                drawRectangle(canvas, data);
                break;
            case MSG_DRAW_PATH:
                drawPath(canvas, data);
                break;
            case MSG_DRAW_TEXT:
            // Name tags use the same text drawing.
            case MSG_DRAW_NAME_TAG:
                drawText(canvas, data);
                break;
            case MSG_DRAW_IMAGE:
                drawImage(canvas, data);
                break;
            case MSG_DRAW_INDICATOR:
                drawIndicator(canvas, data);
                break;
            case MSG_DRAW_CDC_TEXT:
                drawCDCText(canvas, data);
                break;
            default:
                return;
        }
        // Outside a begin/end pass each message is shown at once.
        if (!mDrawing) {
            notifyUpdated();
        }
    }

    @NonNull
    private static RectF getRect(@NonNull Bundle data) {
        // Corners are read unsorted; shapes that need an ordered rect go through getSortedRect.
        return new RectF(data.getFloat(AnnoUtil.KEY_LEFT), data.getFloat(AnnoUtil.KEY_TOP),
                data.getFloat(AnnoUtil.KEY_RIGHT), data.getFloat(AnnoUtil.KEY_BOTTOM));
    }

    @Nullable
    private static Paint getPaint(@NonNull Bundle data, @NonNull String key) {
        Object paint = AnnoUtil.getObject(data, key);
        // A missing or non-Paint value gives null, and the caller then skips the draw.
        return paint instanceof Paint ? (Paint) paint : null;
    }

    @NonNull
    private static RectF getSortedRect(@NonNull Bundle data) {
        RectF rect = getRect(data);
        // Swaps inverted edges: (left 10, top 50, right 0, bottom 20) becomes (0, 20, 10, 50).
        rect.sort();
        return rect;
    }

    /** Runs the drawing with the engine's transform on the canvas, and takes it off again. */
    private void drawTransformed(@NonNull Canvas canvas, @NonNull Runnable draw) {
        // save and restore keep the engine transform, and any rotation or skew a shape adds, from
        // carrying over to the next message.
        canvas.save();
        canvas.concat(mDrawMatrix);
        draw.run();
        canvas.restore();
    }

    private void setDrawTransform(@NonNull Bundle data) {
        // A missing scale counts as 1, and missing skews and offsets as 0. The row-major values
        // give x' = scale*x + skewX*y + transX, so with scale 2, transX 5 and no skew, (3,4) maps
        // to (11,8).
        float scale = data.getFloat(AnnoUtil.KEY_SCALE, 1f);
        mDrawMatrix.reset();
        mDrawMatrix.setValues(new float[]{
                scale, data.getFloat(AnnoUtil.KEY_SKEW_X), data.getFloat(AnnoUtil.KEY_TRANS_X),
                data.getFloat(AnnoUtil.KEY_SKEW_Y), scale, data.getFloat(AnnoUtil.KEY_TRANS_Y),
                0f, 0f, 1f});
    }

    private void clearRect(@NonNull Canvas canvas, @NonNull Bundle data) {
        // The CLEAR mode makes the rect's pixels transparent instead of painting a color.
        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        drawTransformed(canvas, () -> canvas.drawRect(getRect(data), clearPaint));
    }

    private void strokeLine(@NonNull Canvas canvas, @NonNull Bundle data) {
        Paint paint = getPaint(data, AnnoUtil.KEY_PAINT);
        if (paint == null) {
            return;
        }
        // The endpoints are taken unsorted, so the line keeps its direction.
        drawTransformed(canvas, () -> canvas.drawLine(data.getFloat(AnnoUtil.KEY_LEFT), data.getFloat(AnnoUtil.KEY_TOP),
                data.getFloat(AnnoUtil.KEY_RIGHT), data.getFloat(AnnoUtil.KEY_BOTTOM), paint));
    }

    private void drawEllipse(@NonNull Canvas canvas, @NonNull Bundle data) {
        Paint paint = getPaint(data, AnnoUtil.KEY_PAINT);
        if (paint == null) {
            return;
        }
        RectF rect = getSortedRect(data);
        drawTransformed(canvas, () -> canvas.drawOval(rect, paint));
    }

    private void drawRectangle(@NonNull Canvas canvas, @NonNull Bundle data) {
        Paint paint = getPaint(data, AnnoUtil.KEY_PAINT);
        if (paint == null) {
            return;
        }
        RectF rect = getSortedRect(data);
        drawTransformed(canvas, () -> {
            // Rotates by KEY_DEGREE degrees about the rect's center, then skews inside the engine
            // transform.
            canvas.rotate(data.getFloat(AnnoUtil.KEY_DEGREE), rect.centerX(), rect.centerY());
            canvas.skew(data.getFloat(AnnoUtil.KEY_SKEW_X), data.getFloat(AnnoUtil.KEY_SKEW_Y));
            canvas.drawRect(rect, paint);
        });
    }

    @SuppressWarnings("unchecked")
    private void drawPath(@NonNull Canvas canvas, @NonNull Bundle data) {
        Paint paint = getPaint(data, AnnoUtil.KEY_PAINT);
        Object paths = AnnoUtil.getObject(data, AnnoUtil.KEY_PATHS);
        if (paint == null || !(paths instanceof List)) {
            return;
        }
        drawTransformed(canvas,
                () -> canvas.drawPath(AnnoUtil.getPath((List<AnnotationProtos.DrawAnnoPath>) paths), paint));
    }

    private void drawText(@NonNull Canvas canvas, @NonNull Bundle data) {
        String text = data.getString(AnnoUtil.KEY_TEXT);
        Object textPaint = AnnoUtil.getObject(data, AnnoUtil.KEY_TEXT_PAINT);
        // Text and a TextPaint are required; the background paint is optional.
        if (text == null || !(textPaint instanceof TextPaint)) {
            return;
        }
        RectF rect = getSortedRect(data);
        drawTransformed(canvas, () -> {
            Paint bgPaint = getPaint(data, AnnoUtil.KEY_PAINT);
            if (bgPaint != null) {
                // The background is filled before the text so the text stays on top.
                canvas.drawRect(rect, bgPaint);
            }
            drawTextInRect(canvas, text, rect, (TextPaint) textPaint, data.getBoolean(AnnoUtil.KEY_WORD_WRAP),
                    data.getInt(AnnoUtil.KEY_ALIGNMENT));
        });
    }

    private static void drawTextInRect(@NonNull Canvas canvas, @NonNull String text, @NonNull RectF rect,
                                       @NonNull TextPaint textPaint, boolean wordWrap, int alignment) {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        // The alignment is an index into Layout.Alignment.values(); an index out of range, such as
        // -1, falls back to ALIGN_NORMAL.
        Layout.Alignment align = alignment >= 0 && alignment < alignments.length ? alignments[alignment]
                : Layout.Alignment.ALIGN_NORMAL;
        // Without word wrap a line runs as wide as it needs; with it, lines break at the rect's width.
        int width = wordWrap ? Math.max(1, (int) rect.width())
                : Math.max(Math.max(1, (int) rect.width()), (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)));
        // For a rect 100 wide and text that needs 180: without wrap the width is 180 and the
        // single line is clipped at 100, with wrap it is 100 and the text breaks into lines.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(align)
                .build();
        canvas.save();
        // Text beyond the rect is cut off, including lines that run past its bottom.
        canvas.clipRect(rect);
        // StaticLayout draws from the origin, so the canvas is moved to the rect's top-left
        // corner.
        canvas.translate(rect.left, rect.top);
        layout.draw(canvas);
        canvas.restore();
    }

    private void drawImage(@NonNull Canvas canvas, @NonNull Bundle data) {
        Bitmap bitmap = data.getParcelable(AnnoUtil.KEY_BITMAP);
        // A recycled bitmap is skipped, because drawing one throws.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        RectF rect = getSortedRect(data);
        // With a null source rect, the whole image is scaled into the rect; the filter flag
        // smooths the scaling.
        drawTransformed(canvas, () -> canvas.drawBitmap(bitmap, null, rect, new Paint(Paint.FILTER_BITMAP_FLAG)));
    }

    private void drawIndicator(@NonNull Canvas canvas, @NonNull Bundle data) {
        String ownerName = data.getString(AnnoUtil.KEY_TEXT);
        if (ownerName == null) {
            return;
        }
        RectF rect = getSortedRect(data);
        // The indicator's style is fixed here; only the name and the rect come from the message.
        Paint bgPaint = AnnoUtil.getPaint(null, Paint.Style.FILL, 4, AnnoUtil.ANNO_NAME_TAG_BG_COLOR, 255, 1, 1, 0);
        TextPaint textPaint = AnnoUtil.getTextPaint(Color.WHITE, 16, true, false, false, false);
        drawTransformed(canvas, () -> {
            canvas.drawRect(rect, bgPaint);
            // A single centered line, clipped to the rect.
            drawTextInRect(canvas, ownerName, rect, textPaint, false, Layout.Alignment.ALIGN_CENTER.ordinal());
        });
    }

    private void drawCDCText(@NonNull Canvas canvas, @NonNull Bundle data) {
        Object info = AnnoUtil.getObject(data, AnnoUtil.KEY_CDC_TEXT);
        if (!(info instanceof AnnotationProtos.CDCTextInfo)) {
            return;
        }
        AnnotationProtos.CDCTextInfo textInfo = (AnnotationProtos.CDCTextInfo) info;
        String text = textInfo.getText();
        if (text == null || text.isEmpty()) {
            return;
        }
        // Bounds come from the proto message, not from the bundle's rect keys.
        RectF rect = new RectF(textInfo.getLeft(), textInfo.getTop(), textInfo.getRight(), textInfo.getBottom());
        rect.sort();
        TextPaint textPaint = AnnoUtil.getTextPaint(Color.BLACK, 16, false, false, false, false);
        // Word wrap is on, so long text breaks at the rect's width.
        drawTransformed(canvas,
                () -> drawTextInRect(canvas, text, rect, textPaint, true, Layout.Alignment.ALIGN_NORMAL.ordinal()));
    }
}
