package com.belrozo.videobox.sdk;

/**
 * A surface the SDK renders a video group on.
 */
public interface RenderSurface {
    /**
     * Releases the surface; clear also clears what was drawn on it.
     */
    void release(boolean clear);
}
