package com.belrozo.videobox.video.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name ZmPreviewLipsyncAvatarView.
 */
public class ZmPreviewLipsyncAvatarView extends GLSurfaceView {

    public ZmPreviewLipsyncAvatarView(Context context) {
        super(context);
    }

    public ZmPreviewLipsyncAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmPreviewLipsyncAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
