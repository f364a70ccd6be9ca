/*
 * Main-thread callbacks reporting, by render id, render attach and detach.
 */
package us.zoom.common.render;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RenderTextListener {
    @MainThread
    void onRenderAttached(@NonNull String renderId);

    @MainThread
    void onRenderDetached(@NonNull String renderId);
}
