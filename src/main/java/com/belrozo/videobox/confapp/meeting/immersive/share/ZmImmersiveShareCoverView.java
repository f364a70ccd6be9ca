/*
 * A FrameLayout subclass that adds no behaviour or state of its own, so layouts can name it as a
 * tag and inflate it; each constructor passes its arguments unchanged to the FrameLayout
 * constructor of the same shape.
 */
package com.belrozo.videobox.confapp.meeting.immersive.share;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmImmersiveShareCoverView.
 */
public class ZmImmersiveShareCoverView extends FrameLayout {

    public ZmImmersiveShareCoverView(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one Android's layout inflation calls when it builds the view
     * from XML.
     */
    public ZmImmersiveShareCoverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmImmersiveShareCoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
