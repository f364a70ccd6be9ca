package com.belrozo.videobox.nos;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Push (NOS) call state the phone integrations share: whether the SIP call service has started,
 * and the work on pushed calls that waits for it to start.
 */
public class NosHelper {

    private static final NosHelper INSTANCE = new NosHelper();

    private volatile boolean sipCallServiceStarted;

    @NonNull
    private final List<Runnable> pendingActions = new ArrayList<>();

    private NosHelper() {
    }

    @NonNull
    public static NosHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSipCallServiceStarted() {
        return sipCallServiceStarted;
    }

    /** Runs action at once when the SIP call service has started, else as soon as it starts. */
    public void runWhenSipCallServiceStarted(@NonNull Runnable action) {
        synchronized (pendingActions) {
            if (!sipCallServiceStarted) {
                pendingActions.add(action);
                return;
            }
        }
        action.run();
    }

    /** The SIP call service has started: the work held for it runs now, in the order it came. */
    public void onSipCallServiceStarted() {
        List<Runnable> actions;
        synchronized (pendingActions) {
            sipCallServiceStarted = true;
            actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
