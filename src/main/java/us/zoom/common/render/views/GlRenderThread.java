package us.zoom.common.render.views;

import android.opengl.GLSurfaceView;

import androidx.annotation.NonNull;

/**
 * The GL thread of a render view: the GLSurfaceView's own thread, reached through its event queue.
 */
public class GlRenderThread {

    @NonNull
    private final GLSurfaceView glView;

    public GlRenderThread(@NonNull GLSurfaceView glView) {
        this.glView = glView;
    }

    @NonNull
    public GLSurfaceView getGLView() {
        return glView;
    }

    public void queueEvent(@NonNull Runnable task) {
        glView.queueEvent(task);
    }
}
