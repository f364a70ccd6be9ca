/*
 * A list of update listeners that is created lazily and can be copied and told about events. The
 * backing list exists only after the first add, so remove, clear and notifyListeners do nothing
 * before that.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ListenerList {

    @Nullable
    private List<Listener> listeners;

    public void add(@NonNull Listener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void remove(@Nullable Listener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void clear() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * The copy gets its own ArrayList, so clearing or changing this list afterwards leaves the
     * copy's members in place; the listener objects themselves are shared.
     */
    public ListenerList copy() {
        ListenerList listenerList = new ListenerList();
        if (listeners != null) {
            listenerList.listeners = new ArrayList<>(listeners);
        }
        return listenerList;
    }

    public void notifyListeners(int event) {
        if (listeners != null) {
            for (Listener listener : listeners) {
                // Only bit 0 of event is tested. For event 3 (binary 11) every listener gets
                // onUpdate; for event 2 (binary 10) none does.
                if ((event & 1) > 0) {
                    listener.onUpdate();
                }
            }
        }
    }

    public static interface Listener {
        void onUpdate();
        int getFlags();
    }
}
