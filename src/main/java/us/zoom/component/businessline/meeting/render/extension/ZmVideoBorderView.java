/*
 * Draws a colored rounded-rectangle outline on a transparent view, with the color, corner radius
 * and stroke width supplied through setters. onDraw clears the canvas and fills four straight edge
 * bands. For each corner it then fills a quarter-circle wedge and clears a smaller inset wedge,
 * leaving a curved band. The clearing depends on the hardware layer set up in initPaints, and
 * nothing is drawn while the stroke width or color is 0.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmVideoBorderView extends View {

    private static final String TAG = "ZmVideoBorderView";

    private int radius;
    private int strokeWidth;
    private int color;
    @NonNull
    private Paint fillPaint = new Paint();
    @NonNull
    private Paint clearPaint = new Paint();

    public ZmVideoBorderView(Context context) {
        super(context);
        initPaints();
    }

    public ZmVideoBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ZmVideoBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public ZmVideoBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    /**
     * clearPaint uses CLEAR mode to make pixels transparent; the hardware layer gives the view its
     * own offscreen buffer, so the erasing touches only this view's drawing.
     */
    private void initPaints() {
        fillPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Color 0 is fully transparent, so there would be nothing visible to draw.
        if (strokeWidth == 0 || color == 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Radius and stroke are both capped at half the shorter side so opposite edges cannot
        // cross. Example: at 200 x 100, a radius of 20 and a stroke of 4 are kept, but a radius of
        // 80 is capped to 50.
        int halfWidth = Math.min(width, height) / 2;
        int halfHeight = Math.min(width, height) / 2;
        int mRadius = Math.min(radius, halfWidth);
        int mStrokeWidth = Math.min(strokeWidth, halfHeight);
        // The inner wedge is inset by the stroke width, or by the radius when the radius is
        // smaller.
        int mInnerRadius = Math.min(mRadius, mStrokeWidth);

        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        // Every frame starts from a fully transparent canvas before the bands are filled.
        canvas.drawPaint(clearPaint);
        // left
        canvas.drawRect(new RectF(0, mRadius, mStrokeWidth, height - mRadius), fillPaint);
        // top
        canvas.drawRect(new RectF(mRadius, 0, width - mRadius, mStrokeWidth), fillPaint);
        // right
        canvas.drawRect(new RectF(width - mStrokeWidth, mRadius, width, height - mRadius), fillPaint);
        // bottom
        canvas.drawRect(new RectF(mRadius, height - mStrokeWidth, width - mRadius, height), fillPaint);

        // With no radius, the four bands already meet at the corners, so no arcs are needed.
        if (mRadius == 0) {
            return;
        }
        // Each corner fills a quarter pie in its 2r square, then clears the same quarter inset by
        // mInnerRadius. With r = 20 and a stroke of 4, the fill spans 0..40 and the cleared pie
        // 4..36, leaving a 4 px curved band that joins the straight bands, which start at 20.
        RectF rectF = new RectF(0, 0, mRadius * 2, mRadius * 2);
        // top left
        canvas.drawArc(rectF, 180, 90, true, fillPaint);
        rectF.inset(mInnerRadius, mInnerRadius);
        canvas.drawArc(rectF, 180, 90, true, clearPaint);
        // top right
        rectF = new RectF(width - mRadius * 2, 0, width, mRadius * 2);
        canvas.drawArc(rectF, 270, 90, true, fillPaint);
        rectF.inset(mInnerRadius, mInnerRadius);
        canvas.drawArc(rectF, 270, 90, true, clearPaint);
        // left bottom
        rectF = new RectF(0, height - mRadius * 2, mRadius * 2, height);
        canvas.drawArc(rectF, 90, 90, true, fillPaint);
        rectF.inset(mInnerRadius, mInnerRadius);
        canvas.drawArc(rectF, 90, 90, true, clearPaint);
        // right bottom
        rectF = new RectF(width - mRadius * 2, height - mRadius * 2, width, height);
        canvas.drawArc(rectF, 0, 90, true, fillPaint);
        rectF.inset(mInnerRadius, mInnerRadius);
        canvas.drawArc(rectF, 0, 90, true, clearPaint);
    }

    /**
     * The setters only store values; they take effect on the view's next draw.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
