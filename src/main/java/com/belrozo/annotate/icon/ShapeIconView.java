package com.belrozo.annotate.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import us.zoom.videomeetings.R;
import android.view.View;

/**
 * A whiteboard toolbar/menu icon in two layers: the base icon (the tool's or the colour shape's
 * drawable, tinted with the chosen colour for colour buttons) and an optional icon drawn over it
 * (a shadow or highlight mark).
 */
public class ShapeIconView extends View {

    @Nullable
    private Drawable baseDrawable;
    @Nullable
    private Drawable showDrawable;

    public ShapeIconView(Context context) {
        super(context);
    }

    public ShapeIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the given drawable as the base icon, as it is (no colour). */
    public void setBaseDrawableWithResId(int resId) {
        baseDrawable = load(resId);
        invalidate();
    }

    /** Shows the given default drawable as the base icon and drops the layer over it. */
    public void setBaseDrawableWithDefaultResId(int resId) {
        baseDrawable = load(resId);
        showDrawable = null;
        invalidate();
    }

    /** Draws the given drawable over the base icon. */
    public void setShowDrawable(int resId) {
        showDrawable = load(resId);
        invalidate();
    }

    /** Shows the colour: the base drawable given, filled with the colour, with no layer over it. */
    public void setShowColorForSpecialDrawable(int color, int baseResId) {
        Drawable drawable = load(baseResId);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        baseDrawable = drawable;
        showDrawable = null;
        invalidate();
    }

    /** Shows the colour on the colour button's base swatch. */
    public void setShowColor(int color) {
        setShowColorForSpecialDrawable(color, R.drawable.zm_ic_whiteboard_colors_base_inner);
    }

    @Nullable
    private Drawable load(int resId) {
        if (resId == 0 || resId == -1) {
            return null;
        }
        try {
            return ContextCompat.getDrawable(getContext(), resId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        if (baseDrawable != null) {
            baseDrawable.setBounds(left, top, right, bottom);
            baseDrawable.draw(canvas);
        }
        if (showDrawable != null) {
            showDrawable.setBounds(left, top, right, bottom);
            showDrawable.draw(canvas);
        }
    }
}
