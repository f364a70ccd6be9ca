/*
 * Draws the progress as an arc that starts at the top and sweeps clockwise; setProgress clamps and
 * stores the value, then invalidates so onDraw repaints from it.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name MessageSimpleCircularProgressView; it draws the
 * progress set on it (0-100) as an arc.
 */
public class MessageSimpleCircularProgressView extends View {

    private int progress;
    @NonNull
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    private final RectF arcBounds = new RectF();

    public MessageSimpleCircularProgressView(Context context) {
        super(context);
        initPaint();
    }

    public MessageSimpleCircularProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MessageSimpleCircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(0xFFFFFFFF);
        // The width is three density-independent pixels, so at density 2 the stroke is 6 px wide.
        arcPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the bounds, so insetting by half its width keeps it from being
        // clipped at the padding edges.
        float inset = arcPaint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset, getWidth() - getPaddingRight() - inset,
                getHeight() - getPaddingBottom() - inset);
        // Float maths keeps fractions, so progress 25 sweeps 90 degrees from -90 (the top) to
        // three o'clock; false draws only the arc, not a wedge to the centre.
        canvas.drawArc(arcBounds, -90, 360f * progress / 100, false, arcPaint);
    }
}
