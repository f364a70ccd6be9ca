/*
 * Static helpers that build a SessionState with its starred and muted flags set, and tie a session
 * handler to a fragment's lifecycle.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SessionStatusHelper {
    private SessionStatusHelper() {
    }

    @NonNull
    public static SessionState createSession(@NonNull String sessionId, boolean isChannel, boolean starred, boolean muted) {
        // pmcGroup and status stay at their defaults.
        SessionState state = new SessionState(sessionId, isChannel);
        SessionState.SessionStateEditor editor = state.createEditor();
        editor.setMuted(muted);
        editor.setStarred(starred);
        return state;
    }

    public static void bindPresenter(@NonNull Fragment fragment, @NonNull CompositeSessionHandler presenter) {
        // The observer resumes the handler on each ON_RESUME. On ON_DESTROY it releases the
        // handler and then removes itself, so each bind releases at most once.
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {

            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    presenter.onResume();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    presenter.release();
                    fragment.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
