package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name ZmUserVideoView.
 */
public class ZmUserVideoView extends GLSurfaceView {

    public ZmUserVideoView(Context context) {
        super(context);
    }

    public ZmUserVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmUserVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
