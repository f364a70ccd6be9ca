/*
 * Behaves exactly as a FrameLayout: the three constructors pass their arguments unchanged to
 * FrameLayout's and add nothing, so children stack as in any FrameLayout.
 */
package com.belrozo.videobox.newcalling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmCallInPreview.
 */
public class ZmCallInPreview extends FrameLayout {

    public ZmCallInPreview(Context context) {
        super(context);
    }

    public ZmCallInPreview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmCallInPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
