/*
 * Minimal state machine whose states all run on one dedicated HandlerThread. A subclass adds its
 * states, sets the initial one and calls startMachine, which posts entry into the initial state.
 * Each message goes to the current state, and after it any destState set by transitionTo is
 * applied. A transition runs exit on the old state and enter on the new one, then repeats if enter
 * requested another. Only registered states can be entered. quit drops pending work and ends the
 * thread.
 */
package audioroute.device.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import us.zoom.core.helper.LogHelper;

/**
 * Flat state machine run on its own handler thread, written from what BluetoothRouteManager calls.
 * Messages go to the current state's processMessage; a transitionTo requested while a message is
 * processed takes effect after it (exit of the old state, then enter of the new one).
 */
public abstract class AudioStateListener {
    /**
     * Used both as the thread name and as the log tag.
     */
    private final String name;
    private final Handler handler;
    /**
     * performTransition enters only states held in this set, so an unregistered target is ignored.
     */
    private final Set<State2> states = new HashSet<>();
    private State2 initialState;
    private State2 currentState;
    /**
     * The pending target, cleared by performTransition; a second transitionTo before it runs
     * replaces the first.
     */
    private State2 destState;

    protected AudioStateListener(@NonNull String name) {
        this.name = name;
        // Each machine owns its own thread, which quit ends.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Stays null until the post from startMachine has run, so messages handled before
                // then are dropped without a log entry.
                State2 state = currentState;
                if (state != null && !state.processMessage(msg)) {
                    LogHelper.w(AudioStateListener.this.name, "unhandled message " + msg.what + " in " + state.getName());
                }
                // Runs even for unhandled messages, so a transitionTo made inside processMessage
                // takes effect.
                performTransition();
            }
        };
    }

    protected final void addState(@NonNull State2 state) {
        states.add(state);
    }

    protected final void removeState(@NonNull State2 state) {
        states.remove(state);
    }

    /**
     * Applies the added and removed states: when the current state is no longer registered the
     * machine falls back to the initial state.
     */
    protected final void refreshStates() {
        handler.post(() -> {
            // If the initial state has been removed as well, performTransition rejects it and the
            // machine stays where it is.
            if (currentState != null && !states.contains(currentState) && initialState != null) {
                destState = initialState;
                performTransition();
            }
        });
    }

    protected final void setInitialState(@NonNull State2 state) {
        initialState = state;
    }

    protected final void startMachine() {
        // Posted, so the initial state is entered on the machine thread, after any messages
        // already queued; those messages see no current state.
        handler.post(() -> {
            currentState = initialState;
            if (currentState != null) {
                currentState.enter();
            }
            // Applies a transitionTo made by the initial state's enter.
            performTransition();
        });
    }

    protected final void transitionTo(@NonNull State2 state, @NonNull String reason) {
        LogHelper.i(name, "transitionTo " + state.getName() + ", reason = " + reason);
        destState = state;
        // On the machine thread, the caller is inside handleMessage or performTransition, and that
        // code applies the target; from other threads, a post applies it.
        if (Looper.myLooper() != handler.getLooper()) {
            handler.post(this::performTransition);
        }
    }

    private void performTransition() {
        State2 dest = destState;
        // Cleared before enter runs, so a transitionTo made in enter is picked up by the recursive
        // call below.
        destState = null;
        // Moving to the current state runs no exit or enter.
        if (dest == null || dest == currentState || !states.contains(dest)) {
            return;
        }
        if (currentState != null) {
            currentState.exit();
        }
        currentState = dest;
        dest.enter();
        // Follows chained requests: if A.enter calls transitionTo(B), B is entered in the same
        // pass.
        performTransition();
    }

    protected final void sendMessage(int what) {
        handler.obtainMessage(what).sendToTarget();
    }

    protected final void sendMessage(int what, Object obj) {
        handler.obtainMessage(what, obj).sendToTarget();
    }

    protected final void sendMessage(int what, int arg1, int arg2, Object obj) {
        handler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
    }

    protected final void sendMessageDelayed(int what, Object obj, long delayMillis) {
        handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis);
    }

    protected final void sendMessageDelayed(int what, int arg1, int arg2, Object obj, long delayMillis) {
        handler.sendMessageDelayed(handler.obtainMessage(what, arg1, arg2, obj), delayMillis);
    }

    protected final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    protected final void quit() {
        // Pending messages and posts are discarded first, so nothing queued runs after quit; the
        // machine cannot be started again.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quitSafely();
    }
}
