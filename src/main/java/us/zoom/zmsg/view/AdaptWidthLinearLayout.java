/*
 * Caps a LinearLayout's width at a pixel maximum that comes from the max_width attribute or is set
 * at runtime. During measurement, two kinds of width spec are rewritten: one that allows any width
 * up to a bound, and one that gives no bound while a maximum is set. In those cases the width is
 * clamped between the view's minimum width and the maximum, then passed on as an exact size. Exact
 * specs reach LinearLayout unchanged.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public class AdaptWidthLinearLayout extends LinearLayout {
    /**
     * Pixel cap on the measured width; 0 means no cap.
     */
    private int maxWidth = 0;

    public AdaptWidthLinearLayout(Context context) {
        this(context, null);
    }

    public AdaptWidthLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptWidthLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AdaptWidthLinearLayout, defStyleAttr, 0);


        maxWidth = a.getDimensionPixelSize(R.styleable.AdaptWidthLinearLayout_max_width, 0);

        a.recycle();
    }

    public int getMaximunWidth() {
        return maxWidth;
    }

    public void setMaximunWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        // Triggers a new measure pass so the new cap takes effect.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // With no maximum (0), an AT_MOST spec still becomes EXACTLY at the parent's bound, so the
        // layout fills all the width it is offered.
        if ((widthMode == MeasureSpec.AT_MOST)
                || (widthMode == MeasureSpec.UNSPECIFIED && maxWidth > 0)) {
            // An UNSPECIFIED size carries no bound, so only the maximum applies there.
            if (widthMode == MeasureSpec.UNSPECIFIED) {
                widthSize = maxWidth;
            }
            // The maximum is checked before the minimum, so the maximum wins whenever the size is
            // above it. Example: AT_MOST 500 with max 300 gives 300; AT_MOST 200 with max 300 and
            // minimum width 250 gives 250.
            if (maxWidth > 0 && widthSize > maxWidth) {
                widthSize = maxWidth;
            } else if (getMinimumWidth() > 0 && widthSize < getMinimumWidth()) {
                widthSize = getMinimumWidth();
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
