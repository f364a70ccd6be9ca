/*
 * Holds one process-wide list of listeners and hands each conference command message to all of
 * them, in the order they registered, on the caller's thread. The copy-on-write list lets
 * listeners register or unregister during a dispatch without disturbing the loop; such a change
 * takes effect from the next message.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ConfMessage;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the meeting's command-status messages to its listeners, before the meeting UI gets them.
 */
public class ConfCmdNotifier {

    public interface Listener {
        <T> void onConfCmdMessage(@NonNull ConfMessage<T> message);
    }

    @NonNull
    private static final ConfCmdNotifier instance = new ConfCmdNotifier();

    @NonNull
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private ConfCmdNotifier() {
    }

    @NonNull
    public static ConfCmdNotifier getInstance() {
        return instance;
    }

    public void addListener(@NonNull Listener listener) {
        // A listener that is already registered (compared by equals) is not added again, so it
        // gets each message once.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    public <T> void notifyMessage(@NonNull ConfMessage<T> message) {
        for (Listener listener : listeners) {
            // Nothing here catches exceptions, so a listener that throws stops delivery to the
            // listeners after it.
            listener.onConfCmdMessage(message);
        }
    }
}
