/*
 * Main-thread callbacks marking when rendering starts and stops.
 */
package us.zoom.common.render;

import androidx.annotation.MainThread;

public interface RenderLifecycleListener {
    @MainThread
    void onRenderStart();

    @MainThread
    void onRenderStop();
}
