/*
 * Keeps a shared list of weak references to join or leave states, plus one callbacks object that
 * forwards each meeting-screen lifecycle call to them. Adding, removing, pruning and taking a
 * snapshot all synchronize on the class. Forwarding runs over a copied list, so a state may add or
 * remove itself while being called.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.common.model.ZmBaseJoinOrLeaveState;

/**
 * Holds the join or leave states (weakly, so they are not kept alive here) and passes the meeting
 * screen's lifecycle calls on to each of them that still exists.
 */
public final class JoinOrLeaveStateManager {

    /**
     * Each state appears at most once, compared by identity; entries whose state was collected
     * stay until remove or clear runs.
     */
    private static final List<WeakReference<ZmBaseJoinOrLeaveState>> states = new ArrayList<>();

    private static final ConfUiLifecycleCallbacks callbacks = new ConfUiLifecycleCallbacks() {
        @Override
        public void onConfUIStarted(@NonNull FragmentActivity activity) {
            for (ZmBaseJoinOrLeaveState state : getStates()) {
                state.onConfUIStarted(activity);
            }
        }

        @Override
        public void onConfUIReceiveJoinOrLeaveEnd(@NonNull FragmentActivity activity) {
            for (ZmBaseJoinOrLeaveState state : getStates()) {
                state.onConfUIReceiveJoinOrLeaveEnd(activity);
            }
        }
    };

    private JoinOrLeaveStateManager() {
    }

    public static synchronized void add(@Nullable ZmBaseJoinOrLeaveState state) {
        if (state == null) {
            return;
        }
        for (WeakReference<ZmBaseJoinOrLeaveState> ref : states) {
            if (ref.get() == state) {
                return;
            }
        }
        states.add(new WeakReference<>(state));
    }

    public static synchronized void remove(@Nullable ZmBaseJoinOrLeaveState state) {
        Iterator<WeakReference<ZmBaseJoinOrLeaveState>> it = states.iterator();
        while (it.hasNext()) {
            ZmBaseJoinOrLeaveState held = it.next().get();
            // Besides the given state, any entry whose state has been collected is pruned along
            // the way, so a null argument only prunes.
            if (held == null || held == state) {
                it.remove();
            }
        }
    }

    /** Drops the states that no longer exist. */
    public static synchronized void clear() {
        Iterator<WeakReference<ZmBaseJoinOrLeaveState>> it = states.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }

    /** The lifecycle callbacks that reach every held state. */
    @NonNull
    public static ConfUiLifecycleCallbacks getJoinOrLeaveState() {
        return callbacks;
    }

    @NonNull
    private static synchronized List<ZmBaseJoinOrLeaveState> getStates() {
        // Returns strong references to the states alive right now, so callers can iterate outside
        // the lock. A state added during a callback is not reached until the next one.
        List<ZmBaseJoinOrLeaveState> list = new ArrayList<>();
        for (WeakReference<ZmBaseJoinOrLeaveState> ref : states) {
            ZmBaseJoinOrLeaveState state = ref.get();
            if (state != null) {
                list.add(state);
            }
        }
        return list;
    }
}
