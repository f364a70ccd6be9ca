/*
 * A GLSurfaceView with only the standard view constructors, setting no renderer or other state of
 * its own.
 */
package com.belrozo.videobox.view.ptvideo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name ZmPtCameraView.
 */
public class ZmPtCameraView extends GLSurfaceView {

    public ZmPtCameraView(Context context) {
        super(context);
    }

    public ZmPtCameraView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * GLSurfaceView has no constructor taking a style attribute, so only context and attrs are
     * passed on.
     */
    public ZmPtCameraView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
