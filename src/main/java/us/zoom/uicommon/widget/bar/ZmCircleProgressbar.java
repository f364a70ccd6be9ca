/*
 * Draws a ring whose white arc covers progress out of 100, starting at the top, over a faint
 * full-circle track, and can animate that progress down to zero. setTimeMill sets how long a full
 * ring lasts, and startCountDown turns the current progress into its share of that time.
 * setProgress, a new countdown and detaching from the window each cancel a running animator, so at
 * most one ValueAnimator writes progress at a time.
 */
package us.zoom.uicommon.widget.bar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A ring that shows a progress from 0 to 100, and can count it down to 0 over the part of its
 * full time that the progress stands for.
 */
public class ZmCircleProgressbar extends View {

    private static final int DEFAULT_SIZE_DP = 48;
    private static final int STROKE_DP = 4;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress = 0f;
    private long timeMill = 0L;
    @Nullable
    private ValueAnimator countDown;

    public ZmCircleProgressbar(Context context) {
        this(context, null);
    }

    public ZmCircleProgressbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZmCircleProgressbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width is converted from dp to pixels, e.g. 4 dp at density 2.0 is 8 px; both
        // paints use it so the track and the arc line up.
        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    /** The progress shown, 0 to 100. */
    public void setProgress(int progress) {
        stopCountDown();
        // Clamped to 0..100: setProgress(150) shows a full ring and setProgress(-5) an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** The time, in ms, a full ring stands for when counting down. */
    public void setTimeMill(long timeMill) {
        this.timeMill = timeMill;
    }

    /** Runs the progress down to 0 over its share of the full time. */
    public void startCountDown() {
        stopCountDown();
        // Worked example: timeMill 10000 with progress 40 gives 4000 ms; a zero time or zero
        // progress gives 0, and no animator is started.
        long duration = (long) (timeMill * progress / 100f);
        if (duration <= 0) {
            return;
        }
        // Starting from the current value keeps the ring moving at the rate of a full countdown:
        // 100 units per timeMill ms, whatever the starting progress.
        ValueAnimator animator = ValueAnimator.ofFloat(progress, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        countDown = animator;
        animator.start();
    }

    private void stopCountDown() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 dp is the preferred size; resolveSize lets an EXACTLY spec replace it and an AT_MOST
        // spec cap it.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the outer edge of the stroke stays inside the padding
        // instead of being clipped.
        float inset = progressPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint);
        // -90 degrees is the top of the ring, and the sweep is progress scaled to 360, e.g. 25
        // draws a clockwise quarter.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, progressPaint);
    }
}
