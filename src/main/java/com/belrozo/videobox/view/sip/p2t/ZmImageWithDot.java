/*
 * Holds no state and overrides nothing. Every constructor calls the same-shaped FrameLayout
 * constructor, leaving measuring and drawing to FrameLayout.
 */
package com.belrozo.videobox.view.sip.p2t;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmImageWithDot.
 */
public class ZmImageWithDot extends FrameLayout {

    public ZmImageWithDot(Context context) {
        super(context);
    }

    public ZmImageWithDot(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr goes to FrameLayout unchanged; zero applies no default style.
     */
    public ZmImageWithDot(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
