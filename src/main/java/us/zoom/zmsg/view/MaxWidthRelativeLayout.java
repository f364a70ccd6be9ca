/*
 * Caps a RelativeLayout's width at a pixel maximum read from the rl_max_width attribute. Only the
 * offered size is checked, not the mode: any width spec larger than the cap becomes EXACTLY the
 * cap.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public class MaxWidthRelativeLayout extends RelativeLayout {
    private int maxWidth = 0;

    public MaxWidthRelativeLayout(Context context) {
        this(context, null);
    }

    public MaxWidthRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxWidthRelativeLayout, defStyleAttr, 0);

        // Stays 0 when the attribute is absent, which disables the cap.
        maxWidth = a.getDimensionPixelSize(R.styleable.MaxWidthRelativeLayout_rl_max_width, 0);

        a.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Example: with a cap of 400, an AT_MOST 1080 spec becomes EXACTLY 400, while AT_MOST 300
        // and EXACTLY 300 pass through unchanged.
        if (maxWidth > 0 && widthSize > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
