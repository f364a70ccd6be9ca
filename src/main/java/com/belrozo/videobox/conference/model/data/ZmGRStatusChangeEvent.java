package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * A user joined or left the green room (action: a ZmGRUserAction ordinal). Consumed once a
 * listener took care of it.
 */
public class ZmGRStatusChangeEvent {

    /** The reason passed on to the share controller when I leave the green room. */
    public static final int LEAVE_REASON = 1;

    /** How long I wait to leave the green room before I leave anyway, in ms. */
    public static final long TIMEOUT_MILLIS = 10000L;

    public enum ZmGRUserAction {
        ZmGRUserAction_JOIN,
        ZmGRUserAction_LEAVE
    }

    private final int action;
    private boolean consumed = false;

    public ZmGRStatusChangeEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmGRStatusChangeEvent{action=" + action + ", consumed=" + consumed + "}";
    }
}
