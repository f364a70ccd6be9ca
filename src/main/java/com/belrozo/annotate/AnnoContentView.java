/*
 * A plain FrameLayout with the three standard constructors, so it can be created from a layout
 * file (inflation uses the two-argument one) or from code; it adds no behavior.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name AnnoContentView.
 */
public class AnnoContentView extends FrameLayout {

    public AnnoContentView(Context context) {
        super(context);
    }

    public AnnoContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnnoContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
