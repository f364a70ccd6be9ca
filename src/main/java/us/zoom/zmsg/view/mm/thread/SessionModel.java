/*
 * Tracks which chat session is current and exposes its state and permissions. updateSession
 * replaces the SessionState and builds a new CompositeSessionHandler over it with the registered
 * listeners, releasing the old handler first. bindLifecycle ties resuming and releasing that
 * handler to a lifecycle. Until updateSession runs, the state has an empty name and no status, so
 * every permission check returns false.
 */
package us.zoom.zmsg.view.mm.thread;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class SessionModel {

    /**
     * Starts with an empty name, so calling updateSession with an empty name returns early and no
     * handler is created.
     */
    @NonNull
    private SessionState sessionInfo = new SessionState("", true);

    @Nullable
    private CompositeSessionHandler presenter;

    @NonNull
    private ListenerList listeners = new ListenerList();

    @Nullable
    private MessengerInstance messenger;

    /**
     * Reads the presenter field at each event, so after updateSession it drives whichever handler
     * is current; with no session yet, events are ignored.
     */
    @NonNull
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                if (presenter != null) {
                    presenter.onResume();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                if (presenter != null) {
                    presenter.release();
                }
            }

        }
    };

    public void addListener(@NonNull ListenerList.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(@Nullable ListenerList.Listener listener) {
        listeners.remove(listener);
    }

    public void updateSession(@NonNull MessengerInstance messenger,
            @NonNull String name, boolean isChannel) {
        // A repeat call for the same name does nothing, even if messenger or isChannel differ.
        if (TextUtils.equals(name, sessionInfo.getName())) {
            return;
        }
        sessionInfo = new SessionState(name, isChannel);
        this.messenger = messenger;
        // The listeners move into a fresh ListenerList and the old one is emptied. The new handler
        // and any later addListener calls share the copy, while the released handler keeps an
        // empty list.
        ListenerList listeners = this.listeners.copy();
        this.listeners.clear();
        this.listeners = listeners;
        if (presenter != null) {
            presenter.release();
        }
        presenter = new CompositeSessionHandler(messenger, sessionInfo, listeners);
    }

    @Nullable
    public SessionState.SessionStatus getStatus() {
        return sessionInfo.getStatus();
    }

    @NonNull
    public String getSessionName() {
        return sessionInfo.getName();
    }

    @Nullable
    public ZmBuddyMetaInfo getBuddyMetaInfo() {
        return sessionInfo.getStatus() == null ? null : sessionInfo.getStatus().getBuddyMetaInfo();
    }

    public boolean isStarred() {
        return sessionInfo.isStarred();
    }

    public boolean isMuted() {
        return sessionInfo.isMuted();
    }

    @NonNull
    public SessionState getSessionInfo() {
        return sessionInfo;
    }

    public boolean isChannel() {
        return sessionInfo.isChannel();
    }

    /**
     * Reports the pmcGroup flag of the current state.
     */
    public boolean isEphemeral() {
        return sessionInfo.isPmcGroup();
    }

    /**
     * Can be called before updateSession, since the observer looks up the handler at each event.
     */
    public void bindLifecycle(@NonNull Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
    }

    public boolean canSend() {
        return sessionInfo.getStatus() != null && sessionInfo.getStatus().canSend();
    }

    public boolean canReply() {
        return sessionInfo.getStatus() != null && sessionInfo.getStatus().canReply();
    }

    public boolean canCall() {
        return sessionInfo.getStatus() != null && sessionInfo.getStatus().canCall();
    }

    /** The signed-in user, as the session's messenger knows them; null before a session is set. */
    @Nullable
    public ZmBuddyMetaInfo getMyBuddyInfo() {
        if (messenger == null) {
            return null;
        }
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger zoomMessenger = messenger.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        us.zoom.zmsg.ptapp.jnibean.ZoomBuddy myself = zoomMessenger.getMyself();
        return myself == null ? null : ZmBuddyMetaInfo.fromZoomBuddy(myself, messenger);
    }
}
