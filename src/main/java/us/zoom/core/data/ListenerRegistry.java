package us.zoom.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * The listeners of one source, each once, in the order they were added.
 */
public class ListenerRegistry {

    private final List<FeatureMarker> listeners = new ArrayList<>();

    public synchronized void add(@Nullable FeatureMarker listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(@Nullable FeatureMarker listener) {
        listeners.remove(listener);
    }

    public synchronized void clear() {
        listeners.clear();
    }

    public synchronized int size() {
        return listeners.size();
    }

    /** A copy, so listeners may add or remove themselves while it is walked. */
    @NonNull
    public synchronized FeatureMarker[] getAll() {
        return listeners.toArray(new FeatureMarker[0]);
    }
}
