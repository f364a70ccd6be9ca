package com.belrozo.videobox.sip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the phone call service's call events (a new call, a status change, a call's end, the hang-up-all result)
 * on to the app's registered call event listeners, after the call manager has handled them.
 */
public class SipCallEventNotifier {

    /** A call event listener; each method has an empty default, so a listener overrides only what it needs. */
    public interface CallEventListener {
        default void onNewCallGenerated(@Nullable String callId, int type) {
        }

        default void onCallStatusUpdate(@Nullable String callId, int status) {
        }

        default void onCallTerminate(@Nullable String callId, int reason) {
        }

        default void onHangupAllCallsResult(boolean success) {
        }
    }

    private static final SipCallEventNotifier INSTANCE = new SipCallEventNotifier();

    private final List<CallEventListener> listeners = new CopyOnWriteArrayList<>();

    private SipCallEventNotifier() {
    }

    @NonNull
    public static SipCallEventNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(@Nullable CallEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@Nullable CallEventListener listener) {
        listeners.remove(listener);
    }

    public void notifyNewCallGenerated(@Nullable String callId, int type) {
        for (CallEventListener listener : listeners) {
            listener.onNewCallGenerated(callId, type);
        }
    }

    public void notifyCallStatusUpdate(@Nullable String callId, int status) {
        for (CallEventListener listener : listeners) {
            listener.onCallStatusUpdate(callId, status);
        }
    }

    public void notifyCallTerminate(@Nullable String callId, int reason) {
        for (CallEventListener listener : listeners) {
            listener.onCallTerminate(callId, reason);
        }
    }

    public void notifyHangupAllCallsResult(boolean success) {
        for (CallEventListener listener : listeners) {
            listener.onHangupAllCallsResult(success);
        }
    }
}
