/*
 * Adds no behaviour to SurfaceView: each constructor only forwards its arguments to the matching
 * SurfaceView constructor, so sizing and surface handling are entirely the platform's.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.SurfaceView;

/**
 * The SDK's plain SurfaceView for the layouts that name AutoFitSurfaceView.
 */
public class AutoFitSurfaceView extends SurfaceView {

    public AutoFitSurfaceView(Context context) {
        super(context);
    }

    public AutoFitSurfaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitSurfaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
