/*
 * A GLSurfaceView that adds no behaviour, only the constructors that a layout or code may call.
 */
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name SDKVideoView.
 */
public class SDKVideoView extends GLSurfaceView {

    public SDKVideoView(Context context) {
        super(context);
    }

    public SDKVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SDKVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // GLSurfaceView has no constructor taking a default style, so defStyleAttr is not passed
        // on.
        super(context, attrs);
    }
}
