/*
 * A GLSurfaceView subclass that sets no renderer and keeps no state of its own, so layouts can
 * name it as a tag; the constructors only reach the GLSurfaceView constructors.
 */
package com.belrozo.videobox.confapp.meeting.immersive.view.videoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name ZmImmersiveVideoView.
 */
public class ZmImmersiveVideoView extends GLSurfaceView {

    public ZmImmersiveVideoView(Context context) {
        super(context);
    }

    /**
     * Android's layout inflation calls this two-argument form when it builds the view from XML.
     */
    public ZmImmersiveVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmImmersiveVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
