/*
 * Draws a set of drawables that each float from just below the bottom edge to just above the top
 * edge while fading out. Each added drawable gets its own repeating linear animator from 0 to 1.
 * The animator's value is stored in the emoji and triggers a redraw, and onDraw turns that
 * fraction into bounds and alpha. A random start delay staggers the emojis, and each repeat picks
 * a new horizontal place. The animators run until stopAnimations, clearEmojis or detaching from
 * the window cancels them.
 */
package us.zoom.zmsg.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Emojis floating up over the content: each added emoji rises from the bottom edge at a random place and fades out,
 * over and over, until the animations are stopped.
 */
public class FloatingEmojisView extends View {

    private static final long RISE_DURATION = 3000L;
    private static final int DEFAULT_SIZE_DP = 32;

    @NonNull
    private final List<FloatingEmoji> emojis = new ArrayList<>();
    @NonNull
    private final Random random = new Random();

    public FloatingEmojisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addEmoji(@Nullable Drawable drawable) {
        if (drawable == null) {
            return;
        }
        FloatingEmoji emoji = new FloatingEmoji(drawable);
        emojis.add(emoji);
        emoji.start();
    }

    public void clearEmojis() {
        // Cancelling first keeps update listeners from invalidating for emojis that are about to
        // be dropped; invalidate then redraws without them.
        stopAnimations();
        emojis.clear();
        invalidate();
    }

    public void stopAnimations() {
        for (FloatingEmoji emoji : emojis) {
            // A cancelled animator no longer counts as started, so onDraw skips it; the emoji
            // itself stays in the list until clearEmojis.
            emoji.animator.cancel();
        }
    }

    public void pauseAnimations() {
        for (FloatingEmoji emoji : emojis) {
            emoji.animator.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (FloatingEmoji emoji : emojis) {
            // During the start delay the animator already counts as started while the fraction is
            // still 0, so the emoji sits just below the bottom edge, out of sight.
            if (!emoji.animator.isStarted()) {
                continue;
            }
            float fraction = emoji.fraction;
            int size = emoji.size;
            // With width 500, size 64 and xFraction 0.25, left is 0.25 × 436 = 109. With height
            // 1000 and fraction 0.5, top is 1000 − 0.5 × 1064 = 468. Fraction 0 puts the top at
            // the bottom edge, and 1 puts the bottom at the top edge.
            int left = (int) (emoji.xFraction * Math.max(0, width - size));
            int top = (int) (height - fraction * (height + size));
            emoji.drawable.setBounds(left, top, left + size, top + size);
            // Alpha falls linearly with the rise: 255 at fraction 0, 127 at 0.5, 0 at the top.
            emoji.drawable.setAlpha((int) (255 * (1f - fraction)));
            emoji.drawable.draw(canvas);
        }
    }

    private class FloatingEmoji {
        @NonNull
        final Drawable drawable;
        @NonNull
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        final int size;
        float fraction;
        float xFraction;

        FloatingEmoji(@NonNull Drawable drawable) {
            // Mutating keeps the bounds and alpha set in onDraw from reaching other drawables that
            // share the same state.
            this.drawable = drawable.mutate();
            int intrinsic = drawable.getIntrinsicWidth();
            // The emoji is drawn square; with no intrinsic width (for example −1) on a density-2
            // screen, it is 64 px.
            this.size = intrinsic > 0 ? intrinsic
                    : (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
            this.xFraction = random.nextFloat();
            animator.setDuration(RISE_DURATION);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // The delay lies between 0 and 3000 ms, so emojis added together do not rise in step.
            animator.setStartDelay((long) (random.nextFloat() * RISE_DURATION));
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    // Each new cycle starts at a fresh random horizontal place.
                    xFraction = random.nextFloat();
                }
            });
        }

        void start() {
            animator.start();
        }
    }
}
