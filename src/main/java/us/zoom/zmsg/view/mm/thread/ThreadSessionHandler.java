/*
 * Base for handlers that act on one session. Each keeps the messenger, the shared SessionState and
 * a ListenerList, and lets subclasses edit the state and notify listeners through final methods.
 * release is required; onResume does nothing unless overridden.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

public abstract class ThreadSessionHandler {

    @NonNull
    private final ListenerList listeners;

    @NonNull
    protected final MessengerInstance messenger;

    @NonNull
    protected final SessionState session;

    public final void notifyListeners(int flags) {
        listeners.notifyListeners(flags);
    }

    public ThreadSessionHandler(@NonNull MessengerInstance messenger, @NonNull SessionState sessionInfo, @NonNull ListenerList listeners) {
        this.messenger = messenger;
        this.session = sessionInfo;
        this.listeners = listeners;
    }

    public abstract void release();

    public void onResume() {
    }

    @NonNull
    public final SessionState.SessionStateEditor createEditor() {
        return session.createEditor();
    }
}
