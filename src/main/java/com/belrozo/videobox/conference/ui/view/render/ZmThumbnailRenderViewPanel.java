package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmThumbnailRenderViewPanel.
 */
public class ZmThumbnailRenderViewPanel extends FrameLayout {

    public ZmThumbnailRenderViewPanel(Context context) {
        super(context);
    }

    public ZmThumbnailRenderViewPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmThumbnailRenderViewPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
