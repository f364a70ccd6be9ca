package us.zoom.common.render.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A GL surface for the second render group, redrawn by GLViewSchedulerSecondary at its unit's frame rate.
 */
public class SecondaryGLRenderView extends GLSurfaceView {

    public SecondaryGLRenderView(@NonNull Context context) {
        super(context);
    }

    public SecondaryGLRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
