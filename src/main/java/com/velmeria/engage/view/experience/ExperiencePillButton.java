/*
 * Toggle pill button that paints its own background: a rounded rectangle drawn into an offscreen
 * bitmap that is set again as the background on every draw. A finger lift records the touch point,
 * and 150 ms later the button flips its selected state and starts a ripple. Each following onDraw
 * asks the inner renderer to grow a rectangle from that point toward the edges, in the new colour
 * over the old one, until an edge is reached. The ripple bounds and steps are outer-class fields
 * shared with the renderer, and the renderer is built lazily on the first draw, once the view has
 * a size.
 */
package com.velmeria.engage.view.experience;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;

import com.velmeria.engage.R;
import app.contacts4.DisplayUnits;

public class ExperiencePillButton extends AppCompatButton {

    private boolean selected = false, rippling = false;
    /**
     * Bounds of the ripple rectangle in view pixels, plus how far each edge moves per frame;
     * onTouchEvent sets them and the renderer advances and reads them.
     */
    private int top, bottom, left, right, bottomStep, topStep, leftStep, rightStep;
    private boolean expandOnDraw;
    private PillFillRenderer renderer;

    private int feedbackId;

    public ExperiencePillButton(Context context) {
        super(context);
        init(context);
    }

    public ExperiencePillButton(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    /**
     * When expanded is true, the first draw plays the expansion animation instead of drawing the
     * text.
     */
    public ExperiencePillButton(Context context, String text, boolean expanded, int feedbackId) {
        this(context);
        setText(text);
        this.expandOnDraw = expanded;
        this.feedbackId = feedbackId;
    }

    private void resetRipple() {
        top = bottom = left = right = 0;
        rippling = false;
    }

    private void onDelayedRelease() {
        // Rippling is set before the toggle so that the redraw the toggle requests already paints
        // the ripple.
        rippling = true;
        toggleSelected();
    }

    private void onButtonClick(View view) {
        toggleSelected();
    }

    private void init(Context context) {
        setVisibility(View.INVISIBLE);
        setSingleLine();
        setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Regular.ttf"));
        int vPadding = (int) DisplayUnits.dpToPx(0, context);
        int hPadding = (int) DisplayUnits.dpToPx(20, context);
        setPadding(hPadding, vPadding, hPadding, vPadding);
        setOnClickListener(this::onButtonClick);
    }

    /**
     * Toggles the selected state, updates the text colour and plays the tap animation.
     */
    public void toggleSelected() {
        selected = !selected;
        setTextColor(selected ? Color.WHITE : Color.BLACK);
        invalidate();
        requestLayout();
        // The tap animation replays on every toggle, including the one from the delayed release.
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.experience_pill_tap_reaction));
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.expandOnDraw) { // the expand animation runs once, on the first draw
            this.expandOnDraw = false;
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.expansion_with_snapback));
        } else {
            // The text is drawn only on frames other than the one that starts the expansion.
            super.onDraw(canvas);
        }
        // The renderer is created here rather than in init because the width and height are only
        // known after layout; its bitmap keeps the size from this first draw.
        if (this.renderer == null) {
            this.renderer = new PillFillRenderer();
        }
        this.renderer.drawFrame();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                int xPos = (int) event.getX(), yPos = (int) event.getY();
                left = right = xPos;
                int width = getWidth() - right;
                top = bottom = yPos;
                int height = getHeight() - bottom;
                // Each step is a tenth of the distance from the touch point to that edge, so every
                // edge reaches its side in about ten frames; a lift at x = 50 in a 200 px wide
                // view gives leftStep 5 and rightStep 15.
                leftStep = xPos / 10;
                rightStep = width / 10;
                topStep = top / 10;
                bottomStep = height / 10;
                int playLengthMillis = 150;
                // Handler() binds to the current thread's looper, so onDelayedRelease runs on the
                // UI thread 150 ms after the lift.
                new Handler().postDelayed(this::onDelayedRelease, playLengthMillis);
        }
        return true; // consume events
    }

    private class PillFillRenderer {
        float cornerRadius;
        Bitmap bitmap;
        Canvas canvas;
        int fillColorRes, backColorRes;
        Paint paint;

        PillFillRenderer() {
            // The corner radius equals the full view height, which rounds the ends of the pill.
            this.cornerRadius = getHeight();
            this.bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            this.canvas = new Canvas(bitmap);
            this.paint = new Paint();
        }

        private RectF currentRect() {
            RectF rect = new RectF();
            rect.bottom = bottom;
            rect.top = top;
            rect.left = left;
            rect.right = right;
            return rect;
        }

        private void stepFill() {
            advanceVertical();
            advanceHorizontal();
        }

        private void advanceHorizontal() {
            // An edge is clamped only once it is already at or past the border, so it can
            // overshoot by up to one step; for example, right at 195 plus a step of 14 becomes 209
            // in a 200 px view.
            left = left <= 0 ? 0 : left - leftStep;
            right = right >= getWidth() ? getWidth() : right + rightStep;
        }

        private void advanceVertical() {
            top = top <= 0 ? 0 : top - topStep;
            bottom = bottom >= getHeight() ? getHeight() : bottom + bottomStep;
        }

        private void chooseColors() {
            // While rippling, the two colours swap roles: the whole pill keeps the previous
            // state's colour and the growing rectangle shows the new one. Without a ripple, the
            // fill is simply the current state's colour.
            if (selected) {
                // selected
                fillColorRes = rippling ? R.color.lightGreenExperiencePill : R.color.colorAccent;
                backColorRes = rippling ? R.color.colorAccent : R.color.lightGreenExperiencePill;
            } else {
                fillColorRes = rippling ? R.color.colorAccent : R.color.lightGreenExperiencePill;
                backColorRes = rippling ? R.color.lightGreenExperiencePill : R.color.colorAccent;
            }
        }

        void drawFrame() {
            chooseColors();
            paint.setColor(getResources().getColor(fillColorRes));
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

            if (rippling && (top > 0 || bottom > 0 || left > 0 || right > 0)) {
                // backfill if rippling
                Paint backfillPaint = new Paint();
                backfillPaint.setColor(getResources().getColor(backColorRes));

                // The bounds are captured before stepping, so each frame draws the previous
                // bounds; once any edge reaches the border, the ripple state is cleared and the
                // next frame paints a plain fill.
                RectF rectF = currentRect();
                stepFill();

                if (top <= 0 || right >= getWidth() || left <= 0 || bottom >= getHeight()) {
                    resetRipple();
                }

                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backfillPaint);
            }

            // Setting a new background drawable invalidates the view, so onDraw runs again and the
            // ripple advances one step per frame.
            ExperiencePillButton.this.setBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }

}
