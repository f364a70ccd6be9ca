/*
 * Paints a text watermark over a video tile, either as one label fitted into a placement region or
 * as a rotated, staggered tile pattern. update stores the text, cover type, alpha, placement flags
 * and the video and render rectangles, then invalidates. onDraw picks the mode, canvasTransform
 * moves, rotates and scales the canvas for the single label, and drawText paints a dark offset
 * copy under the light text. The text paint is static and shared by all instances; every
 * constructor replaces it, and drawText changes its color on each call.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;

public class ZmWatermarkView extends View {

    private static final String TAG = "ZmWatermarkView";

    /**
     * Tile gaps of 40 dp and 50 dp, converted to pixels once using the application context.
     */
    private static final int GAP_X_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 40.0f);
    private static final int GAP_Y_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 50.0f);
    private static final int TEXT_COLOR_BLACK = Color.parseColor("#000000");

    private static final int ROTATION_ANGLE = -30;

    /**
     * Pixel shift of the dark shadow copy, which is drawn up and to the left of the main text.
     */
    private final int OFFSET = 3;
    private final float baseScale = 1.0f;

    /**
     * Margin in pixels kept between the video rectangle and the placement region.
     */
    protected final int MARGIN_SPACE = 32;

    protected static final int FONT_SIZE_PX = UiUtils.spToPx(MeetingManager.INSTANCE.getAppCtx(), 20.0f);
    protected static final int TEXT_COLOR = Color.parseColor("#FFFFFF");
    @NonNull
    private static TextPaint sTextPaint = new TextPaint();
    /**
     * Lower bound for the label scale; below it the edge placements skip centering and the final
     * scale is raised to this value.
     */
    private static final float MIN_SCALE = 0.6f;
    /**
     * Paint alpha in the range 0..255; the constructors start it at 127, and update maps its
     * 0..100 input onto this range.
     */
    private int mAlpha;
    @NonNull
    private String mWatermarkString;
    /**
     * Cover type 1, or any type when the text is too long for the diagonal, draws one fitted
     * label; type 2 otherwise tiles the text; any other value draws nothing.
     */
    private int mWaterMarkerCoverType;
    /**
     * Bit flags read by canvasTransform to choose where the single label goes.
     */
    private long mWaterMarkerPosition;
    /**
     * Video rectangle used to narrow the placement region; onDraw falls back to this view's bounds
     * when it is null.
     */
    @Nullable
    private Rect mRect;
    @Nullable
    protected RenderUnitArea area;

    /**
     * Each constructor rebuilds the shared static paint with the default TextView typeface, so all
     * instances use the paint set up by the most recent one.
     */
    public ZmWatermarkView(Context context) {
        super(context);
        sTextPaint = new TextPaint();
        Typeface typeface = new TextView(MeetingManager.INSTANCE.getAppCtx()).getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);

        mWatermarkString = "";
        mWaterMarkerCoverType = 0;
        mWaterMarkerPosition = 0;
        mAlpha = 127;
        init();
    }

    public ZmWatermarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sTextPaint = new TextPaint();
        Typeface typeface = new TextView(MeetingManager.INSTANCE.getAppCtx()).getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);

        mWatermarkString = "";
        mWaterMarkerCoverType = 0;
        mWaterMarkerPosition = 0;
        mAlpha = 127;
        init();
    }

    public ZmWatermarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sTextPaint = new TextPaint();
        Typeface typeface = new TextView(MeetingManager.INSTANCE.getAppCtx()).getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);

        mWatermarkString = "";
        mWaterMarkerCoverType = 0;
        mWaterMarkerPosition = 0;
        mAlpha = 127;
        init();
    }

    public ZmWatermarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sTextPaint = new TextPaint();
        Typeface typeface = new TextView(MeetingManager.INSTANCE.getAppCtx()).getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);

        mWatermarkString = "";
        mWaterMarkerCoverType = 0;
        mWaterMarkerPosition = 0;
        mAlpha = 127;
        init();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Starts from a transparent canvas, and an empty string leaves it that way.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (StringUtils.isEmptyOrNull(mWatermarkString)) {
            return;
        }
        // Missing rectangles default to this view's bounds in its parent's coordinates.
        if (mRect == null) {
            mRect = new Rect(getLeft(), getTop(), getRight(), getBottom());
        }
        if(area == null){
            area = new RenderUnitArea(getLeft(), getTop(), getRight(), getBottom());
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (0 == width || 0 == height) {
            LogHelper.e(TAG, "width or height is 0 !");
            return;
        }
        // For cover type 1, a view larger than its grandparent is clamped to the grandparent's
        // size. When the parent sits at a negative offset, the canvas moves back by that amount so
        // the label lands in the visible part; for example, a parent at left -50 shifts the canvas
        // 50 px right.
        if (mWaterMarkerCoverType == 1 && getParent() != null) {
            View rootView = (View) getParent();
            if (rootView == null) {
                return;
            }
            View containerView = (View) rootView.getParent();
            if (containerView == null) {
                return;
            }
            if (width > containerView.getWidth() || height > containerView.getHeight()) {
                width = Math.min(containerView.getWidth(), width);
                height = Math.min(containerView.getHeight(), height);
                canvas.translate(-Math.min(rootView.getLeft(), 0), -Math.min(rootView.getTop(), 0));
            }
        }
        sTextPaint.setAlpha(mAlpha);
        Rect tr = new Rect();
        sTextPaint.getTextBounds(mWatermarkString, 0, mWatermarkString.length(), tr);
        int textWidth = tr.width();
        int textHeight = tr.height();
        // Diagonal of the drawing area; for example, 300 x 400 gives 500.
        int diagonalLength = (int) Math.sqrt(width * width + height * height);

        // The text counts as too long when 110% of its width exceeds the diagonal: 460 px of text
        // gives 506 > 500 for the area above.
        boolean textTooLong = (textWidth * 1.1) > diagonalLength;

        if(mWaterMarkerCoverType == 1 || textTooLong){
            long position;
            // A tile whose shorter side is under half the shorter screen side is forced to flag
            // 0x10, which skips the rectangle inset and falls through to the centered diagonal
            // layout.
            if (Math.min(width, height) < Math.min(UiUtils.getDisplayWidth(getContext()), UiUtils.getDisplayHeight(getContext())) / 2) {
                position = 0x00000010L;
            } else {
                position = mWaterMarkerPosition;
            }
            canvasTransform(canvas, width, height, textWidth, textHeight, diagonalLength, position);
            // After the transform, the text origin is at x = 0, with the baseline at three
            // quarters of the text bounds height.
            drawText(canvas, 0, textHeight * 0.75f);
        } else if (mWaterMarkerCoverType == 2) {
            // Shifts the canvas so a square the size of the diagonal is centered on the view, then
            // rotates it 30 degrees counterclockwise about the view center so the rotated grid
            // spans the whole view.
            canvas.translate(-(diagonalLength - width) / 2f, -(diagonalLength - height) / 2f);
            canvas.rotate(ROTATION_ANGLE, width / 2f, height / 2f);
            int positionY;
            int positionX;
            // Columns step by the text width plus 40 dp and rows by the text height plus 50 dp;
            // every second row is shifted by half a text width, giving a staggered pattern.
            for (positionX = 0; positionX <= diagonalLength; positionX += (textWidth + GAP_X_PX)) {
                int idx = 0;
                for (positionY = 0; positionY <= diagonalLength + textHeight; positionY += (textHeight + GAP_Y_PX)) {
                    idx++;
                    float xOffset = 0;
                    if ((idx % 2) == 0) {
                        xOffset = textWidth / 2f;
                    }
                    drawText(canvas, positionX + xOffset, positionY + textHeight);
                }
            }
        }
    }

    /**
     * Alpha arrives as 0..100 and becomes 0..255; for example, 50 gives 127. A rectangle with zero
     * or negative size is stored as null, so onDraw substitutes this view's bounds.
     */
    public void update(@NonNull String strWatermark, int coverType, int alpha, long position, @Nullable Rect rect, @NonNull RenderUnitArea area){
        mWatermarkString = strWatermark;
        mWaterMarkerCoverType = coverType;
        mWaterMarkerPosition = position;
        mAlpha = (int) (alpha * 2.55f);
        if (rect == null || (rect.width() > 0 && rect.height() > 0)) {
            mRect = rect;
        } else {
            mRect = null;
        }
        this.area = area;
        invalidate();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Unless bit 0x10 is set, the region is first narrowed to the video rectangle minus a 32 px
     * margin and the canvas is moved to its corner; if either rectangle is null, the method
     * returns with no transform. Bits 0x1, 0x2, 0x4 and 0x8, checked in that order, then pick a
     * top, a bottom or one of two rotated side placements. With none of them set, the label is
     * centered along the diagonal. The scale fits the text to the edge or diagonal and is never
     * below MIN_SCALE.
     */
    private void canvasTransform(@NonNull Canvas canvas, int width, int height, int textWidth, int textHeight, int diagonalLength, long position) {
        int scaleWidth = 0;
        int scaleHeight = 0;
        if ((position & 0x00000010) != 16) {
            int screenWidth = getMeasuredWidth();
            int screenHeight = getMeasuredHeight();
            if(mRect == null){
                return;
            }
            if(area == null){
                return;
            }

            // Without an area size, the video rectangle is used in view coordinates and clamped to
            // the view; width and height hold right and bottom edges until the subtraction below.
            if (area.getWidth() <= 0) {
                scaleWidth = Math.max(mRect.left, 0) + MARGIN_SPACE;
                scaleHeight = Math.max(mRect.top, 0) + MARGIN_SPACE;
                width = Math.min(mRect.right, width) - MARGIN_SPACE;
                height = Math.min(mRect.bottom, height) - MARGIN_SPACE;
            } else {
                // Otherwise the rectangle is made relative to the area origin and clipped to the
                // area's size. Example: an area at 100,50 sized 800 x 600 and a video rectangle at
                // 150,50 sized 400 x 300 give an offset of 82,32 and, after the subtraction below,
                // a 336 x 236 region.
                scaleWidth = Math.max(mRect.left, area.getLeft()) - area.getLeft() + MARGIN_SPACE;
                scaleHeight = Math.max(mRect.top, area.getTop()) - area.getTop() + MARGIN_SPACE;
                width = scaleWidth + Math.min(mRect.width(), area.getWidth()) - 2 * MARGIN_SPACE;
                height = scaleHeight + Math.min(mRect.height(), area.getHeight()) - 2 * MARGIN_SPACE;
            }
            LogHelper.e(TAG, String.format("screen size: left=%d, top=%d, right=%d, bottom=%d, width=%d, height=%d",
                    getLeft(),
                    getTop(),
                    getRight(),
                    getBottom(),
                    screenWidth,
                    screenHeight));
            LogHelper.e(TAG, String.format("area size: left=%d, top=%d, right=%d, bottom=%d, width=%d, height=%d",
                    area.getLeft(),
                    area.getTop(),
                    area.getLeft() + area.getWidth(),
                    area.getTop() + area.getHeight(),
                    screenWidth,
                    screenHeight));
            LogHelper.e(TAG, String.format("canvas size: left=%d, top=%d, right=%d, bottom=%d",
                    0,
                    0,
                    canvas.getWidth(),
                    canvas.getHeight()));
            LogHelper.e(TAG, String.format("video size: left=%d, top=%d, right=%d, bottom=%d, width=%d, height=%d",
                    mRect.left,
                    mRect.top,
                    mRect.right,
                    mRect.bottom,
                    mRect.width(),
                    mRect.height()));
            LogHelper.e(TAG, String.format("wartmark size: left=%d, top=%d, right=%d, bottom=%d",
                    scaleWidth,
                    scaleHeight,
                    width,
                    height));
            // Turns the right and bottom edges into a size measured from the new origin.
            width -= scaleWidth;
            height -= scaleHeight;
            canvas.translate(scaleWidth, scaleHeight);
        }
        // A margin larger than the region leaves no room, so the canvas is left only translated.
        if (width <= 0 || height <= 0) {
            return;
        }
        // rFactor is the scale, dFactor and pivotY the scale pivot
        float rFactor;
        float dFactor = 0;
        float pivotY;
        // Top placement: the scale is the width over the text width, for example 300 / 100 gives
        // 3. At MIN_SCALE or above, the text is centered and scaled about its top middle;
        // otherwise it stays at the left edge and is scaled about 0,0.
        if ((position & 0x00000001) == 1) {
            float num = ((float) width) / textWidth * baseScale;
            rFactor = num;
            if (isNotMinScale(num)) {
                canvas.translate((width - textWidth) / 2.0f, 0);
                dFactor = textWidth / 2.0f;
            }
            pivotY = 0;
        } else if ((position & 0x00000002) == 2) {
            float num = ((float) width) / textWidth * baseScale;
            rFactor = num;
            if (isNotMinScale(num)) {
                canvas.translate((width - textWidth) / 2.0f, height - textHeight);
                dFactor = textWidth / 2.0f;
            } else {
                canvas.translate(0, height - textHeight);
            }
            pivotY = textHeight;
        } else if ((position & 0x00000004) == 4) {
            float num = ((float) height) / textWidth * baseScale;
            rFactor = num;
            pivotY = textHeight;
            canvas.rotate(90, 0, pivotY);
            if (isNotMinScale(num)) {
                canvas.translate((height - textWidth) / 2.0f + -textHeight, 0);
                dFactor = textWidth / 2.0f;
            } else {
                canvas.translate(-textHeight, 0);
            }
        } else if ((position & 0x00000008) == 8) {
            float num = ((float) height) / textWidth * baseScale;
            rFactor = num;
            pivotY = textHeight;
            canvas.rotate(-90, width, pivotY);
            if (isNotMinScale(num)) {
                canvas.translate((height - textWidth) / 2.0f + (textHeight - (height - width)), 0);
                dFactor = textWidth / 2.0f;
            } else {
                canvas.translate(textHeight - (height - width), 0);
            }
        } else {
            canvas.translate((width - textWidth) / 2.0f, (height - textHeight) / 2.0f);
            dFactor = textWidth / 2.0f;
            pivotY = textHeight / 2.0f;
            float scaleH = 1.0f * height;
            float scaleW = 1.0f * width;
            float scaleHW = scaleH / scaleW;
            double ran = Math.atan(scaleHW);
            float degree = (float) Math.toDegrees(ran);
            canvas.rotate(0 - degree, dFactor, pivotY);
            rFactor = 0.9f * diagonalLength / textWidth;
        }
        LogHelper.e(TAG, "scaleB:" + rFactor);
        // Edge placements below MIN_SCALE already skipped centering above, so raising the scale
        // here keeps them anchored at the edge.
        if (rFactor < MIN_SCALE)
            rFactor = MIN_SCALE;
        canvas.scale(rFactor, rFactor, dFactor, pivotY);
    }

    private boolean isNotMinScale(float val) {
        return val >= MIN_SCALE;
    }

    /**
     * A dark copy shifted 3 px up and left is drawn first as a shadow. setColor replaces the alpha
     * too, so the alpha is reapplied after each color change.
     */
    private void drawText(@NonNull Canvas canvas, float x, float y) {
        sTextPaint.setColor(TEXT_COLOR_BLACK);
        sTextPaint.setAlpha(mAlpha);
        canvas.drawText(mWatermarkString, x - OFFSET, y - OFFSET, sTextPaint);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAlpha(mAlpha);
        canvas.drawText(mWatermarkString, x, y, sTextPaint);
    }
}
