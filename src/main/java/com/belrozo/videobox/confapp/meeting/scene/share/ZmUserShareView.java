package com.belrozo.videobox.confapp.meeting.scene.share;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name ZmUserShareView.
 */
public class ZmUserShareView extends GLSurfaceView {

    public ZmUserShareView(Context context) {
        super(context);
    }

    public ZmUserShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmUserShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
