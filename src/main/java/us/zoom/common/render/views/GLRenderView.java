package us.zoom.common.render.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A GL surface the shared GLViewScheduler redraws at its unit's frame rate (requestRender on each tick).
 */
public class GLRenderView extends GLSurfaceView {

    public GLRenderView(@NonNull Context context) {
        super(context);
    }

    public GLRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
