package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name ZmActiveUserVideoView.
 */
public class ZmActiveUserVideoView extends GLSurfaceView {

    public ZmActiveUserVideoView(Context context) {
        super(context);
    }

    public ZmActiveUserVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmActiveUserVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
