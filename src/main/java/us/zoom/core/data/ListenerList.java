package us.zoom.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.interfaces.IListener;

/**
 * The listeners of one source, each once, in the order they were added.
 */
public class ListenerList {

    private final List<IListener> listeners = new ArrayList<>();

    public synchronized void add(@Nullable IListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(@Nullable IListener listener) {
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
    public synchronized IListener[] getAll() {
        return listeners.toArray(new IListener[0]);
    }
}
