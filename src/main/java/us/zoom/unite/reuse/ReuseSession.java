/*
 * Holds one web view wrapper so it can be reused, and on destroy tears it down in a fixed order:
 * release it, uncombine its instance, then release its bridge.
 */
package us.zoom.unite.reuse;

import androidx.annotation.NonNull;

import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

public final class ReuseSession {
    @NonNull
    private final UniteSafeWebViewWrapper wrapper;


    public ReuseSession(@NonNull UniteSafeWebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @NonNull
    public UniteSafeWebViewWrapper getWrapper() {
        return wrapper;
    }

    public void destroy() {
        wrapper.release();
        wrapper.uncombineInstance();
        wrapper.releaseBridge();
    }
}
