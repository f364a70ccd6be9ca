/*
 * A FrameLayout subclass that adds no behaviour or state of its own, so layouts can name it; each
 * constructor hands its arguments straight to the matching FrameLayout constructor.
 */
package com.belrozo.videobox.confapp.meeting.immersive.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmImmersiveView.
 */
public class ZmImmersiveView extends FrameLayout {

    public ZmImmersiveView(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML uses this two-argument constructor.
     */
    public ZmImmersiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmImmersiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
