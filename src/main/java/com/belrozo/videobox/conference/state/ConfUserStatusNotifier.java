/*
 * One shared instance keeps a list of listeners and fans out two kinds of events to each of them.
 * The first is command status with its ConfStatusData; the second is a user status change with
 * instance type, status, user id, action and a triggered flag. Both dispatch methods call the
 * listeners synchronously, in the order they were added. The copy-on-write list lets listeners be
 * added or removed mid-dispatch without disturbing the running loop; such a change affects only
 * later events.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ConfStatusData;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners of users' status changes and of the meeting's command status, before the
 * meeting UI gets them.
 */
public class ConfUserStatusNotifier {

    public interface Listener {
        void onConfCmdStatus(int instType, @NonNull ConfStatusData data);

        void onUserStatusChanged(int instType, int status, long userId, int action, boolean triggered);
    }

    @NonNull
    private static final ConfUserStatusNotifier instance = new ConfUserStatusNotifier();

    @NonNull
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private ConfUserStatusNotifier() {
    }

    @NonNull
    public static ConfUserStatusNotifier getInstance() {
        return instance;
    }

    public void addListener(@NonNull Listener listener) {
        // A duplicate registration is ignored, so a listener is not called twice for one event.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    public void onConfCmdStatus(int instType, @NonNull ConfStatusData data) {
        // Every listener gets the same data object; an exception from one listener stops delivery
        // of this event to the rest.
        for (Listener listener : listeners) {
            listener.onConfCmdStatus(instType, data);
        }
    }

    public void onUserStatusChanged(int instType, int status, long userId, int action, boolean triggered) {
        // The arguments pass through as they are; this class does no filtering by instance type or
        // by user.
        for (Listener listener : listeners) {
            listener.onUserStatusChanged(instType, status, userId, action, triggered);
        }
    }
}
