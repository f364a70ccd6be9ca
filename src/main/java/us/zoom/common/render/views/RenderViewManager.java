/*
 * Process-wide registry of render views, whose clear releases each view still held and then
 * forgets them all.
 */
package us.zoom.common.render.views;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The meeting's render views still alive; cleared (each view released) when the meeting's
 * resources go.
 */
public class RenderViewManager {

    @NonNull
    private static final RenderViewManager instance = new RenderViewManager();

    /**
     * Backed by a WeakHashMap, so a view referenced nowhere else drops out without a remove call.
     */
    @NonNull
    private final Set<ZmAbsRenderView> views = Collections.newSetFromMap(new WeakHashMap<>());

    private RenderViewManager() {
    }

    @NonNull
    public static RenderViewManager getInstance() {
        return instance;
    }

    public synchronized void add(@NonNull ZmAbsRenderView view) {
        views.add(view);
    }

    public synchronized void remove(@NonNull ZmAbsRenderView view) {
        views.remove(view);
    }

    public synchronized void clear() {
        // Walks an array copy, then empties the set, so every view is forgotten even if its
        // release leaves it registered.
        for (ZmAbsRenderView view : views.toArray(new ZmAbsRenderView[0])) {
            view.release();
        }
        views.clear();
    }
}
