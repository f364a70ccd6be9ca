package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name ZmProductionStudioViewerVideoView.
 */
public class ZmProductionStudioViewerVideoView extends GLSurfaceView {

    public ZmProductionStudioViewerVideoView(Context context) {
        super(context);
    }

    public ZmProductionStudioViewerVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmProductionStudioViewerVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
