/*
 * A GLSurfaceView under another class name; each constructor hands its context and attrs up
 * unchanged.
 */
package us.zoom.feature.videoeffects.ui.avatar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.opengl.GLSurfaceView;

/**
 * The SDK's plain GLSurfaceView for the layouts that name ZmPreview3DAvatarView.
 */
public class ZmPreview3DAvatarView extends GLSurfaceView {

    public ZmPreview3DAvatarView(Context context) {
        super(context);
    }

    public ZmPreview3DAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * GLSurfaceView has no constructor taking a style attribute, so defStyleAttr goes no further
     * than here.
     */
    public ZmPreview3DAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
