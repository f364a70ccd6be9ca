package us.zoom.business.buddy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.business.buddy.model.BuddyModelListener;

/**
 * The process-wide contacts cache: whether it is set up, and who to tell when it changes.
 */
public final class BuddyManager {

    @NonNull
    private static final BuddyManager INSTANCE = new BuddyManager();

    @NonNull
    private final CopyOnWriteArrayList<BuddyModelListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;

    private BuddyManager() {
    }

    @NonNull
    public static BuddyManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Sets the cache up once; listeners then reload what they show from it. */
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        notifyContactsCacheUpdated();
    }

    public void addListener(@Nullable BuddyModelListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@Nullable BuddyModelListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /** Tells every listener that the cached contacts changed. */
    public void notifyContactsCacheUpdated() {
        for (BuddyModelListener listener : listeners) {
            listener.onContactsCacheUpdated();
        }
    }
}
